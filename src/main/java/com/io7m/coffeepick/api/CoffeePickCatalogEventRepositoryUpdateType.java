/*
 * Catalog event wrapping a repository update event and deriving its severity from that event's
 * kind.
 */
package com.io7m.coffeepick.api;

import com.io7m.coffeepick.repository.spi.RuntimeRepositoryEventUpdateType;
import com.io7m.immutables.styles.ImmutablesStyleType;

import org.immutables.value.Value;

@ImmutablesStyleType
@Value.Immutable
public interface CoffeePickCatalogEventRepositoryUpdateType
  extends CoffeePickCatalogEventType
{
  @Override
  default Severity severity()
  {
    // Only FAILED maps to ERROR; STARTED, RUNNING and FINISHED map to INFO.
    switch (this.event().kind()) {
      case STARTED: {
        return Severity.INFO;
      }
      case RUNNING: {
        return Severity.INFO;
      }
      case FAILED: {
        return Severity.ERROR;
      }
      case FINISHED: {
        return Severity.INFO;
      }
    }
    // Reached only if the kind is none of the four cases handled above.
    throw new IllegalStateException("Unreachable code!");
  }

  @Value.Parameter
  RuntimeRepositoryEventUpdateType event();
}

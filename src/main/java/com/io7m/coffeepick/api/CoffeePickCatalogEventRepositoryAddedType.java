/*
 * Event type holding a repository URI, reported at INFO severity.
 */
package com.io7m.coffeepick.api;

import com.io7m.immutables.styles.ImmutablesStyleType;

import java.net.URI;

import org.immutables.value.Value;

@ImmutablesStyleType
@Value.Immutable
public interface CoffeePickCatalogEventRepositoryAddedType
  extends CoffeePickCatalogEventType
{
  @Override
  default Severity severity()
  {
    return Severity.INFO;
  }

  /**
   * Passed positionally to of(uri); of and the builder reject null.
   */
  @Value.Parameter
  URI uri();
}

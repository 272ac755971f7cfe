/*
 * Error-severity event recording a runtime id and the exception that stopped its download.
 */
package com.io7m.coffeepick.api;

import com.io7m.immutables.styles.ImmutablesStyleType;

import org.immutables.value.Value;

@ImmutablesStyleType
@Value.Immutable
public interface CoffeePickCatalogEventRuntimeDownloadFailedType
  extends CoffeePickCatalogEventType
{
  @Override
  default Severity severity()
  {
    return Severity.ERROR;
  }

  /**
   * First of(id, exception) argument; withId compares it by equals.
   */
  @Value.Parameter
  String id();

  @Value.Parameter
  Exception exception();
}

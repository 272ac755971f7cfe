/*
 * Each catalog event reports a severity, either INFO or ERROR.
 */
package com.io7m.coffeepick.api;

public interface CoffeePickCatalogEventType
{
  Severity severity();

  enum Severity
  {
    INFO,
    ERROR
  }
}

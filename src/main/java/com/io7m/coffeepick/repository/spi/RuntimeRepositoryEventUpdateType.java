/*
 * Each repository update event reports one of four kinds.
 */
package com.io7m.coffeepick.repository.spi;

public interface RuntimeRepositoryEventUpdateType
{
  Kind kind();

  enum Kind
  {
    STARTED,
    RUNNING,
    FAILED,
    FINISHED
  }
}

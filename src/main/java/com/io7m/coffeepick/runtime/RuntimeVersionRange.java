/*
 * Holds lower and upper runtime versions; the compact constructor rejects null for either.
 */
package com.io7m.coffeepick.runtime;

import java.util.Objects;

public record RuntimeVersionRange(
  Runtime.Version lower,
  Runtime.Version upper)
{
  public RuntimeVersionRange
  {
    Objects.requireNonNull(lower, "lower");
    Objects.requireNonNull(upper, "upper");
  }
}

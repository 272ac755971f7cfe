/*
 * Pairs a hash algorithm name with its value; neither may be null.
 */
package com.io7m.coffeepick.runtime;

import java.util.Objects;

public record RuntimeHash(
  String algorithm,
  String value)
{
  public RuntimeHash
  {
    Objects.requireNonNull(algorithm, "algorithm");
    Objects.requireNonNull(value, "value");
  }
}

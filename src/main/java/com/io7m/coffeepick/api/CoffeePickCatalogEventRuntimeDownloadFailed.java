package com.io7m.coffeepick.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Immutable event holding a runtime id string and the exception from a failed download. Both are
 * non-null on every construction path.
 */
@SuppressWarnings("all")
public final class CoffeePickCatalogEventRuntimeDownloadFailed implements CoffeePickCatalogEventRuntimeDownloadFailedType {
  private final String id;
  private final Exception exception;

  /**
   * Used by of(). It checks id before exception, so a call with both null reports id.
   */
  private CoffeePickCatalogEventRuntimeDownloadFailed(String id, Exception exception) {
    this.id = Objects.requireNonNull(id, "id");
    this.exception = Objects.requireNonNull(exception, "exception");
  }

  /**
   * Callers have already validated both values, so they are assigned without repeating the checks.
   */
  private CoffeePickCatalogEventRuntimeDownloadFailed(CoffeePickCatalogEventRuntimeDownloadFailed original, String id, Exception exception) {
    this.id = id;
    this.exception = exception;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  public String id() {
    return id;
  }

  /**
   * @return The value of the {@code exception} attribute
   */
  @Override
  public Exception exception() {
    return exception;
  }

  /**
   * Copy the current immutable object with a value for the {@link CoffeePickCatalogEventRuntimeDownloadFailedType#id() id} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final CoffeePickCatalogEventRuntimeDownloadFailed withId(String value) {
    // Unlike the exception setter, the null check comes first and the comparison uses
    // String.equals. An equal id with different identity therefore returns this.
    String newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new CoffeePickCatalogEventRuntimeDownloadFailed(this, newValue, this.exception);
  }

  /**
   * Copy the current immutable object with a value for the {@link CoffeePickCatalogEventRuntimeDownloadFailedType#exception() exception} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for exception
   * @return A modified copy of the {@code this} object
   */
  public final CoffeePickCatalogEventRuntimeDownloadFailed withException(Exception value) {
    // This is an identity check only. Any exception object other than the current one, even an
    // equal one, produces a new instance.
    if (this.exception == value) return this;
    Exception newValue = Objects.requireNonNull(value, "exception");
    return new CoffeePickCatalogEventRuntimeDownloadFailed(this, this.id, newValue);
  }

  /**
   * This instance is equal to all instances of {@code CoffeePickCatalogEventRuntimeDownloadFailed} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof CoffeePickCatalogEventRuntimeDownloadFailed
        && equalTo((CoffeePickCatalogEventRuntimeDownloadFailed) another);
  }

  private boolean equalTo(CoffeePickCatalogEventRuntimeDownloadFailed another) {
    // String equality for id. Exception keeps Object identity equality, so a separately created
    // but similar exception makes the events unequal.
    return id.equals(another.id)
        && exception.equals(another.exception);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code exception}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = 33 * h + value with wrapping int arithmetic. For example, id hash 5
    // then exception hash 0 gives 177578, then 5860074.
    int h = 5381;
    h += (h << 5) + id.hashCode();
    h += (h << 5) + exception.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code CoffeePickCatalogEventRuntimeDownloadFailed} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // The id is printed unquoted, and the exception through its toString.
    return "CoffeePickCatalogEventRuntimeDownloadFailed{"
        + "id=" + id
        + ", exception=" + exception
        + "}";
  }

  /**
   * Construct a new immutable {@code CoffeePickCatalogEventRuntimeDownloadFailed} instance.
   * @param id The value for the {@code id} attribute
   * @param exception The value for the {@code exception} attribute
   * @return An immutable CoffeePickCatalogEventRuntimeDownloadFailed instance
   */
  public static CoffeePickCatalogEventRuntimeDownloadFailed of(String id, Exception exception) {
    // Argument order matches attribute order: id, then exception.
    return new CoffeePickCatalogEventRuntimeDownloadFailed(id, exception);
  }

  /**
   * Creates an immutable copy of a {@link CoffeePickCatalogEventRuntimeDownloadFailedType} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CoffeePickCatalogEventRuntimeDownloadFailed instance
   */
  public static CoffeePickCatalogEventRuntimeDownloadFailed copyOf(CoffeePickCatalogEventRuntimeDownloadFailedType instance) {
    // This class is immutable, so no copy is made.
    if (instance instanceof CoffeePickCatalogEventRuntimeDownloadFailed) {
      return (CoffeePickCatalogEventRuntimeDownloadFailed) instance;
    }
    // id() and exception() are both read from the other implementation. A null from either makes
    // the corresponding setter throw.
    return CoffeePickCatalogEventRuntimeDownloadFailed.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link CoffeePickCatalogEventRuntimeDownloadFailed CoffeePickCatalogEventRuntimeDownloadFailed}.
   * <pre>
   * CoffeePickCatalogEventRuntimeDownloadFailed.builder()
   *    .setId(String) // required {@link CoffeePickCatalogEventRuntimeDownloadFailedType#id() id}
   *    .setException(Exception) // required {@link CoffeePickCatalogEventRuntimeDownloadFailedType#exception() exception}
   *    .build();
   * </pre>
   * @return A new CoffeePickCatalogEventRuntimeDownloadFailed builder
   */
  public static CoffeePickCatalogEventRuntimeDownloadFailed.Builder builder() {
    return new CoffeePickCatalogEventRuntimeDownloadFailed.Builder();
  }

  /**
   * Builds instances of type {@link CoffeePickCatalogEventRuntimeDownloadFailed CoffeePickCatalogEventRuntimeDownloadFailed}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_EXCEPTION = 0x2L;
    /**
     * 0x3 marks both id and exception as unset. Each setter clears its bit, for example 0x3 & ~0x2
     * = 0x1 after setException.
     */
    private long initBits = 0x3L;

    private String id;
    private Exception exception;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CoffeePickCatalogEventRuntimeDownloadFailedType} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final CoffeePickCatalogEventRuntimeDownloadFailed.Builder from(CoffeePickCatalogEventRuntimeDownloadFailedType instance) {
      Objects.requireNonNull(instance, "instance");
      setId(instance.id());
      setException(instance.exception());
      return this;
    }

    /**
     * Initializes the value for the {@link CoffeePickCatalogEventRuntimeDownloadFailedType#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final CoffeePickCatalogEventRuntimeDownloadFailed.Builder setId(String id) {
      this.id = Objects.requireNonNull(id, "id");
      // This is cleared only once a non-null id is stored, so a rejected null leaves id still
      // listed as missing.
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link CoffeePickCatalogEventRuntimeDownloadFailedType#exception() exception} attribute.
     * @param exception The value for exception 
     * @return {@code this} builder for use in a chained invocation
     */
    public final CoffeePickCatalogEventRuntimeDownloadFailed.Builder setException(Exception exception) {
      this.exception = Objects.requireNonNull(exception, "exception");
      // Same rule for exception: the bit is cleared after the null check passes.
      initBits &= ~INIT_BIT_EXCEPTION;
      return this;
    }

    /**
     * Builds a new {@link CoffeePickCatalogEventRuntimeDownloadFailed CoffeePickCatalogEventRuntimeDownloadFailed}.
     * @return An immutable instance of CoffeePickCatalogEventRuntimeDownloadFailed
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public CoffeePickCatalogEventRuntimeDownloadFailed build() {
      // A non-zero value means at least one of id or exception was never set.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // Both fields are non-null once every bit is clear, so the unchecked constructor is used.
      return new CoffeePickCatalogEventRuntimeDownloadFailed(null, id, exception);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Missing names are listed in attribute order, for example "[id, exception]" when neither
      // was set.
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_EXCEPTION) != 0) attributes.add("exception");
      return "Cannot build CoffeePickCatalogEventRuntimeDownloadFailed, some of required attributes are not set " + attributes;
    }
  }
}

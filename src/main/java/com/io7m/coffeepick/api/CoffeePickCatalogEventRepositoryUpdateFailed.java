package com.io7m.coffeepick.api;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Immutable event holding a repository URI and the exception from a failed update. Both are
 * non-null after any construction path.
 */
@SuppressWarnings("all")
public final class CoffeePickCatalogEventRepositoryUpdateFailed implements CoffeePickCatalogEventRepositoryUpdateFailedType {
  private final URI uri;
  private final Exception exception;

  /**
   * Used by of(). It rejects a null uri or exception, checking uri first.
   */
  private CoffeePickCatalogEventRepositoryUpdateFailed(URI uri, Exception exception) {
    this.uri = Objects.requireNonNull(uri, "uri");
    this.exception = Objects.requireNonNull(exception, "exception");
  }

  /**
   * Reached from withUri, withException and Builder.build. Each of these has already null-checked
   * the values, so they are assigned directly.
   */
  private CoffeePickCatalogEventRepositoryUpdateFailed(CoffeePickCatalogEventRepositoryUpdateFailed original, URI uri, Exception exception) {
    this.uri = uri;
    this.exception = exception;
  }

  /**
   * @return The value of the {@code uri} attribute
   */
  @Override
  public URI uri() {
    return uri;
  }

  /**
   * @return The value of the {@code exception} attribute
   */
  @Override
  public Exception exception() {
    return exception;
  }

  /**
   * Copy the current immutable object with a value for the {@link CoffeePickCatalogEventRepositoryUpdateFailedType#uri() uri} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for uri
   * @return A modified copy of the {@code this} object
   */
  public final CoffeePickCatalogEventRepositoryUpdateFailed withUri(URI value) {
    // This is a reference comparison, so an equal but distinct URI still yields a copy. The
    // exception is carried over unchanged.
    if (this.uri == value) return this;
    URI newValue = Objects.requireNonNull(value, "uri");
    return new CoffeePickCatalogEventRepositoryUpdateFailed(this, newValue, this.exception);
  }

  /**
   * Copy the current immutable object with a value for the {@link CoffeePickCatalogEventRepositoryUpdateFailedType#exception() exception} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for exception
   * @return A modified copy of the {@code this} object
   */
  public final CoffeePickCatalogEventRepositoryUpdateFailed withException(Exception value) {
    // This is an identity check, and the uri is kept as is. A null argument never matches the
    // non-null field and is rejected next.
    if (this.exception == value) return this;
    Exception newValue = Objects.requireNonNull(value, "exception");
    return new CoffeePickCatalogEventRepositoryUpdateFailed(this, this.uri, newValue);
  }

  /**
   * This instance is equal to all instances of {@code CoffeePickCatalogEventRepositoryUpdateFailed} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof CoffeePickCatalogEventRepositoryUpdateFailed
        && equalTo((CoffeePickCatalogEventRepositoryUpdateFailed) another);
  }

  private boolean equalTo(CoffeePickCatalogEventRepositoryUpdateFailed another) {
    // Exception does not override Object.equals. Two events are therefore equal only if they share
    // the same exception object as well as equal URIs.
    return uri.equals(another.uri)
        && exception.equals(another.exception);
  }

  /**
   * Computes a hash code from attributes: {@code uri}, {@code exception}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = 33 * h + value, wrapping on overflow. For example, hashes 10 and 20
    // give h = 177583, then 33 * 177583 + 20 = 5860259.
    int h = 5381;
    h += (h << 5) + uri.hashCode();
    h += (h << 5) + exception.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code CoffeePickCatalogEventRepositoryUpdateFailed} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // The exception appears through its toString, which does not include a stack trace.
    return "CoffeePickCatalogEventRepositoryUpdateFailed{"
        + "uri=" + uri
        + ", exception=" + exception
        + "}";
  }

  /**
   * Construct a new immutable {@code CoffeePickCatalogEventRepositoryUpdateFailed} instance.
   * @param uri The value for the {@code uri} attribute
   * @param exception The value for the {@code exception} attribute
   * @return An immutable CoffeePickCatalogEventRepositoryUpdateFailed instance
   */
  public static CoffeePickCatalogEventRepositoryUpdateFailed of(URI uri, Exception exception) {
    // Arguments follow attribute order: uri first, then exception.
    return new CoffeePickCatalogEventRepositoryUpdateFailed(uri, exception);
  }

  /**
   * Creates an immutable copy of a {@link CoffeePickCatalogEventRepositoryUpdateFailedType} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CoffeePickCatalogEventRepositoryUpdateFailed instance
   */
  public static CoffeePickCatalogEventRepositoryUpdateFailed copyOf(CoffeePickCatalogEventRepositoryUpdateFailedType instance) {
    // Instances of this class are immutable, so they are returned as is.
    if (instance instanceof CoffeePickCatalogEventRepositoryUpdateFailed) {
      return (CoffeePickCatalogEventRepositoryUpdateFailed) instance;
    }
    // Both accessors of the other implementation are read. A null from either makes the matching
    // setter throw NullPointerException.
    return CoffeePickCatalogEventRepositoryUpdateFailed.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link CoffeePickCatalogEventRepositoryUpdateFailed CoffeePickCatalogEventRepositoryUpdateFailed}.
   * <pre>
   * CoffeePickCatalogEventRepositoryUpdateFailed.builder()
   *    .setUri(java.net.URI) // required {@link CoffeePickCatalogEventRepositoryUpdateFailedType#uri() uri}
   *    .setException(Exception) // required {@link CoffeePickCatalogEventRepositoryUpdateFailedType#exception() exception}
   *    .build();
   * </pre>
   * @return A new CoffeePickCatalogEventRepositoryUpdateFailed builder
   */
  public static CoffeePickCatalogEventRepositoryUpdateFailed.Builder builder() {
    return new CoffeePickCatalogEventRepositoryUpdateFailed.Builder();
  }

  /**
   * Builds instances of type {@link CoffeePickCatalogEventRepositoryUpdateFailed CoffeePickCatalogEventRepositoryUpdateFailed}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_URI = 0x1L;
    private static final long INIT_BIT_EXCEPTION = 0x2L;
    /**
     * 0x3 has both required bits set. For example, after setUri the value is 0x3 & ~0x1 = 0x2, so
     * only exception is still missing.
     */
    private long initBits = 0x3L;

    private URI uri;
    private Exception exception;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CoffeePickCatalogEventRepositoryUpdateFailedType} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final CoffeePickCatalogEventRepositoryUpdateFailed.Builder from(CoffeePickCatalogEventRepositoryUpdateFailedType instance) {
      Objects.requireNonNull(instance, "instance");
      setUri(instance.uri());
      setException(instance.exception());
      return this;
    }

    /**
     * Initializes the value for the {@link CoffeePickCatalogEventRepositoryUpdateFailedType#uri() uri} attribute.
     * @param uri The value for uri 
     * @return {@code this} builder for use in a chained invocation
     */
    public final CoffeePickCatalogEventRepositoryUpdateFailed.Builder setUri(URI uri) {
      this.uri = Objects.requireNonNull(uri, "uri");
      // This is cleared after the null check, so a rejected null keeps uri reported as missing.
      initBits &= ~INIT_BIT_URI;
      return this;
    }

    /**
     * Initializes the value for the {@link CoffeePickCatalogEventRepositoryUpdateFailedType#exception() exception} attribute.
     * @param exception The value for exception 
     * @return {@code this} builder for use in a chained invocation
     */
    public final CoffeePickCatalogEventRepositoryUpdateFailed.Builder setException(Exception exception) {
      this.exception = Objects.requireNonNull(exception, "exception");
      // Same rule as for uri: the bit is cleared only once a non-null exception is stored.
      initBits &= ~INIT_BIT_EXCEPTION;
      return this;
    }

    /**
     * Builds a new {@link CoffeePickCatalogEventRepositoryUpdateFailed CoffeePickCatalogEventRepositoryUpdateFailed}.
     * @return An immutable instance of CoffeePickCatalogEventRepositoryUpdateFailed
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public CoffeePickCatalogEventRepositoryUpdateFailed build() {
      // Any remaining bit stops construction with an IllegalStateException that lists what is
      // missing.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // Both fields are non-null once all bits are clear, so the non-checking constructor is used.
      return new CoffeePickCatalogEventRepositoryUpdateFailed(null, uri, exception);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // The checks run in attribute order, so with nothing set the message ends "[uri,
      // exception]".
      if ((initBits & INIT_BIT_URI) != 0) attributes.add("uri");
      if ((initBits & INIT_BIT_EXCEPTION) != 0) attributes.add("exception");
      return "Cannot build CoffeePickCatalogEventRepositoryUpdateFailed, some of required attributes are not set " + attributes;
    }
  }
}

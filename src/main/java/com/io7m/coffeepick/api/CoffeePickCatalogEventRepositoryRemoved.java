package com.io7m.coffeepick.api;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Immutable event holding one URI. Every creation path rejects a null uri, so no other method
 * needs a null guard.
 */
@SuppressWarnings("all")
public final class CoffeePickCatalogEventRepositoryRemoved implements CoffeePickCatalogEventRepositoryRemovedType {
  private final URI uri;

  /**
   * Reached through of(). This is the only constructor that performs its own null check.
   */
  private CoffeePickCatalogEventRepositoryRemoved(URI uri) {
    this.uri = Objects.requireNonNull(uri, "uri");
  }

  /**
   * Callers (withUri and Builder.build) null-check uri before calling, so this constructor assigns
   * directly.
   */
  private CoffeePickCatalogEventRepositoryRemoved(CoffeePickCatalogEventRepositoryRemoved original, URI uri) {
    this.uri = uri;
  }

  /**
   * @return The value of the {@code uri} attribute
   */
  @Override
  public URI uri() {
    return uri;
  }

  /**
   * Copy the current immutable object with a value for the {@link CoffeePickCatalogEventRepositoryRemovedType#uri() uri} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for uri
   * @return A modified copy of the {@code this} object
   */
  public final CoffeePickCatalogEventRepositoryRemoved withUri(URI value) {
    // The test is identity, not equals. A different URI object with the same text still yields a
    // new instance. A null argument never matches the non-null field and is rejected below.
    if (this.uri == value) return this;
    URI newValue = Objects.requireNonNull(value, "uri");
    return new CoffeePickCatalogEventRepositoryRemoved(this, newValue);
  }

  /**
   * This instance is equal to all instances of {@code CoffeePickCatalogEventRepositoryRemoved} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof CoffeePickCatalogEventRepositoryRemoved
        && equalTo((CoffeePickCatalogEventRepositoryRemoved) another);
  }

  private boolean equalTo(CoffeePickCatalogEventRepositoryRemoved another) {
    // uri is never null here, so equality is URI.equals with no guard.
    return uri.equals(another.uri);
  }

  /**
   * Computes a hash code from attributes: {@code uri}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step means h = 33 * h + value, with int overflow wrapping. For example, a uri hash of 7
    // gives 33 * 5381 + 7 = 177580.
    int h = 5381;
    h += (h << 5) + uri.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code CoffeePickCatalogEventRepositoryRemoved} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "CoffeePickCatalogEventRepositoryRemoved{"
        + "uri=" + uri
        + "}";
  }

  /**
   * Construct a new immutable {@code CoffeePickCatalogEventRepositoryRemoved} instance.
   * @param uri The value for the {@code uri} attribute
   * @return An immutable CoffeePickCatalogEventRepositoryRemoved instance
   */
  public static CoffeePickCatalogEventRepositoryRemoved of(URI uri) {
    return new CoffeePickCatalogEventRepositoryRemoved(uri);
  }

  /**
   * Creates an immutable copy of a {@link CoffeePickCatalogEventRepositoryRemovedType} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CoffeePickCatalogEventRepositoryRemoved instance
   */
  public static CoffeePickCatalogEventRepositoryRemoved copyOf(CoffeePickCatalogEventRepositoryRemovedType instance) {
    // This class is immutable, so the instance is returned unchanged.
    if (instance instanceof CoffeePickCatalogEventRepositoryRemoved) {
      return (CoffeePickCatalogEventRepositoryRemoved) instance;
    }
    // Foreign implementations are read through uri(). A null result makes setUri throw
    // NullPointerException.
    return CoffeePickCatalogEventRepositoryRemoved.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link CoffeePickCatalogEventRepositoryRemoved CoffeePickCatalogEventRepositoryRemoved}.
   * <pre>
   * CoffeePickCatalogEventRepositoryRemoved.builder()
   *    .setUri(java.net.URI) // required {@link CoffeePickCatalogEventRepositoryRemovedType#uri() uri}
   *    .build();
   * </pre>
   * @return A new CoffeePickCatalogEventRepositoryRemoved builder
   */
  public static CoffeePickCatalogEventRepositoryRemoved.Builder builder() {
    return new CoffeePickCatalogEventRepositoryRemoved.Builder();
  }

  /**
   * Builds instances of type {@link CoffeePickCatalogEventRepositoryRemoved CoffeePickCatalogEventRepositoryRemoved}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_URI = 0x1L;
    /**
     * The single required bit starts set and is cleared by setUri. build() requires the whole
     * value to be zero.
     */
    private long initBits = 0x1L;

    private URI uri;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CoffeePickCatalogEventRepositoryRemovedType} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final CoffeePickCatalogEventRepositoryRemoved.Builder from(CoffeePickCatalogEventRepositoryRemovedType instance) {
      Objects.requireNonNull(instance, "instance");
      setUri(instance.uri());
      return this;
    }

    /**
     * Initializes the value for the {@link CoffeePickCatalogEventRepositoryRemovedType#uri() uri} attribute.
     * @param uri The value for uri 
     * @return {@code this} builder for use in a chained invocation
     */
    public final CoffeePickCatalogEventRepositoryRemoved.Builder setUri(URI uri) {
      this.uri = Objects.requireNonNull(uri, "uri");
      // This is cleared only after requireNonNull passes, so a failed call still leaves uri
      // reported as missing.
      initBits &= ~INIT_BIT_URI;
      return this;
    }

    /**
     * Builds a new {@link CoffeePickCatalogEventRepositoryRemoved CoffeePickCatalogEventRepositoryRemoved}.
     * @return An immutable instance of CoffeePickCatalogEventRepositoryRemoved
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public CoffeePickCatalogEventRepositoryRemoved build() {
      // A set bit means uri was never assigned. An IllegalStateException names it.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // uri is non-null once its bit is clear, so the direct-assigning constructor is enough.
      return new CoffeePickCatalogEventRepositoryRemoved(null, uri);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // Only attributes whose bits remain set are listed, for example "... not set [uri]".
      if ((initBits & INIT_BIT_URI) != 0) attributes.add("uri");
      return "Cannot build CoffeePickCatalogEventRepositoryRemoved, some of required attributes are not set " + attributes;
    }
  }
}

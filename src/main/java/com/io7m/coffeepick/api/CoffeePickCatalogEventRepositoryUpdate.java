package com.io7m.coffeepick.api;

import com.io7m.coffeepick.repository.spi.RuntimeRepositoryEventUpdateType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Immutable wrapper around one repository update event. The event is never null after
 * construction, which the methods below rely on.
 */
@SuppressWarnings("all")
public final class CoffeePickCatalogEventRepositoryUpdate implements CoffeePickCatalogEventRepositoryUpdateType {
  private final RuntimeRepositoryEventUpdateType event;

  /**
   * Used by of(). This is the only constructor that validates event itself.
   */
  private CoffeePickCatalogEventRepositoryUpdate(RuntimeRepositoryEventUpdateType event) {
    this.event = Objects.requireNonNull(event, "event");
  }

  /**
   * Called only after withEvent or Builder.build has null-checked event, so this constructor
   * assigns without a check.
   */
  private CoffeePickCatalogEventRepositoryUpdate(CoffeePickCatalogEventRepositoryUpdate original, RuntimeRepositoryEventUpdateType event) {
    this.event = event;
  }

  /**
   * @return The value of the {@code event} attribute
   */
  @Override
  public RuntimeRepositoryEventUpdateType event() {
    return event;
  }

  /**
   * Copy the current immutable object with a value for the {@link CoffeePickCatalogEventRepositoryUpdateType#event() event} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for event
   * @return A modified copy of the {@code this} object
   */
  public final CoffeePickCatalogEventRepositoryUpdate withEvent(RuntimeRepositoryEventUpdateType value) {
    // This compares references only, so an equal but different event object still produces a new
    // wrapper. Passing null never matches the non-null field and then throws NullPointerException.
    if (this.event == value) return this;
    RuntimeRepositoryEventUpdateType newValue = Objects.requireNonNull(value, "event");
    return new CoffeePickCatalogEventRepositoryUpdate(this, newValue);
  }

  /**
   * This instance is equal to all instances of {@code CoffeePickCatalogEventRepositoryUpdate} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof CoffeePickCatalogEventRepositoryUpdate
        && equalTo((CoffeePickCatalogEventRepositoryUpdate) another);
  }

  private boolean equalTo(CoffeePickCatalogEventRepositoryUpdate another) {
    // Equality is whatever the wrapped event type's equals defines. event is never null here.
    return event.equals(another.event);
  }

  /**
   * Computes a hash code from attributes: {@code event}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The step computes h = 33 * h + event.hashCode() with wrapping int arithmetic. For example,
    // an event hash of 1 gives 33 * 5381 + 1 = 177574.
    int h = 5381;
    h += (h << 5) + event.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code CoffeePickCatalogEventRepositoryUpdate} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // The text embeds the wrapped event's own toString.
    return "CoffeePickCatalogEventRepositoryUpdate{"
        + "event=" + event
        + "}";
  }

  /**
   * Construct a new immutable {@code CoffeePickCatalogEventRepositoryUpdate} instance.
   * @param event The value for the {@code event} attribute
   * @return An immutable CoffeePickCatalogEventRepositoryUpdate instance
   */
  public static CoffeePickCatalogEventRepositoryUpdate of(RuntimeRepositoryEventUpdateType event) {
    return new CoffeePickCatalogEventRepositoryUpdate(event);
  }

  /**
   * Creates an immutable copy of a {@link CoffeePickCatalogEventRepositoryUpdateType} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CoffeePickCatalogEventRepositoryUpdate instance
   */
  public static CoffeePickCatalogEventRepositoryUpdate copyOf(CoffeePickCatalogEventRepositoryUpdateType instance) {
    // This class is immutable, so an existing instance is returned rather than copied.
    if (instance instanceof CoffeePickCatalogEventRepositoryUpdate) {
      return (CoffeePickCatalogEventRepositoryUpdate) instance;
    }
    // Other implementations are read through event(). A null result makes setEvent throw
    // NullPointerException.
    return CoffeePickCatalogEventRepositoryUpdate.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link CoffeePickCatalogEventRepositoryUpdate CoffeePickCatalogEventRepositoryUpdate}.
   * <pre>
   * CoffeePickCatalogEventRepositoryUpdate.builder()
   *    .setEvent(com.io7m.coffeepick.repository.spi.RuntimeRepositoryEventUpdateType) // required {@link CoffeePickCatalogEventRepositoryUpdateType#event() event}
   *    .build();
   * </pre>
   * @return A new CoffeePickCatalogEventRepositoryUpdate builder
   */
  public static CoffeePickCatalogEventRepositoryUpdate.Builder builder() {
    return new CoffeePickCatalogEventRepositoryUpdate.Builder();
  }

  /**
   * Builds instances of type {@link CoffeePickCatalogEventRepositoryUpdate CoffeePickCatalogEventRepositoryUpdate}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_EVENT = 0x1L;
    /**
     * The required bit starts set, and setEvent clears it. build() fails while it remains.
     */
    private long initBits = 0x1L;

    private RuntimeRepositoryEventUpdateType event;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CoffeePickCatalogEventRepositoryUpdateType} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final CoffeePickCatalogEventRepositoryUpdate.Builder from(CoffeePickCatalogEventRepositoryUpdateType instance) {
      Objects.requireNonNull(instance, "instance");
      setEvent(instance.event());
      return this;
    }

    /**
     * Initializes the value for the {@link CoffeePickCatalogEventRepositoryUpdateType#event() event} attribute.
     * @param event The value for event 
     * @return {@code this} builder for use in a chained invocation
     */
    public final CoffeePickCatalogEventRepositoryUpdate.Builder setEvent(RuntimeRepositoryEventUpdateType event) {
      this.event = Objects.requireNonNull(event, "event");
      // This is cleared only after the null check, so a rejected null leaves event still missing.
      initBits &= ~INIT_BIT_EVENT;
      return this;
    }

    /**
     * Builds a new {@link CoffeePickCatalogEventRepositoryUpdate CoffeePickCatalogEventRepositoryUpdate}.
     * @return An immutable instance of CoffeePickCatalogEventRepositoryUpdate
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public CoffeePickCatalogEventRepositoryUpdate build() {
      // A non-zero value means event was never set successfully.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // event is guaranteed non-null once its bit is clear, so the non-checking constructor is
      // used.
      return new CoffeePickCatalogEventRepositoryUpdate(null, event);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      // This lists the unset attribute by name, for example "... not set [event]".
      if ((initBits & INIT_BIT_EVENT) != 0) attributes.add("event");
      return "Cannot build CoffeePickCatalogEventRepositoryUpdate, some of required attributes are not set " + attributes;
    }
  }
}

package com.io7m.coffeepick.api;

import com.io7m.coffeepick.runtime.RuntimeConfiguration;
import com.io7m.coffeepick.runtime.RuntimeHash;
import com.io7m.coffeepick.runtime.RuntimeVersionRange;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.OptionalLong;
import java.util.Set;

/**
 * Immutable set of search criteria. Every attribute except requiredTags is optional and is stored
 * as null when absent. requiredTags is never null and always holds an unmodifiable set. Changes
 * are made through the with* copies or the Builder.
 */
public final class CoffeePickSearch implements CoffeePickSearchType {
    private final String repository;
    private final RuntimeVersionRange versionRange;
    private final String platform;
    private final String architecture;
    private final String vm;
    private final RuntimeConfiguration configuration;
    private final URI archiveURI;
    private final Long archiveSize;
    private final RuntimeHash archiveHash;
    private final String id;
    private final Set<String> requiredTags;
    private CoffeePickSearch(Builder builder) {
        this.repository = builder.repository;
        this.versionRange = builder.versionRange;
        this.platform = builder.platform;
        this.architecture = builder.architecture;
        this.vm = builder.vm;
        this.configuration = builder.configuration;
        this.archiveURI = builder.archiveURI;
        this.archiveSize = builder.archiveSize;
        this.archiveHash = builder.archiveHash;
        this.id = builder.id;
        // The builder's bit decides this, not whether the list is empty. Calling setRequiredTags
        // with an empty iterable still sets the bit, so the result is an empty set rather than the
        // interface default.
        if (builder.requiredTagsIsSet()) {
            this.requiredTags = createUnmodifiableSet(builder.requiredTags);
        } else {
            // When no tag method was called on the builder, the tags come from the interface
            // default instead. This assignment runs after every other field is set, so a default
            // that reads other accessors sees their values. A null element in that default throws
            // NullPointerException with the message "element", and duplicate elements collapse in
            // the set.
            this.requiredTags = createUnmodifiableSet(createSafeList(CoffeePickSearchType.super.requiredTags(), true, false));
        }
    }
    /**
     * Stores its arguments as they are, with no null check or copy. Every caller passes a
     * requiredTags value that is already an unmodifiable set, either this instance's own or one
     * from createUnmodifiableSet. A mutable set passed here would let the instance change after
     * creation.
     */
    private CoffeePickSearch(
            String repository,
            RuntimeVersionRange versionRange,
            String platform,
            String architecture,
            String vm,
            RuntimeConfiguration configuration,
            URI archiveURI,
            Long archiveSize,
            RuntimeHash archiveHash,
            String id,
            Set<String> requiredTags) {
        this.repository = repository;
        this.versionRange = versionRange;
        this.platform = platform;
        this.architecture = architecture;
        this.vm = vm;
        this.configuration = configuration;
        this.archiveURI = archiveURI;
        this.archiveSize = archiveSize;
        this.archiveHash = archiveHash;
        this.id = id;
        this.requiredTags = requiredTags;
    }
    /**
     * @return The repository value
     */
    @Override
    public Optional<String> repository() {
        // Absent attributes are held as null and exposed only through Optional.
        return Optional.ofNullable(repository);
    }
    /**
     * @return The versionRange value
     */
    @Override
    public Optional<RuntimeVersionRange> versionRange() {
        return Optional.ofNullable(versionRange);
    }
    /**
     * @return The platform value
     */
    @Override
    public Optional<String> platform() {
        return Optional.ofNullable(platform);
    }
    /**
     * @return The architecture value
     */
    @Override
    public Optional<String> architecture() {
        return Optional.ofNullable(architecture);
    }
    /**
     * @return The vm value
     */
    @Override
    public Optional<String> vm() {
        return Optional.ofNullable(vm);
    }
    /**
     * @return The configuration value
     */
    @Override
    public Optional<RuntimeConfiguration> configuration() {
        return Optional.ofNullable(configuration);
    }
    /**
     * @return The archiveURI value
     */
    @Override
    public Optional<URI> archiveURI() {
        return Optional.ofNullable(archiveURI);
    }
    /**
     * @return The archiveSize value
     */
    @Override
    public OptionalLong archiveSize() {
        // Null means absent. A present size is unboxed, so 0 is a valid present value that stays
        // distinct from absent.
        return archiveSize != null
               ? OptionalLong.of(archiveSize)
               : OptionalLong.empty();
    }
    /**
     * @return The archiveHash value
     */
    @Override
    public Optional<RuntimeHash> archiveHash() {
        return Optional.ofNullable(archiveHash);
    }
    /**
     * @return The id value
     */
    @Override
    public Optional<String> id() {
        return Optional.ofNullable(id);
    }
    /**
     * @return The requiredTags value
     */
    @Override
    public Set<String> requiredTags() {
        // Returned directly. The set is unmodifiable, so callers cannot change this instance
        // through it.
        return requiredTags;
    }
    /**
     * Copy the current immutable object with a present {@link #repository() repository} value.
     * @param value A new value for repository
     * @return A modified copy of {@code this} object
     */
    public final CoffeePickSearch withRepository(String value) {
        String newValue = Objects.requireNonNull(value, "repository");
        // Returns this when the value is already equal, so callers cannot rely on getting a
        // distinct instance. A null value throws NullPointerException naming the attribute.
        if (Objects.equals(this.repository, newValue)) return this;
        return new CoffeePickSearch(
                newValue,
                this.versionRange,
                this.platform,
                this.architecture,
                this.vm,
                this.configuration,
                this.archiveURI,
                this.archiveSize,
                this.archiveHash,
                this.id,
                this.requiredTags);
    }
    /**
     * Copy the current immutable object by setting a value for the {@link #repository() repository} attribute.
     * An equality check is used on inner value to determine whether the value should be changed.
     * @param optional An optional value for repository
     * @return A modified copy of {@code this} object
     */
    public final CoffeePickSearch withRepository(Optional<String> optional) {
        // An empty Optional clears the attribute and a null Optional throws NullPointerException.
        // If the attribute is already absent, this is returned.
        String value = optional.orElse(null);
        if (Objects.equals(this.repository, value)) return this;
        return new CoffeePickSearch(
                value,
                this.versionRange,
                this.platform,
                this.architecture,
                this.vm,
                this.configuration,
                this.archiveURI,
                this.archiveSize,
                this.archiveHash,
                this.id,
                this.requiredTags);
    }
    /**
     * Copy the current immutable object with a present {@link #versionRange() versionRange} value.
     * @param value A new value for versionRange
     * @return A modified copy of {@code this} object
     */
    public final CoffeePickSearch withVersionRange(RuntimeVersionRange value) {
        RuntimeVersionRange newValue = Objects.requireNonNull(value, "versionRange");
        // Compares by reference, so an equal but distinct range still yields a new copy, and that
        // copy is equal to this instance.
        if (this.versionRange == newValue) return this;
        return new CoffeePickSearch(
                this.repository,
                newValue,
                this.platform,
                this.architecture,
                this.vm,
                this.configuration,
                this.archiveURI,
                this.archiveSize,
                this.archiveHash,
                this.id,
                this.requiredTags);
    }
    /**
     * Copy the current immutable object by setting a value for the {@link #versionRange() versionRange} attribute.
     * An equality check is used on inner value to determine whether the value should be changed.
     * @param optional An optional value for versionRange
     * @return A modified copy of {@code this} object
     */
    public final CoffeePickSearch withVersionRange(Optional<? extends RuntimeVersionRange> optional) {
        RuntimeVersionRange value = optional.orElse(null);
        // An empty Optional clears the range. As above, only the same instance returns this.
        if (this.versionRange == value) return this;
        return new CoffeePickSearch(
                this.repository,
                value,
                this.platform,
                this.architecture,
                this.vm,
                this.configuration,
                this.archiveURI,
                this.archiveSize,
                this.archiveHash,
                this.id,
                this.requiredTags);
    }
    /**
     * Copy the current immutable object with a present {@link #platform() platform} value.
     * @param value A new value for platform
     * @return A modified copy of {@code this} object
     */
    public final CoffeePickSearch withPlatform(String value) {
        String newValue = Objects.requireNonNull(value, "platform");
        if (Objects.equals(this.platform, newValue)) return this;
        return new CoffeePickSearch(
                this.repository,
                this.versionRange,
                newValue,
                this.architecture,
                this.vm,
                this.configuration,
                this.archiveURI,
                this.archiveSize,
                this.archiveHash,
                this.id,
                this.requiredTags);
    }
    /**
     * Copy the current immutable object by setting a value for the {@link #platform() platform} attribute.
     * An equality check is used on inner value to determine whether the value should be changed.
     * @param optional An optional value for platform
     * @return A modified copy of {@code this} object
     */
    public final CoffeePickSearch withPlatform(Optional<String> optional) {
        String value = optional.orElse(null);
        if (Objects.equals(this.platform, value)) return this;
        return new CoffeePickSearch(
                this.repository,
                this.versionRange,
                value,
                this.architecture,
                this.vm,
                this.configuration,
                this.archiveURI,
                this.archiveSize,
                this.archiveHash,
                this.id,
                this.requiredTags);
    }
    /**
     * Copy the current immutable object with a present {@link #architecture() architecture} value.
     * @param value A new value for architecture
     * @return A modified copy of {@code this} object
     */
    public final CoffeePickSearch withArchitecture(String value) {
        String newValue = Objects.requireNonNull(value, "architecture");
        if (Objects.equals(this.architecture, newValue)) return this;
        return new CoffeePickSearch(
                this.repository,
                this.versionRange,
                this.platform,
                newValue,
                this.vm,
                this.configuration,
                this.archiveURI,
                this.archiveSize,
                this.archiveHash,
                this.id,
                this.requiredTags);
    }
    /**
     * Copy the current immutable object by setting a value for the {@link #architecture() architecture} attribute.
     * An equality check is used on inner value to determine whether the value should be changed.
     * @param optional An optional value for architecture
     * @return A modified copy of {@code this} object
     */
    public final CoffeePickSearch withArchitecture(Optional<String> optional) {
        String value = optional.orElse(null);
        if (Objects.equals(this.architecture, value)) return this;
        return new CoffeePickSearch(
                this.repository,
                this.versionRange,
                this.platform,
                value,
                this.vm,
                this.configuration,
                this.archiveURI,
                this.archiveSize,
                this.archiveHash,
                this.id,
                this.requiredTags);
    }
    /**
     * Copy the current immutable object with a present {@link #vm() vm} value.
     * @param value A new value for vm
     * @return A modified copy of {@code this} object
     */
    public final CoffeePickSearch withVm(String value) {
        String newValue = Objects.requireNonNull(value, "vm");
        if (Objects.equals(this.vm, newValue)) return this;
        return new CoffeePickSearch(
                this.repository,
                this.versionRange,
                this.platform,
                this.architecture,
                newValue,
                this.configuration,
                this.archiveURI,
                this.archiveSize,
                this.archiveHash,
                this.id,
                this.requiredTags);
    }
    /**
     * Copy the current immutable object by setting a value for the {@link #vm() vm} attribute.
     * An equality check is used on inner value to determine whether the value should be changed.
     * @param optional An optional value for vm
     * @return A modified copy of {@code this} object
     */
    public final CoffeePickSearch withVm(Optional<String> optional) {
        String value = optional.orElse(null);
        if (Objects.equals(this.vm, value)) return this;
        return new CoffeePickSearch(
                this.repository,
                this.versionRange,
                this.platform,
                this.architecture,
                value,
                this.configuration,
                this.archiveURI,
                this.archiveSize,
                this.archiveHash,
                this.id,
                this.requiredTags);
    }
    /**
     * Copy the current immutable object with a present {@link #configuration() configuration} value.
     * @param value A new value for configuration
     * @return A modified copy of {@code this} object
     */
    public final CoffeePickSearch withConfiguration(RuntimeConfiguration value) {
        RuntimeConfiguration newValue = Objects.requireNonNull(value, "configuration");
        // Compares by reference, so an equal but distinct configuration still yields a new copy.
        if (this.configuration == newValue) return this;
        return new CoffeePickSearch(
                this.repository,
                this.versionRange,
                this.platform,
                this.architecture,
                this.vm,
                newValue,
                this.archiveURI,
                this.archiveSize,
                this.archiveHash,
                this.id,
                this.requiredTags);
    }
    /**
     * Copy the current immutable object by setting a value for the {@link #configuration() configuration} attribute.
     * An equality check is used on inner value to determine whether the value should be changed.
     * @param optional An optional value for configuration
     * @return A modified copy of {@code this} object
     */
    public final CoffeePickSearch withConfiguration(Optional<? extends RuntimeConfiguration> optional) {
        RuntimeConfiguration value = optional.orElse(null);
        // Compares with equals, so an equal configuration returns this. An empty Optional clears
        // the attribute.
        if (Objects.equals(this.configuration, value)) return this;
        return new CoffeePickSearch(
                this.repository,
                this.versionRange,
                this.platform,
                this.architecture,
                this.vm,
                value,
                this.archiveURI,
                this.archiveSize,
                this.archiveHash,
                this.id,
                this.requiredTags);
    }
    /**
     * Copy the current immutable object with a present {@link #archiveURI() archiveURI} value.
     * @param value A new value for archiveURI
     * @return A modified copy of {@code this} object
     */
    public final CoffeePickSearch withArchiveURI(URI value) {
        URI newValue = Objects.requireNonNull(value, "archiveURI");
        // Compares by reference, so an equal but distinct URI still yields a new copy.
        if (this.archiveURI == newValue) return this;
        return new CoffeePickSearch(
                this.repository,
                this.versionRange,
                this.platform,
                this.architecture,
                this.vm,
                this.configuration,
                newValue,
                this.archiveSize,
                this.archiveHash,
                this.id,
                this.requiredTags);
    }
    /**
     * Copy the current immutable object by setting a value for the {@link #archiveURI() archiveURI} attribute.
     * An equality check is used on inner value to determine whether the value should be changed.
     * @param optional An optional value for archiveURI
     * @return A modified copy of {@code this} object
     */
    public final CoffeePickSearch withArchiveURI(Optional<? extends URI> optional) {
        URI value = optional.orElse(null);
        if (this.archiveURI == value) return this;
        return new CoffeePickSearch(
                this.repository,
                this.versionRange,
                this.platform,
                this.architecture,
                this.vm,
                this.configuration,
                value,
                this.archiveSize,
                this.archiveHash,
                this.id,
                this.requiredTags);
    }
    /**
     * Copy the current immutable object with a present {@link #archiveSize() archiveSize} value.
     * @param value A new value for archiveSize
     * @return A modified copy of {@code this} object
     */
    public final CoffeePickSearch withArchiveSize(long value) {
        // Boxed so that Objects.equals compares the long values rather than references.
        Long newValue = Long.valueOf(value);
        if (Objects.equals(this.archiveSize, newValue)) return this;
        return new CoffeePickSearch(
                this.repository,
                this.versionRange,
                this.platform,
                this.architecture,
                this.vm,
                this.configuration,
                this.archiveURI,
                newValue,
                this.archiveHash,
                this.id,
                this.requiredTags);
    }
    /**
     * Copy the current immutable object by setting a value for the {@link #archiveSize() archiveSize} attribute.
     * An equality check is used on inner value to determine whether the value should be changed.
     * @param optional An optional value for archiveSize
     * @return A modified copy of {@code this} object
     */
    public final CoffeePickSearch withArchiveSize(OptionalLong optional) {
        // An absent OptionalLong maps to null, which is how the field marks a missing size.
        Long value = optional.isPresent() ? Long.valueOf(optional.getAsLong()) : null;
        if (Objects.equals(this.archiveSize, value)) return this;
        return new CoffeePickSearch(
                this.repository,
                this.versionRange,
                this.platform,
                this.architecture,
                this.vm,
                this.configuration,
                this.archiveURI,
                value,
                this.archiveHash,
                this.id,
                this.requiredTags);
    }
    /**
     * Copy the current immutable object with a present {@link #archiveHash() archiveHash} value.
     * @param value A new value for archiveHash
     * @return A modified copy of {@code this} object
     */
    public final CoffeePickSearch withArchiveHash(RuntimeHash value) {
        RuntimeHash newValue = Objects.requireNonNull(value, "archiveHash");
        // Compares by reference, so an equal but distinct hash still yields a new copy.
        if (this.archiveHash == newValue) return this;
        return new CoffeePickSearch(
                this.repository,
                this.versionRange,
                this.platform,
                this.architecture,
                this.vm,
                this.configuration,
                this.archiveURI,
                this.archiveSize,
                newValue,
                this.id,
                this.requiredTags);
    }
    /**
     * Copy the current immutable object by setting a value for the {@link #archiveHash() archiveHash} attribute.
     * An equality check is used on inner value to determine whether the value should be changed.
     * @param optional An optional value for archiveHash
     * @return A modified copy of {@code this} object
     */
    public final CoffeePickSearch withArchiveHash(Optional<? extends RuntimeHash> optional) {
        RuntimeHash value = optional.orElse(null);
        if (this.archiveHash == value) return this;
        return new CoffeePickSearch(
                this.repository,
                this.versionRange,
                this.platform,
                this.architecture,
                this.vm,
                this.configuration,
                this.archiveURI,
                this.archiveSize,
                value,
                this.id,
                this.requiredTags);
    }
    /**
     * Copy the current immutable object with a present {@link #id() id} value.
     * @param value A new value for id
     * @return A modified copy of {@code this} object
     */
    public final CoffeePickSearch withId(String value) {
        String newValue = Objects.requireNonNull(value, "id");
        if (Objects.equals(this.id, newValue)) return this;
        return new CoffeePickSearch(
                this.repository,
                this.versionRange,
                this.platform,
                this.architecture,
                this.vm,
                this.configuration,
                this.archiveURI,
                this.archiveSize,
                this.archiveHash,
                newValue,
                this.requiredTags);
    }
    /**
     * Copy the current immutable object by setting a value for the {@link #id() id} attribute.
     * An equality check is used on inner value to determine whether the value should be changed.
     * @param optional An optional value for id
     * @return A modified copy of {@code this} object
     */
    public final CoffeePickSearch withId(Optional<String> optional) {
        String value = optional.orElse(null);
        if (Objects.equals(this.id, value)) return this;
        return new CoffeePickSearch(
                this.repository,
                this.versionRange,
                this.platform,
                this.architecture,
                this.vm,
                this.configuration,
                this.archiveURI,
                this.archiveSize,
                this.archiveHash,
                value,
                this.requiredTags);
    }
    /**
     * Copy the current immutable object with elements that replace the content of {@link #requiredTags() requiredTags}.
     * @param elements The requiredTags elements to set
     * @return A modified copy of {@code this} object
     */
    public final CoffeePickSearch withRequiredTags(String... elements) {
        // Every call builds a new instance, even when the elements equal the current tags. A null
        // element throws NullPointerException.
        Set<String> newValue = createUnmodifiableSet(createSafeList(Arrays.asList(elements), true, false));
        return new CoffeePickSearch(
                this.repository,
                this.versionRange,
                this.platform,
                this.architecture,
                this.vm,
                this.configuration,
                this.archiveURI,
                this.archiveSize,
                this.archiveHash,
                this.id,
                newValue);
    }
    /**
     * Copy the current immutable object with elements that replace the content of {@link #requiredTags() requiredTags}.
     * @param elements An iterable of requiredTags elements to set
     * @return A modified copy of {@code this} object
     */
    public final CoffeePickSearch withRequiredTags(Iterable<String> elements) {
        // Returns this only when handed the very same set instance, such as the result of
        // this.requiredTags(). An equal but distinct collection still builds a new copy.
        if (this.requiredTags == elements) return this;
        Set<String> newValue = createUnmodifiableSet(createSafeList(elements, true, false));
        return new CoffeePickSearch(
                this.repository,
                this.versionRange,
                this.platform,
                this.architecture,
                this.vm,
                this.configuration,
                this.archiveURI,
                this.archiveSize,
                this.archiveHash,
                this.id,
                newValue);
    }
    /**
     * This instance is equal to all instances of {@code CoffeePickSearch} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        // Identity fast path. The instanceof test also returns false for null.
        if (this == another) return true;
        return another instanceof CoffeePickSearch
                && equalTo((CoffeePickSearch) another);
    }
    /**
     * Every attribute takes part, and absent ones compare as nulls. requiredTags compares as a
     * set, so insertion order is ignored here even though toString shows it.
     */
    private boolean equalTo(CoffeePickSearch another) {
        return Objects.equals(repository, another.repository)
                && Objects.equals(versionRange, another.versionRange)
                && Objects.equals(platform, another.platform)
                && Objects.equals(architecture, another.architecture)
                && Objects.equals(vm, another.vm)
                && Objects.equals(configuration, another.configuration)
                && Objects.equals(archiveURI, another.archiveURI)
                && Objects.equals(archiveSize, another.archiveSize)
                && Objects.equals(archiveHash, another.archiveHash)
                && Objects.equals(id, another.id)
                && requiredTags.equals(another.requiredTags);
    }
    /**
     * Computes a hash code from attributes: {@code repository}, {@code versionRange}, {@code platform}, {@code architecture}, {@code vm}, {@code configuration}, {@code archiveURI}, {@code archiveSize}, {@code archiveHash}, {@code id}, {@code requiredTags}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Each step computes h * 33 + fieldHash, because h + (h << 5) equals 33h. With a null
        // repository, the first step gives 5381 * 33 + 0 = 177573. Null fields hash to 0, and
        // overflow wraps in int arithmetic without error.
        int h = 5381;
        h += (h << 5) + Objects.hashCode(repository);
        h += (h << 5) + Objects.hashCode(versionRange);
        h += (h << 5) + Objects.hashCode(platform);
        h += (h << 5) + Objects.hashCode(architecture);
        h += (h << 5) + Objects.hashCode(vm);
        h += (h << 5) + Objects.hashCode(configuration);
        h += (h << 5) + Objects.hashCode(archiveURI);
        h += (h << 5) + Objects.hashCode(archiveSize);
        h += (h << 5) + Objects.hashCode(archiveHash);
        h += (h << 5) + Objects.hashCode(id);
        // Set.hashCode is the sum of the element hashes, so it does not depend on insertion order.
        // This matches the set equality used in equalTo.
        h += (h << 5) + requiredTags.hashCode();
        return h;
    }
    /**
     * Prints the immutable value {@code CoffeePickSearch} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CoffeePickSearch{");
        if (repository != null) {
            builder.append("repository=").append(repository);
        }
        if (versionRange != null) {
            // "CoffeePickSearch{" is 17 characters long, so a length above 17 means an attribute
            // was already written and a separator is needed. With only platform set to "x", the
            // output is "CoffeePickSearch{platform=x, requiredTags=[]}".
            if (builder.length() > 17) builder.append(", ");
            builder.append("versionRange=").append(versionRange);
        }
        if (platform != null) {
            if (builder.length() > 17) builder.append(", ");
            builder.append("platform=").append(platform);
        }
        if (architecture != null) {
            if (builder.length() > 17) builder.append(", ");
            builder.append("architecture=").append(architecture);
        }
        if (vm != null) {
            if (builder.length() > 17) builder.append(", ");
            builder.append("vm=").append(vm);
        }
        if (configuration != null) {
            if (builder.length() > 17) builder.append(", ");
            builder.append("configuration=").append(configuration);
        }
        if (archiveURI != null) {
            if (builder.length() > 17) builder.append(", ");
            builder.append("archiveURI=").append(archiveURI);
        }
        if (archiveSize != null) {
            if (builder.length() > 17) builder.append(", ");
            builder.append("archiveSize=").append(archiveSize);
        }
        if (archiveHash != null) {
            if (builder.length() > 17) builder.append(", ");
            builder.append("archiveHash=").append(archiveHash);
        }
        if (id != null) {
            if (builder.length() > 17) builder.append(", ");
            builder.append("id=").append(id);
        }
        // requiredTags is never null, so it is always printed. With every optional absent, the
        // output is "CoffeePickSearch{requiredTags=[]}".
        if (builder.length() > 17) builder.append(", ");
        builder.append("requiredTags=").append(requiredTags);
        return builder.append("}").toString();
    }
    /**
     * Creates an immutable copy of a {@link CoffeePickSearchType} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable CoffeePickSearch instance
     */
    public static CoffeePickSearch copyOf(CoffeePickSearchType instance) {
        // Instances of this class are immutable, so they are returned unchanged instead of copied.
        // Other implementations go through the builder, where a null instance throws
        // NullPointerException.
        if (instance instanceof CoffeePickSearch) {
            return (CoffeePickSearch) instance;
        }
        return CoffeePickSearch.builder()
                .from(instance)
                .build();
    }
    /**
     * Creates a builder for {@link CoffeePickSearch CoffeePickSearch}.
     * <pre>
     * CoffeePickSearch.builder()
     *    .setRepository(String) // optional {@link CoffeePickSearchType#repository() repository}
     *    .setVersionRange(com.io7m.coffeepick.runtime.RuntimeVersionRange) // optional {@link CoffeePickSearchType#versionRange() versionRange}
     *    .setPlatform(String) // optional {@link CoffeePickSearchType#platform() platform}
     *    .setArchitecture(String) // optional {@link CoffeePickSearchType#architecture() architecture}
     *    .setVm(String) // optional {@link CoffeePickSearchType#vm() vm}
     *    .setConfiguration(com.io7m.coffeepick.runtime.RuntimeConfiguration) // optional {@link CoffeePickSearchType#configuration() configuration}
     *    .setArchiveURI(URI) // optional {@link CoffeePickSearchType#archiveURI() archiveURI}
     *    .setArchiveSize(long) // optional {@link CoffeePickSearchType#archiveSize() archiveSize}
     *    .setArchiveHash(com.io7m.coffeepick.runtime.RuntimeHash) // optional {@link CoffeePickSearchType#archiveHash() archiveHash}
     *    .setId(String) // optional {@link CoffeePickSearchType#id() id}
     *    .addRequiredTags|addAllRequiredTags(String) // {@link CoffeePickSearchType#requiredTags() requiredTags} elements
     *    .build();
     * </pre>
     * @return A new CoffeePickSearch builder
     */
    public static Builder builder() {
        return new Builder();
    }
    /**
     * Builds instances of type {@link CoffeePickSearch CoffeePickSearch}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Records whether any tag method was called. An empty list alone cannot tell "set to
         * nothing" apart from "never set".
         */
        private static final long OPT_BIT_REQUIRED_TAGS = 0x1L;
        private long optBits;
        private String repository;
        private RuntimeVersionRange versionRange;
        private String platform;
        private String architecture;
        private String vm;
        private RuntimeConfiguration configuration;
        private URI archiveURI;
        private Long archiveSize;
        private RuntimeHash archiveHash;
        private String id;
        /**
         * A list, not a set, so duplicates are kept until build, where they collapse.
         */
        private List<String> requiredTags = new ArrayList<>();
        private Builder() {
        }
        /**
         * Fill a builder with attribute values from the provided {@code CoffeePickSearchType} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(CoffeePickSearchType instance) {
            // Only present optionals overwrite builder state. A value set earlier survives when
            // the source has it absent, so calling from with two sources merges them.
            Objects.requireNonNull(instance, "instance");
            Optional<String> repositoryOptional = instance.repository();
            if (repositoryOptional.isPresent()) {
                setRepository(repositoryOptional);
            }
            Optional<RuntimeVersionRange> versionRangeOptional = instance.versionRange();
            if (versionRangeOptional.isPresent()) {
                setVersionRange(versionRangeOptional);
            }
            Optional<String> platformOptional = instance.platform();
            if (platformOptional.isPresent()) {
                setPlatform(platformOptional);
            }
            Optional<String> architectureOptional = instance.architecture();
            if (architectureOptional.isPresent()) {
                setArchitecture(architectureOptional);
            }
            Optional<String> vmOptional = instance.vm();
            if (vmOptional.isPresent()) {
                setVm(vmOptional);
            }
            Optional<RuntimeConfiguration> configurationOptional = instance.configuration();
            if (configurationOptional.isPresent()) {
                setConfiguration(configurationOptional);
            }
            Optional<URI> archiveURIOptional = instance.archiveURI();
            if (archiveURIOptional.isPresent()) {
                setArchiveURI(archiveURIOptional);
            }
            OptionalLong archiveSizeOptional = instance.archiveSize();
            if (archiveSizeOptional.isPresent()) {
                setArchiveSize(archiveSizeOptional);
            }
            Optional<RuntimeHash> archiveHashOptional = instance.archiveHash();
            if (archiveHashOptional.isPresent()) {
                setArchiveHash(archiveHashOptional);
            }
            Optional<String> idOptional = instance.id();
            if (idOptional.isPresent()) {
                setId(idOptional);
            }
            // Tags are appended, not replaced. This call sets the tags bit even when the source
            // set is empty, so an explicitly empty set is kept rather than replaced by the
            // interface default.
            addAllRequiredTags(instance.requiredTags());
            return this;
        }
        /**
         * Initializes the value for the {@link CoffeePickSearchType#repository() repository} attribute.
         * @param repository The value for repository 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder setRepository(String repository) {
            // Null is rejected here. Use the Optional overload to clear the value.
            this.repository = Objects.requireNonNull(repository, "repository");
            return this;
        }
        /**
         * Initializes the optional value {@link CoffeePickSearchType#repository() repository} to repository.
         * @param repository The value for repository
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder setRepository(Optional<String> repository) {
            // An empty Optional clears any earlier value, and a null Optional throws
            // NullPointerException.
            this.repository = repository.orElse(null);
            return this;
        }
        /**
         * Initializes the value for the {@link CoffeePickSearchType#versionRange() versionRange} attribute.
         * @param versionRange The value for versionRange 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder setVersionRange(RuntimeVersionRange versionRange) {
            this.versionRange = Objects.requireNonNull(versionRange, "versionRange");
            return this;
        }
        /**
         * Initializes the optional value {@link CoffeePickSearchType#versionRange() versionRange} to versionRange.
         * @param versionRange The value for versionRange
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder setVersionRange(Optional<? extends RuntimeVersionRange> versionRange) {
            this.versionRange = versionRange.orElse(null);
            return this;
        }
        /**
         * Initializes the value for the {@link CoffeePickSearchType#platform() platform} attribute.
         * @param platform The value for platform 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder setPlatform(String platform) {
            this.platform = Objects.requireNonNull(platform, "platform");
            return this;
        }
        /**
         * Initializes the optional value {@link CoffeePickSearchType#platform() platform} to platform.
         * @param platform The value for platform
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder setPlatform(Optional<String> platform) {
            this.platform = platform.orElse(null);
            return this;
        }
        /**
         * Initializes the value for the {@link CoffeePickSearchType#architecture() architecture} attribute.
         * @param architecture The value for architecture 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder setArchitecture(String architecture) {
            this.architecture = Objects.requireNonNull(architecture, "architecture");
            return this;
        }
        /**
         * Initializes the optional value {@link CoffeePickSearchType#architecture() architecture} to architecture.
         * @param architecture The value for architecture
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder setArchitecture(Optional<String> architecture) {
            this.architecture = architecture.orElse(null);
            return this;
        }
        /**
         * Initializes the value for the {@link CoffeePickSearchType#vm() vm} attribute.
         * @param vm The value for vm 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder setVm(String vm) {
            this.vm = Objects.requireNonNull(vm, "vm");
            return this;
        }
        /**
         * Initializes the optional value {@link CoffeePickSearchType#vm() vm} to vm.
         * @param vm The value for vm
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder setVm(Optional<String> vm) {
            this.vm = vm.orElse(null);
            return this;
        }
        /**
         * Initializes the value for the {@link CoffeePickSearchType#configuration() configuration} attribute.
         * @param configuration The value for configuration 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder setConfiguration(RuntimeConfiguration configuration) {
            this.configuration = Objects.requireNonNull(configuration, "configuration");
            return this;
        }
        /**
         * Initializes the optional value {@link CoffeePickSearchType#configuration() configuration} to configuration.
         * @param configuration The value for configuration
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder setConfiguration(Optional<? extends RuntimeConfiguration> configuration) {
            this.configuration = configuration.orElse(null);
            return this;
        }
        /**
         * Initializes the value for the {@link CoffeePickSearchType#archiveURI() archiveURI} attribute.
         * @param archiveURI The value for archiveURI 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder setArchiveURI(URI archiveURI) {
            this.archiveURI = Objects.requireNonNull(archiveURI, "archiveURI");
            return this;
        }
        /**
         * Initializes the optional value {@link CoffeePickSearchType#archiveURI() archiveURI} to archiveURI.
         * @param archiveURI The value for archiveURI
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder setArchiveURI(Optional<? extends URI> archiveURI) {
            this.archiveURI = archiveURI.orElse(null);
            return this;
        }
        /**
         * Initializes the optional value {@link CoffeePickSearchType#archiveSize() archiveSize} to archiveSize.
         * @param archiveSize The value for archiveSize
         * @return {@code this} builder for chained invocation
         */
        public final Builder setArchiveSize(long archiveSize) {
            // Autoboxed. Any long is accepted, including negative values.
            this.archiveSize = archiveSize;
            return this;
        }
        /**
         * Initializes the optional value {@link CoffeePickSearchType#archiveSize() archiveSize} to archiveSize.
         * @param archiveSize The value for archiveSize
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder setArchiveSize(OptionalLong archiveSize) {
            // An empty OptionalLong clears a previously set size.
            this.archiveSize = archiveSize.isPresent() ? archiveSize.getAsLong() : null;
            return this;
        }
        /**
         * Initializes the value for the {@link CoffeePickSearchType#archiveHash() archiveHash} attribute.
         * @param archiveHash The value for archiveHash 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder setArchiveHash(RuntimeHash archiveHash) {
            this.archiveHash = Objects.requireNonNull(archiveHash, "archiveHash");
            return this;
        }
        /**
         * Initializes the optional value {@link CoffeePickSearchType#archiveHash() archiveHash} to archiveHash.
         * @param archiveHash The value for archiveHash
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder setArchiveHash(Optional<? extends RuntimeHash> archiveHash) {
            this.archiveHash = archiveHash.orElse(null);
            return this;
        }
        /**
         * Initializes the value for the {@link CoffeePickSearchType#id() id} attribute.
         * @param id The value for id 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder setId(String id) {
            this.id = Objects.requireNonNull(id, "id");
            return this;
        }
        /**
         * Initializes the optional value {@link CoffeePickSearchType#id() id} to id.
         * @param id The value for id
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder setId(Optional<String> id) {
            this.id = id.orElse(null);
            return this;
        }
        /**
         * Adds one element to {@link CoffeePickSearchType#requiredTags() requiredTags} set.
         * @param element A requiredTags element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addRequiredTags(String element) {
            // Marks the tags as set even if this is the only element ever added.
            this.requiredTags.add(Objects.requireNonNull(element, "requiredTags element"));
            optBits |= OPT_BIT_REQUIRED_TAGS;
            return this;
        }
        /**
         * Adds elements to {@link CoffeePickSearchType#requiredTags() requiredTags} set.
         * @param elements An array of requiredTags elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addRequiredTags(String... elements) {
            // A null element throws NullPointerException after the earlier elements were added.
            // The bit is set only when every element succeeds.
            for (String element : elements) {
                this.requiredTags.add(Objects.requireNonNull(element, "requiredTags element"));
            }
            optBits |= OPT_BIT_REQUIRED_TAGS;
            return this;
        }
        /**
         * Sets or replaces all elements for {@link CoffeePickSearchType#requiredTags() requiredTags} set.
         * @param elements An iterable of requiredTags elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder setRequiredTags(Iterable<String> elements) {
            // Clears first, so this replaces any earlier tags. If an element is null, the list
            // keeps the elements that came before it.
            this.requiredTags.clear();
            return addAllRequiredTags(elements);
        }
        /**
         * Adds elements to {@link CoffeePickSearchType#requiredTags() requiredTags} set.
         * @param elements An iterable of requiredTags elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllRequiredTags(Iterable<String> elements) {
            // Same null handling as the array form: elements before a null remain added and the
            // bit stays unchanged.
            for (String element : elements) {
                this.requiredTags.add(Objects.requireNonNull(element, "requiredTags element"));
            }
            optBits |= OPT_BIT_REQUIRED_TAGS;
            return this;
        }
        /**
         * Builds a new {@link CoffeePickSearch CoffeePickSearch}.
         * @return An immutable instance of CoffeePickSearch
         */
        public CoffeePickSearch build() {
            // The constructor copies the tag list into a new set, so later adds on this builder do
            // not affect instances already built.
            return new CoffeePickSearch(this);
        }
        /**
         * True after any add or set call on tags, even if no element was supplied.
         */
        private boolean requiredTagsIsSet() {
            return (optBits & OPT_BIT_REQUIRED_TAGS) != 0;
        }
    }
    /**
     * Copies an iterable into a fresh list. With skipNulls set, nulls are dropped. With checkNulls
     * set, a null throws NullPointerException with the message "element". skipNulls is tested
     * first, so when both are set, nulls are dropped. An empty collection returns the shared
     * immutable empty list without iterating. Any other iterable is always walked, even if it
     * turns out to be empty.
     */
    private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
        ArrayList<T> list;
        if (iterable instanceof Collection<?>) {
            int size = ((Collection<?>) iterable).size();
            // The returned list is immutable, but it is only read by createUnmodifiableSet.
            if (size == 0) return Collections.emptyList();
            list = new ArrayList<>();
        } else {
            list = new ArrayList<>();
        }
        for (T element : iterable) {
            if (skipNulls && element == null) continue;
            if (checkNulls) Objects.requireNonNull(element, "element");
            list.add(element);
        }
        return list;
    }
    /**
     * Duplicates collapse here and each element keeps the position of its first occurrence: ["b",
     * "a", "b"] becomes [b, a]. Sizes 0 and 1 use the compact JDK sets. Every branch returns a set
     * that rejects modification and is independent of the given list.
     */
    private static <T> Set<T> createUnmodifiableSet(List<T> list) {
        switch (list.size()) {
        case 0: return Collections.emptySet();
        case 1: return Collections.singleton(list.get(0));
        default: {
            Set<T> set = new LinkedHashSet<>(list.size());
            set.addAll(list);
            return Collections.unmodifiableSet(set);
        }
        }
    }
}

/*
 * Describes a catalog search as optional criteria plus a set of required tags. Under the
 * Immutables style here, it yields the immutable CoffeePickSearch with set* builder methods.
 */
package com.io7m.coffeepick.api;

import com.io7m.coffeepick.runtime.RuntimeConfiguration;
import com.io7m.coffeepick.runtime.RuntimeHash;
import com.io7m.coffeepick.runtime.RuntimeVersionRange;
import com.io7m.immutables.styles.ImmutablesStyleType;

import java.net.URI;
import java.util.Optional;
import java.util.OptionalLong;
import java.util.Set;

import org.immutables.value.Value;

@ImmutablesStyleType
@Value.Immutable
public interface CoffeePickSearchType
{
  Optional<String> repository();

  Optional<RuntimeVersionRange> versionRange();

  Optional<String> platform();

  Optional<String> architecture();

  Optional<String> vm();

  Optional<RuntimeConfiguration> configuration();

  Optional<URI> archiveURI();

  /**
   * OptionalLong rather than Optional<Long>, so a present size is a primitive long.
   */
  OptionalLong archiveSize();

  Optional<RuntimeHash> archiveHash();

  Optional<String> id();

  /**
   * A build that adds no tags gets an empty set here, not an absent value.
   */
  @Value.Default
  default Set<String> requiredTags()
  {
    return Set.of();
  }
}

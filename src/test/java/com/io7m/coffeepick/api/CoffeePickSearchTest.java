/*
 * Checks that CoffeePickSearch keeps every criterion set through its builder and that withPlatform
 * yields a changed copy. It also checks that equal builds are equal with equal hash codes and that
 * an empty builder leaves every criterion empty. A last test checks that required tags are kept as
 * a set.
 */
package com.io7m.coffeepick.api;

import com.io7m.coffeepick.runtime.RuntimeConfiguration;
import com.io7m.coffeepick.runtime.RuntimeHash;
import com.io7m.coffeepick.runtime.RuntimeVersionRange;
import org.junit.jupiter.api.Test;

import java.net.URI;
import java.util.Optional;
import java.util.OptionalLong;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

public final class CoffeePickSearchTest
{
  /**
   * Sets every attribute to a known value, so each call returns a distinct instance that should
   * still equal the others.
   */
  private static CoffeePickSearch search()
  {
    return CoffeePickSearch.builder()
      .setRepository("adoptium")
      .setVersionRange(new RuntimeVersionRange(
        Runtime.Version.parse("17"),
        Runtime.Version.parse("21")))
      .setPlatform("linux")
      .setArchitecture("x64")
      .setVm("hotspot")
      .setConfiguration(RuntimeConfiguration.JDK)
      .setArchiveURI(URI.create("https://example.com/jdk.tar.gz"))
      .setArchiveSize(100L)
      .setArchiveHash(new RuntimeHash("SHA-256", "abcd"))
      .setId("jdk-17")
      .addRequiredTags("production")
      .build();
  }

  @Test
  public void searchHoldsItsCriteria()
  {
    final var search = search();

    assertEquals(Optional.of("adoptium"), search.repository());
    assertEquals(
      Optional.of(new RuntimeVersionRange(
        Runtime.Version.parse("17"),
        Runtime.Version.parse("21"))),
      search.versionRange());
    assertEquals(Optional.of("linux"), search.platform());
    assertEquals(Optional.of("x64"), search.architecture());
    assertEquals(Optional.of("hotspot"), search.vm());
    assertEquals(Optional.of(RuntimeConfiguration.JDK), search.configuration());
    assertEquals(
      Optional.of(URI.create("https://example.com/jdk.tar.gz")),
      search.archiveURI());
    // The size is an OptionalLong, so comparing with Optional.of(100L) would fail even for the
    // same number.
    assertEquals(OptionalLong.of(100L), search.archiveSize());
    assertEquals(
      Optional.of(new RuntimeHash("SHA-256", "abcd")),
      search.archiveHash());
    assertEquals(Optional.of("jdk-17"), search.id());
    assertEquals(Set.of("production"), search.requiredTags());

    // The copy has platform windows while the original keeps linux; architecture carries over
    // unchanged, and the two searches differ.
    final var windows = search.withPlatform("windows");
    assertEquals(Optional.of("windows"), windows.platform());
    assertEquals(Optional.of("linux"), search.platform());
    assertEquals(search.architecture(), windows.architecture());
    assertNotEquals(search, windows);

    // search() builds a fresh instance, so this checks value equality and a matching hashCode, not
    // identity.
    assertEquals(search(), search);
    assertEquals(search().hashCode(), search.hashCode());
  }

  @Test
  public void emptySearchHasNoCriteria()
  {
    // Building with nothing set succeeds because every attribute is optional or has a default.
    final var search = CoffeePickSearch.builder().build();

    assertEquals(Optional.empty(), search.repository());
    assertEquals(Optional.empty(), search.versionRange());
    assertEquals(Optional.empty(), search.platform());
    assertEquals(Optional.empty(), search.architecture());
    assertEquals(Optional.empty(), search.vm());
    assertEquals(Optional.empty(), search.configuration());
    assertEquals(Optional.empty(), search.archiveURI());
    assertEquals(OptionalLong.empty(), search.archiveSize());
    assertEquals(Optional.empty(), search.archiveHash());
    assertEquals(Optional.empty(), search.id());
    assertEquals(Set.of(), search.requiredTags());
  }

  @Test
  public void requiredTagsGivenTwiceAreKeptOnce()
  {
    // "production" is added twice; the set keeps one, giving {production, lts} with two members.
    final var search =
      CoffeePickSearch.builder()
        .addRequiredTags("production", "lts")
        .addRequiredTags("production")
        .build();

    // Set equality ignores order, so only membership is checked.
    assertEquals(Set.of("production", "lts"), search.requiredTags());
  }
}

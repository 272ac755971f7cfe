/*
 * Checks that each catalog event's factory keeps what it is given and reports the expected
 * severity. Repository added and removed events are INFO, and an update event is ERROR only when
 * its kind is FAILED. Update and download failures are always ERROR. The last test pins the exact
 * message a builder throws when a required attribute is unset.
 */
package com.io7m.coffeepick.api;

import com.io7m.coffeepick.api.CoffeePickCatalogEventType.Severity;
import com.io7m.coffeepick.repository.spi.RuntimeRepositoryEventUpdateType.Kind;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.net.URI;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

public final class CoffeePickCatalogEventsTest
{
  /**
   * Each use parses this afresh with URI.create, so the equality checks compare separate URI
   * instances by value.
   */
  private static final String REPOSITORY = "https://example.com/repository";

  @Test
  public void repositoryAddedIsInfo()
  {
    final var event =
      CoffeePickCatalogEventRepositoryAdded.of(URI.create(REPOSITORY));

    assertEquals(URI.create(REPOSITORY), event.uri());
    assertEquals(Severity.INFO, event.severity());
    // A second event built from a fresh URI compares equal, so events compare by value, not
    // identity.
    assertEquals(
      CoffeePickCatalogEventRepositoryAdded.of(URI.create(REPOSITORY)),
      event);
  }

  @Test
  public void repositoryRemovedIsInfo()
  {
    final var event =
      CoffeePickCatalogEventRepositoryRemoved.of(URI.create(REPOSITORY));

    assertEquals(URI.create(REPOSITORY), event.uri());
    assertEquals(Severity.INFO, event.severity());
    assertEquals(
      CoffeePickCatalogEventRepositoryRemoved.of(URI.create(REPOSITORY)),
      event);
  }

  @Test
  public void repositoryUpdateSeverityFollowsKind()
  {
    // Gives the expected severity for each Kind; because the loop walks Kind.values(), any Kind
    // missing from this map looks up null and fails.
    final var expected = Map.of(
      Kind.STARTED, Severity.INFO,
      Kind.RUNNING, Severity.INFO,
      Kind.FAILED, Severity.ERROR,
      Kind.FINISHED, Severity.INFO);

    for (final var kind : Kind.values()) {
      // The interface has one abstract method, kind(), so a lambda serves as the wrapped update
      // event.
      final var event = CoffeePickCatalogEventRepositoryUpdate.of(() -> kind);
      assertEquals(expected.get(kind), event.severity(), kind.toString());
    }
  }

  @Test
  public void repositoryUpdateFailedIsError()
  {
    final var exception = new IOException("connection refused");
    final var event =
      CoffeePickCatalogEventRepositoryUpdateFailed.of(
        URI.create(REPOSITORY), exception);

    assertEquals(URI.create(REPOSITORY), event.uri());
    // assertSame requires the event to hold the very exception passed in, not a copy or wrapper.
    assertSame(exception, event.exception());
    assertEquals(Severity.ERROR, event.severity());
  }

  @Test
  public void runtimeDownloadFailedIsError()
  {
    final var exception = new IOException("checksum mismatch");
    final var event =
      CoffeePickCatalogEventRuntimeDownloadFailed.of("jdk-17", exception);

    assertEquals("jdk-17", event.id());
    assertSame(exception, event.exception());
    assertEquals(Severity.ERROR, event.severity());
  }

  @Test
  public void builderRefusesMissingRequiredAttribute()
  {
    final var missingException =
      assertThrows(IllegalStateException.class, () -> {
        CoffeePickCatalogEventRepositoryUpdateFailed.builder()
          .setUri(URI.create(REPOSITORY))
          .build();
      });
    // The bracketed list names only the unset required attributes; uri was set, so only exception
    // appears.
    assertEquals(
      "Cannot build CoffeePickCatalogEventRepositoryUpdateFailed, some of required attributes are not set [exception]",
      missingException.getMessage());

    final var missingId =
      assertThrows(IllegalStateException.class, () -> {
        CoffeePickCatalogEventRuntimeDownloadFailed.builder()
          .setException(new IOException())
          .build();
      });
    assertEquals(
      "Cannot build CoffeePickCatalogEventRuntimeDownloadFailed, some of required attributes are not set [id]",
      missingId.getMessage());
  }
}

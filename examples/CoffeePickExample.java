/*
 * Builds one of each catalog event by hand and prints it with its severity. Then it builds a
 * catalog search and prints it beside a copy for another platform. The nested Update record
 * supplies the repository update that an update event wraps. Last, it calls an event builder with
 * nothing set and catches the IllegalStateException.
 */
import com.io7m.coffeepick.api.CoffeePickCatalogEventRepositoryAdded;
import com.io7m.coffeepick.api.CoffeePickCatalogEventRepositoryRemoved;
import com.io7m.coffeepick.api.CoffeePickCatalogEventRepositoryUpdate;
import com.io7m.coffeepick.api.CoffeePickCatalogEventRepositoryUpdateFailed;
import com.io7m.coffeepick.api.CoffeePickCatalogEventRuntimeDownloadFailed;
import com.io7m.coffeepick.api.CoffeePickCatalogEventType;
import com.io7m.coffeepick.api.CoffeePickSearch;
import com.io7m.coffeepick.repository.spi.RuntimeRepositoryEventUpdateType;
import com.io7m.coffeepick.runtime.RuntimeConfiguration;
import com.io7m.coffeepick.runtime.RuntimeVersionRange;

import java.io.IOException;
import java.net.URI;

/**
 * A caller's part: the events a catalog reports, and a search of the catalog.
 * Run after the build: java -cp target/classes examples/CoffeePickExample.java
 */

public final class CoffeePickExample
{
  /**
   * A repository's update event, as a repository would hand it to the catalog.
   */

  private record Update(Kind kind)
    implements RuntimeRepositoryEventUpdateType
  {

  }

  private CoffeePickExample()
  {

  }

  private static void show(
    final CoffeePickCatalogEventType event)
  {
    // Severity comes first, so each printed line starts with INFO or ERROR.
    System.out.println(event.severity() + " " + event);
  }

  public static void main(
    final String[] args)
  {
    final var repository = URI.create("https://example.com/repository");

    show(CoffeePickCatalogEventRepositoryAdded.of(repository));
    show(CoffeePickCatalogEventRepositoryRemoved.of(repository));
    // These two updates differ only in kind: CoffeePickCatalogEventsTest expects RUNNING to give
    // INFO and FAILED to give ERROR.
    show(CoffeePickCatalogEventRepositoryUpdate.of(
      new Update(RuntimeRepositoryEventUpdateType.Kind.RUNNING)));
    show(CoffeePickCatalogEventRepositoryUpdate.of(
      new Update(RuntimeRepositoryEventUpdateType.Kind.FAILED)));
    show(CoffeePickCatalogEventRepositoryUpdateFailed.of(
      repository, new IOException("connection refused")));
    show(CoffeePickCatalogEventRuntimeDownloadFailed.of(
      "jdk-17.0.2", new IOException("checksum mismatch")));

    // Criteria not set here, such as repository or vm, stay empty; the version range runs from 17
    // to 21.
    final var search =
      CoffeePickSearch.builder()
        .setPlatform("linux")
        .setArchitecture("x64")
        .setConfiguration(RuntimeConfiguration.JDK)
        .setVersionRange(new RuntimeVersionRange(
          Runtime.Version.parse("17"),
          Runtime.Version.parse("21")))
        .addRequiredTags("production")
        .build();

    System.out.println(search);
    // withPlatform returns a new search with only the platform changed, and search itself still
    // prints linux.
    System.out.println(search.withPlatform("windows"));

    // Calls build() with no URI set; an IllegalStateException from it is printed as a refusal
    // rather than ending main.
    try {
      CoffeePickCatalogEventRepositoryAdded.builder().build();
    } catch (final IllegalStateException e) {
      System.out.println("refused: " + e.getMessage());
    }
  }
}

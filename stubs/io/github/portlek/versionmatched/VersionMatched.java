// Replacement for the VersionMatched library, written from its caller: picks the class made for
// the running server's version. It ships in the plug-in's jar, as the library would.
package io.github.portlek.versionmatched;

import java.util.Arrays;
import java.util.List;
import org.bukkit.Bukkit;

public final class VersionMatched<T> {

  private final T fallback;

  private final List<Class<? extends T>> candidates;

  @SafeVarargs
  public VersionMatched(final T fallback, final Class<? extends T>... candidates) {
    this.fallback = fallback;
    this.candidates = Arrays.asList(candidates);
  }

  /**
   * the candidate whose name ends with the server's version, such as 1_11_R1 for a server class in
   * a package ending with v1_11_R1, else the fallback.
   */
  public Matched<T> of() {
    final String serverPackage = Bukkit.getServer().getClass().getPackage().getName();
    final String version = serverPackage.substring(serverPackage.lastIndexOf('.') + 2);
    return this.candidates.stream()
      .filter(candidate -> candidate.getSimpleName().endsWith(version))
      .<Matched<T>>map(candidate -> () -> {
        try {
          return candidate.getConstructor().newInstance();
        } catch (final ReflectiveOperationException e) {
          throw new IllegalStateException(e);
        }
      })
      .findFirst()
      .orElse(() -> this.fallback);
  }

  /**
   * the matched choice.
   */
  public interface Matched<T> {

    T instance();
  }
}

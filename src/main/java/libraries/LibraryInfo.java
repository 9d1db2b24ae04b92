/*
 * Builds a space-separated list of "name/version" entries from a fixed set of LibraryVersion
 * values given at construction, then appends whatever entries the shared handler currently holds.
 * The handler's target is treated as a Set of LibraryVersion and is read under its own lock.
 */
package libraries;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class LibraryInfo {

  public final String libraryString;
  public final ConfigurableHandler store;

  public LibraryInfo(Set libraries, ConfigurableHandler store) {
    this.libraryString = formatLibraries(libraries);
    this.store = store;
  }

  /**
   * Each element must be a LibraryVersion; for example {a/1, b/2} gives "a/1 b/2" and an empty set
   * gives "".
   */
  public static String formatLibraries(Set set) {
    StringBuilder sb = new StringBuilder();
    for (Iterator it = set.iterator(); it.hasNext(); ) {
      LibraryVersion libraryVersion = (LibraryVersion) it.next();
      sb.append(libraryVersion.libraryName).append('/').append(libraryVersion.version);
      if (it.hasNext()) {
        sb.append(' ');
      }
    }
    return sb.toString();
  }

  public final String getDescription() {
    ConfigurableHandler rawAgentString = this.store;
    Set<LibraryVersion> storedVersions;
    synchronized ((Set) rawAgentString.target) {
      storedVersions = Collections.unmodifiableSet((Set) rawAgentString.target);
    }

    // With nothing stored, the fixed string is returned as is, so no trailing space is added.
    if (storedVersions.isEmpty()) {
      return this.libraryString;
    }
    Set latestVersions;
    // Copying under the lock lets formatting iterate a snapshot in the set's own order rather than
    // the live set.
    synchronized ((Set) rawAgentString.target) {
      latestVersions = new LinkedHashSet((Set) rawAgentString.target);
    }
    return this.libraryString + ' ' + formatLibraries(latestVersions);
  }
}

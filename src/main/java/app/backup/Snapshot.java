/*
 * Wraps a set of name strings; ReadSetCallback builds one from a stored string list.
 */
package app.backup;

import java.util.Set;

public final class Snapshot {
   public final Set<String> names;

   public Snapshot(Set<String> names) {
      this.names = names;
   }
}

/*
 * Immutable pairing of a SourceEntry with an int index, both fixed at construction.
 */
package unnamed;

public final class SourceIndexPair {
   public final SourceEntry source;
   public final int index;

   public SourceIndexPair(SourceEntry source, int index) {
      this.source = source;
      this.index = index;
   }
}

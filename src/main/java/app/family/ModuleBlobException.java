/*
 * Checked exception with a fixed message and no cause or extra state.
 */
package app.family;

public final class ModuleBlobException extends Exception {
   public ModuleBlobException() {
      super("module blob could not be opened");
   }
}

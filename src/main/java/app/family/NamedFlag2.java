/*
 * Pairs a name with a boolean; without an equals override, instances compare by identity.
 */
package app.family;

public final class NamedFlag2 {
   public final String name;
   public final boolean flag;

   public NamedFlag2(String name, boolean flag) {
      this.name = name;
      this.flag = flag;
   }
}

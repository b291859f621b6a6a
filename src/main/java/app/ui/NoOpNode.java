/*
 * Final a1_2 subclass with no members, shared through one static instance.
 */
package app.ui;

public final
class NoOpNode extends a1_2 {
  public static final NoOpNode instance = new NoOpNode();
}

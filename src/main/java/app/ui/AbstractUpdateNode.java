/*
 * Abstract subclass of a1_2 that adds no members of its own.
 */
package app.ui;

public abstract
class AbstractUpdateNode extends a1_2 {
}

/*
 * Lists the stages a touch gesture passes through, as held in TouchPointer.gesture.
 */
package app.remote;

public enum GestureState {
    ONE,
    MOVE,
    DRAG,
    DDRAG,
    TWO,
    MANY,
    DONE;
}

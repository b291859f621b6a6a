/*
 * Tracks one touch pointer through a gesture. The start time, primary flag and pointer id are
 * fixed at creation, while the gesture stage, positions, movement flag, drag target and deltas are
 * updated in place.
 */
package app.remote;

public final class TouchPointer {
    public GestureState gesture;
    public final long startTime;
    public float startX;
    public float startY;
    public float x;
    public float y;
    public boolean moved;
    public GestureType dragTarget;
    public float deltaX;
    public float deltaY;
    public final boolean isDouble;
    public float startDistance;
    public float pinchScale;
    public final int pointerId;

    public TouchPointer(GestureState gesture, long startTime, boolean moved, boolean isDouble, int pointerId) {
        this.gesture = gesture;
        this.startTime = startTime;
        this.moved = moved;
        this.isDouble = isDouble;
        this.pointerId = pointerId;
    }
}

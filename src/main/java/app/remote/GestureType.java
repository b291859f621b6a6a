/*
 * What a two-finger gesture turned out to be, decided once per gesture in
 * TouchGestureJob.pinchOrScroll and kept in TouchPointer.dragTarget: a pinch zooms and pans the
 * view, a scroll sends wheel steps.
 */
package app.remote;

public enum GestureType {
    PINCH,
    SCROLL
}

/*
 * Two ways of mapping touch input: as a trackpad or directly.
 */
package app.remote;

public enum InputMode {
    TRACKPAD, DIRECT
}

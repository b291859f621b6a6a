/*
 * Lifecycle phases of a remote session; the listener publishes LIVE and ENDED.
 */
package app.remote;

public enum Phase {
    STARTING, WAITING, LIVE, RECONNECTING, ENDED
}

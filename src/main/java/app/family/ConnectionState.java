/*
 * Four connection states; their declaration order fixes ordinals 0 to 3.
 */
package app.family;

public enum ConnectionState {
    CONNECTED,
    IDLE,
    WAITING,
    EXPIRED;

    ConnectionState() {
    }
}

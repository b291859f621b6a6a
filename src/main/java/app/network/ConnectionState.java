/*
 * The states a live connection can be in; SocketListener sets ONLINE when a socket opens.
 */
package app.network;

public enum ConnectionState {
    OFF, CONNECTING, ONLINE, WAITING,
}

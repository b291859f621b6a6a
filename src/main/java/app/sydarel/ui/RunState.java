/*
 * Three run states: WAIT, STOP and RESTART.
 */
package app.sydarel.ui;

public enum RunState {
    WAIT,
    STOP,
    RESTART
}

/*
 * Why the PC picked during setup was not linked, kept for the done screen (oc_done): the message
 * of the failed approval of the stored pair, or null when there was none (the done screen then
 * says the code expired). The setup's approval step writes it.
 */
package app.sydarel.ui;

public final class PairingStatus {
    public static String message;

    private PairingStatus() {
    }
}

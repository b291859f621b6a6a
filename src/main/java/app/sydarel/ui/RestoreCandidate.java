/*
 * One of the account's earlier PCs that a PC being linked may restore (MainScreenContent mode 0,
 * from the pair/inspect reply's restore.candidates): its device id, its name, when it was last
 * seen (may be null) and whether the server thinks it is this same PC reinstalled ("likely").
 */
package app.sydarel.ui;

public final class RestoreCandidate {
    public final String deviceId;
    public final String name;
    public final String lastSeen;
    public final boolean likely;

    public RestoreCandidate(String deviceId, String name, String lastSeen, boolean likely) {
        this.deviceId = deviceId;
        this.name = name;
        this.lastSeen = lastSeen;
        this.likely = likely;
    }
}

/*
 * Constants of the network module's device list. macPattern accepts a hardware address written as
 * six pairs of hex digits separated by colons or dashes, e.g. "a4:5e:60:0b:1c:2d"; only a matching
 * address may be sent to the router as a trust or block target.
 */
package app.family;

import kotlin.text.Regex;

public final class NetworkColors {
    public static final Regex macPattern = new Regex("[0-9A-Fa-f]{2}([:-][0-9A-Fa-f]{2}){5}");

    private NetworkColors() {
    }
}

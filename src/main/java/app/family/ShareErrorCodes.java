/*
 * A fixed set of nineteen error code strings, built once by kotlin.collections.SetsKt.setOf. A code string can be
 * checked against it for membership.
 */
package app.family;

import kotlin.collections.SetsKt;
import java.util.Set;

/** Known error codes. */
public abstract class ShareErrorCodes {

    /**
     * Entries are exact snake_case strings compared by String equality, so Failed or timeout is
     * not a member.
     */
    public static final Set ERROR_CODES =
            kotlin.collections.SetsKt.setOf(new String[]{
                    "disabled",
                    "bad_mac",
                    "unknown_device",
                    "router_not_connected",
                    "router_not_supported",
                    "refused_self_or_router",
                    "router_failed",
                    "bad_app",
                    "unknown_app",
                    "refused_self",
                    "refused_system",
                    "not_found",
                    "bad_path",
                    "needs_admin",
                    "not_applied",
                    "failed",
                    "not_running",
                    "no_password_set",
                    "lock_not_available"});
}

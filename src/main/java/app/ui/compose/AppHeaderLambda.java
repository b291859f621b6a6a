/*
 * Forwards to DashboardSectionsKt.privacyItem with the captured host, title, app, subtitle and
 * detail, plus changed with its lowest bit set and passed through androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags. Both kind branches
 * make the same call, so kind never changes the outcome, and the unit value kotlin.Unit.INSTANCE is returned.
 */
package app.ui.compose;

import kotlinx.serialization.json.JsonObject;

public final class AppHeaderLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final DialogHost host;
    public final String title;
    public final JsonObject app;
    public final String subtitle;
    public final String detail;
    public final int changed;

    public AppHeaderLambda(DialogHost host, String title, JsonObject app, String subtitle, String detail, int changed, int kind) {
        this.kind = kind;
        this.host = host;
        this.title = title;
        this.app = app;
        this.subtitle = subtitle;
        this.detail = detail;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    // For example, changed 6 becomes 7 before androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags; an odd value is left as it
                    // is.
                    int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    DashboardSectionsKt.privacyItem(host, title, app, subtitle, detail, composer, updatedChanged);
                    break;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    DashboardSectionsKt.privacyItem(host, title, app, subtitle, detail, composer, updatedChanged);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Re-invokes one dashboard section composable with the captured host and flags when Compose
 * restarts its scope. The kind picks the section, and any value outside 0 to 5 falls to
 * screenTimeSection.
 */
package app.ui.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import app.support.ComposeRuntime;
/** Restart lambda for the dashboard section composables; {@code kind} selects the section. */
public final class ComposeSectionLambda implements Function2 {
    public final int kind;
    /**
     * Changed flags from the original call. Before each re-invocation, bit 0 is forced on and the
     * value is passed through updateChangedFlags.
     */
    public final int flags;
    public final DialogHost host;

    public ComposeSectionLambda(DialogHost host, int flags, int kind) {
        this.kind = kind;
        this.host = host;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Kinds 0 to 3 map to the quran, focus, safety and network sections, both 4 and 5 map to
        // prayerSection, and everything else maps to screenTimeSection.
        switch (kind) {
            case 0:
                DashboardSectionsKt.quranSection(this.host, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 1:
                DashboardSectionsKt.focusSection(this.host, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 2:
                DashboardSectionsKt.safetySection(this.host, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 3:
                DashboardSectionsKt.networkSection(this.host, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 4:
                DashboardSectionsKt.prayerSection(this.host, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 5:
                DashboardSectionsKt.prayerSection(this.host, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            default:
                DashboardSectionsKt.screenTimeSection(this.host, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
        }
        // Returns Unit, since the restart callback is a Function2 that must yield a value.
        return Unit.INSTANCE;
    }
}

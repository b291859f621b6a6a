/*
 * Recomposition callback that redraws one composable chosen by index, using the held handler.
 * Index 0 shows ActionButtons; 1 to 3 show the StringResources title, subtitle and icon; 4 shows
 * the icon again; any other index shows the footer.
 */
package app.sydarel.ui;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

import app.support.ComposeRuntime;
public final class ToolbarAction implements Function2 {
    /**
     * Only 0 to 4 pick a fixed target; anything larger or negative falls to the footer. Indexes 3
     * and 4 both lead to showIcon.
     */
    public final int index;
    public final Function1 handler;

    /**
     * flags is accepted but never stored or read.
     */
    public ToolbarAction(Function1 actionCallback, int flags, int index) {
        this.index = index;
        this.handler = actionCallback;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The incoming changed value is unboxed, which throws if it is not a Number, but it is
        // never used afterwards.
        int intValue = ((Number) changedObject).intValue();
        switch (this.index) {
            case 0:
                Composer composer = (Composer) composerObject;
                // Every branch hands the target updateChangedFlags(1) rather than the incoming
                // value; bit 0 set is the same bit the composables test before deciding to skip.
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                Function1 actionCallback = this.handler;
                ActionButtons.show(actionCallback, composer, updateChangedFlags);
                break;
            case 1:
                Composer composer2 = (Composer) composerObject;
                int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                Function1 actionCallback2 = this.handler;
                StringResources.showTitle(actionCallback2, composer2, updateChangedFlags2);
                break;
            case 2:
                Composer composer3 = (Composer) composerObject;
                int updateChangedFlags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                Function1 actionCallback3 = this.handler;
                StringResources.showSubtitle(actionCallback3, composer3, updateChangedFlags3);
                break;
            case 3:
                Composer composer4 = (Composer) composerObject;
                int updateChangedFlags4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                Function1 actionCallback4 = this.handler;
                StringResources.showIcon(actionCallback4, composer4, updateChangedFlags4);
                break;
            case 4:
                Composer composer5 = (Composer) composerObject;
                int updateChangedFlags5 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                Function1 actionCallback5 = this.handler;
                StringResources.showIcon(actionCallback5, composer5, updateChangedFlags5);
                break;
            default:
                Composer composer6 = (Composer) composerObject;
                int updateChangedFlags6 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                Function1 actionCallback6 = this.handler;
                StringResources.showFooter(actionCallback6, composer6, updateChangedFlags6);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Recomposition callback that redraws one composable chosen by index, using the held handler.
 * Index 0 shows ActionButtons; 1 to 3 show the StringResources title, subtitle and icon; 4 shows
 * the icon again; any other index shows the footer.
 */
package app.sydarel.ui;

import app.support.ComposeRuntime;
import app.support.Composer;
import base.Unit;
import functions.ActionCallback;
import functions.Function2;

public final class ToolbarAction implements Function2 {
    /**
     * Only 0 to 4 pick a fixed target; anything larger or negative falls to the footer. Indexes 3
     * and 4 both lead to showIcon.
     */
    public final int index;
    public final ActionCallback handler;

    /**
     * flags is accepted but never stored or read.
     */
    public ToolbarAction(ActionCallback actionCallback, int flags, int index) {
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
                int updateChangedFlags = ComposeRuntime.updateChangedFlags(1);
                ActionCallback actionCallback = this.handler;
                ActionButtons.show(actionCallback, composer, updateChangedFlags);
                break;
            case 1:
                Composer composer2 = (Composer) composerObject;
                int updateChangedFlags2 = ComposeRuntime.updateChangedFlags(1);
                ActionCallback actionCallback2 = this.handler;
                StringResources.showTitle(actionCallback2, composer2, updateChangedFlags2);
                break;
            case 2:
                Composer composer3 = (Composer) composerObject;
                int updateChangedFlags3 = ComposeRuntime.updateChangedFlags(1);
                ActionCallback actionCallback3 = this.handler;
                StringResources.showSubtitle(actionCallback3, composer3, updateChangedFlags3);
                break;
            case 3:
                Composer composer4 = (Composer) composerObject;
                int updateChangedFlags4 = ComposeRuntime.updateChangedFlags(1);
                ActionCallback actionCallback4 = this.handler;
                StringResources.showIcon(actionCallback4, composer4, updateChangedFlags4);
                break;
            case 4:
                Composer composer5 = (Composer) composerObject;
                int updateChangedFlags5 = ComposeRuntime.updateChangedFlags(1);
                ActionCallback actionCallback5 = this.handler;
                StringResources.showIcon(actionCallback5, composer5, updateChangedFlags5);
                break;
            default:
                Composer composer6 = (Composer) composerObject;
                int updateChangedFlags6 = ComposeRuntime.updateChangedFlags(1);
                ActionCallback actionCallback6 = this.handler;
                StringResources.showFooter(actionCallback6, composer6, updateChangedFlags6);
                break;
        }
        return Unit.Instance;
    }
}

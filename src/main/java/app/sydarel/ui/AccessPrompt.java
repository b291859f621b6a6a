/*
 * Calls one of three prompt composables through a two-argument function object, reusing the title,
 * text, enabled flag, action and changed flags stored at construction. Kind 0 calls ConfirmPrompt,
 * 1 calls NoticePrompt and any other value calls ActionPrompt.
 */
package app.sydarel.ui;

public final class AccessPrompt implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String title;
    public final String text;
    public final boolean enabled;
    /**
     * A kotlin.jvm.functions.Function0 for kinds 0 and 1 and a kotlin.jvm.functions.Function1 otherwise; the wrong type fails the cast in g.
     */
    public final kotlin.Function action;
    /**
     * Each call ORs 1 into these stored flags and passes the androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags result on.
     */
    public final int changedFlags;

    public AccessPrompt(String title, String text, boolean enabled, kotlin.Function action, int changedFlags, int kind) {
        this.kind = kind;
        this.title = title;
        this.text = text;
        this.enabled = enabled;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg is only touched through getClass, which forces an Integer check; its value is
        // ignored in favour of changedFlags.
        switch (kind) {
            case 0:
                {
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) action;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updated = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    StringResources.ConfirmPrompt(title, text, enabled, onClick, composer, updated);
                    break;
                }
            case 1:
                {
                    kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) action;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updated = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    StringResources.NoticePrompt(title, text, enabled, onConfirm, composer, updated);
                    break;
                }
            default:
                {
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) action;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updated = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    StringResources.ActionPrompt(title, text, enabled, callback, composer, updated);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}

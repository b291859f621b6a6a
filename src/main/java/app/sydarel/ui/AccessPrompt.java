/*
 * Calls one of three prompt composables through a two-argument function object, reusing the title,
 * text, enabled flag, action and changed flags stored at construction. Kind 0 calls ConfirmPrompt,
 * 1 calls NoticePrompt and any other value calls ActionPrompt.
 */
package app.sydarel.ui;

public final class AccessPrompt implements qa.e_2 {
    public final int kind;
    public final String title;
    public final String text;
    public final boolean enabled;
    /**
     * A qa.a_2 for kinds 0 and 1 and a qa.c_2 otherwise; the wrong type fails the cast in g.
     */
    public final ca.e_2 action;
    /**
     * Each call ORs 1 into these stored flags and passes the d2.b_2.A result on.
     */
    public final int changedFlags;

    public AccessPrompt(String title, String text, boolean enabled, ca.e_2 action, int changedFlags, int kind) {
        this.kind = kind;
        this.title = title;
        this.text = text;
        this.enabled = enabled;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        // changedArg is only touched through getClass, which forces an Integer check; its value is
        // ignored in favour of changedFlags.
        switch (kind) {
            case 0:
                {
                    qa.a_2 onClick = (qa.a_2) action;
                    d2.t_2 composer = (d2.t_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int updated = d2.b_2.A(changedFlags | 1);
                    StringResources.ConfirmPrompt(title, text, enabled, onClick, composer, updated);
                    break;
                }
            case 1:
                {
                    qa.a_2 onConfirm = (qa.a_2) action;
                    d2.t_2 composer = (d2.t_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int updated = d2.b_2.A(changedFlags | 1);
                    StringResources.NoticePrompt(title, text, enabled, onConfirm, composer, updated);
                    break;
                }
            default:
                {
                    qa.c_2 callback = (qa.c_2) action;
                    d2.t_2 composer = (d2.t_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int updated = d2.b_2.A(changedFlags | 1);
                    StringResources.ActionPrompt(title, text, enabled, callback, composer, updated);
                    break;
                }
        }
        return ca.b0_2.a;
    }
}

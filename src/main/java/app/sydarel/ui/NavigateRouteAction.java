/*
 * Each caseIndex fixes one value that a() passes to callback.i before returning ca.b0_2.a. The
 * value is null, a SingletonKind constant, a new NavArgs built from null, or a route string. Every
 * index from 26 upward reaches the default and sends pdf/split.
 */
package app.sydarel.ui;

public final class NavigateRouteAction implements qa.a_2 {
    /**
     * Some indexes share a value: 3 and 5 both send SingletonKind.FOURTH, and 6 and 7 both send
     * scan/pc. Editing one of these cases leaves its twin unchanged.
     */
    public final int caseIndex;
    public final qa.c_2 callback;

    public NavigateRouteAction(qa.c_2 actionCallback, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = actionCallback;
    }

    @Override
    public final Object a() {
        switch (this.caseIndex) {
            case 0:
                this.callback.i(null);
                break;
            case 1:
                this.callback.i(SingletonKind.THIRD);
                break;
            case 2:
                // A fresh NavArgs is built on every call, so no two calls hand callback the same
                // instance.
                NavArgs navArgs = new NavArgs(null);
                this.callback.i(navArgs);
                break;
            case 3:
                this.callback.i(SingletonKind.FOURTH);
                break;
            case 4:
                this.callback.i(SingletonKind.FIRST);
                break;
            case 5:
                this.callback.i(SingletonKind.FOURTH);
                break;
            case 6:
                this.callback.i("scan/pc");
                break;
            case 7:
                this.callback.i("scan/pc");
                break;
            case 8:
                this.callback.i("scan/panel");
                break;
            case 9:
                // start composing from an empty draft
                Strings.composeText = "";
                Strings.composeSubject = "";
                Strings.composeBody = "";
                Strings.composeImage = null;
                Strings.composeAttachment = null;
                // Navigation runs only after all five shared Strings fields are reset. In the
                // reverse order, anything the callback does synchronously would still see the
                // previous draft.
                this.callback.i("compose");
                break;
            case 10:
                this.callback.i("recovery_reminder");
                break;
            case 11:
                this.callback.i("plan");
                break;
            case 12:
                this.callback.i("sessions");
                break;
            case 13:
                this.callback.i("account_security");
                break;
            case 14:
                this.callback.i("news");
                break;
            case 15:
                this.callback.i("remote_history/all");
                break;
            case 16:
                this.callback.i("notif_prefs");
                break;
            case 17:
                this.callback.i("pdf/images");
                break;
            case 18:
                this.callback.i("pdf/reorder");
                break;
            case 19:
                this.callback.i("security");
                break;
            case 20:
                this.callback.i("autostart/all");
                break;
            case 21:
                this.callback.i("shares");
                break;
            case 22:
                this.callback.i("vault");
                break;
            case 23:
                this.callback.i("family");
                break;
            case 24:
                this.callback.i("convert");
                break;
            case 25:
                this.callback.i("pdf/merge");
                break;
            default:
                this.callback.i("pdf/split");
                break;
        }
        return ca.b0_2.a;
    }
}

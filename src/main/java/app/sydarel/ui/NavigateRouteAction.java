/*
 * Each caseIndex fixes one value that a() passes to callback.i before returning kotlin.Unit.INSTANCE. The
 * value is null, a SingletonKind constant, a new NavArgs built from null, or a route string. Every
 * index from 26 upward reaches the default and sends pdf/split.
 */
package app.sydarel.ui;

public final class NavigateRouteAction implements kotlin.jvm.functions.Function0 {
    /**
     * Some indexes share a value: 3 and 5 both send SingletonKind.FOURTH, and 6 and 7 both send
     * scan/pc. Editing one of these cases leaves its twin unchanged.
     */
    public final int caseIndex;
    public final kotlin.jvm.functions.Function1 callback;

    public NavigateRouteAction(kotlin.jvm.functions.Function1 actionCallback, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = actionCallback;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.callback.invoke(null);
                break;
            case 1:
                this.callback.invoke(SingletonKind.THIRD);
                break;
            case 2:
                // A fresh NavArgs is built on every call, so no two calls hand callback the same
                // instance.
                NavArgs navArgs = new NavArgs(null);
                this.callback.invoke(navArgs);
                break;
            case 3:
                this.callback.invoke(SingletonKind.FOURTH);
                break;
            case 4:
                this.callback.invoke(SingletonKind.FIRST);
                break;
            case 5:
                this.callback.invoke(SingletonKind.FOURTH);
                break;
            case 6:
                this.callback.invoke("scan/pc");
                break;
            case 7:
                this.callback.invoke("scan/pc");
                break;
            case 8:
                this.callback.invoke("scan/panel");
                break;
            case 9:
                // start composing from an empty draft
                StringResources.composeText = "";
                StringResources.composeSubject = "";
                StringResources.composeBody = "";
                StringResources.composeImage = null;
                StringResources.composeAttachment = null;
                // Navigation runs only after all five shared Strings fields are reset. In the
                // reverse order, anything the callback does synchronously would still see the
                // previous draft.
                this.callback.invoke("compose");
                break;
            case 10:
                this.callback.invoke("recovery_reminder");
                break;
            case 11:
                this.callback.invoke("plan");
                break;
            case 12:
                this.callback.invoke("sessions");
                break;
            case 13:
                this.callback.invoke("account_security");
                break;
            case 14:
                this.callback.invoke("news");
                break;
            case 15:
                this.callback.invoke("remote_history/all");
                break;
            case 16:
                this.callback.invoke("notif_prefs");
                break;
            case 17:
                this.callback.invoke("pdf/images");
                break;
            case 18:
                this.callback.invoke("pdf/reorder");
                break;
            case 19:
                this.callback.invoke("security");
                break;
            case 20:
                this.callback.invoke("autostart/all");
                break;
            case 21:
                this.callback.invoke("shares");
                break;
            case 22:
                this.callback.invoke("vault");
                break;
            case 23:
                this.callback.invoke("family");
                break;
            case 24:
                this.callback.invoke("convert");
                break;
            case 25:
                this.callback.invoke("pdf/merge");
                break;
            default:
                this.callback.invoke("pdf/split");
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

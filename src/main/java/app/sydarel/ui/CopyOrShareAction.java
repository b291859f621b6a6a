/*
 * The copy (kind 0) and share (kind 1) buttons of a guest's viewer link. The link is the relay URL
 * with the session key after '#' (URL-safe Base64), so the key never reaches a server; copy puts it
 * on the clipboard, share opens the system share sheet with it.
 */
package app.sydarel.ui;

import android.content.Context;
import android.content.Intent;

import app.remote.RelayEndpoint;

public final class CopyOrShareAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Context context;
    public final RelayEndpoint endpoint;

    public CopyOrShareAction(Context context, RelayEndpoint endpoint, int kind) {
        this.kind = kind;
        this.context = context;
        this.endpoint = endpoint;
    }

    /**
     * The link to hand to the guest: GuestManager.createInvite already put the key after '#'.
     */
    public String link() {
        return this.endpoint.url;
    }

    @Override
    public final Object invoke() {
        String link = link();
        if (this.kind == 0) {
            StringResources.copyToClipboard(this.context, link);
        } else {
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link);
            Intent chooser = Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.context.startActivity(chooser);
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * The action icon in the top bar of an opened mail message (ComposableScreen variant 4): copies the
 * shown message into the shared mail draft (to, cc and bcc joined as the compose fields show
 * them, subject and text) and opens the compose screen through the route callback, so the message
 * can be sent again or edited first. messageId is the id of the message on show, captured with the
 * message.
 */
package app.sydarel.ui;

import app.family.ContactParser;
import app.family.MailMessage;

public final class MailDraftCopyAction implements kotlin.jvm.functions.Function0 {
    public final MailMessage message;
    public final String messageId;
    public final kotlin.jvm.functions.Function1 onRoute;

    public MailDraftCopyAction(MailMessage message, String messageId, kotlin.jvm.functions.Function1 onRoute) {
        this.message = message;
        this.messageId = messageId;
        this.onRoute = onRoute;
    }

    @Override
    public final Object invoke() {
        StringResources.draftTo = ContactParser.joinAddresses(this.message.to);
        StringResources.draftCc = ContactParser.joinAddresses(this.message.cc);
        StringResources.draftBcc = ContactParser.joinAddresses(this.message.bcc);
        StringResources.draftSubject = this.message.subject;
        StringResources.draftText = this.message.text;
        this.onRoute.invoke("compose");
        return kotlin.Unit.INSTANCE;
    }
}

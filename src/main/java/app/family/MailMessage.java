/*
 * Describes one outgoing mail: three recipient lists, subject, plain and HTML bodies, and a sender
 * object.
 */
package app.family;

import java.util.List;

public final class MailMessage {
    public final List to;
    public final List cc;
    public final List bcc;
    public final String subject;
    public final String text;
    public final String html;
    public final kotlinx.serialization.json.JsonObject sender;

    /**
     * Only subject, text and html go through kotlin.jvm.internal.Intrinsics.checkNotNullParameter; the three lists and sender are stored as
     * given, uncopied and unchecked.
     */
    public MailMessage(List to, List cc, List bcc, String subject, String text, String html, kotlinx.serialization.json.JsonObject sender) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subject, "subject");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(html, "html");
        this.to = to;
        this.cc = cc;
        this.bcc = bcc;
        this.subject = subject;
        this.text = text;
        this.html = html;
        this.sender = sender;
    }

}

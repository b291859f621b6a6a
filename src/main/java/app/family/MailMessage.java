/*
 * Describes one outgoing mail: three recipient lists, subject, plain and HTML bodies, and a sender
 * object.
 */
package app.family;

import java.util.List;

public final class MailMessage {
    public final Object to;
    public final Object cc;
    public final Object bcc;
    public final String subject;
    public final String text;
    public final String html;
    public final pb.y sender;

    /**
     * Only subject, text and html go through ra.j.e; the three lists and sender are stored as
     * given, uncopied and unchecked.
     */
    public MailMessage(List to, List cc, List bcc, String subject, String text, String html, pb.y sender) {
        ra.j.e(subject, "subject");
        ra.j.e(text, "text");
        ra.j.e(html, "html");
        this.to = to;
        this.cc = cc;
        this.bcc = bcc;
        this.subject = subject;
        this.text = text;
        this.html = html;
        this.sender = sender;
    }

}

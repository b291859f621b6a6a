/*
 * Checked exception carrying a required code string, which also serves as the exception message.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;

public final class StreamProtocolException extends Exception {

    public final String  code;

    public StreamProtocolException(String str) {
        super(str);
        Intrinsics.checkNotNullParameter(str, "code");
        this.code = str;
    }
}

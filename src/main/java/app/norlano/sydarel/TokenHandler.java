/*
 * Receives the push token that MainActivity.onStart asks Firebase for and keeps it in
 * AppContext.pushToken, from where app registration sends it to the server. A blank or null token
 * is ignored. New tokens are uploaded by SydaRelFcm.onNewToken when Firebase issues them, so this
 * handler only records the current one. The int given to the constructor is the callback's id
 * in the app's callback numbering (19 for the token handler).
 */
package app.norlano.sydarel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.strings.AppContext;

public final class TokenHandler implements Function1 {
    public final int id;

    public TokenHandler(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object token) {
        String value = (String) token;
        if (value != null && !value.trim().isEmpty()) {
            AppContext.pushToken.setValue(value);
        }
        return Unit.INSTANCE;
    }
}

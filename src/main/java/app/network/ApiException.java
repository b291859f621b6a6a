/*
 * An IOException that carries a numeric status, a short error code and optional JSON details, with
 * its message built from the status, code and text.
 */
package app.network;

import java.io.IOException;
import kotlinx.serialization.json.JsonObject;

public final class ApiException extends IOException {

    public final int statusCode;
    public final String errorCode;
    public final JsonObject details;

    public boolean isZeroStatus() { return statusCode == 0; }

    public ApiException(int statusCode, String code, String message) {
        // Details default to null.
        this(statusCode, code, message, null);
    }

    public ApiException(int statusCode, String code, String message, JsonObject details) {
        // For example, (404, "not_found", "gone") gives "404 not_found — gone", and a null message
        // gives just "404 not_found".
        super(statusCode + " " + code + (message != null ? " — " + message : ""));
        this.statusCode = statusCode;
        this.errorCode = code;
        this.details = details;
    }
}

/*
 * An IOException that carries a numeric status, a short error code and optional JSON details, with
 * its message built from the status, code and text.
 */
package app.network;

import java.io.IOException;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class ApiException extends IOException {

    public final int statusCode;
    public final String errorCode;
    public final JsonObject details;

    public boolean isZeroStatus() { return statusCode == 0; }

    /** The HTTP status (Kotlin callers read it as status). */
    public int getStatus() { return statusCode; }

    /** The short error code, such as stale_rev or http_404 (Kotlin callers read it as code). */
    public String getCode() { return errorCode; }

    /** The whole JSON error body, or null (Kotlin callers read it as body). */
    public JsonObject getBody() { return details; }

    /**
     * Whether trying the same call again may succeed whatever the status says: the server marks
     * such an error with "retryable": true in its body.
     */
    public boolean getRetryable() {
        JsonElement value = details != null ? details.get("retryable") : null;
        return value instanceof JsonPrimitive && "true".equals(((JsonPrimitive) value).getContent());
    }

    public ApiException(int statusCode, String code) {
        // No message and no details.
        this(statusCode, code, null, null);
    }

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

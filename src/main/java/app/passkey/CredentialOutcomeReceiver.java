/*
 * Receives the platform's reply to a credential request and forwards it to one continuation: kind
 * 0 expects create-credential responses and exceptions, and any other kind expects get-credential
 * ones. Each callback first checks continuation.y() and forwards nothing when it returns false.
 * Errors become an ApiException carrying one of a few fixed code strings plus the original
 * platform type string.
 */
package app.passkey;

import kotlin.Result.Failure;

import android.credentials.CreateCredentialException;
import android.credentials.CreateCredentialResponse;
import android.credentials.GetCredentialException;
import android.credentials.GetCredentialResponse;
import android.os.OutcomeReceiver;

import app.network.ApiException;

public final class CredentialOutcomeReceiver implements OutcomeReceiver {

    public final int kind;

    public final kotlinx.coroutines.CancellableContinuation continuation;

    public CredentialOutcomeReceiver(kotlinx.coroutines.CancellableContinuation continuation, int kind) {
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override // android.os.OutcomeReceiver
    public final void onError(Throwable error) {
        Object failure;
        switch (this.kind) {
            case 0:
                // The cast assumes the platform delivers a CreateCredentialException when kind is
                // 0; a receiver built with the wrong kind would throw ClassCastException here.
                CreateCredentialException createCredentialException = (CreateCredentialException) error;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(createCredentialException, "error");
                if (this.continuation.isActive()) {
                    String type = createCredentialException.getType();
                    // Comparing hashCode first and then confirming with equals picks the code:
                    // user cancel and interruption both become pk_cancelled, missing create
                    // options becomes pk_no_provider, and any other type, including a hash match
                    // that fails equals, stays pk_failed.
                    int hashCode = type.hashCode();
                    String code = "pk_failed";
                    if (hashCode != -2055374133) {
                        if (hashCode != 2092588512) {
                            if (hashCode == 2131915191
                                    && type.equals("android.credentials.CreateCredentialException.TYPE_NO_CREATE_OPTIONS")) {
                                code = "pk_no_provider";
                            }
                        } else if (type.equals("android.credentials.CreateCredentialException.TYPE_INTERRUPTED")) {
                            code = "pk_cancelled";
                        }
                    } else if (type.equals("android.credentials.CreateCredentialException.TYPE_USER_CANCELED")) {
                        code = "pk_cancelled";
                    }
                    // getType is read again to pass the raw platform type alongside the mapped
                    // code, so a user cancel and an interruption stay distinguishable even though
                    // both map to pk_cancelled.
                    String errorType = createCredentialException.getType();
                    failure = kotlin.ResultKt.createFailure(new ApiException(0, code, errorType, null));
                    this.continuation.resumeWith(failure);
                }
                break;
            default:
                GetCredentialException getCredentialException = (GetCredentialException) error;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getCredentialException, "error");
                if (this.continuation.isActive()) {
                    String type = getCredentialException.getType();
                    int hashCode = type.hashCode();
                    String code = "pk_failed";
                    // Same hash-then-equals mapping for get requests: TYPE_NO_CREDENTIAL becomes
                    // pk_no_credential, TYPE_INTERRUPTED and TYPE_USER_CANCELED become
                    // pk_cancelled, and anything else keeps pk_failed.
                    if (hashCode != -45448328) {
                        if (hashCode != 580557411) {
                            if (hashCode == 627896683
                                    && type.equals("android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL")) {
                                code = "pk_no_credential";
                            }
                        } else if (type.equals("android.credentials.GetCredentialException.TYPE_USER_CANCELED")) {
                            code = "pk_cancelled";
                        }
                    } else if (type.equals("android.credentials.GetCredentialException.TYPE_INTERRUPTED")) {
                        code = "pk_cancelled";
                    }
                    String errorType = getCredentialException.getType();
                    failure = kotlin.ResultKt.createFailure(new ApiException(0, code, errorType, null));
                    this.continuation.resumeWith(failure);
                }
                break;
        }
    }

    @Override // android.os.OutcomeReceiver
    public final void onResult(Object result) {
        switch (this.kind) {
            case 0:
                CreateCredentialResponse createCredentialResponse = (CreateCredentialResponse) result;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(createCredentialResponse, "result");
                // The response is handed to continuation.h unchanged, so the caller receives the
                // platform CreateCredentialResponse itself.
                if (this.continuation.isActive()) {
                    this.continuation.resumeWith(createCredentialResponse);
                }
                break;
            default:
                // Any kind other than 0 treats the result as a GetCredentialResponse, matching the
                // branch choice in onError.
                GetCredentialResponse getCredentialResponse = (GetCredentialResponse) result;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getCredentialResponse, "result");
                if (this.continuation.isActive()) {
                    this.continuation.resumeWith(getCredentialResponse);
                }
                break;
        }
    }
}

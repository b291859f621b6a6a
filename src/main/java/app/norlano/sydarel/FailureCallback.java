/*
 * Failure listener for the push-token request of MainActivity.onStart (id 15). A failed request
 * changes nothing: the token stays as it was and the next start asks again; the failure is only
 * written to the log.
 */
package app.norlano.sydarel;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class FailureCallback implements OnFailureListener {
    public final int id;

    public FailureCallback(int id) {
        this.id = id;
    }

    @Override
    public final void onFailure(Exception e) {
        Log.w("SydaRel", "push token request failed", e);
    }
}

/*
 * Reacts to MediaPlayer errors only for the player stored in players[0]. It passes the array and
 * the prepared and playing states to DashboardSectionsKt.releasePlayer, then sets failedState to
 * true.
 */
package app.ui.compose;

import androidx.compose.runtime.MutableState;

import android.media.MediaPlayer;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    public final MediaPlayer[] players;
    public final MutableState preparedState;
    public final MutableState playingState;
    public final MutableState failedState;

    public MediaErrorListener(MediaPlayer[] players, MutableState preparedState, MutableState playingState, MutableState failedState) {
        this.players = players;
        this.preparedState = preparedState;
        this.playingState = playingState;
        this.failedState = failedState;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        MediaPlayer[] players = this.players;
        // Only react to errors of the player that is currently in use
        if (players[0] == mediaPlayer) {
            DashboardSectionsKt.releasePlayer(players, this.preparedState, playingState);
            Boolean failed = Boolean.TRUE;
            failedState.setValue(failed);
        }
        // Returning true, even for a stale player, tells MediaPlayer the error was handled, so its
        // completion listener is not called.
        return true;
    }
}

/*
 * Starts radio playback when a player finishes preparing, publishes the radio's id as the title
 * and clears the subtitle.
 */
package app.ui.compose;

import androidx.compose.runtime.MutableState;

import android.media.MediaPlayer;

import app.family.Radio;

/** Starts playback once the current player is prepared and updates the radio player state. */
public final class PlaybackPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MediaPlayer[] players;
    public final Radio labelHolder;
    public final MutableState titleState;
    public final MutableState subtitleState;

    public PlaybackPreparedListener(MediaPlayer[] mediaPlayers, Radio radio, MutableState titleState, MutableState subtitleState) {
        this.players = mediaPlayers;
        this.labelHolder = radio;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // Only the player currently in slot 0 is started; a player replaced before it finished
        // preparing is ignored, and the state is left untouched.
        if (this.players[0] == mediaPlayer) {
            mediaPlayer.start();
            String id = this.labelHolder.id;
            this.titleState.setValue(id);
            this.subtitleState.setValue(null);
        }
    }
}

/*
 * The click of a station row in the radio list. On the station that is playing it stops: the
 * player is released and the playing and loading ids are cleared. On any other station it
 * switches: the old player is released, the failure flag is cleared, the station's id becomes the
 * loading id, and a new player in the one-slot holder prepares the station's stream. When it is
 * ready PlaybackPreparedListener starts it and makes the id the playing one; an error releases it
 * and raises the failure flag (MediaErrorListener), as does a stream that cannot be opened.
 */
package app.strings;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import androidx.compose.runtime.MutableState;
import app.family.Radio;
import app.ui.compose.DashboardSectionsKt;
import app.ui.compose.MediaErrorListener;
import app.ui.compose.PlaybackPreparedListener;

public final class RadioClickAction implements kotlin.jvm.functions.Function0 {
    public final boolean playing;
    public final Radio station;
    public final MediaPlayer[] players;
    public final MutableState playingId;
    public final MutableState loadingId;
    public final MutableState radioFailed;

    public RadioClickAction(boolean playing, Radio station, MediaPlayer[] players, MutableState playingId, MutableState loadingId, MutableState radioFailed) {
        this.playing = playing;
        this.station = station;
        this.players = players;
        this.playingId = playingId;
        this.loadingId = loadingId;
        this.radioFailed = radioFailed;
    }

    @Override
    public final Object invoke() {
        DashboardSectionsKt.releasePlayer(this.players, this.playingId, this.loadingId);
        if (this.playing) {
            return kotlin.Unit.INSTANCE;
        }
        this.radioFailed.setValue(Boolean.FALSE);
        this.loadingId.setValue(this.station.id);
        MediaPlayer player = new MediaPlayer();
        this.players[0] = player;
        try {
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build());
            player.setOnPreparedListener(new PlaybackPreparedListener(this.players, this.station, this.playingId, this.loadingId));
            player.setOnErrorListener(new MediaErrorListener(this.players, this.playingId, this.loadingId, this.radioFailed));
            player.setDataSource(this.station.url);
            player.prepareAsync();
        } catch (Exception e) {
            DashboardSectionsKt.releasePlayer(this.players, this.playingId, this.loadingId);
            this.radioFailed.setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Event asking for full-screen playback: the PlayerView is fixed when built, while the media and
 * position are filled in afterwards.
 */
package events;

import com.belrito.base.model.Media;
import com.google.android.exoplayer2.ui.PlayerView;

/** A video asked to go full screen. */
public class PlayerViewEvent {
    public final PlayerView playerView;
    public Media media;
    public long playbackPosition;

    public PlayerViewEvent(PlayerView playerView) {
        this.playerView = playerView;
    }
}

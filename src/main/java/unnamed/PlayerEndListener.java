/*
 * Returns a MediaPlayerForm to its ready state when playback reaches the end: pause, stop and play
 * are removed, play is added back, and the volume is set to 100 again. Every other player event is
 * ignored.
 */
package unnamed;

import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

import calrarel.CalraRel;

final class PlayerEndListener
implements PlayerListener {
    private MediaPlayerForm owner;

    static {
        CalraRel.classLoaded("bof");
    }

    PlayerEndListener(MediaPlayerForm mediaPlayerForm) {
        this.owner = mediaPlayerForm;
    }

    public final void playerUpdate(Player player, String event, Object eventData) {
        // "endOfMedia" is the value of PlayerListener.END_OF_MEDIA.
        if (event.equals("endOfMedia")) {
            MediaPlayerForm.resetCommands(this.owner);
            this.owner.addCommand(MediaPlayerForm.playCommandOf(this.owner));
            if (MediaPlayerForm.volumeControlOf(this.owner) != null) {
                MediaPlayerForm.volumeControlOf(this.owner).setLevel(100);
            }
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bof");
    }

    public static void staticSuperCleaningRoutine() {}
}

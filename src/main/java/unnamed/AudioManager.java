package unnamed;

import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

import calrarel.CalraRel;

/**
 * Plays the program's sounds through the phone's media player.
 */
public final class AudioManager {
    private static AudioManager instance;
    private Player player;

    static {
        CalraRel.classLoaded("AudioManager");
    }

    private AudioManager() {
    }

    public static AudioManager getInstance() {
        if (instance == null) {
            instance = new AudioManager();
        }
        return instance;
    }

    /**
     * Starts the resource name + extension once, at the volume kept in GameConfig.volume, and
     * answers its volume control; null when the phone cannot play it.
     */
    public VolumeControl openTrack(String name, String extension, String mimeType) {
        try {
            if (player != null) {
                player.close();
            }
            InputStream in = getClass().getResourceAsStream("/" + name + extension);
            player = Manager.createPlayer(in, mimeType);
            player.realize();
            VolumeControl volume = (VolumeControl) player.getControl("VolumeControl");
            if (volume != null) {
                volume.setLevel(GameConfig.volume);
            }
            player.start();
            return volume;
        } catch (Throwable e) {
            player = null;
            return null;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("AudioManager");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}

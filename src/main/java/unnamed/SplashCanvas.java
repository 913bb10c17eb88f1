/*
 * Full-screen startup canvas driven by its own thread, which repaints about every 50 ms. A
 * slide-in counter runs first, then phase 0 shows the splash image, phase 1 swaps it for a logo
 * with a caption, and phase 2 waits before handing off. At hand-off it copies the canvas size into
 * Ui, calls OlaMEMIDlet.startGame, stops the loop and releases its images. Phases and counters are
 * shared between the paint thread, the loop and the input handlers without locking. Keys adjust or
 * mute a MIDI track opened on the first frame, and a tap or an unhandled key in phase 1 jumps
 * ahead.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.control.VolumeControl;

import com.mg.ola.me.main.OlaMEMIDlet;

import calrarel.CalraRel;
import calrarel.misc.PublicKeys;

public final class SplashCanvas extends Canvas implements Runnable, PublicKeys {
    private int screenWidth;
    private int screenHeight;
    /**
     * Starts true; the constructor clears it before starting the thread, and hand-off sets it
     * again to end the loop.
     */
    private boolean stopped = true;
    private long frameStart;
    private long frameEnd;
    private Image splashImage;
    private Image logoImage;
    /**
     * Climbs 2 per frame from -screenHeight/3; phase counting starts only once it reaches
     * screenHeight/10.
     */
    private int slideY = -60;
    /**
     * Frames counted inside the current phase; reset to 0 on each phase change.
     */
    private int stepCounter = 0;
    private boolean started = false;
    private int phase = 0;
    private Font font = null;
    private int frameCount = 0;
    private boolean soundLoaded = false;
    private VolumeControl volumeControl;

    static {
        CalraRel.classLoaded("btn");
    }

    public SplashCanvas() {
        setFullScreenMode(true);
        // Font.getFont(0, 0, 8) gives the system face, plain style and small size.
        font = Font.getFont(0, 0, 8);
        phase = 0;
        try {
            // A failed load leaves splashImage null.
            splashImage = Ui.loadImage(getClass(), "olamoon", 26244);
        } catch (Throwable e) {
        }
        screenWidth = getWidth();
        screenHeight = getHeight();
        Thread thread = new Thread(this);
        // Cleared before start, because run loops only while this is false and would otherwise
        // exit at once.
        stopped = false;
        slideY = -screenHeight / 3;
        thread.start();
    }

    protected final void paint(Graphics g) {
        screenWidth = getWidth();
        screenHeight = getHeight();
        if (phase == 0) {
            g.setColor(16777215);
            g.fillRect(0, 0, screenWidth, screenHeight);
            g.drawImage(splashImage, getWidth() / 2, getHeight() / 2, 3);
            return;
        }
        // Later phases draw a caption centred on the bottom edge (anchor 65 is BOTTOM|HCENTER) and
        // centre the logo, once the splash thread has loaded it and until it drops it.
        Image logo = this.logoImage;
        // The clip is reset to the full canvas before clearing it.
        g.setClip(0, 0, screenWidth, screenHeight);
        g.setColor(16777215);
        g.fillRect(0, 0, screenWidth, screenHeight);
        g.setColor(0x666666);
        g.setFont(this.font);
        g.drawString("http://chat.example", screenWidth / 2, screenHeight - 5, 65);
        if (logo != null) {
            g.drawImage(logo, (screenWidth - logo.getWidth()) / 2, (screenHeight - logo.getHeight()) / 2, 0);
        }
    }

    public final void run() {
        while (!stopped) {
            try {
                frameStart = System.currentTimeMillis();
                repaint();
                // The track is opened at most once, on the first frame, and only if splash sound
                // is enabled; soundLoaded is set either way.
                if (!soundLoaded) {
                    if (OlaMEMIDlet.splashSoundEnabled) {
                        volumeControl = AudioManager.getInstance().openTrack("buzz", ".mid", "audio/midi");
                    }
                    soundLoaded = true;
                }
                frameCount++;
                if (frameCount > 60) {
                    frameCount = 0;
                }
                // On a 320-high screen, slideY goes from -106 to 32 in 69 frames, about 3.5 s,
                // before any phase counting.
                if (slideY < screenHeight / 10) {
                    slideY += 2;
                } else {
                    stepCounter++;
                    if (phase == 0) {
                        // Phase 0 lasts 11 counted frames, then drops the splash image and loads
                        // the logo.
                        if (stepCounter > 10) {
                            phase = 1;
                            splashImage = null;
                            try {
                                try {
                                    // a stored logo under key "1204" replaces the bundled partner logo
                                    byte[] data;
                                    if ((data = DownloadManager.getInstance().download("1204")) != null) {
                                        logoImage = Image.createImage(data, 0, data.length);
                                    } else {
                                        logoImage = Ui.loadImage(getClass(), "partnerLogo", 3617);
                                    }
                                } catch (Exception e) {
                                    // If decoding the stored bytes throws, the bundled logo is
                                    // used; if that also fails, logoImage stays null and paint
                                    // skips it.
                                    logoImage = Ui.loadImage(getClass(), "partnerLogo", 3617);
                                }
                            } catch (Throwable e) {
                            }
                            stepCounter = 0;
                            System.gc();
                        }
                    } else if (phase == 1) {
                        // Phase 1 lasts 14 counted frames; a tap or key that sets stepCounter to
                        // 20 ends it on the next frame.
                        if (stepCounter > 13) {
                            phase = 2;
                            stepCounter = 0;
                        }
                    } else if (stepCounter > 20 && !started) {
                        started = true;
                        // Ui receives the real canvas size before the game starts.
                        Ui.screenHeight = getHeight();
                        Ui.screenWidth = getWidth();
                        OlaMEMIDlet.startGame();
                        stopped = true;
                        splashImage = null;
                        logoImage = null;
                        font = null;
                        System.gc();
                    }
                }
                frameEnd = System.currentTimeMillis();
                // Sleeps out the rest of a 50 ms frame; a frame that took longer goes straight on.
                if (frameEnd - frameStart <= 50) {
                    Thread.sleep(50 - (frameEnd - frameStart));
                }
            } catch (Throwable e) {
            }
        }
    }

    public void keyPressed(int keyCode) {
        CalraRel.globalKeyPressed(this, keyCode);
    }

    protected final void pointerPressed(int x, int y) {
        toggleMute();
        // A tap always toggles mute, and in phase 1 it also skips ahead.
        if (phase == 1) {
            stepCounter = 20;
            return;
        }
    }

    /**
     * Unmuting restores the level kept in GameConfig.volume. Nothing happens while no track is
     * open.
     */
    private void toggleMute() {
        if (volumeControl != null) {
            if (volumeControl.isMuted()) {
                volumeControl.setMute(false);
                volumeControl.setLevel(GameConfig.volume);
            } else {
                volumeControl.setMute(true);
            }
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("btn");
    }

    public void __keyPressed(int keyCode) {
        // Keys are mapped to MIDP game actions: 1 is UP, 5 RIGHT, 2 LEFT, 6 DOWN and 8 FIRE.
        switch (keyCode = getGameAction(keyCode)) {
            case 1:
            case 5:
                // up / right: louder
                if (volumeControl != null) {
                    // Volume moves in steps of 25 within 0 to 100, and any change unmutes the
                    // track. From 90, up gives 115, which is clamped to 100.
                    if ((GameConfig.volume += 25) > 100) {
                        GameConfig.volume = 100;
                    }
                    volumeControl.setMute(false);
                    volumeControl.setLevel(GameConfig.volume);
                }
                return;
            case 2:
            case 6:
                // left / down: quieter
                if (volumeControl != null) {
                    if ((GameConfig.volume -= 25) < 0) {
                        GameConfig.volume = 0;
                    }
                    volumeControl.setMute(false);
                    volumeControl.setLevel(GameConfig.volume);
                }
                return;
            case 8:
                toggleMute();
                return;
            default:
                // Any other key in phase 1 skips ahead in the same way a tap does.
                if (phase == 1) {
                    stepCounter = 20;
                    return;
                }
                return;
        }
    }

    public void keyRepeated(int keyCode) {
        CalraRel.globalKeyRepeated(this, keyCode);
    }

    public void __keyRepeated(int keyCode) {
    }

    public void keyReleased(int keyCode) {
        CalraRel.globalKeyReleased(this, keyCode);
    }

    public void __keyReleased(int keyCode) {
    }

    public static void staticSuperCleaningRoutine() {
    }
}

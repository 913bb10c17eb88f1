/*
 * Runs the same game start-up as OlaMEMIDlet, but on top of LogoMIDlet, which shows a LogoCanvas
 * and waits before this constructor body runs. The constructor stores the distributor name and the
 * splash-sound flag, initializes the session token, networking and buddy list, and then caches the
 * Display. startApp shows the splash once, and the static startGame later switches the display to
 * the UI. It registers with CalraRel under its own class-name string.
 */
package com.mg.ola.me.main;

import javax.microedition.lcdui.Display;

import teldetec.microedition.lcdui.LogoMIDlet;

import calrarel.CalraRel;

import unnamed.BuddyListStore;
import unnamed.Button;
import unnamed.Fonts;
import unnamed.GameConfig;
import unnamed.Network;
import unnamed.SettingsStore;
import unnamed.SplashCanvas;
import unnamed.Ui;

/**
 * Entry point run under CalraRel. The superclass constructor shows the logo and waits before this
 * constructor body runs.
 */
public class OlaMIDlet extends LogoMIDlet {
    public static Display gameDisplay;
    public static OlaMIDlet instance;
    /**
     * Set only by the first successful startApp, so later lifecycle calls leave the screen alone.
     */
    private boolean started = false;
    public static String sessionToken;
    public static boolean splashSoundEnabled;

    static {
        CalraRel.classLoaded("com.mg.ola.me.main.b");
        splashSoundEnabled = true;
    }

    public OlaMIDlet() {
        String distributorName;
        try {
            // An empty property counts as missing, so the pin text is never empty.
            if ((distributorName = getAppProperty("Distributor-Name")) == null || distributorName.length() == 0) {
                distributorName = "microgame";
            }
            GameConfig.pinText = distributorName;
            String splashSound;
            if ((splashSound = getAppProperty("Splash-Sound")) == null
                    || splashSound.length() == 0) {
                splashSound = "1";
            }
            // For example, "1" gives true and "0" gives false, and an absent property also gives
            // true through the default.
            splashSoundEnabled = splashSound.equals("1");
            try {
                // Only set when the file connection API is present on the device
                if (Class.forName("javax.microedition.io.file.FileConnection") != null) {
                    // Reached only when forName returns, which happens when the class exists on
                    // the device.
                    GameConfig.dirty = true;
                }
            } catch (Throwable e) {

            }
            this.started = false;
            sessionToken = Button.createSessionToken();
            GameConfig.pageIndex = 0;
            Network.init();
            BuddyListStore.getInstance();
            // Set last, so a failure in any earlier step leaves it null and startApp then fails
            // silently.
            gameDisplay = Display.getDisplay(this);
        } catch (Throwable e) {
        }
    }

    protected void pauseApp() {
    }

    protected void startApp() {
        try {
            if (!this.started) {
                gameDisplay.setCurrent(new SplashCanvas());
                instance = this;
                this.started = true;
            }
        } catch (Throwable e) {
        }
    }

    protected void destroyApp(boolean unconditional) {
    }

    public static void startGame() {
        try {
            SettingsStore.getInstance();
            Ui.init();
            Fonts.init();
            // Index 20 must exist and be non-null; otherwise the error goes to the catch below and
            // no UI is shown.
            if (SettingsStore.values[20].equals("1")) {
                Ui.start(true);
            } else {
                Ui.startDefault();
            }
            gameDisplay.setCurrent(Ui.getDisplayable());
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Re-runs the static initializer's steps, restoring the default splash-sound flag.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("com.mg.ola.me.main.b");
        splashSoundEnabled = true;
    }

    /**
     * Clears every static field of this class, including the flag, which it sets to false rather
     * than its default of true.
     */
    public static void staticSuperCleaningRoutine() {
        gameDisplay = null;
        instance = null;
        sessionToken = null;
        splashSoundEnabled = false;
    }
}

package teldetec.microedition.lcdui;

import javax.microedition.lcdui.Display;

import calrarel.FakeMIDlet;
import calrarel.CalraRel;

public abstract class LogoMIDlet extends FakeMIDlet {
    public static FakeMIDlet midlet;

    public static Display display;

    static {
        CalraRel.classLoaded("teldetec.microedition.lcdui.c");
    }

    /**
     * Records this midlet statically and shows the logo canvas. It then blocks the constructing
     * thread for 3000 ms before the subclass constructor body runs.
     */
    public LogoMIDlet() {
        midlet = this;
        display = Display.getDisplay(this);
        new LogoCanvas(display);
        try {
            Thread.sleep(3000);
        } catch (Throwable e) {
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("teldetec.microedition.lcdui.c");
    }

    public static void staticSuperCleaningRoutine() {
        midlet = null;
        display = null;
    }
}

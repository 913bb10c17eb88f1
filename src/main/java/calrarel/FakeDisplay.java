package calrarel;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

/**
 * The program's display, over the host's Display of the MIDlet.
 */
public final class FakeDisplay {
    private final Display display;

    private FakeDisplay(Display display) {
        this.display = display;
    }

    public static FakeDisplay getDisplay(MIDlet midlet) {
        return new FakeDisplay(Display.getDisplay(midlet));
    }

    public void setCurrent(Displayable next) {
        display.setCurrent(next);
    }

    public void setCurrent(Alert alert, Displayable next) {
        display.setCurrent(alert, next);
    }

    public Displayable getCurrent() {
        return display.getCurrent();
    }
}

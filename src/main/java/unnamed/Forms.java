package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Displayable;

import calrarel.CalraRel;

/**
 * The program's numbered information forms (Ui.forms): each shows one text on the phone's own
 * screen until the user leaves it, then the screen given, or the program's canvas. The numbers
 * name the callers' forms; every form looks alike.
 */
public final class Forms {
    static {
        CalraRel.classLoaded("Forms");
    }

    public void show(Displayable next, int id, String text) {
        Alert alert = new Alert(Strings.get().alertTitle, text, null, AlertType.INFO);
        alert.setTimeout(Alert.FOREVER);
        com.mg.ola.me.main.OlaMEMIDlet.gameDisplay.setCurrent(alert,
                next == null ? Ui.getDisplayable() : next);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Forms");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

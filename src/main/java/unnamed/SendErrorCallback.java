/*
 * Runs when a reply send fails: it shows an error alert with the send-failed text, and the display
 * then returns to the reply form so the text can be sent again.
 */
package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Form;

import com.mg.ola.me.main.OlaMEMIDlet;

import calrarel.CalraRel;

final class SendErrorCallback
implements Action {
    private final Form form;

    static {
        CalraRel.classLoaded("boi");
    }

    SendErrorCallback(SendFormListener sendFormListener, Form form) {
        this.form = form;
    }

    @Override
    public final void run() {
        Alert alert = new Alert(Strings.get().alertTitle);
        alert.setString(Strings.get().sendFailedText);
        alert.setType(AlertType.ERROR);
        // With two arguments, setCurrent shows the alert first and switches to the form once the
        // alert is dismissed.
        OlaMEMIDlet.gameDisplay.setCurrent(alert, this.form);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("boi");
    }

    public static void staticSuperCleaningRoutine() {}
}

/*
 * Runs after a reply is sent: it shows an info alert with the sent text and then returns to the
 * player form held by the listener.
 */
package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;

import com.mg.ola.me.main.OlaMEMIDlet;

import calrarel.CalraRel;

final class SendSuccessCallback
implements Action {
    private SendFormListener listener;

    static {
        CalraRel.classLoaded("boh");
    }

    SendSuccessCallback(SendFormListener sendFormListener) {
        this.listener = sendFormListener;
    }

    @Override
    public final void run() {
        Alert alert = new Alert(Strings.get().alertTitle);
        alert.setString(Strings.get().sentText);
        alert.setType(AlertType.INFO);
        // The alert uses the default timeout, and the owner form follows once it is dismissed.
        OlaMEMIDlet.gameDisplay.setCurrent(alert, this.listener.owner);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("boh");
    }

    public static void staticSuperCleaningRoutine() {}
}

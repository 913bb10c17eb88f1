/*
 * Handles the reply form opened from MediaPlayerForm. OK with no text shows an error and stays on
 * the form. OK with text shows a "sending" alert and passes a request built from the text, the
 * session tag and the message's userId to Ui.sendRequest, together with a success callback and a
 * failure callback. Any other command returns to the player form.
 */
package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import com.mg.ola.me.main.OlaMEMIDlet;

import calrarel.CalraRel;

final class SendFormListener
implements CommandListener {
    /**
     * Package-private so SendSuccessCallback can return the display to the player form.
     */
    final MediaPlayerForm owner;
    private final TextField input;
    private final Form form;

    static {
        CalraRel.classLoaded("bog");
    }

    SendFormListener(MediaPlayerForm mediaPlayerForm, TextField textField, Form form) {
        this.owner = mediaPlayerForm;
        this.input = textField;
        this.form = form;
    }

    @Override
    public final void commandAction(Command command, Displayable displayable) {
        String string;
        Alert alert;
        if (CalraRel.previewCommandAction(this, command, displayable)) {
            return;
        }
        if (command.getLabel().equals(Strings.get().ok)) {
            string = this.input.getString();
            // Null or empty input shows the error alert and returns to this form without sending.
            if (string == null || string.length() <= 0) {
                alert = new Alert(Strings.get().alertTitle);
                alert.setString(Strings.get().emptyMessageText);
                alert.setType(AlertType.ERROR);
                OlaMEMIDlet.gameDisplay.setCurrent(alert, this.form);
                return;
            }
            alert = new Alert(Strings.get().alertTitle);
            alert.setString(Strings.get().sendingText);
            alert.setType(AlertType.INFO);
            // Timeout -2 is Alert.FOREVER, so the alert stays until a callback replaces it.
            alert.setTimeout(-2);
            OlaMEMIDlet.gameDisplay.setCurrent(alert);
            // The text goes in between fixed fields, e.g. text "hi", session tag "t" and userId 5
            // give "olam 39 4 hi 7 t 24 5".
            Ui.sendRequest(new StringBuffer("olam 39 4 ").append(string).append(" 7 ").append(Ui.sessionTag).append(" 24 ").append(MediaPlayerForm.messageOf(this.owner).userId).toString(), String.valueOf(8231), new SendSuccessCallback(this), new SendErrorCallback(this, this.form));
        } else {
            OlaMEMIDlet.gameDisplay.setCurrent(this.owner);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bog");
    }

    public static void staticSuperCleaningRoutine() {}
}

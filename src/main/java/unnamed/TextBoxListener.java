/*
 * Handles the free-typing TextBox opened from MediaPlayerForm. Back returns to the form. OK checks
 * that text was entered, shows an info alert that leads back to the form, and hands the text with
 * the message's userId to Network.sendMessage. Copy and paste move text between the box and the
 * shared Ui.clipboard, and a command matching none of these labels does nothing.
 */
package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;

import com.mg.ola.me.main.OlaMEMIDlet;

import calrarel.CalraRel;

final class TextBoxListener
implements CommandListener {
    private MediaPlayerForm owner;
    private final TextBox box;

    static {
        CalraRel.classLoaded("boj");
    }

    TextBoxListener(MediaPlayerForm mediaPlayerForm, TextBox textBox) {
        this.owner = mediaPlayerForm;
        this.box = textBox;
    }

    @Override
    public final void commandAction(Command command, Displayable displayable) {
        String string;
        Alert alert;
        if (CalraRel.previewCommandAction(this, command, displayable)) {
            return;
        }
        if (command.getLabel().equals(Strings.get().back)) {
            OlaMEMIDlet.gameDisplay.setCurrent(this.owner);
            return;
        }
        if (command.getLabel().equals(Strings.get().ok)) {
            string = this.box.getString();
            // Null or empty text shows an error and returns to the box, so nothing is sent.
            if (string == null || string.length() <= 0) {
                alert = new Alert(Strings.get().alertTitle);
                alert.setString(Strings.get().emptyText);
                alert.setType(AlertType.ERROR);
                OlaMEMIDlet.gameDisplay.setCurrent(alert, this.box);
                return;
            }
            alert = new Alert(Strings.get().alertTitle);
            alert.setString(Strings.get().queuedText);
            alert.setType(AlertType.INFO);
            // The alert is shown before the send call and leads to the player form, not back to
            // the box.
            OlaMEMIDlet.gameDisplay.setCurrent(alert, this.owner);
            Network.getInstance().sendMessage(string, MediaPlayerForm.messageOf(this.owner).userId);
            return;
        }
        // copyLabel copies any non-empty text into Ui.clipboard and leaves the box
        // unchanged. With empty text, the earlier clipboard content is kept.
        if (command.getLabel().equals(Strings.get().copyLabel)) {
            string = this.box.getString();
            if (string != null && string.length() > 0) {
                Ui.clipboard = string;
            }
            return;
        }
        // Paste needs a non-empty clipboard and replaces the whole box content rather than
        // inserting at the caret.
        if (command.getLabel().equals(Strings.get().pasteLabel) && Ui.clipboard != null && Ui.clipboard.length() > 0) {
            // A clipboard longer than the box's limit is cut to fit, e.g. 200 characters with a
            // limit of 140 keep the first 140 characters of the normalized text.
            if (Ui.clipboard.length() > this.box.getMaxSize()) {
                string = NameParser.normalize(Ui.clipboard).substring(0, this.box.getMaxSize());
                this.box.setString(string);
            } else {
                this.box.setString(NameParser.normalize(Ui.clipboard));
            }
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("boj");
    }

    public static void staticSuperCleaningRoutine() {}
}

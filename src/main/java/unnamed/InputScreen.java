package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;

import calrarel.CalraRel;

/**
 * The phone's text box for a longer entry: OK runs the action set on it, which reads the text;
 * Cancel goes back to the program's canvas.
 */
public final class InputScreen extends TextBox implements CommandListener {
    private final Command okCommand;
    private Action action;

    static {
        CalraRel.classLoaded("InputScreen");
    }

    InputScreen(String title, String text, int maxLength, int constraints) {
        super(title, text, maxLength, constraints);
        okCommand = new Command(Strings.get().okLabel, Command.OK, 1);
        addCommand(okCommand);
        addCommand(new Command(Strings.get().cancelLabel, Command.CANCEL, 2));
        setCommandListener(this);
    }

    public void setAction(Action action) {
        this.action = action;
    }

    /** The text typed, as the chat prompts read it. */
    public String getText() {
        return getString();
    }

    /** The kind of entry, as a TextField's constraints (2: digits only). */
    public void setInputMode(int mode) {
        setConstraints(mode);
    }

    public void commandAction(Command command, Displayable displayable) {
        if (command == okCommand && action != null) {
            action.run();
        } else {
            Ui.closeInput();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("InputScreen");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

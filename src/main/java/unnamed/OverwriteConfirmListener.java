/*
 * Handles the overwrite prompt built by FileNameSubmitListener. OK continues the save the same way
 * a name with no clash does; any other command returns to the name form.
 */
package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import calrarel.CalraRel;

final class OverwriteConfirmListener implements CommandListener
{
    private FileNameSubmitListener owner;

    static
    {
        CalraRel.classLoaded("al");
    }

    OverwriteConfirmListener(FileNameSubmitListener owner)
    {
        super();
        this.owner = owner;
    }

    public final void commandAction(Command command, Displayable displayable)
    {
        // When the CalraRel preview reports the command as handled, nothing else runs.
        if (CalraRel.previewCommandAction(this, command, displayable))
        {
            return;
        }

        if (command.getLabel().equals(Strings.get().okLabel))
        {
            // The FileListForm is reached through the submit listener's owner field. The typed
            // name was already stored as pending before the prompt appeared.
            OlaMEMIDlet.gameDisplay.setCurrent(FileListForm.getListScreen(owner.owner));
            FileListForm.setMode(owner.owner, FileListForm.SAVING);
            FileListForm.refreshForm(owner.owner);
        }
        else
        {
            // Cancel, or any label other than okLabel, goes back to the form so the name can be
            // edited.
            OlaMEMIDlet.gameDisplay.setCurrent(FileListForm.getForm(owner.owner));
        }
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("al");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}

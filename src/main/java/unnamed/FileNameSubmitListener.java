/*
 * Handles the commands on a FileListForm's file-name form. On save, it stores the field text
 * through setPendingName and then checks the name that getFileName returns. An empty name or a
 * disallowed character brings up a five-second alert over the form. If the name, plus "." and
 * GameConfig.prefixText, matches an existing file, an overwrite prompt appears, which
 * OverwriteConfirmListener handles. Otherwise the list screen is shown in SAVING mode. Any other
 * command shows the owner itself.
 */
package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import calrarel.CalraRel;

final class FileNameSubmitListener implements CommandListener
{
    final FileListForm owner;

    static
    {
        CalraRel.classLoaded("ak");
    }

    FileNameSubmitListener(FileListForm owner)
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

        // Commands are told apart by their label text, so any command whose label differs from
        // saveLabel goes to the else branch.
        if (command.getLabel().equals(Strings.get().saveLabel))
        {
            FileListForm.setPendingName(owner, FileListForm.getNameField(owner).getString());

            if (FileListForm.getFileName(owner) != null && FileListForm.getFileName(owner).length() != 0)
            {
                // only letters, digits and spaces are accepted
                for (int index = 0, length = FileListForm.getFileName(owner).length(); index < length; ++index)
                {
                    // 97-122, 65-90 and 48-57 are the ASCII ranges a-z, A-Z and 0-9, and 32 is the
                    // space. So "My file 2" passes, while "a_b" stops at the underscore and no
                    // further checks run.
                    if ((FileListForm.getFileName(owner).charAt(index) < 97 || FileListForm.getFileName(owner).charAt(index) > 122) && (FileListForm.getFileName(owner).charAt(index) < 65 || FileListForm.getFileName(owner).charAt(index) > 90) && (FileListForm.getFileName(owner).charAt(index) < 48 || FileListForm.getFileName(owner).charAt(index) > 57) && FileListForm.getFileName(owner).charAt(index) != 32)
                    {
                        Alert invalidAlert;
                        (invalidAlert = new Alert(Strings.get().alertTitle)).setString(Strings.get().invalidCharsMessage);
                        // After 5000 ms the alert closes and the form passed as the second
                        // setCurrent argument comes back.
                        invalidAlert.setTimeout(5000);
                        OlaMEMIDlet.gameDisplay.setCurrent(invalidAlert, FileListForm.getForm(owner));
                        return;
                    }
                }

                // With no entry list the overwrite check is skipped and the save goes ahead.
                if (FileListForm.getEntries(owner) != null)
                {
                    for (int entryIndex = 0; entryIndex < FileListForm.getEntries(owner).length; ++entryIndex)
                    {
                        FileEntry entry;
                        // Only files are compared, and without regard to case: name plus "." plus
                        // GameConfig.prefixText must equal the entry name, so "Notes" matches
                        // "notes.<prefixText>" and shows the prompt.
                        if (!(entry = FileListForm.getEntries(owner)[entryIndex]).directory && (new StringBuffer(String.valueOf(FileListForm.getFileName(owner)))).append(".").append(GameConfig.prefixText).toString().toLowerCase().equals((entry = FileListForm.getEntries(owner)[entryIndex]).name.toLowerCase()))
                        {
                            Alert confirmAlert = new Alert(Strings.get().alertTitle);
                            confirmAlert.setString((new StringBuffer(String.valueOf(Strings.get().overwritePrompt))).append(" \"").append((entry = FileListForm.getEntries(owner)[entryIndex]).name).append("\"?").toString());
                            // The prompt stays until OK or Cancel is chosen.
                            confirmAlert.setTimeout(Alert.FOREVER);
                            confirmAlert.addCommand(new Command(Strings.get().okLabel, Command.OK, 0));
                            confirmAlert.addCommand(new Command(Strings.get().cancelLabel, Command.CANCEL, 0));
                            confirmAlert.setCommandListener(new OverwriteConfirmListener(this));
                            // The one-argument setCurrent is used, so the screen that follows is
                            // chosen by OverwriteConfirmListener.
                            OlaMEMIDlet.gameDisplay.setCurrent(confirmAlert);
                            return;
                        }
                    }
                }

                // No clash was found: these are the same three steps OverwriteConfirmListener runs
                // on OK, in the same order.
                OlaMEMIDlet.gameDisplay.setCurrent(FileListForm.getListScreen(owner));
                FileListForm.setMode(owner, FileListForm.SAVING);
                FileListForm.refreshForm(owner);
                return;
            }

            // Reached only when the name is null or empty.
            Alert emptyAlert;
            (emptyAlert = new Alert(Strings.get().alertTitle)).setString(Strings.get().emptyNameMessage);
            emptyAlert.setTimeout(5000);
            OlaMEMIDlet.gameDisplay.setCurrent(emptyAlert, FileListForm.getForm(owner));
        }
        else
        {
            // Shows the owner itself rather than getForm(owner), which the alerts return to.
            OlaMEMIDlet.gameDisplay.setCurrent(owner);
        }
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("ak");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}

/*
 * Reads the file selected in the owning FileListForm and records its path in GameConfig.loginText
 * and the typed caption in UploadState. It marks the upload as started and the form as ready, then
 * switches to a busy loading canvas. Finally it hands the bytes to Network.uploadFile.
 */
package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import calrarel.CalraRel;

final class UploadSelectedAction implements Action
{
    private FileListForm owner;

    static
    {
        CalraRel.classLoaded("ap");
    }

    UploadSelectedAction(FileListForm owner)
    {
        super();
        this.owner = owner;
    }

    public final void run()
    {
        // Nothing happens when the input field text reads back null or empty.
        if (Fonts.normalize(Ui.inputField.getText()) == null || Fonts.normalize(Ui.inputField.getText()).length() <= 0)
        {
            return;
        }

        try
        {
            int selectedIndex = owner.getSelectedIndex();
            // The file is read before any state changes. If the read fails, GameConfig,
            // UploadState and the form stay untouched and only a message is shown.
            byte[] data = FileReader.getCurrent().readFile(FileListForm.getEntries(owner)[selectedIndex]);
            GameConfig.loginText = FileListForm.getEntries(owner)[selectedIndex].path;
            UploadState.caption = Ui.inputField.getText();
            Ui.closePopup();
            UploadState.started = true;
            FileListForm.setReady(owner, true);
            FileListForm.refreshForm(owner);
            OlaMEMIDlet.gameDisplay.setCurrent(Ui.getCanvas());
            Ui.setBusy(true);
            Ui.showLoading();
            Network.getInstance().uploadFile(data, true);
        }
        catch (SecurityException e)
        {
            // SecurityException is caught first, so a denied file access gets its own message
            // instead of the generic open failure.
            Ui.showMessage(Strings.get().fileAccessDenied);
        }
        catch (Throwable e)
        {
            Ui.showMessage(Strings.get().fileOpenFailed);
        }
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("ap");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}

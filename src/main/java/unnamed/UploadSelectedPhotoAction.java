package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import calrarel.CalraRel;

/**
 * Reads the selected entry and starts a photo upload (Network.uploadPhoto) with its bytes.
 */
final class UploadSelectedPhotoAction implements Action
{
    private FileListForm owner;

    static
    {
        CalraRel.classLoaded("an");
    }

    UploadSelectedPhotoAction(FileListForm owner)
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
            // The file is read before any state is changed, so a failed read leaves TransferState
            // untouched.
            byte[] data = FileReader.getCurrent().readFile(FileListForm.getEntries(owner)[selectedIndex]);
            GameConfig.loginText = FileListForm.getEntries(owner)[selectedIndex].path;
            TransferState.active = true;
            TransferState.caption = Ui.inputField.getText();
            Ui.closePopup();
            TransferState.started = true;
            FileListForm.setReady(owner, true);
            FileListForm.refreshForm(owner);
            OlaMEMIDlet.gameDisplay.setCurrent(Ui.getCanvas());
            Ui.setBusy(true);
            // The screen, busy flag and loading state are updated before the photo upload is started.
            Ui.showLoading();
            Network.getInstance().uploadPhoto(data, true);
        }
        catch (SecurityException e)
        {
            Ui.showMessage(Strings.get().fileAccessDenied);
        }
        catch (Throwable e)
        {
            Ui.showMessage(Strings.get().fileOpenFailed);
        }
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("an");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}

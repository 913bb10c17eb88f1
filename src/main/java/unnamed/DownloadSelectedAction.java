package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import calrarel.CalraRel;

/**
 * Reads the selected entry and starts a download with its bytes.
 */
final class DownloadSelectedAction implements Action
{
    private FileListForm owner;

    static
    {
        CalraRel.classLoaded("an");
    }

    DownloadSelectedAction(FileListForm owner)
    {
        super();
        this.owner = owner;
    }

    public final void run()
    {
        // Nothing happens when the current folder path reads back null or empty.
        if (StringUtil.read(App.currentFolder.getPath()) == null || StringUtil.read(App.currentFolder.getPath()).length() <= 0)
        {
            return;
        }

        try
        {
            int selectedIndex = owner.getSelectedIndex();
            // The file is read before any state is changed, so a failed read leaves TransferState
            // untouched.
            byte[] data = FileReader.getCurrent().readFile(FileListForm.getEntries(owner)[selectedIndex]);
            AppSettings.pendingNick = FileListForm.getEntries(owner)[selectedIndex].path;
            TransferState.active = true;
            TransferState.path = App.currentFolder.getPath();
            App.clearStatus();
            TransferState.started = true;
            FileListForm.setReady(owner, true);
            FileListForm.refreshForm(owner);
            OlaMEMIDlet.gameDisplay.setCurrent(App.getMainScreen());
            App.setBusy(true);
            // The screen, busy flag and list are updated before the download is started.
            App.refreshList();
            AppContext.getInstance().startDownload(data, true);
        }
        catch (SecurityException e)
        {
            App.showMessage(AppConfig.get().securityErrorMessage);
        }
        catch (Throwable e)
        {
            App.showMessage(AppConfig.get().genericErrorMessage);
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

package unnamed;

import calrarel.CalraRel;

/**
 * Queues the current folder with TransferState.pendingState; the form passed to the constructor is
 * not kept.
 */
final class ConfirmUploadAction implements Action
{
    static
    {
        CalraRel.classLoaded("am");
    }

    ConfirmUploadAction(FileListForm form)
    {
        super();
    }

    public final void run()
    {
        // Nothing happens when the current folder path reads back null or empty.
        if (StringUtil.read(App.currentFolder.getPath()) != null && StringUtil.read(App.currentFolder.getPath()).length() > 0)
        {
            // The queue entry and the folder state get the same pending value.
            AppContext.getInstance().queue(App.currentFolder.getPath(), TransferState.pendingState);
            App.setFolderState(App.currentFolder.getPath(), TransferState.pendingState);
            App.clearStatus();
            App.showMessage(AppConfig.get().queuedMessage);
        }
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("am");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}

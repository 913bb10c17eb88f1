package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextField;

import calrarel.CalraRel;

/**
 * The phone's file browser: a list of the folder's entries, the roots at the top. Choosing a
 * folder opens it; choosing a file asks for a caption and uploads it (a photo or a file, to the
 * recipient in TransferState or UploadState). In save mode its save command asks for a name and
 * writes the data it was given into the folder on show.
 */
public final class FileListForm extends List implements CommandListener {
    static final int UPLOAD_PHOTO = 1;
    static final int UPLOAD_FILE = 2;
    static final int SAVE = 3;
    /** The name was taken: the next refresh writes the file. */
    static final int SAVING = 6;

    private int mode;
    private String folder = FileReader.TOP;
    private FileEntry[] entries = new FileEntry[0];
    /** Set once an upload took the chosen file: the browser is done. */
    private boolean ready;
    private String pendingName;
    private final byte[] data;
    private Form form;
    private TextField nameField;
    private final Command backCommand;
    private Command saveCommand;
    private Command textCommand;

    static {
        CalraRel.classLoaded("FileListForm");
    }

    FileListForm(int mode, byte[] data) {
        super(Strings.get().filesTitle, List.IMPLICIT);
        this.mode = mode;
        this.data = data;
        backCommand = new Command(Strings.get().back, Command.BACK, 0);
        addCommand(backCommand);
        if (mode == SAVE) {
            saveCommand = new Command(Strings.get().saveLabel, Command.SCREEN, 1);
            addCommand(saveCommand);
        } else {
            textCommand = new Command(Strings.get().textCommand, Command.SCREEN, 1);
            addCommand(textCommand);
        }
        setCommandListener(this);
        refreshForm(this);
    }

    /** Opens the browser to send a photo, or any file, to a user. */
    public static void openUpload(boolean photo, String to) {
        if (photo) {
            TransferState.recipient = to;
        } else {
            UploadState.recipient = to;
        }
        Ui.setCurrent(new FileListForm(photo ? UPLOAD_PHOTO : UPLOAD_FILE, null));
    }

    /** Opens the browser to save data as a file of the given extension. */
    public static void openSave(byte[] data, String extension) {
        GameConfig.prefixText = extension;
        Ui.setCurrent(new FileListForm(SAVE, data));
    }

    public void commandAction(Command command, Displayable displayable) {
        if (command == backCommand) {
            if (folder.equals(FileReader.TOP)) {
                Ui.setCurrent(Ui.getCanvas());
                return;
            }
            // The parent of "file:///c/photos/" is "file:///c/"; a root's parent is the top.
            String path = folder.substring(0, folder.length() - 1);
            folder = path.substring(0, path.lastIndexOf('/') + 1);
            if (folder.length() < FileReader.TOP.length()) {
                folder = FileReader.TOP;
            }
            refreshForm(this);
        } else if (command == saveCommand) {
            getNameField(this).setString("");
            Ui.setCurrent(getForm(this));
        } else if (command == textCommand) {
            Action send = mode == UPLOAD_PHOTO ? (Action) new ConfirmUploadAction(this)
                    : new CancelUploadAction(this);
            Ui.showDialog(Strings.get().textCommand, new String[] { Strings.get().sendLabel,
                    Strings.get().cancelLabel }, new Action[] { send, Ui.cancelAction }, 4);
        } else {
            int index = getSelectedIndex();
            if (index < 0) {
                return;
            }
            if (entries[index].directory) {
                folder = entries[index].path;
                refreshForm(this);
            } else if (mode != SAVE) {
                Action upload = mode == UPLOAD_PHOTO ? (Action) new UploadSelectedPhotoAction(this)
                        : new UploadSelectedAction(this);
                Ui.showDialog(Strings.get().captionPrompt, new String[] {
                        Strings.get().sendLabel, Strings.get().cancelLabel }, new Action[] {
                        upload, Ui.cancelAction }, 4);
            }
        }
    }

    static FileEntry[] getEntries(FileListForm form) {
        return form.entries;
    }

    static String getFileName(FileListForm form) {
        return form.pendingName;
    }

    static void setPendingName(FileListForm form, String name) {
        form.pendingName = name;
    }

    static void setMode(FileListForm form, int mode) {
        form.mode = mode;
    }

    static void setReady(FileListForm form, boolean ready) {
        form.ready = ready;
    }

    /** The list itself, shown again once a name is taken. */
    static Displayable getListScreen(FileListForm form) {
        return form;
    }

    /** The form that asks for the name to save under. */
    static Form getForm(FileListForm form) {
        if (form.form == null) {
            form.nameField = new TextField(Strings.get().fileNameLabel, "", 32, TextField.ANY);
            form.form = new Form(Strings.get().saveLabel);
            form.form.append(form.nameField);
            form.form.addCommand(new Command(Strings.get().saveLabel, Command.OK, 0));
            form.form.addCommand(new Command(Strings.get().back, Command.BACK, 0));
            form.form.setCommandListener(new FileNameSubmitListener(form));
        }
        return form.form;
    }

    static TextField getNameField(FileListForm form) {
        getForm(form);
        return form.nameField;
    }

    /**
     * Brings the list up to date: once an upload took its file it is emptied; with a name taken
     * the file is written; else the folder is listed again.
     */
    static void refreshForm(FileListForm form) {
        if (form.ready) {
            form.entries = new FileEntry[0];
            form.deleteAll();
        } else if (form.mode == SAVING) {
            form.mode = SAVE;
            form.save();
        } else {
            form.list();
        }
    }

    private void list() {
        try {
            entries = FileReader.getCurrent().list(folder);
        } catch (SecurityException e) {
            entries = new FileEntry[0];
            Ui.showMessage(Strings.get().fileAccessDenied);
        } catch (Exception e) {
            entries = new FileEntry[0];
            Ui.showMessage(Strings.get().fileOpenFailed);
        }
        setTitle(Strings.get().filesTitle);
        deleteAll();
        for (int i = 0; i < entries.length; i++) {
            append(entries[i].directory ? entries[i].name + "/" : entries[i].name, null);
        }
    }

    /**
     * Writes the file into the folder on show, then lists the folder again with the result as
     * the list's title: the list is already on show, and a second screen change so soon could
     * overtake it.
     */
    private void save() {
        String text = Strings.get().fileSaved;
        try {
            FileReader.getCurrent().writeFile(folder + pendingName + "." + GameConfig.prefixText,
                    data);
        } catch (SecurityException e) {
            text = Strings.get().fileAccessDenied;
        } catch (Exception e) {
            text = Strings.get().fileOpenFailed;
        }
        list();
        setTitle(text);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("FileListForm");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

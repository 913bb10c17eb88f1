package unnamed;

import javax.microedition.lcdui.TextBox;

import calrarel.CalraRel;

final class CreateProfileAction
implements Action {
    static {
        CalraRel.classLoaded("bg");
    }

    public final void run() {
        // Null input or input of fewer than 10 characters is rejected with an alert, and nothing
        // is created.
        if (((TextBox)App.entryBox).getString() == null || ((TextBox)App.entryBox).getString().length() < 10) {
            App.alert(AppConfig.get().invalidNameMsg);
            return;
        }
        String text = ((TextBox)App.entryBox).getString();
        String name = RecordStoreUtil.normalizeName(text);
        // Lookup uses the normalized name, so inputs that normalize alike reuse one entry.
        StatusEntry statusEntry = (StatusEntry)App.contacts.getRoot().find(name);
        if (statusEntry == null) {
            // A new entry gets three generated ids, status -11 and provider 1.
            statusEntry = new StatusEntry();
            statusEntry.setName(name);
            statusEntry.setKey(statusEntry.generateId());
            statusEntry.alias = statusEntry.generateId();
            statusEntry.entryId = statusEntry.generateId();
            statusEntry.setStatus(-11);
            statusEntry.setProvider((short)1);
        }
        EntryPresenter.show(statusEntry, true);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bg");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

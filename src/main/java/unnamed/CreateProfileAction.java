package unnamed;

import calrarel.CalraRel;

final class CreateProfileAction
implements Action {
    static {
        CalraRel.classLoaded("bg");
    }

    public final void run() {
        // Null input or input of fewer than 10 characters is rejected with a message, and nothing
        // is created.
        if (Ui.inputBox.getString() == null || Ui.inputBox.getString().length() < 10) {
            Ui.showMessage(Strings.get().invalidInput);
            return;
        }
        String text = Ui.inputBox.getString();
        String name = NameParser.parse(text);
        // Lookup uses the normalized name, so inputs that normalize alike reuse one entry.
        BuddyInfo statusEntry = (BuddyInfo)Ui.statusList.buddies().find(name);
        if (statusEntry == null) {
            // A new entry gets three values from getAlias(), status -11 and provider 1.
            statusEntry = new BuddyInfo();
            statusEntry.setAddress(name);
            statusEntry.setName(statusEntry.getAlias());
            statusEntry.displayName = statusEntry.getAlias();
            statusEntry.listName = statusEntry.getAlias();
            statusEntry.setStatus(-11);
            statusEntry.setProvider((short)1);
        }
        Presenter.show(statusEntry, true);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bg");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Reads Ui.inputBox and rejects null input or input shorter than 10 characters. It parses the text
 * with NameParser and shows the matching buddy from Ui.statusList through Presenter. When nothing
 * matches, it builds a new BuddyInfo from the parsed address instead.
 */
package unnamed;

import calrarel.CalraRel;

final class ProcessTextInputAction implements Action {
    static {
        CalraRel.classLoaded("baf");
    }

    @Override
    public final void run() {
        if (Ui.inputBox.getString() == null || Ui.inputBox.getString().length() < 10) {
            Ui.showMessage(Strings.get().invalidInput);
            return;
        }
        String parsed = NameParser.parse(Ui.inputBox.getString());
        BuddyInfo found = (BuddyInfo) Ui.statusList.buddies().find(parsed);
        if (found == null) {
            found = new BuddyInfo();
            found.setAddress(parsed);
            found.setName(found.getAlias());
            found.displayName = found.getAlias();
            found.listName = found.getAlias();
            found.setStatus(-11);
            found.setProvider((short) 1);
        }
        Presenter.show(found, true);
    }

    public static void staticSuperCleaningRoutine() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("baf");
    }
}

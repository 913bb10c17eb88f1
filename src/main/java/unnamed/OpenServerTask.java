/*
 * Confirm action of the dialog shown by ShowServerListTask. It shows a status text, then opens a
 * chat with the contact at Ui.contacts.index using Images.tag.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenServerTask implements Action {
    static {
        CalraRel.classLoaded("bur");
    }

    OpenServerTask(ShowServerListTask listTask) {
    }

    public final void run() {
        Ui.clearInput();
        Ui.showStatus(Strings.get().statusText);
        BuddyInfo buddy = (BuddyInfo) Ui.contacts.items[Ui.contacts.index];
        // The last openChat argument equals GameConfig.debugMode: true in debug mode and false
        // otherwise.
        if (!GameConfig.debugMode) {
            Ui.openChat(buddy, Images.tag, false);
        } else {
            Ui.openChat(buddy, Images.tag, true);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bur");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Clears UI state, shows the connecting title, and opens a chat with the contact at the current
 * list index, using the current name.
 */
package unnamed;

final class ConnectAction implements Action {

    ConnectAction(ChooseServerAction action) {
    }

    public final void run() {
        Ui.clearState();
        Ui.setTitle(Strings.get().connectingText);
        BuddyInfo buddyInfo = 
                    (BuddyInfo) Ui.contacts.items[Ui.contacts.index];
        Ui.openChat(buddyInfo, Images.currentName, false);
    }
}

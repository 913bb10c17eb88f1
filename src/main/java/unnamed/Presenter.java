package unnamed;

import calrarel.CalraRel;

/**
 * Opens the chat with a contact, and names a contact as the user's list and alias store know him.
 */
public final class Presenter {
    static {
        CalraRel.classLoaded("Presenter");
    }

    /** Puts the contact into the chat list; with open, the chat window shows his chat. */
    public static void show(BuddyInfo entry, boolean open) {
        if (open) {
            // addChatItem shows the chat in the chat window, which must exist by then.
            Ui.prepareNewChat();
        }
        // After a list reload the chat keeps its node, which addChatItem opens.
        BuddyInfo listed = Ui.chatPanels.list.getModel().find(entry);
        entry = listed != null ? listed : entry;
        fillDisplayName(entry, true);
        Ui.chatPanels.addChatItem(entry, open);
        if (open) {
            Ui.openChatWindow();
        }
    }

    /**
     * The display name is the alias the user's list or the alias store holds for the id; with
     * setTitle, the node shows it too.
     */
    public static void fillDisplayName(BuddyInfo entry, boolean setTitle) {
        BuddyInfo known = (BuddyInfo) (entry.getProvider() == 0 ? Ui.primaryContacts
                : Ui.secondaryContacts).getTree().findNode(entry.getId());
        String alias = known != null ? known.alias : null;
        BuddyInfo[] stored = SettingsStore.loadEntries();
        for (int i = 0; alias == null && stored != null && i < stored.length; i++) {
            if (stored[i].id2.equals(entry.getId())) {
                alias = stored[i].alias;
            }
        }
        entry.displayName = alias != null ? alias : entry.getDisplayName();
        if (setTitle && entry.displayName != null) {
            entry.setTitle(entry.displayName);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Presenter");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

package unnamed;

import calrarel.CalraRel;

/**
 * The reader's side of the buddy list: it hands the server's list, a buddy's status, a request
 * and a profile to the classes that keep and show them.
 */
public final class BuddyEvents {
    /** The user asked for the list (ListSelectAction): it is shown when it comes. */
    public static boolean listWanted;

    static {
        CalraRel.classLoaded("BuddyEvents");
    }

    /**
     * A new list: each buddy gets the alias the user stored for him, his title and icon, and
     * joins his group online first.
     */
    static void list(Group[] groups) {
        BuddyInfo[] aliases = SettingsStore.loadEntries();
        Ui.contacts.blocked.removeAllElements();
        for (int i = 0; groups != null && i < groups.length; i++) {
            MenuNode[] children = groups[i].getChildren();
            groups[i].setChildren(null);
            for (int j = 0; children != null && j < children.length; j++) {
                BuddyInfo buddy = (BuddyInfo) children[j];
                for (int k = 0; aliases != null && k < aliases.length; k++) {
                    if (aliases[k].id2.equals(buddy.id2) && buddy.id2.equals(buddy.alias)) {
                        buddy.alias = aliases[k].alias;
                    }
                }
                buddy.groupName = groups[i].getName();
                Ui.contacts.blocked.addElement(buddy.id2);
                buddy.refresh();
                groups[i].addChild(buddy);
            }
        }
        Ui.buddies = groups == null ? new Group[0] : groups;
        Ui.contacts.groups = Ui.buddies;
        // A request from somebody the list now holds has been answered.
        for (int i = Ui.contacts.incoming.size() - 1; i >= 0; i--) {
            if (Ui.contacts.findNode((String) Ui.contacts.incoming.elementAt(i)) != null) {
                Ui.contacts.incoming.removeElementAt(i);
            }
        }
        if (listWanted) {
            listWanted = false;
            Ui.showBuddies(null);
        } else if (Ui.buddyField != null) {
            Ui.buddyField.reload();
        }
    }

    static void answer(short command, RecordParser fields, int end) {
        String name = fields.getString(Network.TAG_NAME, 0, end);
        String text = fields.getString(Network.TAG_TEXT, 0, end);
        if (command == Network.BUDDY_REQUEST) {
            if (!Ui.contacts.incoming.contains(name)) {
                Ui.contacts.incoming.addElement(name);
            }
            Ui.showDialog(name + " " + Strings.get().requestText, new String[] {
                    Strings.get().acceptLabel, Strings.get().rejectLabel, Strings.get().closeLabel},
                    new Action[] {new ApplyChoiceAndClearAction(name, 0),
                            new ApplyChoiceAction(name, 1), Ui.cancelAction}, 1);
            if (Ui.buddyField != null) {
                Ui.buddyField.reload();
            }
        } else if (command == Network.BUDDY_STATUS) {
            short status = fields.getByte(Network.TAG_STATUS, 0, end, (short) 0);
            setStatus((BuddyInfo) Ui.contacts.findNode(name), status, text);
            if (Ui.chatPanels != null) {
                ChatContentPanel chat = Ui.chatPanels.findChat(name, (short) 0);
                if (chat != null) {
                    setStatus(chat.peer, status, text);
                }
            }
            Ui.contacts.reset();
            Ui.refreshView();
        } else if (command == Network.BUDDY_INFO) {
            Ui.hideProgress();
            if (Ui.meCanvas != null && Ui.meCanvas.id.equals(name)) {
                Ui.meCanvas.setText(text);
                Ui.screens.show("meScreen");
            } else {
                Ui.showMessage(text);
            }
        }
    }

    private static void setStatus(BuddyInfo buddy, short status, String text) {
        if (buddy != null) {
            buddy.setStatus(status);
            buddy.statusMsg = text;
            buddy.refresh();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("BuddyEvents");
    }

    public static void staticSuperCleaningRoutine() {
        listWanted = false;
    }
}

package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * The reader's side of the buddy list: it hands the server's list, a buddy's status, a request,
 * a profile and the VIP icons' picture to the classes that keep and show them.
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
        boolean yahoo = Network.getInstance().provider == 1;
        ContactList list = yahoo ? Ui.secondaryContacts : Ui.contacts;
        BuddyInfo[] aliases = SettingsStore.loadEntries();
        list.listedIds.removeAllElements();
        Vector all = new Vector();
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
                buddy.setProvider((short) (yahoo ? 1 : 0));
                list.listedIds.addElement(buddy.id2);
                buddy.refresh();
                groups[i].addChild(buddy);
                all.addElement(buddy);
            }
        }
        list.groups = groups == null ? new Group[0] : groups;
        // The picture viewer's contacts button (ShowServerListTask) offers every buddy; none: no list.
        MenuNode[] nodes = all.size() == 0 ? null : new MenuNode[all.size()];
        if (nodes != null) {
            all.copyInto(nodes);
        }
        Ui.menu.root.setChildren(nodes);
        // A request from somebody the list now holds has been answered.
        for (int i = list.incoming.size() - 1; i >= 0; i--) {
            if (list.findNode((String) list.incoming.elementAt(i)) != null) {
                list.incoming.removeElementAt(i);
            }
        }
        // The list's screen exists once the list came: the request popups reload it.
        if (yahoo) {
            Ui.yahooGroups = list.groups;
            if (Ui.yahooList == null) {
                Ui.yahooList = new BuddyListScreen(list);
                Ui.yahooList.title = Strings.get().yahooListLabel;
                Ui.screens.put("yahooList", Ui.yahooList);
            } else {
                Ui.yahooList.reload();
            }
        } else {
            Ui.buddies = list.groups;
            if (Ui.buddyField == null) {
                Ui.buddyField = new BuddyListScreen(list);
                Ui.screens.put("olaList", Ui.buddyField);
            } else {
                Ui.buddyField.reload();
            }
        }
        if (listWanted) {
            listWanted = false;
            Ui.screens.show(yahoo ? "yahooList" : "olaList");
        }
    }

    static void answer(short command, RecordParser fields, int end) {
        String name = fields.getString(Network.TAG_NAME, 0, end);
        String text = fields.getString(Network.TAG_TEXT, 0, end);
        if (command == Network.BUDDY_REQUEST) {
            if (!Ui.contacts.incoming.contains(name)) {
                Ui.contacts.incoming.addElement(name);
            }
            if (Ui.buddyField != null) {
                Ui.buddyField.reload();
            }
            Ui.showDialog(name + " " + Strings.get().requestText, new String[] {
                    Strings.get().acceptLabel, Strings.get().rejectLabel, Strings.get().closeLabel},
                    new Action[] {new ApplyChoiceAndClearAction(name, 0),
                            new ApplyChoiceAction(name, 1), Ui.cancelAction}, 1);
        } else if (command == Network.BUDDY_STATUS) {
            short status = fields.getByte(Network.TAG_STATUS, 0, end, (short) 0);
            setStatus((BuddyInfo) Ui.contacts.findNode(name), status, text);
            if (Ui.chatPanels != null) {
                // The buddy's own chat, numbered 0: a group chat he made keeps his id too.
                BuddyInfo own = new BuddyInfo();
                own.id2 = name;
                setStatus(((SessionData) Ui.chatPanels.list.getModel()).find(own), status, text);
            }
            Ui.contacts.reset();
            Ui.refreshView();
        } else if (command == Network.VIP_ICONS) {
            // A picture of another version than the one kept replaces it on the phone.
            int at = fields.indexOf(Network.TAG_ICON_DATA, 0, end);
            if (at >= 0) {
                VipIconCache.save((int) fields.getLong(Network.TAG_ICON_VERSION, 0, end, 0L),
                        fields.entries[at].data);
            }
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

package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * One network's buddy list as the server last sent it: the groups with their buddies, their ids,
 * and the buddy requests not answered yet. It is the model of the buddy-list screen and the tree
 * the message handlers look senders up in.
 */
public final class ContactList {
    public Group[] groups;
    /** The ids the list holds, which the add-friend popup refuses again. */
    public Vector listedIds = new Vector();
    /** Users who asked to add the user, waiting for his answer. */
    public Vector incoming = new Vector();
    /** The focused buddy of the list screen. */
    public BuddyInfo selected;
    /** The entries a list popup offers (the viewer's contact list) and the one chosen. */
    public Object[] items;
    public int index;
    /** Mobile contacts, for messages from phones. */
    public Buddy[] mobiles;

    static {
        CalraRel.classLoaded("ContactList");
    }

    /** The tree of the list: the list itself. */
    public ContactList getTree() {
        return this;
    }

    public ContactList buddies() {
        return this;
    }

    /** The buddy with this id, in any group, or null. */
    public MenuNode findNode(String id) {
        for (int i = 0; groups != null && id != null && i < groups.length; i++) {
            MenuNode[] children = groups[i].getChildren();
            for (int j = 0; children != null && j < children.length; j++) {
                if (id.equalsIgnoreCase(((BuddyInfo) children[j]).id2)) {
                    return children[j];
                }
            }
        }
        return null;
    }

    public MenuNode find(String id) {
        return findNode(id);
    }

    public MenuNode findPlayer(String id) {
        return findNode(id);
    }

    /** A group or a buddy (by id or alias) already goes by this name. */
    public boolean hasPlayer(String name) {
        if (hasGroup(name) || findNode(name) != null) {
            return true;
        }
        for (int i = 0; groups != null && i < groups.length; i++) {
            MenuNode[] children = groups[i].getChildren();
            for (int j = 0; children != null && j < children.length; j++) {
                if (name.equalsIgnoreCase(((BuddyInfo) children[j]).alias)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean hasGroup(String name) {
        for (int i = 0; groups != null && i < groups.length; i++) {
            if (groups[i].getName().equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasIncoming() {
        return incoming.size() > 0;
    }

    public BuddyInfo getSelectedPlayer() {
        return selected;
    }

    /** The one the user's own request went to: the focused buddy. */
    public String getOpponentName() {
        return selected == null ? null : selected.getName();
    }

    public void removeIncoming(String name) {
        incoming.removeElement(name);
        reset();
    }

    /** The user took back his request to name: name leaves the list on the phone too. */
    public void removeOutgoing(String name) {
        MenuNode buddy = findNode(name);
        for (int i = 0; buddy != null && i < groups.length; i++) {
            groups[i].removeChild(buddy);
        }
        reset();
    }

    /** The user himself, as his buddies see him. */
    public BuddyInfo getSelf() {
        BuddyInfo self = new BuddyInfo();
        self.setId(Network.getInstance().currentUser);
        return self;
    }

    /** Titles and orders the buddies again and shows the list anew. */
    public void reset() {
        for (int i = 0; groups != null && i < groups.length; i++) {
            MenuNode[] children = groups[i].getChildren();
            for (int j = 0; children != null && j < children.length; j++) {
                ((BuddyInfo) children[j]).refresh();
            }
            groups[i].sortChildren();
        }
        if (Ui.buddyField != null) {
            Ui.buddyField.reload();
        }
    }

    /** Keeps the buddy's alias in the phone's alias store. */
    public void save(BuddyInfo buddy) {
        Vector all = new Vector();
        for (int i = 0; groups != null && i < groups.length; i++) {
            MenuNode[] children = groups[i].getChildren();
            for (int j = 0; children != null && j < children.length; j++) {
                all.addElement(children[j]);
            }
        }
        if (!all.contains(buddy)) {
            all.addElement(buddy);
        }
        BuddyInfo[] entries = new BuddyInfo[all.size()];
        all.copyInto(entries);
        SettingsStore.getInstance().saveEntries(entries);
    }

    public Buddy findById(long id) {
        for (int i = 0; mobiles != null && i < mobiles.length; i++) {
            if (mobiles[i].id == id) {
                return mobiles[i];
            }
        }
        return null;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ContactList");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

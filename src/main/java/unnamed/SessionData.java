package unnamed;

import calrarel.CalraRel;

/**
 * The model of the chat list: the group of open chats, one node per chat, and the focused one.
 */
public final class SessionData {
    private final Group group = new Group();
    public int selectedIndex;
    private final Form2 view;

    static {
        CalraRel.classLoaded("SessionData");
    }

    SessionData(Form2 view) {
        this.view = view;
    }

    public Group getGroup() {
        return group;
    }

    public boolean contains(BuddyInfo peer) {
        return find(peer) != null;
    }

    /**
     * The listed node of this chat: one chat is one row, while a reloaded buddy list hands new
     * nodes for the same buddy. A group chat's node carries its maker's id, and its number.
     */
    public BuddyInfo find(BuddyInfo peer) {
        MenuNode[] items = group.getItems();
        for (int i = 0; items != null && i < items.length; i++) {
            BuddyInfo listed = (BuddyInfo) items[i];
            if (listed.id2.equals(peer.id2) && listed.getProvider() == peer.getProvider()
                    && listed.confId == peer.confId) {
                return listed;
            }
        }
        return null;
    }

    /** The focused chat's node, or null when the list is empty. */
    public MenuNode getSelected() {
        MenuNode[] items = group.getItems();
        if (items == null || items.length == 0) {
            return null;
        }
        return items[Math.min(selectedIndex, items.length - 1)];
    }

    public void repaint() {
        view.repaint();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SessionData");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * The groups of a directory screen, each followed by its entries while open, one row per node
 * on the screen; the focused row is the cursor. A closed group whose entries are not loaded yet
 * carries closedTooltip, so that choosing it asks the server for them.
 */
public final class NodeTree {
    private final BaseCanvas2 screen;
    private Group[] groups = new Group[0];
    /** 0 lists the groups alone, 1 also their entries. */
    private int depth = 1;
    /** The nodes of the rows, in order, and their buttons. */
    private final Vector nodes = new Vector();
    private final Vector rows = new Vector();
    /** The row of the cursor, kept while the focus is on another button. */
    private int cursor;

    static {
        CalraRel.classLoaded("NodeTree");
    }

    NodeTree(BaseCanvas2 screen) {
        this.screen = screen;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public void setGroups(Group[] groups) {
        this.groups = groups;
        for (int i = 0; i < groups.length; i++) {
            if (groups[i].isClosed() && groups[i].getChildren() == null) {
                groups[i].tooltip = Strings.get().closedTooltip;
            }
            // A group's second line is its second title.
            if (groups[i].getSubtitle().length() == 0) {
                groups[i].setSubtitle(groups[i].getTitle2());
            }
        }
        cursor = 0;
        rebuild();
    }

    /** The group of this name, or null. */
    public Group find(String name) {
        for (int i = 0; i < groups.length; i++) {
            if (name.equals(groups[i].getName())) {
                return groups[i];
            }
        }
        return null;
    }

    /** Makes the rows again from the groups, keeping the cursor on its node, and shows them. */
    public void rebuild() {
        MenuNode kept = current();
        nodes.removeAllElements();
        rows.removeAllElements();
        for (int i = 0; i < groups.length; i++) {
            Group group = groups[i];
            add(group, group.getName() + " (" + group.maxCount + ")" + (group.isClosed() ? " +" : ""));
            MenuNode[] entries = group.getChildren();
            for (int j = 0; depth > 0 && !group.isClosed() && entries != null && j < entries.length; j++) {
                add(entries[j], "  " + entries[j].getTitle());
            }
        }
        // A node no longer listed leaves the cursor on the row where it was.
        int at = nodes.indexOf(kept);
        cursor = Math.max(0, at >= 0 ? at : Math.min(cursor, nodes.size() - 1));
        screen.relayout(screen.width, screen.height);
    }

    private void add(MenuNode node, String label) {
        Button row = new Button(label, screen.softKey.action);
        nodes.addElement(node);
        rows.addElement(row);
    }

    /** Puts the rows on the screen and the focus on the cursor's row. */
    void addRows() {
        for (int i = 0; i < rows.size(); i++) {
            screen.addItem(rows.elementAt(i));
        }
    }

    void focusCursor() {
        for (int i = 0; cursor < rows.size() && i < screen.items.length; i++) {
            if (screen.items[i] == rows.elementAt(cursor)) {
                screen.setFocus(i);
            }
        }
    }

    /** Whether the tree has no row, or the cursor is on a group rather than on an entry. */
    public boolean isEmpty() {
        return nodes.isEmpty() || current() instanceof Group;
    }

    /** The node of the focused row, or of the row focused last. */
    public MenuNode current() {
        for (int i = 0; i < rows.size(); i++) {
            if (((Button) rows.elementAt(i)).isFocused()) {
                cursor = i;
            }
        }
        return cursor < nodes.size() ? (MenuNode) nodes.elementAt(cursor) : null;
    }

    public MenuNode getCurrentNode() {
        return current();
    }

    /** Opens or closes the group at the cursor. */
    public void toggleCurrent() {
        Group group = (Group) current();
        group.setClosed(!group.isClosed());
        rebuild();
    }

    /** The group at the cursor, or the group of the entry there. */
    public MenuNode getSelected() {
        MenuNode node = current();
        for (int i = cursor; i >= 0 && !(node instanceof Group); i--) {
            node = (MenuNode) nodes.elementAt(i);
        }
        return node;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("NodeTree");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

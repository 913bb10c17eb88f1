/*
 * An abstract canvas that shows a tree of groups and their child nodes, and edits those groups as
 * messages and media arrive. The instance initializer creates the select key and the NodeTree, and
 * the constructor then gives the key a SelectTask. relayout fills visibleItems from items and
 * extraItems before the superclass lays them out, with pinnedCount choosing between showing every
 * item or only the first and last with up and down buttons. appendMedia, prependItem and
 * removeItem look a group up by name in list, replace or extend its children, and rebuild the
 * tree. Subclasses supply moveCursor.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public abstract class ConversationScreen
extends BaseCanvas2 {
    protected ItemList items;
    protected ItemList extraItems;
    /**
     * Threshold for appendMedia: the media counter node goes back into the group only when one
     * call brings at least this many entries.
     */
    private int batchLimit = 10;
    /**
     * Zero makes relayout show every item; any other value shows only the first and last item and
     * is the split index MoveUpTask and MoveDownTask start or stop at.
     */
    protected int pinnedCount = 0;
    private Button upButton;
    private Button downButton;
    /**
     * Row step in pixels, the directory font height plus 5; the move tasks subtract four or five
     * of these from the screen height to place their buttons.
     */
    protected int itemGap = Fonts.directoryFont.getHeight() + 5;
    public boolean debugMode = false;

    static {
        CalraRel.classLoaded("boa");
    }

    {
        // The select key and the tree exist before the constructors give them their parts.
        softKey = new Button(Strings.get().okLabel, null);
        tree = new NodeTree(this);
        // list and tree name the same NodeTree, so every list call below works on this tree.
        list = tree;
    }

    public ConversationScreen() {
        this.softKey.setAction(new SelectTask(this));
    }

    public final void scrollTo(int n) {
        super.scrollTo(n);
    }

    protected void relayout(int width, int height) {
        // visibleItems is rebuilt from nothing on each layout, so nothing from the previous layout
        // stays listed.
        this.visibleItems = null;
        this.visibleItems = new ItemList();
        if (this.list != null && !this.list.isEmpty() && this.items != null) {
            if (this.pinnedCount == 0) {
                for (int i = 0; i < this.items.size(); ++i) {
                    this.visibleItems.add(this.items.get(i));
                }
            } else {
                // With pinned items only the first and last item are listed; the up and down
                // buttons between them are added as widgets and run MoveUpTask and MoveDownTask.
                this.visibleItems.add(this.items.get(0));
                this.upButton = new Button(Strings.get().ok, new MoveUpTask(this));
                this.upButton.focusable = false;
                this.addWidget(this.upButton);
                this.downButton = new Button(Strings.get().more, new MoveDownTask(this));
                this.downButton.focusable = false;
                this.addWidget(this.downButton);
                this.visibleItems.add(this.items.get(this.items.size() - 1));
            }
        }
        // Extra items always follow, whether or not items were copied above.
        if (this.extraItems != null) {
            for (int i = 0; i < this.extraItems.size(); ++i) {
                this.visibleItems.add(this.extraItems.get(i));
            }
        }
        super.relayout(width, height);
    }

    protected void focusMiddle() {
        // Targets the horizontal centre at the soft key's top edge, e.g. x 120 on a 240-pixel-wide
        // screen.
        this.moveCursor(this.screenWidth / 2, this.softKey.top);
    }

    protected abstract void moveCursor(int x, int y);

    protected void openEntry(Group group) {
        Ui.closeMenu();
        // The group's iconName must hold a decimal long; anything else makes parseLong throw
        // NumberFormatException.
        Network.getInstance().open(Long.parseLong(group.iconName), 0);
    }

    protected void openPart(MenuNode menuNode) {
        Ui.closeMenu();
        // Same id as openEntry, with the node's subtitle parsed as the int argument; for the media
        // counter node that subtitle is its running total.
        Network.getInstance().open(Long.parseLong(menuNode.iconName), Integer.parseInt(menuNode.getSubtitle()));
    }

    /**
     * Adds received media to the named group; a group not listed takes none. A child titled
     * mediaTitle keeps a running total in its subtitle. If such a child is found, it must be an
     * AnsiCode.
     */
    public void appendMedia(String name, BuddyInfo[] entries) {
        Group group = this.list.find(name);
        if (group == null) {
            return;
        }
        MenuNode found = null;
        if (group != null && group.getChildren() != null) {
            // Takes the first child whose title equals mediaTitle and stops searching.
            for (int i = 0; i < group.getChildren().length; ++i) {
                if (!group.getChildren()[i].getTitle().equals(Strings.get().mediaTitle)) continue;
                found = group.getChildren()[i];
                break;
            }
        }
        MenuNode media = (AnsiCode)found;
        if (media == null) {
            // counter entry for the media items, created on first use
            AnsiCode created = new AnsiCode();
            media = created;
            created.setTitle(Strings.get().mediaTitle);
            created.setSubtitle("0");
            created.setType((short)2);
            created.setId(-8);
            created.iconName = group.iconName;
            created.marked = false;
        }
        // The total grows on every call, even when the counter stays out of the group, e.g.
        // subtitle "3" plus 4 entries gives "7".
        media.setSubtitle(String.valueOf(Integer.parseInt(media.getSubtitle()) + entries.length));
        if (group.getChildren() != null && group.getChildren().length > 0) {
            // Removing the counter before the new entries are added means that, when it is
            // re-added, it ends up after them.
            group.removeChild(media);
        }
        for (int i = 0; i < entries.length; ++i) {
            group.addChild(entries[i]);
        }
        // For example, 12 entries with batchLimit 10 re-add the counter and select index 1; 5
        // entries leave it out and select index 0.
        if (entries.length >= this.batchLimit) {
            group.addChild(media);
            group.selectedIndex = 1;
        } else {
            group.selectedIndex = 0;
        }
        group.setClosed(false);
        group.setId(-6);
        // Clearing the tooltip also stops prependItem and removeItem from skipping this group as
        // one marked with closedTooltip.
        group.tooltip = null;
        this.list.rebuild();
        Ui.refresh();
    }

    /**
     * Puts the node first among the group's children. A group not listed, or whose tooltip is
     * closedTooltip, is left unchanged, although the node is reset anyway.
     */
    public final void prependItem(MenuNode menuNode, String groupName) {
        ((AnsiCode)menuNode).reset();
        Group group = this.list.find(groupName);
        if (group == null || group.tooltip != null && group.tooltip.equals(Strings.get().closedTooltip)) {
            return;
        }
        // An empty group takes the node through addChild, and only the other branch calls rebuild
        // here.
        if (group.getChildren() == null || group.getChildren().length == 0) {
            group.addChild(menuNode);
        } else {
            // Copies the children one slot to the right, e.g. [a, b] becomes [node, a, b].
            MenuNode[] menuNodeArray = new MenuNode[group.getChildren().length + 1];
            menuNodeArray[0] = menuNode;
            for (int i = 0; i < group.getChildren().length; ++i) {
                menuNodeArray[i + 1] = group.getChildren()[i];
            }
            group.setChildren(menuNodeArray);
            this.list.rebuild();
        }
    }

    /**
     * Drops the named group's child whose subtitle matches, never the media counter, and also
     * drops null children. The group changes only when exactly one child is dropped: with
     * subtitles ["5", "7"] and "5" the children become ["7"], while ["5", "7", "5"] drops two and
     * is left as it is.
     */
    public final void removeItem(String subtitle, String groupName) {
        MenuNode menuNode = this.list.find(groupName);
        if (menuNode == null) {
            return;
        }
        MenuNode[] menuNodeArray = menuNode.getChildren();
        // A group whose tooltip is closedTooltip is not edited, as in prependItem.
        if (menuNode.tooltip != null && menuNode.tooltip.equals(Strings.get().closedTooltip)) {
            return;
        }
        if (menuNodeArray == null || menuNodeArray.length == 0) {
            return;
        }
        MenuNode[] menuNodeArray2 = new MenuNode[menuNodeArray.length - 1];
        int n = 0;
        for (int i = 0; i < menuNodeArray.length; ++i) {
            if (menuNodeArray[i] == null || menuNodeArray[i].getSubtitle().equals(subtitle) && !menuNodeArray[i].getTitle().equals(Strings.get().mediaTitle)) continue;
            // No child dropped: the group is left as it is.
            if (n == menuNodeArray2.length) return;
            menuNodeArray2[n++] = menuNodeArray[i];
        }
        // More than one child dropped leaves unfilled slots in the new array, so the group keeps
        // its old children.
        if (n < menuNodeArray2.length) {
            return;
        }
        menuNode.setChildren(menuNodeArray2);
        this.list.rebuild();
    }

    protected final void paintOverlay(Graphics graphics) {
        super.paintOverlay(graphics);
        // The debug overlay is drawn after the superclass overlay, so it lies on top of it.
        if (this.debugMode) {
            Ui.paintDebugOverlay(graphics);
        }
    }

    /**
     * Repeats the static initializer's CalraRel.classLoaded call with the same tag.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("boa");
    }

    public static void staticSuperCleaningRoutine() {}
}

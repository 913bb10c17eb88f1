/*
 * Draws a titled list of chat rows and moves a focus over them by key. The rows are MenuNode items
 * in the group of a SessionData model that this panel owns. The model's selectedIndex is the
 * focus, which paint, setSelected and onKey share. Adding or removing a row repaints through the
 * navigator, if one is set. Fire passes the focused item to Presenter.show as a BuddyInfo.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * The chat list's panel: a title and one row per open chat; a chat with unread messages is marked.
 * Up and down move the focus, fire opens the focused chat.
 */
public final class Form2 extends BaseComponent {
    private final SessionData model = new SessionData(this);
    private String title;

    static {
        CalraRel.classLoaded("Form2");
    }

    public Form2(int left, int top, int width, int height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    public SessionData getModel() {
        return model;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void addNode(MenuNode node) {
        model.getGroup().addChild(node);
        repaint();
    }

    public void removeNode(MenuNode node) {
        model.getGroup().removeChild(node);
        repaint();
    }

    /** Chats with unread messages first, then by title. */
    public void sortNodes() {
        MenuNode[] items = model.getGroup().getItems();
        for (int i = 1; items != null && i < items.length; i++) {
            // Insertion sort: each item moves left while it belongs before its neighbour, so equal
            // items keep their order. For example, an unread "bob" behind a read "amy" swaps ahead
            // of her.
            for (int j = i; j > 0 && before(items[j], items[j - 1]); j--) {
                MenuNode swap = items[j];
                items[j] = items[j - 1];
                items[j - 1] = swap;
            }
        }
    }

    private static boolean before(MenuNode a, MenuNode b) {
        // When exactly one of the two is unread (state -1), that one comes first. Otherwise titles
        // decide, compared with case, so "Zed" sorts before "amy".
        if ((a.state == -1) != (b.state == -1)) {
            return a.state == -1;
        }
        return a.getTitle().compareTo(b.getTitle()) < 0;
    }

    /** Focuses the row of this chat's node. */
    public void setSelected(MenuNode node) {
        MenuNode[] items = model.getGroup().getItems();
        // The loop does not stop at a match, and a node not in the group leaves the focus
        // unchanged.
        for (int i = 0; items != null && i < items.length; i++) {
            if (items[i] == node) {
                model.selectedIndex = i;
            }
        }
        repaint();
    }

    public boolean hasUnread() {
        MenuNode[] items = model.getGroup().getItems();
        for (int i = 0; items != null && i < items.length; i++) {
            if (items[i].state == -1) {
                return true;
            }
        }
        return false;
    }

    void repaint() {
        if (navigator != null) {
            navigator.repaint();
        }
    }

    public void paint(Graphics g) {
        // Each row is the main font's height plus 6 pixels, and a set title takes one row above
        // the chats.
        int rowHeight = Fonts.mainFont.getHeight() + 6;
        int y = top + 2;
        if (title != null) {
            Fonts.boldFont.setColor(0);
            Fonts.boldFont.drawString(g, title, left + 4, y, Graphics.LEFT);
            y += rowHeight;
        }
        MenuNode[] items = model.getGroup().getItems();
        for (int i = 0; items != null && i < items.length; i++) {
            // The focus mark is drawn only while the panel is focused, but selectedIndex is kept
            // either way.
            if (i == model.selectedIndex && isFocused()) {
                Ui.drawFocus(g, Ui.palette[50], left + 2, y - 2, width - 4, rowHeight, 0);
            }
            CustomFont font = items[i].state == -1 ? Fonts.boldFont : Fonts.mainFont;
            font.setColor(0);
            font.drawString(g, (items[i].state == -1 ? "* " : "") + items[i].getTitle(),
                    left + 6, y, Graphics.LEFT);
            y += rowHeight;
        }
    }

    public void onKey(int keyCode) {
        MenuNode[] items = model.getGroup().getItems();
        int count = items == null ? 0 : items.length;
        // The bounds checks stop the focus at the first and last rows, and fire does nothing on an
        // empty list.
        if (keyCode == -3 && model.selectedIndex > 0) {
            model.selectedIndex--;
        } else if (keyCode == -4 && model.selectedIndex < count - 1) {
            model.selectedIndex++;
        } else if (keyCode == -5 && count > 0) {
            Presenter.show((BuddyInfo) model.getSelected(), true);
        }
        repaint();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Form2");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

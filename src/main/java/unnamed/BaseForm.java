package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * A screen whose items are stacked top to bottom below a header: text panels, option rows and
 * its buttons. Subclasses place their items by posY from contentTop.
 */
public abstract class BaseForm extends BaseMenu {
    /** The same items as BaseMenu.items, in the order they were added. */
    public BaseComponent[] components = items;
    /** Where the content starts, below the title bar. */
    public int contentTop;
    public int originY;
    public int topMargin = 4;
    public int headerHeight;
    public int screenWidth;
    public int titleHeight;
    /** The item that takes the focus when the form is shown. */
    public int focusIndex;
    /** The command level last chosen with setCommand. */
    protected int command;

    static {
        CalraRel.classLoaded("BaseForm");
    }

    protected BaseForm() {
        screenWidth = width;
        contentTop = 0;
    }

    public void addItem(Object item) {
        super.addItem(item);
        components = items;
    }

    public void addComponent(Object item) {
        addItem(item);
    }

    public void addWidget(Object item) {
        addItem(item);
    }

    public void addItems(Button button) {
        addItem(button);
    }

    public void clearItems() {
        super.clearItems();
        components = items;
    }

    /** Positions the items from contentTop, then places them on the screen. */
    public void initLayout() {
        contentTop = 0;
        layoutOptions();
    }

    protected void layoutOptions() {
        updateLayout();
    }

    /** Positions the items again from their content; by default as initLayout does. */
    protected void layout() {
        arrange();
    }

    /** Places the items that were given a screen place (y) there, the others by posY. */
    public void arrange() {
        updateLayout();
        for (int i = 0; i < items.length; i++) {
            if (items[i].y != 0) {
                items[i].top = items[i].y - scrollY;
            }
        }
    }

    /** Lays the form out again and redraws it. */
    public void reload() {
        layout();
        repaint();
    }

    /** The form's own animation step, once a tick. */
    protected void update() {
    }

    public void tick() {
        super.tick();
        update();
    }

    /** Lays out the rows built, chooses a command level and the item to focus; -1 focuses none. */
    public void setCommand(int command, int index) {
        this.command = command;
        updateLayout();
        setFocus(index);
    }

    public void onEnter() {
        updateLayout();
        if (focusedIndex() < 0 && focusIndex >= 0 && focusIndex < items.length
                && items[focusIndex].enabled) {
            setFocus(focusIndex);
        } else if (focusedIndex() < 0) {
            moveFocus(1);
        }
    }

    protected void paint(Graphics g) {
        paintBackground(g);
    }

    protected void paintBackground(Graphics g) {
        super.paint(g);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("BaseForm");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

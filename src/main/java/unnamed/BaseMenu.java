package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * A screen of the program, drawn on the Ui canvas: a title bar, its items stacked in a
 * scrolling content area, and the soft-key bar. Up and down move the focus between enabled
 * items, the soft keys run the first and the last button, and every other key goes to the
 * focused item.
 */
public abstract class BaseMenu {
    /** Height of the soft-key bar at the bottom of every screen. */
    public static int barHeight = 20;
    /** Space kept free above the soft-key bar. */
    public static int margin = 24;
    /** The space below a directory screen's pinned rows (MoveUpTask, MoveDownTask). */
    public static int bottomMargin = margin;
    public String title;
    public int left;
    public int top;
    public int width;
    public int height;
    public int itemHeight;
    /** Horizontal shift of the whole screen while it slides in. */
    public int offsetX;
    /** While loading, the screen shows that it waits and takes no keys. */
    protected boolean loading;
    /** The commands on show in the bottom rows. */
    private Button[] commands = new Button[0];
    /** The popup list of commands over the screen, while popupShown. */
    public Button[] popupMenu;
    boolean popupShown;
    private int popupX;
    private int popupY;
    private int popupFocus;
    public BaseComponent[] items = new BaseComponent[0];
    /** The screen's place among the tabs it is shown with. */
    public int position;
    /** Content scroll, in pixels. */
    protected int scrollY;
    /** The picture viewer's names: the space above the soft-key bar (margin), its size and corner. */
    public static int footerHeight = margin;
    public int screenWidth;
    public int screenHeight;
    public int originX;
    public int originY;
    /**
     * 0 while the keys are the screen's own (the viewer moves its picture with them); it holds 1
     * while the popup shows and 2 while command rows do, as the keys then choose among them.
     */
    public int inputMode;
    /** The item chosen; cleared while the items are built again. */
    public BaseComponent selectedItem;

    static {
        CalraRel.classLoaded("BaseMenu");
    }

    protected BaseMenu() {
        width = Ui.screenWidth;
        height = Ui.screenHeight;
        screenWidth = width;
        screenHeight = height;
        top = Ui.titleHeight();
    }

    public void addItem(Object item) {
        // The viewer's shared buttons are null once their classes' statics are cleared.
        if (item == null) {
            return;
        }
        BaseComponent component = (BaseComponent) item;
        component.navigator = this;
        BaseComponent[] grown = new BaseComponent[items.length + 1];
        System.arraycopy(items, 0, grown, 0, items.length);
        grown[items.length] = component;
        items = grown;
    }

    public void clearItems() {
        items = new BaseComponent[0];
        scrollY = 0;
    }

    public BaseComponent[] getComponents() {
        return items;
    }

    /** Called each time the screen is shown. */
    public void onEnter() {
        loading = false;
        updateLayout();
        if (focusedIndex() < 0) {
            moveFocus(1);
        }
        onActivate();
    }

    /** The screen's own step when it is shown. */
    public void onActivate() {
    }

    /** Drops what the screen holds once it is left for good. */
    public void releaseResources() {
        dispose();
    }

    /** The viewer's step when it is left for good. */
    public void dispose() {
    }

    /** Builds the screen again for a size, as a change of its mode needs. */
    protected void relayout(int width, int height) {
        this.width = width;
        this.height = height;
        screenWidth = width;
        screenHeight = height;
        updateLayout();
    }

    public void refreshLayout() {
        refresh();
    }

    /** The screen keeps its layout for another size. */
    public void onSizeChanged(int newWidth, int newHeight) {
    }

    /** Puts the focus on the first item that takes it. */
    public void resetFocus() {
        setFocus(-1);
        moveFocus(1);
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        repaint();
    }

    public void addPopupItem(Button item) {
        int length = popupMenu == null ? 0 : popupMenu.length;
        Button[] grown = new Button[length + 1];
        if (popupMenu != null) {
            System.arraycopy(popupMenu, 0, grown, 0, length);
        }
        grown[length] = item;
        popupMenu = grown;
    }

    /** Shows the popup list with its bottom-left corner near (x, y). */
    public void showPopup(int x, int y) {
        popupShown = popupMenu != null && popupMenu.length > 0;
        inputMode = popupShown ? inputMode | 1 : inputMode & 2;
        popupFocus = 0;
        popupX = x;
        popupY = y;
        repaint();
    }

    /** The menu-building form of the popup: clear it, add rows, show it at (x, y). */
    public void clearMenu() {
        popupMenu = null;
    }

    public void addMenuItem(Button item) {
        addPopupItem(item);
    }

    public void showMenu(int x, int y) {
        showPopup(x, y);
    }

    /** The buttons the screen keeps off its rows; its menu offers them. */
    private Button[] hiddenButtons() {
        Button[] found = new Button[0];
        for (int i = 0; i < items.length; i++) {
            if (items[i] instanceof Button && !items[i].visible) {
                Button[] grown = new Button[found.length + 1];
                System.arraycopy(found, 0, grown, 0, found.length);
                grown[found.length] = (Button) items[i];
                found = grown;
            }
        }
        return found;
    }

    /** Removes the command rows. */
    public void clearCommands() {
        for (int i = 0; i < commands.length; i++) {
            commands[i].setFocused(false);
            removeItem(commands[i]);
        }
        commands = new Button[0];
        inputMode &= 1;
    }

    public void addCommand(Button command) {
        Button[] grown = new Button[commands.length + 1];
        System.arraycopy(commands, 0, grown, 0, commands.length);
        grown[commands.length] = command;
        commands = grown;
    }

    /** Lays the commands out as rows from (x, y) down, and adds them to the screen. */
    public void positionCommands(int x, int y) {
        int rowHeight = Fonts.mainFont.getHeight() + 8;
        for (int i = 0; i < commands.length; i++) {
            Button command = commands[i];
            command.posX = x;
            command.left = x;
            command.width = width - 2 * x;
            command.height = rowHeight;
            command.posY = y - top + i * (rowHeight + 2);
            command.visible = true;
            addItem(command);
        }
        inputMode |= 2;
        updateLayout();
    }

    /** The viewer's names of the command rows: set them, then lay them out from (x, y). */
    public void clearButtons() {
        clearCommands();
    }

    public void clearEntries() {
        clearCommands();
    }

    public void addButton(Button command) {
        addCommand(command);
    }

    /** Lays the command rows out from (x, y) down; a screen may choose its rows first. */
    protected void layoutCommands(int x, int y) {
        positionCommands(x, y);
    }

    /** A panel that fills the screen, such as the chat list's. */
    public void addForm(BaseComponent form) {
        addItem(form);
    }

    public void addEntry(Button command) {
        addCommand(command);
    }

    /** At y -1 the commands show as the popup menu, as Session's setCommand(kind, -1) does. */
    public void placeCommands(int x, int y) {
        if (y < 0) {
            popupMenu = commands;
            showPopup(x, contentBottom());
        } else {
            positionCommands(x, y);
        }
    }

    public void addCommandRows(int x, int y) {
        positionCommands(x, y);
    }

    private void removeItem(BaseComponent item) {
        for (int i = 0; i < items.length; i++) {
            if (items[i] == item) {
                BaseComponent[] shrunk = new BaseComponent[items.length - 1];
                System.arraycopy(items, 0, shrunk, 0, i);
                System.arraycopy(items, i + 1, shrunk, i, shrunk.length - i);
                items = shrunk;
                return;
            }
        }
    }

    /** Places the items on the screen from their content positions and the scroll. */
    public void updateLayout() {
        int nextY = 4;
        for (int i = 0; i < items.length; i++) {
            BaseComponent item = items[i];
            if (item instanceof Button && item.posY == 0) {
                // Buttons without a place of their own are stacked below the other items.
                Button button = (Button) item;
                button.left = left + 8;
                button.width = width - 16;
                button.height = Fonts.mainFont.getHeight() + 8;
                button.posY = nextY;
            }
            if (item.posX != 0) {
                item.left = item.posX;
            }
            // A form's item given a screen place (y) keeps it, as BaseForm.arrange puts it.
            int contentY = item.y != 0 ? item.y - top : item.posY;
            item.top = top + contentY - scrollY;
            if (item.visible) {
                nextY = Math.max(nextY, contentY + item.height + 5);
            }
        }
    }

    /** The screen's background, before its items. */
    protected void paint(Graphics g) {
        paintScreen(g);
        paintContent(g);
    }

    /** What the screen draws over its background, before its items. */
    protected void paintContent(Graphics g) {
    }

    protected void paintScreen(Graphics g) {
        g.setColor(0xffffff);
        g.fillRect(0, 0, Ui.screenWidth, Ui.screenHeight);
    }

    /** Draws the items inside the content area, then the title and soft-key bars over it. */
    void drawScreen(Graphics g) {
        paint(g);
        g.setClip(0, top, width, contentBottom() - top);
        for (int i = 0; i < items.length; i++) {
            if (items[i].visible) {
                items[i].paint(g);
            }
        }
        g.setClip(0, 0, Ui.screenWidth, Ui.screenHeight);
        if (popupShown) {
            int rowHeight = Fonts.mainFont.getHeight() + 8;
            int popupWidth = width / 2;
            int x = Math.min(popupX, width - popupWidth - 2);
            // A list longer than the screen shows the rows up to the focused one.
            int shown = Math.min(popupMenu.length, Math.max(1, (contentBottom() - top) / rowHeight));
            int first = Math.max(0, popupFocus - shown + 1);
            int y = Math.max(top, popupY - shown * rowHeight) - first * rowHeight;
            for (int i = first; i < first + shown; i++) {
                Ui.drawButton(g, x, y + i * rowHeight, popupWidth, rowHeight);
                CustomFont font = i == popupFocus ? Fonts.boldFont : Fonts.mainFont;
                font.setColor(popupMenu[i].enabled ? 0 : 0x808080);
                font.drawString(g, popupMenu[i].label, x + 6, y + i * rowHeight + 4, Graphics.LEFT);
            }
        }
        Ui.drawTitle(g, loading ? title + " ..." : title);
        Ui.drawSoftKeys(g, softLabel(true), softLabel(false));
    }

    String softLabel(boolean leftKey) {
        if (leftKey && hiddenButtons().length > 0) {
            return Strings.get().menuLabel;
        }
        Button button = softButton(leftKey);
        return button == null ? null : button.label;
    }

    int contentBottom() {
        return height - barHeight;
    }

    /** The button that a soft key runs: the first and the last button of the screen. */
    Button softButton(boolean leftKey) {
        Button found = null;
        for (int i = 0; i < items.length; i++) {
            if (items[i] instanceof Button && items[i].visible) {
                found = (Button) items[i];
                if (leftKey) {
                    break;
                }
            }
        }
        return found;
    }

    /** Opens the menu of hidden commands where the screen has some, else runs its first button. */
    protected void onLeftSoftKey() {
        Button[] hidden = hiddenButtons();
        if (hidden.length > 0) {
            popupMenu = hidden;
            showPopup(4, contentBottom());
            return;
        }
        Button button = softButton(true);
        if (button != null) {
            button.press();
        }
    }

    protected void onRightSoftKey() {
        Button button = softButton(false);
        if (button != null) {
            button.press();
        }
    }

    /** The soft keys arrive here as -1 (left) and -2 (right). */
    protected void handleSoftKey(int key) {
        if (key == -1) {
            onLeftSoftKey();
        } else if (key == -2) {
            onRightSoftKey();
        }
    }

    /** A key from the canvas, in the device's codes. */
    protected void handleKey(int keyCode) {
        handleKeyCode(keyCode);
    }

    public void handleKeyCode(int keyCode) {
        if (loading) {
            return;
        }
        if (popupShown) {
            handlePopupKey(keyCode);
            // The row chosen may have shown another popup.
            if (!popupShown) {
                inputMode &= 2;
            }
            repaint();
            return;
        }
        if (keyCode == Ui.LEFT_SOFT_KEY) {
            handleSoftKey(-1);
        } else if (keyCode == Ui.RIGHT_SOFT_KEY) {
            handleSoftKey(-2);
        } else if (keyCode == -1) {
            moveFocus(-1);
        } else if (keyCode == -2) {
            moveFocus(1);
        } else {
            dispatchKey(keyCode);
        }
        repaint();
    }

    /** Up and down choose in the popup; fire or the left soft key runs the choice. */
    private void handlePopupKey(int keyCode) {
        if (keyCode == -1) {
            popupFocus = Math.max(0, popupFocus - 1);
        } else if (keyCode == -2) {
            popupFocus = Math.min(popupMenu.length - 1, popupFocus + 1);
        } else if (keyCode == -5 || keyCode == Ui.LEFT_SOFT_KEY) {
            popupShown = false;
            popupMenu[popupFocus].press();
        } else {
            popupShown = false;
        }
    }

    /** Hands the key to the focused item. */
    public void dispatchKey(int keyCode) {
        int index = focusedIndex();
        if (index >= 0) {
            items[index].onKey(keyCode);
        }
    }

    void pointerPressed(int x, int y) {
        handlePointerPressed(x, y);
    }

    public void handlePointerPressed(int x, int y) {
        if (y >= contentBottom()) {
            handleSoftKey(x < width / 2 ? -1 : -2);
        } else {
            for (int i = 0; i < items.length; i++) {
                BaseComponent item = items[i];
                if (item.visible && item.contains(x, y)) {
                    if (item.enabled) {
                        setFocus(i);
                    }
                    item.onPointerPressed(x, y);
                    break;
                }
            }
        }
        repaint();
    }

    void pointerReleased(int x, int y) {
        for (int i = 0; i < items.length; i++) {
            if (items[i].visible) {
                items[i].onPointerReleased(x, y);
            }
        }
    }

    /**
     * Runs the items' animations; called by the canvas about ten times a second. An item with an
     * anchor slides a third of the way to it on each tick.
     */
    public void tick() {
        boolean moved = false;
        for (int i = 0; i < items.length; i++) {
            BaseComponent item = items[i];
            if ((item.anchorX != 0 || item.anchorY != 0) && item.posX != item.anchorX) {
                int step = (item.anchorX - item.posX) / 3;
                item.posX = step == 0 ? item.anchorX : item.posX + step;
                moved = true;
            }
            item.tick();
        }
        if (moved) {
            updateLayout();
        }
        onTick();
    }

    /** The screen's own step on each tick. */
    protected void onTick() {
    }

    int focusedIndex() {
        for (int i = 0; i < items.length; i++) {
            if (items[i].isFocused()) {
                return i;
            }
        }
        return -1;
    }

    void setFocus(int index) {
        for (int i = 0; i < items.length; i++) {
            items[i].setFocused(i == index);
        }
        if (index >= 0) {
            scrollIntoView(items[index]);
        }
    }

    void moveFocus(int step) {
        int index = focusedIndex();
        if (index < 0 && step < 0) {
            index = items.length;
        }
        for (int i = index + step; i >= 0 && i < items.length; i += step) {
            if (items[i].enabled && items[i].visible) {
                setFocus(i);
                return;
            }
        }
    }

    private void scrollIntoView(BaseComponent item) {
        int view = contentBottom() - top;
        int contentY = item.y != 0 ? item.y - top : item.posY;
        if (contentY - scrollY < 0) {
            scrollY = contentY;
        } else if (contentY + item.height - scrollY > view) {
            // An item taller than the view, as the chat list's panel, shows from its top.
            scrollY = Math.min(contentY, contentY + item.height - view + 4);
        }
        updateLayout();
    }

    public void repaint() {
        Ui.getCanvas().repaint();
    }

    /** Lays the items out again and redraws. */
    public void refresh() {
        updateLayout();
        repaint();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("BaseMenu");
        barHeight = 20;
    }

    public static void staticSuperCleaningRoutine() {
    }
}

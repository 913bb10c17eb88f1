package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * A widget of a screen: it paints itself in its box (left, top, width, height), takes keys and
 * taps while focused, and counts ticks for its animations. posX and posY place it in the screen's
 * content, which the screen scrolls into left and top.
 */
public abstract class BaseComponent {
    public int left;
    public int top;
    public int width;
    public int height;
    public int posX;
    public int posY;
    /** The place on screen that a form arranges the component at, below its header. */
    public int y;
    /** The left edge a board view (ChessBoardView) draws from. */
    public int x;
    /** Whether the component is in use; a board view starts unused. */
    public boolean active;
    /** The screen to redraw after the component's update; null for none. */
    public BaseMenu updater;
    /** Graphics anchor of the component's text. */
    public int anchor;
    /** Where the component slides to when it is placed off the screen; 0 stays put. */
    public int anchorX;
    public int anchorY;
    /** The height of the row the screen gives the component. */
    public int itemHeight;
    public int color;
    public boolean visible = true;
    public boolean touchable = true;
    /** Only enabled, visible components take the focus. */
    public boolean enabled = true;
    /** The screen that holds this component. */
    public BaseMenu navigator;
    private boolean focused;

    static {
        CalraRel.classLoaded("BaseComponent");
    }

    public abstract void paint(Graphics g);

    public void onKey(int keyCode) {
    }

    public void onPointerPressed(int x, int y) {
    }

    public void onPointerReleased(int x, int y) {
    }

    public void tick() {
    }

    /** The component's own step, such as keeping its view in bounds. */
    public void update() {
    }

    /** The component's name, by which a screen tells its kind. */
    public String getName() {
        return null;
    }

    /** The left and right keys, for components that move by them. */
    public void onLeftAction(int keyCode) {
    }

    public void onRightAction(int keyCode) {
    }

    public boolean isFocused() {
        return focused;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }

    /** Whether this component holds the screen's focus, so that keys go to it. */
    public boolean isActive() {
        return focused;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean contains(int x, int y) {
        return x >= left && x < left + width && y >= top && y < top + height;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("BaseComponent");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

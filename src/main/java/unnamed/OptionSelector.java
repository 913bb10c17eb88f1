package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * A settings row: a label and one value out of a fixed list, changed with left and right (or the
 * soft keys while it has the focus, or a tap on either half of the value). The listener runs on
 * each change the user makes.
 */
public final class OptionSelector extends BaseComponent {
    public Action listener;
    private final String label;
    private final String[] options;
    private final int gap;
    private final int valueWidth;
    private int selected;

    static {
        CalraRel.classLoaded("OptionSelector");
    }

    /** gap lies between the label and the value box, which is valueWidth wide. */
    public OptionSelector(String label, String[] options, int gap, int valueWidth) {
        this.label = label;
        this.options = options;
        this.gap = gap;
        this.valueWidth = valueWidth;
    }

    /** Sizes the row to its label and value once the fonts are known. */
    public void init() {
        left = posX;
        width = Fonts.labelFont.stringWidth(label) + gap + valueWidth;
        height = Math.max(Fonts.labelFont.getHeight(), Fonts.mainFont.getHeight()) + 6;
    }

    public int getSelected() {
        return selected;
    }

    /** Selects an option; with notify the listener hears of it. */
    public void select(int index, boolean notify) {
        if (index < 0 || index >= options.length) {
            return;
        }
        selected = index;
        if (notify && listener != null) {
            listener.run();
        }
    }

    public void onKey(int keyCode) {
        if (keyCode == -3 || keyCode == -1) {
            select((selected + options.length - 1) % options.length, true);
        } else if (keyCode == -4 || keyCode == -2 || keyCode == -5) {
            select((selected + 1) % options.length, true);
        }
    }

    public void onPointerPressed(int x, int y) {
        int boxLeft = valueLeft();
        if (x >= boxLeft && x < boxLeft + valueWidth / 2) {
            onKey(-3);
        } else if (x >= boxLeft + valueWidth / 2) {
            onKey(-4);
        }
    }

    private int valueLeft() {
        return navigator.width - valueWidth - 10;
    }

    public void paint(Graphics g) {
        width = navigator.width - left - 10;
        if (isFocused()) {
            g.setColor(Ui.palette[41]);
            g.fillRect(left - 4, top, width + 8, height);
        }
        Fonts.labelFont.setColor(0);
        Fonts.labelFont.drawString(g, label, left, top + 3, Graphics.LEFT);
        int boxLeft = valueLeft();
        Ui.drawButton(g, boxLeft, top + 1, valueWidth, height - 2);
        Fonts.mainFont.setColor(0);
        Fonts.mainFont.drawString(g, "<", boxLeft + 3, top + 3, Graphics.LEFT);
        Fonts.mainFont.drawString(g, ">", boxLeft + valueWidth - 3, top + 3, Graphics.RIGHT);
        Fonts.mainFont.drawString(g, options[selected], boxLeft + valueWidth / 2, top + 3,
                Graphics.HCENTER);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("OptionSelector");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

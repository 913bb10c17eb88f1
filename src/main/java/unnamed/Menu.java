package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * The popup that Ui shows over a screen: a text, an optional text entry and one row per choice.
 * Choosing a row runs its action; the action itself closes the popup when it is done, so that it
 * can keep it open, for example while the entry is still empty.
 */
public final class Menu {
    private final String text;
    private final String[] labels;
    private final Action[] actions;
    private final InputField input;
    /** The focused row: -1 is the entry, 0.. the choices. */
    private int selected;
    private String[] lines;
    private int boxTop;
    private int rowHeight;

    static {
        CalraRel.classLoaded("Menu");
    }

    /**
     * Types 3 and 4 ask for a text, which the actions read from Ui.inputField; the other types
     * only offer their choices.
     */
    Menu(String text, String[] labels, Action[] actions, int type) {
        this.text = text;
        this.labels = labels == null ? new String[0] : labels;
        this.actions = actions == null ? new Action[0] : actions;
        if (type == 3 || type == 4) {
            input = new InputField(text, "", 0, 0, 0, 0);
            Ui.inputField = input;
            selected = -1;
        } else {
            input = null;
        }
    }

    void paint(Graphics g) {
        int width = Ui.screenWidth - 20;
        if (lines == null) {
            lines = Fonts.wrapText(text, width - 12, Fonts.mainFont);
        }
        rowHeight = Fonts.mainFont.getHeight() + 8;
        int height = lines.length * Fonts.mainFont.lineHeight() + 12
                + (input == null ? 0 : rowHeight + 4) + labels.length * (rowHeight + 4);
        boxTop = Math.max(2, (Ui.screenHeight - BaseMenu.barHeight - height) / 2);
        g.setColor(Ui.palette[40]);
        g.fillRect(8, boxTop - 2, width + 4, height + 4);
        g.setColor(0xffffff);
        g.fillRect(10, boxTop, width, height);
        Fonts.mainFont.setColor(0);
        int y = boxTop + 6;
        for (int i = 0; i < lines.length; i++) {
            Fonts.mainFont.drawString(g, lines[i], 16, y, Graphics.LEFT);
            y += Fonts.mainFont.lineHeight();
        }
        y += 6;
        if (input != null) {
            input.left = 16;
            input.top = y;
            input.width = width - 12;
            input.height = rowHeight;
            input.setFocused(selected == -1);
            input.paint(g);
            y += rowHeight + 4;
        }
        for (int i = 0; i < labels.length; i++) {
            Ui.drawButton(g, 16, y, width - 12, rowHeight);
            CustomFont font = i == selected ? Fonts.boldFont : Fonts.mainFont;
            font.setColor(0);
            font.drawString(g, labels[i], Ui.screenWidth / 2, y + 4, Graphics.HCENTER);
            if (i == selected) {
                Ui.drawFocus(g, Ui.palette[50], 17, y + 1, width - 14, rowHeight - 2, 0);
            }
            y += rowHeight + 4;
        }
    }

    void handleKey(int keyCode) {
        int first = input == null ? 0 : -1;
        if (keyCode == -1 || keyCode == -3) {
            if (selected > first) {
                selected--;
            }
        } else if (keyCode == -2 || keyCode == -4) {
            if (selected < labels.length - 1) {
                selected++;
            }
        } else if (keyCode == Ui.LEFT_SOFT_KEY) {
            choose(0);
        } else if (keyCode == Ui.RIGHT_SOFT_KEY) {
            choose(actions.length - 1);
        } else if (keyCode == -5) {
            if (selected == -1) {
                input.edit();
            } else {
                choose(selected);
            }
        } else if (keyCode > 0 && input != null) {
            input.edit();
        }
    }

    void pointerPressed(int x, int y) {
        int rowTop = boxTop + 12 + lines.length * Fonts.mainFont.lineHeight();
        if (input != null) {
            if (y >= rowTop && y < rowTop + rowHeight) {
                input.edit();
                return;
            }
            rowTop += rowHeight + 4;
        }
        int row = (y - rowTop) / (rowHeight + 4);
        if (y >= rowTop && row < labels.length) {
            selected = row;
            choose(row);
        }
    }

    private void choose(int index) {
        if (index >= 0 && index < actions.length && actions[index] != null) {
            actions[index].run();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Menu");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

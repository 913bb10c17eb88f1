package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * A page of text the server sent about a user (his profile) or one of its own pages; up and down
 * scroll it, the right soft key goes back.
 */
public final class PageScreen extends BaseMenu {
    /** The user or page the text is about. */
    public final String id;
    private String[] lines = new String[0];
    private int firstLine;

    static {
        CalraRel.classLoaded("PageScreen");
    }

    public PageScreen(String id) {
        this.id = id;
        title = id;
    }

    public void setText(String text) {
        lines = Fonts.wrapText(text, width - 12, Fonts.mainFont);
        firstLine = 0;
        repaint();
    }

    /** Scrolls the page to the given line. */
    public void moveCursor(int column, int line) {
        firstLine = Math.max(0, Math.min(line, lines.length - 1));
        repaint();
    }

    protected void paint(Graphics g) {
        paintScreen(g);
        Fonts.mainFont.setColor(0);
        int y = top + 4;
        for (int i = firstLine; i < lines.length && y < contentBottom(); i++) {
            Fonts.mainFont.drawString(g, lines[i], 6, y, Graphics.LEFT);
            y += Fonts.mainFont.lineHeight();
        }
    }

    public void handleKeyCode(int keyCode) {
        if (keyCode == -1 || keyCode == -2) {
            moveCursor(0, firstLine + (keyCode == -1 ? -1 : 1));
        } else if (keyCode == Ui.RIGHT_SOFT_KEY) {
            Ui.goBack();
        }
    }

    String softLabel(boolean leftKey) {
        return leftKey ? null : Strings.get().backLabel;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("PageScreen");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * A device font with its own colour and style, so that each text role of the
 * program (labels, buttons, body text) keeps its look between draws.
 */
public final class CustomFont {
    private final int face;
    private final int size;
    private final int baseStyle;
    private Font font;
    private int color;
    /** Added to the anchor drawText is given; see setAnchor. */
    private int anchor;

    static {
        CalraRel.classLoaded("CustomFont");
    }

    public CustomFont(int face, int style, int size) {
        this.face = face;
        this.size = size;
        this.baseStyle = style;
        this.font = Font.getFont(face, style, size);
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setStyle(int style) {
        font = Font.getFont(face, style, size);
    }

    /** Back to black text in the font's own style. */
    public void reset() {
        color = 0;
        font = Font.getFont(face, baseStyle, size);
    }

    public int getHeight() {
        return font.getHeight();
    }

    /** The height of one line of text with its spacing. */
    public int lineHeight() {
        return font.getHeight() + 2;
    }

    public int stringWidth(String text) {
        return font.stringWidth(text);
    }

    public int textWidth(String text) {
        return font.stringWidth(text);
    }

    /**
     * Callers give only the horizontal part of the anchor (1 centres), so text without a vertical
     * part hangs from its top, and text without a horizontal part starts at x.
     */
    public void drawString(Graphics g, String text, int x, int y, int anchor) {
        if (text == null) {
            return;
        }
        if ((anchor & (Graphics.LEFT | Graphics.HCENTER | Graphics.RIGHT)) == 0) {
            anchor |= Graphics.LEFT;
        }
        if ((anchor & (Graphics.TOP | Graphics.BASELINE | Graphics.BOTTOM)) == 0) {
            anchor |= Graphics.TOP;
        }
        g.setFont(font);
        g.setColor(color);
        g.drawString(text, x, y, anchor);
    }

    public void drawText(Graphics g, String text, int x, int y, int anchor) {
        drawString(g, text, x, y, anchor | this.anchor);
    }

    /** The anchor bits that every later drawText adds, such as its vertical part; 0 for none. */
    public void setAnchor(int anchor) {
        this.anchor = anchor;
    }

    Font getFont() {
        return font;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("CustomFont");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

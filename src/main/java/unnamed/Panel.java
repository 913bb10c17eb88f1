/*
 * Lays out a fixed block of text: the constructor wraps the body once and sizes the height from
 * it, and paint draws the optional centred bold heading, then the grey body lines in the chosen
 * alignment.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * A block of text under a bold heading, wrapped to its width. It takes no focus.
 */
public final class Panel extends BaseComponent {
    /** Graphics.LEFT or Graphics.HCENTER for the body lines. */
    public int alignment = Graphics.LEFT;
    private final String heading;
    private final String[] lines;

    static {
        CalraRel.classLoaded("Panel");
    }

    public Panel(String heading, String body, int width) {
        this.heading = heading;
        this.width = width;
        this.enabled = false;
        this.lines = Fonts.wrapText(body, width - 16, Fonts.mainFont);
        int headingHeight = heading == null ? 0 : Fonts.boldFont.lineHeight() + 4;
        // Height is heading plus lines plus 8 pixels of padding; for example three 12-pixel lines
        // with no heading give 3*12 + 8 = 44.
        this.height = headingHeight + lines.length * Fonts.mainFont.lineHeight() + 8;
    }

    public void paint(Graphics g) {
        int y = top + 4;
        if (heading != null) {
            Fonts.boldFont.setColor(0);
            Fonts.boldFont.drawString(g, heading, left + width / 2, y, Graphics.HCENTER);
            y += Fonts.boldFont.lineHeight() + 4;
        }
        Fonts.mainFont.setColor(0x333333);
        // Centred lines anchor at the middle, while left-aligned lines start 8 pixels in, matching
        // the 16-pixel margin used when wrapping.
        int x = alignment == Graphics.HCENTER ? left + width / 2 : left + 8;
        for (int i = 0; i < lines.length; i++) {
            Fonts.mainFont.drawString(g, lines[i], x, y, alignment);
            y += Fonts.mainFont.lineHeight();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Panel");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

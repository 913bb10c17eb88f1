package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

/**
 * The icon sheet: one picture holding the small icons; srcX/Y/W/H give each icon's place in it.
 * A negative number draws the icon of the number without its sign.
 */
public final class IconDrawer {
    public static final int ICON_COUNT = 64;
    /** The side of an icon's cell in the blank sheet. */
    static final int CELL = 8;
    public static int[] srcX = new int[ICON_COUNT];
    public static int[] srcY = new int[ICON_COUNT];
    public static int[] srcW = new int[ICON_COUNT];
    public static int[] srcH = new int[ICON_COUNT];
    public static Image sheet = blankSheet();

    static {
        CalraRel.classLoaded("IconDrawer");
    }

    private IconDrawer() {
    }

    /** No picture of the icons ships with the program: a transparent sheet, one cell an icon. */
    private static Image blankSheet() {
        for (int i = 0; i < ICON_COUNT; i++) {
            srcX[i] = i * CELL;
            srcW[i] = CELL;
            srcH[i] = CELL;
        }
        return Image.createRGBImage(new int[ICON_COUNT * CELL * CELL], ICON_COUNT * CELL, CELL, true);
    }

    public static void drawIcon(Graphics g, int index, int x, int y, int anchor) {
        index = Math.abs(index) % ICON_COUNT;
        if (sheet != null) {
            g.drawRegion(sheet, srcX[index], srcY[index], srcW[index], srcH[index], 0, x, y, anchor);
        }
    }

    /** The text as a bubble draws it: control codes, such as the escape of a tag, become spaces. */
    public static String convertText(String text) {
        if (text == null) {
            return "";
        }
        StringBuffer converted = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            converted.append(c < ' ' ? ' ' : c);
        }
        return converted.toString();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("IconDrawer");
        srcX = new int[ICON_COUNT];
        srcY = new int[ICON_COUNT];
        srcW = new int[ICON_COUNT];
        srcH = new int[ICON_COUNT];
        sheet = blankSheet();
    }

    public static void staticSuperCleaningRoutine() {
        sheet = null;
    }
}

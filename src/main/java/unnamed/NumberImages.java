package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import calrarel.CalraRel;

/**
 * The VIP icons, numbered from 0: one picture the server sends (kept by VipIconCache), the
 * square icons side by side, so icon n starts n icon heights from the left.
 */
public final class NumberImages {
    private static NumberImages instance;
    private Image sheet;

    static {
        CalraRel.classLoaded("NumberImages");
    }

    private NumberImages() {
    }

    public static NumberImages getInstance() {
        if (instance == null) {
            instance = new NumberImages();
        }
        return instance;
    }

    /** Takes a new icon picture; bytes that are no picture leave none. */
    public void load(byte[] data) {
        try {
            sheet = Image.createImage(data, 0, data.length);
        } catch (Exception e) {
            sheet = null;
        }
    }

    /** The height of an icon; before any picture came, that of a line of text. */
    public int getHeight(int number) {
        return sheet == null ? Fonts.mainFont.getHeight() : sheet.getHeight();
    }

    /** Draws icon number at x, y by the anchor; a number past the picture draws nothing. */
    public void drawNumber(Graphics g, int number, int x, int y, int anchor) {
        if (sheet == null) {
            return;
        }
        int side = sheet.getHeight();
        if (number >= 0 && (number + 1) * side <= sheet.getWidth()) {
            g.drawRegion(sheet, number * side, 0, side, side, Sprite.TRANS_NONE, x, y, anchor);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("NumberImages");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}

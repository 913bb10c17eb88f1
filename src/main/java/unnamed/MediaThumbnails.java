package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * The thumbnails that a message shows beside its text, one per media type of MessageItem's
 * table: a framed box of the thumbnail's width, 50 pixels high.
 */
public final class MediaThumbnails {
    public static final int HEIGHT = 50;
    /** The width of each thumbnail, by its index in MessageItem's type table. */
    public static int[] widths = new int[] { 40, 40, 40, 40, 40, 40, 40, 40, 40, 40, 40, 40, 40,
            40, 40, 40, 40, 40, 40, 40 };

    static {
        CalraRel.classLoaded("MediaThumbnails");
    }

    private MediaThumbnails() {
    }

    /** Draws one thumbnail with its top left corner at x, y (the anchor is always top left). */
    public static void draw(Graphics g, int index, int x, int y, int anchor) {
        g.setColor(Ui.palette[41]);
        g.fillRect(x, y, widths[index], HEIGHT);
        g.setColor(Ui.palette[40]);
        g.drawRect(x, y, widths[index] - 1, HEIGHT - 1);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MediaThumbnails");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

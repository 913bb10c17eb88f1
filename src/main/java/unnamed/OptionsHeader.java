/*
 * Provides one shared, unfocusable heading row that draws the settings label in black bold;
 * staticClinitSuperClone rebuilds that item and staticSuperCleaningRoutine sets it to null.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/** The heading row of a room's settings menu. */
public final class OptionsHeader extends BaseComponent {
    public static OptionsHeader item = new OptionsHeader();

    static {
        CalraRel.classLoaded("OptionsHeader");
    }

    private OptionsHeader() {
        enabled = false;
        // Four extra pixels leave room for the 2-pixel top offset in paint and the same below.
        height = Fonts.boldFont.getHeight() + 4;
        width = Ui.screenWidth - 16;
        posX = 8;
    }

    public void paint(Graphics g) {
        Fonts.boldFont.setColor(0);
        Fonts.boldFont.drawString(g, Strings.get().settingsLabel, left, top + 2, Graphics.LEFT);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("OptionsHeader");
        item = new OptionsHeader();
    }

    public static void staticSuperCleaningRoutine() {
        item = null;
    }
}

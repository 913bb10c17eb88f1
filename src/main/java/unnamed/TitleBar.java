package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * The heading strip at the top of a form's content, in the colours of the current theme.
 */
public final class TitleBar extends BaseComponent {
    /** The theme the screen last saved, which a revert goes back to. */
    public int themeIndex;

    static {
        CalraRel.classLoaded("TitleBar");
    }

    public TitleBar(int left) {
        this.posX = left;
        this.left = left;
        this.enabled = false;
        this.themeIndex = Ui.themeIndex;
        this.height = Fonts.boldFont.lineHeight() + 6;
    }

    public void setDrawn(boolean drawn) {
        visible = drawn;
    }

    public void paint(Graphics g) {
        width = navigator.width - 2 * left;
        g.setColor(Ui.palette[40]);
        g.fillRect(left, top, width, height);
        Fonts.boldFont.setColor(0xffffff);
        Fonts.boldFont.drawString(g, navigator.title, left + width / 2, top + 3, Graphics.HCENTER);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("TitleBar");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Canvas shown by LogoMIDlet, built the same way as Logo: a white full-screen background with one
 * centred image loaded through CalraRel. Its constructor makes it the current screen straight
 * away. It registers with CalraRel under a different name string.
 */
package teldetec.microedition.lcdui;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;
import calrarel.misc.PublicKeys;

public class LogoCanvas extends Canvas implements PublicKeys {
    private Image image;

    static {
        CalraRel.classLoaded("teldetec.microedition.lcdui.b");
    }

    LogoCanvas(Display display) {
        this.setFullScreenMode(true);
        try {
            // The same name string is passed to createImage as to classLoaded; on failure, image
            // stays null.
            this.image = CalraRel.createImage("/chen/i", "teldetec.microedition.lcdui.b");
        } catch (Throwable e) {
        }
        // Shown immediately, so the caller only needs to construct it.
        display.setCurrent(this);
    }

    protected void paint(Graphics g) {
        // White fill across the whole canvas before the image is drawn.
        g.setColor(0xffffff);
        int w = this.getWidth();
        int h = this.getHeight();
        g.fillRect(0, 0, w, h);
        if (image != null) {
            // HCENTER|VCENTER places the centre of the image at the point (w/2, h/2).
            g.drawImage(image, w / 2, h / 2, Graphics.HCENTER | Graphics.VCENTER);
        }
    }

    /**
     * Repeats only the registration from the static block.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("teldetec.microedition.lcdui.b");
    }

    /**
     * Key events go to CalraRel's global handlers. The __key methods here do nothing.
     */
    public void keyPressed(int keyCode) {
        CalraRel.globalKeyPressed(this, keyCode);
    }

    public void __keyPressed(int k) {
    }

    public void keyRepeated(int keyCode) {
        CalraRel.globalKeyRepeated(this, keyCode);
    }

    public void __keyRepeated(int k) {
    }

    public void keyReleased(int keyCode) {
        CalraRel.globalKeyReleased(this, keyCode);
    }

    public void __keyReleased(int k) {
    }

    /**
     * There is no static state to reset here.
     */
    public static void staticSuperCleaningRoutine() {
    }
}

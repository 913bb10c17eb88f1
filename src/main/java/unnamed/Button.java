package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * A labelled command: a row of a screen or menu, or a soft key, that runs its action when
 * chosen. It also holds the program's byte-order helpers for stored records.
 */
public final class Button extends BaseComponent {
    public String label;
    public Action action;
    /** A button that is not focusable is drawn but skipped by the focus. */
    public boolean focusable = true;
    public boolean selectable = true;

    static {
        CalraRel.classLoaded("Button");
    }

    public Button(String label, Action action) {
        this.label = label;
        this.action = action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    /** Runs the action unless the button is switched off. */
    public void press() {
        if (enabled && action != null) {
            action.run();
        }
    }

    public void paint(Graphics g) {
        if (!visible) {
            return;
        }
        Ui.drawButton(g, left, top, width, height);
        CustomFont font = isFocused() ? Fonts.boldFont : Fonts.mainFont;
        font.setColor(enabled ? 0 : 0x808080);
        font.drawString(g, label, left + width / 2, top + (height - font.getHeight()) / 2,
                Graphics.HCENTER);
        if (isFocused()) {
            Ui.drawFocus(g, Ui.palette[50], left + 1, top + 1, width - 2, height - 2, 0);
        }
    }

    public void onKey(int keyCode) {
        if (keyCode == -5) {
            press();
        }
    }

    public void onPointerPressed(int x, int y) {
        if (contains(x, y)) {
            press();
        }
    }

    /**
     * Ties the saved passwords to this phone: the token is made of the platform's own names, so
     * it stays the same from one start to the next on one phone only.
     */
    public static String createSessionToken() {
        StringBuffer token = new StringBuffer();
        String[] keys = { "microedition.platform", "microedition.configuration",
                "microedition.profiles", "microedition.locale" };
        for (int i = 0; i < keys.length; i++) {
            String value = System.getProperty(keys[i]);
            token.append(value == null ? "" : value).append('|');
        }
        return token.toString();
    }

    /** Four bytes, most significant first. */
    public static byte[] intToBytes(int value) {
        return new byte[] { (byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8),
                (byte) value };
    }

    /** Reads up to four bytes, most significant first; more are ignored. */
    public static int bytesToInt(byte[] data) {
        int value = 0;
        for (int i = 0; i < data.length && i < 4; i++) {
            value = (value << 8) | (data[i] & 255);
        }
        return value;
    }

    public static int combineBytes(byte b1, byte b2, byte b3, byte b4) {
        return ((b1 & 255) << 24) | ((b2 & 255) << 16) | ((b3 & 255) << 8) | (b4 & 255);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Button");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

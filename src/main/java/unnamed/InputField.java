package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

import calrarel.CalraRel;

/**
 * A one-line text entry. The canvas cannot take text, so choosing the field opens the phone's
 * own text box; its OK puts the text back here.
 */
public final class InputField extends BaseComponent implements CommandListener {
    /** While false the field shows its text but cannot be edited. */
    public boolean active = true;
    /** Set while the user types into the field; a chat clears it when it sends. */
    public boolean composing;
    private String label;
    private String text;
    private String hint;
    private int maxLength = 140;
    private final int mode;
    private TextBox editor;
    private Command okCommand;
    /** A picture drawn at the field's right end, as the paid comment's icon. */
    private Image icon;

    static {
        CalraRel.classLoaded("InputField");
    }

    /** mode 2 hides the text as a password; mode 1 takes digits only; other modes any text. */
    public InputField(String label, String text, int x, int y, int width, int mode) {
        this.label = label;
        this.text = text == null ? "" : text;
        this.posX = x;
        this.posY = y;
        this.left = x;
        this.width = width;
        this.mode = mode;
        this.height = Fonts.mainFont.getHeight() + 8;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    /** Fits a text put in from outside (a paste) to the field's length. */
    public void reset() {
        setMaxLength(maxLength);
    }

    /** Empties the entry, as a chat line after its message went. */
    public void clear() {
        setText("");
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        if (text.length() > maxLength) {
            text = text.substring(0, maxLength);
        }
    }

    public void setIcon(Image icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        label = title;
    }

    /** A text shown greyed while the field is empty. */
    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setDrawn(boolean drawn) {
        visible = drawn;
    }

    public void setSelected(boolean selected) {
        setFocused(selected);
    }

    public void paint(Graphics g) {
        g.setColor(0xffffff);
        g.fillRect(left, top, width, height);
        g.setColor(isFocused() ? Ui.palette[50] : 0x808080);
        g.drawRect(left, top, width - 1, height - 1);
        String shown = text;
        if (mode == 2) {
            StringBuffer stars = new StringBuffer();
            for (int i = 0; i < text.length(); i++) {
                stars.append('*');
            }
            shown = stars.toString();
        }
        Fonts.mainFont.setColor(0);
        if (shown.length() == 0 && hint != null) {
            Fonts.mainFont.setColor(0xa0a0a0);
            shown = hint;
        }
        Fonts.mainFont.drawString(g, shown, left + 4, top + 4, Graphics.LEFT);
        if (icon != null) {
            g.drawImage(icon, left + width - 2, top + height / 2, Graphics.RIGHT | Graphics.VCENTER);
        }
    }

    public void onKey(int keyCode) {
        if (keyCode == -5 || keyCode > 0) {
            edit();
        }
    }

    public void onPointerPressed(int x, int y) {
        edit();
    }

    /** Opens the phone's text box over the program. */
    public void edit() {
        if (!active) {
            return;
        }
        editor = new TextBox(label == null ? "" : label, text, maxLength,
                mode == 2 ? TextField.PASSWORD : mode == 1 ? TextField.NUMERIC : TextField.ANY);
        okCommand = new Command(Strings.get().okLabel, Command.OK, 1);
        editor.addCommand(okCommand);
        editor.addCommand(new Command(Strings.get().cancelLabel, Command.CANCEL, 2));
        editor.setCommandListener(this);
        composing = true;
        Ui.setCurrent(editor);
    }

    public void commandAction(Command command, Displayable displayable) {
        if (command == okCommand) {
            text = editor.getString();
        }
        editor = null;
        Ui.setCurrent(Ui.getCanvas());
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("InputField");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

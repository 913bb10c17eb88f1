package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * The program's fonts, one per text role, and its small text helpers.
 */
public final class Fonts {
    /** 1 for the small font set, 2 for the large one (settings slot 11). */
    public static int fontMode = 1;
    public static CustomFont mainFont;
    /** The chat list's row font. */
    public static CustomFont standard;
    public static CustomFont boldFont;
    public static CustomFont labelFont;
    public static CustomFont textFont;
    /** The picture viewer's fonts: its command rows and the page marks beside its arrows. */
    public static CustomFont buttonFont;
    public static CustomFont arrowFont;
    /** The board view's font (ChessBoardView). */
    public static CustomFont boardFont;
    /** The directory's row font (ConversationScreen). */
    public static CustomFont directoryFont;
    public static Font font;
    /** The body and title fonts of the sign-in screens. */
    public static Font normal;
    public static Font title;

    static {
        CalraRel.classLoaded("Fonts");
    }

    private Fonts() {
    }

    /** Builds the fonts of the current font mode; the large set is used for mode 2. */
    public static void init() {
        int size = fontMode == 2 ? Font.SIZE_MEDIUM : Font.SIZE_SMALL;
        mainFont = new CustomFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, size);
        boldFont = new CustomFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, size);
        labelFont = new CustomFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, size);
        textFont = new CustomFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, size);
        buttonFont = mainFont;
        standard = mainFont;
        arrowFont = boldFont;
        boardFont = mainFont;
        directoryFont = mainFont;
        font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, size);
        normal = font;
        title = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
    }

    /**
     * Breaks a text into lines no wider than width: at line breaks, at spaces, or inside a word
     * too long for one line.
     */
    public static String[] wrapText(String text, int width, CustomFont font) {
        Vector lines = new Vector();
        String rest = text == null ? "" : text;
        while (rest.length() > 0) {
            int end = rest.indexOf('\n');
            String paragraph = end < 0 ? rest : rest.substring(0, end);
            rest = end < 0 ? "" : rest.substring(end + 1);
            while (font.stringWidth(paragraph) > width) {
                int cut = paragraph.length() - 1;
                while (cut > 1 && font.stringWidth(paragraph.substring(0, cut)) > width) {
                    cut--;
                }
                int space = paragraph.lastIndexOf(' ', cut);
                if (space > 0) {
                    cut = space;
                }
                lines.addElement(paragraph.substring(0, cut));
                paragraph = paragraph.substring(cut).trim();
            }
            lines.addElement(paragraph);
        }
        String[] result = new String[lines.size()];
        lines.copyInto(result);
        return result;
    }

    /** The text with its outer spaces removed; null stays null. */
    public static String trim(String text) {
        return text == null ? null : text.trim();
    }

    /** A typed text without its outer spaces, so a blank one reads as empty; null stays null. */
    public static String normalize(String text) {
        return trim(text);
    }

    public static void drawText(CustomFont font, Graphics g, String text, int x, int y,
            int anchor) {
        font.drawString(g, text, x, y, anchor);
    }

    /** The text, or an empty text for null. */
    public static String toSafeString(String text) {
        return text == null ? "" : text;
    }

    /**
     * Whether a node titled first may stand after one titled second in a sorted list: titles are
     * compared without case, and null sorts first.
     */
    public static boolean mayFollow(String first, String second) {
        if (second == null) {
            return true;
        }
        if (first == null) {
            return false;
        }
        return first.toLowerCase().compareTo(second.toLowerCase()) >= 0;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Fonts");
        fontMode = 1;
    }

    public static void staticSuperCleaningRoutine() {
        mainFont = null;
        standard = null;
        boldFont = null;
        labelFont = null;
        textFont = null;
        buttonFont = null;
        arrowFont = null;
        directoryFont = null;
        font = null;
        normal = null;
        title = null;
    }
}

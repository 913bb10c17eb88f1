package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import javax.microedition.rms.RecordStore;

import calrarel.CalraRel;

/**
 * Static text and record helpers: splitting, UTF-8 decoding, dates, the stored alias cache, media
 * types and the VIP slot codes.
 */
public final class NameParser {
    /**
     * The code sent to the server for each VIP slot, by the slot's position. A guess: the code is
     * the slot's 1-based position; a slot past the table leaves the caller's code unchanged.
     */
    public static int[] slotCodes;

    static {
        CalraRel.classLoaded("NameParser");
        slotCodes = new int[] { 1, 2, 3, 4, 5, 6, 7, 8 };
    }

    private NameParser() {
    }

    /**
     * Closes the store and ignores any failure, so it can run in finally blocks, also for a store
     * that is already closed or null.
     */
    public static void closeStore(RecordStore store) {
        if (store == null) {
            return;
        }
        try {
            store.closeRecordStore();
        } catch (Throwable t) {
        }
    }

    /**
     * The bytes as UTF-8 text; null stays null.
     */
    public static String decodeString(byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            return new String(data, 0, data.length, "UTF-8");
        } catch (Exception e) {
            // Only a phone without UTF-8 gets here.
            return new String(data, 0, data.length);
        }
    }

    /**
     * Splits a status text into its lines, so the first line becomes the status shown in the title
     * and the second the extra text. A guess: the separator is a line break.
     */
    public static String[] split(String text) {
        return split(text, "\n", 0);
    }

    /**
     * Splits at every occurrence of the delimiter, as String.split does: empty parts at the end
     * are dropped. Null text gives null.
     */
    public static String[] split(String text, String delimiter) {
        return split(text, delimiter, 0);
    }

    /**
     * Splits at the literal delimiter, with String.split's limit: above 0 at most that many parts
     * (the last keeps the rest), 0 drops empty parts at the end, below 0 keeps them. Null text
     * gives null; a null or empty delimiter gives the whole text as one part.
     */
    public static String[] split(String text, String delimiter, int limit) {
        if (text == null) {
            return null;
        }
        Vector parts = new Vector();
        if (delimiter == null || delimiter.length() == 0) {
            parts.addElement(text);
        } else {
            int start = 0;
            int found;
            while ((limit <= 0 || parts.size() < limit - 1)
                    && (found = text.indexOf(delimiter, start)) >= 0) {
                parts.addElement(text.substring(start, found));
                start = found + delimiter.length();
            }
            parts.addElement(text.substring(start));
            if (limit == 0) {
                // An empty text still gives one empty part, as String.split does.
                while (parts.size() > 1 && ((String) parts.lastElement()).length() == 0) {
                    parts.removeElementAt(parts.size() - 1);
                }
            }
        }
        String[] result = new String[parts.size()];
        parts.copyInto(result);
        return result;
    }

    /**
     * Reads the alias cache that SettingsStore.saveEntries writes: a count line, then one
     * "id:alias" line per buddy whose alias differs from its id. The count line counts all buddies,
     * not the lines, so it is skipped. The alias is everything after the first ':'. Returns null
     * when no line holds an alias.
     */
    public static BuddyInfo[] parseEntries(String text) {
        String[] lines = split(text, "\n", -1);
        if (lines == null || lines.length < 2) {
            return null;
        }
        Vector found = new Vector();
        for (int i = 1; i < lines.length; ++i) {
            int colon = lines[i].indexOf(':');
            if (colon <= 0) {
                continue;
            }
            BuddyInfo entry = new BuddyInfo();
            entry.id2 = lines[i].substring(0, colon);
            entry.alias = lines[i].substring(colon + 1);
            found.addElement(entry);
        }
        if (found.size() == 0) {
            return null;
        }
        BuddyInfo[] result = new BuddyInfo[found.size()];
        found.copyInto(result);
        return result;
    }

    /**
     * The time as day/month/year hour:minute in the phone's time zone, for example
     * "05/03/2011 09:07".
     */
    public static String formatDate(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(time));
        StringBuffer text = new StringBuffer(16);
        appendTwoDigits(text, calendar.get(Calendar.DAY_OF_MONTH));
        text.append('/');
        // Calendar.MONTH counts from 0.
        appendTwoDigits(text, calendar.get(Calendar.MONTH) + 1);
        text.append('/');
        text.append(calendar.get(Calendar.YEAR));
        text.append(' ');
        appendTwoDigits(text, calendar.get(Calendar.HOUR_OF_DAY));
        text.append(':');
        appendTwoDigits(text, calendar.get(Calendar.MINUTE));
        return text.toString();
    }

    private static void appendTwoDigits(StringBuffer text, int value) {
        if (value < 10) {
            text.append('0');
        }
        text.append(value);
    }

    /**
     * The MIME type handed to Manager.createPlayer for a media type code, or null for a code with
     * no player. A guess: the codes number the sound formats first, then the video formats.
     */
    public static String mimeType(short type) {
        switch (type) {
        case 1:
            return "audio/amr";
        case 2:
            return "audio/x-wav";
        case 3:
            return "audio/mpeg";
        case 4:
            return "audio/midi";
        case 5:
            return "audio/mp4";
        case 6:
            return "video/3gpp";
        case 7:
            return "video/mp4";
        case 8:
            return "video/mpeg";
        case 9:
            // MediaPlayerForm refuses this code itself.
            return "video/x-msvideo";
        default:
            return null;
        }
    }

    /**
     * Text pasted into a TextBox: null becomes empty and control characters become spaces. The
     * length stays the same, because TextBoxListener cuts the result to the box size.
     */
    public static String normalize(String text) {
        if (text == null) {
            return "";
        }
        StringBuffer result = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); ++i) {
            char c = text.charAt(i);
            result.append(c < ' ' ? ' ' : c);
        }
        return result.toString();
    }

    /**
     * A typed phone number reduced to its digits, so that "090 123-4567" finds the same contact as
     * "0901234567".
     */
    public static String parse(String text) {
        if (text == null) {
            return null;
        }
        StringBuffer digits = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); ++i) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        return digits.toString();
    }

    /**
     * The text put back into the chat input box. A guess: the same cleaning as normalize, since
     * the box shows one line.
     */
    public static String parseName(String text) {
        return normalize(text);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("NameParser");
        slotCodes = new int[] { 1, 2, 3, 4, 5, 6, 7, 8 };
    }

    public static void staticSuperCleaningRoutine() {
        slotCodes = null;
    }
}

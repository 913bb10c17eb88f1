package unnamed;

import calrarel.CalraRel;

/**
 * One message in a chat pane: its text in lines, its style, who sent it and when.
 */
public final class Bubble {
    public String[] lines;
    public int style;
    public String sender;
    public long time;

    static {
        CalraRel.classLoaded("Bubble");
    }

    public Bubble(String text, int style, String sender) {
        this.lines = new String[] {text};
        this.style = style;
        this.sender = sender;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /** The first media code the message carries ("#", ESC, tag, "#"), or null for none. */
    public AnsiCode getMediaCode() {
        for (int i = 0; i < lines.length; i++) {
            int start = lines[i].indexOf("#\u001B");
            int end = start < 0 ? -1 : lines[i].indexOf('#', start + 2);
            if (end > 0) {
                AnsiCode code = new AnsiCode();
                code.tag = lines[i].substring(start + 2, end);
                code.parse(code.tag);
                return code;
            }
        }
        return null;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Bubble");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

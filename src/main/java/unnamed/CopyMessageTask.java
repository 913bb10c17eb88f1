/*
 * Copies a chat bubble's text into the shared Ui.text. The lines are joined with no separator, and
 * a media tag marker is appended when the bubble has a media code. The panel argument is not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class CopyMessageTask implements Action {
    private final Bubble message;

    static {
        CalraRel.classLoaded("bus");
    }

    CopyMessageTask(ChatContentPanel panel, Bubble message) {
        this.message = message;
    }

    public final void run() {
        // A null or empty lines array leaves Ui.text untouched, even when a media code exists.
        if (this.message.lines != null && this.message.lines.length > 0) {
            Ui.text = "";

            for (int i = 0; i < this.message.lines.length; ++i) {
                // The lines are joined directly, so lines "ab" and "c" give "abc".
                Ui.text = Ui.text + this.message.lines[i];
            }

            // The media code uses the same '#', ESC, tag, '#' form as ChatPrefixSetter.
            if (this.message.getMediaCode() != null) {
                Ui.text = Ui.text + " " + "#" + "\u001B" + this.message.getMediaCode().tag + "#";
            }

        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bus");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

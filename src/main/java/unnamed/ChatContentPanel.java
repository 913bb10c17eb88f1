package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * The message pane of one chat: the peer it talks with and the bubbles of its messages, newest
 * last.
 */
public final class ChatContentPanel extends BaseComponent {
    public BuddyInfo peer;
    /** 0 for a chat with a buddy of the list; a removal puts it back to 0. */
    public short mode;
    /** When the last info request went out, for the wait shown in the pane. */
    public long idleSince;
    /** The bubble whose menu is open, or null. */
    public Bubble selectedBubble;
    /** When the last message came in. */
    public long timestamp;
    private Vector bubbles = new Vector();

    static {
        CalraRel.classLoaded("ChatContentPanel");
    }

    public ChatContentPanel(BuddyInfo peer, boolean scroll) {
        this.peer = peer;
    }

    /** Adds a message of the given style (0 own, 1 received, ...) and returns its bubble. */
    public Bubble addTextMessage(String text, int style, String sender, int num) {
        Bubble bubble = new Bubble(text, style, sender);
        bubbles.addElement(bubble);
        return bubble;
    }

    /**
     * Left and right focus an older or a newer message (the newest at first); the middle key
     * offers to copy it.
     */
    public void onKey(int keyCode) {
        int i = bubbles.indexOf(selectedBubble);
        i = i < 0 ? bubbles.size() - 1 : i;
        if (keyCode == -3 && i > 0) {
            i--;
        } else if (keyCode == -4 && i < bubbles.size() - 1) {
            i++;
        }
        selectedBubble = i < 0 ? null : (Bubble) bubbles.elementAt(i);
        if (keyCode == -5 && selectedBubble != null) {
            navigator.clearMenu();
            navigator.addMenuItem(new Button(Strings.get().copyLabel,
                    new CopyMessageTask(this, selectedBubble)));
            navigator.showMenu(4, navigator.contentBottom());
        }
    }

    public void setTimestamp(long time) {
        timestamp = time;
    }

    public void refresh() {
    }

    public void scrollToEnd() {
    }

    /** The newest messages that fit, from the bottom up, each as "sender: text". */
    public void paint(Graphics g) {
        int lineHeight = Fonts.mainFont.lineHeight();
        int y = top + height - 2;
        g.setColor(0xffffff);
        g.fillRect(left, top, width, height);
        g.setClip(left, top, width, height);
        for (int i = bubbles.size() - 1; i >= 0 && y > top; i--) {
            Bubble bubble = (Bubble) bubbles.elementAt(i);
            String text = (bubble == selectedBubble && isFocused() ? "> " : "")
                    + (bubble.sender == null || bubble.sender.length() == 0 ? ""
                    : bubble.sender + ": ");
            for (int j = 0; j < bubble.lines.length; j++) {
                text += bubble.lines[j];
            }
            String[] lines = Fonts.wrapText(text, width - 8, Fonts.mainFont);
            y -= lines.length * lineHeight + 2;
            // Own messages (style 0) stand out from the others'.
            Fonts.mainFont.setColor(bubble.style == 0 ? Ui.palette[40] : 0);
            for (int j = 0; j < lines.length; j++) {
                Fonts.mainFont.drawString(g, lines[j], left + 4, y + j * lineHeight,
                        Graphics.LEFT);
            }
        }
        g.setClip(0, 0, Ui.screenWidth, Ui.screenHeight);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ChatContentPanel");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

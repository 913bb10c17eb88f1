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
    public Bubble selectionHolder;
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

    public void setTimestamp(long time) {
        timestamp = time;
    }

    public void refresh() {
    }

    public void scrollToEnd() {
    }

    public void paint(Graphics g) {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ChatContentPanel");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

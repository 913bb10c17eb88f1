package unnamed;

import calrarel.CalraRel;

/**
 * A message the server delivered: who sent it, its text and when, and for media its type and items.
 */
public final class Conversation {
    public String sender;
    public String text;
    public long time;
    public short mediaType;
    public MenuItem[] menuItems;

    static {
        CalraRel.classLoaded("Conversation");
    }

    public String getSender() {
        return sender;
    }

    public String getText() {
        return text;
    }

    public long getTime() {
        return time;
    }

    /** The time, as a message item reads it. */
    public long getTimestamp() {
        return time;
    }

    /** A media type of MessageItem's thumbnail table, or 1, 2 or an icon's type; 0 for none. */
    public byte getMediaType() {
        return (byte) mediaType;
    }

    /** The entries of the message's menu: open, save and keep its media. */
    public MenuItem[] getMenuItems() {
        return menuItems;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Conversation");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

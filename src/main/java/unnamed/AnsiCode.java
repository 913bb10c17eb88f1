package unnamed;

import calrarel.CalraRel;

/**
 * A media or format code, and the list node that carries one. In status and chat text a code is
 * ESC, an optional '[', the kind digit (1 photo, 2 video, 3 sound, anything else other media),
 * one command character (the delivery state: '0' pending, '2' delivered; '3' and '5' give photos
 * their own icon), then optionally ';' and the code's text, closed by '#'. Callers read the
 * same values under several names: kind, mode and mediaKind are one value, as are command and
 * deliveryStatus, so whoever sets one must set the others.
 */
public final class AnsiCode extends MenuNode {
    /** The media kind, as BuddyInfo.stripAnsi reads it. */
    public int kind = 0;
    /** The media kind, as ApplySession and OpenEntryAction read it; 1 (photo) sets the image. */
    public int mode = 0;
    /** The media kind, as MessageItem and MenuAction read it. */
    public int mediaKind = 0;
    /** The delivery state, as BuddyInfo.stripAnsi reads it; '\0' when none was given. */
    public char command = '\0';
    /** The delivery state, as MessageItem reads it. */
    public char deliveryStatus = '\0';
    /** False until the message has been seen; MessageItem draws the unread mark until then. */
    public boolean viewed = false;
    /** Set on nodes that the list shows as picked; ConversationScreen clears it on new nodes. */
    public boolean marked = false;
    /** The node's type; MainScreen entries of type 10 to 12 are rooms, 9 is not. */
    public int type = 0;
    /** The user or room the code belongs to, passed to Network.connect and Network.login. */
    public String name;
    /** The sender's display name, kept beside name in Images for photo entries. */
    public String index;
    /** The server's code for the entry, kept in Images when it is entered. */
    public String code;
    /** The code's text after ';', or the info shown for a list entry. */
    public String text;
    /** The whole code as it stands between ESC and '#' in a message. */
    public String tag;
    /** A list entry's count, which opening it keeps as MainMenuScreen.pendingCode. */
    public int count;
    /** The photo's address, gathered into the photo gallery for kind 1. */
    public String mediaUrl;
    /** The message the media came in; forward, backward and delete name it. */
    public String userId;
    /** Whom a reply from the media player goes to. */
    public String targetId;

    static {
        CalraRel.classLoaded("AnsiCode");
    }

    public AnsiCode() {
    }

    /** Kind 3 keeps these nodes apart from buddies (1) and groups (2). */
    public int getKind() {
        return 3;
    }

    /**
     * Reads a code as it stands between ESC and '#'. Text too short for a kind or command leaves
     * those unset.
     */
    public final void parse(String source) {
        if (source == null) {
            return;
        }
        int at = 0;
        if (at < source.length() && source.charAt(at) == '[') {
            ++at;
        }
        if (at < source.length()) {
            char digit = source.charAt(at);
            int value = digit >= '0' && digit <= '9' ? digit - '0' : 0;
            this.kind = value;
            this.mode = value;
            this.mediaKind = value;
            ++at;
        }
        if (at < source.length() && source.charAt(at) != ';') {
            this.command = source.charAt(at);
            this.deliveryStatus = this.command;
            ++at;
        }
        if (at < source.length() && source.charAt(at) == ';') {
            this.text = source.substring(at + 1);
        }
    }

    /**
     * Clears the seen and picked marks, so a node moved to the top of its group shows as new.
     * A guess from ConversationScreen.prependItem, the only caller.
     */
    public final void reset() {
        this.viewed = false;
        this.marked = false;
    }

    public final void setType(short type) {
        this.type = type;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("AnsiCode");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

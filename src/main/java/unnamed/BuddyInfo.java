package unnamed;

import calrarel.CalraRel;

/**
 * A contact entry in the menu tree. The inherited id field holds the VIP icon, as getVipIcon and
 * setVipIcon show.
 */
public class BuddyInfo extends MenuNode {
    static {
        CalraRel.classLoaded("bpn");
    }

    public BuddyInfo() { children = null; changed = false; }
    /**
     * Sets the ID for this buddy.
     */
    public final void setId(String id) { this.buddyId = id; this.id2 = id; }
    /**
     * Gets the name to display for this buddy: the alias if one
     * is set, otherwise the ID.
     */
    public final String getDisplayName() {
        // An empty alias counts as unset. The result is null when the alias is unset and id2
        // is null.
        if (alias != null && alias.length() > 0)
            return alias;
        else return id2;
    }
    /**
     * Sets the alias for this buddy.
     */
    public final void setAlias(String alias) { this.alias = alias; }
    /**
     * Gets the status of this buddy.
     */
    public final short getStatus() { return status; }
    /**
     * Sets the status of this buddy.
     */
    public final void setStatus(short status) { this.status = status; }
    /** The callers' status codes are int literals (-10 new chat, -11 not listed). */
    public final void setStatus(int status) { this.status = (short) status; }
    /**
     * Sets the status message for this buddy.
     */
    public final void setStatusMsg(String status) { this.statusMsg = status; }
    /**
     * Gets the device type of this buddy.
     */
    public final short getDeviceType() { return deviceType; }
    /**
     * Sets the device type for this buddy.
     */
    public final void setDeviceType(short deviceType) { this.deviceType = deviceType; }
    /**
     * Gets this buddy's VIP icon.
     */
    public final short getVipIcon() { return (short) id; }
    /**
     * Sets the VIP icon for this buddy.
     */
    public final void setVipIcon(short vipIcon) { this.id = vipIcon; }
    /**
     * Gets the permission level for this buddy.
     */
    public final short getPermission() { return permission; }
    /**
     * Sets the permission for this buddy.
     */
    public final void setPermission(short permission) { this.permission = permission; }
    /**
     * Refreshes the icon, sort order, title and subtitle of the buddy.
     */
    public void refresh() {
        // With provider 0 and status 2, the icon changes only when the VIP icon is 0 or below.
        // Otherwise the current icon is kept.
        if (provider == 0) {
            if (status == 2) {
                if (id <= 0)
                    setIcon(-4);
            } else
                setIcon(-5);
        } else {
            if (status == 2)
                setIcon(-3);
            else
                setIcon(-2);
        }
        // A banned buddy always gets -22. Provider 0 with status 2 gives -19 for device 1 and -21
        // for device 3. Any other nonzero device leaves order unchanged. Every remaining case
        // gives -99.
        if (banned)
            order = -22;
        else if (provider == 0 &&
                 deviceType != 0 &&
                 status == 2) {
            if (deviceType == 1)
                order = -19;
            else if (deviceType == 3)
                order = -21;
        } else
            order = -99;
        if (alias != null && alias.length() > 0) {
            // Filtering runs before the split, so the split sees text without codes. It also
            // resets level and ansiCode.
            statusMsg = stripAnsi(statusMsg);
            String[] parts = NameParser.split(statusMsg);
            // With an alias, a status that does not split into two parts clears extra. Without an
            // alias, extra keeps its previous value.
            if (parts != null && parts.length > 1) {
                statusMsg = parts[0];
                extra = parts[1];
            } else
                extra = null;
            // An alias "Bo" with status "away" gives the title "Bo - away". With an empty status
            // the title is just "Bo".
            if (statusMsg != null && statusMsg.length() > 0)
                setTitle(alias + " - " + statusMsg);
            else
                setTitle(alias);
        } else {
            statusMsg = stripAnsi(statusMsg);
            String[] parts = NameParser.split(statusMsg);
            if (parts != null && parts.length > 1) {
                statusMsg = parts[0];
                extra = parts[1];
            }
            // Without an alias, the status itself is the title, falling back to the buddy id.
            if (statusMsg != null && statusMsg.length() > 0)
                setTitle(statusMsg);
            else
                setTitle(id2);
        }
        // The subtitle is always the buddy id, even when the title already shows it.
        setSubtitle(id2);
    }
    /**
     * Gets the provider id of this buddy.
     */
    public final short getProvider() { return provider; }
    /**
     * Sets the provider id of this buddy.
     */
    public final void setProvider(short provider) { this.provider = provider; }
    /**
     * Creates a human-readable representation of this
     * BuddyInfo.
     * @return A human-readable representation of this
     * BuddyInfo.
     */
    public String toString() {
        // A null id, alias or status message is left out. The numeric fields are always appended.
        String buffer = id2 != null ? "[Id]: " + id2 : "";
        buffer += alias != null ? "  [Alias]: " + alias : "";
        buffer += statusMsg != null ? "  [Status Msg]: <" + statusMsg + ">" : "";
        buffer += "  [Status]: " + status +
        "  [Device Type]: " + deviceType +
        "  [VIP Icon]: " + id +
        "  [Permission]: " + permission +
        "  [Conf Id]: " + confId +
        "  [Provider]: " + provider;
        return buffer;
    }
    public int getKind() { return 1; }
    /** Last ANSI code found by stripAnsi, or null. */
    public AnsiCode ansiCode = null;
    /**
     * Filters out ANSI codes from the given string and sets the level
     * from the last code found. Strings are left unchanged for VIP
     * icons below 2 and for icon 5.
     */
    public final String stripAnsi(String str) {
        // Reset on every call, so text without codes leaves ansiCode null and level -99.
        ansiCode = null;
        level = -99;
        // Null or empty input is also returned as is.
        if (str == null || str.length() == 0 ||
        id < 2 || id == 5)
            return str;
        String result = "";
        String ansiMarker = "\u001b[";
        char lead = ansiMarker.charAt(0);
        // A '#' is dropped when it is the last character or is followed by an escape. For example,
        // "a#ESC[x#b" gives "ab".
        for (int i = 0; i < str.length(); ++i) {
            if (str.charAt(i) == lead) {
                String ansiStr = "";
                // A code runs from after the escape up to the next '#', so the '[' is kept in
                // ansiStr. The outer ++i then skips the '#'.
                for (i++; i < str.length() && str.charAt(i) != '#'; i++)
                    ansiStr += str.charAt(i);
                // An escape followed directly by '#' yields an empty code and clears ansiCode.
                if (ansiStr.length() > 0) {
                    ansiCode = new AnsiCode();
                    ansiCode.parse(ansiStr);
                    // Only the last code found decides level. For kind 1, command '3' or '5' gives
                    // -23 and any other gives -14. Kinds 2 and 3 give -15 and -16; any other kind
                    // gives -17.
                    if (ansiCode.kind == 1)
                        if (ansiCode.command != '3' && ansiCode.command != '5')
                            level = -14;
                        else
                            level = -23;
                    else if (ansiCode.kind == 2)
                        level = -15;
                    else if (ansiCode.kind == 3)
                        level = -16;
                    else
                        level = -17;
                } else
                    ansiCode = null;
            } else if (str.charAt(i) != '#' || (i + 1 < str.length() && str.charAt(i + 1) != lead))
                result += str.charAt(i);
        }
        return result;
    }
    /**
     * Marks the buddy info as "changed", or not.
     */
    public final void markChanged(boolean changed) { this.changed = changed; }
    /**
     * The id setId gave: a group chat's ("c: " and its maker) is not its id2. A node read from the
     * list has its id2 alone.
     */
    public final String getId() { return buddyId != null ? buddyId : id2; }
    public final String getAlias() { return alias; }
    /** The name typed or received for the buddy; the id where none was. */
    public final String getName() { return name != null ? name : id2; }
    /** The name is what the node's row shows, as a group chat's "Group chat 1". */
    public final void setName(String name) { this.name = name; setTitle(name); }
    /** The id a typed name stands for: lower case, without spaces. */
    public final String generateId() {
        StringBuffer id = new StringBuffer();
        for (int i = 0; i < name.length(); i++) {
            if (name.charAt(i) != ' ') {
                id.append(Character.toLowerCase(name.charAt(i)));
            }
        }
        return id.toString();
    }
    public final void setKey(String key) { setSubtitle(key); }
    /** A contact known by an address (a number): it is his id, number and alias. */
    public final void setAddress(String address) {
        number = address;
        id2 = address;
        alias = address;
    }
    public final String[] getPending() { return pending; }
    public final void setGroupName(String groupName) { this.groupName = groupName; }
    public String buddyId;
    public String id2;
    public String alias;
    public String statusMsg;
    /** Second part of the status message, if it had one. */
    public String extra = null;
    public long confId = 0L;
    public long lastSeen = 0L;
    public boolean banned = false;
    public String name;
    public String displayName;
    public String listName;
    /** The phone number of a mobile contact. */
    public String number;
    /** The group the buddy is listed in. */
    public String groupName;
    /** The user's requests to this buddy that he has not answered yet. */
    public String[] pending;
    private short deviceType;
    protected short status = 0;
    protected short provider;
    private short permission;
    protected boolean changed = false;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpn");
    }

    public static void staticSuperCleaningRoutine() {}
}

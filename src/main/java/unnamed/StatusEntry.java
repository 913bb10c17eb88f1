package unnamed;

import calrarel.CalraRel;

/**
 * Buddy-list entry whose label, key, status icon and badge are derived by updateStatus from its
 * fields.
 */
public class StatusEntry extends BuddyField
{
    static
    {
        CalraRel.classLoaded("q");
    }

    public int getType()
    {
        return 1;
    }

    // Removes ESC-introduced markers (terminated by '#') and keeps the last one parsed in escape
    public final String stripEscapes(String s)
    {
        // Both results are reset first, so text without markers leaves escape null and escapeIcon
        // -99.
        escape = null;
        escapeIcon = -99;
        // Null or empty text, vipIcon below 2, or vipIcon 5 return s unchanged.
        if(s == null || s.length() == 0 || vipIcon < 2 || vipIcon == 5)
            return s;
        String s1 = "";
        String s2 = "\u001b[";
        // Only the first character, ESC, is matched; the '[' is never used.
        char c = s2.charAt(0);
        for(int i = 0; i < s.length(); i++)
        {
            if(s.charAt(i) == c)
            {
                String s3 = "";
                // Collects the characters up to '#', or to the end when none follows; i stops on
                // the '#', which the outer loop then steps past.
                for(i++; i < s.length() && s.charAt(i) != '#'; i++)
                    s3 = (new StringBuffer()).append(s3).append(s.charAt(i)).toString();

                // ESC directly followed by '#' resets escape to null and sets no icon.
                if(s3.length() <= 0)
                {
                    escape = null;
                    continue;
                }
                escape = new Message();
                escape.parse(s3);
                // Kind 1 gives -23 for variant '3' or '5', else -14; kind 2 gives -15, kind 3 -16,
                // any other kind -17.
                if(escape.kind == 1)
                    if(escape.variant == '3' || escape.variant == '5')
                        escapeIcon = -23;
                    else
                        escapeIcon = -14;
                else
                if(escape.kind == 2)
                    escapeIcon = -15;
                else
                if(escape.kind == 3)
                    escapeIcon = -16;
                else
                    escapeIcon = -17;
                continue;
            }
            // A '#' outside a marker is dropped when it is last or followed by ESC. For example,
            // "a#b" stays "a#b", while "hi", ESC, "AB#ok" becomes "hiok".
            if(s.charAt(i) != '#' || i + 1 < s.length() && s.charAt(i + 1) != c)
                s1 = (new StringBuffer()).append(s1).append(s.charAt(i)).toString();
        }

        return s1;
    }

    public final void setEntryId(String s)
    {
        entryId = s;
    }

    /**
     * The alias wins when non-empty; otherwise entryId is returned, even if null.
     */
    public final String getDisplayName()
    {
        if(alias != null && alias.length() > 0)
            return alias;
        else
            return entryId;
    }

    public final void setAlias(String s)
    {
        alias = s;
    }

    public final short getStatus()
    {
        return status;
    }

    public final void setStatus(short value)
    {
        status = value;
    }

    public final void setStatusMsg(String s)
    {
        statusMsg = s;
    }

    public final short getDeviceType()
    {
        return deviceType;
    }

    public final void setDeviceType(short value)
    {
        deviceType = value;
    }

    public final short getVipIcon()
    {
        return (short)vipIcon;
    }

    public final void setVipIcon(short value)
    {
        vipIcon = value;
    }

    public final short getPermission()
    {
        return permission;
    }

    public final void setPermission(short value)
    {
        permission = value;
    }

    /**
     * Recomputes icons, label and key from the current fields; call it again after changing any of
     * them.
     */
    public void updateStatus()
    {
        // Provider 0 with status 2 sets -4 only when vipIcon <= 0, otherwise the icon stays as it
        // was. Other providers get -3 for status 2, else -2.
        if(provider == 0)
        {
            if(status == 2)
            {
                if(vipIcon <= 0)
                    setStatusIcon(-4);
            } else
            {
                setStatusIcon(-5);
            }
        } else
        if(status == 2)
            setStatusIcon(-3);
        else
            setStatusIcon(-2);
        // flagged overrides any device badge. Device badges need provider 0 and status 2, and
        // device types other than 1 and 3 leave badgeIcon unchanged.
        if(flagged)
            badgeIcon = -22;
        else
        if(provider == 0 && deviceType != 0 && status == 2)
        {
            if(deviceType == 1)
                badgeIcon = -19;
            else
            if(deviceType == 3)
                badgeIcon = -21;
        } else
        {
            badgeIcon = -99;
        }
        if(alias != null && alias.length() > 0)
        {
            // statusMsg is overwritten with the stripped text, so a later call strips it again.
            statusMsg = stripEscapes(statusMsg);
            String statusTokens[];
            // With two or more parts, the first becomes statusMsg and the second secondary;
            // further parts are dropped.
            if((statusTokens = RecordStoreUtil.split(statusMsg)) != null && statusTokens.length > 1)
            {
                statusMsg = statusTokens[0];
                secondary = statusTokens[1];
            } else
            {
                secondary = null;
            }
            if(statusMsg != null && statusMsg.length() > 0)
            {
                setLabel((new StringBuffer()).append(alias).append(" - ").append(statusMsg).toString());
            } else
            {
                setLabel(alias);
            }
        } else
        {
            statusMsg = stripEscapes(statusMsg);
            String statusTokens[];
            // Unlike the alias branch, secondary keeps its previous value when fewer than two
            // parts come back.
            if((statusTokens = RecordStoreUtil.split(statusMsg)) != null && statusTokens.length > 1)
            {
                statusMsg = statusTokens[0];
                secondary = statusTokens[1];
            }
            if(statusMsg != null && statusMsg.length() > 0)
            {
                setLabel(statusMsg);
            } else
            {
                // With no alias and an empty message, the label falls back to entryId.
                setLabel(entryId);
            }
        }
        // The key is always entryId, whichever label was chosen.
        setKey(entryId);
    }

    public final short getProvider()
    {
        return provider;
    }

    public final void setProvider(short value)
    {
        provider = value;
    }

    /**
     * Id, alias and message appear only when non-null; the numeric fields are always appended.
     */
    public String toString()
    {
        String s = "";
        if(entryId != null)
            s = (new StringBuffer()).append("[Id]: ").append(entryId).toString();
        if(alias != null)
            s = (new StringBuffer()).append(s).append("  [Alias]: ").append(alias).toString();
        if(statusMsg != null)
            s = (new StringBuffer()).append(s).append("  [Status Msg]: <").append(statusMsg).append(">").toString();
        s = (new StringBuffer()).append(s).append("  [Status]: ").append(status).append("  [Device Type]: ").append(deviceType).append("  [VIP Icon]: ").append(vipIcon).append("  [Permission]: ").append(permission).append("  [Conf Id]: ").append(String.valueOf(confId)).append("  [Provider]: ").append(provider).toString();
        return s;
    }

    public final void setDirty(boolean flag)
    {
        dirty = true;
    }

    /**
     * Starts with zero ids and timestamp, status 0, not flagged and not dirty; entryId, alias and
     * statusMsg stay null.
     */
    public StatusEntry()
    {
        confId = 0L;
        timestamp = 0L;
        flagged = false;
        status = 0;
        escape = null;
        secondary = null;
        data = null;
        dirty = false;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("q");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    private short deviceType;
    public long confId;
    public long timestamp;
    public boolean flagged;
    protected short status;
    public Message escape;
    public String entryId;
    public String alias;
    public String statusMsg;
    public String secondary;
    protected short provider;
    private short permission;
    protected boolean dirty;
}

package unnamed;

import calrarel.CalraRel;

/**
 * Buddy-list entry whose title, subtitle, icon and order are derived by updateStatus from its
 * fields.
 */
public class StatusEntry extends MenuNode
{
    static
    {
        CalraRel.classLoaded("q");
    }

    public int getKind()
    {
        return 1;
    }

    // Removes ESC-introduced markers (terminated by '#') and keeps the last one parsed in escape
    public final String stripEscapes(String s)
    {
        // Both results are reset first, so text without markers leaves escape null and level
        // -99.
        escape = null;
        level = -99;
        // Null or empty text, id below 2, or id 5 return s unchanged.
        if(s == null || s.length() == 0 || id < 2 || id == 5)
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
                escape = new AnsiCode();
                escape.parse(s3);
                // Kind 1 gives -23 for command '3' or '5', else -14; kind 2 gives -15, kind 3 -16,
                // any other kind -17.
                if(escape.kind == 1)
                    if(escape.command == '3' || escape.command == '5')
                        level = -23;
                    else
                        level = -14;
                else
                if(escape.kind == 2)
                    level = -15;
                else
                if(escape.kind == 3)
                    level = -16;
                else
                    level = -17;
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
        return (short)id;
    }

    public final void setVipIcon(short value)
    {
        id = value;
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
     * Recomputes icons, title and subtitle from the current fields; call it again after changing
     * any of them.
     */
    public void updateStatus()
    {
        // Provider 0 with status 2 sets -4 only when id <= 0, otherwise the icon stays as it
        // was. Other providers get -3 for status 2, else -2.
        if(provider == 0)
        {
            if(status == 2)
            {
                if(id <= 0)
                    setIcon(-4);
            } else
            {
                setIcon(-5);
            }
        } else
        if(status == 2)
            setIcon(-3);
        else
            setIcon(-2);
        // flagged overrides any device badge. Device badges need provider 0 and status 2, and
        // device types other than 1 and 3 leave order unchanged.
        if(flagged)
            order = -22;
        else
        if(provider == 0 && deviceType != 0 && status == 2)
        {
            if(deviceType == 1)
                order = -19;
            else
            if(deviceType == 3)
                order = -21;
        } else
        {
            order = -99;
        }
        if(alias != null && alias.length() > 0)
        {
            // statusMsg is overwritten with the stripped text, so a later call strips it again.
            statusMsg = stripEscapes(statusMsg);
            String statusTokens[];
            // With two or more parts, the first becomes statusMsg and the second secondary;
            // further parts are dropped.
            if((statusTokens = NameParser.split(statusMsg)) != null && statusTokens.length > 1)
            {
                statusMsg = statusTokens[0];
                secondary = statusTokens[1];
            } else
            {
                secondary = null;
            }
            if(statusMsg != null && statusMsg.length() > 0)
            {
                setTitle((new StringBuffer()).append(alias).append(" - ").append(statusMsg).toString());
            } else
            {
                setTitle(alias);
            }
        } else
        {
            statusMsg = stripEscapes(statusMsg);
            String statusTokens[];
            // Unlike the alias branch, secondary keeps its previous value when fewer than two
            // parts come back.
            if((statusTokens = NameParser.split(statusMsg)) != null && statusTokens.length > 1)
            {
                statusMsg = statusTokens[0];
                secondary = statusTokens[1];
            }
            if(statusMsg != null && statusMsg.length() > 0)
            {
                setTitle(statusMsg);
            } else
            {
                // With no alias and an empty message, the title falls back to entryId.
                setTitle(entryId);
            }
        }
        // The subtitle is always entryId, whichever title was chosen.
        setSubtitle(entryId);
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
        s = (new StringBuffer()).append(s).append("  [Status]: ").append(status).append("  [Device Type]: ").append(deviceType).append("  [VIP Icon]: ").append(id).append("  [Permission]: ").append(permission).append("  [Conf Id]: ").append(String.valueOf(confId)).append("  [Provider]: ").append(provider).toString();
        return s;
    }

    public final void setDirty(boolean flag)
    {
        dirty = flag;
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
        children = null;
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
    public AnsiCode escape;
    public String entryId;
    public String alias;
    public String statusMsg;
    public String secondary;
    protected short provider;
    private short permission;
    protected boolean dirty;
}

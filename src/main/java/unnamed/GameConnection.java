/*
 * Declares the operations an implementation must provide for the connection lifecycle (start,
 * stop, reset, flush), for login, and for updates on buddies, groups, conversations, ANSI codes,
 * menus and records. Every method returns void, so any effect comes only from what implementations
 * change. Users are passed as String ids, and many calls add a long id. Status, type and
 * permission values are shorts. The interface itself enforces no order of calls.
 */
package unnamed;

public interface GameConnection {
    void onConnect(String userId, long id);

    void start();

    void stop();

    void reset();

    void onValue(String userId, int value, String text);

    /**
     * The password arrives as a plain String, so implementations hold it in memory as text.
     */
    void onLogin(String username, String password, String server, boolean connect);

    void setStatus(short status);

    void setDeviceType(short type);

    void setPermission(short permission);

    /**
     * updateGroups carries raw byte data and a visibility flag along with the groups. setGroups
     * takes only the groups and a status.
     */
    void updateGroups(Group[] groups, byte[] data, boolean visible, short status);

    void setGroups(Group[] groups, short status);

    void setVipIcon(short type);

    void onData(int id, byte[] data);

    void onAlias(String message);

    void onBytes(byte[] data);

    void flush();

    void updateBuddies(BuddyInfo[] buddies, short status);

    void updateConversations(Conversation[] conversations, short status);

    void updateConversation(Conversation conversation, short status);

    /**
     * onMessageRecord takes three user ids, a long id, raw bytes and a one-byte type.
     */
    void onMessageRecord(String userId, String userIdTo, String userIdFrom, long id, byte[] data, byte type);

    void onSync();

    void onStatus(String userId, short type);

    void onBuddyStatus(BuddyInfo buddy, String userId, short status);

    void removeBuddies(BuddyInfo[] buddies, short status);

    void onReady();

    void onEntries(EntrySet[] entries);

    void onBuddyList(long id, BuddyInfo[] buddies);

    void onBuddy(long id, BuddyInfo buddy, short status);

    void onDisconnect(String userId, long id);

    void onInvite(long id, String message, String title, short type);

    void onSetState(long id, short state);

    void onChange(String userId, long id, short type);

    void onUpdate(String userId, long id, short type);

    void onStateChange(String userId, long id, short type);

    void onReset(String userId, long id);

    void onPost(String userId, long id, String title, short type);

    void refreshBuddies(BuddyInfo[] buddies, short status);

    void onBuddies(BuddyInfo[] buddies);

    void onItems(int id, ItemSet[] items);

    /**
     * setBuddiesFor has the same shape as setBuddies plus a long id. setAnsiListFor and
     * replaceAnsiListFor pair with their list methods the same way.
     */
    void setBuddies(Buddy[] buddies);

    void setBuddiesFor(long id, Buddy[] buddies);

    void onMenu(String host, String icon, AnsiCode[] codes, MenuItem[] items);

    void onAnsi(AnsiCode code);

    void removeAnsi(AnsiCode code);

    void onCount(int count);

    void setAnsiFlag(AnsiCode code);

    void clearAnsi(AnsiCode code);

    void setAnsiList(AnsiCode[] codes);

    void setAnsiListFor(long id, AnsiCode[] codes);

    void onResize(int width, int height);

    void onConversations(String userId, short type, Conversation[] conversations);

    void onNotice(String message, short type);

    void onName(String name);

    void onTimeout(String userId, int duration);

    void onRelease(String userId, int count);

    void onMessage(String message);

    void onHold(String userId, int count);

    void onTitle(String userId, int id);

    void onSkip(String userId, int id);

    void onEvent(String userId, int id);

    /**
     * onCanvas takes two int arrays, and the interface does not tie their lengths together.
     */
    void onCanvas(String userId, int[] channels, int[] values);

    /**
     * onUserList, onUpdateLists and onMergeLists share a keys and values array signature. Nothing
     * here requires the two arrays to have equal length.
     */
    void onUserList(String[] keys, String[] values);

    void onUpdateLists(String[] keys, String[] values);

    void onMergeLists(String[] keys, String[] values);

    void onConversationTitle(Conversation[] conversations, String title);

    void onLogout();

    void onBinary(String userId, byte[] data);

    void updateAnsi(AnsiCode code);

    void replaceAnsiList(AnsiCode[] codes);

    void replaceAnsiListFor(long id, AnsiCode[] codes);

    /**
     * onAnsiRange gives a code with a from value and a to value as longs. The interface does not
     * require from to be at most to.
     */
    void onAnsiRange(AnsiCode code, long from, long to);

    void onRecord(long id, String userId, Record record);

    void onRemoved(String userId);

    void onEnd();

    void onAccounts(AccountInfo[] accounts);

    void onFinish();

    void onLeave(String userId, long id);

    void onHeartbeat();

    void onNotify(long id, String message);

    void onPing();

    void onAuth(String userId, String password, long id);

    void onRename(String name);

    void onFlag(String userId, boolean flag);

    void onIndex(int value);

    void onRange(int min, int max);

    void replaceBuddies(BuddyInfo[] buddies);

    void onIdle();

    void onGroupUpdate(String userId, short type, long id);

    void onGroupRemoved(String userId);

    void onGroupChanged(String userId);

    void onGroupAdded(String userId);

    void onGroupMoved(String userId, short type, long id);

    void onTick(long value);

    void onCleared();

    void onSave(long id);

    void onGroupSwapped(String userId, short type, long id);

    void onGroupNamed(String userId);
}

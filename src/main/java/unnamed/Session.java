package unnamed;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import calrarel.CalraRel;

/**
 * The screen of one chat room: its messages (or its members), a line to write to all of them and
 * the room's commands behind the menu key. The room's menus (main, settings, tools) are rows the
 * actions build in its place with clearItems, addItem and setCommand; its back row shows the room
 * again.
 */
public final class Session extends BaseMenu {
    /** The rooms the user is in, by name; the one on show. */
    static Hashtable rooms = new Hashtable();
    static Session current;
    /** The room's name, as the server knows it. */
    public String channelName = "";
    /** The room's key; the user's own room is joined by key alone. */
    public int channelKey;
    /** How the room admits members: 2 asks a text with the access request. */
    public int mode;
    /** Set when the user asked to join, rejoin or leave: the screen waits for the answer. */
    public boolean changed;
    /** The member who made the room. */
    String owner = "";
    /** The members' names, in the order they joined. */
    String[] members = new String[0];
    /** The messages as "sender: text", and whether each came from the user. */
    Vector messages = new Vector();
    Vector own = new Vector();
    /** sortIndex 1 lists the newest message first; filterIndex 1 leaves out the user's own. */
    int sortIndex;
    int filterIndex;
    /** The members in place of the messages. */
    boolean showMembers;
    /** Whether the newest message of another member and the members head the room. */
    boolean highlight = true;
    boolean showNotice = true;
    /** Whether the write line takes the focus when the room is shown. */
    boolean focusInput = true;
    /** The row chosen in the settings and tools menus, and in the item list. */
    int optionsSelection = -1;
    public int pageIndex;
    private Button backButton;
    private Button homeButton;
    private Button viewToggleItem;
    private Button resetItem;
    private InputField input;

    static {
        CalraRel.classLoaded("Session");
    }

    Session(String name) {
        channelName = name;
    }

    /** The server let the user in: the room is shown with its members. */
    static void joined(String name, int key, String owner, int mode, String[] members) {
        Session session = (Session) rooms.get(name);
        if (session == null) {
            session = new Session(name);
            rooms.put(name, session);
        }
        session.channelKey = key;
        session.owner = owner;
        session.mode = mode;
        session.members = members;
        session.changed = false;
        current = session;
        session.showRoom();
        // A room takes the place of another room, but back from it goes to the rooms' screen.
        Ui.show(session, !(Ui.currentScreen instanceof Session)
                || ((Session) Ui.currentScreen).channelName.length() == 0);
    }

    /** The screen to join a room from, and to go back to the rooms the user is in. */
    public static void open() {
        Session session = new Session("");
        session.showRoom();
        Ui.show(session, true);
    }

    /** A message to all the room's members. */
    static void received(String name, String sender, String text) {
        Session session = (Session) rooms.get(name);
        if (session != null) {
            session.messages.addElement(sender + ": " + text);
            session.own.addElement(sender.equals(Ui.userName) ? Boolean.TRUE : Boolean.FALSE);
            session.refreshRoom();
        }
    }

    /** Someone came or went: the room's members as they are now. */
    static void membersChanged(String name, String[] members) {
        Session session = (Session) rooms.get(name);
        if (session != null) {
            session.members = members;
            session.refreshRoom();
        }
    }

    /** The user is out of the room (or of all of them, name null); it goes off the screen. */
    static void left(String name) {
        Session room = name == null ? null : (Session) rooms.get(name);
        if (name == null) {
            rooms.clear();
        } else {
            rooms.remove(name);
        }
        if (name == null || room == current) {
            current = null;
        }
        if (Ui.currentScreen instanceof Session && (Ui.currentScreen == room
                || name == null && ((Session) Ui.currentScreen).channelName.length() > 0)) {
            Ui.goBack();
        }
        relistRooms();
    }

    /** The rooms' screen, when on show, lists the rooms the user is in now. */
    static void relistRooms() {
        if (Ui.currentScreen instanceof Session
                && ((Session) Ui.currentScreen).channelName.length() == 0) {
            ((Session) Ui.currentScreen).showRoom();
        }
    }

    /** Lays out the room again if it is on show as a room. */
    private void refreshRoom() {
        if (Ui.currentScreen == this && isRoomShown()) {
            showRoom();
            repaint();
        }
    }

    private boolean isRoomShown() {
        return input != null && indexOf(input) >= 0;
    }

    private int indexOf(BaseComponent item) {
        for (int i = 0; i < items.length; i++) {
            if (items[i] == item) {
                return i;
            }
        }
        return -1;
    }

    /** Rows of messages or members, the write line, send and back; the commands are hidden. */
    void showRoom() {
        super.clearItems();
        Strings t = Strings.get();
        if (channelName.length() == 0) {
            // Out of the rooms: join one by name, one's own, ask for a new one, or browse them.
            title = t.channelsLabel;
            addItem(new Button(t.blockTitle, new GoToChannelPromptAction(this)));
            addItem(new Button(t.ownChannelLabel, new JoinOwnChannelAction(this)));
            addItem(new Button(t.createChannelTitle, new CreateChannelPromptAction(this)));
            addItem(new Button(t.directoryLabel, new OpenDirectoryAction()));
            // The rooms the user is in: choosing one joins it again, which shows it.
            for (Enumeration e = rooms.elements(); e.hasMoreElements();) {
                Session room = (Session) e.nextElement();
                addItem(new Button(room.channelName, new ChannelJoinAction(room)));
            }
            addItem(getBackButton(this));
            setCommand(13, -1);
            return;
        }
        title = channelName + " (" + members.length + ")";
        String typed = input == null ? "" : input.getText();
        Ui.contactGroup = infoRow(joined(members), showNotice);
        Ui.menuItem = infoRow(t.filterLabel, filterIndex == 1);
        int newest = own.lastIndexOf(Boolean.FALSE);
        Ui.message = infoRow(newest < 0 ? "" : (String) messages.elementAt(newest),
                highlight && newest >= 0);
        int count = showMembers ? members.length : messages.size();
        for (int i = 0; i < count; i++) {
            int index = sortIndex == 1 ? count - 1 - i : i;
            if (!showMembers && filterIndex == 1 && own.elementAt(index) == Boolean.TRUE) {
                continue;
            }
            infoRow(showMembers ? members[index] : (String) messages.elementAt(index), true);
        }
        input = new InputField(t.requestTitle, typed, 8, 0, width - 16, 0);
        input.setHint(t.requestTitle);
        addItem(input);
        addItem(new Button(t.sendLabel, new SendToRoomAction(this)));
        addItem(getBackButton(this));
        Action[] commands = { new GoToChannelPromptAction(this), new ChannelJoinAction(this),
                new JoinOwnChannelAction(this), new CreateChannelPromptAction(this),
                new AskJoinDialogAction(this), new ShareDialogAction(this),
                new LeaveChannelDialogAction(this),
                new DisconnectAllAction(this), new SetSortAction(this), new SetFilterAction(this),
                new SwitchViewAction(this), new ToggleFocusAction(this),
                new LoadListAction(this), new BuildSettingsMenuAction(this),
                new BuildToolsMenuAction(this), new ShowAboutAction(this),
                new ToggleOffAction(this), new HideOptionAction(this),
                new DisableOptionAction(this) };
        String[] labels = { t.blockTitle, t.rejoinLabel, t.ownChannelLabel, t.createChannelTitle,
                t.askJoinLabel, t.shareLabel, t.leaveLabel, t.leaveAllLabel, t.sortLabel,
                t.filterLabel, t.modeLabel, t.focusLabel, t.menuLabel, t.settingsLabel,
                t.layoutLabel, t.aboutLabel, t.unmarkLabel, t.showAllLabel, t.hideMembersLabel };
        for (int i = 0; i < commands.length; i++) {
            Button command = new Button(labels[i], commands[i]);
            command.visible = false;
            addItem(command);
        }
        // The server's menu, as the chat list has it: one entry opens at once, more are listed.
        if (GameConfig.menuItems != null && GameConfig.menuItems.length > 0) {
            Button shortcut = GameConfig.menuItems.length == 1
                    ? new Button(GameConfig.menuItems[0].getLabel(), new ShowPanelAction(this))
                    : new Button(GameConfig.serverUrl, new BuildListAction(this));
            shortcut.visible = false;
            addItem(shortcut);
        }
        GameConfig.firstOptionToggle = toggle(sortIndex == 1);
        GameConfig.secondOptionToggle = toggle(filterIndex == 1);
        GameConfig.thirdOptionToggle = toggle(showMembers);
        GameConfig.fourthOptionToggle = toggle(focusInput);
        setCommand(13, -1);
    }

    /** A settings-menu switch as the room has it; its row before it switches it. */
    private static CheckBox toggle(boolean on) {
        CheckBox toggle = new CheckBox("");
        toggle.checked = on;
        toggle.enabled = false;
        toggle.posX = 16;
        return toggle;
    }

    private static String joined(String[] names) {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < names.length; i++) {
            text.append(i == 0 ? "" : ", ").append(names[i]);
        }
        return text.toString();
    }

    /** A row that only shows a text, wrapped to the row's width; it is listed when shown. */
    private Button infoRow(String text, boolean shown) {
        String[] lines = Fonts.wrapText(text, width - 24, Fonts.mainFont);
        Button row = new Button(lines.length > 0 ? lines[0] : text, null);
        row.enabled = false;
        if (shown) {
            addItem(row);
            // A longer text goes on in a row of each further line.
            for (int i = 1; i < lines.length; i++) {
                infoRow(lines[i], true);
            }
        }
        return row;
    }

    /** Sends the write line to all the room's members. */
    void send() {
        if (Fonts.trim(input.getText()).length() > 0) {
            Network.getInstance().sendToChannel(channelName, input.getText());
            input.setText("");
        }
    }

    /** Lays out the rows built and focuses the one chosen (-1: the first that takes it). */
    public void setCommand(int kind, int selected) {
        // The rows are stacked in order, whatever their kind.
        int y = 4;
        for (int i = 0; i < items.length; i++) {
            BaseComponent item = items[i];
            item.setFocused(false);
            if (item instanceof Button) {
                item.left = left + 8;
                item.width = width - 16;
                item.height = Fonts.mainFont.getHeight() + 8;
            }
            item.posY = y;
            if (item.visible) {
                y += item.height + 5;
            }
        }
        scrollY = 0;
        updateLayout();
        if (selected >= 0 && selected < items.length && items[selected].enabled) {
            setFocus(selected);
        } else if (focusInput && isRoomShown()) {
            setFocus(indexOf(input));
        } else {
            resetFocus();
        }
        repaint();
    }

    /**
     * The message rows take no focus: from the write line, up shows one more row above them, and
     * down scrolls back a row at a time until the write line shows, then moves on.
     */
    void moveFocus(int step) {
        // A row and the gap below it, as setCommand stacks them.
        int row = Fonts.mainFont.getHeight() + 8 + 5;
        if (!isRoomShown() || !input.isFocused()) {
            super.moveFocus(step);
        } else if (step < 0) {
            scrollY = Math.max(0, scrollY - row);
        } else if (input.top + input.height > contentBottom()) {
            scrollY += row;
        } else {
            super.moveFocus(step);
        }
        updateLayout();
    }

    /**
     * Back shows the room from its menus; in the room, or on the rooms' screen, it goes to the
     * screen before.
     */
    public static Button getBackButton(Session session) {
        if (session.backButton == null) {
            session.backButton = new Button(Strings.get().backLabel, new RoomBackAction(session));
        }
        return session.backButton;
    }

    /** The right soft key goes back, from the room and from its menus. */
    Button softButton(boolean leftKey) {
        return leftKey ? super.softButton(true) : getBackButton(this);
    }

    void back() {
        if (isRoomShown() || channelName.length() == 0) {
            Ui.goBack();
            relistRooms();
        } else {
            showRoom();
        }
    }

    public static Button getHomeButton(Session session) {
        if (session.homeButton == null) {
            session.homeButton = new Button(Strings.get().homeLabel, new ShowHomeAction(null));
        }
        return session.homeButton;
    }

    /** The tools: show the messages or the members, and reset the counters. */
    public static Button getViewToggleItem(Session session) {
        if (session.viewToggleItem == null) {
            session.viewToggleItem = new Button(Strings.get().modeLabel,
                    new ToggleViewAction(session));
        }
        return session.viewToggleItem;
    }

    public static Button getResetItem(Session session) {
        if (session.resetItem == null) {
            session.resetItem = new Button(Strings.get().resetLabel,
                    new ClearSessionAction(session));
        }
        return session.resetItem;
    }

    public static int getSortIndex(Session session) {
        return session.sortIndex;
    }

    public static int getFilterIndex(Session session) {
        return session.filterIndex;
    }

    public static int getOptionsMenuSelection(Session session) {
        return session.optionsSelection;
    }

    public static int getPageIndex(Session session) {
        return session.pageIndex;
    }

    /** Whether the room is the user's own. */
    public static boolean isSelfChannel(Session session) {
        return session.owner.equals(Ui.userName);
    }

    public static void toggleSort(Session session) {
        session.sortIndex = 1 - session.sortIndex;
        session.showRoom();
    }

    public static void toggleFilter(Session session) {
        session.filterIndex = 1 - session.filterIndex;
        session.showRoom();
    }

    public static void toggleFocus(Session session) {
        session.focusInput = !session.focusInput;
        session.showRoom();
    }

    /** Switches the room between its messages and its members. */
    public static void reloadList(Session session) {
        session.showMembers = !session.showMembers;
        session.showRoom();
    }

    /**
     * Starts a room afresh: ("", 0) is the room on show, from now on; its messages so far are
     * dropped.
     */
    public static void record(String name, long time) {
        if (current != null && name.length() == 0) {
            current.messages.removeAllElements();
            current.own.removeAllElements();
            current.showRoom();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Session");
        rooms = new Hashtable();
    }

    public static void staticSuperCleaningRoutine() {
        rooms = null;
        current = null;
    }
}

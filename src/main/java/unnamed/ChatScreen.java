package unnamed;

import java.util.Hashtable;

import calrarel.CalraRel;

/**
 * The chat window: the message pane of one chat (a ChatContentPanel of the chat list), the line
 * the user types into, and the popup menus of the chat's commands. The chat actions reach its
 * private parts through the static accessors, which take the screen.
 */
public final class ChatScreen extends BaseMenu {
    /** The buddy of the chat on show; peer is the same node under the other callers' name. */
    public BuddyInfo buddy;
    public BuddyInfo peer;
    /** True while the chat window is the screen on show. */
    public boolean shown;
    /** The line the user types the message into. */
    public InputField input;
    public InputField inputBox;
    /** The send button: a message sent takes the focus from it back to the line. */
    public BaseComponent sendItem;
    public Button extraItem;
    private ChatContentPanel panel;
    private Button profileItem;
    private Button infoItem;
    private Button aliasItem;
    private Button flagsItem;
    private Button rankingItem;
    private Button findItem;
    private Button removeFriendItem;
    private Button availableItem;
    private Button reloadListItem;
    private Button olaListItem;
    private Button awayItem;
    private Button busyItem;
    /** The heights the popup menus open at, above the command rows. */
    private int friendMenuY;
    private int menuY;
    private int presenceMenuY;
    private int listsMenuY;
    private Button backButton;
    /** Sends the line typed (SendChatAction). */
    private Button sendButton;
    /** The chat's buddy, as a received message names its sender to the send rows. */
    private final AnsiCode mediaTo = new AnsiCode();
    /**
     * How the user shows to each buddy, as last sent to him (his id2 to a Short): 0 as he is,
     * 1 away, 2 busy. It outlasts his chat window.
     */
    private static final Hashtable presences = new Hashtable();

    static {
        CalraRel.classLoaded("ChatScreen");
    }

    public ChatScreen() {
        super();
        Strings s = Strings.get();
        profileItem = new Button(s.profileLabel, new ShowProfileAction(this));
        infoItem = new Button(s.infoLabel, new ShowTalkAction(this));
        aliasItem = new Button(s.saveAliasLabel, new SaveSettingsAction(this));
        flagsItem = new Button(s.flagsTitle, new ToggleFlagsAction(this));
        rankingItem = new Button(s.rankingLabel, new ShowRankingAction(this));
        findItem = new Button(s.findInListLabel, new SelectServerAction(this));
        removeFriendItem = new Button(s.removeTitle, new ConfirmRemoveDialogAction(this));
        awayItem = new Button(s.awayLabel, new SetPresenceAwayAction(this));
        busyItem = new Button(s.busyLabel, new SetPresenceBusyAction(this));
        availableItem = new Button(s.availableLabel, new ResetAndSendAction(this));
        extraItem = new Button(s.removeNowLabel, new RemoveFriendAction(this));
        reloadListItem = new Button(s.refreshLabel, new ReloadOlaListAction(this));
        olaListItem = new Button(s.olaListLabel, new OlaListAction(null));
        // The menu rows: each opens one of the popups above.
        addCommandRow(s.friendLabel, new PopulateMenuAction(this));
        addCommandRow(s.presenceLabel, new PopulateSecondMenuAction(this));
        addCommandRow(s.listsLabel, new PopulateStatsAction(this));
        addCommandRow(s.menuLabel, new PopulateItemsAction(this));
        // The chat's own commands: the nudge, a timed message, a photo or a file to the buddy, the
        // conference ones, the ends.
        addCommandRow(s.nudgeLabel, new SendOlaAction(this));
        addCommandRow(s.timedLabel, new TimedPromptAction(this));
        MenuItem[] send = { new MenuItem(s.sendPhotoLabel, "sendphoto", mediaTo, null, null, null),
                new MenuItem(s.sendFileLabel, "sendfile", mediaTo, null, null, null) };
        addCommandRow(s.sendPhotoLabel, new MenuAction(null, send, 0));
        addCommandRow(s.sendFileLabel, new MenuAction(null, send, 1));
        addCommandRow(s.inviteLabel, new InviteDialogAction(this));
        addCommandRow(s.kickTitle, new KickDialogAction(this));
        addCommandRow(s.leaveLabel, new LeaveAction(this));
        addCommandRow(s.endChatLabel, new RemoveChatAction(this));
        addCommandRow(s.closeChatLabel, new ConditionalCloseAction(this));
        addCommandRow(s.disconnectLabel, new DisconnectAction(this));
        addCommandRow(s.helpLabel, new FillDefaultItemsAction(this));
        // Puts a copied message (CopyMessageTask) or the viewer's media tag into the line.
        addCommandRow(s.pasteLabel, new PasteAction(this));
        if (GameConfig.menuItems != null && GameConfig.menuItems.length > 0) {
            addCommandRow(GameConfig.menuItems[0].getLabel(), new OpenFirstPageAction(this));
        }
        sendButton = new Button(s.sendLabel, new SendChatAction(this));
        sendItem = sendButton;
        input = new InputField(null, "", 0, 0, width, 0);
        inputBox = input;
        backButton = new Button(s.backLabel, new CloseWindowAction());
    }

    private void addCommandRow(String label, Action action) {
        Button row = new Button(label, action);
        row.visible = false;
        super.addItem(row);
    }

    /** Shows the given chat in the window; its messages count as read. */
    public void showChat(ChatContentPanel chat) {
        panel = chat;
        buddy = chat.peer;
        peer = chat.peer;
        mediaTo.targetId = peer.getId();
        peer.state = 0;
        title = peer.getDisplayName();
        BaseComponent[] rows = items;
        clearItems();
        for (int i = 0; i < rows.length; i++) {
            if (!rows[i].visible) {
                super.addItem(rows[i]);
            }
        }
        super.addItem(panel);
        super.addItem(input);
        super.addItem(sendButton);
        super.addItem(backButton);
        refreshMenu();
    }

    public void onActivate() {
        shown = true;
        layoutPopups();
    }

    /** The pane fills the screen above the line the user types in. */
    public void updateLayout() {
        int rowHeight = Fonts.mainFont.getHeight() + 8;
        if (panel != null) {
            panel.left = 2;
            panel.width = width - 4;
            panel.posY = 2;
            panel.height = contentBottom() - top - 3 * (rowHeight + 5) - 4;
            input.left = 4;
            input.width = width - 8;
            input.height = rowHeight;
            input.posY = panel.height + 6;
        }
        super.updateLayout();
    }

    /** The popups open above the soft keys. */
    private void layoutPopups() {
        friendMenuY = contentBottom();
        menuY = contentBottom();
        presenceMenuY = contentBottom();
        listsMenuY = contentBottom();
    }

    /** The chat menus add their rows to the popup list, as addMenuItem does. */
    public void addItem(Object item) {
        addMenuItem((Button) item);
    }

    public void applyPresence(short presence) {
        presences.put(buddy.id2, new Short(presence));
    }

    /** The chat on show again, its rows rebuilt. */
    public void reloadData() {
        if (panel != null) {
            showChat(panel);
        }
    }

    public void refreshList() {
        refreshMenu();
    }

    public void refreshView() {
        refresh();
    }

    /** The presence rows offer what the user does not show already. */
    public void refreshMenu() {
        Short shown = (Short) presences.get(buddy.id2);
        short presence = shown == null ? 0 : shown.shortValue();
        awayItem.enabled = presence != 1;
        busyItem.enabled = presence != 2;
        availableItem.enabled = presence != 0;
        refresh();
    }

    /** After the buddy left the user's list, the chat stays open with him as a stranger. */
    public void reset() {
        buddy.setStatus(-11);
        presences.remove(buddy.id2);
        refreshMenu();
    }

    static ChatContentPanel chatPanel(ChatScreen s) {
        return s.panel;
    }

    static ChatContentPanel getContentPanel(ChatScreen s) {
        return s.panel;
    }

    /** Ends the chat: the chat list drops it, and this window with it. */
    static void closeChat(ChatScreen s) {
        s.shown = false;
        Ui.chatPanels.removeChat(s.peer);
    }

    static Button profileItem(ChatScreen s) {
        return s.profileItem;
    }

    static Button infoItem(ChatScreen s) {
        return s.infoItem;
    }

    static Button aliasItem(ChatScreen s) {
        return s.aliasItem;
    }

    static Button flagsItem(ChatScreen s) {
        return s.flagsItem;
    }

    static Button rankingItem(ChatScreen s) {
        return s.rankingItem;
    }

    static Button findItem(ChatScreen s) {
        return s.findItem;
    }

    static Button removeFriendItem(ChatScreen s) {
        return s.removeFriendItem;
    }

    static Button availableItem(ChatScreen s) {
        return s.availableItem;
    }

    static Button reloadListItem(ChatScreen s) {
        return s.reloadListItem;
    }

    static Button olaListItem(ChatScreen s) {
        return s.olaListItem;
    }

    static Button awayItem(ChatScreen s) {
        return s.awayItem;
    }

    static Button busyItem(ChatScreen s) {
        return s.busyItem;
    }

    static int friendMenuY(ChatScreen s) {
        return s.friendMenuY;
    }

    static int menuY(ChatScreen s) {
        return s.menuY;
    }

    static int presenceMenuY(ChatScreen s) {
        return s.presenceMenuY;
    }

    static int listsMenuY(ChatScreen s) {
        return s.listsMenuY;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ChatScreen");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

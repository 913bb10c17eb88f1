package unnamed;

import javax.microedition.lcdui.Gauge;
import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * A menu screen: a list of commands to choose from, with the screen's own command on the right
 * soft key and "choose" on the left one.
 */
public abstract class BaseCanvas2 extends BaseMenu {
    /** Opens the settings screen. */
    public static Button settingsItem;
    /** Opens the help screen. */
    public static Button helpItem;
    /** Opens the chat rooms, for a signed-in user. */
    public static Button channelsItem;
    /** Opens the VIP menu, for a signed-in user. */
    public static Button vipItem;
    /** Back to the main screen; the signed-in user's info; his buddy list. */
    public static Button homeItem;
    public static Button infoItem;
    public static Button buddiesItem;
    public static Button yahooListItem;
    /** Ends the program. */
    public static Button exitItem;
    /** Closes the popup on show. */
    public static Button closeCommand;
    /** Sign in to the program's own network, to the Yahoo gateway, register, sign out. */
    public static Button olaItem;
    public static Button yahooItem;
    public static Button registerItem;
    public static Button logoutItem;
    /** 1 for the program's main screen. */
    public short mode;
    /** The screen's own command, shown on the right soft key. */
    public Button softKey;
    /** Whether the program goes online when it starts (setting 19). */
    public Gauge toggle;
    /** The user's presence as the screen shows it: 1 online, 0 offline. */
    public short status;
    /** The contacts the viewer's list offers: the main screen's are the buddies (BuddyEvents). */
    public Group root = new Group();
    /** Opens the board game, for a signed-in user. */
    public static Button gameItem;
    /** The rows of the board game's menus (GameScreen makes them; RefreshBoardAction...). */
    public static Button refreshItem;
    public static Button boardItem;
    public static Button profileItem;
    public static Button statsItem;
    public static Button startItem;
    public static Button resumeItem;
    public static Button backItem;
    public static Button newGameItem;
    public Button continueItem;
    public Button saveItem;
    public Button loadItem;
    /** The row each game menu focuses when it opens. */
    public int refreshCmd;
    public int startCmd;
    public int continueCmd;
    public int swapCmd;
    /** The board game's board: per cell [0], 0 while free, else 1 or 2, the stone on it. */
    public int[][][] board;
    public int[] cursor;
    /** A cell's width in pixels; the game screen fits it to the screen. */
    public int cellSize = 15;
    /** The component that draws the board, which places the cells on the screen. */
    public BaseCanvas canvas;
    /** This player's stone, the game's room, the other player and the stones on the board. */
    public int side;
    public String room = "";
    public String opponent = "";
    public int moves;
    /** The server's number of the game, 0 while none is played. */
    private int game;
    /** Set while the board waits for this player's move. */
    private boolean waiting;
    /** A directory screen's tree (ConversationScreen): its rows come first on the screen. */
    public NodeTree list;
    public NodeTree tree;
    /** The buttons shown below the tree, and the list of them the screen works on. */
    public ItemList visibleItems;
    public ItemList currentList;
    /** The screen's hidden back command. */
    public Button backButton;
    /** 1 once buttons are drawn at a place of their own (showWidget, drawAt). */
    public int redrawMode;
    /** The buddy list the screen's buddy commands act on. */
    public ContactList model = Ui.contacts;

    static {
        CalraRel.classLoaded("BaseCanvas2");
    }

    /** Titles the screen and reads the start-online setting into the toggle. */
    public void initUi() {
        title = Strings.get().homeLabel;
        toggle = new Gauge(null, true, 1, "0".equals(SettingsStore.values[19]) ? 0 : 1);
    }

    /** Lists the commands of the screen's mode. */
    public void buildMenu() {
        clearItems();
        if (settingsItem == null) {
            olaItem = new Button(Strings.get().loginLabel + " Ola",
                    new ShowAccountScreenAction((byte) 0));
            yahooItem = new Button(Strings.get().loginLabel + " Yahoo",
                    new ShowAccountScreenAction((byte) 1));
            registerItem = new Button(Strings.get().registerTitle, new RegisterAction(this));
            logoutItem = new Button(Strings.get().logoutLabel, new LogoutAction(this));
            settingsItem = new Button(Strings.get().settingsLabel, new OpenSettingsAction(null));
            // Only the main screen builds this menu; its exit asks first (ConfirmExitAction).
            exitItem = new Button(Strings.get().exitLabel, new ConfirmExitAction((MainScreen) this));
            helpItem = new Button(Strings.get().helpLabel, new ShowHelp(null));
            vipItem = new Button(Strings.get().vipMenuTitle, new VipMenu(VipMenu.OPEN, 0));
            channelsItem = new Button(Strings.get().channelsLabel, new OpenChannelsAction());
            gameItem = new Button(Strings.get().gameLabel, new StartNewGame(null));
            closeCommand = new Button(Strings.get().closeLabel, Ui.closeAction);
            homeItem = new Button(Strings.get().homeLabel, new ShowHomeAction(null));
            infoItem = new Button(Strings.get().infoLabel, new OpenSessionAction(null));
            buddiesItem = new Button(Strings.get().olaListLabel, new ListSelectAction(this));
            yahooListItem = new Button(Strings.get().yahooListLabel, new YahooListAction(this));
        }
        addItem(olaItem);
        addItem(yahooItem);
        if (Network.getInstance().currentUser.length() == 0) {
            addItem(registerItem);
        } else {
            // The buddy list of the network signed in to.
            addItem(Network.getInstance().provider == 1 ? yahooListItem : buddiesItem);
            addItem(channelsItem);
            addItem(gameItem);
            addItem(vipItem);
            addItem(logoutItem);
        }
        addItem(settingsItem);
        addItem(helpItem);
        addItem(exitItem);
        // The shared commands are stacked again in this screen's order.
        for (int i = 0; i < items.length; i++) {
            items[i].posY = 0;
            items[i].setFocused(false);
        }
        updateLayout();
    }

    /** Shows the user's presence in the title. */
    public void setStatus(short status) {
        this.status = status;
        title = Strings.get().homeLabel + (status == 1 ? " (" + Strings.get().onText + ")" : "");
        repaint();
    }

    /** Drops the focused buddy from the list on the phone. */
    public void deleteSelected() {
        for (int i = 0; model.selected != null && model.groups != null && i < model.groups.length; i++) {
            model.groups[i].removeChild(model.selected);
        }
        model.selected = null;
        model.reset();
    }

    /** Starts a game on a new board of size by size cells; game 0 is none. */
    void start(int game, int side, int size) {
        this.game = game;
        this.side = side;
        board = new int[size][size][1];
        cursor = new int[] { size / 2, size / 2 };
        moves = 0;
        mode = (short) (game == 0 ? 0 : 1);
    }

    public int gameId() {
        return game;
    }

    public boolean isTurn() {
        return waiting;
    }

    public void setWaiting(boolean waiting) {
        this.waiting = waiting;
    }

    /** The cell lies on the board of a game in play, which allows moves of kinds 2 and 3. */
    public boolean isCellAllowed(int[] kinds, int[] cell) {
        for (int i = 0; i < kinds.length; i++) {
            if (kinds[i] != Network.PLACE && kinds[i] != Network.TAKE_BACK) {
                return false;
            }
        }
        return game != 0 && cell[0] >= 0 && cell[1] >= 0 && cell[0] < board.length
                && cell[1] < board[0].length;
    }

    public int[] cellCenter(int i, int j) {
        return new int[] { canvas.left + i * cellSize + cellSize / 2,
                canvas.top + j * cellSize + cellSize / 2 };
    }

    /** Asks the server to take back the player's last stone, while the opponent has not moved. */
    static void undo(BaseCanvas2 owner) {
        if (owner.game != 0) {
            Network.getInstance().sendMove(owner.game, Network.TAKE_BACK, null, null);
        }
    }

    /** Leaves the game being played, if one is, and empties the board. */
    public void clearAll() {
        if (game != 0) {
            Network.getInstance().leaveGame(game);
        }
        waiting = false;
        start(0, 0, 15);
    }

    /** Shows the screen's rows with the one at index focused; -1 focuses none. */
    public void setCommand(int command, int index) {
        setFocus(index);
    }

    /** The mode-0 rows of ContinueGameAction: continue and save the game of the owner's room. */
    static Button continueItemFor(BaseCanvas2 owner) {
        return new Button(Strings.get().proceedLabel + " " + owner.room, new SwapAction(owner));
    }

    static Button saveItemFor(BaseCanvas2 owner) {
        return new Button(Strings.get().saveLabel + " " + owner.room,
                new GameMenuAction(owner, GameMenuAction.SAVE));
    }

    /** The right soft key selects the tree's focused row; with no row it has nothing to do. */
    Button softButton(boolean leftKey) {
        return leftKey || list != null && list.current() == null ? null : softKey;
    }

    /** The left soft key chooses the focused command. */
    protected void onLeftSoftKey() {
        dispatchKey(-5);
    }

    String softLabel(boolean leftKey) {
        return leftKey ? Strings.get().okLabel : super.softLabel(false);
    }

    /** A directory screen shows its tree's rows, then its buttons, the focus on the cursor. */
    protected void relayout(int width, int height) {
        if (list != null) {
            clearItems();
            list.addRows();
            for (int i = 0; visibleItems != null && i < visibleItems.size(); i++) {
                addItem(visibleItems.get(i));
            }
            // The buttons are stacked again below the rows as they are now.
            for (int i = 0; i < items.length; i++) {
                items[i].posY = 0;
            }
        }
        super.relayout(width, height);
        if (list != null) {
            list.focusCursor();
            repaint();
        }
    }

    /** A directory screen lays its rows out each time it is shown. */
    public void onActivate() {
        if (list != null) {
            relayout(width, height);
        }
    }

    /** Goes to the row at index. */
    public void scrollTo(int index) {
        setFocus(index);
    }

    /** A button drawn on the screen that the focus passes over. */
    public void addWidget(Button widget) {
        widget.enabled = false;
        addItem(widget);
    }

    /** What a screen draws over its rows; none by default. */
    protected void paintOverlay(Graphics g) {
    }

    /** The rows drawn at a place of their own: cleared, added one by one, laid out from y. */
    public void clearView() {
        clearCommands();
    }

    public void showWidget(Button widget) {
        addCommand(widget);
    }

    public void drawAt(int x, int y) {
        positionCommands(x, y);
    }

    /** Empties the screen for rows built anew. */
    public void clear() {
        clearItems();
    }

    /** Shows the rows built, the one at index focused (-1: none), as setCommand. */
    public void pressKey(int command, int index) {
        updateLayout();
        setCommand(command, index);
        repaint();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("BaseCanvas2");
    }

    public static void staticSuperCleaningRoutine() {
        settingsItem = null;
        vipItem = null;
        channelsItem = null;
        gameItem = null;
        refreshItem = null;
        boardItem = null;
        profileItem = null;
        statsItem = null;
        startItem = null;
        resumeItem = null;
        backItem = null;
        newGameItem = null;
        homeItem = null;
        infoItem = null;
        buddiesItem = null;
        yahooListItem = null;
        exitItem = null;
        helpItem = null;
        closeCommand = null;
        olaItem = null;
        yahooItem = null;
        registerItem = null;
        logoutItem = null;
    }
}

package unnamed;

import calrarel.CalraRel;

/**
 * The board game's screen: the board of the game the user plays in a room against another
 * user, or one of the game's menus (RefreshBoardAction and the others make them) in its place.
 * The server pairs the two players of a room, keeps the board and tells both of every move.
 * Mode 0 while no game is played, 1 during one.
 */
public final class GameScreen extends BaseCanvas2 {
    /** The rows of the menu being made; setCommand shows them, or the board when none. */
    private Button[] rows = new Button[0];
    private boolean menuShown;
    /** The board's own menu, on the left soft key. */
    private final Button[] boardMenu;
    /** Shows the board and its overlays; the canvas takes the keys and taps it hands on. */
    final BoardView view;

    static {
        CalraRel.classLoaded("GameScreen");
    }

    public GameScreen() {
        Strings labels = Strings.get();
        title = labels.gameLabel;
        canvas = new BoardCanvas();
        canvas.owner = this;
        view = new BoardView(canvas, 0, top, width, contentBottom() - top);
        refreshItem = new Button(labels.refreshLabel,
                new GameMenuAction(this, GameMenuAction.LIST));
        boardItem = new Button(labels.boardLabel, new SwapAction(this));
        profileItem = new Button(labels.profileLabel,
                new GameMenuAction(this, GameMenuAction.PROFILE));
        statsItem = new Button(labels.statsLabel, new GameMenuAction(this, GameMenuAction.STATS));
        startItem = new Button(labels.startLabel, new StartGameAction(this));
        resumeItem = new Button(labels.resumeLabel, new ContinueGameAction(this));
        backItem = new Button(labels.backLabel, new ReturnHomeAction(null));
        newGameItem = new Button(labels.newGameLabel, new JoinRoomAction(this));
        continueItem = new Button(labels.proceedLabel, new SwapAction(this));
        saveItem = new Button(labels.saveLabel, new GameMenuAction(this, GameMenuAction.SAVE));
        loadItem = new Button(labels.loadLabel, new GameMenuAction(this, GameMenuAction.LOAD));
        softKey = new Button(labels.menuLabel, new RefreshBoardAction(this));
        // The level and home rows are the game's choices of the popup family (Menu) that
        // StartNewGame is of; SetDifficultyEasy sets level 1, which Settings names the second.
        boardMenu = new Button[] { new Button(labels.undoLabel, new UndoAction(this)),
                new Button(labels.resetLabel, new ResetStateAction(this)),
                new Button(labels.difficultyValue2, new SetDifficultyEasy(null)),
                new Button(labels.homeLabel, new ShowStatus(null)) };
        clearAll();
        new RefreshBoardAction(this).run();
    }

    /** An answer of the server about the game; the screen is made if it was not yet. */
    static void answer(short command, RecordParser fields) {
        int end = fields.entries.length;
        GameScreen screen = Ui.gameScreen();
        int turn = (int) fields.getLong(Network.TAG_TURN, 0, end, 0);
        if (command == Network.GAME_STARTED) {
            screen.room = fields.getString(Network.TAG_NAME, 0, end);
            screen.opponent = fields.getString(Network.TAG_OPPONENT, 0, end);
            screen.start((int) fields.getLong(Network.TAG_GAME, 0, end, 0),
                    (int) fields.getLong(Network.TAG_SIDE, 0, end, 0),
                    (int) fields.getLong(Network.TAG_SIZE, 0, end, 15));
            screen.setWaiting(turn == screen.side);
            Ui.show(screen, Ui.currentScreen != screen);
            screen.clearItems();
            screen.setCommand(13, -1);
        } else if (fields.getLong(Network.TAG_GAME, 0, end, 0) != screen.gameId()) {
            // Waiting for a player, the list of games, or a game the user has left: the board
            // stays as it is.
        } else if (command == Network.GAME_MOVE) {
            int x = (int) fields.getLong(Network.TAG_X, 0, end, 0);
            int y = (int) fields.getLong(Network.TAG_Y, 0, end, 0);
            int stone = (int) fields.getLong(Network.TAG_STONE, 0, end, 0);
            if (screen.board[x][y][0] != stone) {
                screen.moves += stone == 0 ? -1 : 1;
            }
            screen.board[x][y][0] = stone;
            screen.setWaiting(turn == screen.side);
        } else if (command == Network.MOVE_REFUSED) {
            screen.setWaiting(turn == screen.side);
        } else if (command == Network.GAME_OVER) {
            // The other player left: the game ends here too, as clearAll ends it for him.
            screen.start(0, 0, screen.board.length);
            screen.setWaiting(false);
        }
        screen.repaint();
    }

    public void clearItems() {
        rows = new Button[0];
    }

    public void addItem(Object item) {
        Button[] grown = new Button[rows.length + 1];
        System.arraycopy(rows, 0, grown, 0, rows.length);
        grown[rows.length] = (Button) item;
        rows = grown;
    }

    /** Shows the rows made since clearItems with the one at index focused, or the board. */
    public void setCommand(int command, int index) {
        super.clearItems();
        menuShown = index >= 0 && rows.length > 0;
        if (menuShown) {
            for (int i = 0; i < rows.length; i++) {
                rows[i].posY = 0;
                rows[i].setFocused(false);
                super.addItem(rows[i]);
            }
            updateLayout();
            setFocus(Math.min(index, rows.length - 1));
        } else {
            // The cells are as large as the screen lets the whole board show, with the free
            // cell around it that the board view keeps.
            cellSize = Math.min(width, contentBottom() - top) / (board.length + 2);
            super.addItem(view);
            updateLayout();
            view.place();
            setFocus(0);
        }
        repaint();
    }

    /** The menu on show takes its own places again: its exit row is the main screen's too. */
    public void onEnter() {
        if (menuShown) {
            setCommand(13, Math.max(0, focusedIndex()));
        }
        super.onEnter();
    }

    /** The arrow keys up and down move the board's cursor while the board is on show. */
    public void handleKeyCode(int keyCode) {
        if (!menuShown && !popupShown && (keyCode == -1 || keyCode == -2)) {
            dispatchKey(keyCode);
            repaint();
        } else {
            super.handleKeyCode(keyCode);
        }
    }

    /** Over the board, the left soft key opens the board's own menu. */
    protected void onLeftSoftKey() {
        if (menuShown) {
            super.onLeftSoftKey();
        } else {
            popupMenu = boardMenu;
            showPopup(4, contentBottom());
        }
    }

    String softLabel(boolean leftKey) {
        return leftKey && !menuShown ? Strings.get().optionsLabel : super.softLabel(leftKey);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("GameScreen");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

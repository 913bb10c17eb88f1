package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * The game's board as the piece a board view (BoardView) shows: the board's canvas draws it, the
 * cursor is the cell the view keeps in sight, and the game's state sets the view's overlay.
 */
final class BoardPiece extends Widget {
    private final BaseCanvas canvas;

    static {
        CalraRel.classLoaded("BoardPiece");
    }

    BoardPiece(BaseCanvas canvas) {
        super(1, 1);
        this.canvas = canvas;
        tag = Strings.get().gameLabel;
        listener = new PieceLabels();
    }

    /** Takes the board's size and cells from the game screen, the board's corner at (x, y). */
    void fit(int x, int y) {
        BaseCanvas2 owner = canvas.owner;
        size = owner.cellSize;
        width = size * owner.board.length;
        height = size * owner.board[0].length;
        canvas.left = x;
        canvas.top = y;
        canvas.width = width;
        canvas.height = height;
        origin = owner.cursor;
    }

    public int[] computePosition(int column, int row) {
        return canvas.owner.cellCenter(column, row);
    }

    protected void paint(Graphics graphics, int x, int y) {
        graphics.translate(x, y);
        canvas.paint(graphics);
        graphics.translate(-x, -y);
    }

    protected void init() {
    }

    /**
     * The game's state: the board takes keys while a game is played, is locked while the other
     * player moves, and its labels name the two players.
     */
    public void update() {
        BaseCanvas2 owner = canvas.owner;
        drawn = owner.gameId() != 0;
        locked = owner.mode == 1 && !owner.isTurn();
        origin = owner.cursor;
        listener.labels = !drawn ? new String[0] : new String[] {
                Strings.get().playerLabel + " " + Network.getInstance().currentUser,
                Strings.get().opponentLabel + " " + owner.opponent };
    }

    /** Whether the two cells are one. */
    public boolean collides(int[] first, int[] second) {
        return first[0] == second[0] && first[1] == second[1];
    }

    /** Whether the point second (x, y) lies on the cell first. */
    public boolean contains(int[] first, int[] second) {
        int[] center = computePosition(first[0], first[1]);
        return Math.abs(second[0] - center[0]) <= size / 2
                && Math.abs(second[1] - center[1]) <= size / 2;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("BoardPiece");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

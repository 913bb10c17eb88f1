package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * The game screen's board view: its piece is the board, the board's canvas takes the keys and
 * taps the view hands on, and the view draws the game's state over the board.
 */
public final class BoardView extends ChessBoardView {
    final BoardPiece piece;

    static {
        CalraRel.classLoaded("BoardView");
    }

    BoardView(BaseCanvas canvas, int x, int y, int width, int height) {
        super(x, y, width, height);
        piece = new BoardPiece(canvas);
        setListener(canvas);
    }

    /** Shows the board, fitted to its cells, where the screen laid the view out. */
    void place() {
        x = left;
        y = top;
        piece.fit(x, y);
        piece.update();
        setSelectedPiece(piece);
        update();
    }

    /** Keeps the cursor's cell in the viewport. */
    public void tick() {
        update();
    }

    /** The game's state is taken just before the view draws its box for it. */
    protected void drawOverlay(Graphics graphics, int offsetX, int offsetY) {
        piece.update();
    }

    // The board's canvas draws the stones and the cursor with the grid (BoardPiece.paint).
    protected void drawPieces(Graphics graphics, int offsetX, int offsetY) {
    }

    protected void drawLabels(Graphics graphics, int offsetX, int offsetY) {
    }

    protected void drawHighlights(Graphics graphics, int offsetX, int offsetY) {
    }

    protected void drawFrame(Graphics graphics, int offsetX, int offsetY) {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("BoardView");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * The board of a game screen: it draws its owner's board, one cell of cellSize pixels a place,
 * the players' stones and the cursor, and moves the cursor with the arrow keys and 2, 4, 6, 8.
 * What a key or a tap plays is the subclass's. A board view (BoardView) hands it its keys and taps.
 */
public abstract class BaseCanvas extends BaseComponent implements ChessListener {
    /** The screen that holds the game this board shows. */
    public BaseCanvas2 owner;

    static {
        CalraRel.classLoaded("BaseCanvas");
    }

    /** Moves the cursor one cell; it stays on the board. */
    public void onKey(int keyCode) {
        int[] cursor = owner.cursor;
        if (keyCode == -3 || keyCode == Canvas.KEY_NUM4) {
            cursor[0] = Math.max(0, cursor[0] - 1);
        } else if (keyCode == -4 || keyCode == Canvas.KEY_NUM6) {
            cursor[0] = Math.min(owner.board.length - 1, cursor[0] + 1);
        } else if (keyCode == -1 || keyCode == Canvas.KEY_NUM2) {
            cursor[1] = Math.max(0, cursor[1] - 1);
        } else if (keyCode == -2 || keyCode == Canvas.KEY_NUM8) {
            cursor[1] = Math.min(owner.board[0].length - 1, cursor[1] + 1);
        }
    }

    /** A tap at (x, y) on the screen. */
    public abstract void onPointer(int x, int y);

    public void onPointerPressed(int x, int y) {
        onPointer(x, y);
    }

    /** BoardCanvas plays on 5 and fire only: # has no move of its own. */
    public void onHashKey() {
    }

    public void paint(Graphics g) {
        int size = owner.cellSize;
        g.setColor(0xe8c888);
        g.fillRect(left, top, width, height);
        for (int i = 0; i < owner.board.length; i++) {
            for (int j = 0; j < owner.board[i].length; j++) {
                int[] center = owner.cellCenter(i, j);
                g.setColor(0x806040);
                g.drawRect(center[0] - size / 2, center[1] - size / 2, size, size);
                int stone = owner.board[i][j][0];
                if (stone != 0) {
                    // The first player's stones are black, the second's white.
                    g.setColor(stone == 1 ? 0 : 0xffffff);
                    g.fillArc(center[0] - size / 2 + 2, center[1] - size / 2 + 2, size - 3,
                            size - 3, 0, 360);
                }
            }
        }
        int[] center = owner.cellCenter(owner.cursor[0], owner.cursor[1]);
        Ui.drawFocus(g, Ui.palette[50], center[0] - size / 2 - 1, center[1] - size / 2 - 1,
                size + 3, size + 3, 0);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("BaseCanvas");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

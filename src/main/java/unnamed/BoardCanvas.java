/*
 * Turns key and pointer input on a board canvas into cursor moves and move requests. Both handlers
 * read the owner's board, cursor and turn state. A select key, or a tap on the cell already under
 * the cursor, sends a move for the cursor cell through Network. A tap on any other cell only moves
 * the cursor there. Nothing happens while owner is null.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;

import calrarel.CalraRel;

public final class BoardCanvas
extends BaseCanvas {
    static {
        CalraRel.classLoaded("bge");
    }

    /**
     * Passes each key to the base handler once owner is set. It then acts only on -5 and KEY_NUM5,
     * and only on this player's turn.
     */
    @Override
    public final void onKey(int keyCode) {
        if (this.owner == null) {
            return;
        }
        int[][][] board = this.owner.board;
        // The base handler runs before the turn check, so it receives keys even when it is not
        // this player's turn.
        super.onKey(keyCode);
        if (!this.owner.isTurn()) {
            return;
        }
        switch (keyCode) {
            case -5: 
            // A move is sent only for a cell whose first value is neither 1
            // nor 2, on this player's turn, when isCellAllowed accepts it.
            case Canvas.KEY_NUM5: {
                if (board[this.owner.cursor[0]][this.owner.cursor[1]][0] == 2 || board[this.owner.cursor[0]][this.owner.cursor[1]][0] == 1 || !this.owner.isTurn() || !this.owner.isCellAllowed(new int[]{2}, this.owner.cursor)) break;
                // Waiting is cleared before the move is sent. The move carries the game id, the
                // short value 2 and the owner's cursor array.
                this.owner.setWaiting(false);
                Network.getInstance().sendMove(this.owner.gameId(), (short)2, null, this.owner.cursor);
            }
        }
    }

    /**
     * Scans cells row by row and acts on the first cell whose square of side cellSize, centred on
     * cellCenter, contains the point. A point outside every cell is ignored. For example, with
     * cellSize 15 the half-width is 7, so for a centre at (40, 60), x from 33 to 47 and y from 53
     * to 67 hit that cell, edges included.
     */
    @Override
    public final void onPointer(int x, int y) {
        if (this.owner == null) {
            return;
        }
        int[][][] board = this.owner.board;
        int i = 0;
        while (i < board.length) {
            int j = 0;
            while (j < board[i].length) {
                int[] center = this.owner.cellCenter(i, j);
                if (x >= center[0] - this.owner.cellSize / 2 && x <= center[0] + this.owner.cellSize / 2 && y >= center[1] - this.owner.cellSize / 2 && y <= center[1] + this.owner.cellSize / 2) {
                    // A tap on the cell already under the cursor acts like the select key, under
                    // the same four conditions.
                    if (i == this.owner.cursor[0] && j == this.owner.cursor[1]) {
                        if (board[this.owner.cursor[0]][this.owner.cursor[1]][0] == 2 || board[this.owner.cursor[0]][this.owner.cursor[1]][0] == 1 || !this.owner.isTurn() || !this.owner.isCellAllowed(new int[]{2}, this.owner.cursor)) {
                            return;
                        }
                        this.owner.setWaiting(false);
                        Network.getInstance().sendMove(this.owner.gameId(), (short)2, null, this.owner.cursor);
                        return;
                    }
                    // A tap on a different cell only moves the cursor and sends nothing.
                    this.owner.cursor[0] = i;
                    this.owner.cursor[1] = j;
                    return;
                }
                j++;
            }
            i++;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bge");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Runs one of five menu rows, picked by the kind given at construction: asking the server for its
 * list of games, showing the player and opponent, showing the move count and whose turn it is, or
 * saving or loading the board on the phone. Save and load write or read the room, one size byte
 * and one byte for each cell of the square board. Both then show the board on the owner screen,
 * and any failure in either shows the no-game text instead.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;

import calrarel.CalraRel;

/**
 * The rows of the board game's menus that have no action class of their own: the server's list
 * of games, the profile, the statistics, and saving and loading the board on the phone.
 */
final class GameMenuAction implements Action {
    static final int LIST = 0;
    static final int PROFILE = 1;
    static final int STATS = 2;
    static final int SAVE = 3;
    static final int LOAD = 4;
    /** The saved board: its room, its size, then one byte a cell. */
    private static final String STORE = "ola3_game_38";
    private final BaseCanvas2 owner;
    private final int kind;

    static {
        CalraRel.classLoaded("GameMenuAction");
    }

    GameMenuAction(BaseCanvas2 owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public final void run() {
        Strings labels = Strings.get();
        if (kind == LIST) {
            Ui.showProgress();
            Network.getInstance().listGames();
        } else if (kind == PROFILE) {
            Ui.showInfo(labels.playerLabel + " " + Network.getInstance().currentUser + "\n"
                    + labels.opponentLabel + " " + owner.opponent);
        } else if (kind == STATS) {
            // A game id of zero shows the no-game text; otherwise the move count and whose turn it
            // is are shown.
            Ui.showInfo(owner.gameId() == 0 ? labels.noGameText : labels.movesLabel + " "
                    + owner.moves + ", " + (owner.isTurn() ? labels.yourTurnText
                    : labels.waitTurnText));
        } else {
            try {
                if (kind == SAVE) {
                    save();
                } else {
                    load();
                }
                // An index of -1 makes setCommand show the board rather than a menu, so the saved
                // or loaded board is on screen.
                owner.setCommand(13, -1);
            } catch (Exception e) {
                Ui.showMessage(labels.noGameText);
            }
        }
    }

    private void save() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeUTF(owner.room);
        // Both loops use board.length, so the board is taken as square: a 15 by 15 board writes
        // the room, one size byte, then 225 cell bytes.
        out.writeByte(owner.board.length);
        for (int i = 0; i < owner.board.length; i++) {
            for (int j = 0; j < owner.board.length; j++) {
                out.writeByte(owner.board[i][j][0]);
            }
        }
        byte[] data = bytes.toByteArray();
        RecordStore store = RecordStore.openRecordStore(STORE, true);
        // The store holds one record: the first save adds record 1, and later saves overwrite it.
        if (store.getNumRecords() == 0) {
            store.addRecord(data, 0, data.length);
        } else {
            store.setRecord(1, data, 0, data.length);
        }
        store.closeRecordStore();
    }

    /** Puts the saved stones on the board; the game in play, if any, goes on from them. */
    private void load() throws Exception {
        RecordStore store = RecordStore.openRecordStore(STORE, false);
        // The record's bytes are read before the store closes, so the stream still works after
        // closing.
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(store.getRecord(1)));
        store.closeRecordStore();
        owner.room = in.readUTF();
        int size = in.readByte();
        owner.board = new int[size][size][1];
        owner.moves = 0;
        for (int i = 0; i < size; i++) {
            for (int j = 0; j < size; j++) {
                owner.board[i][j][0] = in.readByte();
                // Moves are recounted as the non-empty cells, so a board holding three stones
                // gives a move count of 3.
                owner.moves += owner.board[i][j][0] == 0 ? 0 : 1;
            }
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("GameMenuAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

/*
 * Stand-in for the chat server's board game part (requests 90-94), which does not exist here.
 * It pairs the first two users who ask into a room's game, keeps the game's board, lets only the
 * player whose turn it is put a stone, on a free cell, and tells both players of every move. A
 * player may take back his last stone while the other has not answered it. The game ends when
 * a player leaves it or signs out. The lobby's list names the games held. It runs under
 * ChatServer's lock, as every request does.
 */
package stub.server;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Games {
    // Requests (program -> server).
    static final int JOIN_GAME = 90, MOVE = 91, LIST_GAMES = 92, LEAVE_GAME = 93;
    // Events (server -> program).
    static final int WAITING = 200, STARTED = 201, MOVED = 202, LIST = 203, OVER = 204;
    static final int REFUSED = 205;
    // Field tags.
    static final int GAME = 70, KIND = 71, X = 72, Y = 73, SIDE = 74, OPPONENT = 75, TURN = 76;
    static final int SIZE = 77, STONE = 78;
    // Kinds of move.
    static final int PLACE = 2, TAKE_BACK = 3;
    static final int BOARD_SIZE = 15;

    static final class Game {
        final int id;
        final String room;
        /** Side 1 is the first to join and moves first; side 2 is null while he waits. */
        final String[] players = new String[2];
        final int[][] board = new int[BOARD_SIZE][BOARD_SIZE];
        int turn = 1;
        /** The last stone, which its side may take back; lastSide 0 when there is none. */
        int lastX, lastY, lastSide;

        Game(int id, String room, String first) {
            this.id = id;
            this.room = room;
            players[0] = first;
        }

        /** 1 or 2 for a player of the game, else 0. */
        int sideOf(String user) {
            return user.equals(players[0]) ? 1 : user.equals(players[1]) ? 2 : 0;
        }
    }

    final ChatServer server;
    /** Every game held, waiting or in play, by room. */
    final Map<String, Game> rooms = new LinkedHashMap<String, Game>();
    int nextId = 1;

    Games(ChatServer server) {
        this.server = server;
    }

    void handle(ChatServer.Client client, int command, List<ChatServer.Field> fields)
            throws IOException {
        if (!server.signedIn(client)) {
            return;
        }
        switch (command) {
            case JOIN_GAME: join(client, ChatServer.text(fields, ChatServer.NAME).trim()); break;
            case MOVE: move(client, fields); break;
            case LIST_GAMES: list(client); break;
            default: leave(client.user, find(ChatServer.number(fields, GAME, 0)));
        }
    }

    void join(ChatServer.Client client, String room) throws IOException {
        Game game = rooms.get(room);
        if (room.length() == 0) {
            server.notice(client, "a room name is needed");
        } else if (game == null || game.players[1] == null && game.sideOf(client.user) == 1) {
            if (game == null) {
                rooms.put(room, new Game(nextId++, room, client.user));
            }
            server.send(client, WAITING, ChatServer.concat(ChatServer.textField(ChatServer.NAME,
                    room), ChatServer.textField(ChatServer.TEXT, "waiting for a second player in "
                    + room)));
        } else if (game.players[1] != null) {
            server.notice(client, "the game in " + room + " has its players");
        } else {
            game.players[1] = client.user;
            for (int side = 1; side <= 2; side++) {
                String opponent = game.players[2 - side];
                tell(game.players[side - 1], STARTED, ChatServer.concat(
                        ChatServer.numberField(GAME, game.id, 4),
                        ChatServer.textField(ChatServer.NAME, room),
                        ChatServer.numberField(SIDE, side, 1),
                        ChatServer.textField(OPPONENT, opponent),
                        ChatServer.numberField(TURN, game.turn, 1),
                        ChatServer.numberField(SIZE, BOARD_SIZE, 1),
                        ChatServer.textField(ChatServer.TEXT, room + ": playing against "
                                + opponent)));
            }
        }
    }

    void move(ChatServer.Client client, List<ChatServer.Field> fields) throws IOException {
        Game game = find(ChatServer.number(fields, GAME, 0));
        int side = game == null || game.players[1] == null ? 0 : game.sideOf(client.user);
        long kind = ChatServer.number(fields, KIND, 0);
        int x = (int) ChatServer.number(fields, X, -1);
        int y = (int) ChatServer.number(fields, Y, -1);
        if (side == 0) {
            refuse(client, game, "you play no such game");
        } else if (kind == TAKE_BACK) {
            if (game.lastSide != side) {
                refuse(client, game, "nothing to take back");
            } else {
                game.board[game.lastX][game.lastY] = 0;
                game.lastSide = 0;
                game.turn = side;
                moved(game, game.lastX, game.lastY, 0);
            }
        } else if (kind != PLACE) {
            refuse(client, game, "unknown move " + kind);
        } else if (game.turn != side) {
            refuse(client, game, "not your turn");
        } else if (x < 0 || y < 0 || x >= BOARD_SIZE || y >= BOARD_SIZE) {
            refuse(client, game, "no such cell");
        } else if (game.board[x][y] != 0) {
            refuse(client, game, "the cell is taken");
        } else {
            game.board[x][y] = side;
            game.lastX = x;
            game.lastY = y;
            game.lastSide = side;
            game.turn = 3 - side;
            moved(game, x, y, side);
        }
    }

    /** Tells both players the cell's new stone (0 when taken back) and whose turn it is. */
    void moved(Game game, int x, int y, int stone) {
        byte[] fields = ChatServer.concat(ChatServer.numberField(GAME, game.id, 4),
                ChatServer.numberField(X, x, 1), ChatServer.numberField(Y, y, 1),
                ChatServer.numberField(STONE, stone, 1),
                ChatServer.numberField(TURN, game.turn, 1));
        tell(game.players[0], MOVED, fields);
        tell(game.players[1], MOVED, fields);
    }

    void refuse(ChatServer.Client client, Game game, String reason) throws IOException {
        server.send(client, REFUSED, ChatServer.concat(
                ChatServer.numberField(GAME, game == null ? 0 : game.id, 4),
                ChatServer.numberField(TURN, game == null ? 0 : game.turn, 1),
                ChatServer.textField(ChatServer.TEXT, reason)));
    }

    void list(ChatServer.Client client) throws IOException {
        StringBuilder text = new StringBuilder();
        for (Game game : rooms.values()) {
            text.append(game.room).append(": ").append(game.players[0]).append(game.players[1]
                    == null ? " (waiting)" : " - " + game.players[1]).append('\n');
        }
        server.send(client, LIST, ChatServer.textField(ChatServer.TEXT,
                text.length() == 0 ? "no games" : text.toString().trim()));
    }

    /** A player leaves his game, which ends; the other player is told. */
    void leave(String user, Game game) {
        if (game == null || game.sideOf(user) == 0) {
            return;
        }
        rooms.remove(game.room);
        String other = game.players[2 - game.sideOf(user)];
        if (other != null) {
            tell(other, OVER, ChatServer.concat(ChatServer.numberField(GAME, game.id, 4),
                    ChatServer.textField(ChatServer.TEXT, user + " left the game")));
        }
    }

    /** Signing out leaves every game of the user. */
    void signedOut(String user) {
        for (Game game : new ArrayList<Game>(rooms.values())) {
            leave(user, game);
        }
    }

    Game find(long id) {
        for (Game game : rooms.values()) {
            if (game.id == id) {
                return game;
            }
        }
        return null;
    }

    /** A frame to a player, if he is online. */
    void tell(String user, int command, byte[] fields) {
        ChatServer.Client client = server.online.get(user);
        if (client != null) {
            server.sendQuietly(client, command, fields);
        }
    }
}

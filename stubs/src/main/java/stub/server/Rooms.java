/*
 * Stand-in for the chat server's rooms part (requests 50-69), which does not exist here. It keeps
 * the rooms in memory: a user's own room (named after him) is made when he first joins it by key;
 * other rooms are joined by name. Messages go to all members, access requests to the room's
 * owner, and the owner's leaving removes the room. The directory lists the rooms held, and each
 * room's members a page at a time. It runs under ChatServer's lock, as every request does.
 */
package stub.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Rooms {
    // Requests (program -> server).
    static final int JOIN = 50, LEAVE = 51, LEAVE_ALL = 52, ASK = 53, MESSAGE = 54;
    static final int OPEN_DIRECTORY = 55, OPEN_ROOM_PAGE = 56, REFRESH_ROOM = 57;
    // Events (server -> program).
    static final int JOINED = 160, TEXT = 161, LEFT = 162, MEMBERS = 163, DIRECTORY = 164;
    static final int ROOM_PAGE = 165;
    // Field tags.
    static final int KEY = 40, REJOIN = 41, OWNER = 42, MEMBER_LIST = 43, SENDER = 44, LINE = 45;
    static final int MODE = 46;
    static final int PAGE = 47, ENTRY = 48;
    /** Members listed per directory page. */
    static final int PAGE_SIZE = 10;

    static final class Room {
        final String name;
        final String owner;
        final long key;
        final Set<String> members = new LinkedHashSet<String>();
        /** How the room admits members, as its owner set it at the server: 2 asks a text. */
        int mode;

        Room(String name, String owner, long key) {
            this.name = name;
            this.owner = owner;
            this.key = key;
        }
    }

    final ChatServer server;
    final Map<String, Room> rooms = new LinkedHashMap<String, Room>();
    long nextKey = 1;

    Rooms(ChatServer server) {
        this.server = server;
    }

    void handle(ChatServer.Client client, int command, List<ChatServer.Field> fields)
            throws IOException {
        if (!server.signedIn(client)) {
            return;
        }
        String name = ChatServer.text(fields, ChatServer.NAME).trim();
        switch (command) {
            case JOIN:
                join(client, name);
                break;
            case LEAVE:
                leave(client, rooms.get(name));
                break;
            case LEAVE_ALL:
                for (Room room : new ArrayList<Room>(rooms.values())) {
                    if (room.members.contains(client.user)) {
                        leave(client, room);
                    }
                }
                server.send(client, LEFT, new byte[0]);
                break;
            case ASK:
                ask(client, rooms.get(name), ChatServer.text(fields, LINE));
                break;
            case MESSAGE:
                message(client, rooms.get(name), ChatServer.text(fields, LINE));
                break;
            case OPEN_DIRECTORY:
                directory(client);
                break;
            case OPEN_ROOM_PAGE:
            case REFRESH_ROOM:
                page(client, ChatServer.number(fields, KEY, 0),
                        (int) ChatServer.number(fields, PAGE, 0));
                break;
            default:
        }
    }

    /** No name: the user's own room, made on first use. A room joined twice is shown again. */
    void join(ChatServer.Client client, String name) throws IOException {
        if (name.length() == 0) {
            name = client.user;
            if (!rooms.containsKey(name)) {
                rooms.put(name, new Room(name, client.user, nextKey++));
            }
        }
        Room room = rooms.get(name);
        if (room == null) {
            server.notice(client, "no channel named " + name);
            return;
        }
        boolean added = room.members.add(client.user);
        server.send(client, JOINED, ChatServer.concat(ChatServer.textField(ChatServer.NAME, name),
                ChatServer.numberField(KEY, room.key, 4),
                ChatServer.textField(OWNER, room.owner), ChatServer.numberField(MODE, room.mode, 1),
                memberList(room)));
        if (added) {
            tellMembers(room, client.user);
        }
    }

    /** The owner's leaving removes the room for all its members. */
    void leave(ChatServer.Client client, Room room) throws IOException {
        if (room == null || !room.members.contains(client.user)) {
            server.notice(client, "you are not in this channel");
            return;
        }
        byte[] left = ChatServer.textField(ChatServer.NAME, room.name);
        if (room.owner.equals(client.user)) {
            rooms.remove(room.name);
            for (String member : room.members) {
                ChatServer.Client other = server.online.get(member);
                if (other != null) {
                    server.sendQuietly(other, LEFT, left);
                }
            }
        } else {
            room.members.remove(client.user);
            server.send(client, LEFT, left);
            tellMembers(room, client.user);
        }
    }

    void ask(ChatServer.Client client, Room room, String text) throws IOException {
        if (room == null) {
            server.notice(client, "no such channel");
            return;
        }
        ChatServer.Client owner = server.online.get(room.owner);
        if (owner == null) {
            server.notice(client, room.owner + " is offline; the request was not delivered");
            return;
        }
        server.sendQuietly(owner, ChatServer.NOTICE, ChatServer.textField(ChatServer.TEXT,
                client.user + " asks to join " + room.name
                        + (text.length() > 0 ? ": " + text : "")));
        server.notice(client, "request sent to " + room.owner);
    }

    void message(ChatServer.Client client, Room room, String text) throws IOException {
        if (room == null || !room.members.contains(client.user)) {
            server.notice(client, "you are not in this channel");
            return;
        }
        byte[] fields = ChatServer.concat(ChatServer.textField(ChatServer.NAME, room.name),
                ChatServer.textField(SENDER, client.user), ChatServer.textField(LINE, text));
        for (String member : room.members) {
            ChatServer.Client other = server.online.get(member);
            if (other != null) {
                server.sendQuietly(other, TEXT, fields);
            }
        }
    }

    /** Each room: key, name and member count, in the order made. */
    void directory(ChatServer.Client client) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Room room : rooms.values()) {
            ChatServer.write(out, ChatServer.numberField(KEY, room.key, 4));
            ChatServer.write(out, ChatServer.textField(ChatServer.NAME, room.name));
            ChatServer.write(out, ChatServer.numberField(PAGE, room.members.size(), 4));
        }
        server.send(client, DIRECTORY, out.toByteArray());
    }

    /** The room's members from index start, PAGE_SIZE at most. */
    void page(ChatServer.Client client, long key, int start) throws IOException {
        Room room = null;
        for (Room each : rooms.values()) {
            if (each.key == key) {
                room = each;
            }
        }
        if (room == null) {
            server.notice(client, "no such channel");
            return;
        }
        List<String> members = new ArrayList<String>(room.members);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ChatServer.write(out, ChatServer.textField(ChatServer.NAME, room.name));
        ChatServer.write(out, ChatServer.numberField(KEY, room.key, 4));
        ChatServer.write(out, ChatServer.numberField(PAGE, start, 4));
        for (int i = start; i < members.size() && i < start + PAGE_SIZE; i++) {
            ChatServer.write(out, ChatServer.textField(ENTRY, members.get(i)));
        }
        server.send(client, ROOM_PAGE, out.toByteArray());
    }

    /** A user who signs out is out of the rooms he was in; his own room stays for his return. */
    void signedOut(String user) {
        for (Room room : rooms.values()) {
            if (room.members.remove(user)) {
                tellMembers(room, user);
            }
        }
    }

    /** The other members learn who is in the room now. */
    void tellMembers(Room room, String changed) {
        byte[] fields = ChatServer.concat(ChatServer.textField(ChatServer.NAME, room.name),
                memberList(room));
        for (String member : room.members) {
            ChatServer.Client other = server.online.get(member);
            if (other != null && !member.equals(changed)) {
                server.sendQuietly(other, MEMBERS, fields);
            }
        }
    }

    static byte[] memberList(Room room) {
        return ChatServer.textField(MEMBER_LIST, String.join(",", room.members));
    }
}

/*
 * Stand-in for the chat server, which does not exist here. It speaks the client/server protocol
 * (program <-> chat server) with the program's client, unnamed.Network. It keeps accounts,
 * passwords, who is online and buddy lists in memory, serves the pages of stubs/pages (Pages),
 * answers every request from that state (no canned answers) and routes events to the connected
 * clients. Each area's requests are handled by a part of its own (Buddies, Chats, Rooms, Vip,
 * Media, Start, Games). It listens on 127.0.0.1 only, never on other interfaces.
 */
package stub.server;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ChatServer {
    // Requests (program -> server).
    static final int LOGIN = 1, LOGOUT = 2, REGISTER = 3, OPEN_SESSION = 4, EXIT = 5;
    static final int SET_MODE = 10, SHOW_PAGE = 11;
    static final int ADD_FRIEND = 20, REMOVE_FRIEND = 21, BLOCK_FRIEND = 22;
    // Answers and events (server -> program).
    static final int LOGIN_OK = 100, LOGIN_FAILED = 101, REGISTER_OK = 102, REGISTER_FAILED = 103;
    static final int LOGGED_OUT = 104, SESSION = 105, NOTICE = 106, BUDDY_LIST = 107, PAGE = 108;
    // Field tags.
    static final int NAME = 1, TEXT = 2, NUMBER = 3, PASSWORD = 4, LANG = 5, PROVIDER = 6;
    static final int GROUP = 21, GROUP_TYPE = 20, BUDDY = 7, ALIAS = 22, STATUS = 12;

    /** Larger frames are taken as garbage: an upload, the largest, is one phone file. */
    static final int MAX_FRAME = 16 << 20;
    static final String DEFAULT_GROUP = "Friends";

    final int requestedPort;
    ServerSocket listener;
    Thread acceptor;

    // All state below is guarded by this object's lock.
    final Map<String, String> accounts = new HashMap<String, String>();
    final Map<String, Client> online = new HashMap<String, Client>();
    final Map<String, Map<String, List<String>>> buddyLists =
            new HashMap<String, Map<String, List<String>>>();
    final Map<String, Set<String>> blocked = new HashMap<String, Set<String>>();
    final Set<Client> clients = new HashSet<Client>();
    /** Buddy lists: requests, presence and permissions toward buddies, aliases (Buddies.java). */
    final Buddies buddies = new Buddies(this);
    /** Chats: messages, conferences, mobile chats (Chats.java). */
    final Chats chats = new Chats(this);
    /** Rooms: members, messages, access requests, the directory (Rooms.java). */
    final Rooms rooms = new Rooms(this);
    /** VIP and Ken: balances, top-ups, VIP orders, catalogue, order forms (Vip.java). */
    final Vip vip = new Vip(this);
    /** The board game: rooms' games, their boards and turns (Games.java). */
    final Games games = new Games(this);
    /** Media: uploads, their content, records and favourites (Media.java). */
    final Media media = new Media(this);
    /** The picture viewer's item statuses and page texts (Start.java). */
    final Start start = new Start(this);

    /** One tagged field of a frame. */
    static final class Field {
        final int tag;
        final byte[] data;

        Field(int tag, byte[] data) {
            this.tag = tag;
            this.data = data;
        }
    }

    /** A frame that breaks the format; its connection is closed. */
    static final class MalformedFrame extends IOException {
        private static final long serialVersionUID = 1L;

        MalformedFrame(String reason) {
            super(reason);
        }
    }

    /** One program's connection; user is null while nobody is signed in on it. */
    final class Client {
        final Socket socket;
        final DataInputStream in;
        final DataOutputStream out;
        String user;
        int mode = 1;

        Client(Socket socket) throws IOException {
            this.socket = socket;
            this.in = new DataInputStream(socket.getInputStream());
            this.out = new DataOutputStream(socket.getOutputStream());
        }
    }

    public ChatServer(int port) {
        this.requestedPort = port;
    }

    public static void main(String[] args) throws Exception {
        ChatServer server = new ChatServer(args.length > 0 ? Integer.parseInt(args[0]) : 5050);
        server.start();
        System.out.println("chat server stand-in listening on 127.0.0.1:" + server.port());
        server.acceptor.join();
    }

    /** Binds 127.0.0.1 only and accepts in a background daemon thread. */
    public void start() throws IOException {
        listener = new ServerSocket(requestedPort, 50, InetAddress.getByName("127.0.0.1"));
        acceptor = daemon(new Runnable() {
            public void run() {
                acceptLoop();
            }
        }, "chat-server-accept");
    }

    public int port() {
        return listener == null ? requestedPort : listener.getLocalPort();
    }

    /** Closes the listening socket and every client connection. */
    public void stop() {
        closeQuietly(listener);
        List<Client> all;
        synchronized (this) {
            all = new ArrayList<Client>(clients);
        }
        for (Client client : all) {
            closeQuietly(client.socket);
        }
    }

    /** A text from a phone outside: it reaches the users who have a chat open with the number. */
    public synchronized void textFromMobile(long number, String sender, String text) {
        chats.fromMobile(number, sender, text);
    }

    /** The operator's Ken top-up of an account (a paid text message): only a test calls it. */
    public synchronized void creditKen(String user, long ken) {
        vip.credit(user.toLowerCase(), ken);
    }

    public synchronized long kenOf(String user) {
        return vip.balance(user.toLowerCase());
    }

    /** The catalogue items and the orders sent through the server, as "user: text". */
    public synchronized List<String> itemsSent() {
        return new ArrayList<String>(vip.itemsSent);
    }

    public synchronized List<String> ordersSent() {
        return new ArrayList<String>(vip.orders);
    }

    /**
     * A room owner's choice, made at the server (the program has no command for it), of how his
     * room admits members: 2 has an access request carry a text. Only a test calls it.
     */
    public synchronized void setRoomMode(String room, int mode) {
        rooms.rooms.get(room).mode = mode;
    }

    /** Seeds an account, as REGISTER would store it. */
    public synchronized void addAccount(String name, String password) {
        accounts.put(name.toLowerCase(), password);
    }

    static Thread daemon(Runnable body, String name) {
        Thread thread = new Thread(body, name);
        thread.setDaemon(true);
        thread.start();
        return thread;
    }

    void acceptLoop() {
        try {
            while (true) {
                final Client client = new Client(listener.accept());
                synchronized (this) {
                    clients.add(client);
                }
                daemon(new Runnable() {
                    public void run() {
                        serve(client);
                    }
                }, "chat-server-client");
            }
        } catch (IOException e) {
            // The listener was closed by stop(): nothing more to accept.
        }
    }

    /** Reads frames until the connection ends or a frame is malformed. */
    void serve(Client client) {
        try {
            while (true) {
                int command = client.in.readUnsignedShort();
                int length = client.in.readInt();
                if (length < 0 || length > MAX_FRAME) {
                    throw new MalformedFrame("frame length " + length);
                }
                byte[] data = new byte[length];
                client.in.readFully(data);
                handle(client, command, parse(data));
            }
        } catch (IOException e) {
            // End of stream, a closed socket or a malformed frame: this connection is done.
        } finally {
            disconnect(client);
        }
    }

    synchronized void disconnect(Client client) {
        clients.remove(client);
        signOut(client);
        closeQuietly(client.socket);
    }

    synchronized void handle(Client client, int command, List<Field> fields)
            throws IOException {
        if (command == Chats.MESSAGE && vip.orderMessage(client, fields)) {
            return;
        }
        switch (command) {
            case LOGIN: login(client, fields); break;
            case LOGOUT: logout(client); break;
            case REGISTER: register(client, fields); break;
            case OPEN_SESSION: openSession(client); break;
            case EXIT: logout(client); closeQuietly(client.socket); break;
            case SET_MODE: setMode(client, fields); break;
            case SHOW_PAGE: showPage(client, fields); break;
            case ADD_FRIEND: addFriend(client, fields); break;
            case REMOVE_FRIEND: removeFriend(client, fields); break;
            case BLOCK_FRIEND: blockFriend(client, fields); break;
            case Buddies.LIST: case Buddies.ASK_STATUS: case Buddies.ASK_INFO:
            case Buddies.SET_PRESENCE: case Buddies.SET_PERMISSION: case Buddies.ACCEPT:
            case Buddies.DECLINE: case Buddies.MOVE: case Buddies.CREATE_GROUP: case Buddies.RENAME:
                buddies.handle(client, command, fields); break;
            case Chats.MESSAGE: case Chats.MOBILE_MESSAGE: case Chats.CONFERENCE_MESSAGE:
            case Chats.TIMED_MESSAGE: case Chats.CLOSE_CHAT: case Chats.OPEN_CHAT: case Chats.INVITE:
            case Chats.KICK: case Chats.LEAVE: case Chats.TYPED_CODE:
                chats.handle(client, command, fields); break;
            case Rooms.JOIN: case Rooms.LEAVE: case Rooms.LEAVE_ALL: case Rooms.ASK:
            case Rooms.MESSAGE: case Rooms.OPEN_DIRECTORY: case Rooms.OPEN_ROOM_PAGE:
            case Rooms.REFRESH_ROOM:
                rooms.handle(client, command, fields); break;
            case Vip.VIP_ORDER: case Vip.SEND_ITEM: case Vip.ASK_VIP: case Vip.ASK_HISTORY:
            case Vip.ASK_ORDER_FORM:
                vip.handle(client, command, fields); break;
            case Media.UPLOAD_PHOTO: case Media.UPLOAD_FILE: case Media.FETCH_MEDIA:
            case Media.REPORT_TAG: case Media.REMOVE_TAG: case Media.REMOVE_ITEM:
            case Media.ACCEPT_RECORD: case Media.REJECT_RECORD: case Media.CONFIRM_RECORDS:
            case Media.RECORD_NAMED:
                media.handle(client, command, fields); break;
            case Start.ITEM_STATUS: case Start.PAGE_TEXT: start.handle(client, command, fields); break;
            case Games.JOIN_GAME: case Games.MOVE: case Games.LIST_GAMES: case Games.LEAVE_GAME:
                games.handle(client, command, fields); break;
            default: notice(client, "unknown request " + command);
        }
    }

    // ---- Requests. Each runs under the server's lock, so answers follow state changes in order.

    void login(Client client, List<Field> fields) throws IOException {
        String name = text(fields, NAME).toLowerCase();
        String password = accounts.get(name);
        // There is no Yahoo gateway here: sign-ins through it (provider 1) are checked against
        // the same accounts.
        if (password == null) {
            send(client, LOGIN_FAILED, textField(TEXT, "unknown user"));
        } else if (!password.equals(text(fields, PASSWORD))) {
            send(client, LOGIN_FAILED, textField(TEXT, "wrong password"));
        } else {
            signIn(client, name, text(fields, LANG));
        }
    }

    void signIn(Client client, String name, String lang) throws IOException {
        if (client.user != null && !client.user.equals(name)) {
            signOut(client);
        }
        Client older = online.get(name);
        if (older != null && older != client) {
            // The newer login wins; the older connection learns it was signed out.
            older.user = null;
            sendQuietly(older, LOGGED_OUT, new byte[0]);
            closeQuietly(older.socket);
        }
        client.user = name;
        client.mode = 1;
        online.put(name, client);
        String welcome = "vn".equals(lang) ? "Xin ch\u00e0o, " + name : "Welcome, " + name;
        send(client, LOGIN_OK, concat(textField(NAME, name), textField(TEXT, welcome),
                buddyListFields(name)));
        tellWatchers(name);
        media.signedIn(client);
        buddies.signedIn(client);
        chats.signedIn(client);
    }

    void logout(Client client) throws IOException {
        signOut(client);
        send(client, LOGGED_OUT, new byte[0]);
    }

    /** Marks the connection's user offline; those who list him see it. */
    void signOut(Client client) {
        String name = client.user;
        client.user = null;
        if (name != null && online.get(name) == client) {
            online.remove(name);
            games.signedOut(name);
            rooms.signedOut(name);
            tellWatchers(name);
        }
    }

    void register(Client client, List<Field> fields) throws IOException {
        String name = text(fields, NAME).toLowerCase();
        String password = text(fields, PASSWORD);
        if (name.length() == 0 || password.length() == 0) {
            send(client, REGISTER_FAILED, textField(TEXT, "name and password are needed"));
        } else if (accounts.containsKey(name)) {
            send(client, REGISTER_FAILED, textField(TEXT, "name " + name + " is taken"));
        } else {
            accounts.put(name, password);
            send(client, REGISTER_OK, concat(textField(NAME, name),
                    textField(TEXT, "account " + name + " created")));
        }
    }

    void openSession(Client client) throws IOException {
        if (signedIn(client)) {
            send(client, SESSION, textField(TEXT, client.user + " is signed in; users online: "
                    + online.size()));
        }
    }

    void setMode(Client client, List<Field> fields) throws IOException {
        long mode = number(fields, NUMBER, -1);
        if (!signedIn(client)) {
            return;
        }
        if (mode != 0 && mode != 1) {
            notice(client, "unknown mode " + mode);
            return;
        }
        client.mode = (int) mode;
        // Going invisible looks like signing out to others, so their lists change too.
        tellWatchers(client.user);
    }

    void showPage(Client client, List<Field> fields) throws IOException {
        String name = text(fields, NAME);
        String page = "ranking".equals(name) ? buddies.rankingPage()
                : "home".equals(name) ? buddies.homePage(client.user) : Pages.read(name);
        send(client, PAGE, concat(textField(NAME, name),
                textField(TEXT, page == null ? "page not found" : page)));
    }

    void addFriend(Client client, List<Field> fields) throws IOException {
        if (!signedIn(client)) {
            return;
        }
        String name = text(fields, NAME).toLowerCase();
        String group = text(fields, GROUP);
        String reason = refusal(client.user, name);
        if (reason != null) {
            notice(client, reason);
            return;
        }
        blockedBy(client.user).remove(name);
        String groupName = group.length() == 0 ? DEFAULT_GROUP : group;
        List<String> buddies = listOf(client.user).get(groupName);
        if (buddies == null) {
            buddies = new ArrayList<String>();
            listOf(client.user).put(groupName, buddies);
        }
        buddies.add(name);
        sendBuddyList(client);
        this.buddies.added(client.user, name);
    }

    /** Why a friend cannot be added, or null when he can. */
    String refusal(String user, String name) {
        if (!accounts.containsKey(name)) {
            return "no user named " + name;
        }
        if (name.equals(user)) {
            return "you cannot add yourself";
        }
        if (inList(user, name)) {
            return name + " is already in your list";
        }
        return null;
    }

    void removeFriend(Client client, List<Field> fields) throws IOException {
        if (signedIn(client)) {
            removeFromList(client.user, text(fields, NAME).toLowerCase());
            sendBuddyList(client);
        }
    }

    void blockFriend(Client client, List<Field> fields) throws IOException {
        if (signedIn(client)) {
            String name = text(fields, NAME).toLowerCase();
            blockedBy(client.user).add(name);
            removeFromList(client.user, name);
            sendBuddyList(client);
        }
    }

    // ---- State helpers.

    /** Requests that need a user answer NOTICE "not signed in" without one. */
    boolean signedIn(Client client) throws IOException {
        if (client.user == null) {
            notice(client, "not signed in");
            return false;
        }
        return true;
    }

    /** Shows as online: signed in now and not invisible. */
    boolean visible(String name) {
        Client client = online.get(name);
        return client != null && client.mode == 1;
    }

    Map<String, List<String>> listOf(String user) {
        Map<String, List<String>> list = buddyLists.get(user);
        if (list == null) {
            list = new LinkedHashMap<String, List<String>>();
            buddyLists.put(user, list);
        }
        return list;
    }

    Set<String> blockedBy(String user) {
        Set<String> names = blocked.get(user);
        if (names == null) {
            names = new HashSet<String>();
            blocked.put(user, names);
        }
        return names;
    }

    boolean inList(String user, String name) {
        for (List<String> buddies : listOf(user).values()) {
            if (buddies.contains(name)) {
                return true;
            }
        }
        return false;
    }

    /** Groups stay when emptied: they are the user's, not the buddy's. */
    void removeFromList(String user, String name) {
        for (List<String> buddies : listOf(user).values()) {
            buddies.remove(name);
        }
    }

    /** Sends a fresh buddy list to every online user who lists this one. */
    void tellWatchers(String name) {
        for (Client watcher : new ArrayList<Client>(online.values())) {
            if (inList(watcher.user, name)) {
                sendQuietly(watcher, BUDDY_LIST, buddyListFields(watcher.user));
            }
        }
    }

    void sendBuddyList(Client client) throws IOException {
        send(client, BUDDY_LIST, buddyListFields(client.user));
    }

    /** Each group (name, type 0), then each buddy in it, as Buddies.writeBuddy writes him. */
    byte[] buddyListFields(String user) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Map.Entry<String, List<String>> group : listOf(user).entrySet()) {
            write(out, textField(GROUP, group.getKey()));
            write(out, numberField(GROUP_TYPE, 0, 1));
            for (String buddy : group.getValue()) {
                buddies.writeBuddy(out, user, buddy);
            }
        }
        return out.toByteArray();
    }

    // ---- Frames and fields.

    void notice(Client client, String text) throws IOException {
        send(client, NOTICE, textField(TEXT, text));
    }

    /** Writes one frame: command, length, fields. Callers hold the lock, so frames never mix. */
    void send(Client client, int command, byte[] fields) throws IOException {
        client.out.writeShort(command);
        client.out.writeInt(fields.length);
        client.out.write(fields);
        client.out.flush();
    }

    /** For frames to other connections: a broken one must not fail the sender's request. */
    void sendQuietly(Client client, int command, byte[] fields) {
        try {
            send(client, command, fields);
        } catch (IOException e) {
            // That connection's own thread notices the break and cleans up.
        }
    }

    /** Splits a frame's data into its fields, in order; a field past the end is malformed. */
    static List<Field> parse(byte[] data) throws MalformedFrame {
        List<Field> fields = new ArrayList<Field>();
        int at = 0;
        while (at < data.length) {
            if (data.length - at < 5) {
                throw new MalformedFrame("truncated field header");
            }
            int tag = data[at] & 0xFF;
            int size = ((data[at + 1] & 0xFF) << 24) | ((data[at + 2] & 0xFF) << 16)
                    | ((data[at + 3] & 0xFF) << 8) | (data[at + 4] & 0xFF);
            at += 5;
            if (size < 0 || size > data.length - at) {
                throw new MalformedFrame("field size " + size);
            }
            byte[] value = new byte[size];
            System.arraycopy(data, at, value, 0, size);
            fields.add(new Field(tag, value));
            at += size;
        }
        return fields;
    }

    static Field find(List<Field> fields, int tag) {
        for (Field field : fields) {
            if (field.tag == tag) {
                return field;
            }
        }
        return null;
    }

    /** The first field with this tag as UTF-8 text; "" when it is missing. */
    static String text(List<Field> fields, int tag) {
        Field field = find(fields, tag);
        return field == null ? "" : new String(field.data, StandardCharsets.UTF_8);
    }

    /** The first field with this tag as a signed big-endian number; the fallback when missing. */
    static long number(List<Field> fields, int tag, long fallback) throws MalformedFrame {
        Field field = find(fields, tag);
        if (field == null) {
            return fallback;
        }
        if (field.data.length < 1 || field.data.length > 8) {
            throw new MalformedFrame("number of " + field.data.length + " bytes");
        }
        long value = field.data[0]; // The first byte carries the sign.
        for (int i = 1; i < field.data.length; i++) {
            value = (value << 8) | (field.data[i] & 0xFF);
        }
        return value;
    }

    static byte[] textField(int tag, String text) {
        return field(tag, text.getBytes(StandardCharsets.UTF_8));
    }

    /** A number of size bytes (1, 2, 4 or 8), most significant first. */
    static byte[] numberField(int tag, long value, int size) {
        byte[] data = new byte[size];
        for (int i = 0; i < size; i++) {
            data[i] = (byte) (value >>> (8 * (size - 1 - i)));
        }
        return field(tag, data);
    }

    static byte[] field(int tag, byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream fieldOut = new DataOutputStream(out);
        try {
            fieldOut.writeByte(tag);
            fieldOut.writeInt(data.length);
            fieldOut.write(data);
        } catch (IOException e) {
            throw new IllegalStateException(e); // A byte array stream does not fail.
        }
        return out.toByteArray();
    }

    static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            write(out, part);
        }
        return out.toByteArray();
    }

    static void write(ByteArrayOutputStream out, byte[] bytes) {
        out.write(bytes, 0, bytes.length);
    }

    static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            // Already closed or broken: either way it is gone.
        }
    }
}

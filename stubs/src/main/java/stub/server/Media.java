/*
 * Stand-in for the chat server's media part (requests 80-89), which does not exist here. It
 * stores each upload (photo or file, with its caption) and hands it to its recipient: a photo
 * as a media message, a file first as a record offered, which becomes a media message when
 * accepted. It serves an item's content to the users it was sent between, and keeps each
 * account's records (offered, accepted, confirmed), favourites and reported tags. A recipient
 * who is offline gets his messages and offers when he signs in. It runs under ChatServer's
 * lock, as every request does.
 */
package stub.server;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Media {
    // Requests (program -> server).
    static final int UPLOAD_PHOTO = 80, UPLOAD_FILE = 81, FETCH_MEDIA = 82, REPORT_TAG = 83;
    static final int REMOVE_TAG = 84, REMOVE_ITEM = 85, ACCEPT_RECORD = 86, REJECT_RECORD = 87;
    static final int CONFIRM_RECORDS = 88, RECORD_NAMED = 89;
    // Answers and events (server -> program).
    static final int MEDIA_MESSAGE = 190, MEDIA = 191, RECORD_OFFER = 192;
    // Field tags.
    static final int DATA = 60, RECIPIENT = 61, MEDIA_ID = 62, KIND = 63, FILE = 64, TIME = 65;
    static final int RECORD = 66, FLAG = 67, OP = 68, TYPE = 69;
    /** Record states. */
    static final int OFFERED = 0, CONFIRMED = 1, ACCEPTED = 2;

    /** One upload: who sent it to whom, its file name, media kind, caption and content. */
    static final class Item {
        final long id;
        final String from, to, name, caption;
        final int kind;
        final byte[] data;
        final long time = System.currentTimeMillis();
        int state = OFFERED;

        Item(long id, String from, String to, String name, int kind, String caption, byte[] data) {
            this.id = id;
            this.from = from;
            this.to = to;
            this.name = name;
            this.kind = kind;
            this.caption = caption;
            this.data = data;
        }
    }

    final ChatServer server;
    final Map<Long, Item> items = new HashMap<Long, Item>();
    /** Each account's records: the files offered to it, by id. */
    final Map<String, List<Item>> records = new HashMap<String, List<Item>>();
    final Map<String, Set<String>> favourites = new HashMap<String, Set<String>>();
    final Set<String> reported = new LinkedHashSet<String>();
    /** Frames for users who were offline, sent when they sign in. */
    final Map<String, List<Object[]>> pending = new HashMap<String, List<Object[]>>();
    long nextId = 1;

    Media(ChatServer server) {
        this.server = server;
    }

    void handle(ChatServer.Client client, int command, List<ChatServer.Field> fields)
            throws IOException {
        if (!server.signedIn(client)) {
            return;
        }
        switch (command) {
            case UPLOAD_PHOTO: case UPLOAD_FILE: upload(client, command, fields); break;
            case FETCH_MEDIA: fetch(client, fields); break;
            case REPORT_TAG:
                reported.add(ChatServer.text(fields, ChatServer.NAME));
                server.notice(client, "reported");
                break;
            case REMOVE_TAG:
                server.notice(client, reported.remove(ChatServer.text(fields, ChatServer.NAME))
                        ? "report withdrawn" : "nothing reported");
                break;
            case REMOVE_ITEM: removeItem(client, fields); break;
            case ACCEPT_RECORD: case REJECT_RECORD: answerOffer(client, command, fields); break;
            case CONFIRM_RECORDS: confirm(client, fields); break;
            case RECORD_NAMED: named(client, fields); break;
            default: break;
        }
    }

    /** The media kind of a file name: 1 picture, 2 video, 3 sound, 0 any other file. */
    static int kindOf(String name) {
        String lower = name.toLowerCase();
        String extension = lower.substring(lower.lastIndexOf('.') + 1);
        if ("jpg jpeg png gif bmp".contains(extension)) {
            return 1;
        }
        if ("3gp mp4 avi".contains(extension)) {
            return 2;
        }
        if ("amr wav mp3 mid".contains(extension)) {
            return 3;
        }
        return 0;
    }

    void upload(ChatServer.Client client, int command, List<ChatServer.Field> fields)
            throws IOException {
        String to = ChatServer.text(fields, RECIPIENT).toLowerCase();
        String path = ChatServer.text(fields, FILE);
        ChatServer.Field data = ChatServer.find(fields, DATA);
        if (!server.accounts.containsKey(to)) {
            server.notice(client, "no user named " + to);
            return;
        }
        if (data == null || data.data.length == 0) {
            server.notice(client, "the file is empty");
            return;
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        int kind = kindOf(name);
        if (command == UPLOAD_PHOTO && kind != 1) {
            server.notice(client, name + " is not a picture");
            return;
        }
        Item item = new Item(nextId++, client.user, to, name, kind,
                ChatServer.text(fields, ChatServer.TEXT), data.data);
        items.put(item.id, item);
        if (command == UPLOAD_PHOTO) {
            item.state = ACCEPTED;
            deliver(to, MEDIA_MESSAGE, messageFields(item));
            server.notice(client, "photo sent to " + to);
        } else {
            recordsOf(to).add(item);
            deliver(to, RECORD_OFFER, ChatServer.concat(
                    ChatServer.textField(ChatServer.NAME, item.from),
                    ChatServer.numberField(RECORD, item.id, 8),
                    ChatServer.textField(FILE, item.name),
                    ChatServer.numberField(TYPE, item.kind, 2)));
            server.notice(client, "file offered to " + to);
        }
    }

    byte[] messageFields(Item item) {
        return ChatServer.concat(ChatServer.textField(ChatServer.NAME, item.from),
                ChatServer.textField(ChatServer.TEXT, item.caption),
                ChatServer.textField(MEDIA_ID, String.valueOf(item.id)),
                ChatServer.numberField(KIND, item.kind, 1),
                ChatServer.textField(FILE, item.name),
                ChatServer.numberField(TIME, item.time, 8));
    }

    /** Sends now to an online user, else when he signs in. */
    void deliver(String to, int command, byte[] frame) {
        ChatServer.Client target = server.online.get(to);
        if (target != null) {
            server.sendQuietly(target, command, frame);
            return;
        }
        List<Object[]> waiting = pending.get(to);
        if (waiting == null) {
            waiting = new ArrayList<Object[]>();
            pending.put(to, waiting);
        }
        waiting.add(new Object[] { command, frame });
    }

    /** Called by ChatServer.signIn: what came while the user was offline. */
    void signedIn(ChatServer.Client client) {
        List<Object[]> waiting = pending.remove(client.user);
        if (waiting != null) {
            for (Object[] frame : waiting) {
                server.sendQuietly(client, (Integer) frame[0], (byte[]) frame[1]);
            }
        }
    }

    /** The item of a media id, if it was sent to or by this user and not removed. */
    Item itemFor(ChatServer.Client client, String id) {
        try {
            Item item = items.get(Long.parseLong(id));
            if (item != null && (client.user.equals(item.to) || client.user.equals(item.from))
                    && (item.state != OFFERED || client.user.equals(item.from))) {
                return item;
            }
        } catch (NumberFormatException e) {
            // Not an id of this server.
        }
        return null;
    }

    void fetch(ChatServer.Client client, List<ChatServer.Field> fields) throws IOException {
        Item item = itemFor(client, ChatServer.text(fields, MEDIA_ID));
        int step = (int) ChatServer.number(fields, OP, 0);
        if (item != null && step != 0) {
            // The player's next (1) or previous (-1): a neighbour among the user's received media.
            List<Item> mine = recordsOf(client.user);
            int at = mine.indexOf(item) < 0 ? -1 : mine.indexOf(item) + step;
            item = at >= 0 && at < mine.size() && mine.get(at).state != OFFERED ? mine.get(at)
                    : null;
        }
        if (item == null) {
            server.notice(client, "no such media");
            return;
        }
        server.send(client, MEDIA, ChatServer.concat(
                ChatServer.textField(ChatServer.NAME, item.from),
                ChatServer.textField(MEDIA_ID, String.valueOf(item.id)),
                ChatServer.numberField(KIND, item.kind, 1),
                ChatServer.textField(FILE, item.name),
                ChatServer.field(DATA, item.data)));
    }

    void removeItem(ChatServer.Client client, List<ChatServer.Field> fields) throws IOException {
        Item item = itemFor(client, ChatServer.text(fields, MEDIA_ID));
        if (item == null) {
            server.notice(client, "no such media");
            return;
        }
        items.remove(item.id);
        recordsOf(item.to).remove(item);
        server.notice(client, item.name + " removed");
    }

    /** Accepting hands the file over as a media message; either way its sender is told. */
    void answerOffer(ChatServer.Client client, int command, List<ChatServer.Field> fields)
            throws IOException {
        long id = ChatServer.number(fields, RECORD, -1);
        Item item = items.get(id);
        if (item == null || !client.user.equals(item.to) || item.state != OFFERED) {
            server.notice(client, "no such offer");
            return;
        }
        if (command == ACCEPT_RECORD) {
            item.state = ACCEPTED;
            server.send(client, MEDIA_MESSAGE, ChatServer.concat(messageFields(item),
                    ChatServer.numberField(RECORD, item.id, 8)));
            deliver(item.from, ChatServer.NOTICE, ChatServer.textField(ChatServer.TEXT,
                    client.user + " accepted " + item.name));
        } else {
            items.remove(id);
            recordsOf(client.user).remove(item);
            deliver(item.from, ChatServer.NOTICE, ChatServer.textField(ChatServer.TEXT,
                    client.user + " refused " + item.name));
            server.notice(client, item.name + " refused");
        }
    }

    /** Sets the state of the user's records: each RECORD field is followed by its FLAG. */
    void confirm(ChatServer.Client client, List<ChatServer.Field> fields) throws IOException {
        int count = 0;
        for (int i = 0; i + 1 < fields.size(); i++) {
            if (fields.get(i).tag == RECORD && fields.get(i + 1).tag == FLAG) {
                Item item = items.get(ChatServer.number(fields.subList(i, i + 1), RECORD, -1));
                if (item != null && recordsOf(client.user).contains(item)) {
                    item.state = (int) ChatServer.number(fields.subList(i + 1, i + 2), FLAG, 0);
                    count++;
                }
            }
        }
        server.notice(client, count + " records confirmed");
    }

    /** Ops: 1 delete a record (quietly), 2 delete one and tell what remains, 3 and 4 favourites. */
    void named(ChatServer.Client client, List<ChatServer.Field> fields) throws IOException {
        String name = ChatServer.text(fields, ChatServer.NAME);
        long op = ChatServer.number(fields, OP, 0);
        if (op == 1 || op == 2) {
            List<Item> mine = recordsOf(client.user);
            Item found = null;
            for (Item item : mine) {
                if (item.name.equals(name)) {
                    found = item;
                }
            }
            if (found == null) {
                server.notice(client, "no record " + name);
                return;
            }
            mine.remove(found);
            if (op == 2) {
                server.notice(client, name + " deleted; records left: " + mine.size());
            }
        } else if (op == 3) {
            Item item = itemFor(client, name);
            String shown = item == null ? name : item.name;
            server.notice(client, favouritesOf(client.user).remove(name)
                    ? shown + " is no longer kept" : shown + " was not kept");
        } else if (op == 4) {
            Item item = itemFor(client, name);
            if (item == null) {
                server.notice(client, "no such media");
                return;
            }
            favouritesOf(client.user).add(name);
            server.notice(client, item.name + " kept");
        }
    }

    List<Item> recordsOf(String user) {
        List<Item> list = records.get(user);
        if (list == null) {
            list = new ArrayList<Item>();
            records.put(user, list);
        }
        return list;
    }

    Set<String> favouritesOf(String user) {
        Set<String> set = favourites.get(user);
        if (set == null) {
            set = new LinkedHashSet<String>();
            favourites.put(user, set);
        }
        return set;
    }
}

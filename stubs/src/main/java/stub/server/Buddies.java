/*
 * Stand-in for the chat server's buddy-list part (requests 23-39, events 110-139), which does not
 * exist here. It keeps, in memory, the buddy requests not answered yet, how each user shows to
 * each of his buddies (away, busy), what he lets each of them do (permission bits) and the
 * aliases he gave them, and pushes to a signed-in user what concerns him: a request, a buddy's
 * status, and at sign-in the picture of the VIP icons. It runs under ChatServer's lock, as every
 * request does.
 */
package stub.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Buddies {
    // Requests (program -> server).
    static final int LIST = 23, ASK_STATUS = 24, ASK_INFO = 25, SET_PRESENCE = 26;
    static final int SET_PERMISSION = 27, ACCEPT = 28, DECLINE = 29, MOVE = 30;
    static final int CREATE_GROUP = 31, RENAME = 32;
    // Events (server -> program).
    static final int REQUEST = 110, STATUS_EVENT = 111, INFO = 112, VIP_ICONS = 113;
    // Field tags; 12, 13 and 62 are those of the buddy list.
    static final int INDEX = 23, ICON_VERSION = 24, ICON_DATA = 25;
    static final int STATUS_TEXT = 13, PERMISSION = 62;
    /** The VIP icons the program draws: this many squares of this size, side by side. */
    static final int ICON_COUNT = 8, ICON_SIZE = 12, ICON_SHEET_VERSION = 1;
    /** Status codes as the program reads them: 2 online, 0 offline. */
    static final int ONLINE = 2, OFFLINE = 0;
    /** Permission bits a user sets toward a buddy: refused to see him online, ... */
    static final int HIDE_STATUS = 2, NO_MESSAGES = 4, NO_PROFILE = 8;

    final ChatServer server;
    /** For each user, who asked to add him and waits for his answer. */
    final Map<String, Set<String>> requests = new HashMap<String, Set<String>>();
    /** user -> buddy -> how the user shows to him (1 away, 2 busy). */
    final Map<String, Map<String, Integer>> presence = new HashMap<String, Map<String, Integer>>();
    /** user -> buddy -> permission bits the user set toward him. */
    final Map<String, Map<String, Integer>> permissions =
            new HashMap<String, Map<String, Integer>>();
    /** user -> buddy -> the alias the user gave him. */
    final Map<String, Map<String, String>> aliases = new HashMap<String, Map<String, String>>();

    Buddies(ChatServer server) {
        this.server = server;
    }

    void handle(ChatServer.Client client, int command, List<ChatServer.Field> fields)
            throws IOException {
        if (!server.signedIn(client)) {
            return;
        }
        String user = client.user;
        String name = ChatServer.text(fields, ChatServer.NAME).toLowerCase();
        switch (command) {
            case LIST:
                server.sendBuddyList(client);
                break;
            case ASK_STATUS:
                server.send(client, STATUS_EVENT, statusFields(user, name));
                break;
            case ASK_INFO:
                info(client, name);
                break;
            case SET_PRESENCE:
                setPresence(user, name, (int) ChatServer.number(fields, INDEX, 0));
                // The user's list answers him, as it does a change of permissions.
                server.sendBuddyList(client);
                break;
            case SET_PERMISSION:
                setPermission(client, name, (int) ChatServer.number(fields, PERMISSION, 0));
                break;
            case ACCEPT:
                accept(client, name);
                break;
            case DECLINE:
                decline(client, name);
                break;
            case MOVE:
                move(client, name, (int) ChatServer.number(fields, INDEX, -1));
                break;
            case CREATE_GROUP:
                createGroup(client, ChatServer.text(fields, ChatServer.GROUP));
                break;
            case RENAME:
                rename(client, name, ChatServer.text(fields, ChatServer.TEXT));
                break;
            default:
                server.notice(client, "unknown request " + command);
        }
    }

    // ---- Hooks of ChatServer's own buddy requests.

    /** The user added name: name is asked to add him back, now or when he signs in. */
    void added(String user, String name) {
        if (server.inList(name, user)) {
            return;
        }
        setOf(requests, name).add(user);
        ChatServer.Client target = server.online.get(name);
        if (target != null) {
            server.sendQuietly(target, REQUEST, ChatServer.textField(ChatServer.NAME, user));
        }
    }

    /** A user who signs in gets the VIP icons' picture and the requests that waited for him. */
    void signedIn(ChatServer.Client client) {
        server.sendQuietly(client, VIP_ICONS, ChatServer.concat(
                ChatServer.numberField(ICON_VERSION, ICON_SHEET_VERSION, 4),
                ChatServer.field(ICON_DATA, iconSheet())));
        for (String requester : new ArrayList<String>(setOf(requests, client.user))) {
            server.sendQuietly(client, REQUEST, ChatServer.textField(ChatServer.NAME, requester));
        }
    }

    /** One buddy of the watcher's list: id, alias, status and text as he sees them, his own bits. */
    void writeBuddy(ByteArrayOutputStream out, String watcher, String buddy) {
        String alias = of(aliases, watcher).get(buddy);
        ChatServer.write(out, ChatServer.textField(ChatServer.BUDDY, buddy));
        ChatServer.write(out, ChatServer.textField(ChatServer.ALIAS, alias == null ? buddy : alias));
        ChatServer.write(out, ChatServer.numberField(ChatServer.STATUS, status(watcher, buddy), 1));
        ChatServer.write(out, ChatServer.numberField(PERMISSION, bits(watcher, buddy), 1));
        String text = statusText(watcher, buddy);
        if (text != null) {
            ChatServer.write(out, ChatServer.textField(STATUS_TEXT, text));
        }
    }

    /** Online to the watcher: signed in, not invisible, and not hiding from him. */
    int status(String watcher, String buddy) {
        boolean hidden = (bits(buddy, watcher) & HIDE_STATUS) != 0;
        return server.visible(buddy) && !hidden ? ONLINE : OFFLINE;
    }

    /** "away" or "busy" while the buddy shows so to the watcher and is online to him. */
    String statusText(String watcher, String buddy) {
        Integer shown = of(presence, buddy).get(watcher);
        if (shown == null || status(watcher, buddy) != ONLINE) {
            return null;
        }
        return shown.intValue() == 1 ? "away" : shown.intValue() == 2 ? "busy" : null;
    }

    int bits(String user, String buddy) {
        Integer bits = of(permissions, user).get(buddy);
        return bits == null ? 0 : bits.intValue();
    }

    /** The ranking page: users by how many lists hold them, most first. */
    String rankingPage() {
        List<String> names = new ArrayList<String>(server.accounts.keySet());
        final Map<String, Integer> counts = new HashMap<String, Integer>();
        for (String name : names) {
            int count = 0;
            for (String other : server.accounts.keySet()) {
                if (server.inList(other, name)) {
                    count++;
                }
            }
            counts.put(name, count);
        }
        java.util.Collections.sort(names, new java.util.Comparator<String>() {
            public int compare(String a, String b) {
                int byCount = counts.get(b) - counts.get(a);
                return byCount != 0 ? byCount : a.compareTo(b);
            }
        });
        StringBuilder page = new StringBuilder("Ranking\n");
        for (int i = 0; i < names.size(); i++) {
            page.append(i + 1).append(". ").append(names.get(i)).append(" (")
                    .append(counts.get(names.get(i))).append(")\n");
        }
        return page.toString();
    }

    /** The home page: who the user is and which of his buddies are online to him. */
    String homePage(String user) {
        if (user == null) {
            return null;
        }
        StringBuilder page = new StringBuilder(user).append("\nOnline:");
        for (List<String> group : server.listOf(user).values()) {
            for (String buddy : group) {
                if (status(user, buddy) == ONLINE) {
                    page.append(' ').append(buddy);
                }
            }
        }
        return page.toString();
    }

    /** The VIP icons' picture: one coloured square per icon, in a row. */
    static byte[] iconSheet() {
        java.awt.image.BufferedImage sheet = new java.awt.image.BufferedImage(
                ICON_COUNT * ICON_SIZE, ICON_SIZE, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < ICON_COUNT; i++) {
            int colour = java.awt.Color.HSBtoRGB(i / (float) ICON_COUNT, 0.8f, 0.9f);
            for (int x = 0; x < ICON_SIZE; x++) {
                for (int y = 0; y < ICON_SIZE; y++) {
                    sheet.setRGB(i * ICON_SIZE + x, y, colour);
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(sheet, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e); // A byte array stream does not fail.
        }
        return png.toByteArray();
    }

    // ---- Requests.

    byte[] statusFields(String watcher, String buddy) {
        String text = statusText(watcher, buddy);
        return ChatServer.concat(ChatServer.textField(ChatServer.NAME, buddy),
                ChatServer.numberField(ChatServer.STATUS, status(watcher, buddy), 1),
                ChatServer.textField(ChatServer.TEXT, text == null ? "" : text));
    }

    /** Tells the buddy, if he lists the user and is signed in, how the user shows to him now. */
    void tellStatus(String user, String buddy) {
        ChatServer.Client target = server.online.get(buddy);
        if (target != null && server.inList(buddy, user)) {
            server.sendQuietly(target, STATUS_EVENT, statusFields(buddy, user));
        }
    }

    void info(ChatServer.Client client, String name) throws IOException {
        String text;
        if (!server.accounts.containsKey(name)) {
            text = "no user named " + name;
        } else if ((bits(name, client.user) & NO_PROFILE) != 0) {
            text = name + " keeps the profile private";
        } else {
            int buddies = 0;
            for (List<String> group : server.listOf(name).values()) {
                buddies += group.size();
            }
            text = name + ": " + (status(client.user, name) == ONLINE ? "online" : "offline")
                    + ", " + buddies + " friends";
        }
        server.send(client, INFO, ChatServer.concat(ChatServer.textField(ChatServer.NAME, name),
                ChatServer.textField(ChatServer.TEXT, text)));
    }

    void setPresence(String user, String buddy, int shown) {
        if (shown == 0) {
            of(presence, user).remove(buddy);
        } else {
            of(presence, user).put(buddy, shown);
        }
        tellStatus(user, buddy);
    }

    void setPermission(ChatServer.Client client, String buddy, int bits) throws IOException {
        of(permissions, client.user).put(buddy, bits);
        tellStatus(client.user, buddy);
        server.sendBuddyList(client);
    }

    void accept(ChatServer.Client client, String requester) throws IOException {
        if (!setOf(requests, client.user).remove(requester)) {
            server.notice(client, "no request from " + requester);
            return;
        }
        if (!server.inList(client.user, requester)) {
            List<String> group = server.listOf(client.user).get(ChatServer.DEFAULT_GROUP);
            if (group == null) {
                group = new ArrayList<String>();
                server.listOf(client.user).put(ChatServer.DEFAULT_GROUP, group);
            }
            group.add(requester);
        }
        server.sendBuddyList(client);
        ChatServer.Client other = server.online.get(requester);
        if (other != null) {
            server.sendQuietly(other, ChatServer.NOTICE, ChatServer.textField(ChatServer.TEXT,
                    client.user + " accepted your request"));
            server.sendQuietly(other, ChatServer.BUDDY_LIST, server.buddyListFields(requester));
        }
    }

    /** Declines a request to the user, or takes back the user's own request to name. */
    void decline(ChatServer.Client client, String name) throws IOException {
        String requester;
        String target;
        if (setOf(requests, client.user).remove(name)) {
            requester = name;
            target = client.user;
        } else if (setOf(requests, name).remove(client.user)) {
            requester = client.user;
            target = name;
        } else {
            server.notice(client, "no request with " + name);
            return;
        }
        server.removeFromList(requester, target);
        server.sendBuddyList(client);
        ChatServer.Client other = server.online.get(name);
        if (other != null) {
            server.sendQuietly(other, ChatServer.NOTICE, ChatServer.textField(ChatServer.TEXT,
                    requester.equals(name) ? client.user + " declined your request"
                            : client.user + " took back the request"));
            server.sendQuietly(other, ChatServer.BUDDY_LIST, server.buddyListFields(name));
        }
    }

    void move(ChatServer.Client client, String buddy, int index) throws IOException {
        List<List<String>> groups = new ArrayList<List<String>>(server.listOf(client.user).values());
        if (!server.inList(client.user, buddy)) {
            server.notice(client, buddy + " is not in your list");
        } else if (index < 0 || index >= groups.size()) {
            server.notice(client, "no group " + index);
        } else {
            server.removeFromList(client.user, buddy);
            groups.get(index).add(buddy);
            server.sendBuddyList(client);
        }
    }

    void createGroup(ChatServer.Client client, String group) throws IOException {
        if (group.length() == 0 || server.listOf(client.user).containsKey(group)) {
            server.notice(client, "group " + group + " exists");
        } else {
            server.listOf(client.user).put(group, new ArrayList<String>());
            server.sendBuddyList(client);
        }
    }

    void rename(ChatServer.Client client, String buddy, String alias) throws IOException {
        if (!server.inList(client.user, buddy)) {
            server.notice(client, buddy + " is not in your list");
        } else {
            of(aliases, client.user).put(buddy, alias);
            server.sendBuddyList(client);
        }
    }

    static <V> Map<String, V> of(Map<String, Map<String, V>> maps, String user) {
        Map<String, V> map = maps.get(user);
        if (map == null) {
            map = new HashMap<String, V>();
            maps.put(user, map);
        }
        return map;
    }

    static Set<String> setOf(Map<String, Set<String>> sets, String user) {
        Set<String> set = sets.get(user);
        if (set == null) {
            set = new LinkedHashSet<String>();
            sets.put(user, set);
        }
        return set;
    }
}

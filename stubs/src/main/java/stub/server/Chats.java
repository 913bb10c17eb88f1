/*
 * Stand-in for the chat server's chat part (requests 40-49), which does not exist here: it routes
 * messages between signed-in users and conferences, in memory, and keeps the conferences, the
 * mobile chats that are open and the texts sent to mobile numbers. A message to a user who is
 * offline is kept; at sign-in his menu lists who left him messages, and opening the chat with one
 * of them hands those over. It runs under ChatServer's lock, as every request does.
 */
package stub.server;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Chats {
    // Requests (program -> server).
    static final int MESSAGE = 40, MOBILE_MESSAGE = 41, CONFERENCE_MESSAGE = 42, TIMED_MESSAGE = 43;
    static final int CLOSE_CHAT = 44, OPEN_CHAT = 45, INVITE = 46, KICK = 47, LEAVE = 48;
    static final int TYPED_CODE = 49;
    // Events (server -> program).
    static final int MESSAGE_IN = 140, MOBILE_IN = 141, CONFERENCE_IN = 142, INVITED = 143;
    static final int CONFERENCE_OPENED = 144, CONFERENCE_NOTE = 145, CHAT_CLOSED = 146;
    static final int CHAT_OPENED = 147, CODE_ANSWER = 148, MENU = 149;
    // Field tags.
    static final int TO = 30, CONFERENCE = 31, MOBILE = 32, DURATION = 33, FROM = 34;
    static final int MESSAGE_TEXT = 35, MODE = 36, ID = 37, KEY = 38;

    /** A conference: the user who made it and its members, the maker first. */
    static final class Conference {
        final String owner;
        final Set<String> members = new LinkedHashSet<String>();

        Conference(String owner) {
            this.owner = owner;
            members.add(owner);
        }
    }

    final ChatServer server;
    final Map<Long, Conference> conferences = new HashMap<Long, Conference>();
    /** The mobile numbers each user has an open chat with. */
    final Map<String, Set<Long>> mobileChats = new HashMap<String, Set<Long>>();
    /** The texts sent to mobile numbers: number, then text, as a phone network would get them. */
    final List<String> mobileOutbox = new ArrayList<String>();
    /** The messages kept for each user who was offline: their sender, then the frame. */
    final Map<String, List<Object[]>> kept = new HashMap<String, List<Object[]>>();

    Chats(ChatServer server) {
        this.server = server;
    }

    void handle(ChatServer.Client client, int command, List<ChatServer.Field> fields)
            throws IOException {
        if (!server.signedIn(client)) {
            return;
        }
        String user = client.user;
        String text = ChatServer.text(fields, MESSAGE_TEXT);
        switch (command) {
            case MESSAGE:
                for (ChatServer.Field to : fields) {
                    if (to.tag == TO) {
                        deliver(client, new String(to.data, StandardCharsets.UTF_8).toLowerCase(), text, 0,
                                ChatServer.number(fields, ChatServer.PROVIDER, 0));
                    }
                }
                break;
            case TIMED_MESSAGE:
                timed(client, ChatServer.text(fields, TO).toLowerCase(), text);
                break;
            case MOBILE_MESSAGE: {
                long number = ChatServer.number(fields, MOBILE, -1);
                mobileChatsOf(user).add(number);
                mobileOutbox.add(number + " " + user + ": " + text);
                break;
            }
            case CONFERENCE_MESSAGE:
                conferenceMessage(client, ChatServer.number(fields, CONFERENCE, 0), text);
                break;
            case CLOSE_CHAT:
                close(client, fields);
                break;
            case OPEN_CHAT:
                open(client, ChatServer.text(fields, TO).toLowerCase());
                break;
            case INVITE:
                invite(client, ChatServer.text(fields, TO).toLowerCase(), text,
                        ChatServer.number(fields, CONFERENCE, 0));
                break;
            case KICK:
                kick(client, ChatServer.text(fields, TO).toLowerCase(), text);
                break;
            case LEAVE:
                leave(client, ChatServer.text(fields, TO).toLowerCase());
                break;
            case TYPED_CODE:
                typedCode(client, fields);
                break;
            default:
        }
    }

    /** Why a message to this name cannot be delivered, or null when it can (now or later). */
    String refusal(String from, String to) {
        if (!server.accounts.containsKey(to)) {
            return "no user named " + to;
        }
        if (server.blockedBy(to).contains(from)) {
            return to + " does not take your messages";
        }
        return null;
    }

    void deliver(ChatServer.Client client, String to, String text, long duration, long provider)
            throws IOException {
        String reason = refusal(client.user, to);
        if (reason != null) {
            server.notice(client, reason);
            return;
        }
        byte[] frame = ChatServer.concat(
                ChatServer.textField(FROM, client.user), ChatServer.textField(MESSAGE_TEXT, text),
                ChatServer.numberField(ChatServer.PROVIDER, provider, 1),
                ChatServer.numberField(DURATION, duration, 4));
        if (!server.online.containsKey(to)) {
            keptFor(to).add(new Object[] { client.user, frame });
            server.notice(client, to + " is offline; the message is kept for him");
            return;
        }
        server.sendQuietly(server.online.get(to), MESSAGE_IN, frame);
    }

    List<Object[]> keptFor(String user) {
        List<Object[]> list = kept.get(user);
        if (list == null) {
            list = new ArrayList<Object[]>();
            kept.put(user, list);
        }
        return list;
    }

    /**
     * Called by ChatServer.signIn: the server's menu, its address, the media the user kept (the
     * chat list's shortcuts) and each user who left him messages, with how many.
     */
    void signedIn(ChatServer.Client client) {
        List<byte[]> parts = new ArrayList<byte[]>();
        parts.add(ChatServer.textField(ChatServer.NAME, client.socket.getLocalAddress()
                .getHostAddress() + ":" + client.socket.getLocalPort()));
        for (String id : server.media.favouritesOf(client.user)) {
            Media.Item item = server.media.itemFor(client, id);
            if (item != null) {
                parts.add(ChatServer.concat(ChatServer.textField(Media.MEDIA_ID, id),
                        ChatServer.numberField(Media.KIND, item.kind, 1),
                        ChatServer.textField(Media.FILE, item.name)));
            }
        }
        Map<String, Integer> senders = new LinkedHashMap<String, Integer>();
        for (Object[] message : keptFor(client.user)) {
            Integer count = senders.get(message[0]);
            senders.put((String) message[0], count == null ? 1 : count + 1);
        }
        for (Map.Entry<String, Integer> sender : senders.entrySet()) {
            parts.add(ChatServer.concat(ChatServer.textField(FROM, sender.getKey()),
                    ChatServer.numberField(ChatServer.NUMBER, sender.getValue(), 4)));
        }
        server.sendQuietly(client, MENU, ChatServer.concat(parts.toArray(new byte[0][])));
    }

    /** A timed message is "10", the duration in two digits, then the text. */
    void timed(ChatServer.Client client, String to, String text) throws IOException {
        if (text.length() < 4 || !text.startsWith("10") || !Character.isDigit(text.charAt(2))
                || !Character.isDigit(text.charAt(3))) {
            server.notice(client, "not a timed message");
            return;
        }
        deliver(client, to, text.substring(4), Integer.parseInt(text.substring(2, 4)), 0);
    }

    void conferenceMessage(ChatServer.Client client, long id, String text) throws IOException {
        Conference conference = conferences.get(id);
        if (conference == null || !conference.members.contains(client.user)) {
            server.notice(client, "you are not in group chat " + id);
            return;
        }
        tellMembers(conference, client.user, CONFERENCE_IN, ChatServer.concat(
                ChatServer.textField(FROM, client.user),
                ChatServer.numberField(CONFERENCE, id, 8),
                ChatServer.textField(MESSAGE_TEXT, text)));
    }

    /** A frame to every online member but one. */
    void tellMembers(Conference conference, String except, int command, byte[] data) {
        for (String member : conference.members) {
            ChatServer.Client client = server.online.get(member);
            if (!member.equals(except) && client != null) {
                server.sendQuietly(client, command, data);
            }
        }
    }

    void note(Conference conference, long id, String from, String text) {
        tellMembers(conference, null, CONFERENCE_NOTE, ChatServer.concat(
                ChatServer.textField(FROM, from), ChatServer.numberField(CONFERENCE, id, 8),
                ChatServer.textField(MESSAGE_TEXT, text)));
    }

    /** Closes a conference (the user leaves it), a mobile chat, or the chat with a buddy. */
    void close(ChatServer.Client client, List<ChatServer.Field> fields) throws IOException {
        long id = ChatServer.number(fields, CONFERENCE, 0);
        long number = ChatServer.number(fields, MOBILE, -1);
        if (id != 0) {
            removeMember(id, client.user, client.user + " left the chat");
        } else if (number != -1) {
            mobileChatsOf(client.user).remove(number);
        } else {
            server.send(client, CHAT_CLOSED, ChatServer.textField(TO, ChatServer.text(fields, TO)));
        }
    }

    void removeMember(long id, String member, String why) {
        Conference conference = conferences.get(id);
        if (conference != null && conference.members.remove(member)) {
            if (conference.members.isEmpty()) {
                conferences.remove(id);
            } else {
                note(conference, id, member, why);
            }
        }
    }

    void open(ChatServer.Client client, String name) throws IOException {
        if (!server.accounts.containsKey(name)) {
            server.notice(client, "no user named " + name);
            return;
        }
        server.send(client, CHAT_OPENED, ChatServer.concat(ChatServer.textField(FROM, name),
                ChatServer.numberField(ChatServer.STATUS, server.visible(name) ? 1 : 0, 1)));
        for (Iterator<Object[]> it = keptFor(client.user).iterator(); it.hasNext();) {
            Object[] message = it.next();
            if (message[0].equals(name)) {
                server.send(client, MESSAGE_IN, (byte[]) message[1]);
                it.remove();
            }
        }
    }

    /** Invites a user into a conference, which is made for the inviter if it does not exist. */
    void invite(ChatServer.Client client, String to, String text, long id) throws IOException {
        Conference conference = conferences.get(id);
        String reason = refusal(client.user, to);
        if (reason == null && !server.online.containsKey(to)) {
            reason = to + " is offline; the message was not delivered";
        }
        if (id <= 0) {
            reason = "a group chat number is above 0";
        } else if (conference != null && !conference.members.contains(client.user)) {
            reason = "group chat " + id + " is not yours";
        } else if (conference != null && conference.members.contains(to)) {
            reason = to + " is already in group chat " + id;
        }
        if (reason != null) {
            server.notice(client, reason);
            return;
        }
        if (conference == null) {
            conference = new Conference(client.user);
            conferences.put(id, conference);
            // Sent from the maker himself: the program keys the new chat by it.
            server.send(client, CONFERENCE_OPENED, ChatServer.concat(
                    ChatServer.textField(FROM, client.user),
                    ChatServer.numberField(CONFERENCE, id, 8),
                    ChatServer.textField(MESSAGE_TEXT, to + " is invited")));
        } else {
            note(conference, id, client.user, to + " is invited");
        }
        conference.members.add(to);
        server.sendQuietly(server.online.get(to), INVITED, ChatServer.concat(
                ChatServer.textField(FROM, client.user), ChatServer.numberField(CONFERENCE, id, 8),
                ChatServer.textField(MESSAGE_TEXT, text)));
    }

    /** Removes a user from the conferences the kicker made, telling him the reason. */
    void kick(ChatServer.Client client, String name, String reason) throws IOException {
        List<Long> ids = new ArrayList<Long>();
        for (Map.Entry<Long, Conference> entry : conferences.entrySet()) {
            if (entry.getValue().owner.equals(client.user)
                    && entry.getValue().members.contains(name)) {
                ids.add(entry.getKey());
            }
        }
        if (ids.isEmpty()) {
            server.notice(client, name + " is in none of your group chats");
            return;
        }
        for (Long id : ids) {
            removeMember(id, name, name + " was removed: " + reason);
            ChatServer.Client kicked = server.online.get(name);
            if (kicked != null) {
                server.sendQuietly(kicked, ChatServer.NOTICE, ChatServer.textField(ChatServer.TEXT,
                        client.user + " removed you from group chat " + id + ": " + reason));
            }
        }
        server.notice(client, name + " was removed from " + ids.size() + " group chat(s)");
    }

    void leave(ChatServer.Client client, String name) throws IOException {
        ChatServer.Client peer = server.online.get(name);
        if (peer == null) {
            server.notice(client, name + " is offline");
            return;
        }
        server.sendQuietly(peer, ChatServer.NOTICE,
                ChatServer.textField(ChatServer.TEXT, client.user + " left the chat"));
        server.notice(client, "you left the chat with " + name);
    }

    /**
     * A typed code names a user: mode 9 also signs for an account (id and password), the others
     * are for a record or a channel. The answer tells what the server knows of that user.
     */
    void typedCode(ChatServer.Client client, List<ChatServer.Field> fields) throws IOException {
        String code = ChatServer.text(fields, ChatServer.TEXT).toLowerCase();
        long mode = ChatServer.number(fields, MODE, 0);
        String account = ChatServer.text(fields, ID);
        String answer;
        if (mode == 9 && !ChatServer.text(fields, KEY).equals(server.accounts.get(account))) {
            answer = "wrong account or password";
        } else if (!server.accounts.containsKey(code)) {
            answer = "no user named " + code;
        } else {
            answer = code + (server.visible(code) ? " is online" : " is offline");
        }
        server.send(client, CODE_ANSWER, ChatServer.concat(ChatServer.textField(FROM, code),
                ChatServer.numberField(MODE, mode, 1), ChatServer.textField(ChatServer.TEXT,
                        answer)));
    }

    Set<Long> mobileChatsOf(String user) {
        Set<Long> numbers = mobileChats.get(user);
        if (numbers == null) {
            numbers = new HashSet<Long>();
            mobileChats.put(user, numbers);
        }
        return numbers;
    }

    /** A text from a mobile number reaches every online user with a chat open with it. */
    void fromMobile(long number, String sender, String text) {
        for (Map.Entry<String, Set<Long>> entry : mobileChats.entrySet()) {
            ChatServer.Client client = server.online.get(entry.getKey());
            if (client != null && entry.getValue().contains(number)) {
                server.sendQuietly(client, MOBILE_IN, ChatServer.concat(
                        ChatServer.numberField(MOBILE, number, 8),
                        ChatServer.textField(FROM, sender),
                        ChatServer.textField(MESSAGE_TEXT, text)));
            }
        }
    }
}

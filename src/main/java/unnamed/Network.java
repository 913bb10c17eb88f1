package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

import calrarel.CalraRel;

/**
 * The program's client of the chat server. Every request and every answer is a frame: a 2-byte
 * command, a 4-byte length and that many bytes of tagged fields (RecordWriter2's format): a
 * 1-byte tag, a 4-byte size and the data, texts in UTF-8, numbers most significant byte first.
 * A reader thread takes the server's frames and hands them to the screens.
 */
public final class Network implements Runnable {
    /** Request commands. */
    static final short LOGIN = 1;
    static final short LOGOUT = 2;
    static final short REGISTER = 3;
    static final short OPEN_SESSION = 4;
    static final short EXIT = 5;
    /** The picture viewer's status of an item, and the text of the user's own page. */
    static final short ITEM_STATUS = 6;
    static final short PAGE_TEXT = 7;
    static final short SET_MODE = 10;
    static final short SHOW_PAGE = 11;
    static final short ADD_FRIEND = 20;
    static final short REMOVE_FRIEND = 21;
    static final short BLOCK_FRIEND = 22;
    /** Answers and events of the server. */
    static final short LOGIN_OK = 100;
    static final short LOGIN_FAILED = 101;
    static final short REGISTER_OK = 102;
    static final short REGISTER_FAILED = 103;
    static final short LOGGED_OUT = 104;
    static final short BUDDY_LIST = 107;
    /** Field tags of requests and answers. */
    static final short TAG_NAME = 1;
    static final short TAG_TEXT = 2;
    static final short TAG_NUMBER = 3;
    static final short TAG_PASSWORD = 4;
    static final short TAG_LANGUAGE = 5;
    static final short TAG_PROVIDER = 6;
    static final short TAG_GROUP = 21;
    /** Buddy list: requests, the server's buddy events, their tags (12, 13, 62 as in the list). */
    static final short LIST = 23;
    static final short ASK_STATUS = 24;
    static final short ASK_INFO = 25;
    static final short SET_PRESENCE = 26;
    static final short SET_PERMISSION = 27;
    static final short ACCEPT_BUDDY = 28;
    static final short DECLINE_BUDDY = 29;
    static final short MOVE_BUDDY = 30;
    static final short CREATE_GROUP = 31;
    static final short RENAME_BUDDY = 32;
    static final short BUDDY_REQUEST = 110;
    static final short BUDDY_STATUS = 111;
    static final short BUDDY_INFO = 112;
    static final short VIP_ICONS = 113;
    static final short TAG_INDEX = 23;
    static final short TAG_ICON_VERSION = 24;
    static final short TAG_ICON_DATA = 25;
    static final short TAG_STATUS = 12;
    static final short TAG_STATUS_TEXT = 13;
    static final short TAG_PERMISSION = 62;
    /** Chats: requests, events and tags. A chat is closed by its buddy, conference or number. */
    static final short MESSAGE = 40;
    static final short MOBILE_MESSAGE = 41;
    static final short CONFERENCE_MESSAGE = 42;
    static final short TIMED_MESSAGE = 43;
    static final short CLOSE_CHAT = 44;
    static final short OPEN_CHAT = 45;
    static final short INVITE = 46;
    static final short KICK = 47;
    static final short LEAVE = 48;
    static final short TYPED_CODE = 49;
    static final short MESSAGE_IN = 140;
    static final short MOBILE_IN = 141;
    static final short CONFERENCE_IN = 142;
    static final short INVITED = 143;
    static final short CONFERENCE_OPENED = 144;
    static final short CONFERENCE_NOTE = 145;
    static final short CHAT_CLOSED = 146;
    static final short CHAT_OPENED = 147;
    static final short CODE_ANSWER = 148;
    static final short MENU = 149;
    static final short TAG_TO = 30;
    static final short TAG_CONFERENCE = 31;
    static final short TAG_MOBILE = 32;
    static final short TAG_DURATION = 33;
    static final short TAG_FROM = 34;
    static final short TAG_MESSAGE = 35;
    static final short TAG_MODE = 36;
    static final short TAG_ID = 37;
    static final short TAG_KEY = 38;
    /** Rooms: requests, events and tags. A room is named by TAG_NAME; members are one text. */
    static final short JOIN_ROOM = 50;
    static final short LEAVE_ROOM = 51;
    static final short LEAVE_ROOMS = 52;
    static final short ASK_ROOM = 53;
    static final short ROOM_MESSAGE = 54;
    static final short OPEN_DIRECTORY = 55;
    static final short JOIN_SERVER = 56;
    static final short REFRESH_SERVER = 57;
    static final short ROOM_JOINED = 160;
    static final short ROOM_TEXT = 161;
    static final short ROOM_LEFT = 162;
    static final short ROOM_MEMBERS = 163;
    static final short DIRECTORY = 164;
    static final short ROOM_PAGE = 165;
    static final short TAG_ROOM_KEY = 40;
    static final short TAG_REJOIN = 41;
    static final short TAG_OWNER = 42;
    static final short TAG_MEMBERS = 43;
    static final short TAG_SENDER = 44;
    static final short TAG_LINE = 45;
    static final short TAG_ROOM_MODE = 46;
    static final short TAG_PAGE = 47;
    static final short TAG_ENTRY = 48;
    /**
     * VIP and Ken: requests, answers and tags. An order form's fields each start at a TAG_FIELD
     * (its type), with its label (TAG_NAME) and choices (TAG_CHOICE) up to the next.
     */
    static final short VIP_ORDER = 70;
    static final short SEND_ITEM = 71;
    static final short ASK_VIP = 72;
    static final short ASK_HISTORY = 73;
    static final short ASK_ORDER_FORM = 74;
    static final short VIP_OFFERS = 180;
    static final short NAP_HISTORY = 181;
    static final short ORDER_FORM = 182;
    static final short TAG_SLOT = 50;
    static final short TAG_OPTION = 51;
    static final short TAG_PRICE = 52;
    static final short TAG_ITEM = 53;
    static final short TAG_BALANCE = 54;
    static final short TAG_SHORT_CODE = 55;
    static final short TAG_CHOICE = 56;
    static final short TAG_BASE = 57;
    static final short TAG_FIELD = 58;
    static final short TAG_HISTORY = 59;
    /** Media, files and records: requests, events and tags. */
    static final short UPLOAD_PHOTO = 80;
    static final short UPLOAD_FILE = 81;
    static final short FETCH_MEDIA = 82;
    static final short REPORT_TAG = 83;
    static final short REMOVE_TAG = 84;
    static final short REMOVE_ITEM = 85;
    static final short ACCEPT_RECORD = 86;
    static final short REJECT_RECORD = 87;
    static final short CONFIRM_RECORDS = 88;
    static final short RECORD_NAMED = 89;
    static final short MEDIA_MESSAGE = 190;
    static final short MEDIA = 191;
    static final short RECORD_OFFER = 192;
    static final short TAG_DATA = 60;
    static final short TAG_RECIPIENT = 61;
    static final short TAG_MEDIA = 62;
    static final short TAG_MEDIA_KIND = 63;
    static final short TAG_FILE = 64;
    static final short TAG_TIME = 65;
    static final short TAG_RECORD = 66;
    static final short TAG_FLAG = 67;
    static final short TAG_OP = 68;
    static final short TAG_TYPE = 69;

    /**
     * The board game: requests, answers and tags. A game is played in a room named by TAG_NAME;
     * a move is of a kind, PLACE or TAKE_BACK, on a cell (TAG_X, TAG_Y).
     */
    static final short JOIN_GAME = 90;
    static final short MOVE = 91;
    static final short LIST_GAMES = 92;
    static final short LEAVE_GAME = 93;
    static final short GAME_WAITING = 200;
    static final short GAME_STARTED = 201;
    static final short GAME_MOVE = 202;
    static final short GAME_LIST = 203;
    static final short GAME_OVER = 204;
    static final short MOVE_REFUSED = 205;
    static final short TAG_GAME = 70;
    static final short TAG_KIND = 71;
    static final short TAG_X = 72;
    static final short TAG_Y = 73;
    static final short TAG_SIDE = 74;
    static final short TAG_OPPONENT = 75;
    static final short TAG_TURN = 76;
    static final short TAG_SIZE = 77;
    static final short TAG_STONE = 78;
    static final short PLACE = 2;
    static final short TAKE_BACK = 3;

    private static Network instance;
    /** The signed-in user, "" while nobody is. */
    public String currentUser = "";
    /** 1 while the user shows as online. */
    public byte mode;
    /** The network signed in to: 0 the program's own, 1 the Yahoo gateway (its buddy list). */
    public byte provider;
    private StreamConnection connection;
    private DataOutputStream out;
    private volatile DataInputStream in;

    static {
        CalraRel.classLoaded("Network");
    }

    private Network() {
    }

    /** Called once at start: no connection is made before the user signs in. */
    public static void init() {
        instance = new Network();
    }

    public static Network getInstance() {
        if (instance == null) {
            instance = new Network();
        }
        return instance;
    }

    /**
     * The server's address: the MIDlet's Server-Address property, or the ola.server system
     * property, or else this machine.
     */
    static String serverAddress() {
        String address = null;
        if (com.mg.ola.me.main.OlaMEMIDlet.instance != null) {
            address = com.mg.ola.me.main.OlaMEMIDlet.instance.getAppProperty("Server-Address");
        }
        if (address == null || address.length() == 0) {
            address = System.getProperty("ola.server");
        }
        if (address == null || address.length() == 0) {
            address = "127.0.0.1:5050";
        }
        return address;
    }

    public boolean isConnected() {
        return out != null;
    }

    /** Opens the connection and starts the reader; a failure is reported to the user. */
    synchronized boolean open() {
        if (out != null) {
            return true;
        }
        try {
            connection = (StreamConnection) Connector
                    .open("socket://" + serverAddress());
            out = connection.openDataOutputStream();
            in = connection.openDataInputStream();
            new Thread(this).start();
            return true;
        } catch (IOException e) {
            close();
            Ui.showMessage(Strings.get().sendFailedText);
            return false;
        }
    }

    /** Sends one request; a request while offline opens the connection first. */
    synchronized void send(short command, RecordWriter2 fields) {
        if (!open()) {
            return;
        }
        try {
            byte[] data = fields == null ? null : fields.toBytes();
            out.writeShort(command);
            out.writeInt(data == null ? 0 : data.length);
            if (data != null) {
                out.write(data);
            }
            out.flush();
        } catch (IOException e) {
            close();
            Ui.showMessage(Strings.get().sendFailedText);
        }
    }

    private static RecordWriter2 fields(short tag, String text) {
        RecordWriter2 writer = new RecordWriter2();
        writer.writeString(tag, text);
        return writer;
    }

    /**
     * Signs in to the program's own network: loginType 1 keeps the password on the phone, 2 does
     * not; the server answers in Ui.language.
     */
    public void connect(String user, String password, short loginType, byte provider) {
        this.provider = provider;
        RecordWriter2 writer = login(user, password, loginType, provider);
        writer.writeString(TAG_LANGUAGE, Ui.language);
        send(LOGIN, writer);
    }

    /** Signs in to the Yahoo gateway through the server. */
    public void connect(String user, String password, short loginType) {
        provider = 1;
        send(LOGIN, login(user, password, loginType, (byte) 1));
    }

    private static RecordWriter2 login(String user, String password, short loginType,
            byte provider) {
        RecordWriter2 writer = fields(TAG_NAME, user);
        writer.writeString(TAG_PASSWORD, password);
        writer.writeNumber(TAG_NUMBER, loginType, 1);
        writer.writeNumber(TAG_PROVIDER, provider, 1);
        return writer;
    }

    /** Asks for the signed-in user's session, which the server tells as a text. */
    public void openSession() {
        send(OPEN_SESSION, null);
    }

    /** Creates an account; the answer tells whether the name was free. */
    public void register(String name, String password) {
        RecordWriter2 writer = fields(TAG_NAME, name.toLowerCase());
        writer.writeString(TAG_PASSWORD, password);
        send(REGISTER, writer);
    }

    public void logout() {
        if (isConnected()) {
            send(LOGOUT, null);
        } else {
            Ui.hideProgress();
        }
    }

    /** Signs out; the server's answer shows the main screen. */
    public void sync() {
        logout();
    }

    /** Drops the connection and shows the main screen signed out. */
    public void goHome() {
        disconnect();
    }

    /** The status the user gives the item on show in the viewer. */
    public void updateStatus(String id, short status) {
        RecordWriter2 writer = fields(TAG_NAME, id);
        writer.writeNumber(TAG_NUMBER, status, 1);
        send(ITEM_STATUS, writer);
    }

    /** The text of the user's own page, written in the viewer. */
    public void sendText(String text) {
        send(PAGE_TEXT, fields(TAG_TEXT, text));
    }

    /** The viewer's retry: opens a chat with the user whose page it shows. */
    public void connect(String name, boolean show, boolean offline) {
        login(name);
    }

    /** Signs out, then ends the program. */
    public void exit() {
        if (isConnected()) {
            send(EXIT, null);
        }
        disconnect();
        com.mg.ola.me.main.OlaMEMIDlet.instance.notifyDestroyed();
    }

    /** 1 shows the user as online, 0 as offline. */
    public void setMode(byte mode) {
        this.mode = mode;
        if (isConnected()) {
            RecordWriter2 writer = new RecordWriter2();
            writer.writeNumber(TAG_NUMBER, mode, 1);
            send(SET_MODE, writer);
        }
    }

    /** Asks the server for one of its pages, such as "faq". */
    public void showPage(String page) {
        send(SHOW_PAGE, fields(TAG_NAME, page));
    }

    /** Asks for a page by its path on the server's site, such as "ola/help/2010/05/113". */
    public void openUrl(String path) {
        showPage(path);
    }

    public void addFriend(String name, String group, int provider) {
        RecordWriter2 writer = fields(TAG_NAME, name);
        writer.writeString(TAG_GROUP, group);
        writer.writeNumber(TAG_PROVIDER, provider, 1);
        send(ADD_FRIEND, writer);
    }

    public void removeFriend(String name, int provider) {
        RecordWriter2 writer = fields(TAG_NAME, name);
        writer.writeNumber(TAG_PROVIDER, provider, 1);
        send(REMOVE_FRIEND, writer);
    }

    /** Asks into the game of a room: the first to ask waits for the second. */
    public void joinGame(String room) {
        send(JOIN_GAME, fields(TAG_NAME, room));
    }

    /** A move of a kind in a game; the cell is null for TAKE_BACK, the text is sent if any. */
    public void sendMove(int game, short kind, String text, int[] cell) {
        RecordWriter2 writer = new RecordWriter2();
        writer.writeNumber(TAG_GAME, game, 4);
        writer.writeNumber(TAG_KIND, kind, 1);
        if (text != null) {
            writer.writeString(TAG_TEXT, text);
        }
        if (cell != null) {
            writer.writeNumber(TAG_X, cell[0], 1);
            writer.writeNumber(TAG_Y, cell[1], 1);
        }
        send(MOVE, writer);
    }

    /** Asks the server which games it holds; it answers with a text. */
    public void listGames() {
        send(LIST_GAMES, null);
    }

    public void leaveGame(int game) {
        RecordWriter2 writer = new RecordWriter2();
        writer.writeNumber(TAG_GAME, game, 4);
        send(LEAVE_GAME, writer);
    }

    public void blockFriend(String name) {
        send(BLOCK_FRIEND, fields(TAG_NAME, name));
    }

    /** Asks for the buddy list, which is shown when it arrives. */
    public void openList() {
        BuddyEvents.listWanted = true;
        refreshList();
    }

    public void refreshList() {
        send(LIST, null);
    }

    /** The buddy list is asked for again from scratch. */
    public void startTrial() {
        refreshList();
    }

    public void requestStatus(String id, short provider) {
        RecordWriter2 writer = fields(TAG_NAME, id);
        writer.writeNumber(TAG_PROVIDER, provider, 1);
        send(ASK_STATUS, writer);
    }

    /** Asks for a user's profile, which the server tells as a text. */
    public void requestInfo(String id) {
        send(ASK_INFO, fields(TAG_NAME, id));
    }

    public void follow(String id) {
        requestInfo(id);
    }

    public void followById(String id) {
        requestInfo(id);
    }

    /** How the user shows to one buddy: 0 as he is, 1 away, 2 busy. */
    public void setPresence(String id, short presence) {
        RecordWriter2 writer = fields(TAG_NAME, id);
        writer.writeNumber(TAG_INDEX, presence, 1);
        send(SET_PRESENCE, writer);
    }

    /** Sends the status, and the chat window takes it as it takes the other two. */
    public void resetPresence(String id, int presence, boolean notify) {
        setPresence(id, (short) presence);
        Ui.chatScreen.applyPresence((short) presence);
        Ui.chatScreen.refreshMenu();
    }

    /** Sets what the buddies may (bits 2, 4, 8 refuse: see him online, message, profile). */
    public void updateFlags(String[] ids, short flags, byte provider) {
        for (int i = 0; i < ids.length; i++) {
            RecordWriter2 writer = fields(TAG_NAME, ids[i]);
            writer.writeNumber(TAG_PERMISSION, flags, 1);
            send(SET_PERMISSION, writer);
        }
    }

    /** Answers a buddy request: accepted, the requester joins the user's list. */
    public void addBuddy(String name, short option) {
        acceptChallenge(name, (short) 0);
    }

    public void acceptChallenge(String name, short provider) {
        send(ACCEPT_BUDDY, fields(TAG_NAME, name));
    }

    /** Declines a buddy request, or takes back the user's own. */
    public void deleteBuddy(String name, short option) {
        send(DECLINE_BUDDY, fields(TAG_NAME, name));
    }

    public void declineChallenge(String name, String id, short provider) {
        send(DECLINE_BUDDY, fields(TAG_NAME, name));
    }

    public void removeBuddy(String name, short provider) {
        removeFriend(name, provider);
    }

    /** Moves a buddy into the user's group with this index. */
    public void updateBuddy(String name, short group) {
        RecordWriter2 writer = fields(TAG_NAME, name);
        writer.writeNumber(TAG_INDEX, group, 1);
        send(MOVE_BUDDY, writer);
    }

    public void createPlayer(String group, short provider) {
        send(CREATE_GROUP, fields(TAG_GROUP, group));
    }

    /** Gives a buddy another alias in the user's list. */
    public void deletePlayer(String id, String alias, short provider) {
        RecordWriter2 writer = fields(TAG_NAME, id);
        writer.writeString(TAG_TEXT, alias);
        send(RENAME_BUDDY, writer);
    }

    /** Adds a user to one of the user's groups. */
    public void invite(String name, String group, short provider) {
        addFriend(name, group, provider);
    }

    public void openHome() {
        showPage("home");
    }

    public void openBrowser(String page) {
        showPage(page == null ? "home" : page);
    }

    /** Buys VIP with Ken: the option (0 the standard one) for a slot code. */
    public void sendVipOrder(String user, int slotCode, short option) {
        RecordWriter2 writer = fields(TAG_NAME, user);
        writer.writeNumber(TAG_SLOT, slotCode, 4);
        writer.writeNumber(TAG_OPTION, option, 2);
        send(VIP_ORDER, writer);
    }

    /** Sends an item of the server's catalogue. */
    public void sendItem(String item) {
        send(SEND_ITEM, fields(TAG_ITEM, item));
    }

    /** Asks for the VIP offers: options, catalogue, order forms and the Ken balance. */
    public void requestVip() {
        send(ASK_VIP, null);
    }

    /** Asks for the Ken top-ups of an account. */
    public void requestHistory(String name) {
        send(ASK_HISTORY, fields(TAG_NAME, name));
    }

    /** Asks for an order form by its title. */
    public void requestOrderForm(String title) {
        send(ASK_ORDER_FORM, fields(TAG_NAME, title));
    }

    /** A chat message to buddies of a network (provider). */
    public void sendMessage(String[] ids, String text, int provider) {
        RecordWriter2 writer = fields(TAG_MESSAGE, text);
        for (int i = 0; i < ids.length; i++) {
            writer.writeString(TAG_TO, ids[i]);
        }
        writer.writeNumber(TAG_PROVIDER, provider, 1);
        send(MESSAGE, writer);
    }

    /** A message typed for the sender of a media message; with no one named, to the room on show. */
    public void sendMessage(String text, String id) {
        if (id == null) {
            sendToChannel(Session.current.channelName, text);
            return;
        }
        sendMessage(new String[] { id }, text, 0);
    }

    /** A text to a mobile number. */
    public void sendMobileMessage(long number, String text, short flags) {
        RecordWriter2 writer = fields(TAG_MESSAGE, text);
        writer.writeNumber(TAG_MOBILE, number, 8);
        send(MOBILE_MESSAGE, writer);
    }

    /** The nudge to a mobile number, sent as a text. */
    public void sendOla(long number, String text, short flags) {
        sendMobileMessage(number, text, flags);
    }

    /** A message to the other members of a conference. */
    public void sendConferenceMessage(long confId, String text, short flags) {
        RecordWriter2 writer = fields(TAG_MESSAGE, text);
        writer.writeNumber(TAG_CONFERENCE, confId, 8);
        send(CONFERENCE_MESSAGE, writer);
    }

    public void sendTo(long confId, String text, short flags) {
        sendConferenceMessage(confId, text, flags);
    }

    /** A timed message: "10", the duration in two digits or more, then the text. */
    public void sendTimedMessage(String id, String text) {
        RecordWriter2 writer = fields(TAG_TO, id);
        writer.writeString(TAG_MESSAGE, text);
        send(TIMED_MESSAGE, writer);
    }

    /** Leaves a conference; its other members are told. */
    public void leaveConference(long confId, short provider) {
        RecordWriter2 writer = new RecordWriter2();
        writer.writeNumber(TAG_CONFERENCE, confId, 8);
        send(CLOSE_CHAT, writer);
    }

    public void closeMobileChat(long number, short flags) {
        RecordWriter2 writer = new RecordWriter2();
        writer.writeNumber(TAG_MOBILE, number, 8);
        send(CLOSE_CHAT, writer);
    }

    /** Closes the chat with a buddy; the server's answer removes it from the chat list. */
    public void sendPeerRequest(String id) {
        send(CLOSE_CHAT, fields(TAG_TO, id));
    }

    /** Opens a chat with a user named in a list; the server tells whether he exists. */
    public void login(String name) {
        send(OPEN_CHAT, fields(TAG_TO, name));
    }

    public void connect(String name) {
        login(name);
    }

    /** Opens a chat with a typed name, from the screen of the entry last opened. */
    public void login(String name, String entry) {
        login(name);
    }

    /** Invites a buddy into conference confId, made for the user if it does not exist. */
    public void invite(String id, String text, long confId) {
        RecordWriter2 writer = fields(TAG_TO, id);
        writer.writeString(TAG_MESSAGE, text);
        writer.writeNumber(TAG_CONFERENCE, confId, 8);
        send(INVITE, writer);
    }

    /** Removes a buddy from the user's conferences, telling him the reason. */
    public void sendPromptReply(String id, String reason) {
        RecordWriter2 writer = fields(TAG_TO, id);
        writer.writeString(TAG_MESSAGE, reason);
        send(KICK, writer);
    }

    /** Tells a buddy that the user left the chat with him. */
    public void leave(String id) {
        send(LEAVE, fields(TAG_TO, id));
    }

    /** The typed code (Ui.enteredName) of mode 9: for the account request. */
    public void send(String accountId, String secret) {
        RecordWriter2 writer = typedCode(9);
        writer.writeString(TAG_ID, accountId);
        writer.writeString(TAG_KEY, secret);
        Images.busy = true;
        send(TYPED_CODE, writer);
    }

    /** The typed code of modes 10 to 12: for a reply to record id. */
    public void sendReply(long id, boolean all) {
        RecordWriter2 writer = typedCode(10);
        writer.writeNumber(TAG_ID, id, 8);
        ReplyState.inProgress = true;
        send(TYPED_CODE, writer);
    }

    /** The typed code of the other modes: for a chat channel. */
    public void sendChatText(long id, int channelKey) {
        RecordWriter2 writer = typedCode(0);
        writer.writeNumber(TAG_ID, id, 8);
        writer.writeNumber(TAG_KEY, channelKey, 4);
        ChatState.inProgress = true;
        send(TYPED_CODE, writer);
    }

    private static RecordWriter2 typedCode(int mode) {
        RecordWriter2 writer = fields(TAG_TEXT, Ui.enteredName);
        writer.writeNumber(TAG_MODE, mode, 1);
        return writer;
    }

    /**
     * Shows a chat event in the chat list (which marks it unread) and in the chat window when it
     * shows that chat. A message from somebody without a chat yet opens one in the list first.
     */
    private void handleChat(short command, RecordParser fields, int end) {
        String from = fields.getString(TAG_FROM, 0, end);
        String message = fields.getString(TAG_MESSAGE, 0, end);
        long confId = fields.getLong(TAG_CONFERENCE, 0, end, 0L);
        short provider = fields.getByte(TAG_PROVIDER, 0, end, (short) 0);
        // The chat list, made on the first chat; the chat window only when a chat is shown.
        if (Ui.chatPanels == null) {
            Ui.chatPanels = new ChatListScreen();
            Ui.screens.put("curtChats", Ui.chatPanels);
        }
        ChatListScreen chats = Ui.chatPanels;
        if (command == MESSAGE_IN) {
            chats.addChatItemSilently(peer(from, provider), false);
            Conversation conversation = new Conversation();
            conversation.sender = from;
            conversation.text = message;
            conversation.time = System.currentTimeMillis();
            chats.showChatMessage(conversation, provider,
                    (int) fields.getLong(TAG_DURATION, 0, end, 0L));
        } else if (command == MOBILE_IN) {
            chats.showIncomingMessage(fields.getLong(TAG_MOBILE, 0, end, 0L), from, message);
        } else if (command == CONFERENCE_IN) {
            chats.markChatDelivered(from, confId, message);
        } else if (command == INVITED) {
            chats.startChatIfMissing(from, confId, provider);
            chats.updateChatItem(confId, message, 1, from);
        } else if (command == CONFERENCE_OPENED) {
            // The new group chat answers the user's invitation: its wait is done.
            Ui.hideProgress();
            chats.sendNewChat(from, confId, message);
        } else if (command == CONFERENCE_NOTE) {
            if (from.equals(currentUser)) {
                // The note answers the user's own invitation: its popup is done.
                Ui.hideProgress();
            }
            chats.updateChatItem(confId, message, 5, from);
        } else if (command == CHAT_CLOSED) {
            Ui.hideProgress();
            ChatContentPanel chat = chats.findChat(fields.getString(TAG_TO, 0, end), (short) 0);
            if (chat != null) {
                chats.removeChat(chat.peer);
            }
        } else if (command == CHAT_OPENED) {
            Ui.hideProgress();
            ChatContentPanel open = chats.findChat(from, (short) 0);
            BuddyInfo peer = open != null ? open.peer : peer(from, (short) 0);
            Ui.prepareNewChat();
            chats.addChatItem(peer, true);
            Ui.openChatWindow();
        } else if (command == CODE_ANSWER) {
            Images.busy = false;
            ReplyState.inProgress = false;
            ChatState.inProgress = false;
            Ui.showMessage(fields.getString(TAG_TEXT, 0, end));
        }
        Ui.refreshView();
    }

    /** The buddy of the list a chat is with, or a stand-in node for somebody not listed. */
    private static BuddyInfo peer(String id, short provider) {
        ContactList list = provider == 0 ? Ui.primaryContacts : Ui.secondaryContacts;
        BuddyInfo peer = (BuddyInfo) list.getTree().findNode(id);
        if (peer == null) {
            peer = new BuddyInfo();
            peer.setId(id);
            peer.setName(id);
            peer.alias = id;
            peer.setProvider(provider);
        }
        return peer;
    }

    /** Joins a room by name; rejoin comes back to a room the user was in. */
    public void joinChannel(String name, int key, boolean rejoin) {
        RecordWriter2 writer = fields(TAG_NAME, name);
        writer.writeNumber(TAG_ROOM_KEY, key, 4);
        writer.writeNumber(TAG_REJOIN, rejoin ? 1 : 0, 1);
        send(JOIN_ROOM, writer);
    }

    /** Joins the user's own room, named after him, by key alone. */
    public void joinChannel(int key, boolean rejoin) {
        RecordWriter2 writer = new RecordWriter2();
        writer.writeNumber(TAG_ROOM_KEY, key, 4);
        writer.writeNumber(TAG_REJOIN, rejoin ? 1 : 0, 1);
        send(JOIN_ROOM, writer);
    }

    /** Leaves a room; its owner removes it for all. */
    public void removeChannel(String name) {
        send(LEAVE_ROOM, fields(TAG_NAME, name));
    }

    /** Leaves every room the user is in. */
    public void disconnectAll() {
        send(LEAVE_ROOMS, null);
    }

    /** Asks the room's owner to let the user in, with the text typed (or none). */
    public void sendRequest(String name, String text) {
        RecordWriter2 writer = fields(TAG_NAME, name);
        if (text != null) {
            writer.writeString(TAG_LINE, text);
        }
        send(ASK_ROOM, writer);
    }

    /** A message to all the members of a room. */
    public void sendToChannel(String name, String text) {
        RecordWriter2 writer = fields(TAG_NAME, name);
        writer.writeString(TAG_LINE, text);
        send(ROOM_MESSAGE, writer);
    }

    /** The client's protocol, which sends a bare command. */
    public Network getProtocol() {
        return this;
    }

    /** Sends a command with no fields; target and data name nothing the server reads. */
    public void sendCommand(Object target, int command, Object data) {
        send((short) command, null);
    }

    /** The connection, as the chat window sends a bare command through it. */
    public Network socket() {
        return this;
    }

    public void send(Object target, int command, Object data) {
        sendCommand(target, command, data);
    }

    /** Asks for the directory of the rooms. */
    public void openDirectory() {
        send(OPEN_DIRECTORY, null);
    }

    /** Asks for a page of a directory entry's members, from the index start. */
    public void joinServer(long id, int start) {
        RecordWriter2 writer = new RecordWriter2();
        writer.writeNumber(TAG_ROOM_KEY, id, 4);
        writer.writeNumber(TAG_PAGE, start, 4);
        send(JOIN_SERVER, writer);
    }

    public void open(long id, int start) {
        joinServer(id, start);
    }

    /** The main screen's entry asks again for its members (ResumeGameAction). */
    public void enterRoom(long id, int start) {
        joinServer(id, start);
    }

    /** Asks for a directory entry's first page again. */
    public void refreshServer(long id) {
        RecordWriter2 writer = new RecordWriter2();
        writer.writeNumber(TAG_ROOM_KEY, id, 4);
        send(REFRESH_SERVER, writer);
    }

    /** The directory: the rooms, each as its key, name and member count. */
    private static void showDirectory(RecordParser fields) {
        int count = fields.count(TAG_NAME);
        ServerInfo[] infos = new ServerInfo[count];
        int key = -1;
        int name = -1;
        int size = -1;
        for (int i = 0; i < count; i++) {
            key = fields.findNext(TAG_ROOM_KEY, key);
            name = fields.findNext(TAG_NAME, name);
            size = fields.findNext(TAG_PAGE, size);
            infos[i] = new ServerInfo(fields.getLong(TAG_ROOM_KEY, key, key + 1, 0),
                    fields.getString(name), (int) fields.getLong(TAG_PAGE, size, size + 1, 0));
        }
        ServerListScreen screen = new ServerListScreen(infos);
        screen.title = Strings.get().directoryLabel;
        Ui.show(screen, true);
    }

    /** A page of an entry's members on the directory on show; a first page replaces the rest. */
    private static void showPage(RecordParser fields) {
        if (!(Ui.currentScreen instanceof ServerListScreen)) {
            return;
        }
        int end = fields.entries.length;
        ServerListScreen screen = (ServerListScreen) Ui.currentScreen;
        String name = fields.getString(TAG_NAME, 0, end);
        BuddyInfo[] members = new BuddyInfo[fields.count(TAG_ENTRY)];
        for (int i = 0, at = -1; i < members.length; i++) {
            at = fields.findNext(TAG_ENTRY, at);
            members[i] = new BuddyInfo();
            members[i].setId(fields.getString(at));
            members[i].setAlias(fields.getString(at));
        }
        if (fields.getLong(TAG_PAGE, 0, end, 0) == 0 && screen.list.find(name) != null) {
            screen.list.find(name).setChildren(null);
        }
        screen.appendMedia(name, members);
    }

    /**
     * Uploads a photo to the photo recipient with its caption (TransferState); the file's path
     * is in GameConfig.loginText. whole: the data is the whole file.
     */
    public void uploadPhoto(byte[] data, boolean whole) {
        send(UPLOAD_PHOTO, upload(data, whole, TransferState.caption, TransferState.recipient));
    }

    /** Uploads a file to the file recipient with its caption (UploadState). */
    public void uploadFile(byte[] data, boolean whole) {
        send(UPLOAD_FILE, upload(data, whole, UploadState.caption, UploadState.recipient));
    }

    private static RecordWriter2 upload(byte[] data, boolean whole, String caption, String to) {
        RecordWriter2 writer = fields(TAG_RECIPIENT, to);
        writer.writeString(TAG_TEXT, caption);
        writer.writeString(TAG_FILE, GameConfig.loginText);
        writer.writeNumber(TAG_FLAG, whole ? 1 : 0, 1);
        writer.writeBytes(TAG_DATA, data);
        return writer;
    }

    /** Asks for the media of a message; the server sends it to be shown or played. */
    public void fetchMedia(String id) {
        send(FETCH_MEDIA, fields(TAG_MEDIA, id));
    }

    /** The media player's commands on its message: delete it, play the next or the previous. */
    public void deleteMessage(String id) {
        remove(id);
    }

    public void forward(String id) {
        fetchMedia(id, 1);
    }

    public void backward(String id) {
        fetchMedia(id, -1);
    }

    private void fetchMedia(String id, int step) {
        RecordWriter2 writer = fields(TAG_MEDIA, id);
        writer.writeNumber(TAG_OP, step, 1);
        send(FETCH_MEDIA, writer);
    }

    /** The viewer's refresh: the item on show is sent again. */
    public void fetch(String id) {
        fetchMedia(id);
    }

    /** Reports the viewed item's tag to the server. */
    public void reportTag(String tag) {
        send(REPORT_TAG, fields(TAG_NAME, tag));
    }

    public void removeTag(String tag) {
        send(REMOVE_TAG, fields(TAG_NAME, tag));
    }

    /** Removes the viewed item. */
    public void remove(String id) {
        send(REMOVE_ITEM, fields(TAG_MEDIA, id));
    }

    /** Accepts an incoming record: the server hands over its content. */
    public void sendRecord(long id, String name, short type) {
        send(ACCEPT_RECORD, record(id, name, type));
    }

    /** Refuses an incoming record; its sender is told. */
    public void cancelRecord(long id, String name, short type) {
        send(REJECT_RECORD, record(id, name, type));
    }

    private static RecordWriter2 record(long id, String name, short type) {
        RecordWriter2 writer = new RecordWriter2();
        writer.writeNumber(TAG_RECORD, id, 8);
        writer.writeString(TAG_NAME, name);
        writer.writeNumber(TAG_TYPE, type, 2);
        return writer;
    }

    /** Sets the state of each record: ids[i] gets states[i] (1 confirmed). */
    public void sendRecords(long[] ids, byte[] states) {
        RecordWriter2 writer = new RecordWriter2();
        for (int i = 0; i < ids.length; i++) {
            writer.writeNumber(TAG_RECORD, ids[i], 8);
            writer.writeNumber(TAG_FLAG, states[i], 1);
        }
        send(CONFIRM_RECORDS, writer);
    }

    /** Deletes a record by name; the server answers quietly. */
    public void deleteRecord(String name) {
        named(1, name);
    }

    /** Deletes a record by name; the server answers with what remains. */
    public void removeRecord(String name) {
        named(2, name);
    }

    public void deleteFavorite(String name) {
        named(3, name);
    }

    /** Keeps an item among the user's favourites. */
    public void saveItem(String key) {
        named(4, key);
    }

    private void named(int op, String name) {
        RecordWriter2 writer = fields(TAG_NAME, name);
        writer.writeNumber(TAG_OP, op, 1);
        send(RECORD_NAMED, writer);
    }

    /** The data of the first field with this tag; null when there is none. */
    private static byte[] bytes(RecordParser fields, short tag) {
        for (int i = 0; i < fields.entries.length; i++) {
            if (fields.entries[i].type == tag) {
                return fields.entries[i].data;
            }
        }
        return null;
    }

    /** The menu entry's action that opens media of each kind: a file, photo, video, sound. */
    private static final String[] OPEN_ACTIONS = { "openfile", "openphoto", "openvideo",
            "openaudio" };

    /**
     * The server's menu at sign-in (GameConnection.onMenu): its address, the media the user
     * kept, which become the chat list's shortcuts, and who left him messages while he was
     * offline; choosing one of those opens the chat with him, and the server hands them over.
     */
    private static void showServerMenu(RecordParser fields, int end) {
        GameConfig.serverUrl = fields.getString(TAG_NAME, 0, end);
        MenuItem[] items = new MenuItem[fields.count(TAG_MEDIA)];
        for (int i = 0, at = -1; i < items.length; i++) {
            at = fields.findNext(TAG_MEDIA, at);
            AnsiCode data = new AnsiCode();
            data.mediaUrl = fields.getString(at);
            data.name = fields.getString(TAG_FILE, at, at + 3);
            int kind = (int) fields.getLong(TAG_MEDIA_KIND, at, at + 3, 0);
            items[i] = new MenuItem(data.name, OPEN_ACTIONS[kind], data, null, null, null);
        }
        GameConfig.menuItems = items;
        int count = fields.count(TAG_FROM);
        if (count == 0) {
            return;
        }
        String[] labels = new String[count + 1];
        Action[] actions = new Action[count + 1];
        for (int i = 0, at = -1; i < count; i++) {
            at = fields.findNext(TAG_FROM, at);
            AnsiCode entry = new AnsiCode();
            entry.name = fields.getString(at);
            entry.count = (int) fields.getLong(TAG_NUMBER, at, at + 2, 0);
            labels[i] = entry.name + " (" + entry.count + ")";
            actions[i] = new ApplySession(null, entry);
        }
        labels[count] = Strings.get().cancelLabel;
        actions[count] = Ui.cancelAction;
        Ui.showDialog(GameConfig.serverUrl, labels, actions, 1);
    }

    /**
     * A media message joins the media screen, with a menu to open its media; a record offered
     * asks whether to accept it; a fetched photo is shown and a sound or video played.
     */
    private static void handleMedia(short command, RecordParser fields) {
        int end = fields.entries.length;
        String from = fields.getString(TAG_NAME, 0, end);
        String media = fields.getString(TAG_MEDIA, 0, end);
        int kind = (int) fields.getLong(TAG_MEDIA_KIND, 0, end, 0);
        if (command == MEDIA_MESSAGE) {
            AnsiCode code = new AnsiCode();
            code.kind = kind;
            code.mode = kind;
            code.mediaKind = kind;
            code.mediaUrl = media;
            code.userId = media;
            code.targetId = from;
            code.name = fields.getString(TAG_FILE, 0, end);
            MenuItem[] items = new MenuItem[] {
                    new MenuItem(Strings.get().openLabel, OPEN_ACTIONS[kind], code, null, null,
                            null),
                    new MenuItem(Strings.get().saveLabel, "savefile", code, null, null, null),
                    new MenuItem(Strings.get().favoriteLabel, "favorite", code, null, null, null),
                    new MenuItem(Strings.get().sendPhotoLabel, "sendphoto", code, null, null,
                            null),
                    new MenuItem(Strings.get().sendFileLabel, "sendfile", code, null, null,
                            null),
                    new MenuItem(Strings.get().forgetLabel, "forget", code, null, null, null) };
            // A file accepted from an offer is one of the user's records, to confirm or delete.
            long record = fields.getLong(TAG_RECORD, 0, end, 0);
            if (record > 0) {
                code.code = String.valueOf(record);
                MenuItem[] all = new MenuItem[items.length + 2];
                System.arraycopy(items, 0, all, 0, items.length);
                all[items.length] = new MenuItem(Strings.get().confirmLabel, "confirm", code,
                        null, null, null);
                all[items.length + 1] = new MenuItem(Strings.get().deleteLabel, "deleterecord",
                        code, null, null, null);
                items = all;
            }
            BaseMenu screen = Ui.mediaScreen();
            Ui.addMediaMessage(from, fields.getString(TAG_TEXT, 0, end),
                    fields.getLong(TAG_TIME, 0, end, 0), items);
            if (Ui.currentScreen != screen) {
                Ui.show(screen, true);
            }
            Ui.refreshView();
        } else if (command == RECORD_OFFER) {
            long id = fields.getLong(TAG_RECORD, 0, end, 0);
            String name = fields.getString(TAG_FILE, 0, end);
            short type = (short) fields.getLong(TAG_TYPE, 0, end, 0);
            Ui.pendingKey = name;
            Ui.showDialog(from + ": " + name, new String[] { Strings.get().acceptLabel,
                    Strings.get().rejectLabel }, new Action[] {
                    new SendRecordAction(null, id, name, type),
                    new CancelRecordAction(null, id, name, type) }, 1);
        } else if (command == MEDIA) {
            Ui.showMedia(from, media, kind, fields.getString(TAG_FILE, 0, end),
                    bytes(fields, TAG_DATA));
        }
    }

    /** Drops the connection; the user, signed out, is back on the main screen. */
    public void disconnect() {
        close();
        currentUser = "";
        mode = 0;
        Ui.showMain();
        Ui.menu.buildMenu();
        Ui.menu.setStatus((short) 0);
    }

    /** Forgets the streams before closing, so the reader sees the close was the program's. */
    private synchronized void close() {
        StreamConnection open = connection;
        connection = null;
        out = null;
        in = null;
        try {
            if (open != null) {
                open.close();
            }
        } catch (IOException e) {
        }
    }

    /** Reads the server's frames until the connection ends. */
    public void run() {
        DataInputStream input = in;
        try {
            while (input != null) {
                short command = input.readShort();
                byte[] data = new byte[input.readInt()];
                input.readFully(data);
                handle(command, parse(data));
            }
        } catch (IOException e) {
            if (input == in) {
                close();
                // The server ended the connection, not the user: he is told he is offline.
                Ui.show(new MessageScreen(serverAddress()), true);
            }
        }
    }

    /** Splits a frame's data into its tagged fields. */
    static RecordParser parse(byte[] data) {
        java.util.Vector entries = new java.util.Vector();
        int position = 0;
        while (position + 5 <= data.length) {
            RecordEntry2 entry = new RecordEntry2();
            entry.type = (short) (data[position] & 255);
            int length = Button.combineBytes(data[position + 1], data[position + 2],
                    data[position + 3], data[position + 4]);
            entry.data = new byte[length];
            System.arraycopy(data, position + 5, entry.data, 0, length);
            entries.addElement(entry);
            position += 5 + length;
        }
        RecordParser parser = new RecordParser();
        parser.entries = new RecordEntry2[entries.size()];
        entries.copyInto(parser.entries);
        return parser;
    }

    /**
     * Shows an answer of the server. A signed-in user's buddy list is kept on the phone; the
     * main screen then offers what a signed-in user may do. Any text the answer carries is shown.
     */
    private void handle(short command, RecordParser fields) {
        int end = fields.entries.length;
        String text = fields.getString(TAG_TEXT, 0, end);
        if (command >= VIP_OFFERS && command <= ORDER_FORM) {
            VipMenu.answer(command, fields);
            return;
        }
        if (command >= MEDIA_MESSAGE && command <= RECORD_OFFER) {
            handleMedia(command, fields);
            return;
        }
        if (command >= BUDDY_REQUEST && command <= VIP_ICONS) {
            BuddyEvents.answer(command, fields, end);
            return;
        }
        if (command == MENU) {
            showServerMenu(fields, end);
            return;
        }
        if (command >= MESSAGE_IN && command <= CODE_ANSWER) {
            handleChat(command, fields, end);
            return;
        }
        // Others' messages and comings and goings in a room leave the user's popups open.
        if (command == ROOM_TEXT) {
            Session.received(fields.getString(TAG_NAME, 0, end),
                    fields.getString(TAG_SENDER, 0, end), fields.getString(TAG_LINE, 0, end));
            return;
        }
        if (command == ROOM_MEMBERS) {
            Session.membersChanged(fields.getString(TAG_NAME, 0, end),
                    NameParser.split(fields.getString(TAG_MEMBERS, 0, end), ","));
            return;
        }
        if (command >= GAME_WAITING && command <= MOVE_REFUSED) {
            GameScreen.answer(command, fields);
        }
        if (command == LOGIN_OK) {
            currentUser = fields.getString(TAG_NAME, 0, end);
            Ui.userId = currentUser;
            Ui.userName = currentUser;
            Ui.selfName = currentUser;
            Ui.sessionTag = currentUser;
            Ui.sessionId = currentUser;
            Ui.loginId = currentUser;
            Ui.meId = currentUser;
            mode = 1;
            saveBuddies(fields);
            Ui.showMain();
            Ui.menu.buildMenu();
            Ui.menu.setStatus((short) 1);
        } else if (command == LOGIN_FAILED) {
            if (Ui.currentScreen != null) {
                Ui.currentScreen.setLoading(false);
            }
            if (Ui.homeView != null) {
                Ui.homeView.visible = true;
            }
        } else if (command == REGISTER_OK) {
            Ui.closeDialog();
        } else if (command == LOGGED_OUT) {
            currentUser = "";
            mode = 0;
            Ui.showMain();
            Ui.menu.buildMenu();
            Ui.menu.setStatus((short) 0);
        } else if (command == BUDDY_LIST) {
            // A list the server pushes must not close the popup the user is in.
            saveBuddies(fields);
            Ui.showStatus(null);
            return;
        } else if (command == ROOM_JOINED) {
            Session.joined(fields.getString(TAG_NAME, 0, end),
                    (int) fields.getLong(TAG_ROOM_KEY, 0, end, 0),
                    fields.getString(TAG_OWNER, 0, end),
                    (int) fields.getLong(TAG_ROOM_MODE, 0, end, 0),
                    NameParser.split(fields.getString(TAG_MEMBERS, 0, end), ","));
        } else if (command == ROOM_LEFT) {
            Session.left(fields.getString(TAG_NAME, 0, end));
        } else if (command == DIRECTORY) {
            showDirectory(fields);
        } else if (command == ROOM_PAGE) {
            showPage(fields);
        }
        if (text != null && text.length() > 0) {
            Ui.showMessage(text);
        } else {
            Ui.hideProgress();
        }
    }

    private static void saveBuddies(RecordParser fields) {
        Group[] groups = BuddyListStore.decodeBuddies(fields, null, true);
        if (groups != null) {
            BuddyListStore.getInstance().saveBuddies(groups, 0);
        }
        BuddyEvents.list(groups);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Network");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}

package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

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

    private static Network instance;
    /** The signed-in user, "" while nobody is. */
    public String currentUser = "";
    /** 1 while the user shows as online. */
    public byte mode;
    private StreamConnection connection;
    private DataOutputStream out;
    private DataInputStream in;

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
            connection = (StreamConnection) lavax.microedition.io.Connector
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
        RecordWriter2 writer = login(user, password, loginType, provider);
        writer.writeString(TAG_LANGUAGE, Ui.language);
        send(LOGIN, writer);
    }

    /** Signs in to the Yahoo gateway through the server. */
    public void connect(String user, String password, short loginType) {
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

    public void blockFriend(String name) {
        send(BLOCK_FRIEND, fields(TAG_NAME, name));
    }

    /** Closes the connection; the user is signed out. */
    public void disconnect() {
        close();
        currentUser = "";
        mode = 0;
    }

    private synchronized void close() {
        try {
            if (connection != null) {
                connection.close();
            }
        } catch (IOException e) {
        }
        connection = null;
        out = null;
        in = null;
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
        if (command == LOGIN_OK) {
            currentUser = fields.getString(TAG_NAME, 0, end);
            Ui.userId = currentUser;
            Ui.loginId = currentUser;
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
            saveBuddies(fields);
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
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Network");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}

package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import com.mg.ola.me.main.OlaMEMIDlet;

import calrarel.CalraRel;

/**
 * The program's screen manager: it shows the screens and their popups on its one canvas, hands
 * them keys, taps and animation ticks, keeps the display settings and draws the shared
 * decorations (buttons, frames, bars).
 */
public final class Ui {
    /** The device codes of the two soft keys. */
    public static final int LEFT_SOFT_KEY = -6;
    public static final int RIGHT_SOFT_KEY = -7;

    public static int screenWidth = 240;
    public static int screenHeight = 320;
    /** The colours of the current theme; see themes. */
    public static int[] palette = new int[80];
    /** One palette per theme, chosen by themeIndex (setting 10). */
    public static int[][] themes;
    public static int themeIndex;
    /** Background pictures; a missing one leaves the plain colour. */
    public static Image[] backgrounds = new Image[16];
    public static boolean soundOn = true;
    public static boolean musicOn = true;
    public static boolean textOn = true;
    public static boolean fullscreenOn;
    /** The screen on show and the program's main screen. */
    public static BaseMenu currentScreen;
    public static BaseMenu defaultScreen;
    /** The main screen while it lists the user's presence. */
    public static BaseCanvas2 menu;
    /** The text entry of the popup on show. */
    public static InputField inputField;
    /** The same entry, as the picture viewer's popups read it. */
    public static InputField input;
    /** The picture viewer's prices (menu mode 1) and the commands of its downloads. */
    public static int entryPrice;
    public static int currentPrice;
    public static int price;
    public static Button[] pendingItems;
    /** Closes the popup; the cancel choice of many popups. */
    public static Action cancelAction;
    /** Closes the popup, or a room's menu list; the close command of the menus. */
    public static Action closeAction;
    /** The name chosen in the buddy list, which the buddy menus act on. */
    public static String selectedName;
    /** The signed-in user, his login name and the account behind it. */
    public static String currentUser = "";
    public static String userId = "";
    public static String loginId = "";
    /** The signed-in user's name, as the room and text-message commands write it. */
    public static String userName = "";
    /**
     * Buddy lists: the Ola list (the model of its screen, the tree senders are looked up in,
     * the alias store's source), the Yahoo list and the mobile contacts.
     */
    public static ContactList contacts = new ContactList();
    public static ContactList primaryContacts = contacts;
    public static ContactList friends = contacts;
    public static ContactList secondaryContacts = new ContactList();
    public static ContactList statusList = secondaryContacts;
    public static ContactList mobileContacts = new ContactList();
    /** The groups of the Ola and the Yahoo list, null until the server sent them. */
    public static Group[] buddies;
    public static Group[] yahooGroups;
    /** The Yahoo list's screen, once its list came. */
    public static BuddyListScreen yahooList;
    /** The buddy-list screen, which shows the list again when it changes. */
    public static BuddyListScreen buddyField;
    /** The buddy list whose row was chosen last; the record popups reload it for its buddy. */
    public static BuddyListScreen activeField;
    /** The group choice of the add-friend and invite popups. */
    public static HorizontalList extraField;
    /** The chat window and the chat list; chatCounter numbers the new chats. */
    public static ChatScreen chatScreen;
    public static ChatListScreen chatPanels;
    public static int chatCounter;
    /** 1 while a chat has a message not read yet. */
    public static int pendingFlag;
    public static boolean linkedChatsActive;
    /** The screens kept by name ("curtChats", "chatWindow", "olaList", ...). */
    public static ScreenRegistry screens = new ScreenRegistry();
    public static ScreenRegistry navigator = screens;
    public static ScreenRegistry cache = screens;
    /** The user's own page and the server's pages, once shown. */
    public static String meId;
    public static PageScreen meCanvas;
    public static PageScreen browserScreen;
    /** Chats: the signed-in user's name on his own messages, and his id in paid replies. */
    public static String selfName = "";
    public static String sessionTag = "";
    public static String sessionId = "";
    /** The text copied from a chat message or set as a media tag. */
    public static String text;
    /** The text copied in the media player's text box, for its paste. */
    public static String clipboard;
    /** The phone's text box of an input prompt (showInputPrompt). */
    public static InputScreen inputBox;
    /** The typed code of a request (ConfirmNameAction), which ShowGreetingAction greets. */
    public static String enteredName;
    /** The records a typed code is for: a channel's, or the one replied to. */
    public static Record primaryList;
    public static Record secondaryList;
    /** The second entry of the invite popup (type 17). */
    public static InputField secondField;
    /** Closes the popup: the cancel choice of the chat window's popups. */
    public static Action dismissAction;
    /** The numbered forms that show one text. */
    public static Forms forms = new Forms();
    /** The rows atop a room: its newest message, the filter in force and its members. */
    public static Button message;
    public static Button menuItem;
    public static Button contactGroup;
    /** The volume kept in setting 51. */
    public static int storedVolume;
    /** The VIP options the server offers, and the one chosen (VipInfo.options, selectedIndex). */
    public static VipInfo vipOptions = new VipInfo();
    /** The account a Ken top-up (NAP) is for, whose top-ups the history shows. */
    public static String napTarget = "";
    /** The phone's locale (microedition.locale), which the VIP picker writes in its BUYVIP line. */
    public static String localeCode = "";
    /** The standard choice of the VIP menu: a VIP order with the default option. */
    public static Action defaultAction;
    /** The server's order form on show, null while none is. */
    public static Displayable activeForm;
    /** How often ExitCounterAction ran this session; the counter kept in setting 50. */
    public static int failCount;
    public static int counter;
    /** Whether a chat is open on the main screen. */
    public static boolean chatActive;
    /** The entries of the registration popup (type 8). */
    public static InputField nameField;
    public static InputField passwordField;
    public static InputField confirmField;
    /** The phone's text box that asks for a longer text; see showInput. */
    public static InputScreen inputScreen;
    /** Goes back to the screen before. */
    public static Action backAction;
    /** Saves the sign-in screen's fields; none is set while that screen offers no save. */
    public static Action saveAction;
    /** The command that leaves the sign-in screen, hidden while signing in. */
    public static Button homeView;
    /** 0 gives the screens a tall title, 1 a short one, 2 none. */
    public static int layoutMode;
    /** The login name of the Yahoo account and how often it was used (setting 29). */
    public static String loginName = "";
    public static int loginAttempts;
    /** The language the server answers in: "en" or "vn". */
    public static String language = "vn";
    /** How the user signs in to each network: 1 keeping the password, 2 not. */
    public static short olaNetwork;
    public static short yahooNetwork;
    /** Set when a registration asked for a new password. */
    public static boolean passwordChanged;
    /** While set, the canvas shows that a request is under way. */
    static String progress;

    private static ScreenCanvas canvas;
    static Menu dialog;
    static String notice;
    static long noticeUntil;
    /** The screens under the current one, for back. */
    private static BaseMenu[] history = new BaseMenu[0];
    static boolean ticking;
    /** The photos of the messages on screen, which the viewer pages through; null for one. */
    public static String[] photoUrls;
    public static int photoIndex;
    public static String currentPhotoUrl;
    /** The record or favourite that a popup of records acts on. */
    public static String pendingKey;
    /** The records the user accepted; told to a listener when one is confirmed (none is set). */
    public static RecordList menuModel = new RecordList();
    /** The board game's screen, and the room its join popup offers: the last one joined. */
    static GameScreen game;
    public static String initialText;
    public static RecordListener recordListener;
    /** Told of the items removed from the viewer; none is set. */
    public static ItemLogger logger;
    /** The header icons of a message with media of no thumbnail; 2 draws headers dark. */
    public static Image primaryMediaIcon;
    public static Image secondaryMediaIcon;
    public static int themeMode;
    /** The screen of media messages, received and sent. */
    static BaseMenu mediaScreen;
    /** Set while media is fetched to be saved rather than shown. */
    static boolean saveRequested;

    static {
        CalraRel.classLoaded("Ui");
    }

    private Ui() {
    }

    /**
     * Applies the saved settings to the program before anything is shown: font mode, language,
     * theme and the switches of the settings screen. An empty setting keeps the default.
     */
    public static void init() {
        String[] values = SettingsStore.values;
        if (canvas == null) {
            canvas = new ScreenCanvas();
        }
        themes = new int[][] { themePalette(0x2a6fb0, 0xdde9f5), themePalette(0x4f8a3c, 0xe3f0dc) };
        themeIndex = parseInt(values[10], 0) % themes.length;
        applyTheme(themes[themeIndex]);
        Fonts.fontMode = "2".equals(values[11]) ? 2 : 1;
        soundOn = !"0".equals(values[12]);
        musicOn = !"0".equals(values[13]);
        textOn = !"0".equals(values[15]);
        Strings.setLanguage("1".equals(values[16]) ? 1 : 0);
        GameConfig.rotateEnabled = !"1".equals(values[24]);
        GameConfig.lineCount = SettingsStore.getLineCount();
        GameConfig.useCache = !"0".equals(values[41]);
        GameConfig.columnCount = SettingsStore.getColumnCount();
        GameConfig.useSecure = !"0".equals(values[43]);
        GameConfig.forceUpdate = "1".equals(values[44]);
        GameConfig.allowSearch = !"0".equals(values[47]);
        GameConfig.allowNotify = !"0".equals(values[48]);
        GameConfig.allowChat = !"0".equals(values[49]);
        fullscreenOn = "1".equals(values[54]);
        // The VIP icon once paid for (saved by ActivateVipSuccessAction) is on again, with the
        // share it opens.
        GameConfig.loaded = "1".equals(values[53]);
        ShareSupport.available = GameConfig.loaded;
        VipInfo.current = GameConfig.loaded ? vipOptions : null;
        storedVolume = parseInt(values[51], GameConfig.volume);
        screenWidth = canvas.getWidth();
        screenHeight = canvas.getHeight();
        loginAttempts = parseInt(values[29], 0);
        counter = parseInt(values[50], 0);
        defaultAction = new SendDefaultVipAction();
        String locale = System.getProperty("microedition.locale");
        localeCode = locale == null ? "" : locale;
        cancelAction = new CancelAction(null);
        closeAction = new RoomBackAction(null);
        dismissAction = cancelAction;
        backAction = new ExitOrBackAction(null, (byte) 1);
    }

    static int parseInt(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (Exception e) {
            return fallback;
        }
    }

    private static int[] themePalette(int strong, int light) {
        int[] colors = new int[80];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = 0x808080;
        }
        colors[40] = strong;
        colors[41] = light;
        colors[20] = 0x404040;
        colors[50] = 0xff8800;
        colors[70] = strong;
        colors[75] = light;
        return colors;
    }

    public static void applyTheme(int[] theme) {
        System.arraycopy(theme, 0, palette, 0, palette.length);
    }

    /**
     * Starts with the terms accepted: while the stored lock time lies ahead, only the lock popup
     * is shown, over no screen; else the main screen.
     */
    public static void start(boolean termsAccepted) {
        if (!SettingsStore.getInstance().showExpiryDialog(System.currentTimeMillis())) {
            showMain();
        } else {
            startTicking();
        }
    }

    private static void startTicking() {
        if (!ticking) {
            ticking = true;
            new Thread(canvas).start();
        }
    }

    /** The first start: the terms must be accepted before anything else. */
    public static void startDefault() {
        TermsForm terms = new TermsForm();
        terms.title = Strings.get().termsTitle;
        show(terms, false);
    }

    public static Displayable getDisplayable() {
        return canvas;
    }

    public static Canvas getCanvas() {
        return canvas;
    }

    public static void setCurrent(Displayable displayable) {
        OlaMEMIDlet.gameDisplay.setCurrent(displayable);
    }

    /** Shows a screen; with remember, back returns to the screen shown before. */
    static void show(BaseMenu screen, boolean remember) {
        if (remember && currentScreen != null) {
            BaseMenu[] grown = new BaseMenu[history.length + 1];
            System.arraycopy(history, 0, grown, 0, history.length);
            grown[history.length] = currentScreen;
            history = grown;
        }
        if (!remember && currentScreen != null && currentScreen != screen) {
            currentScreen.releaseResources();
        }
        // The chat window counts as on show only while it is the screen.
        if (chatScreen != null && chatScreen != screen) {
            chatScreen.shown = false;
        }
        currentScreen = screen;
        dialog = null;
        progress = null;
        screen.onEnter();
        startTicking();
        canvas.repaint();
    }

    /** The main screen, from which every other screen is opened; it clears the back history. */
    public static void showMain() {
        if (defaultScreen == null) {
            menu = new MainScreen();
            defaultScreen = menu;
        }
        history = new BaseMenu[0];
        show(defaultScreen, false);
        setCurrent(canvas);
    }

    /** The main screen, as the home command of a screen calls it. */
    public static void showHome() {
        showMain();
    }

    /** Lays the screen on show out again. */
    public static void reload() {
        refreshView();
    }

    /** Titles the screen on show. */
    public static void setTitle(String title) {
        if (currentScreen != null) {
            currentScreen.title = title;
            currentScreen.repaint();
        }
    }

    public static void openSettings() {
        SettingsScreen settings = new SettingsScreen();
        settings.title = Strings.get().settingsLabel;
        show(settings, true);
    }

    /** Back to the screen shown before the current one. */
    public static void goBack() {
        if (history.length == 0) {
            showMain();
            return;
        }
        BaseMenu previous = history[history.length - 1];
        BaseMenu[] shrunk = new BaseMenu[history.length - 1];
        System.arraycopy(history, 0, shrunk, 0, shrunk.length);
        history = shrunk;
        show(previous, false);
    }

    /**
     * Leaves a screen whose changes apply to the whole program: the fonts are made again and the
     * main screen is rebuilt in the current language and theme.
     */
    public static void refreshUi() {
        Fonts.init();
        BaseCanvas2.settingsItem = null;
        defaultScreen = null;
        showMain();
    }

    /** Redraws the screen on show. */
    public static void refreshView() {
        if (currentScreen != null) {
            currentScreen.refresh();
        }
    }

    /**
     * Shows a short message over the screen for a few seconds, or until a key; over the phone's
     * own screens (a text box) it shows as an alert.
     */
    public static void showMessage(String text) {
        progress = null;
        Displayable shown = OlaMEMIDlet.gameDisplay.getCurrent();
        if (shown != null && shown != canvas && !(shown instanceof Alert)) {
            Alert alert = new Alert(null, text, null, AlertType.INFO);
            alert.setTimeout(3000);
            OlaMEMIDlet.gameDisplay.setCurrent(alert, shown);
            return;
        }
        notice = text;
        noticeUntil = System.currentTimeMillis() + 3000;
        canvas.repaint();
    }

    public static void showInfo(String text) {
        showMessage(text);
    }

    /** A message of a kind (5 marks a refused entry); every kind is shown alike. */
    public static void showMessage(String text, int kind) {
        showMessage(text);
    }

    public static void showNotice(String text) {
        showMessage(text);
    }

    public static void showError(String text, int kind) {
        showMessage(text);
    }

    /** Shows that a request is under way until an answer or hideProgress. */
    public static void showStatus(String text) {
        progress = text;
        canvas.repaint();
    }

    public static void showProgress() {
        showStatus(Strings.get().pleaseWaitMsg);
    }

    public static void showBusy() {
        showProgress();
    }

    /** Ends the request's wait, and closes the popup that led to it. */
    public static void hideProgress() {
        progress = null;
        dialog = null;
        canvas.repaint();
    }

    /** Clears popups and messages, before the program leaves the screen. */
    public static void clearScreen() {
        dialog = null;
        notice = null;
        progress = null;
    }

    /** Closes the phone's text box if one is open, and a popup's entry, back to the canvas. */
    public static void closeInput() {
        inputScreen = null;
        dialog = null;
        setCurrent(canvas);
    }

    /** Makes the phone's text box for a longer text: title, first text, size and entry kind. */
    public static void showInput(String title, String text, int maxLength, int kind) {
        inputScreen = new InputScreen(title, text, maxLength, kind == 3 ? 0 : kind);
    }

    /** Tells the user that a request is under way. */
    public static void showWait() {
        showMessage(Strings.get().pleaseWaitMsg);
    }

    /** Opens a popup over the screen; see Menu for the types. */
    public static void showDialog(String text, String[] labels, Action[] actions, int type) {
        progress = null;
        dialog = new Menu(text, labels, actions, type);
        setCurrent(canvas);
        canvas.repaint();
    }

    public static void showChoice(String text, String[] labels, Action[] actions, int type) {
        showDialog(text, labels, actions, type);
    }

    public static void closeDialog() {
        dialog = null;
        canvas.repaint();
    }

    /**
     * Opens a popup that asks for a text (type 4, and 23: the text shared); its actions read
     * Ui.inputField.
     */
    public static void showMenu(String text, String[] labels, Action[] actions, int type) {
        showDialog(text, labels, actions, type == 23 ? 4 : type);
    }

    /**
     * Closes the popup and ends any wait, before a request or a screen that comes back: the
     * "no" of the link prompt and a call call it too, and no answer would end a wait of theirs.
     */
    public static void clearStatus() {
        hideProgress();
    }

    /** Closes the popup whose entry was taken. */
    public static void resetForm() {
        closeDialog();
    }

    /** The program's name and version, from its descriptor. */
    public static void showAbout() {
        String name = OlaMEMIDlet.instance.getAppProperty("MIDlet-Name");
        String version = OlaMEMIDlet.instance.getAppProperty("MIDlet-Version");
        showMessage(Strings.get().aboutLabel + ": " + (name == null ? "" : name) + " "
                + (version == null ? "" : version));
    }

    /** The sign-in screen, for what needs the user signed in again. */
    public static void showSignIn() {
        new ShowAccountScreenAction((byte) 0).run();
    }

    public static void showPrompt() {
        showSignIn();
    }

    /** Shows the screen kept under the name. */
    public static void showScreen(String name, int kind) {
        screens.show(name);
    }

    /**
     * Leaves the directory for the screen it was opened from; the rooms' screen lists the rooms
     * the user is in now, as after a room's back.
     */
    public static void leaveDirectory() {
        goBack();
        Session.relistRooms();
    }

    /** The debug overlay of a screen: the free memory, in its top corner. */
    public static void paintDebugOverlay(Graphics g) {
        Fonts.mainFont.setColor(0xff0000);
        Fonts.mainFont.drawString(g, String.valueOf(Runtime.getRuntime().freeMemory()),
                Ui.screenWidth - 2, titleHeight(), Graphics.RIGHT);
    }

    /** The room on show keeps its newest message no longer highlighted (message row). */
    public static void hideToolbar() {
        if (Session.current != null) {
            Session.current.highlight = false;
            Session.current.showRoom();
        }
    }

    /** The room on show lists all its messages again (menuItem row: the filter in force). */
    public static void hideSidebar() {
        if (Session.current != null) {
            Session.current.filterIndex = 0;
            Session.current.showRoom();
        }
    }

    /** The room on show no longer lists its members above the messages (contactGroup row). */
    public static void clearSelection() {
        if (Session.current != null) {
            Session.current.showNotice = false;
            Session.current.showRoom();
        }
    }

    /** Refuses an entry; the popup stays open for another try. */
    public static void showAlert(String text, int kind) {
        showMessage(text, kind);
    }

    /** Sends a paid text message: text to the short number, as showConfirm. */
    public static void showChoice(String text, String number, Action callback) {
        showConfirm(text, number, callback);
    }

    public static void dismissDialog() {
        closeDialog();
    }

    public static void hideDialog() {
        closeDialog();
    }

    /** A purchase went out: back to the main screen, the screens before it forgotten. */
    public static void markOk() {
        showMain();
    }

    /** Leaves the screen a VIP order or catalogue item was chosen on. */
    public static void resetSelection() {
        closeDialog();
    }

    /** Asks the server for the Ken top-ups of an account; its answer shows them. */
    public static void showHistory(String name) {
        showProgress();
        Network.getInstance().requestHistory(name);
    }

    public static void dismissPopup() {
        closeDialog();
    }

    public static void closeMenu() {
        closeDialog();
    }

    /** Forgets the text of the last entry. */
    public static void clearInput() {
        if (inputField != null) {
            inputField.setText("");
        }
    }

    /** Brings the program's canvas back after another display, or after the lock. */
    public static void restoreScreen() {
        dialog = null;
        if (currentScreen == null) {
            showMain();
        }
        setCurrent(canvas);
        canvas.repaint();
    }

    /**
     * Sends a paid text message after the user agrees to it: text to the short number. The
     * callback runs once the message is sent; a refused or failed send only tells the user.
     */
    public static void showConfirm(String text, String number, Action callback) {
        showDialog(Strings.get().confirmText + " (" + text + " -> " + number + ")",
                new String[] { Strings.get().sendLabel, Strings.get().cancelLabel },
                new Action[] { new SmsSender(text, number, callback), cancelAction }, 1);
    }

    /**
     * Opens a web address with the phone's browser, on its own thread: LinkOpenThread opens it
     * at once or asks first, as the link setting (21) says.
     */
    public static void openUrl(String url) {
        new LinkOpenThread(url).start();
    }

    /** Calls a number with the phone, on its own thread. */
    public static void callNumber(String number) {
        new PhoneDialThread(number).start();
    }

    /** Closes the popup on show, as its choices do before they act. */
    public static void closePopup() {
        closeDialog();
        // A prompt's text box (showInputPrompt) is a popup too: back to the canvas.
        if (inputBox != null && OlaMEMIDlet.gameDisplay.getCurrent() == inputBox) {
            setCurrent(canvas);
        }
    }

    public static void closeCurrent() {
        closeDialog();
    }

    /** The help screen: the server's help pages, the web links and the hotlines. */
    public static void showHelpScreen() {
        show(new SupportScreen(), true);
    }

    /** Opens a menu entry from a displayable, shown first (the canvas for none). */
    public static void showMenu(MenuItem item, Displayable screen) {
        showScreen(screen);
        openMenuItem(item, currentScreen, false);
    }

    public static void openItem(MenuItem item, BaseMenu screen, boolean fromList) {
        openMenuItem(item, screen, fromList);
    }

    public static BaseMenu currentList() {
        return currentScreen;
    }

    /** Opens the menu of the screen on show, as its left soft key does. */
    public static void openMenu() {
        if (currentScreen != null) {
            currentScreen.onLeftSoftKey();
        }
    }

    /** After a buddy request's popup: the screen on show is laid out again. */
    public static void refreshAfterRequest() {
        refreshView();
    }

    /** Back to the main screen, the root of the menus. */
    public static void openMenuRoot() {
        showMain();
    }

    public static void returnToMain() {
        showMain();
    }

    /** Takes away the message on show. */
    public static void clearMessage() {
        notice = null;
        canvas.repaint();
    }

    /** Forgets the popup and its entry once their request is sent. */
    public static void clearState() {
        clearInput();
        closeDialog();
    }

    /** Titles the screen with the entry and the name it is opened with. */
    public static void setEntryTitle(String name, String entry) {
        setTitle(entry + ": " + name);
    }

    /** Shows a text as a short message; the chat's refusals use it. */
    public static void showAlert(String text) {
        showMessage(text);
    }

    /** Adds a line to what the screen tells the user; the lines show as its message. */
    public static void addLine(String line, boolean newLine, boolean bold) {
        showMessage(line);
    }

    /** After a popup's choice: the popup closes and the screen is drawn anew. */
    public static void refresh() {
        closeDialog();
        refreshView();
    }

    public static void refreshDisplay() {
        refreshView();
    }

    /** Shows a displayable, or the program's canvas for none. */
    public static void showScreen(Displayable displayable) {
        setCurrent(displayable == null ? canvas : displayable);
    }

    /** The screen on show, as the menu entries open over it. */
    public static BaseMenu currentScreen() {
        return currentScreen;
    }

    public static BaseMenu getCurrentPanel() {
        return currentScreen;
    }

    /** Opens a configured menu entry over a screen, as openMenuItem. */
    public static void openPanel(MenuItem item, BaseMenu screen, boolean fromList) {
        openMenuItem(item, screen, fromList);
    }

    public static void showMenu(MenuItem item, BaseMenu screen, boolean fromList) {
        openMenuItem(item, screen, fromList);
    }

    /**
     * Asks for a text in the phone's text box (Ui.inputBox), titled with title, text running
     * above it; OK runs the action, which reads the box. The type is that of the popups (4: a
     * text).
     */
    public static void showInputPrompt(String title, String text, Action action, int type) {
        inputBox = new InputScreen(title, "", 160, javax.microedition.lcdui.TextField.ANY);
        inputBox.setTicker(new javax.microedition.lcdui.Ticker(text));
        inputBox.setAction(action);
        setCurrent(inputBox);
    }

    /** The buddy list as the server sent it (groups), or as last kept (null): on show. */
    public static void showBuddies(Group[] groups) {
        if (groups != null) {
            buddies = groups;
            contacts.groups = groups;
            contacts.reset();
        }
        if (buddyField == null) {
            buddyField = new BuddyListScreen(contacts);
            screens.put("olaList", buddyField);
        }
        screens.show("olaList");
    }

    /** The Yahoo list, which the gateway's sign-in fills: asked for, shown when it comes. */
    public static void showYahooList() {
        clearScreen();
        Network.getInstance().openList();
    }

    /** The Ola list is asked for again; refreshing starts from an empty list. */
    public static void reloadOla() {
        buddies = null;
        buddyField = null;
        Network.getInstance().openList();
    }

    public static void enableTrial() {
        buddies = null;
        contacts.groups = null;
    }

    /** The buddy list, focused on the buddy of Icons.selectedId. */
    public static void showPanel() {
        showBuddies(null);
    }

    public static BaseMenu getMainScreen() {
        return menu;
    }

    /** The chat window exists before a chat is shown in it. */
    public static void prepareNewChat() {
        if (chatPanels == null) {
            chatPanels = new ChatListScreen();
            screens.put("curtChats", chatPanels);
        }
        if (chatScreen == null) {
            chatScreen = new ChatScreen();
            screens.put("chatWindow", chatScreen);
        }
    }

    public static void openChatWindow() {
        prepareNewChat();
        screens.show("chatWindow");
    }

    /** The server's ranking page. */
    public static void openRanking() {
        Network.getInstance().showPage("ranking");
    }

    /** Clears the popup, the message and the wait over the screen; the screen keeps what it shows. */
    public static void resetAll() {
        clearScreen();
        canvas.repaint();
    }

    /** Shows the user as online (true) or offline to everybody. */
    public static void setVisible(boolean visible) {
        Network.getInstance().setMode((byte) (visible ? 1 : 0));
        if (menu != null) {
            menu.setStatus((short) (visible ? 1 : 0));
        }
    }

    /** A buddy's profile, which the server tells. */
    public static void showProfile(String id) {
        Network.getInstance().requestInfo(id);
    }

    /** Opens the page screen of a user (the user's own: meCanvas) and asks for its text. */
    public static void showScreen(String id, boolean own, short kind, String text) {
        PageScreen page = new PageScreen(id);
        if (own) {
            meCanvas = page;
            screens.put("meScreen", page);
        }
        Network.getInstance().requestInfo(id);
    }

    /** The name the invite popup shows for an id: the id itself. */
    public static String nameFor(String id) {
        return id;
    }

    /** Back from a phone screen (the media player) to the program's canvas. */
    public static void back() {
        restoreScreen();
    }

    public static void goHome() {
        showMain();
    }

    /** Signs out and ends the program. */
    public static void exit() {
        Network.getInstance().exit();
    }

    /** Answers the sender of a media message: opens the chat with him. */
    public static void openReply(String id) {
        Network.getInstance().login(id);
    }

    /**
     * Sends a paid text message the user already agreed to on a form: text to the short number;
     * then sent or failed runs.
     */
    public static void sendRequest(String text, String number, Action sent, Action failed) {
        new SmsSender(text, number, sent, failed).run();
    }

    public static void addBuddy(String name) {
        if (name != null) {
            Network.getInstance().addFriend(name.toLowerCase(), "", 0);
        }
    }

    public static void removeBuddy(String name) {
        if (name != null) {
            Network.getInstance().removeFriend(name.toLowerCase(), 0);
        }
    }

    public static void blockBuddy(String name) {
        if (name != null) {
            Network.getInstance().blockFriend(name.toLowerCase());
        }
    }

    /**
     * Loads a picture of the program's resources by name; size is the file's length, which only
     * sizes the read buffer.
     */
    public static Image loadImage(Class owner, String name, int size) {
        try {
            InputStream in = owner.getResourceAsStream("/" + name + ".png");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream(size);
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) > 0) {
                bytes.write(buffer, 0, read);
            }
            in.close();
            byte[] data = bytes.toByteArray();
            return Image.createImage(data, 0, data.length);
        } catch (Exception e) {
            return null;
        }
    }

    public static int titleHeight() {
        return Fonts.boldFont == null ? 20 : Fonts.boldFont.getHeight() + 6;
    }

    public static void drawBackground(Graphics g, Image image, int x, int y, int width,
            int height) {
        g.setColor(palette[41]);
        g.fillRect(x, y, width, height);
        if (image != null) {
            g.drawImage(image, x + width / 2, y + height / 2, Graphics.HCENTER | Graphics.VCENTER);
        }
    }

    public static void drawButton(Graphics g, int x, int y, int width, int height) {
        g.setColor(palette[41]);
        g.fillRect(x, y, width, height);
        g.setColor(palette[40]);
        g.drawRect(x, y, width - 1, height - 1);
    }

    public static void drawRoundRect(Graphics g, int color, int x, int y, int width, int height,
            int radius) {
        g.setColor(color);
        g.drawRoundRect(x, y, width - 1, height - 1, radius * 2, radius * 2);
    }

    /** Fills a row in the colour at one palette index and frames it in the one at another. */
    public static void drawHighlight(Graphics g, int x, int y, int width, int height, int fill,
            int frame) {
        g.setColor(palette[frame]);
        g.fillRect(x, y, width, height);
        g.setColor(palette[fill]);
        g.drawRect(x, y, width - 1, height - 1);
    }

    /** The background behind a screen's items; kind 0 is the plain one. */
    public static void paintChrome(Graphics g, int kind) {
        drawBackground(g, backgrounds[kind], 0, 0, screenWidth, screenHeight);
    }

    public static void drawFrame(Graphics g, int x, int y, int width, int height, int color) {
        g.setColor(color);
        g.drawRect(x, y, width - 1, height - 1);
    }

    /** A focus ring of the given colour; the last value is its corner radius. */
    public static void drawFocus(Graphics g, int color, int x, int y, int width, int height,
            int radius) {
        g.setColor(color);
        g.drawRoundRect(x, y, width - 1, height - 1, radius, radius);
        g.drawRoundRect(x + 1, y + 1, width - 3, height - 3, radius, radius);
    }

    /** While busy, the canvas shows that a request is under way. */
    public static void setBusy(boolean busy) {
        if (busy) {
            showProgress();
        } else {
            hideProgress();
        }
    }

    /** Lays the screen on show out again, after the phone's own screen gave the canvas back. */
    public static void showLoading() {
        refreshView();
    }

    /** Shows that the request just sent is under way. */
    public static void resetState() {
        showProgress();
    }

    /** The board game's screen, made the first time it is needed. */
    static GameScreen gameScreen() {
        if (game == null) {
            game = new GameScreen();
        }
        return game;
    }

    public static void startGameScreen() {
        show(gameScreen(), currentScreen != game);
    }

    /** True asks the user for a room to play in; false leaves the game being played. */
    public static void setActive(boolean active) {
        if (active) {
            new JoinRoomAction(gameScreen()).run();
        } else {
            gameScreen().clearAll();
        }
    }

    /** Opens the game screen and asks for a room, at the difficulty just chosen. */
    public static void beginPlay() {
        startGameScreen();
        setActive(true);
    }

    public static void resetView() {
        refreshView();
    }

    public static void showMainView() {
        showMain();
    }

    /** A short hint over the screen; every kind is shown alike. */
    public static void showHint(String text, int kind) {
        showMessage(text);
    }

    /** Builds the screen on show again, as the viewer's change of mode needs. */
    public static void rebuild() {
        if (currentScreen != null) {
            currentScreen.relayout(screenWidth, screenHeight);
            currentScreen.repaint();
        }
    }

    /** A price as the viewer shows it, before " Ken". */
    public static String formatPrice(int amount) {
        return String.valueOf(amount);
    }

    public static String formatDialogPrice(int amount) {
        return formatPrice(amount);
    }

    /** A frame of the given line width and colour. */
    public static void drawFrame(Graphics g, int color, int x, int y, int width, int height,
            int lineWidth) {
        for (int i = 0; i < lineWidth; i++) {
            drawFrame(g, x + i, y + i, width - 2 * i, height - 2 * i, color);
        }
    }

    /** Closes what shows over the screen: the popup and the wait. */
    public static void hideAll() {
        hideProgress();
    }

    /** The program's run state; 9, the exit dialog's yes, signs out and ends the program. */
    public static void setMenuState(short state) {
        if (state == 9) {
            Network.getInstance().exit();
        }
    }

    /** The main screen, which lists the user's presence. */
    public static BaseCanvas2 getStatusList() {
        return menu;
    }

    public static BaseMenu getCurrent() {
        return currentScreen;
    }

    /** One photo or none: the viewer has nothing to page through. */
    public static void clearPhotoUrls() {
        photoUrls = null;
        photoIndex = 0;
        currentPhotoUrl = null;
    }

    /** Asks the user to sign in: the program's own sign-in screen, with the name if given. */
    public static void promptLogin(String name) {
        new ShowAccountScreenAction((byte) 0).run();
        if (name != null) {
            ((AccountScreen) currentScreen).userField.setText(name);
        }
    }

    /**
     * Opens a chat with a contact, the viewed item's tag ("#", escape, tag, "#") ready to paste
     * in it; the server is not told whether the item is a photo.
     */
    public static void openChat(BuddyInfo buddy, String tag, boolean photo) {
        text = "#" + "\u001B" + tag + "#";
        Network.getInstance().login(buddy.id2);
    }

    /** The viewer's previous and next photo of the messages on screen; the server sends it. */
    public static void scrollLeft() {
        showPhoto(photoIndex - 1);
    }

    public static void scrollRight() {
        showPhoto(photoIndex + 1);
    }

    private static void showPhoto(int index) {
        if (photoUrls != null && index >= 0 && index < photoUrls.length) {
            photoIndex = index;
            currentPhotoUrl = photoUrls[index];
            showProgress();
            Network.getInstance().fetchMedia(currentPhotoUrl);
        }
    }

    /**
     * Acts on an entry of a message's menu: a photo, video or sound is fetched from the server,
     * which sends it to be shown or played.
     */
    public static void openMenuItem(MenuItem item, BaseMenu screen, boolean fromList) {
        String action = item.getAction();
        AnsiCode data = item.getData();
        if (data == null) {
            return;
        }
        if (action.startsWith("open") || action.equals("savefile")) {
            // A file of no media kind cannot be shown: it is saved.
            saveRequested = action.equals("savefile") || action.equals("openfile");
            showProgress();
            Network.getInstance().fetchMedia(data.mediaUrl);
        } else if (action.equals("favorite")) {
            pendingKey = data.mediaUrl;
            new SaveFavorite(null).run();
        } else if (action.equals("forget")) {
            new DeleteFavorite(null, data.mediaUrl).run();
        } else if (action.equals("confirm")) {
            Record record = new Record();
            record.id = Long.parseLong(data.code);
            record.name = data.name;
            new SaveRecordAction(null, record, record.id).run();
        } else if (action.equals("deleterecord")) {
            new RemoveRecordAction(null, data.name).run();
        } else if (action.equals("sendphoto") || action.equals("sendfile")) {
            FileListForm.openUpload(action.equals("sendphoto"), data.targetId);
        }
    }

    /**
     * The media a message's menu asked for: saved where asked to, a photo shown in the viewer,
     * a sound or video played.
     */
    public static void showMedia(String from, String id, int kind, String name, byte[] data) {
        hideProgress();
        if (data == null) {
            return;
        }
        if (saveRequested) {
            saveRequested = false;
            String[] parts = NameParser.split(name, ".");
            FileListForm.openSave(data, parts.length > 1 ? parts[parts.length - 1] : "dat");
            return;
        }
        Images.currentItem = id;
        Images.currentId = id;
        Images.target = from;
        Images.tag = name;
        if (kind == 1) {
            Image picture = Image.createImage(data, 0, data.length);
            Images.background = picture;
            // Paging replaces the viewer on show; from another screen the viewer opens over it.
            // A replaced viewer lets go of the shared picture, so it is set again after.
            show(new MainMenuScreen(name), !(currentScreen instanceof MainMenuScreen));
            Images.background = picture;
            setCurrent(canvas);
        } else if (kind == 2 || kind == 3) {
            AnsiCode message = new AnsiCode();
            message.kind = kind;
            message.mode = kind;
            message.mediaKind = kind;
            message.mediaUrl = id;
            message.userId = id;
            message.targetId = from;
            setCurrent(new MediaPlayerForm(name, message, data, (short) kind, mediaType(name)));
        }
    }

    /** The type code of NameParser.mimeType for a file name's extension; 0 for none. */
    static short mediaType(String name) {
        String[] types = { "", "amr", "wav", "mp3", "mid", "m4a", "3gp", "mp4", "mpg", "avi" };
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        for (short i = 1; i < types.length; i++) {
            if (types[i].equals(extension)) {
                return i;
            }
        }
        return 0;
    }

    /** Forgets the media messages on show. */
    public static void clearAll() {
        if (mediaScreen != null) {
            mediaScreen.clearItems();
            mediaScreen.refresh();
        }
    }

    /** Makes an item the one the viewer's buttons act on. */
    public static void setCurrentItem(String key) {
        Images.currentItem = key;
        Images.currentId = key;
    }

    /** Opens an item: the server sends its media. */
    public static void toggleItem(String key) {
        showProgress();
        Network.getInstance().fetchMedia(key);
    }

    /** The screen of media messages, made on the first one. */
    static BaseMenu mediaScreen() {
        if (mediaScreen == null) {
            mediaScreen = new MessageList();
            mediaScreen.title = Strings.get().mediaTitle;
        }
        return mediaScreen;
    }

    /** A text the user sent beside a file, shown among the media messages as his. */
    public static void appendMessage(String text, String to) {
        addMediaMessage(currentUser + " > " + to, text, System.currentTimeMillis(), null);
        refreshView();
    }

    /** Adds a message, with its menu (or none), to the media screen. */
    static void addMediaMessage(String sender, String text, long time, MenuItem[] items) {
        Conversation message = new Conversation();
        message.sender = sender;
        message.text = text;
        message.time = time;
        message.menuItems = items;
        mediaScreen().addItem(new MessageItem(message, 0, 0, screenWidth - 4));
    }

    public static void drawDivider(Graphics g, int x, int y, int width) {
        g.setColor(palette[40]);
        g.drawLine(x, y, x + width - 1, y);
    }

    /** A panel filled in the colour set before, framed in the colour given. */
    public static void drawPanel(Graphics g, int color, int x, int y, int width, int height,
            int radius) {
        fillRoundRect(g, g.getColor(), x, y, width, height, radius);
        drawRoundRect(g, color, x, y, width, height, radius);
    }

    public static void fillRoundRect(Graphics g, int color, int x, int y, int width, int height,
            int radius) {
        g.setColor(color);
        g.fillRoundRect(x, y, width, height, radius * 2, radius * 2);
    }

    /** The dot of a message not seen yet. */
    public static void drawUnreadMark(Graphics g, int x, int y) {
        g.setColor(palette[50]);
        g.fillArc(x, y, 6, 6, 0, 360);
    }

    static void drawTitle(Graphics g, String title) {
        int height = titleHeight();
        g.setColor(palette[40]);
        g.fillRect(0, 0, screenWidth, height);
        if (title != null) {
            Fonts.boldFont.setColor(0xffffff);
            Fonts.boldFont.drawString(g, title, screenWidth / 2, 3, Graphics.HCENTER);
        }
    }

    static void drawSoftKeys(Graphics g, String leftLabel, String rightLabel) {
        int top = screenHeight - BaseMenu.barHeight;
        g.setColor(palette[40]);
        g.fillRect(0, top, screenWidth, BaseMenu.barHeight);
        Fonts.boldFont.setColor(0xffffff);
        if (leftLabel != null) {
            Fonts.boldFont.drawString(g, leftLabel, 4, top + 3, Graphics.LEFT);
        }
        if (rightLabel != null) {
            Fonts.boldFont.drawString(g, rightLabel, screenWidth - 4, top + 3, Graphics.RIGHT);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Ui");
        screenWidth = 240;
        screenHeight = 320;
        palette = new int[80];
        backgrounds = new Image[16];
        soundOn = true;
        musicOn = true;
        textOn = true;
        currentUser = "";
        userId = "";
        loginId = "";
        userName = "";
        selfName = "";
        sessionTag = "";
        sessionId = "";
        contacts = new ContactList();
        primaryContacts = contacts;
        friends = contacts;
        secondaryContacts = new ContactList();
        statusList = secondaryContacts;
        mobileContacts = new ContactList();
        screens = new ScreenRegistry();
        navigator = screens;
        cache = screens;
        forms = new Forms();
        history = new BaseMenu[0];
        menuModel = new RecordList();
    }

    public static void staticSuperCleaningRoutine() {
        ticking = false;
        canvas = null;
        dialog = null;
        notice = null;
        currentScreen = null;
        defaultScreen = null;
        menu = null;
        game = null;
        initialText = null;
        inputField = null;
        input = null;
        pendingItems = null;
        cancelAction = null;
        closeAction = null;
        selectedName = null;
        text = null;
        clipboard = null;
        inputBox = null;
        enteredName = null;
        buddies = null;
        yahooList = null;
        yahooGroups = null;
        buddyField = null;
        activeField = null;
        extraField = null;
        chatScreen = null;
        chatPanels = null;
        chatCounter = 0;
        pendingFlag = 0;
        linkedChatsActive = false;
        meId = null;
        meCanvas = null;
        browserScreen = null;
        primaryList = null;
        secondaryList = null;
        secondField = null;
        dismissAction = null;
        themes = null;
        history = null;
        message = null;
        menuItem = null;
        contactGroup = null;
        vipOptions = new VipInfo();
        defaultAction = null;
        activeForm = null;
        failCount = 0;
        photoUrls = null;
        photoIndex = 0;
        currentPhotoUrl = null;
        pendingKey = null;
        menuModel = null;
        recordListener = null;
        logger = null;
        primaryMediaIcon = null;
        secondaryMediaIcon = null;
        themeMode = 0;
        mediaScreen = null;
        saveRequested = false;
    }
}

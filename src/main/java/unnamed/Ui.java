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
    /** Closes the popup; the cancel choice of many popups. */
    public static Action cancelAction;
    /** Closes the popup; the close command of the buddy menus. */
    public static Action closeAction;
    /** The name chosen in the buddy list, which the buddy menus act on. */
    public static String selectedName;
    /** The signed-in user, his login name and the account behind it. */
    public static String currentUser = "";
    public static String userId = "";
    public static String loginId = "";
    /** The volume kept in setting 51. */
    public static int count;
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
        GameConfig.lineCount = SettingsStore.getMode();
        GameConfig.useCache = !"0".equals(values[41]);
        GameConfig.columnCount = SettingsStore.isOptionOn();
        GameConfig.useSecure = !"0".equals(values[43]);
        GameConfig.forceUpdate = "1".equals(values[44]);
        GameConfig.allowSearch = !"0".equals(values[47]);
        GameConfig.allowNotify = !"0".equals(values[48]);
        GameConfig.allowChat = !"0".equals(values[49]);
        fullscreenOn = "1".equals(values[54]);
        count = parseInt(values[51], GameConfig.maxItems);
        screenWidth = canvas.getWidth();
        screenHeight = canvas.getHeight();
        loginAttempts = parseInt(values[29], 0);
        cancelAction = new CancelAction(null);
        closeAction = cancelAction;
        backAction = new ExitOrBackAction(null, (byte) 1);
    }

    private static int parseInt(String text, int fallback) {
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

    /** Closes the phone's text box if one is open, back to the canvas. */
    public static void closeInput() {
        inputScreen = null;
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

    public static void dismissDialog() {
        closeDialog();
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

    /** Opens a web address with the phone's browser. */
    public static void openUrl(String url) {
        try {
            if (OlaMEMIDlet.instance.platformRequest(url)) {
                OlaMEMIDlet.instance.notifyDestroyed();
            }
        } catch (Exception e) {
            showMessage(Strings.get().cannotOpenLink);
        }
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
        history = new BaseMenu[0];
    }

    public static void staticSuperCleaningRoutine() {
        ticking = false;
        canvas = null;
        dialog = null;
        notice = null;
        currentScreen = null;
        defaultScreen = null;
        menu = null;
        inputField = null;
        cancelAction = null;
        closeAction = null;
        selectedName = null;
        themes = null;
        history = null;
    }
}

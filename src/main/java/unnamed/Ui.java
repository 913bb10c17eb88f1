package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import com.mg.ola.me.main.OlaMEMIDlet;

import calrarel.CalraRel;

/**
 * The program's screen manager and its one canvas: it shows the screens and their popups, hands
 * them keys, taps and animation ticks, keeps the display settings and draws the shared
 * decorations (buttons, frames, bars).
 */
public final class Ui extends Canvas implements Runnable {
    /** The device codes of the two soft keys. */
    public static final int LEFT_SOFT_KEY = -6;
    public static final int RIGHT_SOFT_KEY = -7;

    public static int screenWidth = 240;
    public static int screenHeight = 320;
    /** The colours of the current theme; see themes. */
    public static int[] palette = new int[64];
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

    private static Ui canvas;
    private static Menu dialog;
    private static String notice;
    private static long noticeUntil;
    /** The screens under the current one, for back. */
    private static BaseMenu[] history = new BaseMenu[0];
    private static boolean ticking;

    static {
        CalraRel.classLoaded("Ui");
    }

    private Ui() {
        setFullScreenMode(true);
    }

    /**
     * Applies the saved settings to the program before anything is shown: font mode, language,
     * theme and the switches of the settings screen. An empty setting keeps the default.
     */
    public static void init() {
        String[] values = SettingsStore.values;
        if (canvas == null) {
            canvas = new Ui();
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
        cancelAction = new CancelAction(null);
        closeAction = cancelAction;
    }

    private static int parseInt(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (Exception e) {
            return fallback;
        }
    }

    private static int[] themePalette(int strong, int light) {
        int[] colors = new int[64];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = 0x808080;
        }
        colors[40] = strong;
        colors[41] = light;
        colors[50] = 0xff8800;
        return colors;
    }

    public static void applyTheme(int[] theme) {
        System.arraycopy(theme, 0, palette, 0, palette.length);
    }

    /** Starts with the terms accepted: the lock check first, then the main screen. */
    public static void start(boolean termsAccepted) {
        if (!SettingsStore.getInstance().showExpiryDialog(System.currentTimeMillis())) {
            showMain();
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
        currentScreen = screen;
        dialog = null;
        screen.onEnter();
        if (!ticking) {
            ticking = true;
            new Thread(canvas).start();
        }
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

    /** Shows a short message over the screen for a few seconds, or until a key. */
    public static void showMessage(String text) {
        notice = text;
        noticeUntil = System.currentTimeMillis() + 3000;
        canvas.repaint();
    }

    public static void showInfo(String text) {
        showMessage(text);
    }

    /** Tells the user that a request is under way. */
    public static void showWait() {
        showMessage(Strings.get().pleaseWaitMsg);
    }

    /** Opens a popup over the screen; see Menu for the types. */
    public static void showDialog(String text, String[] labels, Action[] actions, int type) {
        dialog = new Menu(text, labels, actions, type);
        canvas.repaint();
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

    /** Brings the program's canvas back after another display. */
    public static void restoreScreen() {
        dialog = null;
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

    public static void drawBackground(Graphics g, Image image, int x, int y, int width, int height) {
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

    protected void paint(Graphics g) {
        screenWidth = getWidth();
        screenHeight = getHeight();
        if (currentScreen == null) {
            g.setColor(0xffffff);
            g.fillRect(0, 0, screenWidth, screenHeight);
            return;
        }
        currentScreen.paintScreen(g);
        if (dialog != null) {
            dialog.paint(g);
        }
        if (notice != null) {
            String[] lines = Fonts.wrapText(notice, screenWidth - 40, Fonts.mainFont);
            int height = lines.length * Fonts.mainFont.lineHeight() + 12;
            int top = (screenHeight - height) / 2;
            g.setColor(palette[40]);
            g.fillRect(14, top - 2, screenWidth - 28, height + 4);
            g.setColor(0xffffe0);
            g.fillRect(16, top, screenWidth - 32, height);
            Fonts.mainFont.setColor(0);
            for (int i = 0; i < lines.length; i++) {
                Fonts.mainFont.drawString(g, lines[i], screenWidth / 2,
                        top + 6 + i * Fonts.mainFont.lineHeight(), Graphics.HCENTER);
            }
        }
    }

    /** A key first closes a message on show, then goes to the popup, else to the screen. */
    protected void keyPressed(int keyCode) {
        if (notice != null) {
            notice = null;
        } else if (dialog != null) {
            dialog.handleKey(keyCode);
        } else if (currentScreen != null) {
            currentScreen.handleKey(keyCode);
        }
        repaint();
    }

    protected void keyRepeated(int keyCode) {
        keyPressed(keyCode);
    }

    protected void pointerPressed(int x, int y) {
        if (notice != null) {
            notice = null;
        } else if (dialog != null) {
            dialog.pointerPressed(x, y);
        } else if (currentScreen != null) {
            currentScreen.pointerPressed(x, y);
        }
        repaint();
    }

    protected void pointerReleased(int x, int y) {
        if (dialog == null && currentScreen != null) {
            currentScreen.pointerReleased(x, y);
        }
    }

    /** Ten ticks a second for the screens' animations and the message timeout. */
    public void run() {
        while (ticking) {
            try {
                Thread.sleep(100);
                if (notice != null && System.currentTimeMillis() > noticeUntil) {
                    notice = null;
                }
                if (currentScreen != null) {
                    currentScreen.tick();
                }
                repaint();
            } catch (Throwable e) {
                e.printStackTrace(CalraRel.out);
            }
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Ui");
        screenWidth = 240;
        screenHeight = 320;
        palette = new int[64];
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

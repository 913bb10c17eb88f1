package unnamed;

import javax.microedition.lcdui.Gauge;

import calrarel.CalraRel;

/**
 * A menu screen: a list of commands to choose from, with the screen's own command on the right
 * soft key and "choose" on the left one.
 */
public abstract class BaseCanvas2 extends BaseMenu {
    /** Opens the settings screen. */
    public static Button settingsItem;
    /** Ends the program. */
    public static Button exitItem;
    /** Closes the popup on show. */
    public static Button closeCommand;
    /** Sign in to the program's own network, to the Yahoo gateway, register, sign out. */
    public static Button olaItem;
    public static Button yahooItem;
    public static Button registerItem;
    public static Button logoutItem;
    /** 1 for the program's main screen. */
    public short mode;
    /** The screen's own command, shown on the right soft key. */
    public Button softKey;
    /** Whether the program goes online when it starts (setting 19). */
    public Gauge toggle;
    /** The user's presence as the screen shows it: 1 online, 0 offline. */
    public short status;

    static {
        CalraRel.classLoaded("BaseCanvas2");
    }

    /** Titles the screen and reads the start-online setting into the toggle. */
    public void initUi() {
        title = Strings.get().homeLabel;
        toggle = new Gauge(null, true, 1, "0".equals(SettingsStore.values[19]) ? 0 : 1);
    }

    /** Lists the commands of the screen's mode. */
    public void buildMenu() {
        clearItems();
        if (settingsItem == null) {
            olaItem = new Button(Strings.get().loginLabel + " Ola",
                    new ShowAccountScreenAction((byte) 0));
            yahooItem = new Button(Strings.get().loginLabel + " Yahoo",
                    new ShowAccountScreenAction((byte) 1));
            registerItem = new Button(Strings.get().registerTitle, new RegisterAction(this));
            logoutItem = new Button(Strings.get().logoutLabel, new LogoutAction(this));
            settingsItem = new Button(Strings.get().settingsLabel, new OpenSettingsAction(null));
            exitItem = new Button(Strings.get().exitLabel, new ExitAction());
            closeCommand = new Button(Strings.get().closeLabel, Ui.closeAction);
        }
        addItem(olaItem);
        addItem(yahooItem);
        if (Network.getInstance().currentUser.length() == 0) {
            addItem(registerItem);
        } else {
            addItem(logoutItem);
        }
        addItem(settingsItem);
        addItem(exitItem);
        // The shared commands are stacked again in this screen's order.
        for (int i = 0; i < items.length; i++) {
            items[i].posY = 0;
            items[i].setFocused(false);
        }
        updateLayout();
    }

    /** Shows the user's presence in the title. */
    public void setStatus(short status) {
        this.status = status;
        title = Strings.get().homeLabel + (status == 1 ? " (" + Strings.get().onText + ")" : "");
        repaint();
    }

    Button softButton(boolean leftKey) {
        return leftKey ? null : softKey;
    }

    /** The left soft key chooses the focused command. */
    protected void onLeftSoftKey() {
        dispatchKey(-5);
    }

    String softLabel(boolean leftKey) {
        return leftKey ? Strings.get().okLabel : super.softLabel(false);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("BaseCanvas2");
    }

    public static void staticSuperCleaningRoutine() {
        settingsItem = null;
        exitItem = null;
        closeCommand = null;
        olaItem = null;
        yahooItem = null;
        registerItem = null;
        logoutItem = null;
    }
}

/*
 * Holds shared mutable state in static fields: menus, login and session strings, counters, flags
 * and raw media bytes. It also holds Buttons that pair labels from Strings.get() with actions.
 * Four buddy commands are built eagerly when the class loads, and eight other buttons are built on
 * first request and then cached. staticClinitSuperClone returns most fields to their declared
 * values and rebuilds the four eager commands. staticSuperCleaningRoutine clears everything,
 * including the separator and those commands, so the clone routine must run before either is used
 * again.
 */
package unnamed;

import calrarel.CalraRel;

public final class GameConfig {
    public static ItemList mainMenu = null;
    public static MenuItem[] menuItems = null;
    public static MenuItem[] altMenuItems = null;
    public static ItemList subMenu = null;
    public static String pendingText = null;
    public static String userName = null;
    public static String[] groupNames = null;
    public static String[] statusNames = null;
    public static String serverUrl = null;
    public static String hostName = null;
    public static String sessionToken = null;
    public static String[] labels = null;
    public static String loginText = null;
    public static String nickName = null;
    public static String passwordText = null;
    public static String pinText = null;
    public static String prefixText = null;
    /** The numbers a top-up text goes to: the first while the price choice is on, else the second. */
    public static String napNumber = null;
    public static String altNapNumber = null;
    public static String titleText = null;
    public static String urlText = null;
    public static String versionText = null;
    public static String[] itemTexts = null;
    public static String[] optionTexts = null;
    public static String footerText = null;
    public static long startTime = 0;
    public static long lastSyncTime = 0;
    public static long elapsedTime = 0;
    public static long timeoutTime = 0;
    public static long pollTime = 0;
    public static int pageIndex = 0;
    public static int pageCount = 0;
    public static int selectedIndex = 0;
    public static int scrollOffset = 0;
    public static int itemCount = 0;
    public static int retryCount = 0;
    public static int focusIndex = 0;
    public static int lineCount = 0;
    public static int columnCount = 0;
    public static int levelCount = 0;
    /**
     * Flags declared true (soundEnabled, ready, showStatus, useCache, useSecure, showIcons and the
     * three allow flags) go back to true in staticClinitSuperClone, while
     * staticSuperCleaningRoutine sets them false instead of restoring their defaults.
     */
    public static boolean soundEnabled = true;
    public static boolean vibrateEnabled = false;
    public static boolean fullScreen = false;
    public static boolean ready = true;
    public static boolean autoLogin = false;
    public static boolean showStatus = true;
    public static boolean debugMode = false;
    public static boolean confirmExit = false;
    public static boolean connected = false;
    public static boolean dirty = false;
    public static boolean hidden = false;
    public static boolean useCache = true;
    public static boolean useSecure = true;
    public static boolean forceUpdate = false;
    public static boolean showIcons = true;
    public static boolean allowChat = true;
    public static boolean allowSearch = true;
    public static boolean allowNotify = true;
    /** Whether the screen follows the phone's rotation (setting 24, stored inverted). */
    public static boolean rotateEnabled = true;
    /** Whether the picture viewer offers its action command, and the label of its downloads. */
    public static boolean actionEnabled = false;
    public static String itemsLabel = null;
    public static byte[] imageData = null;
    public static byte[] soundData = null;
    public static byte[] iconData = null;
    public static byte[] fontData = null;
    /**
     * Caches for the lazy getters below; null means the button has not been built yet.
     */
    private static Button blockSelectedCommand = null;
    private static Button blockEnteredCommand = null;
    private static Button faqCommand = null;
    private static Button closeCommand = null;
    /** The switches of a room's settings menu; the room on show sets them. */
    public static CheckBox firstOptionToggle;
    public static CheckBox secondOptionToggle;
    public static CheckBox thirdOptionToggle;
    public static CheckBox fourthOptionToggle;
    /**
     * Cached like the four above, but staticClinitSuperClone does not reset these, so they keep
     * the labels read at first build until staticSuperCleaningRoutine clears them.
     */
    private static Button sortItem;
    private static Button filterItem;
    private static Button loginItem;
    private static Button homeItem;
    /**
     * Appended to the labels of the four eager commands. The static block that reads it comes
     * later in the file, so this initializer has already run; a block placed above it would append
     * "null" to every label.
     */
    public static String separator = " = KEN";
    public static boolean loaded = false;
    /** Whether the chat window offers timed messages; the VIP check (loaded) follows. */
    public static boolean timedMessagesEnabled = true;
    public static int volume = 100;
    /**
     * Built in the static block whatever their names say: loginCommand runs
     * AddSelectedBuddyAction, logoutCommand runs AddBuddyPromptAction, helpCommand runs
     * RemoveSelectedBuddyAction and exitCommand runs RemoveBuddyPromptAction.
     */
    public static Button loginCommand;
    public static Button logoutCommand;
    public static Button helpCommand;
    public static Button exitCommand;

    /**
     * The label is read from Strings only when the button is first made, so later label changes
     * are not picked up. Runs BlockSelectedBuddyAction, which blocks the selected name.
     */
    public static Button getBlockSelectedCommand() {
        // Both reset routines null this field, so the first call after a reset builds a new Button
        // and reads the label again.
        if (blockSelectedCommand == null) {
            blockSelectedCommand = new Button(Strings.get().selectedContactLabel, new BlockSelectedBuddyAction());
        }
        return blockSelectedCommand;
    }

    /**
     * Runs BlockBuddyPromptAction, which asks for a name to block.
     */
    public static Button getBlockEnteredCommand() {
        if (blockEnteredCommand == null) {
            blockEnteredCommand = new Button(Strings.get().enteredContactLabel, new BlockBuddyPromptAction());
        }
        return blockEnteredCommand;
    }

    /**
     * Runs ShowFaqAction, which opens the FAQ page.
     */
    public static Button getFaqCommand() {
        if (faqCommand == null) {
            faqCommand = new Button(Strings.get().faqLabel, new ShowFaqAction());
        }
        return faqCommand;
    }

    /**
     * Wraps the shared Ui.closeAction rather than a new action object. Like the block and FAQ
     * buttons, staticClinitSuperClone clears it so the next call rebuilds it.
     */
    public static Button getCloseCommand() {
        if (closeCommand == null) {
            closeCommand = new Button(Strings.get().closeLabel, Ui.closeAction);
        }
        return closeCommand;
    }

    /** The rows of a room's settings menu that switch its order and its filter. */
    public static Button getSortItem() {
        if (sortItem == null) {
            // RoomOptionAction gets 0 here and 1 in getFilterItem; that argument is the only
            // difference between the two rows' actions.
            sortItem = new Button(Strings.get().sortLabel, new RoomOptionAction(0));
        }
        return sortItem;
    }

    public static Button getFilterItem() {
        if (filterItem == null) {
            filterItem = new Button(Strings.get().filterLabel, new RoomOptionAction(1));
        }
        return filterItem;
    }

    /** The rows a directory and the offline screen leave to: sign in again, and home. */
    public static Button getLoginItem() {
        if (loginItem == null) {
            // ShowAccountScreenAction is given the byte 0, and ShowHomeAction in getHomeItem is
            // given null.
            loginItem = new Button(Strings.get().loginLabel, new ShowAccountScreenAction((byte) 0));
        }
        return loginItem;
    }

    public static Button getHomeItem() {
        if (homeItem == null) {
            homeItem = new Button(Strings.get().homeLabel, new ShowHomeAction(null));
        }
        return homeItem;
    }

    static {
    	// Reports "bwf" to CalraRel.classLoaded and then builds the four eager commands.
    	// Strings.get() must already be usable the first time GameConfig is touched, because every
    	// label is read here.
    	CalraRel.classLoaded("bwf");
    	loginCommand = new Button(Strings.get().addSelectedLabel + separator, new AddSelectedBuddyAction());
    	logoutCommand = new Button(Strings.get().addEnteredLabel + separator, new AddBuddyPromptAction());
    	helpCommand = new Button(Strings.get().selectedContactLabel + separator, new RemoveSelectedBuddyAction());
    	exitCommand = new Button(Strings.get().enteredContactLabel + separator, new RemoveBuddyPromptAction());
    }
    
	/**
	 * Restores most fields to their declared values and rebuilds the four commands. groupNames,
	 * statusNames, hostName, labels, napNumber, altNapNumber, titleText, urlText, the byte arrays and
	 * every time field except pollTime keep their current values.
	 */
	public static void staticClinitSuperClone() {
		// Besides the fields its comment lists, this also leaves actionEnabled, itemsLabel, the
		// four option toggles and the sort, filter, login and home buttons as they are.
		CalraRel.classLoaded("bwf");
		mainMenu = null;
		menuItems = null;
		altMenuItems = null;
		subMenu = null;
		pendingText = null;
		userName = null;
		serverUrl = null;
		sessionToken = null;
		loginText = null;
		nickName = null;
		passwordText = null;
		pinText = null;
		prefixText = null;
		versionText = null;
		itemTexts = null;
		optionTexts = null;
		footerText = null;
		pollTime = 0L;
		pageIndex = 0;
		pageCount = 0;
		selectedIndex = 0;
		scrollOffset = 0;
		itemCount = 0;
		retryCount = 0;
		focusIndex = 0;
		lineCount = 0;
		columnCount = 0;
		levelCount = 0;
		soundEnabled = true;
		vibrateEnabled = false;
		fullScreen = false;
		ready = true;
		autoLogin = false;
		showStatus = true;
		debugMode = false;
		confirmExit = false;
		connected = false;
		dirty = false;
		hidden = false;
		useCache = true;
		useSecure = true;
		forceUpdate = false;
		showIcons = true;
		allowChat = true;
		allowSearch = true;
		allowNotify = true;
		rotateEnabled = true;
		blockSelectedCommand = null;
		blockEnteredCommand = null;
		faqCommand = null;
		closeCommand = null;
		// separator is restored before the commands are rebuilt; after staticSuperCleaningRoutine
		// it is null, and the labels below would end in "null".
		separator = " = KEN";
		loaded = false;
		timedMessagesEnabled = true;
		volume = 100;
		// New Button and action objects are made on every call, so references taken before the
		// call still point to the old commands.
		loginCommand = new Button(Strings.get().addSelectedLabel + separator, new AddSelectedBuddyAction());
		logoutCommand = new Button(Strings.get().addEnteredLabel + separator, new AddBuddyPromptAction());
		helpCommand = new Button(Strings.get().selectedContactLabel + separator, new RemoveSelectedBuddyAction());
		exitCommand = new Button(Strings.get().enteredContactLabel + separator, new RemoveBuddyPromptAction());
	}
	
	/**
	 * Sets every field to null, zero or false, including volume, the separator and booleans
	 * declared true. The four eager commands stay null until staticClinitSuperClone rebuilds them,
	 * while the lazy getters rebuild their buttons on their next call.
	 */
	public static void staticSuperCleaningRoutine() {
		mainMenu = null;
		menuItems = null;
		altMenuItems = null;
		subMenu = null;
		pendingText = null;
		userName = null;
		groupNames = null;
		statusNames = null;
		serverUrl = null;
		hostName = null;
		sessionToken = null;
		labels = null;
		loginText = null;
		nickName = null;
		passwordText = null;
		pinText = null;
		prefixText = null;
		napNumber = null;
		altNapNumber = null;
		titleText = null;
		urlText = null;
		versionText = null;
		itemTexts = null;
		optionTexts = null;
		footerText = null;
		startTime = 0L;
		lastSyncTime = 0L;
		elapsedTime = 0L;
		timeoutTime = 0L;
		pollTime = 0L;
		pageIndex = 0;
		pageCount = 0;
		selectedIndex = 0;
		scrollOffset = 0;
		itemCount = 0;
		retryCount = 0;
		focusIndex = 0;
		lineCount = 0;
		columnCount = 0;
		levelCount = 0;
		soundEnabled = false;
		vibrateEnabled = false;
		fullScreen = false;
		ready = false;
		autoLogin = false;
		showStatus = false;
		debugMode = false;
		confirmExit = false;
		connected = false;
		dirty = false;
		hidden = false;
		useCache = false;
		useSecure = false;
		forceUpdate = false;
		showIcons = false;
		allowChat = false;
		allowSearch = false;
		allowNotify = false;
		rotateEnabled = false;
		actionEnabled = false;
		itemsLabel = null;
		imageData = null;
		soundData = null;
		iconData = null;
		fontData = null;
		blockSelectedCommand = null;
		blockEnteredCommand = null;
		faqCommand = null;
		closeCommand = null;
		separator = null;
		loaded = false;
		timedMessagesEnabled = false;
		volume = 0;
		loginCommand = null;
		logoutCommand = null;
		helpCommand = null;
		exitCommand = null;
		firstOptionToggle = null;
		secondOptionToggle = null;
		thirdOptionToggle = null;
		fourthOptionToggle = null;
		sortItem = null;
		filterItem = null;
		loginItem = null;
		homeItem = null;
	}
}

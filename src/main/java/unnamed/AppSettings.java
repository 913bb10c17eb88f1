/*
 * Holds the app's shared state as public static fields and builds the menu Buttons that the friend
 * actions run from. The static block sets load-time defaults and builds four labelled menu items
 * at once, while four more Buttons are built lazily by their getters. staticClinitSuperClone puts
 * the fields it lists back to those defaults and rebuilds the menu items.
 * staticSuperCleaningRoutine instead empties every field, so the menu items stay null until
 * staticClinitSuperClone runs again, while the getters rebuild theirs on the next call.
 */
package unnamed;

import calrarel.CalraRel;

public final class AppSettings {
	public static ItemList rootScreen;
	public static MenuItem[] menuItems;
	public static MenuItem[] buttonItems;
	public static ItemList activeScreen;
	public static String statusText;
	public static String pendingMessage;
	public static String[] tabLabels;
	public static String[] helpLabels;
	public static String serverUrl;
	public static String loginName;
	public static String fallbackText;
	public static String[] menuLabels;
	public static String pendingNick;
	public static String pendingStatus;
	public static String lastStatus;
	public static String mailSubject;
	public static String mailBody;
	public static String pendingUrl;
	public static String savedUsername;
	public static String savedNick;
	public static String savedServer;
	public static String lastNick;
	public static String[] buddyNames;
	public static String[] buddyStatuses;
	public static String footerText;
	public static long lastSyncTime;
	public static long lastPingTime;
	public static long retryTime;
	public static long startTime;
	public static long idleTime;
	public static int pendingRequestCount;
	public static int retryCount;
	public static int menuIndex;
	public static int selectedIndex;
	public static int scrollOffset;
	public static int pageIndex;
	public static int errorCount;
	public static int listIndex;
	public static int lineCount;
	public static int maxRows;
	public static boolean soundEnabled;
	public static boolean vibrateEnabled;
	public static boolean autoLogin;
	public static boolean showHints;
	public static boolean showAway;
	public static boolean showOffline;
	public static boolean loggedIn;
	public static boolean connecting;
	public static boolean reconnecting;
	public static boolean keyLocked;
	public static boolean dirty;
	public static boolean notifyEnabled;
	public static boolean hideIdle;
	public static boolean fullScreen;
	public static boolean smoothScroll;
	public static boolean showImages;
	public static boolean useGprs;
	public static boolean useProxy;
	public static byte[] iconData;
	public static byte[] smileyData;
	public static byte[] avatarData;
	public static byte[] fontData;
	/**
	 * Caches for the four lazy getters below, where null means not built yet. Both reset routines
	 * set them back to null, so the next getter call builds a new Button from the current Strings
	 * text.
	 */
	private static Button friendsModel;
	private static Button groupsModel;
	private static Button faqModel;
	private static Button aboutModel;
	/**
	 * Appended after each of the four menu labels: with a label text "Add" the menu item reads
	 * "Add = KEN". staticSuperCleaningRoutine sets it to null, and staticClinitSuperClone sets it
	 * again before it rebuilds the labels.
	 */
	public static String labelSeparator;
	public static boolean initialized;
	public static int volume;
	/**
	 * Each menu item pairs a Strings label plus labelSeparator with an action: add the selected
	 * name, add an entered name, remove the selected name, or remove an entered name (the
	 * GroupOrderAction dialog ends in Ui.removeBuddy).
	 */
	public static Button firstMenuItem;
	public static Button secondMenuItem;
	public static Button thirdMenuItem;
	public static Button fourthMenuItem;


	static {
		CalraRel.classLoaded("wl");
		rootScreen = null;

		menuItems = null;

		buttonItems = null;

		activeScreen = null;

		statusText = null;
		pendingMessage = null;
		serverUrl = null;
		fallbackText = null;
		pendingNick = null;
		pendingStatus = null;
		lastStatus = null;
		mailSubject = null;
		mailBody = null;
		lastNick = null;
		buddyNames = null;
		buddyStatuses = null;
		footerText = null;
		idleTime = 0L;
		pendingRequestCount = 0;
		retryCount = 0;
		menuIndex = 0;
		selectedIndex = 0;
		scrollOffset = 0;
		pageIndex = 0;
		errorCount = 0;
		listIndex = 0;
		lineCount = 0;
		maxRows = 0;
		soundEnabled = true;
		vibrateEnabled = false;
		autoLogin = false;
		showHints = true;
		showAway = false;
		showOffline = true;
		loggedIn = false;
		connecting = false;
		reconnecting = false;
		keyLocked = false;
		dirty = false;
		notifyEnabled = true;
		hideIdle = true;
		fullScreen = false;
		smoothScroll = true;
		showImages = true;
		useGprs = true;
		useProxy = true;
		friendsModel = null;
		groupsModel = null;
		faqModel = null;
		aboutModel = null;
		labelSeparator = " = KEN";
		initialized = false;
		volume = 100;
		// Labels are built once from Strings as the class loads. Strings must be ready by
		// then, and later label changes show only after staticClinitSuperClone.
		firstMenuItem = new Button((new StringBuffer()).append((Strings.get()).addSelectedLabel).append(labelSeparator).toString(), new AddSelectedFriendAction());
		secondMenuItem = new Button((new StringBuffer()).append((Strings.get()).addEnteredLabel).append(labelSeparator).toString(), new GroupOptionsAction());
		thirdMenuItem = new Button((new StringBuffer()).append((Strings.get()).selectedContactLabel).append(labelSeparator).toString(), new RemoveSelectedFriendAction());
		fourthMenuItem = new Button((new StringBuffer()).append((Strings.get()).enteredContactLabel).append(labelSeparator).toString(), new GroupOrderAction());
	}

	/**
	 * Returns one shared Button, built on the first call with the selected-contact label and a
	 * block-selected action. Later calls return the same object until a reset routine clears it.
	 */
	public static Button getFriendsModel() {
		if (friendsModel == null) {
			friendsModel = new Button((Strings.get()).selectedContactLabel, new BlockSelectedFriendAction());
		}
		return friendsModel;
	}

	/**
	 * Built on first call with the entered-contact label; cleared by both reset routines.
	 */
	public static Button getGroupsModel() {
		if (groupsModel == null) {
			groupsModel = new Button((Strings.get()).enteredContactLabel, new GroupMoveAction());
		}
		return groupsModel;
	}

	/**
	 * The FAQ Button's action closes the menu and shows the faq page; as with the other getters,
	 * its label is read from Strings only when the Button is built.
	 */
	public static Button getFaqModel() {
		if (faqModel == null) {
			faqModel = new Button((Strings.get()).faqLabel, new OpenFaqAction());
		}
		return faqModel;
	}

	public static Button getAboutModel() {
		if (aboutModel == null) {
			// Shares Ui.closeAction instead of creating its own action.
			aboutModel = new Button((Strings.get()).closeLabel, Ui.closeAction);
		}
		return aboutModel;
	}
	
	/**
	 * Restores load-time defaults: it passes the same "wl" tag to CalraRel.classLoaded, repeats
	 * each assignment of the static block, then builds four new menu item Buttons. Fields the
	 * static block never sets (tabLabels, helpLabels, menuLabels, loginName, pendingUrl, the
	 * saved* strings, lastSyncTime, lastPingTime, retryTime, startTime and the four byte arrays)
	 * keep their current values.
	 */
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("wl");
		rootScreen = null;
		menuItems = null;
		buttonItems = null;
		activeScreen= null;
		statusText = null;
		pendingMessage = null;
		serverUrl = null;
		fallbackText = null;
		pendingNick = null;
		pendingStatus = null;
		lastStatus = null;
		mailSubject= null;
		mailBody = null;
		lastNick = null;
		buddyNames= null;
		buddyStatuses = null;
		footerText = null;
		idleTime = 0L;
		pendingRequestCount = 0;
		retryCount = 0;
		menuIndex = 0;
		selectedIndex = 0;
		scrollOffset = 0;
		pageIndex = 0;
		errorCount = 0;
		listIndex = 0;
		lineCount = 0;
		maxRows = 0;
		soundEnabled = true;
		vibrateEnabled = false;
		autoLogin = false;
		showHints = true;
		showAway = false;
		showOffline = true;
		loggedIn = false;
		connecting = false;
		reconnecting = false;
		keyLocked  = false;
		dirty = false;
		notifyEnabled  = true;
		hideIdle = true;
		fullScreen = false;
		smoothScroll = true;
		showImages = true;
		useGprs = true;
		useProxy = true;
		friendsModel = null;
		groupsModel = null;
		faqModel = null;
		aboutModel = null;
		labelSeparator = " = KEN";
		initialized = false;
		volume = 100;
		// New Button objects replace the old ones, so anything still holding references to the
		// earlier menu items keeps the old Buttons and their old labels.
		firstMenuItem = new Button((new StringBuffer()).append((Strings.get()).addSelectedLabel).append(labelSeparator).toString(), new AddSelectedFriendAction());
		secondMenuItem = new Button((new StringBuffer()).append((Strings.get()).addEnteredLabel).append(labelSeparator).toString(), new GroupOptionsAction());
		thirdMenuItem = new Button((new StringBuffer()).append((Strings.get()).selectedContactLabel).append(labelSeparator).toString(), new RemoveSelectedFriendAction());
		fourthMenuItem = new Button((new StringBuffer()).append((Strings.get()).enteredContactLabel).append(labelSeparator).toString(), new GroupOrderAction());
}

	/**
	 * Empties all state rather than restoring defaults: every reference becomes null, every number
	 * 0 and every boolean false, and volume drops from 100 to 0. Unlike staticClinitSuperClone, it
	 * also clears the fields the static block never sets. It does not call CalraRel.classLoaded
	 * and builds no menu items.
	 */
	public static void staticSuperCleaningRoutine() {
		rootScreen = null;
		menuItems = null;
		buttonItems = null;
		activeScreen= null;
		statusText = null;
		pendingMessage = null;
		tabLabels = null;
		helpLabels= null;
		serverUrl = null;
		loginName = null;
		fallbackText = null;
		menuLabels = null;
		pendingNick = null;
		pendingStatus = null;
		lastStatus = null;
		mailSubject = null;
		mailBody = null;
		pendingUrl = null;
		savedUsername = null;
		savedNick = null;
		savedServer = null;
		lastNick = null;
		buddyNames = null;
		buddyStatuses = null;
		footerText = null;
		lastSyncTime = 0L;
		lastPingTime = 0L;
		retryTime= 0L;
		startTime = 0L;
		idleTime = 0L;
		pendingRequestCount = 0;
		retryCount = 0;
		menuIndex = 0;
		selectedIndex = 0;
		scrollOffset = 0;
		pageIndex = 0;
		errorCount = 0;
		listIndex = 0;
		lineCount = 0;
		maxRows = 0;
		// Booleans that load as true, such as soundEnabled, showOffline, useGprs and useProxy, are
		// forced false here as well, so the usual defaults return only after
		// staticClinitSuperClone runs.
		soundEnabled = false;
		vibrateEnabled = false;
		autoLogin = false;
		showHints = false;
		showAway = false;
		showOffline = false;
		loggedIn = false;
		connecting = false;
		reconnecting = false;
		keyLocked  = false;
		dirty = false;
		notifyEnabled  = false;
		hideIdle = false;
		fullScreen = false;
		smoothScroll = false;
		showImages = false;
		useGprs = false;
		useProxy = false;
		iconData = null;
		smileyData= null;
		avatarData  = null;
		fontData = null;
		friendsModel = null;
		groupsModel = null;
		faqModel = null;
		aboutModel = null;
		labelSeparator = null;
		initialized = false;
		volume = 0;
		// The menu items stay null until staticClinitSuperClone rebuilds them; unlike the lazy
		// Buttons, no getter recreates them.
		firstMenuItem = null;
		secondMenuItem = null;
		thirdMenuItem = null;
		fourthMenuItem = null;
	}
}

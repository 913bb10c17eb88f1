package unnamed;

import calrarel.CalraRel;

/**
 * The label table: every text the program shows, one field per label. get() answers the table of
 * the chosen language; the default table is English, VietnameseStrings the second language.
 */
public class Strings {
    private static Strings current;

    // Common dialog buttons; many dialogs pair okLabel or yesLabel with cancelLabel.
    public String okLabel = "OK";
    public String applyLabel = "Apply";
    public String backLabel = "Back";
    public String cancelLabel = "Cancel";
    public String closeLabel = "Close";
    public String confirmLabel = "Confirm";
    public String noLabel = "No";
    public String proceedLabel = "Continue";
    public String sendLabel = "Send";
    public String yesLabel = "Yes";

    // Commands of the MIDP forms; the listeners tell them apart by label, so each text must differ
    // from the others on its form.
    public String back = "Back";
    public String cancel = "Cancel";
    public String copyLabel = "Copy";
    public String deleteLabel = "Delete";
    public String done = "Done";
    public String forwardLabel = "Next";
    public String backwardLabel = "Previous";
    public String more = "More";
    public String no = "No";
    public String ok = "OK";
    public String pasteLabel = "Paste";
    public String pause = "Pause";
    public String play = "Play";
    public String replyTitle = "Send to phone";
    public String stop = "Stop";
    public String typeTitle = "Reply";
    public String yes = "Yes";

    // Media player texts; the status line reads playPrefix, then the play label in quotes, then
    // playSuffix.
    public String errorText = "Cannot play this file.";
    public String messageLabel = "Phone number";
    public String playPrefix = "Press";
    public String playSuffix = "to start.";

    // Alerts of the reply and message boxes, shown above the box they came from.
    public String alertTitle = "Notice";
    public String emptyMessageText = "Please enter a phone number.";
    public String emptyText = "Please type a message.";
    public String queuedText = "Your message is being sent.";
    public String sendFailedText = "Could not send. Please try again.";
    public String sendingText = "Sending...";
    public String sentText = "Sent successfully.";

    // Sign-in screen; the titles get a space and the network name appended.
    public String accountChoiceTitle = "Register a new account?";
    public String accountLabel = "New account";
    public String accountTitle = "Account";
    public String enterNameTitle = "Choose a user name";
    public String exitLabel = "Exit";
    public String homeLabel = "Home";
    public String layoutLabel = "Tools";
    public String loadingYahooIcon = "Loading...";
    public String loginLabel = "Sign in";
    public String logoutLabel = "Sign out";
    public String passLabel = "Password";
    public String passTitle = "Password for";
    public String passwordRequiredMsg = "Please enter your password.";
    public String refreshLabel = "Refresh";
    public String reloadLabel = "Reload";
    public String rememberPassLabel = "Remember password";
    public String rememberUserLabel = "Remember user name";
    public String saveLabel = "Save";
    public String selectAccountTitle = "Sign in with this account?";
    public String sessionLabel = "Resume session";
    public String shortNameMsg = "The name must have at least 8 characters.";
    public String userLabel = "User name";
    public String userRequiredMsg = "Please enter your user name.";
    public String userTitle = "User name for";

    // SMS requests started from the sign-in screen; their replies arrive later, so the texts only
    // confirm the sending.
    public String doneMessage = "Your request was sent. Please wait for the reply.";
    public String meDialogTitle = "Enter your message";
    public String meLabel = "SMS message";
    public String meSuccessMsg = "Your SMS request was sent.";
    public String xtDialogTitle = "Enter your verification code";
    public String xtLabel = "Verify";
    public String xtMessage = "Your verification request was sent.";
    public String xtTooShortMsg = "The code must have at least 4 characters.";

    // Registration dialog; its checks run in the order of these messages.
    public String fieldRequiredMsg = "Please fill in all fields.";
    public String passwordMismatchMsg = "The passwords do not match.";
    public String passwordTooShortMsg = "The password must have at least 6 characters.";
    public String pleaseWaitMsg = "Please wait...";
    public String registerTitle = "Register";

    // Account lock dialog; the code adds a space after defaultLockText but no spaces or
    // punctuation around lockDateJoiner and lockTextSuffix, so these carry their own.
    public String defaultLockText = "Your account is locked until";
    public String lockDateJoiner = ". Locked until ";
    public String lockTextSuffix = ". Unlock now?";
    public String unlockLabel = "Unlock";
    public String unlockedText = "Your account is unlocked.";

    // Chat list screen; newChatTitle and mobilePrefix get a space and a number appended,
    // invitationText a space and the sender.
    public String chatExistsText = "This chat is already open.";
    public String chatListTitle = "Chats";
    public String clearChatsLabel = "Close all";
    public String closeChatLabel = "Close chat";
    public String invitationText = "You are invited to a chat by";
    public String menuLabel = "Menu";
    public String mobilePrefix = "Mobile";
    public String newChatTitle = "Group chat";
    public String olaListLabel = "Friend list";
    public String shortcutsLabel = "Shortcuts";
    public String slotListFooter = "--- End of saved messages ---";

    // Contact menu; the code appends " = KEN" to the add and remove items, and the two nick
    // labels also name the block items without it, so they must read well both ways.
    public String addEnteredLabel = "Add by nick";
    public String addSelectedLabel = "Add selected";
    public String enterContactTitle = "Enter the nick:";
    public String enteredContactLabel = "Other nick";
    public String faqLabel = "FAQ";
    public String selectedContactLabel = "Selected nick";

    // Friends and chat window dialogs; kickTitle and inviteTitle get " @" and the ID appended,
    // flagsTitle a space and the ID.
    public String addedOk = "Added successfully.";
    public String alreadyAdded = "This nick is already in your list.";
    public String flagsTitle = "Permissions for";
    public String inviteLabel = "Invite";
    public String inviteTitle = "Invite";
    public String kickTitle = "Kick";
    public String nameRequired = "Please enter a nick.";
    public String offlineSuffix = "is offline.";
    public String processingText = "Processing...";
    public String promptText = "Enter a reason:";
    public String promptTitle = "Reason";
    public String removeTitle = "Remove this friend?";
    public String removedMessage = "Friend removed.";
    // The buddy list and the chat window's menus; requestText follows the requester's nick.
    public String addFriendTitle = "Add a friend";
    public String startChatLabel = "Chat with ID";
    public String newGroupLabel = "New group";
    public String renameLabel = "Rename";
    public String requestsLabel = "Requests";
    public String requestText = "wants to add you to his list.";
    public String myPageLabel = "My page";
    public String yahooListLabel = "Yahoo list";
    public String onlineNowLabel = "Who is online";
    public String followLabel = "Follow";
    public String browserLabel = "Browser";
    public String locationLabel = "My location";
    public String moveLabel = "Move to group";
    public String saveAliasLabel = "Save alias";
    public String rankingLabel = "Ranking";
    public String awayLabel = "Away";
    public String busyLabel = "Busy";
    public String availableLabel = "Available";
    public String friendLabel = "Friend";
    public String presenceLabel = "Show me as";
    public String listsLabel = "Lists";
    public String findInListLabel = "Find in list";
    public String removeNowLabel = "Remove friend";
    public String blockLabel = "Block";
    public String permStatusLabel = "Sees me online";
    public String permMessageLabel = "May message me";
    public String permProfileLabel = "Sees my profile";
    public String sendChoiceTitle = "Send this timed message?";
    public String timedDisabledText = "Timed messages are not available.";
    public String notReadyText = "Activate VIP to use this feature.";
    public String chatNumberLabel = "Group chat number";
    public String inviteTextLabel = "Message";
    public String timedLabel = "Timed message";
    public String nudgeLabel = "Ola!!!";
    public String leaveLabel = "Leave";
    public String endChatLabel = "End chat";
    public String disconnectLabel = "Disconnect";

    // Channel dialogs; the name field starts with "#", and purchasePrefix gets ":" appended.
    public String buyTitle = "Send a join request?";
    public String blockTitle = "Go to channel";
    public String channelCreatedText = "Your channel request was sent.";
    public String createChannelTitle = "Create channel";
    public String invalidChannelText = "Use only letters, digits, dots and underscores.";
    public String joinChannelTitle = "Join channel";
    public String listTitle = "Leave this channel?";
    public String purchasePrefix = "Your message";
    public String removeConfirmText = "Delete this channel?";
    public String requestTitle = "Enter your message";
    public String shareDialogTitle = "Share with friends";
    public String shareUnavailableText = "Sharing is not available.";
    public String shortChannelText = "The channel name must have at least 5 characters.";
    // Commands of a channel's menu.
    public String channelsLabel = "Channels";
    public String directoryLabel = "All channels";
    public String rejoinLabel = "Rejoin";
    public String ownChannelLabel = "My channel";
    public String askJoinLabel = "Ask to join";
    public String leaveAllLabel = "Leave all channels";
    public String sortLabel = "Newest first";
    public String filterLabel = "Others only";
    public String focusLabel = "Focus";
    public String aboutLabel = "About";
    public String unmarkLabel = "Unmark newest";
    public String showAllLabel = "Show all";
    public String hideMembersLabel = "Hide members";

    // Game lobby dialogs; the prompts get a space, a name and "?" appended, deletePrompt an ID and
    // deleteSuffix.
    public String addLabel = "Add";
    public String addPlayerTitle = "Add player";
    public String alreadyChallengedMsg = "A challenge with this player is already pending.";
    public String challengePrompt = "Accept the challenge from";
    public String declinePrompt = "Cancel the challenge with";
    public String deletePrompt = "Remove";
    public String deleteSuffix = "from the list?";
    public String deleteYesLabel = "Remove";
    public String emptyNameMsg = "Please enter a name.";
    public String groupExistsMsg = "This group already exists.";
    public String groupNameEmptyMsg = "Please enter a group name.";
    public String joinRoomTitle = "Join room";
    public String nameEmptyMsg = "The name cannot be empty.";
    public String nameExistsMsg = "This name is already taken.";
    public String nameTitle = "Enter a name";
    public String playerNameEmptyMsg = "Please enter the player's name.";

    // Board overlays and hints; disabledMessage is drawn under the quoted tag.
    public String disabledMessage = "is not available.";
    public String hiddenMessage = "This content is hidden.";
    public String hiddenTitle = "Hidden";
    public String labelsHiddenMessage = "Labels hidden";
    public String labelsShownMessage = "Labels shown";
    public String lockedMessage = "This item is locked.";
    public String lockedTitle = "Locked";
    // The board game's menus; gameLabel is the main screen's row, the profile texts get a space
    // and a name appended.
    public String gameLabel = "Board game";
    public String boardLabel = "Board";
    public String profileLabel = "Profile";
    public String statsLabel = "Statistics";
    public String startLabel = "Start";
    public String resumeLabel = "Resume";
    public String newGameLabel = "New game";
    public String loadLabel = "Load";
    public String undoLabel = "Undo";
    public String playerLabel = "Player";
    public String opponentLabel = "Opponent";
    public String movesLabel = "Moves:";
    public String yourTurnText = "Your turn";
    public String waitTurnText = "Opponent's turn";
    public String noGameText = "No game yet.";

    // Main menu buttons, built once when the menu class loads.
    public String actionLabel = "Actions";
    public String doneLabel = "Done";
    public String finishLabel = "Finish";
    public String helpLabel = "Help";
    public String infoLabel = "Info";
    public String listLabel = "Contacts";
    public String nextLabel = "Next";
    public String optionsLabel = "Options";
    public String rateLabel = "Rate";
    public String retryLabel = "Retry";
    public String settingsLabel = "Settings";
    public String shareLabel = "Share";
    public String skipLabel = "Skip";
    public String vipLabel = "VIP";
    public String writeLabel = "Message";

    // Main menu dialogs and prices; the code appends a space, the amount and " Ken" to the price
    // texts.
    public String chooseServerTitle = "Choose a server";
    public String confirmText = "Download it now?";
    public String confirmTitle = "Please confirm";
    public String connectingText = "Connecting...";
    public String exitTitle = "Do you want to exit?";
    public String greeting = "Recipients:";
    public String greetingSuffix = "per message.";
    public String menuTitle = "Choose a contact";
    public String noMenuText = "Your list is empty.";
    public String noServers = "No servers found.";
    public String optionLabel = "Change";
    public String priceLabel = "Price";
    public String priceLabel1 = "Entry price:";
    public String priceLabel2 = "Current price:";
    public String retryTitle = "Try again";
    public String settingsTitle = "Change settings?";
    public String statusText = "Opening chat...";
    public String titleSuffix = "Continue?";

    // Exit confirmation of the main screen.
    public String exitConfirmText = "Exit the program now?";
    public String exitNoLabel = "Stay";
    public String exitYesLabel = "Exit";

    // Settings screen; option texts share a narrow selector, so they stay short.
    public String blinkLabel = "Blink";
    public String difficultyLabel = "Difficulty";
    public String difficultyValue1 = "Easy";
    public String difficultyValue2 = "Normal";
    public String difficultyValue3 = "Hard";
    public String difficultyValue4 = "Expert";
    public String disabledText = "No";
    public String enabledText = "Yes";
    public String fullscreenLabel = "Full screen";
    public String gridLabel = "Grid";
    public String hapticsLabel = "Vibration";
    public String hintsLabel = "Hints";
    public String languageLabel = "Language";
    public String languageName1 = "Tieng Viet";
    public String languageName2 = "English";
    public String modeLabel = "View";
    public String modeValue1 = "One column";
    public String modeValue2 = "Two columns";
    public String musicLabel = "Music";
    public String offText = "Off";
    public String onText = "On";
    public String resetLabel = "Reset";
    public String rotationLabel = "Rotation";
    public String rotationValue1 = "Auto";
    public String rotationValue2 = "Fixed";
    public String shadowLabel = "Shadows";
    public String soundEffectsLabel = "Sound effects";
    public String soundEffectsValue1 = "On";
    public String soundEffectsValue2 = "Off";
    public String soundLabel = "Sound";
    public String textLabel = "Text";
    public String textMessage = "Text display updated.";
    public String themeLabel = "Theme";
    public String themeMessage = "Restart the program to apply the change.";
    public String themeOption1 = "Classic";
    public String themeOption2 = "Modern";

    // VIP and payment; the payment alert reads priceLabel, ": ", the price, ". " and confirmSuffix.
    public String confirmSuffix = "Do you want to continue?";
    public String defaultOptionLabel = "Standard";
    public String missingFieldText = "Please fill in every field.";
    public String paymentDoneText = "Your request was sent. Thank you.";
    public String requestSentMessage = "Your request has been sent.";
    public String vipActivatedMessage = "VIP has been activated.";
    public String vipMenuTitle = "VIP";
    public String vipOptionLabel = "VIP options";
    public String vipPurchaseMessage = "Your VIP request was sent. Please wait for confirmation.";
    // The rows of the main screen's VIP menu.
    public String buyVipSmsLabel = "Buy VIP by text message";
    public String buyVipKenLabel = "Buy VIP with Ken";
    public String activateVipLabel = "Activate VIP icon";
    public String napLabel = "Top up Ken";
    public String napHistoryLabel = "Top-up history";
    public String catalogueLabel = "Catalogue";

    // Messages sent from the file list and from the SMS forms.
    public String messageSent = "Message sent.";
    public String sentMessage = "Your message has been sent.";

    // Files and links; overwritePrompt gets a space, the quoted file name and "?" appended.
    public String cannotOpenLink = "Cannot open this link.";
    // The help screen's rows; hotlineLabel gets " 1" or " 2" appended.
    public String supportLabel = "Support";
    public String homePageLabel = "Home page";
    public String websiteLabel = "Website";
    public String hotlineLabel = "Call the hotline";
    public String downloadDoneText = "The download has started.";
    public String emptyNameMessage = "Please enter a file name.";
    public String fileAccessDenied = "Access to the file was denied.";
    public String fileOpenFailed = "Cannot open the file.";
    // The file browser, media messages and records.
    public String filesTitle = "Files";
    public String captionPrompt = "Caption:";
    public String fileNameLabel = "File name";
    public String fileSaved = "File saved.";
    public String openLabel = "Open";
    public String favoriteLabel = "Keep";
    public String acceptLabel = "Accept";
    public String rejectLabel = "Reject";
    public String textCommand = "Text";
    public String sendPhotoLabel = "Send a photo";
    public String sendFileLabel = "Send a file";
    public String forgetLabel = "Forget";
    public String invalidCharsMessage = "Use only letters, digits and spaces.";
    public String openLinkConfirm = "Open this link in the browser?";
    public String openLinkPrompt = "The program will close to open this link. Continue?";
    public String overwritePrompt = "Overwrite";
    public String platformErrorMessage = "Your phone cannot make this call.";

    // Terms of use, shown before the first start.
    public String declineLabel = "Decline";
    public String termsBody =
            "By using this program you agree to follow the rules of the service, not to send "
            + "spam or offensive content, and to pay the charges of any paid service you choose.";
    public String termsLink = "I agree";
    public String termsMessage = "Please read the terms before you continue.";
    public String termsTitle = "Terms of use";

    // Info, server and status texts; serverLabel gets ": " and the server name appended, nameLabel
    // and greetingLabel a space and a name.
    public String cacheClearedText = "Cache cleared.";
    public String closedTooltip = "Closed";
    public String defaultLabel = "Default";
    public String greetingLabel = "Hello,";
    public String infoText = "You are now offline.";
    public String infoTitle = "Information";
    public String invalidInput = "The text is too short.";
    public String mediaTitle = "Media";
    public String nameLabel = "Name:";
    public String resetDoneText = "Reset complete.";
    public String serverLabel = "Name";
    public String serverListLabel = "Server list";
    public String serverTitle = "Server";

    static {
        CalraRel.classLoaded("Strings");
    }

    public static Strings get() {
        if (current == null) {
            current = new Strings();
        }
        return current;
    }

    /**
     * Index 0 selects VietnameseStrings and any other index the default table, the order of the
     * settings screen's language option.
     */
    public static void setLanguage(int index) {
        if (index == 0) {
            current = new VietnameseStrings();
        } else {
            current = new Strings();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Strings");
    }

    public static void staticSuperCleaningRoutine() {
        current = null;
    }
}

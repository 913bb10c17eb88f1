package unnamed;

import calrarel.CalraRel;

/**
 * ChatList - lists active chat sessions.
 */
public final class ChatListScreen
     extends BaseMenu {

    /**
     * The form wrapper on the chat list.
     */
    public Form2 list;

    /**
     * A list with all the chat windows/tabs.
     */
    private ItemList chats = new ItemList();

    /**
     * The command that removes the selected chat.
     */
    private Button closeChatCommand;

    /**
     * The command that clears the chat list.
     */
    private Button clearChatsCommand;

    /**
     * The ola list command in the chat list.
     */
    private Button olaListCommand;

    /**
     * The menu command in the chat list.
     */
    private Button menuCommand;

    /**
     * The shortcut command in the chat list.
     */
    private Button shortcutCommand = null;

    /**
     * The back command in the chat list.
     */
    private Button backCommand;

    /**
     * The spacing of the items in command form.
     */
    protected int itemSpacing = Fonts.standard.getHeight() + 5;

    /**
     * Y position of the commands in this screen.
     */
    private int commandsY = -1;

    static {
        CalraRel.classLoaded("bks");
    }

    /**
     * Constructor.
     */
    public ChatListScreen() {
        super();
        position = 1;

        // The list starts at full screen size; applyLayout later trims its height to leave room
        // for the bar.
        list = new Form2(
                0,
                0,
                Ui.screenWidth,
                Ui.screenHeight);
        list.setTitle(Strings.get().chatListTitle);
        addForm(list);

        list.setFocused(true);

        this.closeChatCommand = new Button(Strings.get().closeChatLabel,
                new CloseChatAction(this));
        this.clearChatsCommand = new Button(Strings.get().clearChatsLabel,
                new ClearChatsAction(this));
        this.olaListCommand = new Button(Strings.get().olaListLabel,
                new OlaListAction(this));
        this.menuCommand = new Button(Strings.get().menuLabel,
                new OpenMenuAction(this));
        this.menuCommand.selectable = false;
        this.backCommand = new Button(Strings.get().backLabel,
                new BackAction(this));
        this.backCommand.selectable = false;

        // With no menu items there is no shortcut button. One item gets a button that opens it
        // directly under its own label. More items get a submenu titled with serverUrl or the
        // default label.
        if (GameConfig.menuItems == null) {
        } else if (GameConfig.menuItems.length == 1) {
            String s = GameConfig.menuItems[0].getLabel();
            this.shortcutCommand = new Button(s,
                    new OpenShortcutAction(this));
        } else if (GameConfig.menuItems.length > 1){
            String s;
            if (GameConfig.serverUrl == null) {
                s = Strings.get().shortcutsLabel;
            } else {
                s = GameConfig.serverUrl;
            }
            this.shortcutCommand = new Button(s,
                    new ShortcutMenuAction(this));
            this.shortcutCommand.selectable = false;
        }
    }

    /**
     * Applies the layout for the chat list. Resizes the scrolling area so it
     * fills up the visible area.
     *
     * @param   w   The width of the visible screen.
     * @param   h   The height of the visible screen.
     */
    public final void applyLayout(final int w, final int h) {
        list.width = w;
        // For example, h 320 with a bar height of 30 gives a list height of 291.
        list.height = h - BaseMenu.barHeight + 1;
    }

    /**
     * Lays out all the commands of the chat list, depending on whether
     * there are any chats.
     *
     * @param   x   X coordinate of the menu.
     * @param   y   Y coordinate of the menu.
     */
    protected final void layoutCommands(final int x, final int y) {
        // Buttons are rebuilt on every layout, so the order of the addButton calls is the order on
        // screen.
        clearButtons();

        int itemCount = 0;
        try {
            // With no chats the buttons are shortcut, menu, back and OLA list. With chats they are
            // shortcut, menu, back, close and clear.
            if (list.getModel().getGroup().getItems() == null
                    || list.getModel().getGroup().getItems().length == 0) {
                if (shortcutCommand != null) {
                    addButton(shortcutCommand);
                    itemCount++;
                }
                addButton(this.menuCommand);
                itemCount++;
                addButton(this.backCommand);
                itemCount++;
                addButton(this.olaListCommand);
                itemCount++;
                // For example, with a font height of 15 the spacing is 20. Four buttons on a 320
                // screen with a bar of 30 give 320 - 30 - 80 = 210.
                this.commandsY = Ui.screenHeight
                        - BaseMenu.barHeight
                        - itemCount * itemSpacing;
            } else {
                if (shortcutCommand != null) {
                    addButton(shortcutCommand);
                    itemCount++;
                }
                addButton(this.menuCommand);
                itemCount++;
                addButton(this.backCommand);
                itemCount++;
                addButton(this.closeChatCommand);
                itemCount++;
                addButton(this.clearChatsCommand);
                itemCount++;
                this.commandsY = Ui.screenHeight
                        - BaseMenu.barHeight
                        - itemCount * itemSpacing;
            }
        } catch (Throwable e) {
                // If reading the model fails, the layout falls back to the no-chats buttons.
                if (shortcutCommand != null) {
                    addButton(shortcutCommand);
                    itemCount++;
                }
                addButton(this.menuCommand);
                itemCount++;
                addButton(this.backCommand);
                itemCount++;
                addButton(this.olaListCommand);
                itemCount++;
                this.commandsY = Ui.screenHeight
                        - BaseMenu.barHeight
                        - itemCount * itemSpacing;
            }

        super.layoutCommands(x, y);
    }

    /**
     * Clears the pending flag when the list has no unread chats.
     */
    private void clearPendingFlag() {
        // This only ever clears the flag; the message handlers are what set it.
        if (Ui.pendingFlag > 0) {
            if (!list.hasUnread()) {
                Ui.pendingFlag = 0;
            }
        }
    }

    /**
     * Adds a new chat item to the chat list.
     *
     * @param   peer    The peer node of the chat.
     * @param   open    True if the chat should open upon addition.
     */
    public final void addChatItem(final MenuNode peer, final boolean open) {
        if (peer == null) {
            return;
        }

        // The peer must be a BuddyInfo. A peer already listed is not added again, but the open
        // request below still applies.
        if (list.getModel().contains((BuddyInfo) peer)) {
        } else {
            list.addNode(peer);

            // A failed sort is ignored, and the new node keeps its place.
            try {
                list.sortNodes();
            } catch (Throwable e) {
            }

            ChatContentPanel cp = new ChatContentPanel(
                    (BuddyInfo) peer,
                    true);
            // Only for provider 0 with forceUpdate are stored slots replayed. Level 0 slots show
            // as own messages under "me", others under their label, and a footer closes the list.
            if (GameConfig.forceUpdate
                    && ((BuddyInfo) peer).getProvider() == 0) {
                /* Fetch existing slots. */
                Slot[] slots = GroupRegistry.getInstance().getSlots(cp.peer.id2);

                if (slots != null) {
                    for (int i = 0; i < slots.length; i++) {
                        if (slots[i] != null) {
                            if (slots[i].getLevel() == 0) {
                                cp.addTextMessage(
                                        slots[i].getDescription(),
                                        0, "me", -1);
                            } else {
                                cp.addTextMessage(
                                        slots[i].getDescription(),
                                        1, slots[i].getLabel(), -1);
                            }
                        }
                    }

                    /* Closing entry after the slots. */
                    cp.addTextMessage(Strings.get().slotListFooter, 7, "", -1);
                }
            }
            // A panel is only added together with its list node, which keeps chats and the list in
            // step.
            chats.add(cp);
            // A status request goes out only for provider 0 peers.
            if (cp.peer.getProvider() == 0) {
                /* Request the status of the peer. */
               Network.getInstance().requestStatus(
                        cp.peer.id2,
                        cp.peer.getProvider());
            }
        }

        if (open) {
            // The search runs from the newest panel back and opens the first one whose peer equals
            // the argument.
            for (int i = chats.size() - 1; i >= 0; i--) {
                final ChatContentPanel panel = (ChatContentPanel) chats.get(i);

                if (panel.peer.equals(peer)) {
                    Ui.chatScreen.showChat(panel);
                    break;
                }
            }
        }
    }

    /**
     * Adds a new chat item to the chat list without opening it.
     *
     * @param   peer    The peer node of the chat.
     * @param   open    Not used.
     */
    public final void addChatItemSilently(final MenuNode peer,
            final boolean open) {
        if (peer == null) {
            return;
        }

        // Unlike addChatItem, the list is not sorted after the node is added.
        if (list.getModel().contains((BuddyInfo) peer)) {
        } else {
            list.addNode(peer);

            ChatContentPanel cp = new ChatContentPanel(
                    (BuddyInfo) peer,
                    true);
            if (GameConfig.forceUpdate
                    && ((BuddyInfo) peer).getProvider() == 0) {
                /* Fetch existing slots. */
                Slot[] slots = GroupRegistry.getInstance().getSlots(cp.peer.id2);

                if (slots != null) {
                    for (int i = 0; i < slots.length; i++) {
                        if (slots[i] != null) {
                            if (slots[i].getLevel() == 0) {
                                cp.addTextMessage(
                                        slots[i].getDescription(),
                                        0, "me", -1);
                            } else {
                                cp.addTextMessage(
                                        slots[i].getDescription(),
                                        1, slots[i].getLabel(), -1);
                            }
                        }
                    }

                    /* Closing entry after the slots. */
                    cp.addTextMessage(Strings.get().slotListFooter, 7, "", -1);
                }
            }
            chats.add(cp);
            if (cp.peer.getProvider() == 0) {
                /* Request the status of the peer. */
               Network.getInstance().requestStatus(
                        cp.peer.id2,
                        cp.peer.getProvider());
            }
        }
    }

    /**
     * Shows a new chat message.
     *
     * @param   conv    The conversation this message came from.
     * @param   chatType The provider type of the conversation.
     * @param   num     Passed on to the added message.
     */
    public final void showChatMessage(final Conversation conv,
            final short chatType,
            final int num) {
        BuddyInfo peer;
        // Type 0 senders are looked up in the primary contacts; any other type in the secondary
        // contacts.
        if (chatType == 0) {
            peer = (BuddyInfo) Ui.primaryContacts.getTree()
                    .findNode(conv.getSender());
        } else {
            peer = (BuddyInfo) Ui.secondaryContacts.getTree()
                    .findNode(conv.getSender());
        }

        // An unknown sender gets a placeholder with the sender as name, ID, alias and id2. This
        // placeholder is not added to the list here.
        if (peer == null) {
            peer = new BuddyInfo();
            peer.setId(conv.getSender());
            peer.setName(conv.getSender());
            peer.alias = conv.getSender();
            peer.id2 = conv.getSender();

            peer.setStatus(-11);
            peer.setProvider(chatType);
        }

        /* Fill in the display name as well. */
        Presenter.fillDisplayName(peer, false);

        // Only the newest panel with the same provider and ID gets the message. If no panel
        // matches, the message is not shown.
        for (int i = chats.size() - 1; i >= 0; i--) {
            final ChatContentPanel cp = (ChatContentPanel) chats.get(i);

            if (cp.peer.getProvider() != chatType
                    || !cp.peer.getId().equals(conv.getSender())) {
                continue;
            }

            // The panel timestamp uses the local clock, while the bubble keeps the conversation's
            // own time.
            cp.setTimestamp(System.currentTimeMillis());

            Bubble bubble = cp.addTextMessage(conv.getText(),
                    1,
                    conv.getSender(), num);
            if (bubble != null) {
                bubble.setTime(conv.getTime());
            }

            // The chat is marked unread when no chat window exists or the window shows another
            // chat. Repaint happens only when the state actually changes.
            if (Ui.chatScreen == null) {
                if (cp.peer.state != -1) {
                    cp.peer.state = -1;
                    Ui.pendingFlag = 1;
                    list.getModel().repaint();
                }
            } else if ((Ui.chatScreen.shown
                    && cp.peer.getId().equals(Ui.chatScreen.peer.getId())
                    && (cp.peer.getProvider() == Ui.chatScreen.peer.getProvider()))) {
                // The chat is already shown in the chat window.
            } else {
                if (cp.peer.state != -1) {
                    cp.peer.state = -1;
                    Ui.pendingFlag = 1;
                    list.getModel().repaint();
                }
            }

            break;
        }
    }

    /**
     * Marks a chat as delivered.
     *
     * @param   from    The sender address.
     * @param   cid     The conference ID.
     * @param   text    The text just sent. Will be displayed in details.
     */
    public final void markChatDelivered(final String from,
            final long cid,
            final String text) {
        for (int i = chats.size() - 1; i >= 0; i--) {
            final ChatContentPanel cp = (ChatContentPanel) chats.get(i);

            if (cp.peer.confId != cid) {
                continue;
            }

            cp.addTextMessage(
                    text,
                    2,
                    from,
                    -1);

            // Unlike showChatMessage, this marks unread and repaints even when the state is
            // already -1.
            if (!((Ui.chatScreen != null)
                    && Ui.chatScreen.shown
                    && cp.peer.getId().equals(Ui.chatScreen.peer.getId())
                    && (cp.peer.getProvider() == Ui.chatScreen.peer.getProvider()))) {
                cp.peer.state = -1;
                Ui.pendingFlag = 1;
                list.getModel().repaint();
            }

            break;
        }
    }

    /**
     * Shows an incoming message from a mobile contact.
     *
     * @param   id      The mobile contact ID.
     * @param   sender  The sender of this message.
     * @param   text    The text just sent. Will be displayed in details.
     */
    public final void showIncomingMessage(final long id,
            final String sender,
            final String text) {
        Buddy buddy = Ui.mobileContacts.findById(id);
        BuddyInfo peer;

        if (buddy != null) {
            peer = new BuddyInfo();
            peer.setName(buddy.getNumber());
            peer.setId(buddy.getNumber());
            peer.alias = Strings.get().mobilePrefix
                    + " "
                    + buddy.getNumber();
            peer.setProvider((short) 11);
        }

        for (int i = chats.size() - 1; i >= 0; i--) {
            final ChatContentPanel cp = (ChatContentPanel) chats.get(i);

            // Mobile chats match on provider 11 and the contact number used as ID; a number not
            // in the contacts is its own ID, as the chat's messages send it.
            if (cp.peer.getProvider() != 11
                    || !cp.peer.getId().equals(
                            buddy != null ? buddy.getNumber() : String.valueOf(id))) {
                continue;
            }

            cp.addTextMessage(
                    text,
                    2,
                    sender,
                    -1);

            if (!((Ui.chatScreen != null)
                    && Ui.chatScreen.shown
                    && cp.peer.getId().equals(Ui.chatScreen.peer.getId())
                    && (cp.peer.getProvider() == Ui.chatScreen.peer.getProvider()))) {
                cp.peer.state = -1;
                Ui.pendingFlag = 1;
                list.getModel().repaint();
            }

            break;
        }
    }

    /**
     * Starts a new chat and opens it.
     *
     * @param   mobile  The sender's mobile.
     * @param   id      The conference ID of the chat.
     * @param   text    The first message of the chat.
     */
    public final void sendNewChat(final String mobile,
            final long id,
            final String text) {
        // The counter rises before naming, so the first new chat is numbered 1.
        Ui.chatCounter++;
        BuddyInfo peer = new BuddyInfo();
        // The ID carries a "c: " prefix, while id2 keeps the raw mobile that findChat compares.
        peer.setId("c: " + mobile);
        peer.setName(Strings.get().newChatTitle
                + " "
                + Ui.chatCounter);
        peer.alias = Strings.get().newChatTitle
                + " "
                + Ui.chatCounter;
        peer.id2 = mobile;
        peer.setStatus(-10);
        peer.confId = id;

        // Ui.chatScreen must exist by the time showChat is called below.
        Ui.prepareNewChat();

        // Unlike addChatItem, the new node is not sorted into place.
        list.addNode(peer);

        ChatContentPanel cp = new ChatContentPanel(peer, true);
        cp.addTextMessage(text,
                5,
                "",
                -1);

        chats.add(cp);

        Ui.chatScreen.showChat(cp);
        Ui.openChatWindow();
    }

    /**
     * Starts a chat if there is none with the given conference ID yet.
     *
     * @param   from    The sender of this chat.
     * @param   id      The conference ID.
     * @param   provider Not used.
     */
    public final void startChatIfMissing(final String from,
            final long id,
            final short provider) {
        // A chat that already has this conference ID only raises an alert, and no chat is added.
        for (int i = chats.size() - 1; i >= 0; i--) {
            final ChatContentPanel cp = (ChatContentPanel) chats.get(i);

            if (cp.peer.confId != id) {
                continue;
            }

            Ui.showAlert(Strings.get().chatExistsText);
            return;
        }

        // The first message is the invitation text followed by a space and the sender.
        sendNewChat(from,
                id,
                Strings.get().invitationText
                + " "
                + from);
    }

    /**
     * Adds a message to the chat with the given conference ID.
     *
     * @param   id      The conference ID.
     * @param   message The message to be displayed to the user.
     * @param   style   The style of the message.
     * @param   sender  The sender of the item.
     */
    public final void updateChatItem(final long id,
            final String message,
            final int style,
            final String sender) {
        // If no chat has this conference ID, the message is not shown.
        for (int i = chats.size() - 1; i >= 0; i--) {
            final ChatContentPanel cp = (ChatContentPanel) chats.get(i);

            if (cp.peer.confId != id) {
                continue;
            }

            cp.addTextMessage(message, style, sender, -1);
            return;
        }
    }

    /**
     * Removes a chat from the list.
     *
     * @param   ci      The BuddyInfo to be removed.
     */
    public final void removeChat(final BuddyInfo ci) {
        if ((chats == null)
                || (chats.size() == 0)) {
            return;
        }

        // The server is told before the local lookup, so this happens even when no matching panel
        // is found.
        if (ci.confId != 0) {
            Network.getInstance().leaveConference(
                    ci.confId,
                    ci.getProvider());
        } else if (ci.getProvider() == 11) {
            Network.getInstance().closeMobileChat(
                    Long.parseLong(ci.number),
                    (short) 0);
        }

        for (int i = chats.size() - 1; i >= 0; i--) {
            final BuddyInfo peer = ((ChatContentPanel) chats.get(i)).peer;

            if (!peer.equals(ci)) {
                continue;
            }

            // If the chat window shows this chat, it is closed and Ui.chatScreen cleared.
            if ((Ui.chatScreen != null)
                    && Ui.chatScreen.peer.equals(peer)) {
                Ui.screens.close("chatWindow");
                Ui.chatScreen = null;
            }
            // The chat list screen is shown whenever a matching chat is removed.
            Ui.screens.show("curtChats");

            final ChatContentPanel panel  = (ChatContentPanel) chats.get(i);

            if (panel.selectedBubble != null) {
                panel.selectedBubble = null;
            }
            chats.remove(i);
            ci.state = -99;
            list.removeNode(ci);
            // Both outcomes leave the loop, so only the newest matching chat is removed.
            try {
                list.sortNodes();
            } catch (Throwable e) {
                break;
            }
            break;
        }
    }

    /**
     * Removes all the chats of a specified type.
     *
     * @param   type    The type of the chats that need to be removed.
     */
    public final void removeChatsByType(final short type) {
        if ((chats == null) || (chats.size() == 0)) {
            return;
        }

        // Walking backwards keeps the remaining indices valid while entries are removed.
        for (int i = chats.size() - 1; i >= 0; i--) {
            final BuddyInfo peer = ((ChatContentPanel) chats.get(i)).peer;

            if (peer.getProvider() != type) {
                continue;
            }

            if ((Ui.chatScreen != null)
                    && Ui.chatScreen.peer.equals(peer)) {
                Ui.screens.close("chatWindow");
                Ui.chatScreen = null;
            }

            final ChatContentPanel panel
                = (ChatContentPanel) chats.get(i);

            if (panel.selectedBubble != null) {
                panel.selectedBubble = null;
            }
            chats.remove(i);
            peer.state = -99;
            list.removeNode(peer);
        }

        // The list is sorted once, after all removals, and a failed sort is ignored.
        try {
            list.sortNodes();
        } catch (Throwable e) {
        }
        clearPendingFlag();

        // Removing type 1 chats also clears the linked-chats flag.
        if (type == 1) {
            Ui.linkedChatsActive = false;
        }
    }

    /**
     * Finds the chat with the given peer ID and type.
     *
     * @param   id	The peer ID.
     * @param   type	The provider type.
     * @return	The chat content panel.
     */
    public final ChatContentPanel findChat(final String id,
            final short type) {
        if ((chats == null) || (chats.size() == 0)) {
            return null;
        }

        for (int i = chats.size() - 1; i >= 0; i--) {
            BuddyInfo peer = ((ChatContentPanel) chats.get(i)).peer;
            if (peer.getProvider() != type) {
                continue;
            }

            // Matching uses id2, not getId(). For chats made by sendNewChat, that is the raw
            // mobile.
            if (peer.id2.equals(id)) {
                return ((ChatContentPanel) chats.get(i));
            }
        }

        return null;
    }

    /**
     * Lets other classes in the package run the private clearPendingFlag.
     */
    static void runClearPendingFlag(final ChatListScreen s) {
        s.clearPendingFlag();
    }

    /** The chat with this buddy, as the choice popups look it up. */
    public final ChatContentPanel findPanel(final String id, final short type) {
        return findChat(id, type);
    }

    /**
     * The commands depend on whether chats are open, so they are laid out each time the list
     * shows: once to count them, once at the height that count gives.
     */
    public void onActivate() {
        layoutCommands(4, Ui.screenHeight);
        layoutCommands(4, commandsY);
    }

    static int getCommandsY(final ChatListScreen s) {
        return s.commandsY;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bks");
    }

    public static void staticSuperCleaningRoutine() {
    }

}

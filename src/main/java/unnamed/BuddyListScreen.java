package unnamed;

import calrarel.CalraRel;

/**
 * The buddy list: the requests not answered yet, then each group with its buddies, online ones
 * first. Fire opens the chat with the focused buddy; the menu holds the list's commands, which act
 * on the focused buddy (model.selected, Ui.selectedName).
 */
public final class BuddyListScreen extends BaseCanvas2 {
    /** The buddy of each row, null for a group's header. */
    private BuddyInfo[] rowBuddies = new BuddyInfo[0];
    /** The group shown alone, or -1 for all. */
    private int filter = -1;
    private Button[] commands;
    /** The focused row's buddy, as Ui.activeField's callers read it. */
    public BuddyInfo selectedBuddy;

    static {
        CalraRel.classLoaded("BuddyListScreen");
    }

    public BuddyListScreen(ContactList list) {
        model = list;
        title = Strings.get().olaListLabel;
        Strings s = Strings.get();
        commands = new Button[] {
            new Button(s.addFriendTitle, new FriendMenu()),
            new Button(s.startChatLabel, new AddPlayerAction(this)),
            new Button(s.requestsLabel, new ChallengeAction(this)),
            new Button(s.newGroupLabel, new TextEntryAction(this)),
            new Button(s.renameLabel, new DeletePlayerAction(this)),
            new Button(s.inviteTitle, new InviteAction(this)),
            new Button(s.removeNowLabel, new RemoveSelectedBuddyAction()),
            new Button(s.blockLabel, new BlockSelectedBuddyAction()),
            new Button(s.moveLabel, new MoveBuddyAction()),
            new Button(s.refreshLabel, new RefreshList(null)),
            new Button(s.reloadLabel, new StartTrial(null)),
            new Button(s.chatListTitle, new ShowChatsAction()),
            new Button(s.myPageLabel, new MeScreenAction(this)),
            new Button(s.availableLabel, new SetVisibleAction()),
            new Button(s.onlineNowLabel, new MenuHomeAction()),
            new Button(s.browserLabel, new BrowserScreenAction(this)),
            new Button(s.followLabel, new FollowAction(this)),
            new Button(s.locationLabel, new SetLocationAction(this)),
            new Button(s.homeLabel, new ShowHomeAction(null)),
        };
        reload();
    }

    /** Builds the rows again from the list. */
    public void reload() {
        clearItems();
        rowBuddies = new BuddyInfo[0];
        if (model.incoming.size() > 0) {
            addRow(Strings.get().requestsLabel, null);
            for (int i = 0; i < model.incoming.size(); i++) {
                BuddyInfo requester = new BuddyInfo();
                requester.setId((String) model.incoming.elementAt(i));
                requester.setStatus(-11);
                addRow(requester.id2 + " ?", requester);
            }
        }
        Group[] groups = model.groups;
        for (int i = 0; groups != null && i < groups.length; i++) {
            if (filter >= 0 && filter != i) {
                continue;
            }
            MenuNode[] children = groups[i].getChildren();
            int online = 0;
            for (int j = 0; children != null && j < children.length; j++) {
                if (((BuddyInfo) children[j]).getStatus() == 2) {
                    online++;
                }
            }
            addRow(groups[i].getName() + " (" + online + "/"
                    + (children == null ? 0 : children.length) + ")", null);
            for (int j = 0; children != null && j < children.length; j++) {
                BuddyInfo buddy = (BuddyInfo) children[j];
                addRow((buddy.getStatus() == 2 ? "+ " : "- ") + buddy.getTitle(), buddy);
            }
        }
        for (int i = 0; i < commands.length; i++) {
            commands[i].visible = false;
            commands[i].posY = 0;
            addItem(commands[i]);
        }
        // The focus stays on the buddy it was on, where he is still listed.
        String focused = Icons.selectedId;
        model.selected = null;
        resetFocus();
        Icons.selectedId = focused;
        focusSelected();
        refresh();
    }

    private void addRow(String label, BuddyInfo buddy) {
        Button row = new Button(label, buddy == null ? null : new OpenBuddyAction(buddy));
        row.enabled = buddy != null;
        addItem(row);
        BuddyInfo[] grown = new BuddyInfo[rowBuddies.length + 1];
        System.arraycopy(rowBuddies, 0, grown, 0, rowBuddies.length);
        grown[rowBuddies.length] = buddy;
        rowBuddies = grown;
    }

    /** Only the group with this index shows. */
    public void setFilter(short group) {
        filter = group;
        reload();
    }

    /** The focused row's buddy is the one the commands act on. */
    void setFocus(int index) {
        super.setFocus(index);
        if (index >= 0 && index < rowBuddies.length && rowBuddies[index] != null) {
            model.selected = rowBuddies[index];
            selectedBuddy = model.selected;
            Ui.activeField = this;
            Ui.selectedName = model.selected.id2;
            Icons.selectedId = model.selected.id2;
        }
    }

    /**
     * The list focuses the buddy chosen elsewhere (Icons.selectedId), also when he is chosen just
     * after the list is shown (SelectServerAction).
     */
    public void tick() {
        super.tick();
        if (Icons.selectedId != null && (model.selected == null
                || !Icons.selectedId.equals(model.selected.id2))) {
            focusSelected();
            repaint();
        }
    }

    private void focusSelected() {
        for (int i = 0; Icons.selectedId != null && i < rowBuddies.length; i++) {
            if (rowBuddies[i] != null && Icons.selectedId.equals(rowBuddies[i].id2)) {
                setFocus(i);
                return;
            }
        }
    }

    /** The right soft key goes back to the main screen. */
    Button softButton(boolean leftKey) {
        return leftKey ? null : homeItem;
    }

    protected void onLeftSoftKey() {
        popupMenu = commands;
        showPopup(4, contentBottom());
    }

    String softLabel(boolean leftKey) {
        return leftKey ? Strings.get().menuLabel : Strings.get().homeLabel;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("BuddyListScreen");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

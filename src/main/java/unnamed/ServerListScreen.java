/*
 * Shows the server list as one closed group per server and turns selections into network requests.
 * Opening a group or a part joins that server, parsing the id from iconName and, for parts, the
 * second number from the subtitle; focusMiddle refreshes the selected server. Each entry of a
 * received buddy list is refreshed before the parent appends the list.
 */
package unnamed;

public final class ServerListScreen extends ConversationScreen { 

    private Button closeButton;
    private Button refreshButton;
    /**
     * serverInfos must be non-null; an empty array gives an empty tree.
     */
    public ServerListScreen(ServerInfo[] serverInfos) {
        
        this.closeButton = new Button(Strings.get().closeLabel,
                  new OpenGameAction(this));
        this.refreshButton = new Button(Strings.get().refreshLabel,
                  new RefreshServerListAction(this));
        this.backButton = new Button(Strings.get().backLabel, 
                new ExitGameAction(this));
        // The back button starts hidden and sits with close in extraItems; refresh is the only
        // entry in items.
        backButton.visible = false;
        this.tree.setDepth(1);
        Group[] serverGroups = new Group[serverInfos.length];
        
        for (int index = 0; index < serverGroups.length; index++) {
            serverGroups[index] = new Group();
            // The id is stored both as the icon name and as the second title; openEntry parses it
            // back as a long.
            serverGroups[index].iconName = String.valueOf(serverInfos[index].getId());
            serverGroups[index].setTitle2(
                    String.valueOf(serverInfos[index].getId()));
            serverGroups[index].setName(serverInfos[index].getName());
            serverGroups[index].label = Strings.get().defaultLabel;
            serverGroups[index].hidden = false;
            // Groups start closed, unsorted and not hidden, and each carries its server's max
            // count.
            serverGroups[index].setClosed(true);
            serverGroups[index].sortOnlineFirst = false;
            serverGroups[index].sortable = false;
            serverGroups[index].maxCount = serverInfos[index].getMaxCount();
        }

        this.tree.setGroups(serverGroups);
        this.extraItems = new ItemList();
        this.extraItems.add(backButton);
        this.extraItems.add(closeButton);
        this.items = new ItemList();
        this.items.add(refreshButton);
    }

    public final void appendMedia(String name, BuddyInfo[] buddyInfos) {
        // An empty array shows a message but still falls through to the append below; no array
        // appends nothing.
        if (buddyInfos == null || buddyInfos.length == 0) 
        {
            Ui.showMessage("Nhan duoc kho game rong");
            if (buddyInfos == null) return;
        }

        // Each entry is refreshed before the parent stores the list.
        for (int index = 0; index < buddyInfos.length; index++) {
            buddyInfos[index].refresh();
        }

        super.appendMedia(name, buddyInfos);
    }

    protected final void openEntry(Group group ) {
        Ui.showWait();
        // Entering a whole group passes 0 as the second argument.
        Network.getInstance().joinServer(Long.parseLong(group.iconName), 0);
    }

    protected final void openPart( MenuNode part ) {
         Ui.showWait();
         // iconName must hold a decimal long and the subtitle a decimal int, or parsing throws
         // NumberFormatException.
         Network.getInstance().joinServer(Long.parseLong(part.iconName)
                , Integer.parseInt(part.getSubtitle()));
    }

    protected final void focusMiddle() {
        Ui.showWait();
        Network.getInstance().refreshServer(
                Long.parseLong(this.tree.getSelected().getSubtitle()));
    }

    protected final void moveCursor(int x, int y ) {
        // The current list switches to items before x and y are forwarded to the parent's
        // pressKey.
        Ui.showScreen("mainShow", 0);
        this.currentList = this.items;
        super.pressKey(x, y);
    }
}

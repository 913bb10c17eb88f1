package unnamed;

final class ConnectAction implements Action {

    ConnectAction(ChooseServerAction action) {
    }

    public final void run() {
        MainCanvas.clearState();
        MainCanvas.setTitle(Strings.get().connectingText);
        // Assumes the buddy list index points at a BuddyInfo; any other item fails the cast.
        BuddyInfo buddyInfo = 
                    (BuddyInfo) MainCanvas.buddyList.items[MainCanvas.buddyList.index];
        MainCanvas.showBuddy(buddyInfo, Images.currentName, false);
    }
}

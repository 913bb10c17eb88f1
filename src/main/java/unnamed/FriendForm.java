package unnamed;

import calrarel.CalraRel;

/**
 * The viewer's command that adds the user whose page it shows (MainMenuScreen.pendingName) to
 * the buddy list.
 */
public final class FriendForm implements Action {
    public static Button addFriendButton;

    static {
        CalraRel.classLoaded("FriendForm");
        addFriendButton = new Button(Strings.get().addLabel, new FriendForm());
    }

    public final void run() {
        Ui.addBuddy(MainMenuScreen.pendingName);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("FriendForm");
        addFriendButton = new Button(Strings.get().addLabel, new FriendForm());
    }

    public static void staticSuperCleaningRoutine() {
        addFriendButton = null;
    }
}

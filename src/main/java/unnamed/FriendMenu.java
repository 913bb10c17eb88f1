package unnamed;

import calrarel.CalraRel;

/**
 * The add-a-friend popup (type 3): a nick and the group of the user's list to put him in.
 */
public final class FriendMenu implements Action {
    static {
        CalraRel.classLoaded("FriendMenu");
    }

    public void run() {
        Ui.showDialog(Strings.get().addFriendTitle, new String[] {Strings.get().addLabel,
                Strings.get().cancelLabel}, new Action[] {new AddFriendAction(this),
                Ui.cancelAction}, 3);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("FriendMenu");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

package unnamed;

import calrarel.CalraRel;

/**
 * The join-room popup's confirm: asks the server into the game of the room typed; the room's
 * name is offered again next time.
 */
final class JoinRoomConfirmAction implements Action {
    private final JoinRoomAction parent;

    static {
        CalraRel.classLoaded("JoinRoomConfirmAction");
    }

    JoinRoomConfirmAction(JoinRoomAction parent) {
        this.parent = parent;
    }

    public final void run() {
        String room = Fonts.trim(Ui.nameField.getText());
        if (room == null || room.length() == 0) {
            Ui.showError(Strings.get().emptyNameMsg, 5);
            return;
        }
        Ui.initialText = room;
        parent.owner.room = room;
        Ui.closeDialog();
        Ui.showProgress();
        Network.getInstance().joinGame(room);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("JoinRoomConfirmAction");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

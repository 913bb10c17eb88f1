/*
 * Asks the user to confirm a connection when the menu root has children, and otherwise shows the
 * no-servers message.
 */
package unnamed;

final class ChooseServerAction implements Action { 

    ChooseServerAction(MainScreen screen) {
    }

    public final void run() {
        MenuNode[] children = Ui.menu.root.getChildren();

        if (children == null) {
            Ui.showMessage(Strings.get().noServers);
        } else {
            // Yes runs a ConnectAction and No runs the shared back action; only a null child array
            // counts as empty, so an empty array still opens the dialog.
            Action[] actions = new Action[2];
            actions[0] = new ConnectAction(this);
            actions[1] = Ui.backAction;
            Ui.showDialog(Strings.get().chooseServerTitle, 
                    new String[]{Strings.get().yesLabel,
                                 Strings.get().noLabel}, 
                    actions, 
                    10);
        }
    }
}

/*
 * Confirm step of the dialog opened by ConfirmRemoveDialogAction. It asks the network to remove
 * the buddy by id2 and the chat panel's current mode, then refreshes the UI and resets the owning
 * screen.
 */
package unnamed;

import calrarel.CalraRel;

final class ConfirmRemoveAction implements Action {
   private ConfirmRemoveDialogAction parent;

   static {
      CalraRel.classLoaded("bjt");
   }

   ConfirmRemoveAction(ConfirmRemoveDialogAction parent) {
      this.parent = parent;
   }

   public final void run() {
      Network.getInstance().removeBuddy(this.parent.owner.buddy.id2, ChatScreen.chatPanel(this.parent.owner).mode);
      Ui.refresh();
      this.parent.owner.reset();
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bjt");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

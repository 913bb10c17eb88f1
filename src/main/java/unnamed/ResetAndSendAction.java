/*
 * Dismisses the open dialog and shows the busy indicator. It then asks the network to reset
 * presence for the owner's buddy id2 with 0 and false.
 */
package unnamed;

import calrarel.CalraRel;

final class ResetAndSendAction implements Action {
   private ChatScreen owner;

   static {
      CalraRel.classLoaded("bjv");
   }

   ResetAndSendAction(ChatScreen owner) {
      this.owner = owner;
   }

   public final void run() {
      Ui.dismissDialog();
      Ui.showBusy();
      Network.getInstance().resetPresence(this.owner.buddy.id2, 0, false);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bjv");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

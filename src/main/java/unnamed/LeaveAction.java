/*
 * For a buddy whose provider is 0, shows the busy indicator and asks the network to leave using
 * the buddy's id. For any other provider, run does nothing.
 */
package unnamed;

import calrarel.CalraRel;

final class LeaveAction implements Action {
   private ChatScreen owner;

   static {
      CalraRel.classLoaded("bke");
   }

   LeaveAction(ChatScreen owner) {
      this.owner = owner;
   }

   public final void run() {
      if (this.owner.buddy.getProvider() == 0) {
         Ui.showBusy();
         Network.getInstance().leave(this.owner.buddy.getId());
      }

   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bke");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

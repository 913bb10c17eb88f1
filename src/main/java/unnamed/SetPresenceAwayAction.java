/*
 * Shows the busy indicator, sends presence 1 for the buddy's id2 and applies the same 1 on the
 * screen. It then refreshes and closes the menu. SetPresenceBusyAction follows the same steps with
 * 2.
 */
package unnamed;

import calrarel.CalraRel;

final class SetPresenceAwayAction implements Action {
   private ChatScreen owner;

   static {
      CalraRel.classLoaded("bjm");
   }

   SetPresenceAwayAction(ChatScreen owner) {
      this.owner = owner;
   }

   public final void run() {
      Ui.showBusy();
      Network.getInstance().setPresence(this.owner.buddy.id2, (short)1);
      this.owner.applyPresence((short)1);
      this.owner.refreshMenu();
      Ui.closeMenu();
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bjm");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

/*
 * Shows the busy indicator, sends presence 2 for the buddy's id2 and applies the same 2 on the
 * screen. It then refreshes and closes the menu. SetPresenceAwayAction follows the same steps with
 * 1.
 */
package unnamed;

import calrarel.CalraRel;

final class SetPresenceBusyAction implements Action {
   private ChatScreen owner;

   static {
      CalraRel.classLoaded("bjn");
   }

   SetPresenceBusyAction(ChatScreen owner) {
      this.owner = owner;
   }

   public final void run() {
      Ui.showBusy();
      Network.getInstance().setPresence(this.owner.buddy.id2, (short)2);
      this.owner.applyPresence((short)2);
      this.owner.refreshMenu();
      Ui.closeMenu();
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bjn");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

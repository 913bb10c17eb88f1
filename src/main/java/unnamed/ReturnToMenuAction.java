/*
 * Shows the same added message that AddFriendAction uses, then opens the menu root. The owning
 * screen is stored but run never reads it.
 */
package unnamed;

import calrarel.CalraRel;

final class ReturnToMenuAction implements Action {
   private ChatScreen owner;

   static {
      CalraRel.classLoaded("bjf");
   }

   ReturnToMenuAction(ChatScreen owner) {
      this.owner = owner;
   }

   public final void run() {
      Ui.showInfo(Strings.get().addedOk);
      Ui.openMenuRoot();
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bjf");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

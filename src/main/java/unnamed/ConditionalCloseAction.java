/*
 * Closes the owning chat only when its chat panel is in mode 0. In any other mode the chat stays
 * open and the screen's menu is refreshed instead.
 */
package unnamed;

import calrarel.CalraRel;

final class ConditionalCloseAction implements Action {
   private ChatScreen owner;

   static {
      CalraRel.classLoaded("bje");
   }

   ConditionalCloseAction(ChatScreen owner) {
      this.owner = owner;
   }

   public final void run() {
      if (ChatScreen.chatPanel(this.owner).mode == 0) {
         ChatScreen.closeChat(this.owner);
      } else {
         this.owner.refreshMenu();
      }
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bje");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

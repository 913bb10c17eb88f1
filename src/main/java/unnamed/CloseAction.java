/*
 * When run, closes the owning chat through the static ChatScreen.closeChat; the constructor only
 * stores the screen.
 */
package unnamed;

import calrarel.CalraRel;

final class CloseAction implements Action {
   private ChatScreen owner;

   static {
      CalraRel.classLoaded("bjw");
   }

   CloseAction(ChatScreen owner) {
      this.owner = owner;
   }

   public final void run() {
      ChatScreen.closeChat(this.owner);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bjw");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

/*
 * Asks the network to remove the owner's buddy by id2 and the chat panel's current mode, then
 * shows the removed notice. Unlike ConfirmRemoveAction, it neither refreshes the UI nor resets the
 * screen.
 */
package unnamed;

import calrarel.CalraRel;

final class RemoveFriendAction implements Action {
   private ChatScreen owner;

   static {
      CalraRel.classLoaded("bju");
   }

   RemoveFriendAction(ChatScreen owner) {
      this.owner = owner;
   }

   public final void run() {
      Network.getInstance().removeFriend(this.owner.buddy.id2, ChatScreen.chatPanel(this.owner).mode);
      Ui.showNotice(Strings.get().removedMessage);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bju");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

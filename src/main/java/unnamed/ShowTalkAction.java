/*
 * Acts only when the peer's provider is 1. With peer status 2 it adds the display name and the
 * offline suffix; otherwise it adds "...", requests info by peer id and stamps idleSince with the
 * current time.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowTalkAction implements Action {
   private ChatScreen owner;

   static {
      CalraRel.classLoaded("bka");
   }

   ShowTalkAction(ChatScreen owner) {
      this.owner = owner;
   }

   public final void run() {
      ChatContentPanel panel;
      if ((panel = ChatScreen.chatPanel(this.owner)).peer.getProvider() == 1) {
         if (panel.peer.getStatus() == 2) {
            // Returning here skips the info request and leaves idleSince unchanged.
            panel.addTextMessage((new StringBuffer(String.valueOf(panel.peer.getDisplayName()))).append(" ").append(Strings.get().offlineSuffix).toString(), 9, "", -1);
            return;
         }

         panel.addTextMessage("...", 0, "", -1);
         Network.getInstance().requestInfo(panel.peer.getId());
         panel.idleSince = System.currentTimeMillis();
      }

   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bka");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

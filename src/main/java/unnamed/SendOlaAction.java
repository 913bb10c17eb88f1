/*
 * Sends the fixed text "Ola!!!" and echoes it in the chat panel as sent by "me", then clears the
 * input box and scrolls to the end. A buddy with confId 0 is addressed directly: by number for
 * provider 11, by peer id otherwise. Any other confId sends to that conference id.
 */
package unnamed;

import calrarel.CalraRel;

final class SendOlaAction implements Action {
   private ChatScreen owner;

   static {
      CalraRel.classLoaded("bjz");
   }

   SendOlaAction(ChatScreen owner) {
      this.owner = owner;
   }

   public final void run() {
      String[] ids;
      (ids = new String[1])[0] = ChatScreen.chatPanel(this.owner).peer.getId();
      if (this.owner.buddy.confId == 0L) {
         // Provider 11 is addressed by number, which must parse as a long or Long.parseLong
         // throws NumberFormatException.
         if (ChatScreen.chatPanel(this.owner).peer.getProvider() == 11) {
            Network.getInstance().sendOla(Long.parseLong(ChatScreen.chatPanel(this.owner).peer.number), "Ola!!!", (short)0);
         } else {
            Network.getInstance().sendMessage(ids, "Ola!!!", ChatScreen.chatPanel(this.owner).peer.getProvider());
         }

         // In the direct branch the echo comes after the send, so a NumberFormatException for
         // provider 11 skips it. The conference branch echoes first.
         ChatScreen.chatPanel(this.owner).addTextMessage("Ola!!!", 0, "me", -1);
      } else {
         ChatScreen.chatPanel(this.owner).addTextMessage("Ola!!!", 0, "me", -1);
         Network.getInstance().sendTo(this.owner.buddy.confId, "Ola!!!", (short)0);
      }

      this.owner.inputBox.clear();
      ChatScreen.chatPanel(this.owner).scrollToEnd();
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bjz");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

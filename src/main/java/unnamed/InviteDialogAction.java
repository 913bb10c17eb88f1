/*
 * Opens an invite dialog whose title joins the invite title, " @" with the buddy id, and the name
 * for Ui.sessionId in parentheses. Invite runs an InviteConfirmAction2 bound to this object.
 */
package unnamed;

import calrarel.CalraRel;

final class InviteDialogAction implements Action {
   final ChatScreen owner;

   static {
      CalraRel.classLoaded("bkf");
   }

   InviteDialogAction(ChatScreen owner) {
      this.owner = owner;
   }

   public final void run() {
      Action[] actions;
      (actions = new Action[2])[0] = new InviteConfirmAction2(this);
      // Index 1 pairs with the cancel label, so the action array must keep the label array's
      // order.
      actions[1] = Ui.cancelAction;
      Ui.showDialog((new StringBuffer(String.valueOf(Strings.get().inviteTitle))).append(" @").append(this.owner.buddy.getId()).append(" (").append(Ui.nameFor(Ui.sessionId)).append(" Ken").append(")").toString(), new String[]{Strings.get().inviteLabel, Strings.get().cancelLabel}, actions, 17);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bkf");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

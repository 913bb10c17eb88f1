/*
 * Opens a confirm dialog titled with the kick title, " @" and the buddy id. Confirming runs a
 * ShowPromptAction bound to this object.
 */
package unnamed;

import calrarel.CalraRel;

final class KickDialogAction implements Action {
   final ChatScreen owner;

   static {
      CalraRel.classLoaded("bkh");
   }

   KickDialogAction(ChatScreen owner) {
      this.owner = owner;
   }

   public final void run() {
      Action[] actions;
      (actions = new Action[2])[0] = new ShowPromptAction(this);
      // Actions pair with labels by index: confirm at 0, the shared cancel action at 1.
      actions[1] = Ui.cancelAction;
      Ui.showDialog((new StringBuffer(String.valueOf(Strings.get().kickTitle))).append(" @").append(this.owner.buddy.getId()).toString(), new String[]{Strings.get().confirmLabel, Strings.get().cancelLabel}, actions, 1);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bkh");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

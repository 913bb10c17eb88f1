/*
 * Opens the remove dialog. Labels and actions pair by index, so confirm runs a ConfirmRemoveAction
 * bound to this object and cancel runs the shared Ui.cancelAction.
 */
package unnamed;

import calrarel.CalraRel;

final class ConfirmRemoveDialogAction implements Action {
   final ChatScreen owner;

   static {
      CalraRel.classLoaded("bjs");
   }

   ConfirmRemoveDialogAction(ChatScreen owner) {
      this.owner = owner;
   }

   public final void run() {
      String[] labels = new String[]{Strings.get().confirmLabel, Strings.get().cancelLabel};
      // The new action reaches the screen through this instance's owner, which is final and
      // readable within the package.
      Action[] actions = new Action[]{new ConfirmRemoveAction(this), Ui.cancelAction};
      Ui.showDialog(Strings.get().removeTitle, labels, actions, 1);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bjs");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

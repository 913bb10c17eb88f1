package unnamed;

import calrarel.CalraRel;

final class InviteConfirmAction2 implements Action {
   private InviteDialogAction parent;

   static {
      CalraRel.classLoaded("bkg");
   }

   InviteConfirmAction2(InviteDialogAction parent) {
      this.parent = parent;
   }

   public final void run() {
      // Both fields must be non-empty and the name field a positive int. Non-numeric text throws
      // NumberFormatException instead of being skipped.
      if (Ui.nameField.getText() != null && Ui.nameField.getText().length() > 0 && Ui.secondField.getText() != null && Ui.secondField.getText().length() > 0 && Integer.parseInt(Ui.nameField.getText()) > 0) {
         Ui.refresh();
         Network.getInstance().invite(this.parent.owner.buddy.getId(), Ui.secondField.getText(), Long.parseLong(Ui.nameField.getText()));
         Ui.showBusy();
      }
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bkg");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

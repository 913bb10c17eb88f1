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
      // Both fields must be non-empty and the name field a positive int. Its text box takes digits
      // only; a lone "-" or a number past int's range counts as no number, and the popup stays.
      if (Ui.nameField.getText() != null && Ui.nameField.getText().length() > 0 && Ui.secondField.getText() != null && Ui.secondField.getText().length() > 0 && Ui.parseInt(Ui.nameField.getText(), 0) > 0) {
         Ui.refresh();
         // The wait goes up first: a near server may answer, and end it, before invite returns.
         Ui.showBusy();
         Network.getInstance().invite(this.parent.owner.buddy.getId(), Ui.secondField.getText(), Long.parseLong(Ui.nameField.getText()));
      }
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bkg");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

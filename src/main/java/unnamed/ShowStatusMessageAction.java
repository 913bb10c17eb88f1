package unnamed;

import calrarel.CalraRel;

final class ShowStatusMessageAction implements Action {
   static {
      CalraRel.classLoaded("bk");
   }

   public final void run() {
      // Clears the message, then shows the greeting label and entered name joined by a space.
      Ui.clearMessage();
      Ui.showMessage(Strings.get().greetingLabel + " " + Ui.enteredName);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bk");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

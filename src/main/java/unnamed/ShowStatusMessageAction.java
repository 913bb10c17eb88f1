package unnamed;

import calrarel.CalraRel;

final class ShowStatusMessageAction implements Action {
   static {
      CalraRel.classLoaded("bk");
   }

   public final void run() {
      // Resets the app, then sets the status to the title and version joined by a space.
      App.reset();
      App.setStatus((new StringBuffer(String.valueOf(AppTexts.get().appTitle))).append(" ").append(App.version).toString());
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bk");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

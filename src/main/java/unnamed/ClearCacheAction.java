/*
 * Logs in with the typed text and the current name, then updates the entry title, clears UI state
 * and shows a confirmation message.
 */
package unnamed;

final class ClearCacheAction implements Action { 

    ClearCacheAction(LoginScreen screen) {
    }

    public final void run() {
        // Null or blank input, after trimming, does nothing.
        if (Fonts.trim(Ui.inputField.getText()) != null && Fonts.trim(Ui.inputField.getText()).length() > 0) {
            Network.getInstance().login(Ui.inputField.getText(), Images.currentName);
            Ui.setEntryTitle(Ui.inputField.getText(), Images.currentName);
            Ui.clearState();
            Ui.showMessage(Strings.get().cacheClearedText);
        }
    }
}

package unnamed;

final class ClearCacheAction implements Action { 

    ClearCacheAction(LoginScreen screen) {
    }

    public final void run() {
        // Acts only when the trimmed input is non-null and non-empty; otherwise nothing happens
        // and no message appears.
        if (Fonts.trim(MainCanvas.inputField.getText()) != null && Fonts.trim(MainCanvas.inputField.getText()).length() > 0) {
            Network.getInstance().login(MainCanvas.inputField.getText(), Images.currentName);
            MainCanvas.showInput(MainCanvas.inputField.getText(), Images.currentName);
            MainCanvas.clearState();
            MainCanvas.showMessage(Strings.get().cacheClearedText);
        }
    }
}

package unnamed;

final class OpenSettingsAction implements Action 
{
    /**
     * The screen argument is unused; run only opens settings.
     */
    OpenSettingsAction(MessageScreen screen) {
    }

    public final void run() {
       Ui.openSettings();
    }
}

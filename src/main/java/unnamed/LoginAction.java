/*
 * Runs when the login button is pressed: it checks that user and password are non-empty, decides
 * whether a status display is needed, starts the network login and then records the remember
 * choices in SettingsStore. Mode 0 connects at once; mode 1 asks for confirmation on its first two
 * attempts through ConnectAction2 and CancelLoginAction. The slots written here are the ones
 * AccountScreen reads to prefill its form.
 */
package unnamed;

import calrarel.CalraRel;

final class LoginAction implements Action {

    // Fields
    final AccountScreen screen;
    private final byte mode;

    static {
        CalraRel.classLoaded("bng");
    }

    // Constructor
    LoginAction(AccountScreen screen, byte mode) {
        this.screen = screen;
        this.mode = mode;
    }

    /**
     * The user check comes first, so with both fields empty only the user-required message
     * appears; nothing is sent or saved unless both fields have text.
     */
    public final void run() {
        // Check if user and password are provided
        if (this.screen.userField.getText() == null || this.screen.userField.getText().length() <= 0) {
            Ui.showMessage(Strings.get().userRequiredMsg, 5);
        } else if (this.screen.passField.getText() != null && this.screen.passField.getText().length() > 0) {
            // Get user and password
            String userText = this.screen.userField.getText();
            String userName = "";
            if (userText != null) {
                // The lowercased name is what gets sent and stored, matching the lowercase prefill
                // in AccountScreen.
                userName = userText.toLowerCase();
            }

            String password = this.screen.passField.getText();
            if (password == null) {
                password = "";
            }

            // Set title based on mode
            if (this.mode == 0) {
                String title = Strings.get().accountTitle;
                Ui.setTitle(title);
                Ui.homeView.visible = false;
            } else {
                String title = Strings.get().accountTitle;
                this.screen.title = title;
                this.screen.setLoading(true);
            }

            // Determine login type based on checkbox state
            int loginType;
            CheckBox passBox = AccountScreen.getRememberPassBox(this.screen);
            // Login type 2 means the password is not remembered and 1 means it is; it is sent as
            // the network argument and kept in Ui.olaNetwork or Ui.yahooNetwork.
            if (!passBox.checked) {
                loginType = 2;
            } else {
                loginType = 1;
            }

            // Save user name
            if (this.mode == 1) {
                // Set before the status check so a mode-1 login compares the name just typed; mode
                // 0 compares whatever Ui.loginName already holds.
                Ui.loginName = userName;
            }

            // Check if we need to show status
            GameConfig.showStatus = false;

            // Status is shown when the login name differs from slot 27 or more than three days
            // have passed since the time in slot 25: saved 1,000,000 and now 261,000,001 gives
            // 260,000,001 > 259,200,000, so it shows. A null name or a missing or unparsable time
            // throws and also shows it.
            try {
                String currentLoginName = Ui.loginName;
                String savedLoginName = SettingsStore.values[27];

                if (!currentLoginName.equals(savedLoginName)) {
                    GameConfig.showStatus = true;
                } else {
                    long currentTime = System.currentTimeMillis();
                    String savedTimeStr = SettingsStore.values[25];
                    long savedTime = Long.parseLong(savedTimeStr);

                    // If more than 3 days (259200000 ms), show status
                    if (currentTime - savedTime > 259200000L) {
                        GameConfig.showStatus = true;
                    }
                }
            } catch (Throwable e) {
                GameConfig.showStatus = true;
            }

            // Handle Yahoo mode (mode 1)
            if (this.mode == 1) {
                // Check if multiple login attempts
                if (Ui.loginAttempts > 1) {
                    Network.getInstance().connect(userName, password, (short) loginType);
                } else {
                    // Show choice dialog
                    String okLabel = Strings.get().okLabel;
                    String cancelLabel = Strings.get().cancelLabel;
                    String[] buttons = {okLabel, cancelLabel};

                    // OK hands the credentials and login type to ConnectAction2; Cancel closes the
                    // dialog and clears the screen's loading state.
                    Action[] actions = {
                        new ConnectAction2(this, userName, password, (short) loginType),
                        new CancelLoginAction(this)
                    };

                    String title = Strings.get().selectAccountTitle;
                    Ui.showChoice(title, buttons, actions, 1);

                    // Increment login attempts and save
                    Ui.loginAttempts += 1;
                    SettingsStore.values[29] = String.valueOf(Ui.loginAttempts);
                    SettingsStore.getInstance().save();
                }
            }
            // Handle Ola mode (mode 0)
            else {
                // Set language based on settings
                String lang = SettingsStore.values[16];
                // Only "1" in slot 16 selects "en"; any other value selects "vn".
                if (lang.equals("1")) {
                    Ui.language = "en";
                } else {
                    Ui.language = "vn";
                }

                // Connect to Ola network
                Network.getInstance().connect(userName, password, (short) loginType, this.mode);
            }

            // Store the login type for this account
            if (this.mode == 0) {
                Ui.olaNetwork = (short) loginType;
            } else {
                Ui.yahooNetwork = (short) loginType;
            }

            // Save current user for Ola mode
            if (this.mode == 0) {
                // Only mode 0 updates Ui.currentUser; mode 1 instead records it in slot 7 as the
                // owner of the saved credentials, which AccountScreen checks before prefilling.
                Ui.currentUser = userName;
            }

            // Set checkbox values
            String userChecked = "0";
            CheckBox userBox = AccountScreen.getRememberUserBox(this.screen);
            if (userBox.checked) {
                userChecked = "1";
            }

            String passChecked = "0";
            CheckBox passBox2 = AccountScreen.getRememberPassBox(this.screen);
            if (passBox2.checked) {
                passChecked = "1";
            }

            // Save settings if remember user is checked; the password only if remember password is too
            CheckBox userBox2 = AccountScreen.getRememberUserBox(this.screen);
            // In this branch userChecked is always "1"; the password is written only when
            // remember-password is ticked too, otherwise an empty value takes its place.
            if (userBox2.checked) {
                if (this.mode == 0) {
                    // Save Ola settings
                    SettingsStore.values[0] = userChecked;
                    SettingsStore.values[3] = passChecked;
                    SettingsStore.values[1] = userName;
                    SettingsStore.values[2] = passBox2.checked ? password : "";
                } else {
                    // Save Yahoo settings
                    SettingsStore.values[9] = userChecked;
                    SettingsStore.values[6] = passChecked;
                    SettingsStore.values[4] = userName;
                    SettingsStore.values[5] = passBox2.checked ? password : "";
                    SettingsStore.values[7] = Ui.currentUser;
                }
            } else {
                // Clear settings if not remembering
                if (this.mode == 0) {
                    SettingsStore.values[0] = "0";
                    SettingsStore.values[3] = "";
                    SettingsStore.values[1] = "";
                    SettingsStore.values[2] = "";
                } else {
                    SettingsStore.values[9] = "0";
                    SettingsStore.values[6] = "";
                    SettingsStore.values[4] = "";
                    SettingsStore.values[5] = "";
                    SettingsStore.values[7] = "";
                }
            }

            // Save settings store
            SettingsStore.getInstance().save();
        } else {
            // Password not provided
            Ui.showMessage(Strings.get().passwordRequiredMsg, 5);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bng");
    }

    public static void staticSuperCleaningRoutine() {}
}

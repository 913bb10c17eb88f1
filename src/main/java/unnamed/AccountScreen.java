/*
 * Builds the login form for one of two account types: a user field, a password field and two
 * remember checkboxes prefilled from SettingsStore, followed by buttons whose behaviour lives in
 * the companion Action classes. The constructor centres the form vertically, and positionItems
 * parks the four form items off-screen with anchors at their resting spots. onSizeChanged redoes
 * the vertical math after a resize. LoginAction reads the fields and checkboxes back through the
 * static accessors and writes the same SettingsStore slots the constructor reads. The static home,
 * account and reload buttons are rebuilt by every constructor, me and xt only for type 0.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class AccountScreen extends BaseMenu {

    // Fields
    public byte mode;                  // 0 = Ola, 1 = Yahoo
    public InputField userField;
    public InputField passField;
    private CheckBox rememberUserBox;
    private CheckBox rememberPassBox;
    /**
     * Set to 18 in layout mode 1, 32 in mode 0 and left at 0 for any other mode; half of it shifts
     * the form down.
     */
    private int titleHeight;
    /**
     * Stays null if loading throws or after releaseResources, and paintScreen draws nothing while
     * it is null.
     */
    private Image yahooIcon;

    // Static button pool
    public static Button homeCommand;
    /**
     * Shared by every AccountScreen and replaced by each constructor; RefreshButtonsAction and
     * LayoutButtonsAction install them as commands.
     */
    public static Button accountCommand;
    public static Button meCommand;
    public static Button xtCommand;
    public static Button reloadCommand;

    // Per-instance command buttons
    private Button saveCommand;
    /**
     * These buttons other than back are created only for account type 0, so they stay null on a
     * type-1 screen.
     */
    private Button sessionCommand;
    private Button loginCommand;
    private Button refreshCommand;
    private Button layoutCommand;
    private Button backCommand;

    // Variables
    protected int rowHeight;

    static {
        CalraRel.classLoaded("bnf");
    }

    /**
     * Only vertical positions are recomputed from the current screen height; positionItems then
     * resets horizontal placement and anchors. The two arguments are not read.
     */
    public final void onSizeChanged(int newWidth, int newHeight) {
        // Width is 7/8 of the screen capped at 200: a 176-pixel screen gives 154, a 240-pixel
        // screen gives 210, capped to 200.
        int fieldWidth = 7 * Ui.screenWidth / 8;
        if (fieldWidth > 200) {
            fieldWidth = 200;
        }

        int entryX = (this.width - fieldWidth) / 2;
        // The block from the user field's top to the last checkbox spans 5 font heights plus 27
        // pixels of gaps, plus one more font height for the last row, so 6h+27 is centred and then
        // moved down by half the title height; with height 320, h 16 and titleHeight 18, entryY is
        // 197/2 + 9 = 107.
        int entryY = (Ui.screenHeight - 6 * Fonts.normal.getHeight() - 27) / 2 + this.titleHeight / 2;

        // Recompute vertical positions of the fields and checkboxes
        this.userField.posY = entryY;
        // With entryY 107 and h 16 the password field lands at 154, the remember-user box at 191
        // and the remember-password box at 214, the same offsets the constructor uses.
        this.passField.posY = entryY + 2 * Fonts.normal.getHeight() + 15;
        this.rememberUserBox.posY = entryY + 4 * Fonts.normal.getHeight() + 20;
        this.rememberPassBox.posY = entryY + 5 * Fonts.normal.getHeight() + 27;

        this.positionItems(entryX);
    }

    /**
     * Reads SettingsStore slots 0 to 3 for type 0 and slots 4 to 7 and 9 for any other type, the
     * same slots LoginAction writes.
     */
    public AccountScreen(byte accountType) {
        this.mode = 0;
        this.titleHeight = 0;
        // One line of normal text plus 5; the command-layout actions step up from the bottom in
        // multiples of it.
        this.rowHeight = Fonts.normal.getHeight() + 5;

        // Set title
        this.title = Strings.get().accountTitle;

        // Set title height based on layout mode
        if (Ui.layoutMode == 1) {
            this.titleHeight = 18;
        } else if (Ui.layoutMode == 0) {
            this.titleHeight = 32;
        }

        // Set item height
        this.itemHeight = 75;

        // Calculate positions
        int fieldWidth = 7 * Ui.screenWidth / 8;
        if (fieldWidth > 200) {
            fieldWidth = 200;
        }

        int entryY = (Ui.screenHeight - 6 * Fonts.normal.getHeight() - 27) / 2 + this.titleHeight / 2;
        int entryX = (this.width - fieldWidth) / 2;

        // Initialize input fields based on account type
        if (accountType == 0) { // Ola account
            // Lowercased to match the lowercased name LoginAction stores; a null slot stays null.
            String userName = SettingsStore.values[1];
            if (userName != null) {
                userName = userName.toLowerCase();
            }
            this.userField = new InputField(Strings.get().userLabel, userName, entryX + Ui.screenWidth, entryY, fieldWidth, 0);

            String titleStr = Strings.get().userTitle;
            this.userField.setTitle(titleStr + " Ola");

        } else { // Yahoo account
            String userName = SettingsStore.values[4];
            if (userName != null) {
                userName = userName.toLowerCase();
            }

            // Saved type-1 credentials are shown only when Ui.currentUser equals the owner
            // LoginAction recorded in slot 7; otherwise the field starts empty. Ui.currentUser
            // must be non-null, since equals is called on it.
            String currentUser = Ui.currentUser;
            String currentUser2 = SettingsStore.values[7];
            if (currentUser.equals(currentUser2)) {
                this.userField = new InputField(Strings.get().userLabel, userName, entryX + Ui.screenWidth, entryY, fieldWidth, 0);
            } else {
                this.userField = new InputField(Strings.get().userLabel, "", entryX + Ui.screenWidth, entryY, fieldWidth, 0);
            }

            String titleStr = Strings.get().userTitle;
            this.userField.setTitle(titleStr + " Yahoo");
        }

        // Add user field to container
        this.userField.setSelected(false);
        this.addItem(this.userField);
        this.userField.itemHeight = this.itemHeight;
        this.userField.setDrawn(true);

        // Initialize password field
        if (accountType == 0) {
            this.passField = new InputField(Strings.get().passLabel,
                SettingsStore.values[2],
                entryX + 2 * Ui.screenWidth,
                entryY + 2 * Fonts.normal.getHeight() + 15,
                fieldWidth, 2);

            String titleStr = Strings.get().passTitle;
            this.passField.setTitle(titleStr + " Ola");

        } else {
            String currentUser = Ui.currentUser;
            String currentUser2 = SettingsStore.values[7];
            if (currentUser.equals(currentUser2)) {
                this.passField = new InputField(Strings.get().passLabel,
                    SettingsStore.values[5],
                    entryX + 2 * Ui.screenWidth,
                    entryY + 2 * Fonts.normal.getHeight() + 15,
                    fieldWidth, 2);
            } else {
                this.passField = new InputField(Strings.get().passLabel,
                    "",
                    entryX + 2 * Ui.screenWidth,
                    entryY + 2 * Fonts.normal.getHeight() + 15,
                    fieldWidth, 2);
            }

            String titleStr = Strings.get().passTitle;
            this.passField.setTitle(titleStr + " Yahoo");
        }

        // Add password field
        this.passField.itemHeight = this.itemHeight;
        this.addItem(this.passField);

        // Initialize checkboxes
        this.rememberUserBox = new CheckBox(Strings.get().rememberUserLabel);
        this.rememberPassBox = new CheckBox(Strings.get().rememberPassLabel);

        this.rememberUserBox.posX = entryX + 3 * Ui.screenWidth;
        this.rememberUserBox.posY = entryY + 4 * Fonts.normal.getHeight() + 20;

        // Set initial checkbox state based on account type
        if (accountType == 0) {
            String value = SettingsStore.values[0];
            // Only the exact value "0" leaves remember-user unchecked; any other string checks it.
            if (value.equals("0")) {
                this.rememberUserBox.checked = false;
            } else {
                this.rememberUserBox.checked = true;
            }
        } else {
            String value = SettingsStore.values[9];
            if (value.equals("0")) {
                this.rememberUserBox.checked = false;
            } else {
                this.rememberUserBox.checked = true;
            }
        }

        this.rememberUserBox.itemHeight = this.itemHeight;
        this.rememberPassBox.posX = entryX + 4 * Ui.screenWidth;
        this.rememberPassBox.posY = entryY + 5 * Fonts.normal.getHeight() + 27;

        // Set initial checkbox state for password
        if (accountType == 0) {
            String value = SettingsStore.values[3];
            // The opposite rule: only the exact value "1" checks remember-password, so the cleared
            // value LoginAction writes leaves it unchecked.
            if (value.equals("1")) {
                this.rememberPassBox.checked = true;
            } else {
                this.rememberPassBox.checked = false;
            }
        } else {
            String value1 = SettingsStore.values[6];
            String currentUser = Ui.currentUser;
            String currentUser2 = SettingsStore.values[7];

            // Type 1 also needs the same owner check, so a remembered-password flag never carries
            // over to a different current user.
            if (value1.equals("1") && currentUser.equals(currentUser2)) {
                this.rememberPassBox.checked = true;
            } else {
                this.rememberPassBox.checked = false;
            }
        }

        this.rememberPassBox.itemHeight = this.itemHeight;

        // Add checkboxes to container
        this.addItem(this.rememberUserBox);
        this.addItem(this.rememberPassBox);

        // Set mode
        this.mode = accountType;

        // Load Yahoo icon if needed
        if (this.mode == 1 && this.yahooIcon == null) {
            this.userField.setHint(Strings.get().loadingYahooIcon);

            try {
                // Any Throwable is swallowed so the screen still opens; the icon then stays null
                // and is not drawn.
                this.yahooIcon = Ui.loadImage(this.getClass(), "yahooicon", 828);
            } catch (Throwable e) {
                // Ignore error loading icon
            }
        } else {
            this.userField.setHint(Strings.get().userLabel);
        }

        // Create command buttons
        String loginLabel = Strings.get().loginLabel;
        this.loginCommand = new Button(loginLabel, new LoginAction(this, accountType));
        this.addItem(this.loginCommand);

        // Add session button for Ola accounts
        if (accountType == 0) {
            String sessionLabel = Strings.get().sessionLabel;
            this.sessionCommand = new Button(sessionLabel, new OpenSessionAction(this));
            this.addItem(this.sessionCommand);
        }

        // Create additional buttons for Ola accounts
        if (accountType == 0) {
            String meLabel = Strings.get().meLabel;
            // meCommand and xtCommand are static, so only a type-0 screen replaces them; a type-1
            // screen leaves what an earlier screen stored, or null.
            this.meCommand = new Button(meLabel, new ShowMeDialogAction(this));

            String xtLabel = Strings.get().xtLabel;
            this.xtCommand = new Button(xtLabel, new ShowXtDialogAction(this));

            String layoutLabel = Strings.get().layoutLabel;
            this.layoutCommand = new Button(layoutLabel, new LayoutButtonsAction(this));
            this.layoutCommand.visible = false;
            this.addItem(this.layoutCommand);
        }

        // Create save button for Ola accounts
        if (accountType == 0) {
            String saveLabel = Strings.get().saveLabel;
            // Not added as an item; RefreshButtonsAction installs it as a command.
            this.saveCommand = new Button(saveLabel, Ui.saveAction);
        }

        // Create static buttons
        String accountLabel = Strings.get().accountLabel;
        accountCommand = new Button(accountLabel, new ShowAccountChoiceAction(this));

        String homeLabel = Strings.get().homeLabel;
        homeCommand = new Button(homeLabel, new ShowHomeAction(this));

        String reloadLabel = Strings.get().reloadLabel;
        reloadCommand = new Button(reloadLabel, new ReloadAction(this));

        // Create refresh button for Ola accounts
        if (accountType == 0) {
            String refreshLabel = Strings.get().refreshLabel;
            this.refreshCommand = new Button(refreshLabel, new RefreshButtonsAction(this));
            this.refreshCommand.visible = false;
            this.addItem(this.refreshCommand);
        }

        // Create back button
        String backLabel = Strings.get().backLabel;
        this.backCommand = new Button(backLabel, Ui.backAction);
        this.addItem(this.backCommand);

        // Create exit button
        String exitLabel = Strings.get().exitLabel;
        // ExitOrBackAction ends the MIDlet for type 0 and goes back a screen for any other type.
        Button exitButton = new Button(exitLabel, new ExitOrBackAction(this, accountType));
        this.addItem(exitButton);

        // Position UI elements
        this.positionItems(entryX);
    }

    /**
     * Parks the user field and remember-password box two screen widths to the right and the other
     * two items two widths to the left, with anchors at the resting column; the checkboxes rest 4
     * pixels right of the fields. Anchors copy the current posY, so vertical positions must
     * already be set, as both callers do.
     */
    private void positionItems(int centerX) {
        // Place items off-screen on alternating sides, anchored at their resting position
        this.userField.posX = centerX + 2 * Ui.screenWidth;
        this.userField.anchorX = centerX;
        this.userField.anchorY = this.userField.posY;

        this.passField.posX = centerX - 2 * Ui.screenWidth;
        this.passField.anchorX = centerX;
        this.passField.anchorY = this.passField.posY;

        this.rememberPassBox.posX = centerX + 2 * Ui.screenWidth;
        this.rememberPassBox.anchorX = centerX + 4;
        this.rememberPassBox.anchorY = this.rememberPassBox.posY;

        this.rememberUserBox.posX = centerX - 2 * Ui.screenWidth;
        this.rememberUserBox.anchorX = centerX + 4;
        this.rememberUserBox.anchorY = this.rememberUserBox.posY;

        // Make all elements visible
        this.userField.visible = true;
        this.passField.visible = true;
        this.rememberPassBox.visible = true;
        this.rememberUserBox.visible = true;

        // Place directly at resting position if in mode 1
        if (this.mode == 1) {
            // In mode 1 the items start at their resting column instead of off-screen.
            this.userField.posX = centerX;
            this.passField.posX = centerX;
            this.rememberPassBox.posX = centerX + 4;
            this.rememberUserBox.posX = centerX + 4;
        }
    }

    /**
     * Drops the icon before the superclass cleanup so paintScreen skips it afterwards.
     */
    public final void releaseResources() {
        this.yahooIcon = null;
        super.releaseResources();
    }

    protected final void paintScreen(Graphics g) {
        // Clear screen with white
        g.setColor(0x00FFFFFF);
        g.fillRect(0, 0, this.width, this.height);

        // Paint chrome (background)
        Ui.paintChrome(g, 0);

        // Draw Yahoo icon if in mode 1 and loaded (it is null once released or if it failed to load)
        if (this.mode == 1 && Ui.layoutMode != 2 && this.yahooIcon != null) {
            // Centred in the visible width shifted by offsetX; anchor 17 is Graphics.HCENTER |
            // Graphics.TOP, so this point is the icon's top centre.
            int iconX = this.offsetX + this.width / 2;
            // Places the icon one title line, one normal line and 14 pixels above the user field's
            // top.
            int iconY = this.userField.posY - Fonts.title.getHeight() - Fonts.normal.getHeight() - 14;
            g.drawImage(this.yahooIcon, iconX, iconY, 17);
        }
    }

    /**
     * On each activation in mode 1 with a non-empty user field, focus is reset and
     * remember-password is ticked, overriding what the constructor derived; getText must be
     * non-null here.
     */
    public final void onActivate() {
        super.onActivate();

        // In Yahoo mode with a user name already entered
        if (this.mode == 1 && this.userField.getText().length() > 0) {
            this.resetFocus();
            this.rememberPassBox.setChecked(true);
        }
    }

    // Accessor methods for the action classes
    static CheckBox getRememberPassBox(AccountScreen screen) {
        // These package-level static accessors give the separate Action classes access to the
        // private checkboxes and save button.
        return screen.rememberPassBox;
    }

    static CheckBox getRememberUserBox(AccountScreen screen) {
        return screen.rememberUserBox;
    }

    static Button getSaveCommand(AccountScreen screen) {
        return screen.saveCommand;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bnf");
    }

    public static void staticSuperCleaningRoutine() {
        // Nulls all five shared buttons; the next constructor recreates home, account and reload,
        // but me and xt only for type 0.
        homeCommand = null;
        accountCommand = null;
        meCommand = null;
        xtCommand = null;
        reloadCommand = null;
    }
}

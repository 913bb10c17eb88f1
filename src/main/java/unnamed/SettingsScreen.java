/*
 * Builds a settings form of a title bar, fifteen option selectors and three buttons. Each selector
 * is stacked below the one before it, preselected from the current globals in Ui, Fonts and
 * GameConfig, and given a listener action that writes its choice back into those globals. The
 * static getters give those actions access to the private selectors. Save copies the globals and
 * several selector indices into SettingsStore.values and persists them. Back restores only the
 * difficulty and the theme captured earlier. layoutOptions recomputes the same vertical stack from
 * contentTop.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class SettingsScreen extends BaseForm {

    /**
     * Its themeIndex holds the theme that back returns to. saveSettings updates it to the current
     * theme, and revertSettings compares it against Ui.themeIndex.
     */
    private TitleBar titleBar;
    private OptionSelector themeOption;
    private OptionSelector soundOption;
    private OptionSelector musicOption;
    private OptionSelector textOption;
    private OptionSelector languageOption;
    private OptionSelector modeOption;
    private OptionSelector rotationOption;
    private OptionSelector difficultyOption;
    private OptionSelector hintsOption;
    private OptionSelector shadowOption;
    private OptionSelector gridOption;
    private OptionSelector soundEffectsOption;
    private OptionSelector blinkOption;
    private OptionSelector hapticsOption;
    private OptionSelector fullscreenOption;
    private Button backButton;
    private Button saveButton;
    private Button resetButton;
    /**
     * Vertical space between stacked rows. The title bar is also offset from left by this amount.
     */
    private int gap = 10;
    /**
     * Field initializers run before the constructor body, so this snapshots lineCount as it was
     * when the screen opened. DifficultyOptionAction changes lineCount immediately, and
     * revertSettings writes this value back.
     */
    private int savedDifficulty = GameConfig.lineCount;

    static {
        CalraRel.classLoaded("bsu");
    }

    public SettingsScreen() {
        focusIndex = 0;

        titleBar = new TitleBar(left + gap);
        addWidget(titleBar);
        titleBar.setDrawn(true);

        // With the title bar at y 20 and height 30, a 12-pixel label font and gap 10, the sound
        // row lands at 20 + 30 + 12 + 10 = 72.
        soundOption = new OptionSelector(Strings.get().soundLabel,
            new String[] { Strings.get().onText, Strings.get().offText }, 10, 100);
        addWidget(soundOption);
        soundOption.posX = left + 10;
        soundOption.posY = titleBar.posY + titleBar.height + Fonts.labelFont.getHeight() + gap;
        // Each row calls init after its position is set and before the next row reads its height.
        // layoutOptions keeps the same order.
        soundOption.init();
        // Index 0 is "on" and index 1 is "off", which matches SoundToggleAction setting soundOn
        // only for index 0.
        if (Ui.soundOn) {
            soundOption.select(0, false);
        } else {
            soundOption.select(1, false);
        }
        soundOption.listener = new SoundToggleAction(this);

        musicOption = new OptionSelector(Strings.get().musicLabel,
            new String[] { Strings.get().onText, Strings.get().offText }, 10, 100);
        addWidget(musicOption);
        musicOption.posX = left + 10;
        musicOption.posY = soundOption.posY + soundOption.height + gap;
        musicOption.init();
        if (Ui.musicOn) {
            musicOption.select(0, false);
        } else {
            musicOption.select(1, false);
        }
        musicOption.listener = new MusicToggleAction(this);

        themeOption = new OptionSelector(Strings.get().themeLabel,
            new String[] { Strings.get().themeOption1, Strings.get().themeOption2 }, 10, 80);
        addWidget(themeOption);
        themeOption.posX = left + 10;
        themeOption.posY = musicOption.posY + musicOption.height + gap;
        themeOption.init();
        themeOption.listener = new ThemeApplyAction(this);
        // Index 1 is chosen only when Fonts.fontMode is 2. saveSettings stores index 0 as 1 and
        // index 1 as 2, so for font modes 1 and 2 the stored value equals fontMode.
        if (Fonts.fontMode == 2) {
            themeOption.select(1, false);
        } else {
            themeOption.select(0, false);
        }

        textOption = new OptionSelector(Strings.get().textLabel,
            new String[] { Strings.get().onText, Strings.get().offText }, 10, 100);
        addWidget(textOption);
        textOption.posX = left + 10;
        textOption.posY = themeOption.posY + themeOption.height + gap;
        textOption.init();
        textOption.listener = new TextOptionAction(this);
        if (Ui.textOn) {
            textOption.select(0, false);
        } else {
            textOption.select(1, false);
        }

        // The order of the two language names must match the index rule below, because the index
        // is both saved raw in slot 16 and passed to Strings.setLanguage.
        languageOption = new OptionSelector(Strings.get().languageLabel,
            new String[] { Strings.get().languageName1, Strings.get().languageName2 }, 10, 100);
        addWidget(languageOption);
        languageOption.posX = left + 10;
        languageOption.posY = textOption.posY + textOption.height + gap;
        languageOption.init();
        languageOption.listener = new LanguageOptionAction(this);
        // Vietnamese strings select index 0 and any other language index 1. LanguageOptionAction hands
        // this same index back to Strings.setLanguage.
        if (Strings.get() instanceof VietnameseStrings) {
            languageOption.select(0, false);
        } else {
            languageOption.select(1, false);
        }

        modeOption = new OptionSelector(Strings.get().modeLabel,
            new String[] { Strings.get().modeValue1, Strings.get().modeValue2 }, 10, 100);
        addWidget(modeOption);
        modeOption.posX = left + 10;
        modeOption.posY = languageOption.posY + languageOption.height + gap;
        modeOption.init();
        modeOption.listener = new ModeOptionAction(this);
        // A columnCount of 0 shows index 0, and any other value shows index 1. Once
        // ModeOptionAction runs, a nonzero count other than 1 therefore becomes 1.
        switch (GameConfig.columnCount) {
            case 0:
                modeOption.select(0, false);
                break;
            default:
                modeOption.select(1, false);
                break;
        }

        rotationOption = new OptionSelector(Strings.get().rotationLabel,
            new String[] { Strings.get().rotationValue1, Strings.get().rotationValue2 }, 10, 100);
        addWidget(rotationOption);
        rotationOption.posX = left + 10;
        rotationOption.posY = modeOption.posY + modeOption.height + gap;
        rotationOption.init();
        rotationOption.listener = new RotationOptionAction(this);
        if (GameConfig.rotateEnabled) {
            rotationOption.select(0, false);
        } else {
            rotationOption.select(1, false);
        }

        // The four entries line up with lineCount values 0 to 3, both here and in
        // DifficultyOptionAction.
        difficultyOption = new OptionSelector(Strings.get().difficultyLabel,
            new String[] {
                Strings.get().difficultyValue1,
                Strings.get().difficultyValue2,
                Strings.get().difficultyValue3,
                Strings.get().difficultyValue4
            }, 10, 100);
        addWidget(difficultyOption);
        difficultyOption.posX = left + 10;
        difficultyOption.posY = rotationOption.posY + rotationOption.height + gap;
        difficultyOption.init();
        difficultyOption.listener = new DifficultyOptionAction(this);
        // Counts 0 to 2 select the matching index. Anything else, including negatives or values
        // above 3, selects the last entry.
        switch (GameConfig.lineCount) {
            case 0:
                difficultyOption.select(0, false);
                break;
            case 1:
                difficultyOption.select(1, false);
                break;
            case 2:
                difficultyOption.select(2, false);
                break;
            default:
                difficultyOption.select(3, false);
                break;
        }

        // Hints, shadow, grid, blink, haptics and fullscreen list enabledText first. Sound effects
        // follows the same rule with its own labels. Index 0 therefore always means the backing
        // flag is true, matching both the listener actions and the "1"/"0" strings that
        // saveSettings writes.
        hintsOption = new OptionSelector(Strings.get().hintsLabel,
            new String[] { Strings.get().enabledText, Strings.get().disabledText }, 10, 100);
        addWidget(hintsOption);
        hintsOption.posX = left + 10;
        hintsOption.posY = difficultyOption.posY + difficultyOption.height + gap;
        hintsOption.init();
        hintsOption.listener = new HintsOptionAction(this);
        if (GameConfig.useCache) {
            hintsOption.select(0, false);
        } else {
            hintsOption.select(1, false);
        }

        shadowOption = new OptionSelector(Strings.get().shadowLabel,
            new String[] { Strings.get().enabledText, Strings.get().disabledText }, 10, 100);
        addWidget(shadowOption);
        shadowOption.posX = left + 10;
        shadowOption.posY = hintsOption.posY + hintsOption.height + gap;
        shadowOption.init();
        shadowOption.listener = new ShadowOptionAction(this);
        if (GameConfig.useSecure) {
            shadowOption.select(0, false);
        } else {
            shadowOption.select(1, false);
        }

        gridOption = new OptionSelector(Strings.get().gridLabel,
            new String[] { Strings.get().enabledText, Strings.get().disabledText }, 10, 100);
        addWidget(gridOption);
        gridOption.posX = left + 10;
        gridOption.posY = shadowOption.posY + shadowOption.height + gap;
        gridOption.init();
        gridOption.listener = new GridOptionAction(this);
        if (GameConfig.forceUpdate) {
            gridOption.select(0, false);
        } else {
            gridOption.select(1, false);
        }

        soundEffectsOption = new OptionSelector(Strings.get().soundEffectsLabel,
            new String[] { Strings.get().soundEffectsValue1, Strings.get().soundEffectsValue2 }, 10, 100);
        addWidget(soundEffectsOption);
        soundEffectsOption.posX = left + 10;
        soundEffectsOption.posY = gridOption.posY + gridOption.height + gap;
        soundEffectsOption.init();
        soundEffectsOption.listener = new SoundEffectsOptionAction(this);
        if (GameConfig.allowSearch) {
            soundEffectsOption.select(0, false);
        } else {
            soundEffectsOption.select(1, false);
        }

        blinkOption = new OptionSelector(Strings.get().blinkLabel,
            new String[] { Strings.get().enabledText, Strings.get().disabledText }, 10, 100);
        addWidget(blinkOption);
        blinkOption.posX = left + 10;
        blinkOption.posY = soundEffectsOption.posY + soundEffectsOption.height + gap;
        blinkOption.init();
        blinkOption.listener = new BlinkOptionAction(this);
        if (GameConfig.allowNotify) {
            blinkOption.select(0, false);
        } else {
            blinkOption.select(1, false);
        }

        hapticsOption = new OptionSelector(Strings.get().hapticsLabel,
            new String[] { Strings.get().enabledText, Strings.get().disabledText }, 10, 100);
        addWidget(hapticsOption);
        hapticsOption.posX = left + 10;
        hapticsOption.posY = blinkOption.posY + blinkOption.height + gap;
        hapticsOption.init();
        hapticsOption.listener = new HapticsOptionAction(this);
        if (GameConfig.allowChat) {
            hapticsOption.select(0, false);
        } else {
            hapticsOption.select(1, false);
        }

        fullscreenOption = new OptionSelector(Strings.get().fullscreenLabel,
            new String[] { Strings.get().enabledText, Strings.get().disabledText }, 10, 100);
        addWidget(fullscreenOption);
        fullscreenOption.posX = left + 10;
        fullscreenOption.posY = hapticsOption.posY + hapticsOption.height + gap;
        fullscreenOption.init();
        fullscreenOption.listener = new FullscreenOptionAction(this);
        if (Ui.fullscreenOn) {
            fullscreenOption.select(0, false);
        } else {
            fullscreenOption.select(1, false);
        }

        // SaveSettingsAction2 persists the current state through saveSettings and then refreshes
        // the UI.
        saveButton = new Button(Strings.get().saveLabel, new SaveSettingsAction2(this));
        addWidget(saveButton);

        resetButton = new Button(Strings.get().resetLabel, new RebuildMenuAction(this));
        resetButton.enabled = false;
        addWidget(resetButton);

        // RevertSettingsAction undoes only the difficulty and theme changes before the UI is
        // refreshed.
        backButton = new Button(Strings.get().backLabel, new RevertSettingsAction(this));
        addWidget(backButton);

        // Runs last, after every widget has been added with its position and initial selection.
        initLayout();
    }

    /**
     * Rebuilds the vertical stack from contentTop in the same top-to-bottom chain as the
     * constructor. Each row's y depends on the row above already having its final height. The x
     * positions set in the constructor are not touched, and the method ends with the inherited
     * updateLayout.
     */
    protected final void layoutOptions() {
        // Unlike the constructor, which leaves the title bar's y to TitleBar, this places it a gap
        // below contentTop; with contentTop 40 and gap 10 it sits at 50.
        titleBar.posY = contentTop + gap;

        soundOption.posY = titleBar.posY + titleBar.height + Fonts.labelFont.getHeight() + gap;
        soundOption.init();

        musicOption.posY = soundOption.posY + soundOption.height + gap;
        musicOption.init();

        themeOption.posY = musicOption.posY + musicOption.height + gap;
        themeOption.init();

        textOption.posY = themeOption.posY + themeOption.height + gap;
        textOption.init();

        languageOption.posY = textOption.posY + textOption.height + gap;
        languageOption.init();

        modeOption.posY = languageOption.posY + languageOption.height + gap;
        modeOption.init();

        rotationOption.posY = modeOption.posY + modeOption.height + gap;
        rotationOption.init();

        difficultyOption.posY = rotationOption.posY + rotationOption.height + gap;
        difficultyOption.init();

        hintsOption.posY = difficultyOption.posY + difficultyOption.height + gap;
        hintsOption.init();

        shadowOption.posY = hintsOption.posY + hintsOption.height + gap;
        shadowOption.init();

        gridOption.posY = shadowOption.posY + shadowOption.height + gap;
        gridOption.init();

        soundEffectsOption.posY = gridOption.posY + gridOption.height + gap;
        soundEffectsOption.init();

        blinkOption.posY = soundEffectsOption.posY + soundEffectsOption.height + gap;
        blinkOption.init();

        hapticsOption.posY = blinkOption.posY + blinkOption.height + gap;
        hapticsOption.init();

        fullscreenOption.posY = hapticsOption.posY + hapticsOption.height + gap;
        fullscreenOption.init();

        updateLayout();
    }

    protected final void paint(Graphics graphics) {
        super.paint(graphics);

        // The fill of 0xFFFFFF covers the whole width by height of the form and comes after the
        // inherited paint.
        graphics.setColor(0xFFFFFF);
        graphics.fillRect(0, 0, width, height);
    }

    protected final void paintBackground(Graphics graphics) {
        // Draws background 10 at left and top. The height is shortened by the bar height and then
        // adds one row back; with height 320 and barHeight 40 the drawn area is 281 tall.
        Ui.drawBackground(graphics, Ui.backgrounds[10], left, top, width, height - BaseMenu.barHeight + 1);
    }

    /**
     * Only the first active entry in items is considered, and if none is active the key is
     * ignored. Keys other than -1 and -2, and every key while an OptionSelector is active, go to
     * dispatchKey.
     */
    protected final void handleSoftKey(int key) {
        for (int index = 0; index < items.length; ++index) {
            if (items[index].isActive()) {
                // Soft keys act on the screen unless an option selector has focus
                if (!(items[index] instanceof OptionSelector)) {
                    if (key == -1) {
                        onLeftSoftKey();
                        return;
                    }
                    if (key == -2) {
                        onRightSoftKey();
                        return;
                    }
                }
                dispatchKey(key);
                return;
            }
        }
    }

    protected final void handleKey(int key) {
        super.handleKey(key);
    }

    /**
     * These static accessors give the listener actions the private selectors. Each action receives
     * the screen through its constructor and reads getSelected from the selector it handles.
     */
    static OptionSelector getSoundOption(SettingsScreen screen) {
        return screen.soundOption;
    }

    static OptionSelector getMusicOption(SettingsScreen screen) {
        return screen.musicOption;
    }

    static OptionSelector getTextOption(SettingsScreen screen) {
        return screen.textOption;
    }

    static OptionSelector getLanguageOption(SettingsScreen screen) {
        return screen.languageOption;
    }

    static OptionSelector getModeOption(SettingsScreen screen) {
        return screen.modeOption;
    }

    static OptionSelector getRotationOption(SettingsScreen screen) {
        return screen.rotationOption;
    }

    static OptionSelector getDifficultyOption(SettingsScreen screen) {
        return screen.difficultyOption;
    }

    static OptionSelector getHintsOption(SettingsScreen screen) {
        return screen.hintsOption;
    }

    static OptionSelector getShadowOption(SettingsScreen screen) {
        return screen.shadowOption;
    }

    static OptionSelector getGridOption(SettingsScreen screen) {
        return screen.gridOption;
    }

    static OptionSelector getSoundEffectsOption(SettingsScreen screen) {
        return screen.soundEffectsOption;
    }

    static OptionSelector getBlinkOption(SettingsScreen screen) {
        return screen.blinkOption;
    }

    static OptionSelector getHapticsOption(SettingsScreen screen) {
        return screen.hapticsOption;
    }

    static OptionSelector getFullscreenOption(SettingsScreen screen) {
        return screen.fullscreenOption;
    }

    /**
     * Writes the current state into fixed slots of SettingsStore.values and then calls save once.
     * The theme, sound, music, text and language slots come from selector indices or
     * Ui.themeIndex. The rest come from the GameConfig and Ui globals that the listener actions
     * set, so a flag is saved from its global value, not from its selector.
     */
    static void saveSettings(SettingsScreen screen) {
        // Recording the saved theme here means a later revertSettings keeps this theme instead of
        // rolling back to an earlier one.
        if (screen.titleBar != null) {
            screen.titleBar.themeIndex = Ui.themeIndex;
        }
        SettingsStore.values[10] = String.valueOf(Ui.themeIndex);
        if (screen.themeOption.getSelected() == 0) {
            SettingsStore.values[11] = String.valueOf(1);
        } else {
            SettingsStore.values[11] = String.valueOf(2);
        }
        // (index + 1) % 2 inverts the index: "on" at 0 is stored as 1, and "off" at 1 is stored as
        // 0. Slots 13 and 15 use the same rule.
        SettingsStore.values[12] = String.valueOf((screen.soundOption.getSelected() + 1) % 2);
        SettingsStore.values[13] = String.valueOf((screen.musicOption.getSelected() + 1) % 2);
        SettingsStore.values[15] = String.valueOf((screen.textOption.getSelected() + 1) % 2);
        // Stored raw, so under the constructor's mapping Vietnamese is saved as 0 and the other
        // language as 1.
        SettingsStore.values[16] = String.valueOf(screen.languageOption.getSelected());
        // The stored value is inverted: "1" means rotation is disabled.
        if (!GameConfig.rotateEnabled) {
            SettingsStore.values[24] = "1";
        } else {
            SettingsStore.values[24] = "0";
        }
        // A lineCount outside 0 to 3 matches no branch and leaves slot 37 as it was.
        if (GameConfig.lineCount == 0) {
            SettingsStore.values[37] = "0";
        } else if (GameConfig.lineCount == 1) {
            SettingsStore.values[37] = "1";
        } else if (GameConfig.lineCount == 2) {
            SettingsStore.values[37] = "2";
        } else if (GameConfig.lineCount == 3) {
            SettingsStore.values[37] = "3";
        }
        if (GameConfig.columnCount == 0) {
            SettingsStore.values[42] = "0";
        } else {
            SettingsStore.values[42] = "1";
        }
        // Each remaining flag is stored as "1" when true and "0" when false, in slots 41, 43, 44,
        // 47, 48, 49 and 54.
        if (GameConfig.useCache) {
            SettingsStore.values[41] = "1";
        } else {
            SettingsStore.values[41] = "0";
        }
        if (GameConfig.useSecure) {
            SettingsStore.values[43] = "1";
        } else {
            SettingsStore.values[43] = "0";
        }
        if (GameConfig.forceUpdate) {
            SettingsStore.values[44] = "1";
        } else {
            SettingsStore.values[44] = "0";
        }
        if (GameConfig.allowSearch) {
            SettingsStore.values[47] = "1";
        } else {
            SettingsStore.values[47] = "0";
        }
        if (GameConfig.allowNotify) {
            SettingsStore.values[48] = "1";
        } else {
            SettingsStore.values[48] = "0";
        }
        if (GameConfig.allowChat) {
            SettingsStore.values[49] = "1";
        } else {
            SettingsStore.values[49] = "0";
        }
        if (Ui.fullscreenOn) {
            SettingsStore.values[54] = "1";
        } else {
            SettingsStore.values[54] = "0";
        }
        // Runs only after every slot has been filled, so the store persists the whole updated
        // array in one call.
        SettingsStore.getInstance().save();
    }

    /**
     * Restores lineCount to the snapshot taken at construction. The theme is switched back and
     * applied from Ui.themes only when the title bar's recorded index differs from the current
     * one. Other globals changed by the listener actions are left unchanged.
     */
    static void revertSettings(SettingsScreen screen) {
        GameConfig.lineCount = screen.savedDifficulty;
        if (screen.titleBar.themeIndex != Ui.themeIndex) {
            Ui.themeIndex = screen.titleBar.themeIndex;
            Ui.applyTheme(Ui.themes[Ui.themeIndex]);
        }
    }

    /**
     * Repeats the static initializer's call with the same tag.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bsu");
    }

    public static void staticSuperCleaningRoutine() {}
}

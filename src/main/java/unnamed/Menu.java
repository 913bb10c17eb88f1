package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * The popup that Ui shows over a screen: a text, an optional text entry and one row per choice.
 * Choosing a row runs its action; the action itself closes the popup when it is done, so that it
 * can keep it open, for example while the entry is still empty.
 */
public final class Menu {
    private final String text;
    private final String[] labels;
    private final Action[] actions;
    private final InputField[] inputs;
    /** Type 3: the group choice (Ui.extraField) under the entry; left and right change it. */
    private HorizontalList choice;
    /** Type 23 (the timed message's choice): the choice row picks this duration. */
    private Picker picker;
    /** Type 10 (the viewer's contacts): the choice row picks Ui.contacts.index of its items. */
    private boolean contactChoice;
    /** Type 12: the checkboxes, after the entries; fire switches the focused one. */
    private Toggle[] toggles = new Toggle[0];
    private String[] toggleLabels;
    /** The focused row: 0.. the choices, below 0 the entries (-1 the last one). */
    private int selected;
    private String[] lines;
    private int boxTop;
    private int rowHeight;

    static {
        CalraRel.classLoaded("Menu");
    }

    /**
     * Types 3, 4 and 16 ask for a text, which the actions read from Ui.inputField; type 8 asks for a
     * name, a password and the password again (Ui.nameField, passwordField, confirmField); the
     * other types only offer their choices.
     */
    Menu(String text, String[] labels, Action[] actions, int type) {
        this.text = text;
        this.labels = labels == null ? new String[0] : labels;
        this.actions = actions == null ? new Action[0] : actions;
        if (type == 3 || type == 4 || type == 16) {
            // Some popups' actions read the entry as Ui.nameField.
            Ui.inputField = new InputField(text, "", 0, 0, 0, 0);
            Ui.nameField = Ui.inputField;
            Ui.input = Ui.inputField;
            inputs = new InputField[] { Ui.inputField };
        } else if (type == 17) {
            // The invite popup: the group chat's number (Ui.nameField, digits only) and a message.
            Ui.nameField = new InputField(Strings.get().chatNumberLabel, "", 0, 0, 0, 1);
            Ui.secondField = new InputField(Strings.get().inviteTextLabel, "", 0, 0, 0, 0);
            Ui.nameField.setHint(Strings.get().chatNumberLabel);
            Ui.secondField.setHint(Strings.get().inviteTextLabel);
            inputs = new InputField[] { Ui.nameField, Ui.secondField };
        } else if (type == 8) {
            Ui.nameField = new InputField(Strings.get().userLabel, "", 0, 0, 0, 0);
            Ui.passwordField = new InputField(Strings.get().passLabel, "", 0, 0, 0, 2);
            Ui.confirmField = new InputField(Strings.get().passLabel, "", 0, 0, 0, 2);
            Ui.nameField.setHint(Strings.get().userLabel);
            Ui.passwordField.setHint(Strings.get().passLabel);
            Ui.confirmField.setHint(Strings.get().passLabel);
            inputs = new InputField[] { Ui.nameField, Ui.passwordField, Ui.confirmField };
        } else {
            inputs = new InputField[0];
        }
        if (type == 3) {
            Group[] groups = Ui.contacts.groups;
            String[] names = new String[groups == null || groups.length == 0 ? 1 : groups.length];
            names[0] = "";
            for (int i = 0; groups != null && i < groups.length; i++) {
                names[i] = groups[i].getName();
            }
            choice = new HorizontalList(names, null, 0, 0, 0);
            Ui.extraField = choice;
        } else if (type == 23) {
            choice = new HorizontalList(new String[] { "5", "10", "15", "30", "60" }, null, 0, 0,
                    0);
            picker = Clock.picker;
        } else if (type == 10) {
            Ui.contacts.items = Ui.menu.root.getItems();
            String[] names = new String[Ui.contacts.items.length];
            for (int i = 0; i < names.length; i++) {
                names[i] = ((BuddyInfo) Ui.contacts.items[i]).getDisplayName();
            }
            choice = new HorizontalList(names, null, 0, 0, 0);
            contactChoice = true;
        } else if (type == 12) {
            toggles = new Toggle[] {Clock.showSeconds, Clock.showMinutes, Clock.showHours};
            toggleLabels = new String[] {Strings.get().permStatusLabel,
                    Strings.get().permMessageLabel, Strings.get().permProfileLabel};
        }
        selected = -inputs.length - toggles.length;
    }

    void paint(Graphics g) {
        int width = Ui.screenWidth - 20;
        if (lines == null) {
            lines = Fonts.wrapText(text, width - 12, Fonts.mainFont);
        }
        rowHeight = Fonts.mainFont.getHeight() + 8;
        int height = lines.length * Fonts.mainFont.lineHeight() + 12
                + (inputs.length + toggles.length + labels.length + (choice == null ? 0 : 1))
                * (rowHeight + 4);
        boxTop = Math.max(2, (Ui.screenHeight - BaseMenu.barHeight - height) / 2);
        g.setColor(Ui.palette[40]);
        g.fillRect(8, boxTop - 2, width + 4, height + 4);
        g.setColor(0xffffff);
        g.fillRect(10, boxTop, width, height);
        Fonts.mainFont.setColor(0);
        int y = boxTop + 6;
        for (int i = 0; i < lines.length; i++) {
            Fonts.mainFont.drawString(g, lines[i], 16, y, Graphics.LEFT);
            y += Fonts.mainFont.lineHeight();
        }
        y += 6;
        for (int i = 0; i < inputs.length; i++) {
            InputField input = inputs[i];
            input.left = 16;
            input.top = y;
            input.width = width - 12;
            input.height = rowHeight;
            input.setFocused(selected == i - inputs.length);
            input.paint(g);
            y += rowHeight + 4;
        }
        if (choice != null) {
            Fonts.mainFont.drawString(g, "< " + choice.getSelected() + " >", Ui.screenWidth / 2,
                    y + 4, Graphics.HCENTER);
            y += rowHeight + 4;
        }
        for (int i = 0; i < toggles.length; i++) {
            CustomFont font = selected == i - toggles.length ? Fonts.boldFont : Fonts.mainFont;
            font.setColor(0);
            font.drawString(g, (toggles[i].value ? "[x] " : "[ ] ") + toggleLabels[i], 16, y + 4,
                    Graphics.LEFT);
            y += rowHeight + 4;
        }
        for (int i = 0; i < labels.length; i++) {
            Ui.drawButton(g, 16, y, width - 12, rowHeight);
            CustomFont font = i == selected ? Fonts.boldFont : Fonts.mainFont;
            font.setColor(0);
            font.drawString(g, labels[i], Ui.screenWidth / 2, y + 4, Graphics.HCENTER);
            if (i == selected) {
                Ui.drawFocus(g, Ui.palette[50], 17, y + 1, width - 14, rowHeight - 2, 0);
            }
            y += rowHeight + 4;
        }
    }

    void handleKey(int keyCode) {
        if (choice != null && (keyCode == -3 || keyCode == -4)) {
            int count = choice.values.length;
            choice.selectedIndex = (choice.selectedIndex + (keyCode == -3 ? count - 1 : 1)) % count;
        } else if (keyCode == -1 || keyCode == -3) {
            if (selected > -inputs.length - toggles.length) {
                selected--;
            }
        } else if (keyCode == -2 || keyCode == -4) {
            if (selected < labels.length - 1) {
                selected++;
            }
        } else if (keyCode == Ui.LEFT_SOFT_KEY) {
            choose(0);
        } else if (keyCode == Ui.RIGHT_SOFT_KEY) {
            choose(actions.length - 1);
        } else if (keyCode == -5) {
            if (selected < 0 && selected >= -toggles.length) {
                toggles[selected + toggles.length].value = !toggles[selected + toggles.length].value;
            } else if (selected < 0) {
                inputs[selected + inputs.length + toggles.length].edit();
            } else {
                choose(selected);
            }
        } else if (keyCode > 0 && selected < -toggles.length) {
            inputs[selected + inputs.length + toggles.length].edit();
        }
    }

    /** A tap on a row, laid out as paint lays them: entries, the choice, checkboxes, choices. */
    void pointerPressed(int x, int y) {
        int rowTop = boxTop + 12 + lines.length * Fonts.mainFont.lineHeight();
        if (y < rowTop) {
            return;
        }
        int row = (y - rowTop) / (rowHeight + 4);
        if (row < inputs.length) {
            selected = row - inputs.length - toggles.length;
            inputs[row].edit();
            return;
        }
        row -= inputs.length + (choice == null ? 0 : 1);
        if (row >= 0 && row < toggles.length) {
            selected = row - toggles.length;
            toggles[row].value = !toggles[row].value;
        } else if (row >= toggles.length && row - toggles.length < labels.length) {
            selected = row - toggles.length;
            choose(selected);
        }
    }

    private void choose(int index) {
        if (picker != null) {
            picker.value = Integer.parseInt(choice.getSelected());
        }
        if (contactChoice) {
            Ui.contacts.index = choice.selectedIndex;
        }
        if (index >= 0 && index < actions.length && actions[index] != null) {
            actions[index].run();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Menu");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

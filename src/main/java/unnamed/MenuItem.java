package unnamed;

import calrarel.CalraRel;

/**
 * An entry of a menu that the server sends: its label, the action word the program acts on
 * ("openphoto", "openvideo", "openaudio", ...), the media it points to, and for a paid order the
 * message base, the number it goes to and the form fields to fill in.
 */
public final class MenuItem {
    private final String label;
    private final String action;
    private final AnsiCode data;
    private final String base;
    private final String number;
    private final FormField[] fields;

    static {
        CalraRel.classLoaded("MenuItem");
    }

    public MenuItem(String label, String action, AnsiCode data, String base, String number,
            FormField[] fields) {
        this.label = label;
        this.action = action;
        this.data = data;
        this.base = base;
        this.number = number;
        this.fields = fields;
    }

    public String getLabel() {
        return label;
    }

    public String getAction() {
        return action;
    }

    public AnsiCode getData() {
        return data;
    }

    public String getBase() {
        return base;
    }

    public String getNumber() {
        return number;
    }

    public FormField[] getFields() {
        return fields;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MenuItem");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

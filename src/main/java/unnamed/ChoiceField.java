package unnamed;

import javax.microedition.lcdui.ChoiceGroup;

import calrarel.CalraRel;

/**
 * A choice of an order form that remembers its kind (Choice.MULTIPLE, EXCLUSIVE or POPUP),
 * which a ChoiceGroup does not tell.
 */
public final class ChoiceField extends ChoiceGroup {
    private final int type;

    static {
        CalraRel.classLoaded("ChoiceField");
    }

    public ChoiceField(String label, int type) {
        super(label, type);
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ChoiceField");
    }

    public static void staticSuperCleaningRoutine() {
    }
}

package unnamed;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.DateField;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.TextField;

import calrarel.CalraRel;

/**
 * Holds a form item together with the labels and values of its options.
 */
public final class FormField {

    /**
     * The item corresponding to this field.
     */
    private Item item;

    /**
     * The labels for the item details.
     */
    private String[] labels;

    /**
     * The values for the item details.
     */
    private String[] values;

    static {
        // The same call with the same key is repeated by staticClinitSuperClone, so both must keep
        // the key unchanged.
        CalraRel.classLoaded("bki");
    }

    /**
     * Constructs this object.
     */
    public FormField() {
    }

    /**
     * Gets the item of this field.
     *
     * @return Item
     */
    public final Item getItem() {
        return item;
    }

    /**
     * Sets the item for this field.
     *
     * @param	i		The item.
     */
    public final void setItem(final Item i) {
        this.item = i;
    }

    /**
     * Gets the labels for the item.
     *
     * @return String[]
     */
    public final String[] getLabels() {
        return labels;
    }

    /**
     * Sets the labels for the item.
     *
     * @param	l	String[]
     */
    public final void setLabels(final String[] l) {
        this.labels = l;
    }

    /**
     * Sets the values for the item.
     *
     * @param	v	String[]
     */
    public final void setValues(final String[] v) {
        this.values = v;
    }

    /**
     * Gets the live value of this item. Values containing a space are
     * wrapped in quotes.
     */
    public final String getValue() {
        // Only text, choice and date fields yield a value; any other item type, or no item, gives
        // null.
        if (item instanceof TextField) {
            TextField t = (TextField) item;
            String txt;
            if ((txt = t.getString()) != null && txt.length() >= 0) {
                txt = txt.trim();
                // Trimming first means a space can never sit at index 0. For example, "a b" is
                // returned as "\"a b\"" and "ab" is returned unchanged.
                if (txt.indexOf(" ") > 0) {
                    return "\"" + txt + "\"";
                }
                return txt;
            }
        } else if (item instanceof ChoiceField) {
            ChoiceField c = (ChoiceField) item;
            String txt = "";

            // Checked options are joined with single spaces in option order. For example, options
            // 0 and 2 checked give "v0 v2", which the quoting below wraps in quotes.
            if (c.getType() == Choice.MULTIPLE) {
                boolean[] selection = new boolean[c.size()];
                c.getSelectedFlags(selection);

                // If values is null or shorter than the option list, the loop ends at the first
                // missing entry and keeps the text gathered so far.
                try {
                    for (int i = 0; i < selection.length; i++) {
                        if (selection[i]) {
                            if (txt.length() > 0) {
                                txt += " " + values[i];
                            } else {
                                txt = values[i];
                            }
                        }
                    }
                } catch (Throwable e) {
                }
            } else {
                try {
                    // With no selection the index is -1, the lookup throws, and txt stays "". A
                    // null entry in values makes the method return null.
                    txt = values[c.getSelectedIndex()];
                } catch (Throwable e) {
                }
            }

            if (txt != null && txt.length() >= 0) {
                txt = txt.trim();
                if (txt.indexOf(" ") > 0) {
                    return "\"" + txt + "\"";
                }
                return txt;
            }
        } else if (item instanceof DateField) {
            DateField d = (DateField) item;
            // The date is returned as milliseconds since the epoch, written in decimal; an unset
            // date gives null, which the order form takes for a missing field.
            if (d.getDate() != null) {
                return String.valueOf(d.getDate().getTime());
            }
        }

        return null;
    }

    /**
     * Gets a string representation of this form field.
     */
    public final String toString() {
        if (item == null) {
            return "";
        }

        String str = "[Type] " + item.getClass().getName()
                + " [Label] " + item.getLabel();

        if (labels != null) {
            for (int i = 0; i < labels.length; i++) {
                // Pairs labels[i] with values[i], so values must be at least as long as labels.
                str += " [Label] " + labels[i] + " [Value] " + values[i];
            }
            return str;
        }

        return str;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bki");
    }

    public static void staticSuperCleaningRoutine() {
    }

}

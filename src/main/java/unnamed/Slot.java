/*
 * Plain holder for a slot's code, label, description, count and level, with getters, setters and a
 * compact text form.
 */
package unnamed;

public final class Slot {

    private String code;

    private String label;

    private String description;

    /**
     * Defaults to 0 until setCount is called.
     */
    private int count;

    private int level;

    public Slot() {
    }

    public final String getLabel() {
        return label;
    }


    public final void setLabel( String label ) {
        this.label = label;
    }

    public final int getCount() {
        return count;
    }


    public final void setCount( int count ) {
        this.count = count;
    }

    /**
     * Joins label and count with a semicolon, so "gold" and 3 give "gold;3"; a null label yields
     * null instead of a string.
     */
    public final String toString() {
        return label != null ? label + ";" + count : null;
    }

    public final String getCode() {
        return code;
    }

    public final void setCode( String code ) {
        this.code = code;
    }

    public final String getDescription() {
        return description;
    }



    public final void setDescription( String description ) {
        this.description = description;
    }

    public final int getLevel() {
        return level;
    }

    public final void setLevel( int level ) {
        this.level = level;
    }
}

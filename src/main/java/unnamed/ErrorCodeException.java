/*
 * A checked exception that carries only a long code. The constructor sets the code and getCode
 * returns it; no message text is given to Exception.
 */
package unnamed;

import calrarel.CalraRel;

public final class ErrorCodeException extends Exception
{
    private long code;

    static
    {
        CalraRel.classLoaded("ar");
    }

    public ErrorCodeException(long code)
    {
        super();
        this.code = code;
    }

    public final long getCode()
    {
        return this.code;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("ar");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}

/*
 * An exception that carries a numeric code, set once at construction and read back through
 * getCode. It passes no message to Exception.
 */
package unnamed;

import calrarel.CalraRel;

public final class CodedException extends Exception {
   private long code;

   static {
      CalraRel.classLoaded("zp");
   }

   public CodedException(long code) {
      this.code = code;
   }

   public final long getCode() {
      return this.code;
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("zp");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

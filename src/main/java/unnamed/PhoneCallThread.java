/*
 * Places a call on a background thread by passing a "tel:" URI built from the stored number to the
 * platform. Any failure is silently ignored.
 */
package unnamed;

import com.mg.ola.me.main.OlaMEMIDlet;

import calrarel.CalraRel;

final class PhoneCallThread extends Thread {
   private final String phoneNumber;

   static {
      CalraRel.classLoaded("zu");
   }

   PhoneCallThread(String phoneNumber) {
      this.phoneNumber = phoneNumber;
   }

   public final void run() {
      try {
         OlaMEMIDlet.instance.platformRequest("tel:" + this.phoneNumber);
      } catch (Throwable e) {
      }

   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("zu");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

/*
 * Stand-in for the phone's Wireless Messaging API (JSR 120), which MicroEmulator does not supply:
 * only the members the program calls. See README, "Stand-ins".
 */
package javax.wireless.messaging;

public interface Message {
    String getAddress();

    void setAddress(String address);
}

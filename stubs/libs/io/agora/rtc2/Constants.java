// Stand-in for the Agora RTC SDK (io.agora.rtc2): why a user went offline.
package io.agora.rtc2;

public final class Constants {
    /** The user left the channel. */
    public static final int USER_OFFLINE_QUIT = 0;
    /** The user was lost without leaving (a peer played by a test or the stand-in server can report it). */
    public static final int USER_OFFLINE_DROPPED = 1;

    private Constants() {
    }
}

package com.im.yxt;

/**
 * Build settings the code reads. AGORA_APP_ID names this app to the RTC service (the stand-in
 * under stubs/ accepts any id, but the call screen needs one to start its engine).
 */
public final class BuildConfig {
    public static final String AGORA_APP_ID = "yxt-rtc";

    private BuildConfig() {
    }
}

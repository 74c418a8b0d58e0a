package com.calnovo.resource

// Resource-lookup classes colors, dimens and mipmaps return resource ids; the *_skin variants
// of some mipmaps pick the night image while dark mode is on.
object KRRes {

    /**
     * Each call builds a new KVUtil on the resource store, and nothing is cached in this object.
     * Both isDark and switch therefore go through a fresh handle every time.
     */
    fun createResKv(): KVUtil = KVUtil(KVUtil.CACHESPREF_RESOURCE)

    /**
     * Reads the stored flag, and defaults to true when nothing has been saved yet, so a fresh
     * install reports dark. This does not touch mIsDark, which the mipmaps _skin getters read, so
     * this value and the in-memory flag can disagree until switch is called.
     */
    fun isDark() = createResKv().getBooleanValue(KEY_IS_DARK, true)

    /**
     * Changes the mode for the running process and for later launches. Resource ids already handed
     * out are not updated, so callers must ask the _skin getters again after switching.
     */
    fun switch(isDark: Boolean) {
        // The in-memory flag is set first because every _skin getter below reads mIsDark, not the
        // stored value. Lookups made right after this call get the new images.
        mIsDark = isDark
        // The flag is written to storage so that isDark() and later launches see the same mode.
        // Skipping this would make the choice last only until the process ends.
        createResKv().putBooleanValue(KEY_IS_DARK, isDark)
    }

}

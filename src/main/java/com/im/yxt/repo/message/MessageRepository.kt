package com.im.yxt.repo.message

/**
 * File-private tag and chunk size for history debug output.
 */
private const val HISTORY_DEBUG_TAG = "HistoryDebug"
private const val HISTORY_DEBUG_CHUNK_SIZE = 3000

/*
 * Stores area tree JSON in DataStore preferences under a key derived from the current user id, so
 * users don't share an entry.
 */
package com.im.yxt.repo.auth

import com.im.yxt.datacenter.DataCenter

import androidx.datastore.preferences.core.MutablePreferences as PrefsEditor

private fun AuthLocalDataSource.saveAreaTreeJson(storage: PrefsEditor, json: String) {
    val areaTreeKey = areaTreeKeyForUser(DataCenter.myUserId)
    storage[areaTreeKey] = json
}

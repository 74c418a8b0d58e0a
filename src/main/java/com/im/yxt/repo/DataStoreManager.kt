/*
 * Exposes a Preferences DataStore kept in the file main_site_cache, with no migrations. It is
 * created on first getDataStore call and does its IO on a supervisor scope, so one failed job does
 * not cancel the others.
 */
package com.im.yxt.repo

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class DataStoreManager(private val context: Context) {
    private val Context.mainSiteDataStore: DataStore<Preferences> by preferencesDataStore(
        name = "main_site_cache",
        produceMigrations = {
            emptyList()
        },
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    )

    fun getDataStore() = context.mainSiteDataStore
    
  
}

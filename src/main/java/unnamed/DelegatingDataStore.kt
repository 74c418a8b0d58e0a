/*
 * Wraps another Preferences DataStore, passing reads straight through and freezing whatever a
 * write transform returns; the suppression allows the call to the internal freeze().
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

class DelegatingDataStore(
  private val delegate: DataStore<Preferences>,
) : DataStore<Preferences> {
  override val data: Flow<Preferences>
    get() = delegate.data

  /**
   * The cast throws ClassCastException if transform returns a Preferences that is not a
   * MutablePreferences.
   */
  override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences =
    delegate.updateData { prefs ->
      val newPrefs = transform(prefs)
      // Mark the returned preferences as frozen.
      (newPrefs as MutablePreferences).freeze()
      newPrefs
    }

}

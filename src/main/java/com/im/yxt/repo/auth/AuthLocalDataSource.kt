/*
 * Reads and writes the login session, the user profile and several per-device flags and counters
 * in a Preferences DataStore that the caller injects. Objects are stored as JSON text through the
 * shared Gson instance. All access goes through two helpers: read takes one snapshot of the store,
 * and write runs an atomic edit. The two Flow getters instead keep emitting while they are
 * collected.
 */
package com.im.yxt.repo.auth

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.im.yxt.common.network.entity.ContractSettingBean
import com.im.yxt.common.network.entity.LoginRsp
import com.im.yxt.common.network.entity.TopicBean
import com.im.yxt.common.network.entity.UserInfoBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import unnamed.GsonProvider

/**
 * Login session and per-device settings kept in the "main_site_cache" DataStore; objects are
 * stored as JSON.
 */
class AuthLocalDataSource(private val dataStore: DataStore<Preferences>) {

    private val loginInfoKey = stringPreferencesKey("login_info")
    private val userInfoKey = stringPreferencesKey("user_info")
    private val lastLoginAccountKey = stringPreferencesKey("last_login_account")
    private val privacyPolicyAgreedKey = booleanPreferencesKey("privacy_policy_agreed")
    private val appFirstKey = booleanPreferencesKey("app_first")
    private val teenagerModeKey = booleanPreferencesKey("teenager_mode")
    private val teenagerPasswordKey = stringPreferencesKey("teenager_password")
    private val teenagerDayKey = stringPreferencesKey("teenager_day")
    private val teenagerTotalTimeKey = intPreferencesKey("teenager_total_time")
    private val contractJoinTipKey = booleanPreferencesKey("contract_join_tip")
    private val contractTopicsKey = stringPreferencesKey("contract_topics")
    private val contractSettingKey = stringPreferencesKey("contract_setting")

    /**
     * Builds a separate key for each user, for example userId 12 gives the key "area_tree_12".
     * This class itself never reads or writes that key.
     */
    fun areaTreeKeyForUser(userId: Long) = stringPreferencesKey("area_tree_$userId")

    /**
     * Takes only the first snapshot the store emits and returns null when the key has never been
     * written. Each getter below replaces that null with its own default.
     */
    private suspend fun <T> read(key: Preferences.Key<T>): T? = dataStore.data.first()[key]

    /**
     * DataStore.edit applies the change as one atomic read-modify-write, so concurrent writes to
     * different keys do not overwrite each other.
     */
    private suspend fun <T> write(key: Preferences.Key<T>, value: T) {
        dataStore.edit { it[key] = value }
    }

    /**
     * Emits again whenever any key in the store changes, not just login_info. It yields null until
     * saveLoginUserInfo has stored a value.
     */
    fun getLoginInfo(): Flow<LoginRsp?> = dataStore.data.map { prefs ->
        prefs[loginInfoKey]?.let { GsonProvider.getGson().fromJson<LoginRsp>(it, LoginInfoType().type) }
    }

    suspend fun saveLoginUserInfo(info: LoginRsp) = write(loginInfoKey, GsonProvider.getGson().toJson(info))

    /**
     * Same pattern as getLoginInfo, reading from user_info. It stays null until saveUserInfo runs.
     */
    fun getUserInfo(): Flow<UserInfoBean?> = dataStore.data.map { prefs ->
        prefs[userInfoKey]?.let { GsonProvider.getGson().fromJson<UserInfoBean>(it, UserInfoType().type) }
    }

    suspend fun saveUserInfo(info: UserInfoBean) = write(userInfoKey, GsonProvider.getGson().toJson(info))

    suspend fun getLastLoginAccount(): String = read(lastLoginAccountKey) ?: ""

    suspend fun saveLastLoginAccount(account: String) = write(lastLoginAccountKey, account)

    suspend fun isPrivacyPolicyAgreed(): Boolean = read(privacyPolicyAgreedKey) ?: false

    suspend fun savePrivacyPolicyAgreed(agreed: Boolean) = write(privacyPolicyAgreedKey, agreed)

    /**
     * No setter for app_first exists here, so through this class the value is false unless
     * something else writes the key.
     */
    suspend fun getAppFirst(): Boolean = read(appFirstKey) ?: false

    suspend fun getTeenagerMode(): Boolean = read(teenagerModeKey) ?: false

    suspend fun saveTeenagerMode(open: Boolean) = write(teenagerModeKey, open)

    suspend fun getTeenagerPassword(): String = read(teenagerPasswordKey) ?: ""

    suspend fun saveTeenagerPassword(pwd: String) = write(teenagerPasswordKey, pwd)

    suspend fun getTeenagerDay(): String = read(teenagerDayKey) ?: ""

    suspend fun saveTeenagerDay(day: String) = write(teenagerDayKey, day)

    /**
     * The stored value counts seconds, matching saveTeenagerTotalTime, and it is 0 when the key
     * has not been written.
     */
    suspend fun getTeenagerTotalTime(): Int = read(teenagerTotalTimeKey) ?: 0

    suspend fun saveTeenagerTotalTime(seconds: Int) = write(teenagerTotalTimeKey, seconds)

    /** The join tip shows until the user ticks "don't remind again". */
    suspend fun getContractJoinTip(): Boolean = read(contractJoinTipKey) ?: true

    suspend fun saveContractJoinTip(show: Boolean) = write(contractJoinTipKey, show)

    /**
     * Returns an empty list, never null, when no topics have been saved.
     */
    suspend fun getContractTopics(): List<TopicBean> = read(contractTopicsKey)
        ?.let { GsonProvider.getGson().fromJson<List<TopicBean>>(it, ContractTopicsListType().type) } ?: emptyList()

    suspend fun saveContractTopics(topics: List<TopicBean>) = write(contractTopicsKey, GsonProvider.getGson().toJson(topics))

    /**
     * Unlike the topics getter, this returns null when no setting has been saved.
     */
    suspend fun getContractSetting(): ContractSettingBean? = read(contractSettingKey)
        ?.let { GsonProvider.getGson().fromJson<ContractSettingBean>(it, ContractSettingType().type) }

    suspend fun saveContractSetting(contractSettingBean: ContractSettingBean) =
        write(contractSettingKey, GsonProvider.getGson().toJson(contractSettingBean))
}

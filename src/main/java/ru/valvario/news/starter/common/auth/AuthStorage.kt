/*
 * Keeps a user's login both in SharedPreferences and as an AccountManager account of one type, and
 * keeps the two stores in step. saveAuthInfo and addAccount write both, and removeLoginData clears
 * them. syncLogin reconciles them by adopting the device account's token on a background thread,
 * re-creating a lost account from preferences, or clearing preferences whose account vanished. A
 * user counts as logged in only when an account of the type exists and the preferences hold an
 * email plus a session or change time; isLoginFlow mirrors that check after those calls.
 */
package ru.valvario.news.starter.common.auth

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.content.edit
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.valvario.news.starter.R
import ru.valvario.news.starter.model.messages.LoginUserMessage
import ru.valvario.news.starter.model.view_models.UserLoginViewModel

class AuthStorage(
    private val context: Context,
    private val accountManager: AccountManager,
    private val sharedPreferences: SharedPreferences
): IAuthStorage {
    /**
     * The account type comes from resources, so every query and every created account share it.
     */
    private val accountType = context.getString(R.string.ACCOUNT_TYPE)
    private val tokenType = "Full access"

    /**
     * Seeded at construction; saveAuthInfo, syncLogin and removeLoginData refresh it, so
     * updateProfile does not emit.
     */
    private val isLoginFlow = MutableStateFlow(isLogin())
    /**
     * Each getter re-reads preferences on access, so it reflects edits at once; hasPassword reads
     * true until something sets it.
     */
    val email: String? get() = sharedPreferences.getString(EMAIL_FIELD_KEY, null)
    val session: String? get() = sharedPreferences.getString(SESSION_ID_FIELD_KEY, null)
    val ratToken: String? get() = sharedPreferences.getString(AUTH_TOKEN_FIELD_KEY, null)
    val profileName: String? get() = sharedPreferences.getString(PROFILE_NAME_KEY, null)
    val hasPassword: Boolean get() = sharedPreferences.getBoolean(HAS_PASSWORD_KEY, true)
    val profileProvider: String? get() = sharedPreferences.getString(PROFILE_PROVIDER_KEY, null)
    private val accountName: String? get() = sharedPreferences.getString(ACCOUNT_NAME_FIELD_KEY, null)
    private val groupToken: String? get() = sharedPreferences.getString(GROUP_TOKEN_FIELD_KEY, null)

    fun saveAuthInfo(email: String, sessionId: String, ratToken: String? = null) {
        sharedPreferences.edit {
            putString(EMAIL_FIELD_KEY, email)
            putString(SESSION_ID_FIELD_KEY, sessionId)
            ratToken?.let { putString(AUTH_TOKEN_FIELD_KEY, it) }
            // Change time in epoch seconds; it lets hasAccountInfoInSharedPref accept an email
            // whose session is empty.
            putLong(EMAIL_CHANGED_EPOCH_KEY, System.currentTimeMillis() / 1000)
        }
        // With no account, one named by the email is created with sessionId as its token. If the
        // first account has another name, it is renamed, and the new name is stored when the
        // rename finishes. If the names match, the account manager is left unchanged.
        if (accounts.isEmpty()) {
            addAccount(Account(email, accountType), null, tokenType, sessionId)
        } else if (accounts[0].name != email) {
            accountManager.renameAccount(accounts[0], email, { accountManagerFuture ->
                if (accountManagerFuture.isDone)
                    sharedPreferences.edit().putString(
                        ACCOUNT_NAME_FIELD_KEY,
                        accountManagerFuture.result.name
                    ).apply()
            }, null)
        }
        isLoginFlow.value = isLogin()
    }

    /**
     * Only non-empty strings and a non-null flag are written, so omitted or blank arguments keep
     * the stored values.
     */
    fun updateProfile(email: String? = null, userName: String? = null, profileProvider: String? = null, hasPassword: Boolean? = null) {
        sharedPreferences.edit {
            if (!email.isNullOrEmpty()) putString(EMAIL_FIELD_KEY, email)
            if (!userName.isNullOrEmpty()) putString(PROFILE_NAME_KEY, userName)
            if (!profileProvider.isNullOrEmpty()) putString(PROFILE_PROVIDER_KEY, profileProvider)
            hasPassword?.let { putBoolean(HAS_PASSWORD_KEY, it) }
        }
    }

    fun removeLoginData() {
        // The account is found by its stored name rather than by querying accounts, so with no
        // stored name only the preferences are cleared. Clearing the email already makes isLogin
        // false, whether or not the asynchronous removal has ended.
        accountName?.let {
            removeAccountFromAccountManager(Account(it, accountType))
        }
        removeAllLoginInfoFromSharedPrefs()
        isLoginFlow.value = isLogin()
    }

    override fun isLogin(): Boolean {
        return accounts.isNotEmpty() && hasAccountInfoInSharedPref()
    }

    override fun isLoginFlow(): StateFlow<Boolean> = isLoginFlow.asStateFlow()

    fun syncLogin() {
        // The group token is created first, so an account re-created in checkDeviceAuth is stored
        // with a non-null group token; a non-empty token held by an existing account then replaces
        // it.
        checkOrGenerateGroupToken()
        checkDeviceAuth()
        isLoginFlow.value = isLogin()
    }

    private fun saveGroupToken(groupToken: String?) {
        if (!groupToken.isNullOrEmpty()) sharedPreferences.edit().putString(
            GROUP_TOKEN_FIELD_KEY,
            groupToken
        ).apply()
    }

    private fun checkOrGenerateGroupToken() {
        val savedToken = sharedPreferences.getString(GROUP_TOKEN_FIELD_KEY, null)
        // A random UUID is saved only when none exists, and removeAllLoginInfoFromSharedPrefs
        // leaves it in place.
        if (savedToken.isNullOrEmpty()) sharedPreferences.edit().putString(
            GROUP_TOKEN_FIELD_KEY,
            UUID.randomUUID().toString()
        ).apply()
    }

    /**
     * Queried anew on every read, so code that needs one consistent snapshot copies it first, as
     * checkDeviceAuth does.
     */
    val accounts: Array<Account> get() = accountManager.getAccountsByType(accountType)

    private fun checkDeviceAuth() {
        val accounts = this.accounts
        var isAccountAdded =
            sharedPreferences.getBoolean(IS_ACCOUNT_ADDED_TO_AM_KEY, false)
        // With exactly one account, it is marked as added, its group token is adopted and its
        // token is fetched in the background; with two or more accounts this block does nothing.
        if (accounts.size == 1) {
            accounts.first().also { account ->
                if (!isAccountAdded) {
                    sharedPreferences.edit().putBoolean(IS_ACCOUNT_ADDED_TO_AM_KEY, true).apply()
                    isAccountAdded = true
                }
                saveGroupToken(accountManager.getUserData(account, GROUP_TOKEN_FIELD_KEY))
                copySessionIdToPrefsOrDeleteAccount(account)
            }
        }
        // If the preferences hold a login but no account exists and none was ever added, one is
        // built from the stored account name or else the email, with the stored session as its
        // token. If one was added before and is now gone, the preferences are cleared.
        if (hasAccountInfoInSharedPref() && accounts.isEmpty() && !isAccountAdded) {
            val accountNameOrEmail = if (accountName.isNullOrEmpty()) email else accountName
            session?.let {
                addAccount(Account(accountNameOrEmail ?: return@let, accountType), null, tokenType, it)
            }
        } else if (hasAccountInfoInSharedPref() && accounts.isEmpty()) {
            removeAllLoginInfoFromSharedPrefs()
        }
    }

    /** Logs in with an account already on the device; onError when its token cannot be asked for. */
    fun getExistingAccountAuthToken(account: Account, onError: () -> Unit) {
        try {
            copySessionIdToPrefsOrDeleteAccount(account, onError)
        } catch (e: Exception) {
            onError()
        }
    }

    private fun copySessionIdToPrefsOrDeleteAccount(account: Account, onError: () -> Unit = {}) {
        // The options bundle is empty, and the context is passed as the Activity only when it is
        // one; otherwise null goes in.
        val bundle = Bundle()
        val accountManagerFuture = accountManager.getAuthToken(
            account, tokenType,
            bundle, context as? Activity, null, null
        )
        // The future's result blocks, so it is read on a separate thread; a null token deletes the
        // account, and a failure is logged and handed to onError on the main thread.
        val thread = Thread {
            try {
                val authToken = accountManagerFuture.result.getString(AccountManager.KEY_AUTHTOKEN)
                if (authToken == null) {
                    removeAccountFromAccountManager(account)
                } else {
                    saveAccountInfoToSharedPref(account, authToken)
                    // On success, the token becomes the stored session, and a login message goes
                    // to the default view model when one exists.
                    UserLoginViewModel.default?.post(LoginUserMessage(account.name, authToken))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Handler(Looper.getMainLooper()).post { onError() }
            }
        }
        thread.start()
    }

    fun addAccount(
        account: Account,
        password: String?,
        tokenType: String,
        sessionId: String
    ) {
        // The account manager is written before the preferences; both get sessionId, which the
        // manager keeps as the token of tokenType.
        saveAccountInfoToAccountManager(account, password, tokenType, sessionId)
        saveAccountInfoToSharedPref(account, sessionId)
    }

    fun setPassword(account: Account, password: String?) {
        accountManager.setPassword(account, password)
    }

    private fun removeAccountFromAccountManager(account: Account) {
        accountManager.removeAccount(account, null, null)
    }

    private fun removeAllLoginInfoFromSharedPrefs() {
        // The group token, the added-to-manager flag and the has-password flag are kept.
        sharedPreferences.edit()
            .remove(EMAIL_FIELD_KEY)
            .remove(SESSION_ID_FIELD_KEY)
            .remove(PROFILE_NAME_KEY)
            .remove(PROFILE_PROVIDER_KEY)
            .remove(EMAIL_CHANGED_EPOCH_KEY)
            .remove(ACCOUNT_NAME_FIELD_KEY)
            .remove(AUTH_TOKEN_FIELD_KEY).apply()
    }

    private fun saveAccountInfoToAccountManager(
        account: Account,
        password: String?,
        @Suppress("SameParameterValue") authTokenEntity: String,
        sessionIdToken: String
    ) {
        // The result of addAccountExplicitly is ignored, so an existing account still gets its
        // token, group token and added flag updated.
        accountManager.addAccountExplicitly(account, password, null)
        accountManager.setAuthToken(account, authTokenEntity, sessionIdToken)
        accountManager.setUserData(
            account,
            GROUP_TOKEN_FIELD_KEY,
            groupToken
        )
        sharedPreferences.edit()
            .putBoolean(IS_ACCOUNT_ADDED_TO_AM_KEY, true)
            .apply()
    }

    private fun saveAccountInfoToSharedPref(account: Account, sessionId: String) {
        sharedPreferences.edit()
            .putString(ACCOUNT_NAME_FIELD_KEY, account.name)
            .putString(SESSION_ID_FIELD_KEY, sessionId)
            .apply()
    }

    private fun hasAccountInfoInSharedPref(): Boolean {
        val email = sharedPreferences.getString(EMAIL_FIELD_KEY, null)
        val session = sharedPreferences.getString(SESSION_ID_FIELD_KEY, null)
        val emailChangedAt = sharedPreferences.getLong(EMAIL_CHANGED_EPOCH_KEY, 0)
        // Needs a non-empty email plus either a session or a change time. For example, an email
        // with a null session and time 0 gives false; saveAuthInfo always sets the time, so a
        // login saved there passes even with an empty session.
        if (email.isNullOrEmpty()) {
            return false
        }
        if (session.isNullOrEmpty() && emailChangedAt == 0L) {
            return false
        }
        return true
    }

    companion object {
        /**
         * GROUP_TOKEN_FIELD_KEY also names the account user-data entry that holds the group token.
         */
        private const val EMAIL_CHANGED_EPOCH_KEY = "update_time"
        private const val IS_ACCOUNT_ADDED_TO_AM_KEY = "user_account_added_to_account_manager"
        private const val GROUP_TOKEN_FIELD_KEY = "group_token"
        private const val ACCOUNT_NAME_FIELD_KEY = "account_name"
        private const val EMAIL_FIELD_KEY = "email"
        private const val SESSION_ID_FIELD_KEY = "session_id"
        private const val AUTH_TOKEN_FIELD_KEY = "auth_token"
        private const val PROFILE_NAME_KEY = "profile_name"
        private const val PROFILE_PROVIDER_KEY = "profile_provider"
        private const val HAS_PASSWORD_KEY = "has_password"
    }
}

/*
 * Lists the actions that can follow authentication and makes them Parcelable by writing and
 * reading back each constant's name. The redirect extension forwards an action to goToAfterAuth,
 * replacing NO_ACTION with OPEN_SUBSCRIPTIONS.
 */
package ru.valvario.account.api.navigation.auth

import android.os.Parcel
import android.os.Parcelable
import ru.valvario.core.navigation.refactor.NewsLink

enum class AuthAction(): Parcelable {
    LIKE,
    DISLIKE,
    REGISTRATION,
    FAVORITE,
    OPEN_PROMO,
    OPEN_SUBSCRIPTIONS,
    OPEN_WEB_PURCHASE,
    OPEN_WEB,
    OPEN_FAVORITES,
    OPEN_NEWS,
    OPEN_PROFILE,
    SILENT_CLOSE_AUTH,
    NO_ACTION
    ;

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the name is written, so createFromParcel can restore the constant with valueOf.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<AuthAction> {
        /**
         * valueOf throws for a name that matches no constant, and !! throws when the string read
         * is null.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<AuthAction>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthAction> = Creator()
    }
}

// Without a specific action the user is taken to the subscriptions screen.
fun AuthActionNavigator.redirect(
    authAction: AuthAction,
    newsLink: NewsLink?,
    selectedTariff: String?,
    webUrl: String,
    isAfterRegistration: Boolean = false,
) {
    if (authAction != AuthAction.NO_ACTION) {
        goToAfterAuth(
            newsLink = newsLink,
            action = authAction,
            isAfterRegistration = isAfterRegistration,
            selectedTariff = selectedTariff,
            webUrl = webUrl,
        )
    } else {
        // selectedTariff and webUrl are not passed here, so the navigator's defaults of null and
        // "" apply.
        goToAfterAuth(
            newsLink = newsLink,
            action = AuthAction.OPEN_SUBSCRIPTIONS,
            isAfterRegistration = isAfterRegistration,
        )
    }
}

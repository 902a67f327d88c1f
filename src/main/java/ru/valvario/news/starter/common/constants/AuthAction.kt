/*
 * Lists the actions to resume after authentication, made Parcelable by hand: only the constant's
 * name is written, and valueOf rebuilds it on read.
 */
package ru.valvario.news.starter.common.constants

import android.os.Parcel
import android.os.Parcelable

enum class AuthAction : Parcelable {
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
    NO_ACTION;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }

    class Creator : Parcelable.Creator<AuthAction> {
        /**
         * Expects a string written by writeToParcel; a null read fails the !! check, and an
         * unknown name makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel): AuthAction = parcel.readString()!!
            .let { AuthAction.valueOf(it) }

        override fun newArray(size: Int): Array<AuthAction?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthAction> = Creator()
    }
}

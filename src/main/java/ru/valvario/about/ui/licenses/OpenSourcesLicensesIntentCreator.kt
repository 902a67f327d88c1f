/*
 * Turns OpenSourcesLicensesRoute into an Intent for OssLicensesMenuActivity. Route matching and
 * the serializer come by delegation from OpenSourcesLicensesRoutable, so this object only builds
 * the Intent.
 */
package ru.valvario.about.ui.licenses

import android.content.Context
import android.content.Intent
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import ru.valvario.about.R
import ru.valvario.core.navigation.AbsIntentCreator
import ru.valvario.core.navigation.Routable

internal data object OpenSourcesLicensesIntentCreator :
    Routable<OpenSourcesLicensesRoute> by OpenSourcesLicensesRoutable(),
    AbsIntentCreator<OpenSourcesLicensesRoute> {
    /**
     * The route holds no data and is not read, and the "title" extra carries this module's license
     * title string.
     */
    override fun createIntent(
        context: Context,
        route: OpenSourcesLicensesRoute,
    ): Intent = Intent(context, OssLicensesMenuActivity::class.java)
        .putExtra(
            "title",
            context.getString(R.string.custom_license_title),
        )
}

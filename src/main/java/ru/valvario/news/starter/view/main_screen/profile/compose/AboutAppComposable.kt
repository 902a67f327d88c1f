/*
 * Builds the About screen in Compose: a top app bar with a back action over a full-screen
 * ConstraintLayout with the logo, version and last-update date near the top and a stack of legal
 * and contact rows at the bottom. AboutAppComposable passes its callbacks down to
 * AboutAppContentComposable, which turns taps into calls to those callbacks and does no navigation
 * itself. Links go out as URL strings through onLinkClick. The update date is read from the
 * PackageManager by getUpdateDate each time the content composes.
 */
package ru.valvario.news.starter.view.main_screen.profile.compose

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.valvario.news.starter.R
import ru.valvario.core.resources.theme.Type
import ru.valvario.news.starter.theme.rbcColors
import ru.valvario.core.components.RbcActionAppBar

/**
 * Only onBackClick goes to the app bar; the other three callbacks go unchanged to the content.
 */
@Composable
fun AboutAppComposable(
    onBackClick: () -> Unit,
    onLinkClick: (String) -> Unit,
    onLicenseClick: () -> Unit,
    onVersionClick: () -> Unit
) {
    // The padding values that Scaffold hands to content are ignored, so the content does not use
    // them.
    Scaffold(
        topBar = {
            RbcActionAppBar(
                title = stringResource(id = R.string.about_app_title),
                onBackClick = onBackClick
            )
        },
        content = { _ ->
            AboutAppContentComposable(
                onLinkClick,
                onLicenseClick,
                onVersionClick
            )
        }
    )
}

@Composable
fun AboutAppContentComposable(
    onLinkClick: (String) -> Unit,
    onLicenseClick: () -> Unit,
    onVersionClick: () -> Unit
) {
    ConstraintLayout(Modifier.fillMaxSize()) {

        // Creates one reference for each of the nine elements placed below; elements are
        // positioned only by linking these references to each other or to the parent.
        val (rbcIcon, version, buildData, buildTime, license, paywall, politics, phone, site) = createRefs()
        val bottomItemsSpacing = dimensionResource(id = R.dimen.about_app_bottom_items_spacing)
        val purchasePoliticsUrl = stringResource(id = R.string.purchase_politics_url)
        val purchasePaywallUrl = stringResource(id = R.string.purchase_paywall_url)
        // remember keeps the same lambda instance across recompositions while the key is
        // unchanged, so clickable gets a stable handler instead of a new one each time.
        val politicsClick = remember(purchasePoliticsUrl) { { onLinkClick(purchasePoliticsUrl) } }
        val paywallClick = remember(purchasePaywallUrl) { { onLinkClick(purchasePaywallUrl) } }
        val websiteClick = remember(onLinkClick) { { onLinkClick("https://www.news.example") } }

        // A vertical bias of 0.34 places the logo about a third of the way down the free space
        // rather than at the centre.
        Image(
            painter = painterResource(id = R.drawable.ic_rbc_logo_168dp),
            contentDescription = "rbc_logo",
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.about_app_logo_size))
                .constrainAs(rbcIcon) { centerVerticallyTo(parent, 0.34f) }
        )

        Text(
            text = stringResource(
                R.string.about_app_version,
                "4.13.2 (97001)"
            ),
            modifier = Modifier
                .clickable(onClick = { onVersionClick() })
                .constrainAs(version) { top.linkTo(rbcIcon.bottom, margin = 16.dp) },
            color = MaterialTheme.rbcColors.textPrimary,
            style = Type.headlineTitle5
        )

        // Runs during composition, so the package lookup repeats on every recomposition of this
        // content.
        val updateDate = getUpdateDate(LocalContext.current)
        Text(
            text = updateDate,
            modifier = Modifier
                .padding(top = 4.dp)
                .constrainAs(buildData) {
                    // The 4.dp margin adds to the 4.dp top padding, giving about 8.dp between the
                    // version text and the date.
                    top.linkTo(version.bottom, margin = 4.dp)
                },
            color = MaterialTheme.rbcColors.textTertiary,
            style = Type.body3
        )

        // The five bottom rows form a stack built upward: site is pinned to the parent bottom, and
        // phone, paywall, politics and license each sit on top of the row below. Moving or
        // removing one row means relinking the row above it.
        Text(
            text = stringResource(R.string.about_app_license),
            modifier = Modifier
                .padding(bottom = bottomItemsSpacing)
                .background(Color.Transparent)
                .clickable(onClick = { onLicenseClick() })
                .constrainAs(license) {
                    start.linkTo(parent.start, margin = 16.dp)
                    end.linkTo(parent.end, margin = 16.dp)
                    bottom.linkTo(politics.top)
                },
            color = MaterialTheme.rbcColors.textPrimary,
            style = Type.caption1
        )

        Text(
            text = stringResource(R.string.about_app_politics),
            modifier = Modifier
                .padding(bottom = bottomItemsSpacing)
                .background(Color.Transparent)
                .clickable(onClick = politicsClick)
                .constrainAs(politics) {
                    start.linkTo(parent.start, margin = 16.dp)
                    end.linkTo(parent.end, margin = 16.dp)
                    bottom.linkTo(paywall.top)
                },
            color = MaterialTheme.rbcColors.textPrimary,
            style = Type.caption1
        )

        Text(
            text = stringResource(R.string.about_app_paywall),
            modifier = Modifier
                .padding(bottom = bottomItemsSpacing)
                .background(Color.Transparent)
                .clickable(onClick = paywallClick)
                .constrainAs(paywall) {
                    start.linkTo(parent.start, margin = 16.dp)
                    end.linkTo(parent.end, margin = 16.dp)
                    bottom.linkTo(phone.top)
                },
            color = MaterialTheme.rbcColors.textPrimary,
            style = Type.caption1
        )

        // This row has no click handler and uses the quaternary colour, unlike the tappable rows
        // above it.
        Text(
            text = stringResource(R.string.about_app_phone),
            modifier = Modifier
                .padding(bottom = bottomItemsSpacing)
                .constrainAs(phone) {
                    start.linkTo(parent.start, margin = 16.dp)
                    end.linkTo(parent.end, margin = 16.dp)
                    bottom.linkTo(site.top)
                },
            color = MaterialTheme.rbcColors.textQuaternary,
            style = Type.caption1
        )

        // The bottom padding here uses a separate dimension, so this sets the gap to the screen
        // edge rather than the spacing between rows.
        Text(
            text = stringResource(R.string.about_app_website),
            modifier = Modifier
                .padding(bottom = dimensionResource(id = R.dimen.about_app_bottom_margin))
                .clickable(onClick = websiteClick)
                .constrainAs(site) {
                    start.linkTo(parent.start, margin = 16.dp)
                    end.linkTo(parent.end, margin = 16.dp)
                    bottom.linkTo(parent.bottom)
                },
            color = MaterialTheme.rbcColors.textQuaternary,
            style = Type.caption1
        )
    }
}

/**
 * Returns an empty string when context is null, so the date Text shows nothing. Otherwise it
 * formats the app's last install or update time, given in epoch milliseconds, as two-digit day,
 * two-digit month and four-digit year, so day 5 of month 3 begins with "05.03." It then puts this
 * into the about_app_last_update string.
 */
private fun getUpdateDate(context: Context?): String {
    return if (context != null) {
        val packageManager = context.packageManager
        val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
        val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        val formatDate = dateFormat.format(Date(packageInfo.lastUpdateTime))
        context.getString(R.string.about_app_last_update, formatDate)
    } else ""
}

/*
 * Turns a store product model into display strings for a subscription plan. The title comes from
 * remote config, with the store name as fallback. The price line carries an optional trial or
 * introductory prefix. The description is a Compose AnnotatedString built from the remote config
 * plan options. SubscriptionViewData holds these results together with the activated and selected
 * flags; isSelected is mutable so a list can flip it in place.
 */
package ru.valvario.news.starter.view.payment_purchase_screen

import android.content.res.Resources
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import ru.valvario.news.starter.R
import ru.valvario.news.starter.model.purchases.InAppProductModel
import ru.valvario.news.starter.common.RemoteConfig

data class SubscriptionViewData(
    val id: String,
    val title: String,
    val smallTitle: String,
    val description: AnnotatedString,
    val isActivated: Boolean = false,
    var isSelected: Boolean = false
)

/**
 * The remote title map is keyed by rawProductId; a missing entry falls back to storeName, and a
 * null storeName falls back to an empty string.
 */
fun InAppProductModel.getRemoteTitle(remoteConfig: RemoteConfig): String {
    return remoteConfig.getProductTitles()[this.rawProductId]
        ?: this.storeName.orEmpty()
}

fun InAppProductModel.getRemotePriceTitle(resources: Resources): String {

    // Every product that is not monthly gets the per-year postfix.
    val pricePostfix = if (this.isMonthlyPayment) {
        resources.getString(R.string.per_month)
    } else {
        resources.getString(R.string.per_year)
    }

    // The parts are joined without separators, so any spacing has to come from the postfix
    // resource, for example "199" + "₽" + postfix.
    val fullPriceString = priceAmount + currencySymbol + pricePostfix

    // A free trial takes precedence over an introductory price, so at most one prefix is shown.
    // Period codes are ISO 8601 durations (P1M a month, P1W a week, P1Y a year); other codes use
    // the generic strings, with the raw trial code passed as the format argument.
    val prefix = when {
        freeTrialPeriod != null -> {
            when (freeTrialPeriod) {
                "P1M" -> {
                    resources.getString(R.string.subscription_one_month_free)
                }
                "P1W" -> {
                    resources.getString(R.string.subscription_seven_days_free)
                }
                else -> {
                    resources.getString(R.string.subscription_number_days_free, freeTrialPeriod)
                }
            }
        }
        introductoryPrice != null -> {
            // This local shadows the receiver's priceAmount inside this branch, so the
            // introductory amount is what gets formatted into the string.
            val priceAmount = introductoryPriceAmount + currencySymbol
            when (introductoryPricePeriod) {
                "P1M" -> {
                    resources.getString(R.string.subscription_first_month_free, priceAmount)
                }
                "P1Y" -> {
                    resources.getString(R.string.subscription_first_year_free, priceAmount)
                }
                else -> {
                    resources.getString(R.string.subscription_first_free, priceAmount)
                }
            }
        }
        else -> ""
    }

    // A space separates prefix and price only when a prefix exists, so a plain product returns
    // just the full price string.
    return prefix + (if (prefix.isNotEmpty()) " " else "") + fullPriceString
}

fun InAppProductModel.getRemoteDescription(remoteConfig: RemoteConfig, resources: Resources): AnnotatedString {
    // Each option becomes one bulleted line. The 11 sp rest-line indent lines up wrapped text
    // under the text after the bullet rather than under the bullet itself.
    val options = remoteConfig.getSubsPlanOptions(rawProductId)
    return buildAnnotatedString {
        if (options.isNotEmpty()) {

            withStyle(
                style = ParagraphStyle(
                    textIndent = TextIndent(
                        firstLine = 0.sp,
                        restLine = 11.sp
                    ),
                    lineHeight = 22.sp,
                )
            ) {
                options.forEach { option ->
                    withStyle(
                        SpanStyle(
                            color = Color(0xFF11BB88),
                            fontWeight = FontWeight.Bold,
                        )
                    ) {
                        append("•  ")
                    }
                    // Every option, including the last, ends with a newline.
                    append(option + "\n")
                }
            }
        } else {
            // When the product has no remote options, the description is the single
            // banner_advertising string, without bullets.
            val description = resources.getString(R.string.banner_advertising)
            append(description)
        }
    }
}

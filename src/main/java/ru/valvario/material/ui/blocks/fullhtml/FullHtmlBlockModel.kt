/*
 * Builds the model for a full-HTML material block. The v3 and v4 constructors each wrap the part's
 * raw HTML into a complete page through buildHtmlContent and then delegate to the primary
 * constructor. Content hands the model itself to FullHtmlBlock for drawing. The dark-theme check
 * runs only once, while the model is built, so htmlContent keeps the stylesheet choice of that
 * moment until a new model is created.
 */
package ru.valvario.material.ui.blocks.fullhtml

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.valvario.core.network.UserAgent
import ru.valvario.darkmode.api.ThemeManager
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.domain.body.v3.FullHtmlV3Part
import ru.valvario.material.domain.body.v4.FullHtmlV4Part
import ru.valvario.material.ui.blocks.BaseBlockModel
import ru.valvario.remoteconfig.api.RemoteConfig

/**
 * As a data class, equality also compares onLinkClick, so two models with the same HTML but
 * different lambda instances are not equal.
 */
public data class FullHtmlBlockModel(
    override val materialVirtualId: MaterialVirtualId,
    val htmlContent: String,
    val userAgent: UserAgent,
    val onLinkClick: (String) -> Unit,
) : BaseBlockModel {

    public constructor(
        part: FullHtmlV3Part,
        remoteConfig: RemoteConfig,
        themeManager: ThemeManager,
        userAgent: UserAgent,
        onLinkClick: (String) -> Unit,
    ): this(
        materialVirtualId = part.materialVirtualId,
        htmlContent = buildHtmlContent(
            originalHtmlContent = part.htmlContent,
            remoteConfig = remoteConfig,
            themeManager = themeManager,
        ),
        userAgent = userAgent,
        onLinkClick = onLinkClick,
    )

    /**
     * Mirrors the v3 constructor field for field, for v4 parts.
     */
    public constructor(
        part: FullHtmlV4Part,
        remoteConfig: RemoteConfig,
        themeManager: ThemeManager,
        userAgent: UserAgent,
        onLinkClick: (String) -> Unit,
    ): this(
        materialVirtualId = part.materialVirtualId,
        htmlContent = buildHtmlContent(
            originalHtmlContent = part.htmlContent,
            remoteConfig = remoteConfig,
            themeManager = themeManager,
        ),
        userAgent = userAgent,
        onLinkClick = onLinkClick,
    )

    @Composable
    override fun Content(modifier: Modifier) {
        FullHtmlBlock(
            model = this,
            modifier = modifier,
        )
    }

    companion object {

        /**
         * Wraps the fragment into a full page. In a light theme the head gets one stylesheet link
         * to cssUrl. In a dark theme a second link to darkCssUrl follows it, so its rules come
         * later in the cascade and override rules of equal specificity from the first sheet.
         */
        private fun buildHtmlContent(
            originalHtmlContent: String,
            remoteConfig: RemoteConfig,
            themeManager: ThemeManager,
        ): String {
            val cssUrl = remoteConfig.cssUrl
            val darkCssUrl = remoteConfig.darkCssUrl

            val headCss =
                """<link rel="stylesheet" href="$cssUrl" media="screen"/>""" +
                        (if (themeManager.isDarkTheme()) {
                            """<link rel="stylesheet" href="$darkCssUrl" media="screen"/>"""
                        } else {
                            ""
                        })
            // The part's HTML goes in unescaped inside div.article__text, so both stylesheets and
            // the inline paragraph-font rule apply to it. The viewport meta fixes the scale at 1
            // and turns off user zoom.
            return """<!doctype html><html><head>$headCss""" +
                    """<style>.article__text p {font-family: KazimirTextRBC-Regular}</style>""" +
                    """<meta name="viewport" content="width=device-width, initial-scale=1,user-scalable=no"></head>""" +
                    """<body><div class="article__text">$originalHtmlContent</div></body></html>"""
        }
    }
}

/*
 * Closed set of main-screen tab models, one per subclass. Each carries its own
 * ScrollToTopRequester through the shared property, so callers can reach it without matching on
 * the tab kind.
 */
package ru.valvario.main.api

import ru.valvario.uikit.component.heading.ScrollToTopRequester

public sealed interface MainScreenTabModel {
    public val scrollToTopRequester: ScrollToTopRequester

    public data class Main(override val scrollToTopRequester: ScrollToTopRequester) : MainScreenTabModel
    public data class Tickers(override val scrollToTopRequester: ScrollToTopRequester) : MainScreenTabModel
    public data class Media(override val scrollToTopRequester: ScrollToTopRequester) : MainScreenTabModel
    public data class Pro(override val scrollToTopRequester: ScrollToTopRequester) : MainScreenTabModel
    public data class Profile(override val scrollToTopRequester: ScrollToTopRequester) : MainScreenTabModel
}

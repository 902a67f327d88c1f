/*
 * Takes a nick and a subscription flag and ignores both, giving an empty callback.
 */
package ru.valvario.news.starter.view.interests_screen.compose

internal object InterestContentComposableInterestItemComposablePreviewClosure2 : (String, Boolean) -> Unit {
    override fun invoke(nick: String, isSubscribed: Boolean) {}
}

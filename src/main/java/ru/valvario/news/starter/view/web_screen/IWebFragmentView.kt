package ru.valvario.news.starter.view.web_screen

/**
 * Contract between the web view screen and its host logic; interceptUrl returns true when the URL
 * was handled and the web view must not load it.
 */
interface IWebFragmentView {
    fun interceptUrl(url: String): Boolean = false
    fun showProgress(show: Boolean) {}
    fun showError(show: Boolean) {}
    fun loadUrl(url: String?) {}
    fun onBack()

    // The older Dagger-era web screen (WebFragmentView) and its WebFragmentPresenter use these two.
    fun showInWebView(url: String) {}
    fun showInBrowser(link: String) {}
}

package ru.valvario.core.network.url

/**
 * UTM based network track framework.
 */
sealed interface Utm {

  data object Value : Utm {

    const val Application = "application"
    const val Android = "android"
    const val Article = "article"
    const val ProNewsfeedFilteredTerm = "pro_newsfeed_filtered"
    const val ProNewsfeedNonFilteredTerm = "pro_newsfeed_nonfiltered"
  }

  data object Key : Utm {

    const val Content = "utm_content"
    const val Campaign = "utm_campaign"
    const val Source = "utm_source"
    const val Medium = "utm_medium"
    const val Term = "utm_term"
  }

  data object SourceValue : Utm {

    const val MainTerm = "main"
    const val NewsfeedTerm = "newsfeed"
    const val ProMainTerm = "pro_main"
    const val Subscriptions = "subscriptions"
    const val Profile = "profile"
    const val WebView = "webview"
  }

  companion object {

    private const val Redirect = "redir"

    /**
     * Build url with utm and with extra parameters.
     *
     * @param newParams utm and extra parameters
     * @param deleteParams list of parameter names to delete
     * @return url string with utm
     */
    fun build(
      urlString: String,
      newParams: Map<String, String> = emptyMap(),
      deleteParams: List<String> = emptyList(),
    ): String {
      // Empty input and any URL containing the redirect marker anywhere, even inside a path or
      // parameter, pass through untouched.
      if (Redirect in urlString || urlString.isEmpty()) return urlString
      var refined = when {
        urlString.startsWith("//") -> Url("https:$urlString")
        urlString.startsWith("http://") ||
          urlString.startsWith("https://") -> Url(urlString)
        else -> return urlString
      }
      // Deletions run before additions, so a name given in both lists ends up with its new value
      // rather than being removed.
      deleteParams.forEach { param -> refined = refined.withRemovedQuery(param) }
      newParams.toList().forEach { (key, value) -> refined = refined.withAddedOrReplacedQuery(key, value) }
      return refined.toString()
    }

    fun fillWithCampaign(url: String, utmCampaign: String): String {
      return build(
        url, mapOf(
          Key.Source to Value.Application,
          Key.Medium to Value.Android,
          Key.Campaign to utmCampaign
        )
      )
    }
  }
}

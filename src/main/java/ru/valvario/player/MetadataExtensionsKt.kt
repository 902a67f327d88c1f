/*
 * Extensions for reading Media3 metadata. entries copies each entry into a list in index order,
 * and urlValueOf searches that list for ID3 URL link frames.
 */
package ru.valvario.player

import androidx.media3.common.Metadata
import androidx.media3.extractor.metadata.id3.UrlLinkFrame

fun Metadata.urlValueOf(tag: String, urlPredicate: (String) -> Boolean = { true }): String? {
    // Returns the URL of the first UrlLinkFrame whose id equals tag and whose URL passes the
    // predicate. The default predicate accepts any URL, and the result is null when nothing
    // matches.
    return entries().filterIsInstance<UrlLinkFrame>().firstOrNull { it.id == tag && urlPredicate(it.url) }?.url
}

fun Metadata.entries(): List<Metadata.Entry> {
    return List(length()) { index -> get(index) }
}

/*
 * Converts each referrer source to a lowercase string label, with one label per source and no
 * fallback branch.
 */
package ru.valvario.analytics.utils

import ru.valvario.analytics.api.model.ReferrerSourceId

internal fun ReferrerSourceId.toRefererSourceName(): String {
    return when(this) {
        ReferrerSourceId.Other -> "other"
        ReferrerSourceId.Material -> "material"
        ReferrerSourceId.Video -> "video"
        ReferrerSourceId.Notification -> "notification"
        // This is the only referrer label that joins its words with an underscore.
        ReferrerSourceId.SharedLink -> "shared_link"
    }
}

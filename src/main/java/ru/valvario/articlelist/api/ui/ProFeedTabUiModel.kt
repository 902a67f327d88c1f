/*
 * Defines a singleton UiModel for the pro feed tab; it carries no data.
 */
package ru.valvario.articlelist.api.ui

import ru.valvario.core.utils.composer.UiModel

data object ProFeedTabUiModel : UiModel

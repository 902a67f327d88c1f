/*
 * Holds the current page as one Content value, so switching pages is a single copy of the state.
 */
package ru.valvario.feedback.ui

import ru.valvario.core.mvvm.ViewModelState
import ru.valvario.uikit.component.base.UiKitModel
import ru.valvario.uikit.component.button.ButtonModel
import ru.valvario.uikit.component.input.InputFieldModel
import ru.valvario.uikit.component.navigationbar.NavigationBarModel
import ru.valvario.uikit.component.title.TitleModel

/**
 * The screen shows one page at a time: the reasons list, the form, or the thank-you page.
 */
data class FeedbackScreenState(
    val content: Content,
) : ViewModelState {

    /**
     * Sealed, so a when over the pages can be exhaustive without an else branch.
     */
    sealed interface Content {

        /**
         * itemTitle and item are null together when the feedback has no source item.
         */
        data class Reasons(
            val navigationBar: NavigationBarModel,
            val itemTitle: TitleModel?,
            val item: UiKitModel?,
            val reasonsTitle: TitleModel,
            val reasons: List<UiKitModel>,
        ) : Content

        data class Form(
            val navigationBar: NavigationBarModel,
            val title: TitleModel,
            val emailInputField: InputFieldModel,
            val messageInputField: InputFieldModel,
            val sendButton: ButtonModel,
        ) : Content

        /**
         * Equality compares onButtonClick by reference, so each newly built Gratitude differs from
         * the one before.
         */
        data class Gratitude(
            val title: String,
            val subtitle: String,
            val buttonTitle: String,
            val onButtonClick: () -> Unit,
        ) : Content
    }
}

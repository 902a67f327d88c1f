/*
 * Holds a company block's title, subtitle and image URL, and draws it by handing itself and the
 * caller's modifier to CompanyBlock.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.company

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockModel

data class CompanyBlockModel(
    val title: String,
    val subtitle: String,
    val imageUrl: String,
) : BaseBlockModel {

    @Composable
    override fun Content(
        modifier: Modifier
    ) {
        CompanyBlock(
            model = this,
            modifier = modifier,
        )
    }
}

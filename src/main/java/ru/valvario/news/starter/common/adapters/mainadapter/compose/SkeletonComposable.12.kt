package ru.valvario.news.starter.common.adapters.mainadapter.compose

import androidx.compose.runtime.Composable

/**
 * Each wrapper calls its skeleton with no arguments, so only default parameters apply.
 */
@Composable
private fun SkeletonChannelsListPreview() {
    SkeletonChannelsList()
}

@Composable
private fun SkeletonSearchPreview() {
    SkeletonSearch()
}

@Composable
private fun SkeletonInterestsCategoryPreview() {
    SkeletonInterestsCategory()
}

@Composable
private fun SkeletonInterestsListPreview() {
    SkeletonInterestsList()
}

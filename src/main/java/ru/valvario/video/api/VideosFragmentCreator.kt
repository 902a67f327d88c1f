/*
 * Fragment creator contract bound to VideosRoute that adds nothing to AbsFragmentCreator.
 */
package ru.valvario.video.api

import ru.valvario.core.navigation.AbsFragmentCreator
import ru.valvario.video.api.ui.VideosRoute

interface VideosFragmentCreator : AbsFragmentCreator<VideosRoute>

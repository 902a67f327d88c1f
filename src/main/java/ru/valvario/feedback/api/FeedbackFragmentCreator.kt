/*
 * Specializes AbsFragmentCreator to FeedbackRoute for the feedback module's screens.
 */
package ru.valvario.feedback.api

import ru.valvario.core.navigation.AbsFragmentCreator

interface FeedbackFragmentCreator : AbsFragmentCreator<FeedbackRoute>

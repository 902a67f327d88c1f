/*
 * Sends a user's saved article reaction to the server as a background WorkManager job. The vote
 * details arrive as JSON in the worker's input data and are decoded into Data. They are posted
 * through ApiReactions only once the user is logged in, and any exception asks WorkManager for a
 * retry.
 */
package ru.valvario.news.starter.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.serialization.Serializable
import ru.valvario.account.api.domain.interactor.AuthInteractor
import ru.valvario.article.api.Reaction
import ru.valvario.article.data.api.model.VoteRequest
import ru.valvario.news.starter.network.ApiReactions

class ReactionsSyncWorker(
    appContext: Context,
    private val apiReactions: ApiReactions,
    workerParams: WorkerParameters,
    private val authInteractor: AuthInteractor
) : CoroutineWorker(appContext, workerParams) {

    @Serializable
    data class Data(
        val article: String,
        val project: String,
        val vote: String?,
        val timestamp: Long
    )

    override suspend fun doWork(): Result {
        return try {
            // Without a logged-in user the vote can't be sent yet, so try again later
            if (!authInteractor.isLogin) {
                return Result.retry()
            }
            // If no serialized payload is present, decoding throws and the catch below returns
            // retry.
            val data: Data = inputData.toModel()
            apiReactions.setUserReaction(
                data.project,
                data.article,
                VoteRequest(
                    data.vote?.let { Reaction.valueOf(it) },
                    data.timestamp
                )
            )
            Result.success()
        } catch (e: Exception) {
            // Errors from decoding and from the network call are both answered with retry, never
            // failure.
            Result.retry()
        }
    }
}

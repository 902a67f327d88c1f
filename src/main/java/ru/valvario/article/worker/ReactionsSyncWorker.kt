/*
 * WorkManager coroutine worker that sends one stored reaction vote to the user-reactions API. The
 * vote, article, project and timestamp come in as JSON in the input data, and the worker decodes
 * them with toModel. A logged-out user, a missing or unreadable payload, or any exception from the
 * network call makes WorkManager retry later. Success is reported only after putVotes returns.
 */
package ru.valvario.article.worker

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import kotlinx.serialization.Serializable

import ru.valvario.account.api.domain.interactor.AuthInteractor
import ru.valvario.core.network.api.userreactions.UserReactionsApi
import ru.valvario.core.network.api.userreactions.dto.VoteRequestDto

internal class ReactionsSyncWorker(
    appContext: Context,
    private val userReactionsApi: UserReactionsApi,
    workerParams: WorkerParameters,
    private val authInteractor: AuthInteractor
) : CoroutineWorker(
    appContext, workerParams
) {

    override suspend fun doWork(): Result {
        return try {
            if (authInteractor.isLogin.not()) {
                Result.retry()
            } else {
                // This is the nested Data class, not androidx Data. If the key is missing,
                // requireNotNull throws, and the catch below turns that into a retry.
                val data: Data = inputData.toModel()
                val putVoteRequest = VoteRequestDto(
                    vote = data.vote,
                    eventTimestamp = data.timestamp
                )

                userReactionsApi.putVotes(
                    data.project,
                    data.article,
                    putVoteRequest
                )
                Result.success()
            }
        } catch (e: Exception) {
            Result.retry()
        }
    }

    /**
     * Payload written by the caller with toWorkerData. A null vote is passed through unchanged.
     */
    @Serializable
    data class Data(
        val article: String,
        val project: String,
        val vote: String?,
        val timestamp: Long
    )
}

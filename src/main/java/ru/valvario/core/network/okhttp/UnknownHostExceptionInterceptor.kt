/*
 * Retries a request whose host lookup fails, blocking the calling thread during each pause;
 * exceptions other than UnknownHostException pass straight through.
 */
package ru.valvario.core.network.okhttp

import java.net.UnknownHostException
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Если UnknownHostException произошел, делаем retry после паузы (не более maxRetries раз).
 */
class UnknownHostExceptionInterceptor(
    private val maxRetries: Int = 10,
    private val retryDelay: Duration = 250.toDuration(DurationUnit.MILLISECONDS),
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var retry = 0

        while (true) {
            try {
                return chain.proceed(chain.request())
            } catch (e: UnknownHostException) {
                retry += 1

                // retry counts failures, so the defaults allow 11 attempts and ten 250 ms sleeps
                // before the last exception is rethrown.
                if (retry > maxRetries) {
                    throw e
                } else {
                    Thread.sleep(retryDelay.inWholeMilliseconds)
                }
            }
        }
    }
}

/*
 * Each upstream error reaches the inner function through flatMap. It either returns a one-shot
 * timer, whose emission tells retryWhen to resubscribe, or an error that ends the sequence. Both
 * RxJava flavours share the same counter.
 */
package ru.valvario.news.starter.common.components.subscriptions;

import java.util.concurrent.TimeUnit;

/**
 * Retry function for {@code retryWhen}, for both RxJava 1 and RxJava 2 observables: after each
 * error waits retryDelayMillis and resubscribes, until maxRetries retries have been made; then the
 * error passes on.
 */
public class RetryWithDelay implements rx.functions.Func1<rx.Observable<? extends Throwable>, rx.Observable<?>>,
        io.reactivex.functions.Function<io.reactivex.Observable<Throwable>, io.reactivex.ObservableSource<?>> {
    private final int maxRetries;
    private final int retryDelayMillis;
    /**
     * Counts every error this instance has seen, through either method, and is never reset, so an
     * instance that is reused starts from its earlier count.
     */
    private int retryCount;

    public RetryWithDelay(final int maxRetries, final int retryDelayMillis) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
        this.retryCount = 0;
    }

    @Override
    public rx.Observable<?> call(rx.Observable<? extends Throwable> attempts) {
        return attempts.flatMap(new rx.functions.Func1<Throwable, rx.Observable<?>>() {
            @Override
            public rx.Observable<?> call(Throwable throwable) {
                // The counter is incremented before the comparison: with maxRetries 3, the first
                // two errors each wait and resubscribe, and the third is passed on.
                if (++retryCount < maxRetries) {
                    return rx.Observable.timer(retryDelayMillis, TimeUnit.MILLISECONDS);
                }
                // Ends the sequence with the original throwable.
                return rx.Observable.error(throwable);
            }
        });
    }

    @Override
    public io.reactivex.ObservableSource<?> apply(io.reactivex.Observable<Throwable> attempts) {
        return attempts.flatMap(new io.reactivex.functions.Function<Throwable, io.reactivex.ObservableSource<?>>() {
            @Override
            public io.reactivex.ObservableSource<?> apply(Throwable throwable) {
                // Same rule and the same shared counter as the RxJava 1 path.
                if (++retryCount < maxRetries) {
                    return io.reactivex.Observable.timer(retryDelayMillis, TimeUnit.MILLISECONDS);
                }
                return io.reactivex.Observable.error(throwable);
            }
        });
    }
}

/*
 * Synchronous WorkManager worker that sends one measurement hit: it builds a URL from its input
 * data and runs a blocking GET through the shared repository.
 */
package net.dorrara.mediatagsdk.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import net.dorrara.mediatagsdk.repo.RepositoryImpl;

import retrofit2.Response;

public class SendDataWorker extends Worker {
    public SendDataWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Data input = this.getInputData();
        String url = input.getString("url");
        String staticStringFullInfo = input.getString("staticStringFullInfo");
        String mediatag = input.getString("mediatag");
        try {
            // The URL is url, staticStringFullInfo and mediatag joined in that order, plus the
            // current time in whole seconds as tsc: 1700000000123 ms gives "&tsc=1700000000".
            // instance() throws unless the repository was created beforehand, and that exception,
            // like a network error, ends in failure.
            Response<Void> response = RepositoryImpl.instance()
                    .uploadData(url + staticStringFullInfo + mediatag+"&tsc="+System.currentTimeMillis()/1000)
                    .execute();
            // A non-2xx response returns failure, not retry, so WorkManager does not run this
            // request again.
            if (response.isSuccessful()) {
                return Result.success();
            }
            else return Result.failure();
        } catch (Exception e) {
        }
        return Result.failure();
    }
}

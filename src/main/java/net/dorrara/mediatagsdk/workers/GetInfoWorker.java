/*
 * WorkManager worker that collects ad-related IDs into the shared AppCommonConfig. startWork
 * returns a future that a background single-thread executor completes. The executor first runs the
 * blocking Play services and HMS advertising-ID lookups, then requests the app set ID. The
 * listener for that request stores the ID and marks the work successful. The work succeeds
 * whenever the app set ID task completes, whether or not any ID was found, and each handled
 * failure stores an empty string.
 */
package net.dorrara.mediatagsdk.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.appset.AppSet;
import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.dorrara.mediatagsdk.app.AppCommonConfig;

public class GetInfoWorker extends ListenableWorker {
    Context context;
    public GetInfoWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        return CallbackToFutureAdapter.getFuture(completer -> {
            // Runs when the app set ID task finishes; a failed task stores an empty string instead
            // of leaving the old value, and either way the future completes with success.
            OnCompleteListener<AppSetIdInfo> onCompleteListener = task -> {
                if (task.isSuccessful()) {
                    AppCommonConfig.instance().setAppSetID(task.getResult().getId());
                } else {
                    AppCommonConfig.instance().setAppSetID("");
                }
                completer.set(Result.success());
            };
            // startWork is called on the main thread and the advertising-ID lookups block, so they
            // run on this separate thread.
            ExecutorService executor =  Executors.newSingleThreadExecutor();

            executor.execute(() -> {
                getGoogleHuaweiAdvId(super.getApplicationContext());
                // Requested only after both advertising-ID lookups return, so GAID and OAID are
                // set before the future completes.
                AppSetIdClient client = AppSet.getClient(context);
                Task<AppSetIdInfo> task = client.getAppSetIdInfo();
                task.addOnCompleteListener(onCompleteListener);
            });

            // The returned object only labels the future for debugging; completion comes from
            // completer.set in the listener.
            return onCompleteListener;
        });
    }

    private void getGoogleHuaweiAdvId(Context mAppContext) {
        try {
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(mAppContext);
            // With limit ad tracking on, an empty string is stored instead of the ID.
            if (adInfo.isLimitAdTrackingEnabled() != true) {
                // use id
                AppCommonConfig.instance().setGAID(adInfo.getId());
            } else {
                AppCommonConfig.instance().setGAID("");
            }
        } catch (IOException e) {
            e.printStackTrace();
            AppCommonConfig.instance().setGAID("");
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
            AppCommonConfig.instance().setGAID("");
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
            AppCommonConfig.instance().setGAID("");
        }
        try {
            // The HMS lookup runs even if the Play services one failed, and stores its result in
            // OAID under the same limit-ad-tracking rule.
            com.huawei.hms.ads.identifier.AdvertisingIdClient.Info adInfo = com.huawei.hms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(mAppContext);

            if (adInfo.isLimitAdTrackingEnabled() != true) {
                AppCommonConfig.instance().setOAID(adInfo.getId());
            } else {
                AppCommonConfig.instance().setOAID("");
            }
        } catch (IOException e) {
            AppCommonConfig.instance().setOAID("");
        }
    }

}

/*
 * Each call builds a new Retrofit instance and a new MSMeterApi proxy. Nothing is kept, so a
 * caller that wants one shared client must hold on to the result.
 */
package net.dorrara.mediatagsdk.net;

import retrofit2.Retrofit;

/**
 * Builds the Retrofit client for {@link MSMeterApi}. Every call passes its full URL, so the base
 * URL only has to be a valid one.
 */
public class MSMeterModule {

    public static MSMeterApi provideMSMeterApiClient() {
        return new Retrofit.Builder()
                .baseUrl(MSMeterApi.BASE_URL)
                .build()
                .create(MSMeterApi.class);
    }

}

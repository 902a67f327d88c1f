/*
 * Retrofit interface sending a GET to a full URL given per call.
 */
package net.dorrara.mediatagsdk.net;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface MSMeterApi {

    String BASE_URL = net.dorrara.mediatagsdk.BuildConfig.API_HOST;

    @GET
    Call<Void> sendData(@Url String url);

}

/*
 * Declares uploadData, which returns a Retrofit call not yet executed.
 */
package net.dorrara.mediatagsdk.repo;

import retrofit2.Call;

public interface Repository {
    Call<Void> uploadData(String uploadUrl);
}

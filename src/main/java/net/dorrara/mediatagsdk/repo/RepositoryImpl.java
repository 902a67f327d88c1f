/*
 * Shared Repository that passes each upload URL to the Retrofit client in its MSMeterApiWrapper
 * and returns the call unexecuted.
 */
package net.dorrara.mediatagsdk.repo;

import net.dorrara.mediatagsdk.net.MSMeterApiWrapper;

import retrofit2.Call;

public class RepositoryImpl implements Repository {

    private final MSMeterApiWrapper msMeterApiWrapper;
    private static Repository instance;

    public static Repository instance(){
        // This accessor only returns an existing instance and throws until
        // instance(MSMeterApiWrapper) has run, and again after release().
        if(instance==null) {
            throw new IllegalArgumentException("Can't create instance without context");
        }
        return instance;
    }

    public static Repository instance(MSMeterApiWrapper msMeterApiWrapper) {
        if(instance==null) {
            // The wrapper is used only on first creation; later calls return the existing instance
            // and ignore the argument.
            instance = new RepositoryImpl(msMeterApiWrapper);
        }
        return instance;
    }

    public static void release() {
        instance=null;
    }

    public RepositoryImpl(MSMeterApiWrapper msMeterApiWrapper){
        this.msMeterApiWrapper =msMeterApiWrapper;
    }

    @Override
    public Call<Void> uploadData(String uploadUrl) {
        return msMeterApiWrapper.client().sendData(uploadUrl);
    }

}

/*
 * Holds one MSMeterApi and returns it from client() for RepositoryImpl.
 */
package net.dorrara.mediatagsdk.net;

public class MSMeterApiWrapper {

    private final MSMeterApi msMeterApi;

    public MSMeterApiWrapper(MSMeterApi msMeterApi) {
        this.msMeterApi = msMeterApi;
    }

    public MSMeterApi client() {
        return msMeterApi;
    }

}

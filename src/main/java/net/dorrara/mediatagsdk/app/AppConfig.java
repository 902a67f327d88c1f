/*
 * Declares the configuration contract that AppCommonConfig implements: device descriptors, setter
 * and getter pairs for identifiers, the API root URL and heartbeat interval, and getDvi, which
 * combines the ad-related IDs.
 */
package net.dorrara.mediatagsdk.app;

import android.content.Context;

public interface AppConfig {
    String deviceModel();
    String deviceBrand();
    String deviceOS(Context context);

    void setCid(String cid);
    String getCid();

    void setTms(String tms);
    String getTms();

    void setUid(String uid);
    String getUid();

    void setUidc(int uidc);
    int getUidc();

    void setHid(String hid);
    String getHid();

    void setRootUrl(String rootUrl);
    String getRootUrl();

    void setHeartbeatInterval(int interval);
    int getHeartbeatInterval();

    String getGAID();
    void setGAID(String GAID);

    String getAppSetID();
    void setAppSetID(String appSetID);

    String getOAID();
    void setOAID(String OAID);

    String getDvi();

}

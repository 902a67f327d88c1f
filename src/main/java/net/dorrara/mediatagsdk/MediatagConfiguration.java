/*
 * Holds the settings that Mediatag.activate copies field by field into the shared config; activate
 * does nothing unless cid and tms are non-null.
 */
package net.dorrara.mediatagsdk;

public class MediatagConfiguration {
    private String cid;
    private String tms;
    private String uid;
    private int uidc;
    private String hid;
    private String root_url;
    private int heartbeatInterval;

    /**
     * uid and hid default to null and uidc to 0, all of which concatStaticData leaves out of the
     * static string.
     */
    public MediatagConfiguration(String cid, String tms) {
        this.cid = cid;
        this.tms = tms;
        this.uid = null;
        this.uidc = 0;
        this.hid = null;
    }

    /**
     * Both constructors leave the root URL null and the heartbeat interval 0 until their setters
     * are used.
     */
    public MediatagConfiguration(String cid, String tms, String uid, int uidc, String hid) {
        this.cid = cid;
        this.tms = tms;
        this.uid = uid;
        this.uidc = uidc;
        this.hid = hid;
    }

    public String getCid() { return cid; }

    public void setCid(String cid) { this.cid = cid; }

    public String getTms() { return tms; }

    public void setTms(String tms) { this.tms = tms; }

    public String getUid() { return uid; }

    public void setUid(String uid) { this.uid = uid; }

    public int getUidc() { return uidc; }

    public void setUidc(int uidc) { this.uidc = uidc; }

    public String getHid() { return hid; }

    public void setHid(String hid) { this.hid = hid; }

    public String getRootUrl() { return root_url; }

    public void setRootUrl(String root_url) {
        // Null is ignored, so a URL cannot be cleared once it is set.
        if (root_url != null) this.root_url = root_url;
    }

    public int getHeartbeatInterval() { return heartbeatInterval; }

    /**
     * Seconds; startHeartBeat multiplies it by 1000.
     */
    public void setHeartbeatInterval(int heartbeatInterval) { this.heartbeatInterval = heartbeatInterval; }

}

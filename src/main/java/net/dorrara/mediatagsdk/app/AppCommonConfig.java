/*
 * Holds process-wide measurement settings and device descriptors in one lazily created instance
 * reached through instance(). Identifiers passed to setCid, setTms, setUid and setHid are stored
 * URL-encoded, ready to be spliced into query strings. The three ad-related IDs are stored as
 * given, and getDvi joins them into one semicolon-separated value. Device model, brand and OS are
 * read from Build on every call and encoded the same way. Fields stay null, zero or 30 (heartbeat)
 * until a caller sets them.
 */
package net.dorrara.mediatagsdk.app;

import net.dorrara.mediatagsdk.BuildConfig;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class AppCommonConfig implements AppConfig {
    /**
     * Created on the first call to instance() and then reused, so every caller reads and writes
     * the same field values.
     */
    private static AppCommonConfig instance;


    private String tms;
    private String cid;
    private String uid;
    private int uidc;
    private String hid;

    private String rootUrl;
    /**
     * Default until setHeartbeatInterval is called, which also restores it when given an
     * out-of-range value.
     */
    private int heartBeatInterval = 30;

    private String GAID = null;
    private String AppSetID = null;
    private String OAID = null;


    public static AppCommonConfig instance() {
        if (instance == null) {
            instance = new AppCommonConfig();
        }
        return instance;
    }

    @Override
    public String deviceModel() {
        // Uses UTF-8 form encoding, so spaces become '+': a model of "Pixel 7" is returned as
        // "Pixel+7". If encoding throws, the raw value is returned instead.
        String dm = Build.MODEL;
        try {
            String encodedStrings = URLEncoder.encode(dm, StandardCharsets.UTF_8.name());
            return encodedStrings;
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return dm;
        }
    }

    @Override
    public String deviceBrand() {
        // The name is upper-cased before encoding, so the result is the encoded upper-case form.
        String dm = Build.MANUFACTURER.toUpperCase();
        try {
            String encodedStrings = URLEncoder.encode(dm, StandardCharsets.UTF_8.name());
            return encodedStrings;
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return dm;
        }
    }

    @Override
    public String deviceOS(Context context) {
        StringBuilder type = new StringBuilder("Android");
        // Television is detected from the UI-mode type bits of the current configuration; a null
        // context skips the check and reports plain Android.
        boolean isTV = context != null && (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION;
        if (isTV) {
            type.append("TV");
        }
        // On a TV with release 12 this builds "AndroidTV 12", which encodes to "AndroidTV+12".
        String dm = type + " " + Build.VERSION.RELEASE;
        try {
            String encodedStrings = URLEncoder.encode(dm, StandardCharsets.UTF_8.name());
            return encodedStrings;
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return dm;
        }
    }

    @Override
    public void setCid(String cid) {
        try {
            // A null argument clears the stored value, and any encoding failure also stores null
            // rather than keeping the previous value; setTms, setUid and setHid follow the same
            // rule.
            String encodedStrings = cid == null ? null : URLEncoder.encode(cid, StandardCharsets.UTF_8.name());
            this.cid = encodedStrings;
        } catch (UnsupportedEncodingException | IllegalArgumentException | NullPointerException e) {
            this.cid = null;
        }
    }

    @Override
    public String getCid() {
        // Returns the already encoded form, so encoding it again would turn each '%' into '%25'.
        return cid;
    }

    @Override
    public void setTms(String tms) {
        try {
            String encodedStrings = tms == null ? null : URLEncoder.encode(tms, StandardCharsets.UTF_8.name());
            this.tms = encodedStrings;
        } catch (UnsupportedEncodingException | IllegalArgumentException | NullPointerException e) {
            this.tms = null;
        }
    }

    @Override
    public String getTms() {
        return tms;
    }

    @Override
    public void setUid(String uid) {
        try {
            String encodedStrings = uid == null ? null : URLEncoder.encode(uid, StandardCharsets.UTF_8.name());
            this.uid = encodedStrings;
        } catch (UnsupportedEncodingException | IllegalArgumentException | NullPointerException e) {
            this.uid = null;
        }
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public void setUidc(int uidc) {
        this.uidc = uidc;
    }

    @Override
    public int getUidc() {
        return uidc;
    }

    @Override
    public void setHid(String hid) {
        try {
            String encodedStrings = hid == null ? null : URLEncoder.encode(hid, StandardCharsets.UTF_8.name());
            this.hid = encodedStrings;
        } catch (UnsupportedEncodingException | IllegalArgumentException | NullPointerException e) {
            this.hid = null;
        }
    }

    @Override
    public String getHid() {
        return hid;
    }

    @Override
    public void setRootUrl(String rootUrl) {
        // A null argument falls back to the build-time MS_API_HOST; the field is null only until
        // this setter first runs.
        if (rootUrl != null) {
            this.rootUrl = rootUrl;
        } else {
            this.rootUrl = BuildConfig.MS_API_HOST;
        }
    }

    @Override
    public String getRootUrl() {
        return rootUrl;
    }

    @Override
    public void setHeartbeatInterval(int interval) {
        // Accepts 1 through 299; anything else, such as 0 or 300, resets to 30 instead of keeping
        // the previous value.
        if (interval > 0 && interval < 300) {
            heartBeatInterval = interval;
        } else {
            heartBeatInterval = 30;
        }
    }

    @Override
    public int getHeartbeatInterval() {
        return heartBeatInterval;
    }

    @Override
    public String getGAID() {
        return GAID;
    }

    @Override
    public void setGAID(String GAID) {
        this.GAID = GAID;
    }

    @Override
    public String getAppSetID() {
        return AppSetID;
    }

    @Override
    public void setAppSetID(String appSetID) {
        AppSetID = appSetID;
    }

    @Override
    public String getOAID() {
        return OAID;
    }

    @Override
    public void setOAID(String OAID) {
        this.OAID = OAID;
    }

    @Override
    public String getDvi() {
        // Three empty slots come first, then each ID followed by a separator, and a null ID adds
        // nothing: GAID "a", no AppSetID and OAID "c" give ";;;a;;c;".
        StringBuilder content = new StringBuilder(";;;");
        if(GAID!=null) content.append(GAID);
        content.append(";");
        if(AppSetID!=null) content.append(AppSetID);
        content.append(";");
        if(OAID!=null) content.append(OAID);
        content.append(";");
        return content.toString();
    }
}

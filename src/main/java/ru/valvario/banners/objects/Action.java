/*
 * Parses one banner action from JSON into a read-only, Serializable holder.
 */
package ru.valvario.banners.objects;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * One action a banner offers (open a page, write a mail, call, show a map, close, open an advert):
 * its type, the value the action uses (address, number), the statistics address called when it is
 * chosen, an article address, and whether it is switched on (1).
 */
public class Action implements Serializable {

    private String type;
    private String value;
    private String event;
    private String url;
    private int isOn;

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public String getEvent() {
        return event;
    }

    public String getUrl() {
        return url;
    }

    public int getIsOn() {
        return isOn;
    }

    /**
     * Reads any JSONObject without throwing: missing keys give empty strings, and the opt methods
     * coerce or default values of the wrong type.
     */
    public static Action parceJSON(JSONObject obj) {
        Action action = new Action();
        action.type = obj.optString("type");
        action.value = obj.optString("value");
        action.event = obj.optString("event");
        action.url = obj.optString("url");
        // A missing or non-numeric isOn counts as 1, so actions are on unless the JSON sets a
        // value such as "isOn": 0.
        action.isOn = obj.optInt("isOn", 1);
        return action;
    }
}

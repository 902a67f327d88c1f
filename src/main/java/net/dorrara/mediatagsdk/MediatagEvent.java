package net.dorrara.mediatagsdk;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Класс событий (медитегов), собираемых SDK. Медитеги передаются последовательно.
 * Основные поля:
 * {@link #type} - основной вид контакта, передается всегда
 * {@link #view} - вид воспроизведения
 * {@link #idc} - номер эфирного потока для синхронизации данных
 * {@link #fts} - позиция внутри контакта в секундах
 * {@link #ver} - номер версии медитега
 */
public class MediatagEvent {

    /**
     * Enum fields are sent by ordinal, so reordering constants changes what the server receives.
     */
    ContactTypes type;
    ViewTypes view;
    int idc;
    int ver;            // версия протокола
    String idlc;        // наименование файла воспроизведения
    String media;       // тип медиаресурса
    String urlc;        // название контента
    long fts;

    /**
     * Версия протокола, используемая при сборе медитегов
     * @param value версия протокола
     */
    public void setVer(int value) {
        this.ver = value;
    }

    /**
     * Устанавливает индекс синхронизации при событии начала воспроизведения на прямом эфире.
     * @param value номер эфирного потока для синхронизации данных
     */
    public void setIdc(int value) {
        this.idc = value;
    }

    /**
     * Тип медиаресурса
     * @param value тип медиаресурса
     */
    public void setMedia(String value) {
        try {
            // Encoded on input so the value can be appended to the query as is. Null or a failed
            // encoding stores null and omits the parameter.
            this.media = value == null? null : URLEncoder.encode(value, StandardCharsets.UTF_8.name());
        } catch (UnsupportedEncodingException | IllegalArgumentException | NullPointerException e) {
            this.media = null;
        }
    }

    /**
     * Метка файла воспроизведения
     * @param value метка файла воспроизведения
     */
    public void setIdlc(String value) {
        try {
            // Encoded as in setMedia.
            this.idlc = value == null? null : URLEncoder.encode(value, StandardCharsets.UTF_8.name());
        } catch (UnsupportedEncodingException | IllegalArgumentException | NullPointerException e) {
            this.idlc = null;
        }
    }

    /**
     * Название контента
     * @param value название контента
     */
    public void setUrlc(String value) {
        try {
            // Encoded as in setMedia.
            this.urlc = value == null? null : URLEncoder.encode(value, StandardCharsets.UTF_8.name());
        } catch (UnsupportedEncodingException | IllegalArgumentException | NullPointerException e) {
            this.urlc = null;
        }
    }

    /**
     * Time, sec
     * Метка позиции внури файла воспроизведения в секундах
     * @param value метка позиции внури файла воспроизведения в секундах
     */
    public void setFts(long value) {
        this.fts = value;
    }

    /**
     * Вид контакта
     * @param value вид контакта
     */
    public void setView(ViewTypes value) {
        this.view = value;
    }

    /**
     * Основной конструктор класса. Возможные значения:
     * {@link ContactTypes},
     * {@link ViewTypes}
     * @param typeC тип контакта
     * @param viewC вид контакта
     * @param idcC индекс синхронизации при событии начала воспроизведения на прямом эфире
     * @param idlcC метка файла воспроизведения
     * @param ftsC метка позиции внури файла воспроизведения в секундах
     * @param verC версия протокола, используемая при сборе медитегов
     * @param mediaC тип медиаресурса
     * @param urlcC название контента
     */
    public MediatagEvent(ContactTypes typeC, ViewTypes viewC, int idcC, String idlcC, Long ftsC, int verC, String mediaC, String urlcC) {
        this.idc = idcC;
        this.type = typeC;
        this.view = viewC;
        // A null ftsC throws NullPointerException on unboxing.
        this.fts = ftsC;
        this.ver = verC;
        this.setIdlc(idlcC);
        this.setMedia(mediaC);
        this.setUrlc(urlcC);
    }

    /**
     * Конструктор для формирования значения по умолчанию
     * @param typeC тип контакта
     */
    public MediatagEvent(ContactTypes typeC){
        this.idc = 0;
        this.type = typeC;
        this.view = null;
        this.idlc = null;
        this.fts = 0L;
        this.ver = 0;
        this.media = null;
        this.urlc = null;
    }

    public ViewTypes getView() { return view; }

    public int getIdc() { return idc; }

    public int getVer() { return ver; }

    public String getIdlc() { return idlc; }

    public String getMedia() { return media; }

    public String getUrlc() { return urlc; }

    public long getFts() { return fts; }

    /**
     * Numbers are sent when >= 0, so default zeros always go out and only negatives suppress them.
     * For example, new MediatagEvent(ContactTypes.VOD) gives "&type=2&idc=0&fts=0&ver=0". Throws
     * if type is null.
     */
    String getStringValue() {
        return "&type=" + this.type.ordinal() +
                (this.idc >= 0 ? "&idc=" + this.idc : "") +
                (this.idlc != null ? "&idlc=" + this.idlc : "") +
                (this.view != null ? "&view=" + this.view.ordinal() : "") +
                (this.fts >= 0 ? "&fts=" + this.fts : "") +
                (this.ver >= 0 ? "&ver=" + this.ver : "") +
                (this.urlc != null ? "&urlc=" + this.urlc : "") +
                (this.media != null ? "&media=" + this.media : "");
    }

    /**
     * Wire values are UNDEFINED=0 through AUDIO_ON_DEMAND=7, so order is part of the format.
     */
    public enum ContactTypes {
        UNDEFINED,
        LIVE,
        VOD,
        CATCH_UP,
        TEXT,
        POST_SOCIAL_NETWORK,
        LIVE_AUDIO,
        AUDIO_ON_DEMAND,
    }

    /**
     * Sent as view: STOP=0, START=1, HEARTBEAT=2, PAUSE=3.
     */
    public enum ViewTypes {
        STOP,
        START,
        HEARTBEAT,
        PAUSE
    }}

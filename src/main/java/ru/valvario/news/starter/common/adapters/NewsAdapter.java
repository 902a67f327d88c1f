/*
 * Feeds one RecyclerView feed with a date header, a row of exchange-rate and oil indicators, top
 * news items, theme-of-the-day items, an ad banner fixed at position 6, and two settings rows at
 * the end. While either news list is null the adapter is in stub mode and shows placeholder rows;
 * once both are set, real holders are created and bound. getItemViewType, onBindViewHolder and the
 * click listeners all turn an adapter position into a list index with the same offset: 2 before
 * position 6, and 3 from there on because the banner takes a slot. The setters only replace
 * fields, so a caller must notify the RecyclerView before a change shows. Clicks, bottom sheets
 * and push-switch state go through the presenter.
 */
package ru.valvario.news.starter.common.adapters;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.SwitchCompat;
import android.text.Html;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.squareup.picasso.Picasso;
import com.yandex.metrica.YandexMetrica;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.common.TYPE;
import ru.valvario.news.starter.model.indicators.data_model.key_indicators.KeyIndicatorsModelWrapper;
import ru.valvario.news.starter.model.main_page.Item;
import ru.valvario.news.starter.presenter.main_screen.IStripFragmentPresenter;

public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type ids. Every value must differ from the others, since getItemViewType returns them
     * and onCreateViewHolder and onBindViewHolder switch on them; the stub types (5 to 8) are only
     * produced while a news list is null.
     */
    private final int HEADER = 0;
    private final int LINE_INDICATORS = 1;
    private final int TOP_NEWS = 2;
    private final int THEME_OF_THE_DAY = 3;
    private final int SETTINGS_FIRST = 4;
    private final int SETTINGS_SECOND = 10;
    private final int BANNER = 9;
    private final int HEADER_STUB = 5;
    private final int LINE_INDICATORS_STUB = 6;
    private final int TOP_NEWS_PICTURE_STUB = 7;
    private final int TOP_NEWS_STUB = 8;
    private IStripFragmentPresenter presenter;

    /**
     * Read only when a SETTINGS_SECOND row is bound; toggled through setVisible and setInvisible.
     */
    private boolean flag = false;

    /**
     * Stays null until setIndicators is called; the indicators row then binds nothing and keeps
     * whatever its views held.
     */
    private List<KeyIndicatorsModelWrapper> indicators;
    private List<Item> topNews;
    private List<Item> themeOfTheDay;
    /**
     * Only the size of this list is read, in getItemCount, to add trailing SETTINGS_SECOND rows;
     * its elements are never used.
     */
    private List<Object> settings;

    /**
     * Passing both lists here puts the adapter in its real layout from the start; passing null for
     * either keeps it in stub mode.
     */
    public NewsAdapter(List<Item> topNews, List<Item> themeOfTheDay, IStripFragmentPresenter presenter) {
        this.topNews = topNews;
        this.themeOfTheDay = themeOfTheDay;
        this.presenter = presenter;
    }

    /**
     * Leaves both news lists null, so the feed starts with stub rows until setTopNews and
     * setThemeOfTheDay are both called.
     */
    public NewsAdapter(IStripFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The branch is chosen from the current list fields, not from viewType alone; a viewType
        // that belongs to the other branch leaves holder null and null is returned.
        RecyclerView.ViewHolder holder = null;
        if (topNews == null || themeOfTheDay == null) {
            switch (viewType) {
                case HEADER_STUB:
                    // The header and indicator stubs reuse the real layouts and holders, so they
                    // already show the date and take indicator clicks; only the news rows use
                    // separate placeholder layouts.
                    View headerView = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_header, parent, false);
                    holder = new HeaderHolder(headerView);
                    break;
                case LINE_INDICATORS_STUB:
                    View indicatorView = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_line_indicators, parent, false);
                    holder = new LineIndicatorHolder(indicatorView);
                    break;
                case TOP_NEWS_PICTURE_STUB:
                    View topNewsPictureView = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_top_news_picture_stub, parent, false);
                    holder = new StubHolder(topNewsPictureView);
                    break;
                case TOP_NEWS_STUB:
                    View topNewsView = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_top_news_stub, parent, false);
                    holder = new StubHolder(topNewsView);
                    break;
            }
        } else {
            switch (viewType) {
                case HEADER:
                    View headerView = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_header, parent, false);
                    holder = new HeaderHolder(headerView);
                    break;
                case LINE_INDICATORS:
                    View indicatorView = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_line_indicators, parent, false);
                    holder = new LineIndicatorHolder(indicatorView);
                    break;
                case TOP_NEWS:
                    View topNewsView = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_top_news, parent, false);
                    holder = new TopNewsHolder(topNewsView);
                    break;
                case THEME_OF_THE_DAY:
                    View themeOfTheDayView = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_theme_of_the_day, parent, false);
                    holder = new ThemeOfTheDayHolder(themeOfTheDayView);
                    break;
                case SETTINGS_FIRST:
                    View settingsView = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_settings, parent, false);
                    holder = new SettingsHolder(settingsView);
                    break;
                case SETTINGS_SECOND:
                    View settings2View = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_settings_2, parent, false);
                    holder = new SettingsHolderSecond(settings2View);
                    break;
                case BANNER:
                    View bannerView = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_banner, parent, false);
                    holder = new BannerHolder(bannerView);
                    break;
            }
        }
        return holder == null ? null : holder;
    }

    /**
     * Green for a rise, red for a fall, neutral for exactly zero. A null change leaves the colour
     * untouched, so a recycled view keeps the colour of its previous bind.
     */
    private void toColorTextView(TextView view, Double chg){
        if (chg != null) {
            if (chg > 0)
                view.setTextColor(view.getContext().getResources().getColor(R.color.positive_color));
            else if (chg < 0)
                view.setTextColor(view.getContext().getResources().getColor(R.color.negative_color));
            else
                view.setTextColor(view.getContext().getResources().getColor(R.color.neutral_color));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header, banner and stub types have no case here: the header and banner fill themselves
        // in their holder constructors and stubs show a fixed layout.
        int type = holder.getItemViewType();
        switch (type) {
            case LINE_INDICATORS:
                LineIndicatorHolder indicatorHolder = (LineIndicatorHolder) holder;
                if (indicators != null) {
                    // Example: a value of 73.456 is shown as "73.46", and timestamps are shown as
                    // hours and minutes in the device time zone.
                    DecimalFormat df = new DecimalFormat("0.00");
                    DateFormat dateFormat = new SimpleDateFormat("HH:mm");
                    dateFormat.setTimeZone(TimeZone.getDefault());

                    // Each wrapper is matched by its name; a name other than the three handled
                    // ones is skipped, and a name missing from the list leaves that cell
                    // unchanged.
                    for(Integer i = 0; i < indicators.size(); i++) {
                        KeyIndicatorsModelWrapper keyIndicatorsModelWrapper = indicators.get(i);
                        switch (keyIndicatorsModelWrapper.getName()) {
                            case "USDRUB":
                                toColorTextView(indicatorHolder.usdValue, keyIndicatorsModelWrapper.getIndicatorDataModel().getChgPercent());
                                indicatorHolder.usdValue.setText(df.format(
                                        keyIndicatorsModelWrapper.getIndicatorDataModel().getValue()));
                                // The timestamp is taken as seconds and multiplied by 1000L to get
                                // the milliseconds that Date expects; the long literal keeps the
                                // multiplication from overflowing int.
                                indicatorHolder.usdDate.setText(dateFormat.format(new Date(
                                        keyIndicatorsModelWrapper.getIndicatorDataModel().getTimestamp().intValue() * 1000L)));
                                break;
                            case "EURRUB":
                                toColorTextView(indicatorHolder.eurValue, keyIndicatorsModelWrapper.getIndicatorDataModel().getChgPercent());
                                indicatorHolder.eurValue.setText(df.format(
                                        keyIndicatorsModelWrapper.getIndicatorDataModel().getValue()));
                                indicatorHolder.eurDate.setText(dateFormat.format(new Date(
                                        keyIndicatorsModelWrapper.getIndicatorDataModel().getTimestamp().intValue() * 1000L)));
                                break;
                            case "BRENT":
                                toColorTextView(indicatorHolder.brentValue, keyIndicatorsModelWrapper.getIndicatorDataModel().getChgPercent());
                                indicatorHolder.brentValue.setText(df.format(
                                        keyIndicatorsModelWrapper.getIndicatorDataModel().getValue()));
                                indicatorHolder.brentDate.setText(dateFormat.format(new Date(
                                        keyIndicatorsModelWrapper.getIndicatorDataModel().getTimestamp().intValue() * 1000L)));
                                break;
                        }
                    }
                }
                break;
            case TOP_NEWS:
                TopNewsHolder topNewsHolder = (TopNewsHolder) holder;
                // Turns the adapter position into a topNews index. Example: position 2 gives index
                // 0, position 5 gives index 3, position 6 is the banner, and position 7 gives 7 -
                // 3 = 4.
                int position1 = position - ((position < 6) ? 2 : 3);
                topNewsHolder.titleTextView.setText(topNews.get(position1).getTitle() == null ? "" : topNews.get(position1).getTitle());
                topNewsHolder.categoryTextView.setText(topNews.get(position1).getCategory() == null ? "" : topNews.get(position1).getCategory().toUpperCase());
                topNewsHolder.imageVideo.setVisibility(topNews.get(position1).getHasVideo() ? View.VISIBLE : View.GONE);
                topNewsHolder.imagePhoto.setVisibility(topNews.get(position1).getHasPhoto() ? View.VISIBLE : View.GONE);
                // Only the first top news item gets the large picture and a bold 20dip title.
                // Because holders are recycled, both branches set size, typeface and picture
                // visibility again so one item's look does not carry over to another.
                if (position1 == 0) {
                    // With no photo URL the picture view is neither loaded nor shown by this bind.
                    if (topNews.get(position1).getPhotoUrl() != null) {
                        Picasso.get()
                                .load(topNews.get(position1).getPhotoUrl())
                                .placeholder(R.drawable.placeholder_grey)
                                .into(topNewsHolder.imageMain);
                        if (topNewsHolder.imageMain.getVisibility() != View.VISIBLE) {
                            topNewsHolder.imageMain.setVisibility(View.VISIBLE);
                        }
                    }
                    topNewsHolder.titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                    topNewsHolder.titleTextView.setTypeface(null, Typeface.BOLD);
                } else {
                    if (topNewsHolder.imageMain.getVisibility() != View.GONE) {
                        topNewsHolder.imageMain.setVisibility(View.GONE);
                    }
                    topNewsHolder.titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                    topNewsHolder.titleTextView.setTypeface(null, Typeface.NORMAL);
                }
                break;
            case THEME_OF_THE_DAY:
                ThemeOfTheDayHolder themeOfTheDayHolder = (ThemeOfTheDayHolder) holder;
                // Same offset as top news, less the number of top news items. Example with 5 top
                // news items: position 8 gives 8 - 3 - 5 = 0, the first theme item.
                int position2 = position - (position < 6 ? 2 : 3) - topNews.size();
                themeOfTheDayHolder.textView.setText(themeOfTheDay.get(position2).getTitle());
                // The light divider colour is set on every bind and then replaced with black for
                // the first theme item, so a recycled holder never keeps the black divider.
                themeOfTheDayHolder.divider.setBackgroundColor(Color.parseColor("#50c2b1af"));
                // The first theme item gets the large title and its picture; the others hide the
                // picture and go back to a 16dip normal title.
                if (position2 == 0) {
                    themeOfTheDayHolder.divider.setBackgroundColor(Color.parseColor("#000000"));
                    themeOfTheDayHolder.textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                    if (themeOfTheDay.get(position2).getPhotoUrl() != null) {
                        Picasso.get()
                                .load(themeOfTheDay.get(position2).getPhotoUrl())
                                .placeholder(R.drawable.placeholder_grey)
                                .into(themeOfTheDayHolder.image);
                        if (themeOfTheDayHolder.image.getVisibility() != View.VISIBLE) {
                            themeOfTheDayHolder.image.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    if (themeOfTheDayHolder.image.getVisibility() != View.GONE) {
                        themeOfTheDayHolder.image.setVisibility(View.GONE);
                    }
                    themeOfTheDayHolder.textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                    themeOfTheDayHolder.textView.setTypeface(null, Typeface.NORMAL);
                }
                break;
            case SETTINGS_FIRST:
                SettingsHolder settingsHolder = (SettingsHolder) holder;
                String html = "Последние новостные тренды, комментарии экспертов, расследования и аналитику смотрите на <a href=\"http://www.news-portal.example\"><font color=\"#00a682\">мобильной версии сайта Инфолента</font></a>. Включите уведомления, чтобы первыми узнавать о главных событиях.";
                // Html.fromHtml turns the anchor into a URLSpan and the font tag into a colour
                // span; the text is cast to Spannable so extra spans can be added over it.
                Spannable s = (Spannable) Html.fromHtml(html);
                URLSpan[] us = s.getSpans(0, s.length(), URLSpan.class);
                // keep links clickable but without underline
                for (URLSpan u : us) {
                    // An UnderlineSpan subclass whose updateDrawState switches underlining off is
                    // placed over the same range as each URLSpan.
                    s.setSpan(new UnderlineSpan(){
                        @Override
                        public void updateDrawState(TextPaint tp) {
                            tp.setUnderlineText(false);
                        }
                    }, s.getSpanStart(u), s.getSpanEnd(u), 0);
                }
                settingsHolder.text_with_link.setText(s);
                // LinkMovementMethod is what makes the URLSpan react to taps; without it the link
                // is drawn but cannot be followed.
                settingsHolder.text_with_link.setMovementMethod(LinkMovementMethod.getInstance());
                break;
            case SETTINGS_SECOND:
                SettingsHolderSecond settingsHolder2 = (SettingsHolderSecond) holder;
                // Only ever makes the section visible; when flag is false its visibility is left
                // as it was.
                if (flag) {
                    settingsHolder2.view.setVisibility(View.VISIBLE);
                }
                // Opens a chooser with an ACTION_SENDTO mailto intent and a preset subject, after
                // reporting the event to the analytics library.
                settingsHolder2.send_mail.setOnClickListener((View v) ->
                {
                    YandexMetrica.reportEvent("EmailOpened");
                    Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                            "mailto","apps@news-portal.example", null));
                    mail.putExtra(Intent.EXTRA_SUBJECT, "Письмо от пользователя \"Инфолента Главное\" [Android]");
                    settingsHolder2.send_mail.getContext().startActivity(Intent.createChooser(mail, "Отправить письмо..."));
                });

                // Checked states are restored from the presenter before the listeners are attached
                // in this bind, so on a new holder restoring them does not call pushTokens.
                settingsHolder2.switchCompatUrgent.setChecked(presenter.getCompatUrgent());
                settingsHolder2.switchCompatImportant.setChecked(presenter.getCompatImportant());

                // Each listener sends both switch states, the new value of its own switch and the
                // current value of the other, so the presenter always receives the full pair.
                settingsHolder2.switchCompatUrgent.setOnCheckedChangeListener((buttonView, isChecked) ->
                        presenter.pushTokens(isChecked, settingsHolder2.switchCompatImportant.isChecked()));

                settingsHolder2.switchCompatImportant.setOnCheckedChangeListener((buttonView, isChecked) ->
                        presenter.pushTokens(settingsHolder2.switchCompatUrgent.isChecked(), isChecked));
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Stub mode: every position from 3 on is a plain news placeholder, however many rows
        // getItemCount reports.
        if (topNews == null || themeOfTheDay == null) {
            if (position == 0)
                return HEADER_STUB;
            else if (position == 1)
                return LINE_INDICATORS_STUB;
            else if (position == 2)
                return TOP_NEWS_PICTURE_STUB;
            else return TOP_NEWS_STUB;
        } else {
            // items after the banner at position 6 are shifted by one
            if (position == 0)
                return HEADER;
            else if (position == 1)
                return LINE_INDICATORS;
            else if (position == 6)
                return BANNER;
            else if (position > 1 && position < (((position < 6) ? 2 : 3) + (topNews != null ? topNews.size() : 0)))
                return TOP_NEWS;
            else if (position < (((position < 6) ? 2 : 3) + (topNews != null ? topNews.size() : 0)) ||
                    position < (((position < 6) ? 2 : 3) + (topNews != null ? topNews.size() : 0) +
                            (themeOfTheDay != null ? themeOfTheDay.size() : 0)))
                return THEME_OF_THE_DAY;
            else if (position == (2 + 1 + themeOfTheDay.size() + topNews.size()))
                return SETTINGS_FIRST;
            else
                return SETTINGS_SECOND;
        }
    }

    @Override
    public int getItemCount() {
        // Eight rows stand in for top news while that list is null, giving the stub feed its
        // length.
        int count = 8;
        if (topNews != null) {
            count = topNews.size();
        }
        // Adds the header and indicator rows; the next line adds the banner.
        count = count + 2;
        count = count + 1;
        count = count + (themeOfTheDay != null ? themeOfTheDay.size() : 0);
        // Adds the SETTINGS_FIRST row; the settings list size then adds SETTINGS_SECOND rows.
        // Example: 5 top news, 3 theme items and 1 setting give 5 + 2 + 1 + 3 + 1 + 1 = 13 rows,
        // the last at position 12.
        count = count + 1;
        count = count + (settings != null ? settings.size() : 0);
        return count;
    }

    /**
     * Changes only the flag; a settings row already on screen is updated only when it is bound
     * again.
     */
    public void setVisible() {
        flag = true;
    }

    public void setInvisible() {
        flag = false;
    }

    public void setIndicators(List<KeyIndicatorsModelWrapper> indicators) {
        this.indicators = indicators;
    }

    public void setSettings(List<Object> settings) {
        this.settings = settings;
    }

    /**
     * Setting this and setThemeOfTheDay to non-null values switches the adapter out of stub mode;
     * holders already created stay as they are until the RecyclerView is told to rebuild them.
     */
    public void setTopNews(List<Item> topNews) {
        this.topNews = topNews;
    }

    public void setThemeOfTheDay(List<Item> themeOfTheDay) {
        this.themeOfTheDay = themeOfTheDay;
    }

    private class HeaderHolder extends RecyclerView.ViewHolder {
        TextView headerDate;

        /**
         * The date is formatted once when the holder is created, in the default locale, and the
         * first letter is upper-cased because some locales give the day name in lower case; a
         * holder kept across midnight still shows the earlier day.
         */
        HeaderHolder(View itemView) {
            super(itemView);
            headerDate = (TextView) itemView.findViewById(R.id.header_date);
            SimpleDateFormat sdf = new SimpleDateFormat("EEEE, dd MMMM");
            String currentDate = sdf.format(new Date());
            String currentDateFirstUpperChar = currentDate.substring(0, 1).toUpperCase() + currentDate.substring(1);
            headerDate.setText(currentDateFirstUpperChar);
        }
    }

    class LineIndicatorHolder extends RecyclerView.ViewHolder {
        LinearLayout layout_usd;
        LinearLayout layout_eur;
        LinearLayout layout_brent;
        RelativeLayout layout_more;
        TextView usdValue;
        TextView eurValue;
        TextView brentValue;
        TextView usdDate;
        TextView eurDate;
        TextView brentDate;

        /**
         * Each cell's click opens the presenter's bottom sheet for the matching TYPE, and the
         * extra layout opens the MORE sheet; these listeners do not depend on bound data.
         */
        LineIndicatorHolder(View itemView) {
            super(itemView);
            layout_usd = (LinearLayout) itemView.findViewById(R.id.layout_usd);
            layout_eur = (LinearLayout) itemView.findViewById(R.id.layout_eur);
            layout_brent = (LinearLayout) itemView.findViewById(R.id.layout_brent);
            layout_more = (RelativeLayout) itemView.findViewById(R.id.layout_more);
            usdValue = (TextView) itemView.findViewById(R.id.usd_value);
            eurValue = (TextView) itemView.findViewById(R.id.eur_value);
            brentValue = (TextView) itemView.findViewById(R.id.brent_value);
            layout_usd.setOnClickListener((View v) -> presenter.showBottomSheet(TYPE.USDRUB));
            layout_eur.setOnClickListener((View v) -> presenter.showBottomSheet(TYPE.EURRUB));
            layout_brent.setOnClickListener((View v) -> presenter.showBottomSheet(TYPE.BRENT));
            layout_more.setOnClickListener((View v) -> presenter.showBottomSheet(TYPE.MORE));
            usdDate = (TextView) itemView.findViewById(R.id.usd_date);
            eurDate = (TextView) itemView.findViewById(R.id.eur_date);
            brentDate = (TextView) itemView.findViewById(R.id.brent_date);
        }
    }

    class TopNewsHolder extends RecyclerView.ViewHolder {
        TextView titleTextView;
        TextView bodyTextView;
        TextView categoryTextView;
        ImageView imagePhoto;
        ImageView imageVideo;
        ImageView imageMain;
        int position;

        TopNewsHolder(View itemView) {
            super(itemView);
            // The index is worked out at click time from getAdapterPosition, with the same offset
            // as onBindViewHolder, and reported with the event before the item is handed to the
            // presenter.
            itemView.setOnClickListener((View v) -> {
                int adapterPosition = getAdapterPosition();
                // NO_POSITION is returned while the holder is not tied to a valid position, for
                // example during a layout change, so the click is ignored then.
                if (adapterPosition == RecyclerView.NO_POSITION) return;
                int position = adapterPosition - ((adapterPosition < 6) ? 2 : 3);
                HashMap<String, Object> params = new HashMap<String, Object>();
                params.put("index", position);
                YandexMetrica.reportEvent("newsClicked", params);
                presenter.onClick(topNews.get(position));
            });
            // Read in the constructor before any bind, so this is not a live position; the click
            // listener reads the position again when it runs.
            position = getAdapterPosition();
            titleTextView = (TextView) itemView.findViewById(R.id.top_news_header);
            bodyTextView = (TextView) itemView.findViewById(R.id.top_news_body);
            categoryTextView = (TextView) itemView.findViewById(R.id.top_news_category);
            imagePhoto = (ImageView) itemView.findViewById(R.id.top_news_photo);
            imageVideo = (ImageView) itemView.findViewById(R.id.top_news_video);
            imageMain = (ImageView) itemView.findViewById(R.id.top_news_image);
        }
    }

    class ThemeOfTheDayHolder extends RecyclerView.ViewHolder {
        TextView textView;
        View divider;
        ImageView image;

        ThemeOfTheDayHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener((View v) -> {
                int adapterPosition = getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) return;
                // Same mapping as the THEME_OF_THE_DAY bind: the offset and the topNews size are
                // removed to get the themeOfTheDay index.
                int position = adapterPosition - (adapterPosition < 6 ? 2 : 3) - topNews.size();
                HashMap<String, Object> params = new HashMap<>();
                params.put("index", position);
                YandexMetrica.reportEvent("topicClicked", params);
                presenter.onClick(themeOfTheDay.get(position));
            });
            image = (ImageView) itemView.findViewById(R.id.theme_of_the_day_image);
            textView = (TextView) itemView.findViewById(R.id.theme_of_the_day_header);
            divider = (View) itemView.findViewById(R.id.divider_top);
        }
    }

    private class SettingsHolder extends RecyclerView.ViewHolder {
        TextView text_with_link;
        SettingsHolder(View itemView) {
            super(itemView);
            text_with_link = (TextView) itemView.findViewById(R.id.text_link);
        }
    }

    class SettingsHolderSecond extends RecyclerView.ViewHolder {
        LinearLayout view;
        LinearLayout send_mail;
        SwitchCompat switchCompatUrgent;
        SwitchCompat switchCompatImportant;

        /**
         * Holds the hidden section that the flag reveals, the mail button and the two push
         * switches that onBindViewHolder wires to the presenter.
         */
        SettingsHolderSecond(View itemView) {
            super(itemView);
            view = (LinearLayout) itemView.findViewById(R.id.test);
            send_mail = (LinearLayout) itemView.findViewById(R.id.send_mail);
            switchCompatImportant = (SwitchCompat) itemView.findViewById(R.id.switcher_important);
            switchCompatUrgent = (SwitchCompat) itemView.findViewById(R.id.switcher_urgent);
        }
    }

    private class BannerHolder extends RecyclerView.ViewHolder {
        private PublisherAdView adView;
        private View divider;

        BannerHolder(View itemView) {
            super(itemView);

            adView = (PublisherAdView) itemView.findViewById(R.id.adView);
            divider = (View) itemView.findViewById(R.id.divider);
            // The ad is requested once, when the holder is created; binding a recycled banner
            // holder does not request it again.
            PublisherAdRequest adRequest = new PublisherAdRequest.Builder().addCustomTargeting("domain", "app_rbc_ru").build();
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    divider.setVisibility(View.GONE);
                    adView.setVisibility(View.GONE);
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }

                @Override
                public void onAdLoaded() {
                    // On success both views are made visible, which also undoes an earlier failure
                    // on the same holder.
                    super.onAdLoaded();
                    divider.setVisibility(View.VISIBLE);
                    adView.setVisibility(View.VISIBLE);
                }
            });
            adView.loadAd(adRequest);
        }
    }

    /**
     * Only shows a placeholder layout; onBindViewHolder has no case for it.
     */
    private class StubHolder extends RecyclerView.ViewHolder {
        public StubHolder(View itemView) {
            super(itemView);
        }
    }
}

/*
 * Feeds a tablet news list from two item lists plus one trailing settings row, or from placeholder
 * stub rows while either list is still null. getItemViewType maps each position to a view type,
 * onCreateViewHolder inflates the layout for that type, and onBindViewHolder fills the matching
 * holder. The presenter is shared by all holders: it handles item clicks, supplies the stored
 * notification switch states and receives switch changes. The setters only swap the lists, so the
 * owner has to trigger a refresh afterwards for the new layout to show.
 */
package ru.valvario.news.starter.common.adapters;

import android.content.Intent;
import android.graphics.Color;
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.yandex.metrica.YandexMetrica;

import java.util.HashMap;
import java.util.List;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.model.main_page.Item;
import ru.valvario.news.starter.presenter.main_screen.IStripFragmentPresenter;

public class NewsAdapterTablet extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Serves item clicks, the starting switch states and switch changes, for every holder this
     * adapter creates.
     */
    private IStripFragmentPresenter presenter;
    private List<Item> topNews;
    private List<Item> themeOfTheDay;

    /**
     * View type ids for the loaded layout; they and the two stub ids below must stay distinct,
     * because getItemViewType and both switch statements tell rows apart by them alone.
     */
    private final int TOP_NEWS = 2;
    private final int THEME_OF_THE_DAY = 3;
    private final int SETTINGS = 4;

    private final int TOP_NEWS_PICTURE_STUB = 7;
    private final int TOP_NEWS_STUB = 8;


    public NewsAdapterTablet(List<Item> topNews, List<Item> themeOfTheDay, IStripFragmentPresenter presenter) {
        this.topNews = topNews;
        this.themeOfTheDay = themeOfTheDay;
        this.presenter = presenter;
    }


    public NewsAdapterTablet(IStripFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null when viewType does not belong to the branch chosen by the current list state.
        RecyclerView.ViewHolder holder = null;
        View v;
        // Uses the same null test as getItemViewType, so a real row type only ever reaches the
        // first switch and a stub type only ever reaches the second.
        if (topNews != null && themeOfTheDay != null){
            switch (viewType) {
                case TOP_NEWS:
                    v = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_top_news_tablet, parent, false);
                    holder = new TopNewsHolder(v);
                    break;

                case THEME_OF_THE_DAY:
                    v = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_theme_of_the_day_tablet, parent, false);
                    holder = new ThemeOfTheDayHolder(v);
                    break;


                case SETTINGS:
                    v = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_settings_tablet, parent, false);
                    holder = new SettingsHolder(v);
                    break;
            }
        } else {
            switch (viewType) {
                case TOP_NEWS_PICTURE_STUB:
                    v = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_top_news_picture_stub_tablet, parent, false);
                    holder = new StubHolder(v);
                    break;

                case TOP_NEWS_STUB:
                    v = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_top_news_stub_tablet, parent, false);
                    holder = new StubHolder(v);
                    break;
            }
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final int type = holder.getItemViewType();
        switch (type) {
            case TOP_NEWS: {

                final TopNewsHolder topNewsHolder = (TopNewsHolder) holder;
                // Top news rows start at position 0, so the adapter position indexes topNews
                // directly.
                final int i = position;

                topNewsHolder.titleTextView.setText(topNews.get(i).getTitle() == null ? "" : topNews.get(i).getTitle());
                topNewsHolder.bodyTextView.setText(topNews.get(i).getAnons() == null ? "" : topNews.get(i).getAnons());
                topNewsHolder.categoryTextView.setText(topNews.get(i).getCategory() == null ? "" : topNews.get(i).getCategory().toUpperCase());
                topNewsHolder.imageVideo.setVisibility(topNews.get(i).getHasVideo() ? View.VISIBLE : View.GONE);
                topNewsHolder.imagePhoto.setVisibility(topNews.get(i).getHasPhoto() ? View.VISIBLE : View.GONE);
                // The first top story gets a large headline (46dp title, 22dp body), shows
                // linearLayout and hides the top divider. Holders are recycled between positions,
                // so the other branch has to undo each of these changes and reset the text sizes.
                if (i == 0) {
                    topNewsHolder.linearLayout.setVisibility(View.VISIBLE);
                    topNewsHolder.titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 46);
                    topNewsHolder.bodyTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
                    topNewsHolder.divider_top.setVisibility(View.GONE);
                } else {
                    if(topNewsHolder.divider_top.getVisibility() == View.GONE) {
                        topNewsHolder.divider_top.setVisibility(View.VISIBLE);
                    }
                    if(topNewsHolder.linearLayout.getVisibility() == View.VISIBLE) {
                        topNewsHolder.linearLayout.setVisibility(View.GONE);
                    }

                    topNewsHolder.titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
                    topNewsHolder.bodyTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                }
                break;
            }
            case THEME_OF_THE_DAY:

                ThemeOfTheDayHolder themeOfTheDayHolder = (ThemeOfTheDayHolder) holder;
                // Theme rows follow the top news, so the offset is removed: with 5 top news items,
                // position 6 gives theme index 1.
                final int j = position - topNews.size();
                final float scale = themeOfTheDayHolder.image.getResources().getDisplayMetrics().density;

                themeOfTheDayHolder.textView.setText(themeOfTheDay.get(j).getTitle());

                // Only the first theme row acts as a header: it gets the tinted divider, centered
                // 29dp text and, when it has a photo URL, the loaded image.
                if (j == 0) {
                    themeOfTheDayHolder.divider.setBackgroundColor(Color.parseColor("#50c2b1af"));           //Sets a line color under "Theme of the day"
                    themeOfTheDayHolder.textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 29);
                    themeOfTheDayHolder.textView.setGravity(Gravity.CENTER_VERTICAL);
                    setMargins(themeOfTheDayHolder.divider, 0, 0, 0, 0);
                    // With no photo URL the image is left as it was, so a recycled holder keeps
                    // its previous visibility and picture.
                    if (themeOfTheDay.get(j).getPhotoUrl() != null) {                                                                                 //Sets image to header
                        Glide.with(themeOfTheDayHolder.image.getContext())
                                .load(themeOfTheDay.get(j).getPhotoUrl())
                                .placeholder(R.drawable.placeholder_grey)
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .into(themeOfTheDayHolder.image);
                        if (themeOfTheDayHolder.image.getVisibility() != View.VISIBLE) {
                            themeOfTheDayHolder.image.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // Non-header rows hide the image and indent the divider by 16dp on both sides,
                    // which undoes any header styling left from an earlier bind of this holder.
                    themeOfTheDayHolder.divider.setBackgroundColor(Color.parseColor("#000000"));
                    themeOfTheDayHolder.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
                    if (themeOfTheDayHolder.image.getVisibility() != View.GONE) {
                        themeOfTheDayHolder.image.setVisibility(View.GONE);
                    }
                    // Converts 16dp to whole pixels, rounding half up: at density 2.0, 16 * 2.0 +
                    // 0.5 = 32.5, which is cast to 32.
                    final int pixels = (int) (16 * scale + 0.5f);
                    setMargins(themeOfTheDayHolder.divider, pixels, 0, pixels, 0);
                    if (themeOfTheDayHolder.divider.getVisibility() == View.GONE) {
                        themeOfTheDayHolder.divider.setVisibility(View.VISIBLE);
                    }
                }
                break;

            case SETTINGS:

                final SettingsHolder settingsHolder = (SettingsHolder) holder;

                final String stringWithLink = "Последние новостные тренды, комментарии экспертов, расследования и аналитику смотрите на <a href=\"http://www.news.example\"><font color=\"#00a682\">мобильной версии сайта Вестник</font></a>. Включите уведомления, чтобы первыми узнавать о главных событиях.";

                // Html.fromHtml turns the anchor and font tags into spans, so the text carries a
                // URLSpan and a color span.
                final Spannable s = (Spannable) Html.fromHtml(stringWithLink);
                // Each URLSpan gets an UnderlineSpan over the same range whose updateDrawState
                // turns underline off, so the link text is drawn in its font color only.
                for (final URLSpan u : s.getSpans(0, s.length(), URLSpan.class))
                {
                    s.setSpan(new UnderlineSpan()
                    {
                        public void updateDrawState(final TextPaint tp)
                        {
                            tp.setUnderlineText(false);
                        }
                    }, s.getSpanStart(u), s.getSpanEnd(u), 0);
                }
                settingsHolder.text_with_link.setText(s);
                // Without LinkMovementMethod the URLSpan would be drawn but taps would not open
                // the link.
                settingsHolder.text_with_link.setMovementMethod(LinkMovementMethod.getInstance());

                // Reports an analytics event and then opens a chooser with a mailto SENDTO intent,
                // so that only apps which handle the mailto scheme are offered.
                settingsHolder.send_mail.setOnClickListener((view) -> {
                    YandexMetrica.reportEvent("EmailOpened");
                    final Intent emailIntent = new Intent(Intent.ACTION_SENDTO,
                            Uri.fromParts("mailto", "apps@mail.example", null));
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Письмо от пользователя \"Вестник Главное\"");
                    settingsHolder.send_mail.getContext().startActivity(Intent.createChooser(emailIntent, "Отправить письмо..."));

                });

                // Both switches show the presenter's stored states each time the row is bound.
                settingsHolder.switchCompatUrgent.setChecked(presenter.getCompatUrgent());
                settingsHolder.switchCompatImportant.setChecked(presenter.getCompatImportant());

                // Each listener sends both flags to the presenter, reading the other switch's
                // current state, so the presenter always gets the full pair and never a single
                // flag.
                settingsHolder.switchCompatUrgent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        presenter.pushTokens(b, settingsHolder.switchCompatImportant.isChecked());
                    }
                });

                settingsHolder.switchCompatImportant.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        presenter.pushTokens(settingsHolder.switchCompatUrgent.isChecked(), b);
                    }
                });

                break;
        }
    }

    /**
     * Changes the margins only when the view's layout params support margins, and in that case
     * requests a new layout. Otherwise it does nothing.
     */
    public static void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * Positions are laid out as top news, then theme rows, then one settings row. With 5 top news
     * and 3 theme items, positions 0–4 are TOP_NEWS, 5–7 THEME_OF_THE_DAY and 8 SETTINGS. If
     * either list is null, position 0 is the picture stub and every other position is a text stub.
     */
    @Override
    public int getItemViewType(int position) {
        return (topNews != null && themeOfTheDay != null) ?
                ((position < (topNews != null ? topNews.size() : 0)) ?
                        TOP_NEWS : (((position >= (topNews != null ? topNews.size() : 0))) &&
                        (position < (topNews != null ? topNews.size() : 0) + (themeOfTheDay != null ? themeOfTheDay.size() : 0))) ?
                        THEME_OF_THE_DAY : SETTINGS) : position == 0 ? TOP_NEWS_PICTURE_STUB : TOP_NEWS_STUB;
    }

    /**
     * Adds one for the settings row. When both lists are null this gives 9 + 0 + 1 = 10 rows,
     * which are drawn as one picture stub and nine text stubs.
     */
    @Override
    public int getItemCount() {
        return (topNews != null ? topNews.size() : 9) + (themeOfTheDay != null ? themeOfTheDay.size() : 0) + 1;
    }

    class TopNewsHolder extends RecyclerView.ViewHolder {
        TextView titleTextView;
        TextView bodyTextView;
        TextView categoryTextView;
        ImageView imagePhoto;
        ImageView imageVideo;
        ImageView imageMain;
        LinearLayout linearLayout;
        View divider_top;
        int position;

        TopNewsHolder(View itemView) {
            super(itemView);

            // Reads the position when the tap happens, not at bind time, and ignores taps while
            // the holder has no position, for example during removal. The index goes to analytics
            // and the item goes to the presenter.
            itemView.setOnClickListener((view) -> {
                final int i = getAdapterPosition();
                if (i == RecyclerView.NO_POSITION) return;
                final HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("index", i);
                YandexMetrica.reportEvent("newsClicked", hashMap);
                presenter.onClick(topNews.get(i));
            });

            position = getAdapterPosition();
            titleTextView = itemView.findViewById(R.id.top_news_header);
            bodyTextView = itemView.findViewById(R.id.top_news_body);
            categoryTextView = itemView.findViewById(R.id.top_news_category);
            imagePhoto = itemView.findViewById(R.id.top_news_photo);
            imageVideo = itemView.findViewById(R.id.top_news_video);
            imageMain = itemView.findViewById(R.id.top_news_image);
            linearLayout = itemView.findViewById(R.id.linearLayout);
            divider_top = itemView.findViewById(R.id.divider_top);
        }
    }

    private class StubHolder extends RecyclerView.ViewHolder {

        public StubHolder(View itemView) {
            super(itemView);
        }
    }

    class ThemeOfTheDayHolder extends RecyclerView.ViewHolder {
        TextView textView;
        View divider;
        ImageView image;

        ThemeOfTheDayHolder(View itemView) {
            super(itemView);

            // Turns the adapter position back into a theme list index by subtracting the top news
            // count, the same offset used when binding.
            itemView.setOnClickListener((view) -> {
                final int adapterPosition = getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) return;
                final int i = adapterPosition - topNews.size();
                final HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("index", i);
                YandexMetrica.reportEvent("topicClicked", hashMap);
                presenter.onClick(themeOfTheDay.get(i));
            });

            image = itemView.findViewById(R.id.theme_of_the_day_image);
            textView = itemView.findViewById(R.id.theme_of_the_day_header);
            divider = itemView.findViewById(R.id.divider_top);
        }

    }

    class SettingsHolder extends RecyclerView.ViewHolder {
        TextView text_with_link;
        RelativeLayout send_mail;
        SwitchCompat switchCompatImportant;
        SwitchCompat switchCompatUrgent;

        SettingsHolder(View itemView) {
            super(itemView);

            text_with_link = itemView.findViewById(R.id.text_link);
            send_mail = itemView.findViewById(R.id.send_mail);
            switchCompatImportant = itemView.findViewById(R.id.switcher_important);
            switchCompatUrgent = itemView.findViewById(R.id.switcher_urgent);
        }
    }

    /**
     * Only replaces the reference. Row types and count change only after the adapter is notified.
     */
    public void setTopNews(List<Item> topNews) {
        this.topNews = topNews;
    }

    public void setThemeOfTheDay(List<Item> themeOfTheDay) {
        this.themeOfTheDay = themeOfTheDay;
    }
}

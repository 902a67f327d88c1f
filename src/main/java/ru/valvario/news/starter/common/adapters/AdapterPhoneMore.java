/*
 * Binds a fixed-layout list of currency quotes and market indicators from a ValueChangeData array
 * to a RecyclerView. getItemViewType maps each position to a header, a first-style row or a
 * second-style row, and onCreateViewHolder inflates the matching layout. onBindViewHolder fills
 * labels and dividers by hard-coded position and reads value, change and time from the array.
 * Because two header rows sit inside the list, rows 1–8 read data[position - 1] and rows 10–15
 * read data[position - 2]. Each change string is parsed to a number only to choose its text color
 * in toColorTextView.
 */
package ru.valvario.news.starter.common.adapters;

import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.model.indicators.data_model.key_indicators.ValueChangeData;

public class AdapterPhoneMore extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and tested in onCreateViewHolder and
     * onBindViewHolder; the three values must stay distinct.
     */
    private static final int HEADER = 1;
    private static final int ITEM_TYPE_1 = 2;
    private static final int ITEM_TYPE_2 = 3;
    /**
     * Quote rows in display order, without the headers, and replaced wholesale by setData. Bound
     * positions run up to 15, which reads data[13], so a full list needs at least 14 entries.
     */
    private ValueChangeData[] data;

    /**
     * Keeps the given array reference as it is.
     */
    public AdapterPhoneMore(ValueChangeData[] data) {
        this.data = data;
    }

    /**
     * Runs once per new holder; the view type, not the position, decides the layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // item_test is used for headers, item_test_1 for first-style rows and item_test_2 for
        // second-style rows. getItemViewType yields only these three codes, so the trailing null
        // branch is not reached.
        return (viewType == HEADER)
                ? new TestHolderHeader(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_test, parent, false))
                : (viewType == ITEM_TYPE_1)
                ? new TestItemFirst(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_test_1, parent, false)) :
                (viewType == ITEM_TYPE_2)
                        ? new TestItemSecond(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_test_2, parent, false)) : null;
    }

    /**
     * Dividers, labels and colors are set again at each bind because RecyclerView reuses holders.
     * A holder last bound at another position would otherwise keep that row's state.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Branches on the holder's own view type, which getItemViewType chose for this position,
        // so each cast below matches its holder class.
        if (holder.getItemViewType() == HEADER) {
            TestHolderHeader h = (TestHolderHeader) holder;
            // Only positions 0 and 9 are headers, so one of these two labels always applies.
            if (position == 0) {
                h.title.setText("Валюты");
            } else if (position == 9) {
                h.title.setText("Индикаторы рынка");
            }
        } else if (holder.getItemViewType() == ITEM_TYPE_1) {
            TestItemFirst h = (TestItemFirst) holder;
            // Positions 2 and 5 show the long divider; positions 4 and 7 show the short one
            // instead.
            if (position == 2) {
                h.shortDivider.setVisibility(View.GONE);
                h.longDivider.setVisibility(View.VISIBLE);
                h.currency.setText("EUR");
            } else if (position == 4) {
                h.shortDivider.setVisibility(View.VISIBLE);
                h.longDivider.setVisibility(View.GONE);
                h.currency.setText("EUR");
            } else if (position == 5) {
                h.shortDivider.setVisibility(View.GONE);
                h.longDivider.setVisibility(View.VISIBLE);
                h.currency.setText("GBP");
            } else if (position == 7) {
                h.shortDivider.setVisibility(View.VISIBLE);
                h.longDivider.setVisibility(View.GONE);
                h.currency.setText("EUR");
            }
            // Only the header at position 0 comes before these rows, hence the shift of one:
            // position 4 reads data[3].
            h.value.setText(data[position - 1].getValue());
            h.chg.setText(data[position - 1].getChg());
            h.time.setText(data[position - 1].getTime());
            // Position 2 keeps black change text without parsing; the other first-style rows are
            // colored by sign.
            if (position != 2) {
                try {
                    // An empty change becomes "0.00" and gets the neutral color. Commas become
                    // dots and the U+2212 minus sign becomes an ASCII hyphen, so Double.valueOf
                    // accepts the text. Example: "−1,25" → "-1.25" → -1.25 → negative_color.
                    toColorTextView(
                            h.chg,
                            Double.valueOf(
                                    data[position - 1].getChg().equals("") ? "0.00" : data[position - 1].getChg().replaceAll(",", ".").replaceAll("\u2212", "-")
                            )
                    );

                } catch (Exception e) {
                    // Unparseable text falls back to black, and the exception goes to Crashlytics
                    // instead of breaking the bind.
                    h.chg.setTextColor(Color.BLACK);
                    Crashlytics.logException(e);
                }
            } else {
                h.chg.setTextColor(Color.BLACK);
            }

        } else if (holder.getItemViewType() == ITEM_TYPE_2) {
            TestItemSecond h = (TestItemSecond) holder;
            // Reset to black at each bind because positions 8 and above turn the currency label
            // white, and a reused holder would keep that color.
            h.currency.setTextColor(Color.parseColor("#000000"));
            // Position 1 reads data[0] and, like position 2, shows its change in black without
            // parsing.
            if (position == 1) {
                h.title.setText("Нал.");
                h.currency.setText("USD");
                h.shortDivider.setVisibility(View.VISIBLE);
                h.longDivider.setVisibility(View.GONE);
                h.value.setText(String.valueOf(data[position - 1].getValue()));
                h.chg.setText(String.valueOf(data[position - 1].getChg()));
                h.time.setText(data[position - 1].getTime());
                h.chg.setTextColor(Color.BLACK);
            } else if (position == 3) {
                h.title.setText("Бирж.");
                h.currency.setText("USD");
                h.shortDivider.setVisibility(View.VISIBLE);
                h.longDivider.setVisibility(View.GONE);
                h.value.setText(String.valueOf(data[position - 1].getValue()));
                h.chg.setText(String.valueOf(data[position - 1].getChg()));
                h.time.setText(data[position - 1].getTime());
                try {
                    toColorTextView(
                            h.chg,
                            Double.valueOf(
                                    data[position - 1].getChg().equals("") ? "0.00" : data[position - 1].getChg().replaceAll(",", ".").replaceAll("\u2212", "-")
                            )
                    );
                } catch (Exception e) {
                    h.chg.setTextColor(Color.BLACK);
                    Crashlytics.logException(e);
                }
            } else if (position == 6) {
                h.title.setText("ЦБ.");
                h.currency.setText("USD");
                h.shortDivider.setVisibility(View.VISIBLE);
                h.longDivider.setVisibility(View.GONE);
                h.value.setText(String.valueOf(data[position - 1].getValue()));
                h.chg.setText(String.valueOf(data[position - 1].getChg()));
                h.time.setText(data[position - 1].getTime());
                try {
                    toColorTextView(
                            h.chg,
                            Double.valueOf(
                                    data[position - 1].getChg().equals("") ? "0.00" : data[position - 1].getChg().replaceAll(",", ".").replaceAll("\u2212", "-")
                            )
                    );
                } catch (Exception e) {
                    h.chg.setTextColor(Color.BLACK);
                    Crashlytics.logException(e);

                }

            } else if (position == 8) {
                // Follows the same pattern as rows 3 and 6, reading data[7], but with the long
                // divider and a white currency label.
                h.title.setText("EUR/USD");
                h.currency.setText("USD");
                h.currency.setTextColor(Color.parseColor("#FFFFFF"));
                h.shortDivider.setVisibility(View.GONE);
                h.longDivider.setVisibility(View.VISIBLE);
                h.value.setText(String.valueOf(data[position - 1].getValue()));
                h.chg.setText(String.valueOf(data[position - 1].getChg()));
                h.time.setText(data[position - 1].getTime());
                try {
                    toColorTextView(
                            h.chg,
                            Double.valueOf(
                                    data[position - 1].getChg().equals("") ? "0.00" : data[position - 1].getChg().replaceAll(",", ".").replaceAll("\u2212", "-")
                            )
                    );
                } catch (Exception e) {
                    h.chg.setTextColor(Color.BLACK);
                    Crashlytics.logException(e);
                }
            } else if (position == 10) {
                // Rows after the second header at position 9 are shifted by two: position 10 reads
                // data[8] and position 15 reads data[13].
                h.title.setText("ММВБ");
                h.currency.setText("USD");
                h.currency.setTextColor(Color.parseColor("#FFFFFF"));
                h.shortDivider.setVisibility(View.GONE);
                h.longDivider.setVisibility(View.VISIBLE);
                h.value.setText(String.valueOf(data[position - 2].getValue()));
                h.chg.setText(String.valueOf(data[position - 2].getChg()));
                h.time.setText(data[position - 2].getTime());
                try {
                    // Besides the comma and minus replacements, these rows cut the string at the
                    // original change length minus one. Each replacement swaps one character for
                    // one, so exactly the final character is dropped. Example: "2,10%" → "2.10%" →
                    // "2.10" → 2.1 → positive_color. An empty change skips the cut and parses as
                    // 0.00.
                    toColorTextView(
                            h.chg,
                            Double.valueOf(
                                    data[position - 2].getChg().equals("") ? "0.00" : data[position - 2].getChg().replaceAll(",", ".").replaceAll("\u2212", "-").substring(0, data[position - 2].getChg().length() - 1)
                            )
                    );
                } catch (Exception e) {
                    h.chg.setTextColor(Color.BLACK);
                    Crashlytics.logException(e);
                }
            } else if (position == 11) {
                h.title.setText("РТС");
                h.currency.setText("USD");
                h.currency.setTextColor(Color.parseColor("#FFFFFF"));
                h.shortDivider.setVisibility(View.GONE);
                h.longDivider.setVisibility(View.VISIBLE);
                h.value.setText(String.valueOf(data[position - 2].getValue()));
                h.chg.setText(String.valueOf(data[position - 2].getChg()));
                h.time.setText(data[position - 2].getTime());
                try {
                    toColorTextView(
                            h.chg,
                            Double.valueOf(
                                    data[position - 2].getChg().equals("") ? "0.00" : data[position - 2].getChg().replaceAll(",", ".").replaceAll("\u2212", "-").substring(0, data[position - 2].getChg().length() - 1)
                            )
                    );
                } catch (Exception e) {
                    h.chg.setTextColor(Color.BLACK);
                    Crashlytics.logException(e);
                }

            } else if (position == 12) {
                h.title.setText("BRENT");
                h.currency.setText("USD");
                h.currency.setTextColor(Color.parseColor("#FFFFFF"));
                h.shortDivider.setVisibility(View.GONE);
                h.longDivider.setVisibility(View.VISIBLE);
                h.value.setText(String.valueOf(data[position - 2].getValue()));
                h.chg.setText(String.valueOf(data[position - 2].getChg()));
                h.time.setText(data[position - 2].getTime());
                try {
                    toColorTextView(
                            h.chg,
                            Double.valueOf(
                                    data[position - 2].getChg().equals("") ? "0.00" : data[position - 2].getChg().replaceAll(",", ".").replaceAll("\u2212", "-").substring(0, data[position - 2].getChg().length() - 1)
                            )
                    );
                } catch (Exception e) {
                    h.chg.setTextColor(Color.BLACK);
                    Crashlytics.logException(e);
                }

            } else if (position == 13) {
                h.title.setText("DIJA");
                h.currency.setText("USD");
                h.currency.setTextColor(Color.parseColor("#FFFFFF"));
                h.shortDivider.setVisibility(View.GONE);
                h.longDivider.setVisibility(View.VISIBLE);
                h.value.setText(String.valueOf(data[position - 2].getValue()));
                h.chg.setText(String.valueOf(data[position - 2].getChg()));
                h.time.setText(data[position - 2].getTime());
                try {
                    toColorTextView(
                            h.chg,
                            Double.valueOf(
                                    data[position - 2].getChg().equals("") ? "0.00" : data[position - 2].getChg().replaceAll(",", ".").replaceAll("\u2212", "-").substring(0, data[position - 2].getChg().length() - 1)
                            )
                    );
                } catch (Exception e) {
                    h.chg.setTextColor(Color.BLACK);
                    Crashlytics.logException(e);
                }

            } else if (position == 14) {
                h.title.setText("NASDAQ");
                h.currency.setText("USD");
                h.currency.setTextColor(Color.parseColor("#FFFFFF"));
                h.shortDivider.setVisibility(View.GONE);
                h.longDivider.setVisibility(View.VISIBLE);
                h.value.setText(String.valueOf(data[position - 2].getValue()));
                h.chg.setText(String.valueOf(data[position - 2].getChg()));
                h.time.setText(data[position - 2].getTime());
                try {
                    toColorTextView(
                            h.chg,
                            Double.valueOf(
                                    data[position - 2].getChg().equals("") ? "0.00" : data[position - 2].getChg().replaceAll(",", ".").replaceAll("\u2212", "-").substring(0, data[position - 2].getChg().length() - 1)
                            )
                    );
                } catch (Exception e) {
                    h.chg.setTextColor(Color.BLACK);
                    Crashlytics.logException(e);
                }

            } else if (position == 15) {
                h.title.setText("FTSE");
                h.currency.setText("USD");
                h.currency.setTextColor(Color.parseColor("#FFFFFF"));
                h.shortDivider.setVisibility(View.GONE);
                h.longDivider.setVisibility(View.VISIBLE);
                h.value.setText(String.valueOf(data[position - 2].getValue()));
                h.chg.setText(String.valueOf(data[position - 2].getChg()));
                h.time.setText(data[position - 2].getTime());
                try {
                    toColorTextView(
                            h.chg,
                            Double.valueOf(
                                    data[position - 2].getChg().equals("") ? "0.00" : data[position - 2].getChg().replaceAll(",", ".").replaceAll("\u2212", "-").substring(0, data[position - 2].getChg().length() - 1)
                            )
                    );
                } catch (Exception e) {
                    h.chg.setTextColor(Color.BLACK);
                    Crashlytics.logException(e);
                }

            }

        }
    }

    /**
     * The layout is fixed: 0 and 9 are headers, 2, 4, 5 and 7 are first-style rows, and every
     * other position is a second-style row.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0 || position == 9) {
            return HEADER;
        } else if (position == 2 || position == 4 || position == 5 || position == 7) {
            return ITEM_TYPE_1;
        } else return ITEM_TYPE_2;
    }

    @Override
    public int getItemCount() {
        // The two extra positions are the two header rows: 14 data entries give 16 positions, 0
        // through 15.
        return data.length + 2;
    }

    /**
     * Uses positive_color above zero, negative_color below zero and neutral_color at exactly zero.
     * A null value leaves the color unchanged, and any failure while loading the color is
     * swallowed.
     */
    private void toColorTextView(TextView textView, Double value) {
        try {
            if (value != null) {
                if (value > 0) {
                    textView.setTextColor(
                            textView.getContext().getResources().getColor(R.color.positive_color));
                } else if (value < 0) {
                    textView.setTextColor(
                            textView.getContext().getResources().getColor(R.color.negative_color));
                } else {
                    textView.setTextColor(
                            textView.getContext().getResources().getColor(R.color.neutral_color));
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Header holder; only its title text changes between positions 0 and 9.
     */
    private class TestHolderHeader extends RecyclerView.ViewHolder {

        TextView title;

        public TestHolderHeader(View itemView) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(R.id.title);
        }
    }

    /**
     * Holder for first-style rows, which have no title view, so the currency code is their only
     * label.
     */
    private class TestItemFirst extends RecyclerView.ViewHolder {

        TextView currency;
        View shortDivider;
        View longDivider;
        TextView value;
        TextView chg;
        TextView time;

        public TestItemFirst(View itemView) {
            super(itemView);
            this.currency = (TextView) itemView.findViewById(R.id.currency);
            this.shortDivider = itemView.findViewById(R.id.short_divider);
            this.longDivider = itemView.findViewById(R.id.long_divider);
            this.value = (TextView) itemView.findViewById(R.id.value);
            this.chg = (TextView) itemView.findViewById(R.id.chg);
            this.time = (TextView) itemView.findViewById(R.id.time);
        }
    }

    /**
     * Holder for second-style rows; unlike the first style it has a title, found by the title_tag
     * id.
     */
    private class TestItemSecond extends RecyclerView.ViewHolder {

        TextView title;
        TextView currency;
        View shortDivider;
        View longDivider;
        TextView value;
        TextView chg;
        TextView time;

        public TestItemSecond(View itemView) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(R.id.title_tag);
            this.currency = (TextView) itemView.findViewById(R.id.currency);
            this.shortDivider = itemView.findViewById(R.id.short_divider);
            this.longDivider = itemView.findViewById(R.id.long_divider);
            this.value = (TextView) itemView.findViewById(R.id.value);
            this.chg = (TextView) itemView.findViewById(R.id.chg);
            this.time = (TextView) itemView.findViewById(R.id.time);
        }
    }

    /**
     * Swaps the backing array without notifying the RecyclerView, so the list shows the new values
     * only after a separate notify call.
     */
    public void setData(ValueChangeData[] data) {
        this.data = data;
    }
}

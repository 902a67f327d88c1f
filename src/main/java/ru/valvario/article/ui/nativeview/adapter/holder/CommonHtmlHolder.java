/*
 * Binds one HTML text block of an article, with an optional picture, into a text view and an image
 * view, and makes the text flow around the picture. bind hides both views when the HTML has no
 * visible text. Otherwise it sets link-aware spannable text and, if the block has a picture, loads
 * it with Picasso. After a successful load, three steps run in order: scaleImage sizes the image
 * from its drawable, imageScaleComputing snaps that size to text lines, and onImageResizedFlow
 * indents the text beside it. The fields carry the image ratio and the line spacing between these
 * steps.
 */
package ru.valvario.article.ui.nativeview.adapter.holder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.text.Html;
import android.text.Layout;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.LeadingMarginSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import ru.valvario.article.R;
import ru.valvario.article.bodypart.CommonHtmlBodyPart;
import ru.valvario.article.ui.nativeview.adapter.NewsBlockAdapter;
import ru.valvario.article.ui.nativeview.model.CommonHtmlBlock;
import ru.valvario.article.utils.StringExtensionsKt;

public class CommonHtmlHolder extends RecyclerView.ViewHolder {

    private static final String TAG = "CommonHtmlHolder";
    private Context mContext;
    private TextView textView;
    private ImageView imageView;
    /**
     * Width-to-height ratio of the loaded drawable, set by scaleImage.
     */
    private float imageProportions;
    private double newImageWidth;
    /**
     * Line-spacing multiplier that turns text size into one line's pixel height, read once per
     * holder from a float dimen resource.
     */
    private float defaultLineSpacing;


    public CommonHtmlHolder(View view) {
        super(view);
        mContext = view.getContext();
        textView = (TextView) view.findViewById(R.id.body_html_text);
        imageView = (ImageView) view.findViewById(R.id.image_html);
        TypedValue out = new TypedValue();
        // The resource must hold a float value, because getFloat is only meaningful for that type.
        mContext.getResources().getValue(R.dimen.text_line_default_spacing, out, true);
        defaultLineSpacing = out.getFloat();
    }

    public void bind(CommonHtmlBlock block, NewsBlockAdapter.LinkSpanClickListener listener) {
        CommonHtmlBodyPart htmlBodyPart = (CommonHtmlBodyPart) block.getBodyPart();
        String html = htmlBodyPart.getBody();
        // Tags-only markup with no visible characters counts as empty, so the check strips tags
        // with fromHtml before trimming.
        if (html == null || Html.fromHtml(html).toString().trim().isEmpty()) {
            textView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
        } else {
            textView.setText(StringExtensionsKt.getSpannableWithUrlSpan(htmlBodyPart.getBody(), mContext.getResources().getColor(ru.valvario.core.resources.R.color.general_text_color), mContext.getResources().getColor(ru.valvario.core.resources.R.color.rbc_green), listener), TextView.BufferType.SPANNABLE);
            // Without LinkMovementMethod, the clickable URL spans in the text would not receive
            // taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            if (htmlBodyPart.getPicture() != null) {
                imageView.setVisibility(View.VISIBLE);
                Picasso.get()
                        .load(htmlBodyPart.getPicture().getCrop())
                        .noFade()
                        .centerInside()
                        .fit()
                        .placeholder(ru.valvario.core.resources.R.drawable.placeholder)
                        .into(imageView, new Callback() {

                            @Override
                            public void onSuccess() {
                                // The order matters: scaleImage writes layout params from the
                                // drawable, imageScaleComputing rescales those params, and
                                // onImageResizedFlow reads the final width and height.
                                scaleImage(imageView);
                                imageScaleComputing();
                                onImageResizedFlow();
                            }

                            @Override
                            public void onError(Exception e) {

                            }
                        });
            } else {
                // Cancels any load still pending from an earlier bind of this recycled holder, so
                // it cannot fill the hidden view or run the resize callback.
                Picasso.get().cancelRequest(imageView);
                imageView.setVisibility(View.GONE);
            }
            textView.setVisibility(View.VISIBLE);
        }
    }

    // Rescales the image so its height fits a whole number of text lines
    private void imageScaleComputing() {
        // Example: height 300 and text size 40 give 300/40 = 7.5, which rounds to 8, so 320; with
        // spacing 1.2 the factor is 320*1.2/300 = 1.28. The compound assignments cast back to int,
        // so height becomes 384 and width 360 becomes 460.
        float suitableHeight = Math.round((float) imageView.getLayoutParams().height / textView.getTextSize()) * textView.getTextSize();
        float magnitude = suitableHeight * defaultLineSpacing / imageView.getLayoutParams().height;
        imageView.getLayoutParams().height *= magnitude;
        imageView.getLayoutParams().width *= magnitude;
    }

    private void onImageFlow() {
        Log.v(TAG, "ImageView test: real width of the image before operations with text " + imageView.getDrawable().getIntrinsicWidth());
        int magnitude = (int) (imageView.getDrawable().getIntrinsicWidth() + (defaultLineSpacing - 1) * textView.getTextSize());
        int linesInImage = Math.round((float) imageView.getDrawable().getIntrinsicHeight() / (defaultLineSpacing * textView.getTextSize()));
        SpannableString spannableString = new SpannableString(textView.getText());
        spannableString.setSpan(new MyLeadingMarginSpan2(linesInImage, magnitude), 0, spannableString.length(), 0);
        textView.setText(spannableString);
    }

    // Indents the text lines next to the image so the text flows around it
    private void onImageResizedFlow() {
        int indentLeft = (int) mContext.getResources().getDimension(R.dimen.extended_news_layout_padding_left);
        int indentRight = (int) mContext.getResources().getDimension(R.dimen.extended_news_layout_padding_right);
        int currentDisplayWidth = displayWidth();
        // The margin is the image width plus a gap of half the text size, e.g. 460 + 20 = 480.
        int imageMagnitude = (int) (imageView.getLayoutParams().width + 0.5 * textView.getTextSize());
        // Estimates how many characters fit beside the image, taking half the text size as an
        // average character width.
        int charsPerLine = (int) ((currentDisplayWidth - indentLeft - indentRight - imageMagnitude) / (textView.getTextSize() * 0.5));
        // Example: height 384 / (1.2 * 40) = 8 lines beside the image.
        int linesInImage = Math.round((float) imageView.getLayoutParams().height / (defaultLineSpacing * textView.getTextSize()));
        SpannableString spannableString = new SpannableString(textView.getText());
        // Capped at the text length because setSpan with an end past the text throws
        // IndexOutOfBoundsException.
        int managableLength = Math.min(charsPerLine * linesInImage, spannableString.length());
        spannableString.setSpan(new MyLeadingMarginSpan2(linesInImage, imageMagnitude), 0, managableLength, 0);
        textView.setText(spannableString);
    }

    private void scaleImage(ImageView imageView) {
        // Uses integer division, so 1080 pixels gives a width of 360.
        int displayWidth = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        imageProportions = (float) imageView.getDrawable().getIntrinsicWidth() / imageView.getDrawable().getIntrinsicHeight();
        newImageWidth = displayWidth / 3;
        imageView.getLayoutParams().width = (int) newImageWidth;
        Log.v(TAG, "ImageView test: width after resizing is " +imageView.getLayoutParams().width);
        Log.v(TAG, "ImageView test: imageProportions is " +imageProportions);
        // Keeps the aspect ratio: an 800x600 drawable gives a ratio of 1.333, so width 360 gives
        // height 270.
        imageView.getLayoutParams().height = (int) ((float) imageView.getLayoutParams().width / imageProportions);
        Log.v(TAG, "ImageView test: height after resizing is " +imageView.getLayoutParams().height);
    }

    /**
     * Returns the default display's width in pixels.
     */
    private int displayWidth() {
        Display display = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.x;
    }

    /**
     * The first `lines` lines of the paragraph get the margin, since LeadingMarginSpan2 passes
     * first as true for that many lines; later lines use the full width.
     */
    class MyLeadingMarginSpan2 implements LeadingMarginSpan.LeadingMarginSpan2 {

        private int lines;
        private int margin;

        MyLeadingMarginSpan2(int lines, int margin) {
            this.margin = margin;
            this.lines = lines;
        }

        @Override
        public int getLeadingMargin(boolean first) {
            if (first) {
                return margin;
            } else {
                return 0;
            }
        }

        /**
         * Draws nothing; the margin stays empty space for the image beside it.
         */
        @Override
        public void drawLeadingMargin(Canvas c, Paint p, int x, int dir,
                                      int top, int baseline, int bottom,
                                      CharSequence text, int start, int end,
                                      boolean first, Layout layout) {
        }

        @Override
        public int getLeadingMarginLineCount() {
            return lines;
        }
    }
}

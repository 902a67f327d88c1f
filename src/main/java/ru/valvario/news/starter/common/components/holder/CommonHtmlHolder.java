/*
 * Binds an HTML body block to a text view and an optional picture, then wraps the first lines of
 * text beside the picture. Once Picasso reports the picture loaded, the image is sized to a third
 * of the display width and its height is snapped to a whole number of text lines. A leading margin
 * span is then laid over the opening characters so that those lines start to the right of the
 * image. The three steps share the image view's layout params, and each one reads what the
 * previous one wrote.
 */
package ru.valvario.news.starter.common.components.holder;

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

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.model.news.bodypart.CommonHtmlBodyPart;
import ru.valvario.news.starter.view.article.nativeview.CommonHtmlBlock;
import ru.valvario.news.starter.presenter.news_screen.adapter.NewsBlockAdapter;
import ru.valvario.news.starter.utils.StringUtils;

public class CommonHtmlHolder extends RecyclerView.ViewHolder {

    private static final String TAG = "CommonHtmlHolder";

    private Context mContext;
    private TextView textView;
    private ImageView imageView;
    /**
     * Line spacing multiplier, read from a dimen resource as a float. One line's height is
     * estimated as the text size times this factor.
     */
    private float defaultLineSpacing;
    /**
     * Set by scaleImage: the source width over its height, and the target width of a third of the
     * display.
     */
    private float imageProportions;
    private double newImageWidth;

    public CommonHtmlHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        textView = (TextView) itemView.findViewById(R.id.body_html_text);
        imageView = (ImageView) itemView.findViewById(R.id.image_html);
        TypedValue typedValue = new TypedValue();
        mContext.getResources().getValue(R.dimen.text_line_default_spacing, typedValue, true);
        defaultLineSpacing = typedValue.getFloat();
    }

    public void bind(CommonHtmlBlock viewData, final NewsBlockAdapter.LinkSpanClickListener linkSpanClickListener) {
        CommonHtmlBodyPart bodyPart = (CommonHtmlBodyPart) viewData.getBodyPart();
        // Text is shown only when the body is non-null and still has visible characters once the
        // HTML tags are stripped. Otherwise both views are hidden.
        if (bodyPart.getBody() != null && !Html.fromHtml(bodyPart.getBody()).toString().trim().isEmpty()) {
            textView.setText(
                    StringUtils.getSpannableWithUrlSpan(
                            bodyPart.getBody(),
                            mContext.getResources().getColor(R.color.general_text_color),
                            mContext.getResources().getColor(R.color.rbc_green),
                            linkSpanClickListener
                    ), TextView.BufferType.SPANNABLE);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            if (bodyPart.getPicture() != null) {
                imageView.setVisibility(View.VISIBLE);
                // Sizing and wrapping run only in onSuccess because they read the loaded
                // drawable's intrinsic size. They must run in this order, since each step reads
                // the layout params the one before it set.
                Picasso.get().load(bodyPart.getPicture().getCrop()).noFade().centerInside().fit()
                        .placeholder(R.drawable.placeholder).into(imageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        scaleImage(imageView);
                        imageScaleComputing();
                        onImageResizedFlow();
                    }

                    @Override
                    public void onError(Exception e) {
                        //TODO: обработать, если ошибка при загрузке изображения
                    }
                });
            } else {
                // Cancelling stops an earlier request on this reused holder from filling the
                // hidden image view later.
                Picasso.get().cancelRequest(imageView);
                imageView.setVisibility(View.GONE);
            }
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Example: text size 50 and image height 297 give 5.94 lines, which rounds to 6, so 300 px.
     * With a spacing of 1.2 that is 360, a factor of about 1.21. The height is scaled to 360 and
     * the width by the same factor, which keeps the aspect ratio.
     */
    private void imageScaleComputing() {
        float neededAsBasedOnSize = ((float) Math.round(imageView.getLayoutParams().height / textView.getTextSize()) * textView.getTextSize()); // если шрифт 50, высота изображения 297, то 6
        neededAsBasedOnSize *= defaultLineSpacing;
        float percentResize2 = neededAsBasedOnSize / imageView.getLayoutParams().height;
        imageView.getLayoutParams().height *= percentResize2;
        imageView.getLayoutParams().width *= percentResize2;
    }

    private void onImageFlow() {
//        проверка, чтобы понять, что происходит с реальным размером изображения
        Log.v(TAG, "ImageView test: real width of the image before operations with text " + imageView.getDrawable().getIntrinsicWidth());

//        высчитывает кол-во строк, для которых изображение в layout body_html_text будет высотой
//        кол-во строк берется исходя из предположения, что высота линии будет fontSize*defaultLineSpacing
        int neededAsBasedOnSize = (int)(imageView.getDrawable().getIntrinsicWidth() + textView.getTextSize()*(defaultLineSpacing - 1)); //defaultLineSpacing - расстояние между строк; space между строк это textView.getTextSize()*(defaultLineSpacing - 1)
        // если шрифт 50, высота изображения 297, то =6
        int lineCount = Math.round(imageView.getDrawable().getIntrinsicHeight() / (textView.getTextSize()*defaultLineSpacing));

        SpannableString ss = new SpannableString(textView.getText());
        ss.setSpan(new MyLeadingMarginSpan2(lineCount, neededAsBasedOnSize) , 0, ss.length(), 0);
        textView.setText(ss);
    }

    /**
     * Estimates how many characters fit beside the image, taking each character as half the text
     * size wide, and spans that many characters for each covered line.
     */
    private void onImageResizedFlow() {
        int mediumFlowHeight = 50;

        int extendedNewsLayoutPadding;
        int extendedNewsLayoutPaddingRight;
        extendedNewsLayoutPadding = (int)mContext.getResources().getDimension(R.dimen.extended_news_layout_padding_left);
        extendedNewsLayoutPaddingRight = (int)mContext.getResources().getDimension(R.dimen.extended_news_layout_padding_right);
        int width = displayWidth();
        // The gap between the image and the text is half the text size, e.g. 25 px at size 50, so
        // a 360 px wide image needs a 385 px margin.
        int imagePlusMediumFlowPadding = (int)(imageView.getLayoutParams().width + textView.getTextSize()*(mediumFlowHeight/100.0)); // mediumFlowHeight - расстояние между краем изображения и текстом
        int lineWidth = width - extendedNewsLayoutPadding - extendedNewsLayoutPaddingRight; // maxWidth строки в пикселях
        // Example: a 1080 px display with 48 px paddings on each side gives 984 px lines. (984 -
        // 385) / 25 truncates to 23 characters per narrow line.
        int maxStringLengthByNarrowPart = (int)((lineWidth - imagePlusMediumFlowPadding)/(textView.getTextSize()*(mediumFlowHeight/100.0)));

        // кол-во строк, для которых изображение в layout body_html_text будет высотой
        int lineCount = Math.round(imageView.getLayoutParams().height / (textView.getTextSize()*defaultLineSpacing)); // if font is 50 and image is 297 so lineCount = 6;

        SpannableString ss = new SpannableString(textView.getText());
        //TODO: найти способ использовать trim для SpannableString

        int mediaFlowSpanEnd = Math.min(maxStringLengthByNarrowPart * lineCount, ss.length());
        ss.setSpan(new MyLeadingMarginSpan2(lineCount, imagePlusMediumFlowPadding) , 0, mediaFlowSpanEnd, 0);

        textView.setText(ss);
    }

    /**
     * Leading margin span that indents the first lines of a paragraph by a fixed width and leaves
     * the rest at full width. The margin area is left undrawn because the image view sits there.
     */
    class MyLeadingMarginSpan2 implements LeadingMarginSpan.LeadingMarginSpan2 {
        private int margin;
        private int lines;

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

        @Override
        public int getLeadingMarginLineCount() {
            return lines;
        }

        @Override
        public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {

        }
    }

    /**
     * Example: a 600 by 400 drawable has proportions 1.5. On a 1080 px display it gets width 360
     * and height 240. The integer division by 3 drops any remainder before the value is stored as
     * a double.
     */
    private void scaleImage (ImageView view)
    {
        int width = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        int height = view.getDrawable().getIntrinsicHeight();
        imageProportions = (float)view.getDrawable().getIntrinsicWidth() / height;

        newImageWidth = width / 3;
        view.getLayoutParams().width = (int)newImageWidth;
        Log.v(TAG, "ImageView test: width after resizing is " + view.getLayoutParams().width);
        Log.v(TAG, "ImageView test: imageProportions is " + imageProportions);
        view.getLayoutParams().height = (int) (view.getLayoutParams().width/imageProportions);
        Log.v(TAG, "ImageView test: height after resizing is " + view.getLayoutParams().height);
    }

    /**
     * Display width in pixels from the default display. onImageResizedFlow takes it as the full
     * line width before the paddings are subtracted.
     */
    private int displayWidth () {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.x;
    }
}

package ru.valvario.news.starter.view.article.nativeview.adapter.holder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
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
import ru.valvario.news.starter.utils.StringUtils;
import ru.valvario.news.starter.view.article.nativeview.CommonHtmlBlock;
import ru.valvario.news.starter.view.article.nativeview.adapter.NewsBlockAdapter;

public class CommonHtmlHolder extends RecyclerView.ViewHolder {
    private Context mContext;
    private TextView textView;
    private ImageView imageView;
    private float imageProportions;
    private double newImageWidth;
    private float defaultLineSpacing;
    private static final String TAG = "CommonHtmlHolder";

    public CommonHtmlHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        textView = itemView.findViewById(R.id.body_html_text);
        imageView = itemView.findViewById(R.id.image_html);

        // The spacing is a unitless float dimen, so it is read through TypedValue rather than
        // getDimension, which would apply density scaling.
        TypedValue temp = new TypedValue();
        mContext.getResources().getValue(R.dimen.text_line_default_spacing, temp, true);
        defaultLineSpacing = temp.getFloat();
    }


    public void bind(final CommonHtmlBlock block, NewsBlockAdapter.LinkSpanClickListener linkSpanClickListener) {
        final CommonHtmlBodyPart commonHtmlBodyPart = (CommonHtmlBodyPart) block.getBodyPart();
        //check for empty string format html
        if (commonHtmlBodyPart.getBody() == null || Html.fromHtml(commonHtmlBodyPart.getBody()).toString().trim().isEmpty()) {
            textView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
        } else {
            Spannable spannableBody = StringUtils.getSpannableWithUrlSpan(commonHtmlBodyPart.getBody(),
                    mContext.getResources().getColor(ru.valvario.core.resources.R.color.general_text_color),
                    mContext.getResources().getColor(ru.valvario.core.resources.R.color.rbc_green), linkSpanClickListener);
            textView.setText(spannableBody, TextView.BufferType.SPANNABLE);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            // With no picture the image is hidden, but the text set just above carries no margin
            // span.
            if (commonHtmlBodyPart.getPicture() != null) {
                imageView.setVisibility(View.VISIBLE);
                Picasso
                        .get()
                        .load(commonHtmlBodyPart.getPicture().getCrop())
                        .noFade()
                        .centerInside()
                        .fit()
                        .placeholder(ru.valvario.core.resources.R.drawable.placeholder)
                        .into(imageView, new Callback() {
                            @Override
                            public void onSuccess() {
                                // Order matters: scaleImage sets the layout width and height from
                                // the drawable, imageScaleComputing snaps that height to whole
                                // text lines, and onImageResizedFlow reads the snapped size to
                                // indent the text.
                                scaleImage(imageView);
                                imageScaleComputing();
                                onImageResizedFlow();
                            }

                            @Override
                            public void onError(Exception e) {

                            }
                        });
            } else {
                Picasso.get().cancelRequest(imageView);
                imageView.setVisibility(View.GONE);
            }
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Example: a 100 px image with 16 px text gives round(6.25) = 6 lines; at spacing 1.2 that is
     * 115.2 px, so scale is 1.152 and both sides grow to keep the aspect ratio.
     */
    private void imageScaleComputing(){
        //количество строк в тексте, умещающихся в высоты лого
        int linesCount = Math.round(imageView.getLayoutParams().height / textView.getTextSize());

        //высота строки текста в пикселях с учетом межстрочного интервала
        float textLineHeight = linesCount * textView.getTextSize() * defaultLineSpacing;

        float scale = textLineHeight / imageView.getLayoutParams().height;

        // Compound assignment casts back to int, so each side is truncated after scaling.
        imageView.getLayoutParams().height *= scale;
        imageView.getLayoutParams().width *= scale;
    }


    // Алгоритм работы для вычисления отступа от картинки до текста c учетом лэйаута.
    // Случай, в котором текст не упирается в экран справа. В этом случае ширина отступа равна ширине изображения и еще некоторый зазор в 1*шрифт.
    // Если текст, начиная с отступа, упирается в экран, то определяем, сколько букв умещается между изображением и экраном.
    // Можем определить на сколько отрезков это надо съесть.
    // Для того, чтобы конвертировать это кол-во символов в строках в кол-во строк в тексте. Можно поделить кол-во символов в отрезке,
    // на высоту изображения в символах с учетом межстрочного интервала.
    private  void onImageFlow() {
        Log.v(TAG, "ImageView test: real width of the image before operations with text "+imageView.getDrawable().getIntrinsicWidth());
        //Отступ равен ширине картинки плюс зазор, равный межстрочному интервалу сверх высоты шрифта
        int imageWidthInPixels = (int) (imageView.getDrawable().getIntrinsicWidth() + (defaultLineSpacing - 1)*textView.getTextSize());

        //кол-во строк текста с учетом межстрочного интервала, умещающихся в высоту картинки
        int textLinesFlow = Math.round(imageView.getDrawable().getIntrinsicHeight()/(defaultLineSpacing*textView.getTextSize()));

        //полный текст
        SpannableString imageFlow = new SpannableString (textView.getText());

        // The margin applies only to the first textLinesFlow lines of the paragraph starting at
        // index 0.
        imageFlow.setSpan(new MyLeadingMarginSpan2 (textLinesFlow, imageWidthInPixels), 0, imageFlow.length(), 0);

        textView.setText(imageFlow);
    }

    private void onImageResizedFlow() {
        //Размер отступов для тела новости
        float mArticleBodyPaddingLeft = (int) mContext.getResources().getDimension(R.dimen.extended_news_layout_padding_left);
        float mArticleBodyPaddingRight = (int) mContext.getResources().getDimension(R.dimen.extended_news_layout_padding_right);

        //фактическая ширина экрана
        int displayWidth = displayWidth();

        //отступ от левого края экрана, после которого начинается вывод изображения
        int imageStartPoint = (int) mArticleBodyPaddingLeft;

        //отступ от правого края экрана
        int imageFinishPoint = (int) mArticleBodyPaddingRight;

        //отступ, который оставляет изображение символам перед собой
        int prefixSpace = (int) (imageView.getLayoutParams().width + textView.getTextSize() * 0.5);

        //количество символов в строке рядом с изображением
        int lineLength = (int) ((displayWidth - imageStartPoint - imageFinishPoint - prefixSpace) /(textView.getTextSize() * 0.5));

        //кол-во строк текста с учетом межстрочного интервала, умещающихся в высоту изображения
        int linesCount = Math.round(imageView.getLayoutParams().height/(defaultLineSpacing*textView.getTextSize()));

        //лимит на максимальное кол-во букв, которое должны захватывать отступы
        int limit = lineLength * linesCount;

        //полный текст
        SpannableString imageFlow = new SpannableString (textView.getText());

        int maxIndex = limit;

        // The span end must not pass the text length, or setSpan throws.
        if (maxIndex > imageFlow.length()){
            maxIndex = imageFlow.length();
        }

        imageFlow.setSpan(new MyLeadingMarginSpan2 (linesCount, prefixSpace), 0, maxIndex, 0);

        textView.setText(imageFlow);
    }

    /**
     * The image takes a third of the display width, and its height follows the drawable's aspect
     * ratio.
     */
    private void scaleImage(ImageView imageView) {
        WindowManager w = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display d = w.getDefaultDisplay();

        //фактическая ширина экрана
        @SuppressWarnings("deprecation")
        int displayWidth = d.getWidth();

        //фактическая высота изображения
        int realHeight = imageView.getDrawable().getIntrinsicHeight();

        //отношения сторон изображения
        imageProportions = (float) imageView.getDrawable().getIntrinsicWidth()/realHeight;

        //новая ширина изображения
        newImageWidth = displayWidth/3;

        imageView.getLayoutParams().width = (int) newImageWidth ;

        Log.v(TAG, "ImageView test: width after resizing is "+imageView.getLayoutParams().width);
        Log.v(TAG, "ImageView test: imageProportions is "+imageProportions);

        // A drawable with zero intrinsic height makes imageProportions infinite or NaN here.
        imageView.getLayoutParams().height = (int) (imageView.getLayoutParams().width/imageProportions);

        Log.v(TAG, "ImageView test: height after resizing is "+imageView.getLayoutParams().height);

    }


    @SuppressWarnings("deprecation")
    private int displayWidth(){
        Display d =  ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        d.getSize(size);


        return size.x;
    }


    class MyLeadingMarginSpan2 implements LeadingMarginSpan.LeadingMarginSpan2 {
        private int margin;
        private int lines;

        MyLeadingMarginSpan2(int lines, int margin) {
            this.margin = margin;
            this.lines = lines;
        }

        @Override
        public int getLeadingMargin(boolean first) {
            // Only lines inside the span's first-line group get the margin; later lines start at
            // the left edge.
            if (first) {
                return margin;
            } else {
                return 0;
            }
        }

        @Override
        public void drawLeadingMargin(Canvas c, Paint p, int x, int dir,
                                           int top, int baseline, int bottom,
                                           CharSequence text, int start, int end,
                                           boolean first, Layout layout) {

        }

        /**
         * Android applies the margin to this many lines, matching the number of lines beside the
         * image.
         */
        @Override
        public int getLeadingMarginLineCount() {
            return lines;
        }
    }

}

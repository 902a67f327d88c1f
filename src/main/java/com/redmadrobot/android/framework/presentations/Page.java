/*
 * Holds the blocks of one presentation page, sorted by type as they are appended, and turns them
 * into Android views inside a RelativeLayout. generateViews builds images, texts, buttons and
 * sliders, then wires each container either into a list of instant animations that onDisplay
 * plays, or into click listeners that carry a click order. Taps on the page background, taps on
 * images and calls to onNextPage fire those listeners in order. checkPagingBlockConditions tells
 * the presentation's rendering control whether paging is allowed: a button must have been pressed
 * if the page has buttons, and no click listener may still be pending. Buttons and sliders write
 * into the Presentation's key/value store, and texts read from it through "#key" placeholders.
 */
package com.redmadrobot.android.framework.presentations;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

import com.redmadrobot.android.framework.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Page {
  
  /**
   * Callback that receives an image block's pdf number when that image is tapped.
   */
  public interface OnTryOpenPdf {
    public void tryOpenPdf(int pdf);
  }
    private static final String TAG = Page.class.getSimpleName();

    /**
     * Images and animations are keyed by block id so that containers can find their target and
     * animation by name. Insertion order is kept, so views are added in document order, and a
     * repeated id replaces the earlier block.
     */
    protected LinkedHashMap<String, BlockImage> mImages = new LinkedHashMap<>();
    protected LinkedHashMap<String, BlockAnimation> mAnimations = new LinkedHashMap<>();
    protected List<BlockContainer> mContainers = new LinkedList<>();
    protected List<BlockSlider> mSliders = new LinkedList<>();
    protected List<BlockText> mTextFields = new LinkedList<>();
    protected List<BlockButton> mButtons = new LinkedList<>();
    protected List<BlockVideo> mVideos = new LinkedList<>();
    protected List<BlockTimer> mTimers = new LinkedList<>();

    /**
     * Target and animation pairs from containers whose activation is "instant". They are filled by
     * generateViews and played every time onDisplay runs.
     */
    protected List<AnimationQueueObject> mInstantAnimations = new LinkedList<>();
    /**
     * Counts taps on the page background. A tap fires the listeners in mListeners whose order
     * equals this count.
     */
    protected int mClick = 0;
    /**
     * False while the page has buttons and none has been pressed. It blocks both paging and
     * onNextPage.
     */
    protected boolean mButtonClicked = true;
    protected int mNumber = 0;
    /**
     * Listeners bound by "on_click:empty". They are fired by taps on the page background.
     */
    protected List<SpecialClickListener> mListeners = new ArrayList<>();
    /**
     * Maps each activator ("empty" or an image id) to the ClickAnimator holding its listener list.
     * The declared type is HashMap but the instance is a LinkedHashMap, so onNextPage walks the
     * activators in the order they were first registered.
     */
    protected HashMap<String, ClickAnimator> mAnimationsToPlay = new LinkedHashMap<>();
    
    protected String mName;
    /**
     * Message shown by onNextPage when the user tries to leave before pressing a button.
     */
    protected String mBlockMessage;
    protected Presentation mPresentation;
    protected OnTryOpenPdf mPdfOpener;

    public Page(String name, String msg, OnTryOpenPdf listener) {
        mName = name;
        mBlockMessage = msg;
        mPdfOpener = listener;
    }

    /**
     * Dispatches on the block's runtime type. A block that matches none of the listed types is
     * dropped.
     */
    public void appendBlock(BlockBase block) {
        if (block instanceof BlockImage) {
            mImages.put(block.getId(), (BlockImage) block);
        } else if (block instanceof BlockAnimation) {
            mAnimations.put(block.getId(), (BlockAnimation) block);
        } else if (block instanceof BlockContainer) {
            mContainers.add((BlockContainer) block);
        } else if (block instanceof BlockSlider) {
            mSliders.add((BlockSlider) block);
        } else if (block instanceof BlockText) {
            mTextFields.add((BlockText) block);
        } else if (block instanceof BlockButton) {
            mButtons.add((BlockButton) block);
        } else if (block instanceof BlockVideo) {
            mVideos.add((BlockVideo) block);
        } else if (block instanceof BlockTimer) {
            mTimers.add((BlockTimer) block);
        }
    }

    /**
     * Kept so destroy can remove the views and so onNextPage has a View to pass to the listeners
     * it fires.
     */
    protected ViewGroup parent;

    /**
     * Click state is reset so a rebuilt view starts counting from click 0. setPresentation must
     * have been called first, because mPresentation is read for paths, the font and values.
     */
    @SuppressLint("NewApi")
    public void generateViews(RelativeLayout parent, FragmentManager fm) {
        mClick = 0;
        mButtonClicked = true;
        this.parent = parent;
        // Both drawables are loaded once and shared by every button. A button's background is
        // swapped between them to mark which one is selected.
        final Drawable button = parent.getContext().getResources().getDrawable(R.drawable.button_gray);
        final Drawable button_pressed = parent.getContext().getResources().getDrawable(R.drawable.button_pressed);

        // each tap on the page fires the listeners bound to the current click number
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An explicit iterator lets fired listeners be removed during the loop, so each
                // one fires once. With orders 0, 0 and 1, the first tap fires both 0s and the
                // second tap fires the 1.
                for (Iterator<SpecialClickListener> it = mListeners.iterator(); it.hasNext(); ) {
                    SpecialClickListener l = it.next();
                    if (l.order == mClick) {
                        l.onClick(v);
                        it.remove();
                    }
                }
                // Once nothing is left to fire, the background stops taking taps.
                if (mListeners.size() == 0) {
                    v.setOnClickListener(null);
                }
                // Paging is recomputed from the listeners that remain, before the click number
                // moves on.
                checkPagingBlockConditions();
                mClick++;
            }
        });


        for (final BlockImage bimg : mImages.values()) {
            ImageView img = new ImageView(parent.getContext());

            // The image file is resolved against the presentation directory.
            // BitmapFactory.decodeFile returns null when the file can't be decoded, and the view
            // then shows nothing.
            Bitmap bmp = BitmapFactory.decodeFile(mPresentation.getPath() + "/" + bimg.getSrc());
            RelativeLayout.LayoutParams relativeParams = generateLayout(bimg, 0, 0);
            img.setImageBitmap(bmp);
            img.setAlpha(bimg.getAlpha());
            img.setRotation(bimg.getRotation());
            // The bitmap is stretched to the box only when both dimensions are given. Otherwise
            // the default scale type applies to a wrap-content view.
            if (bimg.getWidth() != 0 && bimg.getHeight() != 0) {
                img.setScaleType(ScaleType.FIT_XY);
            }
            // The view is stored on the block so that animations can reach it.
            bimg.setProjection(img);

            parent.addView(img, relativeParams);
            
            // A pdf value of -1 means the image links to no document.
            if (bimg.getPdf() != -1)
              img.setOnClickListener(new OnClickListener() {
                
                @Override
                public void onClick(View v) {
                  if (mPdfOpener != null)
                    mPdfOpener.tryOpenPdf(bimg.getPdf());
                }
              });
            
        }

        for (BlockText b : mTextFields) {
            TextView text = new TextView(parent.getContext());
            String str = b.getText();
            // Placeholders are replaced with the current values. The same refresh runs again on
            // every slider change and in updateData.
            String res_str = fillKeys(str);
            text.setText(res_str);
            if (mPresentation.getDefaultFont() != null) {
                text.setTypeface(mPresentation.getDefaultFont());
            }
            // Color.parseColor throws IllegalArgumentException for a colour string it can't parse.
            text.setTextColor(Color.parseColor(b.getColor()));
            text.setTextSize(b.getSize());
            if (b.getGravity().equals("center")) {
                text.setGravity(Gravity.CENTER);
            }
            b.projection = text;

            RelativeLayout.LayoutParams relativeParams = generateLayout(b, 0, 0);

            parent.addView(text, relativeParams);
        }

        for (final BlockButton b : mButtons) {
            // Any button on the page blocks paging until one of the buttons is pressed.
            mButtonClicked = false;
            final Button btn = new Button(parent.getContext());
            btn.setText(b.getText());
            btn.setTextColor(Color.BLACK);
            btn.setTextSize(b.getSize());
            if (mPresentation.getDefaultFont() != null) {
                btn.setTypeface(mPresentation.getDefaultFont());
            }
            RelativeLayout.LayoutParams relativeParams = generateLayout(b, 0, 0);
            btn.setBackgroundDrawable(button);
            
            b.setProjection(btn);
            
            // Works like a radio group: every button is reset to the normal background, this one
            // is highlighted, its key/value pair is stored, and the page is unblocked.
            btn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (BlockButton i : mButtons) {
                        i.getProjection().setBackgroundDrawable(button);
                    }
                    btn.setBackgroundDrawable(button_pressed);
                    mPresentation.setVal(b.getKey(), b.getValue());
                    mButtonClicked = true;
                    checkPagingBlockConditions();
                }
            });
            parent.addView(btn, relativeParams);
        }

        for (final BlockSlider b : mSliders) {
            SeekBar seek = new SeekBar(parent.getContext());
            b.projection = seek;
            // A SeekBar always starts at 0, so its range is shifted by min. With min 10 and max
            // 50, setMax(40) is called, and a progress of 15 stores the value 25.
            final int min = b.getMin();
            seek.setMax(b.getMax() - min);
            Drawable thumb = new BitmapDrawable(BitmapFactory.decodeFile(mPresentation.getPath() + "/" + b.getThumb()));
            Bitmap fill_bmp = BitmapFactory.decodeFile(mPresentation.getPath() + "/" + b.getFilling());
            // getNinePatchChunk returns null for a bitmap that carries no nine-patch data.
            byte[] fill_chunk = fill_bmp.getNinePatchChunk();
            NinePatchDrawable fill = new NinePatchDrawable(fill_bmp, fill_chunk, new Rect(), null);
            Bitmap bg_bmp = BitmapFactory.decodeFile(mPresentation.getPath() + "/" + b.getBackground());
            byte[] bg_chunk = bg_bmp.getNinePatchChunk();
            NinePatchDrawable bg = new NinePatchDrawable(bg_bmp, bg_chunk, new Rect(), null);
            seek.setThumb(thumb);

            // The fill is layered above the background inside a ClipDrawable. The SeekBar's
            // progress level reveals the fill from the left edge.
            LayerDrawable ldbg = new LayerDrawable(new Drawable[]{bg, new ClipDrawable(fill, Gravity.LEFT, ClipDrawable.HORIZONTAL)});
            seek.setProgressDrawable(ldbg);

            seek.setPadding(b.getPadding_hor(), b.getPadding_vert(), b.getPadding_hor(), b.getPadding_vert());
            seek.setVisibility(View.VISIBLE);
            seek.setEnabled(b.enabled);

            seek.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress,
                                              boolean fromUser) {
                    // The shifted value is stored, then every text is refreshed so that its
                    // placeholders show the new value.
                    mPresentation.setVal(b.getKey(), min + progress);
                    for (BlockText b : mTextFields) {
                        String str = b.getText();
                        String res_str = fillKeys(str);
                        b.projection.setText(res_str);
                    }
                }
            });
            // generateLayout doubles its extra argument, so the height grows by four times
            // padding_vert. With padding_vert 5 and height 20, the height becomes 40.
            RelativeLayout.LayoutParams relativeParams = generateLayout(b, 0, b.getPadding_vert() * 2);
            seek.setLayoutParams(relativeParams);
            parent.addView(seek);
            // A stored value is restored, shifted by min. Otherwise the bar's starting progress of
            // 0 puts min into the store, so the key always exists after this.
            if (mPresentation.hasVal(b.getKey())) {
                seek.setProgress(mPresentation.getValInt(b.getKey()) - min);
            } else {
                mPresentation.setVal(b.getKey(), seek.getProgress() + min);
            }
        }

        // A container missing its animation, target or activation is skipped.
        for (BlockContainer b : mContainers) {
            if (b.getAnimation() == null) {
                continue;
            }
            if (b.getTarget() == null) {
                continue;
            }
            if (b.getActivate() == null) {
                continue;
            }
            // Either lookup can give null, and applyAnimation then does nothing.
            BlockImage img = mImages.get(b.getTarget());
            BlockAnimation anim = mAnimations.get(b.getAnimation());

            // instant animations are played in onDisplay
            if (b.getActivate().equals("instant")) {
                mInstantAnimations.add(new AnimationQueueObject(img, anim));
            } else {
                // The activation has the form "action:param", for example "on_click:empty". A
                // divider greater than 0 requires a non-empty action, and text without a colon is
                // ignored.
                String line = b.getActivate();
                int divider = line.indexOf(":");
                if (divider > 0) {
                    String action = line.substring(0, divider);
                    String param = line.substring(divider + 1);
                    applyAction(action, param, b.getOrder(), img, anim);
                }
            }
        }
        // Brings the sliders and texts in line with the values stored so far.
        updateData();
    }

    /**
     * Replaces each "#" followed by word characters with the value stored under the key without
     * the "#". A missing key becomes an empty string, because getVal returns "". For example,
     * "Total #sum units" with sum=5 gives "Total 5 units".
     */
    protected String fillKeys(String str) {
        Pattern key_pattern = Pattern.compile("\\#\\w+");
        String res_str = "";
        Matcher m = key_pattern.matcher(str);
        int start = 0;
        while (m.find()) {
            String key = m.group();
            String val = mPresentation.getVal(key.substring(1));
            res_str += str.substring(start, m.start());
            res_str += val;
            start = m.end();
        }
        res_str += str.substring(start);
        return res_str;
    }

    /**
     * Horizontal alignment picks the edge that x is measured from; x is ignored when centred. y is
     * always measured from the top. Width and height replace WRAP_CONTENT only when they are
     * positive, and the extra amounts are added twice.
     */
    protected RelativeLayout.LayoutParams generateLayout(BlockRectangular rect, int add_width, int add_height) {
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        if (rect.getAlign_hor().equals("center")) {
            relativeParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (rect.getAlign_hor().equals("right")) {
            relativeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            relativeParams.rightMargin = rect.getX();
        } else {
            relativeParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            relativeParams.leftMargin = rect.getX();
        }
        relativeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        relativeParams.topMargin = rect.getY();

        if (rect.getWidth() > 0) {
            relativeParams.width = rect.getWidth();
        }
        relativeParams.width += add_width * 2;

        if (rect.getHeight() > 0) {
            relativeParams.height = rect.getHeight();
        }
        relativeParams.height += add_height * 2;
        return relativeParams;
    }

    public void setPresentation(Presentation p) {
        mPresentation = p;
    }

    public String getName() {
        return mName;
    }

    public String getBlockMessage() {
        return mBlockMessage;
    }

    /**
     * Only "on_click" and "onclick" are handled. An activator of "empty" binds the listener to
     * taps on the page background; any other activator is taken as an image id, and an unknown id
     * registers nothing. For "empty", the ClickAnimator holds mListeners itself, so listeners
     * removed by background taps are also gone for checkPagingBlockConditions and onNextPage.
     */
    public void applyAction(String action, String activator, int order, final BlockImage img, final BlockAnimation a) {
        if (action.equals("on_click") || action.equals("onclick")) {
            if (activator.length() > 0) {
                List<SpecialClickListener> listener = null;
                SpecialClickListener onclick = new SpecialClickListener() {
                    @Override
                    public void onClick(View v) {
                        applyAnimation(img, a);
                    }
                };
                // The container's order decides the click number at which this listener fires.
                onclick.order = order;
                if (activator.equals("empty")) {
                    mListeners.add(onclick);
                    listener = mListeners;
                } else {
                    BlockImage btn = mImages.get(activator);
                    if (btn != null) {
                        btn.addOnClickListener(onclick);
                        listener = btn.getListeners();
                        // Re-checks the paging conditions whenever BlockImage invokes this
                        // callback.
                        btn.setClickCallback(new BlockImage.ClickCallback() {

                            @Override
                            public void click() {
                                checkPagingBlockConditions();
                            }
                        });
                    }
                }
                if (listener != null) {
                    // There is one ClickAnimator per activator. Later containers with the same
                    // activator reuse it and point it at the same list again.
                    ClickAnimator animator = mAnimationsToPlay.get(activator);
                    if (animator == null) {
                        animator = new ClickAnimator();
                        mAnimationsToPlay.put(activator, animator);
                    }
                    animator.listeners = listener;
                }
            }
        }
    }

    @SuppressLint("NewApi")
    protected void applyAnimation(BlockImage img, BlockAnimation a) {
        if (img != null && a != null) {
            View v = img.getProjection();
            // ObjectAnimator animates the named float property of the view from start to stop,
            // after the given delay.
            ObjectAnimator o = ObjectAnimator.ofFloat(v, a.getProperty(), new float[]{a.getStart(), a.getStop()});
            o.setDuration(a.getDuration());
            o.setStartDelay(a.getDelay());
            o.start();
        }
    }

    /**
     * Paging is computed first, so the control reflects this page. The instant animations play on
     * every call.
     */
    public void onDisplay() {
        checkPagingBlockConditions();

        for (AnimationQueueObject o : mInstantAnimations) {
            applyAnimation(o.target, o.animation);
        }
    }

    /**
     * When a button is still required, only the message is shown. Otherwise this takes the first
     * activator, fires all of its listeners that share the lowest order, and removes them. The
     * return means one activator is handled per call. With orders 2, 2 and 5, the first call fires
     * both 2s, and the next call fires the 5 and drops the activator.
     */
    public void onNextPage() {
        if (!mButtonClicked) {
            mPresentation.getRendringControl().showMessage(mBlockMessage);
            return;
        }
        for (Iterator<String> iteratorAnimations = mAnimationsToPlay.keySet().iterator(); iteratorAnimations.hasNext();) {
            String key = iteratorAnimations.next();
            ClickAnimator animator = mAnimationsToPlay.get(key);
            // -1 marks that no order has been seen yet. An empty list leaves it at -1, fires
            // nothing, and the activator is then dropped.
            int minOrder = -1;
            for (SpecialClickListener l : animator.listeners) {
                if (minOrder == -1 || l.order < minOrder) {
                    minOrder = l.order;
                }
            }
            for (Iterator<SpecialClickListener> it = animator.listeners.iterator(); it.hasNext(); ) {
                SpecialClickListener l = it.next();
                if (l.order == minOrder) {
                    l.onClick(parent);
                    it.remove();
                }
            }
            if (animator.listeners.size() == 0) {
                mAnimationsToPlay.remove(key);
            }
            // Paging is turned on once no activator is left waiting.
            if (mAnimationsToPlay.size() == 0) {
                mPresentation.getRendringControl().setPaging(true);
            }
            return;
        }

    }

    /**
     * Sliders are set from the stored values, shifted by min, and skipped if they have no view
     * yet. Every text is re-filled, and each text is expected to have its view already built.
     */
    public void updateData() {
        for (BlockSlider b : mSliders) {
            SeekBar seek = b.projection;
            if (seek != null) {
                seek.setProgress(mPresentation.getValInt(b.getKey()) - b.getMin());
            }
        }
        for (BlockText b : mTextFields) {
            b.projection.setText(fillKeys(b.getText()));
        }
    }

    /**
     * Paging is off while a required button is unpressed or while any activator still has a
     * pending listener. Otherwise it is on.
     */
    protected void checkPagingBlockConditions() {
        if (!mButtonClicked) {
            mPresentation.getRendringControl().setPaging(false);
        } else {
            int count = 0;
            for (ClickAnimator a : mAnimationsToPlay.values()) {
                count += a.listeners.size();
            }
            if (count > 0) {
                mPresentation.getRendringControl().setPaging(false);
            } else {
                mPresentation.getRendringControl().setPaging(true);
            }
        }

    }

    /**
     * Removes the views, destroys the blocks and empties the collections. A NullPointerException
     * anywhere in the teardown stops it without being reported.
     */
    public void destroy() {
        try {
            if (parent != null) {
                parent.removeAllViews();
            } else {
                Log.d(TAG, "parent is null!");
            }
            for (BlockImage b : mImages.values()) {
                b.destroy();
            }
            for (BlockContainer b : mContainers) {
                b.destroy();
            }
            for (BlockAnimation b : mAnimations.values()) {
                b.destroy();
            }
            for (BlockText b : mTextFields) {
                b.destroy();
            }
            for (BlockSlider b : mSliders) {
                b.destroy();
            }
            for (BlockButton b : mButtons) {
                b.destroy();
            }
            for (ClickAnimator a : mAnimationsToPlay.values()) {
                a.listeners.clear();
            }
            mButtons.clear();
            mSliders.clear();
            mTextFields.clear();
            mImages.clear();
            mContainers.clear();
            mAnimations.clear();
            mAnimationsToPlay.clear();
        } catch (NullPointerException e) {
        }
    }

    public int getNumber() {
        return mNumber;
    }

    public void setNumber(int mNumber) {
        this.mNumber = mNumber;
    }

    /**
     * order is the click number at which the listener fires; it defaults to 0.
     */
    protected abstract class SpecialClickListener implements View.OnClickListener {
        public int order = 0;
    }

    /**
     * Holds the listener list that belongs to one activator.
     */
    protected class ClickAnimator {
        List<SpecialClickListener> listeners;
    }

    /**
     * Pairs an image block with the animation that onDisplay plays on it.
     */
    protected class AnimationQueueObject {
        BlockImage target;
        BlockAnimation animation;

        public AnimationQueueObject(BlockImage target, BlockAnimation animation) {
            this.target = target;
            this.animation = animation;
        }
    }
}

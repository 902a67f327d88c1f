/*
 * Holds a slider block's range, progress, picture names, key, enabled flag and padding, plus the
 * SeekBar showing it, which destroy clears.
 */
package com.redmadrobot.android.framework.presentations;

import android.widget.SeekBar;

/**
 * A slider of the page: it sets the presentation's value under key between min and max; its
 * track, filling and thumb are pictures of the presentation, padded by padding_hor/padding_vert.
 */
public class BlockSlider extends BlockRectangular
{
  /**
   * max, min and progress all start at 0 until set, so an unconfigured slider has an empty range.
   */
  int max;
  int min;
  int progress;
  /**
   * background, filling and thumb hold picture names as strings, not drawables. They stay null
   * until set.
   */
  String background;
  String filling;
  String thumb;
  String key;
  /**
   * Sliders start enabled; only setEnabled(false) turns this off.
   */
  boolean enabled = true;
  /**
   * Both paddings default to 0, so the pictures fill the slider unpadded until the paddings are
   * set.
   */
  int padding_hor;
  int padding_vert;
  SeekBar projection; // the view that shows it

  public BlockSlider(String id)
  {
    super("slider", id);
  }

  public int getMax()
  {
    return max;
  }

  public void setMax(int max)
  {
    this.max = max;
  }

  public int getMin()
  {
    return min;
  }

  public void setMin(int min)
  {
    this.min = min;
  }

  public int getProgress()
  {
    return progress;
  }

  public void setProgress(int progress)
  {
    this.progress = progress;
  }

  public String getBackground()
  {
    return background;
  }

  public void setBackground(String background)
  {
    this.background = background;
  }

  public String getFilling()
  {
    return filling;
  }

  public void setFilling(String filling)
  {
    this.filling = filling;
  }

  public String getThumb()
  {
    return thumb;
  }

  public void setThumb(String thumb)
  {
    this.thumb = thumb;
  }

  public String getKey()
  {
    return key;
  }

  public void setKey(String key)
  {
    this.key = key;
  }

  public boolean isEnabled()
  {
    return enabled;
  }

  public void setEnabled(boolean enabled)
  {
    this.enabled = enabled;
  }

  public int getPadding_hor()
  {
    return padding_hor;
  }

  public void setPadding_hor(int padding_hor)
  {
    this.padding_hor = padding_hor;
  }

  public int getPadding_vert()
  {
    return padding_vert;
  }

  public void setPadding_vert(int padding_vert)
  {
    this.padding_vert = padding_vert;
  }

  @Override
  public void destroy()
  {
    // Only the SeekBar reference is dropped; the settings and the last progress stay readable.
    projection = null;
  }
}

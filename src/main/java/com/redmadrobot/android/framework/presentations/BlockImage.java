/*
 * Describes an image block: its source, opacity, rotation, a pdf number, and the view that shows
 * it. Click listeners gathered here fire together on the next click of that view, then they are
 * cleared. After that, an optional callback runs.
 */
package com.redmadrobot.android.framework.presentations;

import android.view.View;

import java.util.LinkedList;
import java.util.List;

public class BlockImage extends BlockRectangular
{

  // image file
  String src;

  // transparency
  float alpha;

  float rotation;
  
  /**
   * The value is -1 when the JSON had no "pdf" key.
   */
  int pdf;

  // UI
  View projection; // reference to UI object
  
  List<Page.SpecialClickListener> mListeners = new LinkedList<Page.SpecialClickListener>();
  ClickCallback mClickCallback;

  public BlockImage(String id)
  {
    super("image", id);
  }

  public String getSrc()
  {
    return src;
  }

  public float getAlpha()
  {
    return alpha;
  }

  public void setAlpha(float alpha)
  {
    this.alpha = alpha;
  }

  public float getRotation()
  {
    return rotation;
  }

  public void setRotation(float rotation)
  {
    this.rotation = rotation;
  }

  public void setImage(String src)
  {
    this.src = src;
  }

  @Override
  boolean isImage()
  {
    return true;
  }

  public View getProjection()
  {
    return projection;
  }

  public void setProjection(View projection)
  {
    this.projection = projection;
  }

  public int getPdf()
  {
    return pdf;
  }

  public void setPdf(int pdf)
  {
    this.pdf = pdf;
  }
  
  /**
   * A view listener is installed only when the list is empty: on the first add, and again on the
   * first add after each click. It replaces any earlier listener on the projection.
   */
  public void addOnClickListener(Page.SpecialClickListener l)
  {
    if (mListeners.size() == 0)
    {
      projection.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View v)
        {
          for (View.OnClickListener l: mListeners)
          {
            l.onClick(v);
          }
          // Clearing the list makes each listener fire once only; listeners added later re-arm the
          // view.
          mListeners.clear();
          // The callback runs after all listeners, on every click, whether or not any listeners
          // were present.
          if (mClickCallback != null)
            mClickCallback.click();
        }
      });
    }
    
    mListeners.add(l);
  }

  /**
   * This returns the live list, so changes made by callers affect which listeners fire.
   */
  public List<Page.SpecialClickListener> getListeners()
  {
    return mListeners;
  }

  public void setClickCallback(ClickCallback mClickCallback)
  {
    this.mClickCallback = mClickCallback;
  }
  
  abstract static class ClickCallback
  {
    public abstract void click();
  }
}

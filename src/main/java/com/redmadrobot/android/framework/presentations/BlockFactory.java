/*
 * Turns one JSON object into the matching block object, picking the class from its "type" string.
 * Image, text, button and slider blocks first set their own fields, then go through one shared
 * step that reads position, size and horizontal alignment. Animation, container, video and timer
 * blocks read only their own keys. Required keys are read with get methods, so a missing or
 * wrong-typed one throws JSONException out of parse. Optional keys are checked with has and fall
 * back to defaults.
 */
package com.redmadrobot.android.framework.presentations;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static factory
 *
 */
public class BlockFactory
{

  private static final String tag = "BlockFactory";

  /**
   * "type" and "id" are required for every block; an unrecognised type falls through all branches
   * and returns null.
   */
  public static BlockBase parse(JSONObject jsono) throws JSONException
  {
    BlockBase obj = null;

    String type = jsono.getString("type");
    String id = jsono.getString("id");

    Log.d(tag, " new block of type " + type + " with id " + id);

    // All four of these types end up as a BlockRectangular, so the geometry code after the inner
    // branches applies to each of them.
    if (type.equals("image") || type.equals("slider") || type.equals("text")
        || type.equals("button"))
    {
      BlockRectangular block = null;
      if (type.equals("image"))
      {
        BlockImage imageBlock = new BlockImage(id);
        String src = jsono.getString("src");
        // Full opacity and no rotation unless the JSON gives other values.
        float alpha = 1f;
        float rotation = 0;
        if (jsono.has("alpha"))
          alpha = (float) jsono.getDouble("alpha");
        if (jsono.has("rotation"))
          rotation = (float) jsono.getDouble("rotation");
        imageBlock.setImage(src);
        imageBlock.setAlpha(alpha);
        imageBlock.setRotation(rotation);
        block = imageBlock;

        // A value of -1 marks that the JSON had no "pdf" key.
        int pdf = -1;
        if (jsono.has("pdf"))
          pdf = jsono.getInt("pdf");
        imageBlock.setPdf(pdf);
      }
      else if (type.equals("text"))
      {
        BlockText textBlock = new BlockText(id);
        // Size and text are required here; style, gravity, color and key stay unset when their
        // keys are absent.
        int size = jsono.getInt("size");
        String text = jsono.getString("text");
        textBlock.setSize(size);
        textBlock.setText(text);
        if (jsono.has("style"))
        {
          String style = jsono.getString("style");
          textBlock.setStyle(style);
        }
        if (jsono.has("gravity"))
        {
          String gravity = jsono.getString("gravity");
          textBlock.setGravity(gravity);
        }
        if (jsono.has("color"))
        {
          String color = jsono.getString("color");
          textBlock.setColor(color);
        }
        if (jsono.has("key"))
        {
          String key = jsono.getString("key");
          textBlock.setKey(key);
        }
        block = textBlock;
      }
      else if (type.equals("button"))
      {
        BlockButton btnBlock = new BlockButton(id);
        btnBlock.setKey(jsono.getString("key"));
        btnBlock.setValue(jsono.getString("value"));
        btnBlock.setText(jsono.getString("text"));
        btnBlock.setSize(jsono.getInt("size"));
        block = btnBlock;
      }
      else if (type.equals("slider"))
      {
        BlockSlider sldBlock = new BlockSlider(id);

        int max = jsono.getInt("max");
        int min = jsono.getInt("min");
        int progress = jsono.getInt("progress");
        String bg = jsono.getString("background");
        String fg = jsono.getString("filling");
        String th = jsono.getString("thumb");
        String key = jsono.getString("key");
        // Only the integer 1 enables the slider; 0, 2 or any other value disables it.
        boolean enabled = jsono.getInt("enabled") == 1 ? true : false;
        // These are the default paddings in both directions, used when the JSON does not override
        // them.
        int padding_hor = 39;
        int padding_vert = 11;

        if (jsono.has("padding_hor"))
          padding_hor = jsono.getInt("padding_hor");
        if (jsono.has("padding_vert"))
          padding_vert = jsono.getInt("padding_vert");

        sldBlock.setPadding_hor(padding_hor);
        sldBlock.setPadding_vert(padding_vert);
        sldBlock.setMax(max);
        sldBlock.setMin(min);
        sldBlock.setProgress(progress);
        sldBlock.setBackground(bg);
        sldBlock.setFilling(fg);
        sldBlock.setThumb(th);
        sldBlock.setKey(key);
        sldBlock.setEnabled(enabled);

        block = sldBlock;
      }

      int x = 0;
      int y = 0;
      int w = 0;
      int h = 0;
      // x and y are read as strings and parsed by hand, so a bad value leaves 0 instead of
      // throwing. For example "40" gives 40, while "40.5", " 40" or "auto" make valueOf throw
      // NumberFormatException and the position stays 0.
      String xs = jsono.getString("x");
      String ys = jsono.getString("y");
      try
      {
        x = Integer.valueOf(xs);
      }
      catch (NumberFormatException e)
      {

      }

      try
      {
        y = Integer.valueOf(ys);
      }
      catch (NumberFormatException e)
      {

      }

      // Width and height are optional and stay 0 when missing.
      if (jsono.has("width"))
        w = jsono.getInt("width");
      if (jsono.has("height"))
        h = jsono.getInt("height");

      block.setX(x);
      block.setY(y);
      block.setWidth(w);
      block.setHeight(h);

      // Horizontal alignment defaults to "left".
      String align = "left";
      if (jsono.has("align"))
        align = jsono.getString("align");
      block.setAlign_hor(align);

      obj = block;
    }
    else if (type.equals("animation"))
    {
      BlockAnimation irsBlock = new BlockAnimation(id);

      // All five animation keys are required; any missing key throws JSONException.
      int duration = jsono.getInt("duration");
      int delay = jsono.getInt("delay");
      float start = (float) jsono.getDouble("start");
      float stop = (float) jsono.getDouble("stop");
      String property = jsono.getString("property");
      irsBlock.setAnimation(property, duration, delay, start, stop);

      obj = irsBlock;
    }
    else if (type.equals("container"))
    {
      BlockContainer grpBlock = new BlockContainer(id);

      String target = jsono.getString("target");
      String animation = jsono.getString("animation");
      String activate = jsono.getString("activate");
      // The uri stays null and the order stays 0 when their keys are absent.
      String uri = null;
      int order = 0;
      if (jsono.has("uri"))
      {
        uri = jsono.getString("uri");
      }
      if (jsono.has("order"))
      {
        order = jsono.getInt("order");
      }
      grpBlock.setContainer(target, animation, activate);
      grpBlock.setUri(uri);
      grpBlock.setOrder(order);

      obj = grpBlock;
    }
    else if (type.equals("video"))
    {
      // Without a "src" key the video source stays null.
      BlockVideo vdBlock = new BlockVideo(id);
      if (jsono.has("src"))
        vdBlock.setSrc(jsono.getString("src"));
      obj = vdBlock;
    }
    else if (type.equals("timer"))
    {
      BlockTimer tmrCtrlBlock = new BlockTimer(id);
      // The JSON key is "time" but the value is stored as seconds; it stays 0 when absent.
      if (jsono.has("time"))
        tmrCtrlBlock.setSeconds(jsono.getInt("time"));
      obj = tmrCtrlBlock;
    }

    // Callers must handle null, which is returned for any type not matched above.
    return obj;
  }

}

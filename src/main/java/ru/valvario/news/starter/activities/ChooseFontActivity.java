/*
 * Settings screen for choosing one of three font sizes, stored in mPrefs as 0 (small), 1 (normal)
 * or 2 (big). Each option's click saves its code and calls changeSize, which shows only the
 * matching check mark and resizes the sample text through NewsFragment.getFontSize. display starts
 * the screen from any Context.
 */
package ru.valvario.news.starter.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import ru.valvario.news.starter.R;
import ru.valvario.news.starter.fragments.NewsFragment;

public class ChooseFontActivity extends BaseActivityWithWidgets {

  private View small;
  private View normal;
  private View big;
  private TextView text;
  private View smallCheck;
  private View normalCheck;
  private View bigCheck;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_choose_font);
    if (actionBar != null) {
      actionBar.setTitle("РАЗМЕР ШРИФТА");
    }

    small = findViewById(R.id.small);
    normal = findViewById(R.id.normal);
    big = findViewById(R.id.big);
    text = (TextView) findViewById(R.id.text);
    smallCheck = findViewById(R.id.smallCheck);
    normalCheck = findViewById(R.id.normalCheck);
    bigCheck = findViewById(R.id.bigCheck);


    // Runs once after all views are found, so the stored choice is shown when the screen opens;
    // changeSize uses the check views and text.
    changeSize();

    // font sizes: 0 = small, 1 = normal, 2 = big
    small.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mPrefs.setFontSize(0);
        changeSize();
      }
    });

    normal.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mPrefs.setFontSize(1);
        changeSize();
      }
    });

    big.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mPrefs.setFontSize(2);
        changeSize();
      }
    });
    // Tapping the sample only reapplies the stored size and leaves the choice unchanged.
    text.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        text.setTextSize(NewsFragment.getFontSize(mPrefs.getFontSize()));
      }
    });
  }

  /**
   * Any code other than 0 or 1 falls to the last branch and checks big, e.g. a stored 5 shows as
   * big. The sample size is still taken from the raw stored code.
   */
  protected void changeSize() {
    int checkedSize = mPrefs.getFontSize();

    if (checkedSize == 0) {
      smallCheck.setVisibility(View.VISIBLE);
      normalCheck.setVisibility(View.INVISIBLE);
      bigCheck.setVisibility(View.INVISIBLE);
    } else if (checkedSize == 1) {
      smallCheck.setVisibility(View.INVISIBLE);
      normalCheck.setVisibility(View.VISIBLE);
      bigCheck.setVisibility(View.INVISIBLE);
    } else {
      smallCheck.setVisibility(View.INVISIBLE);
      normalCheck.setVisibility(View.INVISIBLE);
      bigCheck.setVisibility(View.VISIBLE);
    }


    text.setTextSize(NewsFragment.getFontSize(checkedSize));
  }

  /**
   * Launches with a plain explicit intent and no extras.
   */
  public static void display(Context context) {
    Intent intent = new Intent(context, ChooseFontActivity.class);
    context.startActivity(intent);
  }
}

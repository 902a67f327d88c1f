/*
 * Shows the TV programme layout under the title set here, and lets the left sliding menu be
 * dragged open from anywhere on the screen.
 */
package ru.valvario.news.starter.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.slidingmenu.lib.SlidingMenu;

import ru.valvario.news.starter.R;

public class TVProgramActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tvprogram);
        actionBar.setTitle("ТЕЛЕПРОГРАММА");
        leftMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
    }


    /**
     * Launches this screen with a plain explicit intent.
     */
    public static void display(Context context) {
        Intent i = new Intent(context, TVProgramActivity.class);
        context.startActivity(i);
    }
}

package com.redmadrobot.android.framework.components;

import android.os.Handler;

import java.util.Timer;
import java.util.TimerTask;

/*
 * Класс для плавного скроллинга до заданного значения.
 * Шаги выполняются по таймеру в отдельном потоке, уведомления слушателям приходят через Handler.
 */
public class ScrollerForRoll extends TimerTask {
	
	private int tick;
	
	//таймер
	private Timer timer;
	//private vars
	
	private int mFrom;
	private int mTo;
	private boolean isFinished=true;
	
	// *************************************************
	//проводимые действия
	public void run() {
		// Runs on the Timer thread; tick shrinks on the last step so the sum of steps equals mTo
		// exactly.
		int intermediate=currVal+tick;
		boolean finish=false;
		// e.g. toY=10 gives steps of 3,3,3 and then 1. With toY=0 tick is -3, the first step
		// overshoots, so tick becomes 0 and the run finishes at once.
		if ((tick>0 && intermediate>mTo) || (tick<0 && intermediate<mTo)){
			tick=mTo-currVal;
			finish=true;
		}
		
		if(mListener!=null){
			// Listeners are called through the handler on its own thread, and they read tick when
			// they run, not when they are posted.
			handler.post( new Runnable() { @Override public void run() { mListener.onScroll(tick); }});
		}
		
		if (finish){
			handler.post( new Runnable() { @Override public void run() { 
				isFinished=true;
				if(mOnStopListener!=null) mOnStopListener.run();
			}});
			// A cancelled TimerTask cannot be scheduled again, so each instance supports only one
			// startScroll.
			cancel();
		}
		currVal+=tick;
	}
	
	//старт автоматического скролла
	public void startScroll(int toY, int speed){
		// Scrolling always starts at 0, so toY is a relative distance, and speed is the timer
		// period in ms.
		mFrom=0;
		mTo=toY;		
		tick = mTo>mFrom ? Tick_val : -Tick_val;
		
		currVal=mFrom;
		isFinished=false;
		// Set timer
		timer = new Timer();
		timer.schedule(this, 0, speed); 
	}
		
	// *************************************************
	private int currVal;
	private static final int Tick_val=3;
	/**
	 * Created along with the object, so it must be constructed on a thread with a Looper.
	 */
	private Handler handler = new Handler();
	
	/**
	 * Interface definition for a callback to be invoked  upon scrolling
	 */
	public interface OnScrollListener {
		/**
		 * Callback method to be invoked on every scroll
		 */
		public void onScroll(int avail);
	}
	
	/**
	 * Register listener to get notified on every scroll
	 */
	public void setOnScrollListener(OnScrollListener onScroll) {
		mListener = onScroll;
	}
	
	public void setOnStopListener(Runnable onStop) {
		mOnStopListener = onStop;
	}

	// listener to get notified on every scroll
	private OnScrollListener mListener;
	private Runnable mOnStopListener;
	
	/*
	 * Getters
	 */
	public boolean isFinished(){
		return isFinished;
	}

}

/*
 * Keeps weak references to registered clocks, so the manager does not hold the views alive. A
 * single background thread, until interrupted, asks each still-live clock to redraw and then
 * sleeps a second. addClock starts the thread lazily, and after stop the next addClock or start
 * creates a new one.
 */
package ru.valvario.news.starter.widgets;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

public class ClockManager {
	
	private static ClockManager singleton = null; 
	
	private List<WeakReference<Clock>> clocks;
	private UpdateThread updateThread;
	
	private ClockManager() {
		clocks = new LinkedList<WeakReference<Clock>>();
	}
	
	public static ClockManager getInstance() {
		if (singleton == null)
			singleton = new ClockManager();
		return singleton;
	}
	
	public synchronized void addClock(Clock widget) {
		clocks.add(new WeakReference<Clock>(widget));
		start();
	}
	
	public void start() {	
		if (updateThread == null) {
			updateThread = new UpdateThread();
			updateThread.start();
		}
	}
	
	public void stop() {
		updateThread.interrupt();
		updateThread = null;
	}
	
	class UpdateThread extends Thread {
		@Override
		public void run() {
			try {
				while (!isInterrupted()) {
					// Locks the manager so the list cannot be changed by addClock while it is
					// walked.
					synchronized (ClockManager.this) {
						for (int i = 0; i < clocks.size(); i++) {
							Clock clock = clocks.get(i).get();
							if (clock == null)
								clocks.remove(i);
							else
								clock.postInvalidate();
						}
					}
					sleep(1000);
				}
			} catch (InterruptedException e) {
			}
		}
	};
}

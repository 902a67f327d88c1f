package com.redmadrobot.android.framework.components;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.Date;

/**
 * Синглтон.
 * Логгирует информацию в файл на SDCARD - log.txt
 * Используется в случаях, когда доступ к логу из ADB очень затруднен или невозможен
 */

public class Logging {	
	//синглтон
	private static Logging instance;
	public synchronized static Logging getInstance() {
		if (instance == null)
		  instance = new Logging();
		return instance;
	}
  
	/*
	 * Файл для логгирования
	 */
	private File file;
	
	/*
	 * Обработчик ошибок
	 */
	private Thread.UncaughtExceptionHandler exceptionHandler = new Thread.UncaughtExceptionHandler(){
		@Override
		public void uncaughtException(Thread thread, Throwable ex) {
			try{
			    // Opens its own stream, so the stack trace goes between the log() markers in
			    // append order.
			    PrintStream out = new PrintStream(new FileOutputStream(file,true));
			    log("-----EXCEPTION------");
			    log(ex.getMessage());
			    log("----");
			    ex.printStackTrace(out);
			    log("--------------------");
			    out.close();
			    // re-throw critical exception further to the os (important)
			    Thread.UncaughtExceptionHandler d = Thread.getDefaultUncaughtExceptionHandler();			    
			    // Hands the exception on to the default handler so the normal crash still happens;
			    // if that handler is null, the resulting exception is only printed.
			    d.uncaughtException(thread, ex);
			    
				}catch(Exception e){
					e.printStackTrace();
				}	 
		}		
	};
	
	//private constructor
	private Logging(){
		file = new File(
		        Environment.getExternalStorageDirectory(),
		        "log.txt"		        
		);
	}
	
	/*
	 * Логгирование любой строки
	 */
	public synchronized void log(String msg) {
		try{
			PrintStream out = new PrintStream(new FileOutputStream(file,true));
			out.append(getTimeStr() + "  " + msg + "\n");
			out.close();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/*
	 * Включение собственного обработчика ошибок для данного потока
	 */
	public synchronized void handleExceptions(){
		// Only affects the calling thread; other threads keep their own handlers.
		Thread.currentThread().setUncaughtExceptionHandler(exceptionHandler);
	}
	
	//время
	private String getTimeStr(){
		Date date = new java.util.Date();
		// Fields are not zero-padded, e.g. 9:05:03 is written as "9:5:3".
		String dateStr = String.format("%d:%d:%d", date.getHours(), 
				date.getMinutes(), date.getSeconds());
		return dateStr;
	}
  
}

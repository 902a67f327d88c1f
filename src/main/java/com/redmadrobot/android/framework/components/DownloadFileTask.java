package com.redmadrobot.android.framework.components;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/*
 * AsyncTask, скачивающий файл из сети.
 * Передаваемые параметры в execute:
 * 	"URL файла" "Путь, где сохранить файл"
 * Результат: true при успешной закачке, false при ошибке или отмене.
 */
public class DownloadFileTask extends AsyncTask<String, Integer, Boolean> {
    private static final String tag = "DownloadFileTask";
    
    //сам процесс скачивания
    @Override
    protected Boolean doInBackground(String... sUrl) {
	try {
	    Log.d(tag, "downloading from " + sUrl[0]);
	    URL url = new URL(sUrl[0]);
	    String outputFile = sUrl[1];
	    // Expects the url in sUrl[0] and the output path in sUrl[1]; any exception, including a
	    // missing argument, gives false.
	    return downloadFile(url,outputFile);

	} catch (Exception e) {
	    e.printStackTrace();
	}
	return false;
    }
    
    protected boolean downloadFile(URL url,String outputFile) throws IOException, FileNotFoundException{
	//connect
	URLConnection connection = url.openConnection();
	connection.connect();
	// this will be useful so that you can show a typical 0-100%
	// progress bar
	int fileLength = connection.getContentLength();

	// download the file
	InputStream input = new BufferedInputStream(url.openStream());
	OutputStream output = new FileOutputStream(outputFile);

	byte data[] = new byte[2048];
	long total = 0;
	int count;
	while ((count = input.read(data)) != -1) {
	    //break if it was cancelled
	    if (isCancelled()) {
		input.close();
		output.close();
		File didNotCompleteFile = new File(outputFile);
		didNotCompleteFile.delete();
		return false;
	    }
	    total += count;
	    // publishing the progress....
	    if (fileLength > 0) {
		publishProgress((int) (total * 100 / fileLength));
	    }
	    output.write(data, 0, count);
	}
	//закончили качать => скидываем в файл
	output.flush();
	output.close();
	input.close();
	return true;
    }
}

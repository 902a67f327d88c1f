/*
 * Once the parent load finishes, reads every row of the main table whose ready column is "0" and
 * hands each row's URL and a target path to a Downloader, one at a time. Control runs as a chain
 * of AsyncTasks: invokeOnLoaded starts the first Downloader, and each Downloader starts the next
 * one over the same cursor. The last Downloader starts UnpackTask, which then starts CompleteTask.
 * When the table is missing or nothing is pending, the chain goes straight to CompleteTask.
 * Progress goes through the shared progressInfo and invokeOnProgress.
 */
package com.redmadrobot.android.framework.datasource;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.util.Log;

import com.redmadrobot.android.framework.R;
import com.redmadrobot.android.framework.components.DownloadFileTask;
import com.redmadrobot.android.framework.components.ZipUtility;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * скачиваем на девайс пакет архивов в папку приложения
 * потом распаковываем
 */
public class AFPacketsDownloader extends DataSourceHttpToDb
{
    protected AFDB mAFDB;
    /**
     * Column names in the main table: mUrlField holds each archive's URL, and mReadyField is "0"
     * while a row is pending and "1" after unpacking.
     */
    String mMainTableName, mUrlField, mReadyField = "";
    public static final String tag = "AFPacketsDownloader";

    public AFPacketsDownloader(AFDB afdb, String mainTableName, RequestType request, String address, String urlField, String readyField)
    {
        super(request, address, afdb);
        mReadyField = readyField;
        mUrlField = urlField;
        mMainTableName = mainTableName;
        mAFDB = afdb;
    }

    /**
     * Reaches the parent class's invokeOnLoaded without going through this override, which would
     * query the table again and restart the download chain.
     */
    public void superInvokeOnLoaded()
    {
        super.invokeOnLoaded();
    }

    @Override
    public void invokeOnLoaded()
    {
        Map<String, String> params = new HashMap<String, String>();
        params.put(mReadyField, "0");
        AFDBTable db = mAFDB.getTable(mMainTableName);
        if (db == null)
        {
            new CompleteTask().execute();
            return;
        }
        Cursor c = db.get(params);
        // An empty cursor makes downloadNext return false, so with no pending rows nothing is
        // downloaded or unpacked.
        if (!downloadNext(c))
            new CompleteTask().execute();
    }

    /**
     * Advances the shared cursor and starts one Downloader for the new row, returning false once
     * the rows run out. A fresh cursor sits at -1, so the first call uses moveToFirst and later
     * calls use moveToNext. With three pending rows, calls one to three start downloads and the
     * fourth returns false.
     */
    private boolean downloadNext(Cursor c)
    {
        String path = getFolderPath(mAFDB.mDatabaseName);
        boolean res;
        if (c.getPosition() == -1)
            res = c.moveToFirst();
        else res = c.moveToNext();
        if (res) {
            // The archive is named by the row's _id, so row 17 becomes .../17.zip, and UnpackTask
            // relies on that numeric name to find the row again.
            path += "/" + c.getString(c.getColumnIndex("_id")) + ".zip";
            String url = c.getString(c.getColumnIndex(mUrlField));
            new Downloader(c).execute(url, path);
            return true;
        }
        return false;
    }

    /**
     * Uses the external cache dir, or the internal one when getExternalCacheDir returns null;
     * "download" and "/download" give the same path, and only the last directory level is created
     * with mkdir.
     */
    public static String getFolderPath(Context context, String folder)
    {
        if (!folder.startsWith("/"))
        {
            folder = "/" + folder;
        }
        File f = context.getExternalCacheDir();
        if (f == null)
            f = context.getCacheDir();
        String path = f.getAbsolutePath() + String.format(folder);
        File dir = new File(path);
        if (!dir.isDirectory())
            dir.mkdir();
        return path;
    }

    /**
     * Путь папки во внешнем или внутреннем кэше, где можно создавать файлы. При необходимости, создается.
     * @param folder например "download"
     * @return вот что-то типа "data/com.project.name/download"
     */
    public String getFolderPath(String folder)
    {
        return AFPacketsDownloader.getFolderPath(mAFDB.getContext(), folder);
    }

    class Downloader extends DownloadFileTask
    {
        String url, path;
        Cursor c;

        public Downloader(Cursor c)
        {
            this.c = c;
        }

        @Override
        protected void onPostExecute(Boolean result)
        {
            // Runs on the UI thread; when no rows remain, unpacking starts instead.
            if (!downloadNext(c))
                new UnpackTask().execute();
            super.onPostExecute(result);
        }

        @Override
        protected void onPreExecute()
        {
            progressInfo.standartMessage = R.string.afDataSourceLoadingFile;
            progressInfo.totalItems = c.getCount();
            progressInfo.currentItem = c.getPosition() + 1;
            super.onPreExecute();
        }

        @Override
        protected void onProgressUpdate(Integer... values)
        {
            // The first value is divided by 100 and treated as a percentage, so 50 reports 0.5.
            float val = values[0];
            invokeOnProgress(val / 100.0f);
            super.onProgressUpdate(values);
        }
    }

    class UnpackTask extends AsyncTask<Void, Integer, Void>// Integer - номер текущего файла и их общее число
    {
        @Override
        protected Void doInBackground(Void... param)
        {
            Log.d(tag, "Unpacking task");
            AFDBTable db = mAFDB.getTable(mMainTableName);
            if (db == null)
                return null;
            File dir = new File(getFolderPath(mAFDB.mDatabaseName));
            File[] files = dir.listFiles(new FilenameFilter()
            {
                @Override
                public boolean accept(File dir, String filename)
                {
                    return filename.toLowerCase().endsWith(".zip");
                }
            });
            // Each archive needs an integer name, is unzipped into a subfolder of that name, sets
            // ready to "1" on the row with that _id, and is deleted; for example, 17.zip unpacks
            // into <folder>/17.
            for (int i = 0; i < files.length; i++)
            {
                progressInfo.totalItems = files.length;
                progressInfo.currentItem = i + 1;
                publishProgress(i, files.length);
                try
                {
                    String folder = files[i].getName().replaceAll("\\.zip$", "");
                    // имя архива должно быть числовым id
                    Integer.valueOf(folder);
                    Log.d(tag, "folder = " + folder);
                    File f = new File(getFolderPath(mAFDB.mDatabaseName), folder);
                    if (!f.isDirectory())
                        f.mkdir();
                    Log.d(tag, "unzipping file " + files[i].getName() + " to " + f.getAbsolutePath());
                    ZipUtility.unzip(files[i], f);
                    ContentValues vals = new ContentValues();
                    vals.put(mReadyField, "1");
                    db.update(vals, folder);
                }
                catch (NumberFormatException e)
                {
                    // A non-numeric name matches no row, so the archive is deleted and the table
                    // is left untouched.
                    files[i].delete();
                    continue;
                }
                catch (IOException e)
                {
                    // When unzipping fails, the row keeps ready "0" while the archive is still
                    // deleted after the catch.
                    e.printStackTrace();
                }
                files[i].delete();
            }
            return null;
        }

        protected void onPostExecute(Void step)
        {
            progressInfo.standartMessage = R.string.afDataSourceLoadingReady;
            new CompleteTask().execute();
            super.onPostExecute(step);
        }

        protected void onPreExecute()
        {
            progressInfo.standartMessage = R.string.afDataSourceLoadingUnpack;
            invokeOnProgress(0);
            super.onPreExecute();
        }

        protected void onProgressUpdate(Integer... values)
        {
            // Reports the share of files started before the current one: with 4 archives the
            // values are 0, 0.25, 0.5 and 0.75.
            invokeOnProgress((float) values[0] / (float) values[1]);
            super.onProgressUpdate(values);
        }
    }

    class CompleteTask extends AsyncTask<Void, Void, Void>
    {
        @Override
        protected Void doInBackground(Void... param)
        {
            Log.d(tag, "CompleteTask");
            Log.d(tag, "Calling onJobDoneSeparateThread from " + AFPacketsDownloader.this.getClass().getSimpleName());
            onJobDoneSeparateThread(this);
            return null;
        }
        @Override
        protected void onPostExecute(Void param)
        {
            superInvokeOnLoaded();
            super.onPostExecute(param);
        }
    }

    /**
     * Hook for subclasses that runs off the main thread once unpacking or skipping is done, before
     * the parent's load notification; the default only logs.
     */
    protected void onJobDoneSeparateThread(AsyncTask<?, ?, ?> task)
    {
        Log.d(tag, "AFPacketsDownloader.onJobDoneSeparateThread");
    }

}

package ru.valvario.framework.components;

import android.os.AsyncTask;

/**
 * The framework's background task: an AsyncTask that its callers run on their own pool
 * (executeOnExecutor), so cache and widget loads do not wait in the shared serial queue.
 */
public abstract class AFAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result>
{
}

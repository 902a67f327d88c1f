/*
 * Runs in three steps on the AsyncTask threads. onPreExecute shows a cancellable progress dialog.
 * doInBackground asks the client for the item and parses its "result" object. onPostExecute closes
 * the dialog and either shows a no-connection toast or opens the item as a one-element list. The
 * type of the context chooses both the screen that opens and what is closed afterwards.
 */
package ru.valvario.news.starter.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Handler;
import android.widget.Toast;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

import ru.valvario.news.starter.network.Client;
import ru.valvario.news.starter.objects.NewsItem;

/**
 * При запуске грузит новость и запускает активити с этой новостью, по завершении закрывает баннер.
 */
class LoadAdvertArticleTask extends AsyncTask<Void, Void, NewsItem>{
	
		private Context context;
		private String url;
		private ProgressDialog dialog;
		private Client client;

		public LoadAdvertArticleTask(Context context, String url){
			this.url = url;
			this.context = context;
			client = Client.getInstance(context);
		}
		
		@Override
		protected NewsItem doInBackground(Void... v) {
			NewsItem res = null;
			// A null reply from the client ends the task with null, which leads to the toast.
			JSONObject jsonRes = client.getNewsById(url);
			if (jsonRes == null){
				return null;
			}
			try {
				// Any parse failure is only logged, so it also leaves null and shows the same
				// toast.
				res = NewsItem.parce(jsonRes.getJSONObject("result"));
			} catch (Exception e) {
				e.printStackTrace();
			}
			return res;
		}
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog = new ProgressDialog(context);
			dialog.setMessage("Загрузка...");
			dialog.setCancelable(true);
			dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					// cancel(false) lets doInBackground run to its end, but AsyncTask then skips
					// onPostExecute, so nothing opens.
					LoadAdvertArticleTask.this.cancel(false);
				}
			});
			dialog.show();
		}
		
		@Override
		protected void onPostExecute(NewsItem result) {
			super.onPostExecute(result);
			try {
				// A failed dismiss is only logged, so the result is still handled.
				dialog.dismiss();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			if (result == null){
				Toast.makeText(context, "Нет соединения с интернетом", Toast.LENGTH_SHORT).show();
			}else{
				List<NewsItem> news = new LinkedList<NewsItem>();
				news.add(result);
				// A DailyActivity context opens the item in DailyNewsActivity, and every other
				// context opens it in NewsActivity.
				if (context instanceof DailyActivity){
					DailyNewsActivity.display(context, news , 0, DailyActivity.class, "");
				}else{
					NewsActivity.display(context, news , 0, NewsActivity.class, "");
				}
				//Если рекламный блок открыт в Главном активити, закрываем его.
				if (context instanceof MainActivity){
					// In MainActivity both banners are closed 500 ms later on the main thread,
					// after the news screen has been started.
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							((MainActivity) context).onBookmarkBannerClosed.run();
							((MainActivity) context).onCornerBannerClosed.run();
						}
					}, 500);
				}else if (context instanceof BannerVideoActivity){
					((BannerVideoActivity)context).finish();
				}
			}
		}
	}

package com.redmadrobot.android.framework.interfaces;

import com.redmadrobot.android.framework.widgets.parts.VException;

/**
 * Класс-маркер для View-виджетов. Интерфейс реализуют те View, которые подписываются на оповещение о событиях
 * в контроллере данных (догрузке данных, ошибках этой догрузки).
 */
public interface VIDataSourceCallback
{
	/**
	 * Вызывается после начала процедуры загрузчика данных по сети
	 */
	public void onDataLoadingStarted();
	/**
	 * Вызывается после загрузки данных источником, если они не были загружены из кеша
	 */
	public void onDataLoaded();
	/**
	 * Вызывается во время загрузки данных. Позволяет отобразить пользователю информацию о прогрессе
	 * @param percent Процент выполнения. В диапазоне 0...1
	 */
	public void onProgress(float percent);
	/**
	 * Вызывается если во время загрузки произошла ошибка
	 * @param err Тип и описание ошибки
	 */
	public void onError(VException err);
	/**
	 * Вызывается при полной загрузке данных, не важно, из кеша или из сети.
	 */
	public void onDataUpdated();
}

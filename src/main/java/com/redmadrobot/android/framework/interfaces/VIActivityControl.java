package com.redmadrobot.android.framework.interfaces;

import com.redmadrobot.android.framework.widgets.VBase;
import com.redmadrobot.android.framework.widgets.parts.VBaseLink;

/**
 * Класс-маркер для классов, которые могут выступать в качестве владельца дочерних View.
 * Позволяет всем дочерним View делегировать управление элементами интерфейса.
 */
public interface VIActivityControl
{
	/**
	 * Переопределять в классе, если владелец экрана может выполнить переход на другой экран
	 * @param view Экран, на который надо перейти
	 */
	public void display(VBase view);

	/**
	 * Переопределять в классе, если владелец экрана может выполнить переход на другой экран
	 * @param parentLink Ссылка, по которой мы хотим перейти. Может быть null, и тогда надо перейти на экран
	 * кнопки Назад.
	 * @param param Опциональный параметр, который будет передан через getLinkString().
	 */
	public void display(VBaseLink parentLink, String param);

	/**
	 * Вернуть управление родительскому View
	 */
	public void back();
}

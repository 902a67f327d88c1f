/*
 * Shared error text; this one forbids assigning one DataSource to several objects.
 */
package com.redmadrobot.android.framework.constants;

public class ErrorMessages
{
   public static final String DUPLICATE_DATA_SOURCE = "Запрещено устанавливать один и тот же DataSource разным объектам";
}

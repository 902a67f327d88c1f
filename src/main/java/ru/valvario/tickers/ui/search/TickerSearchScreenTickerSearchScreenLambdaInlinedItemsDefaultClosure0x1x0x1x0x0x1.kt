/*
 * Function from any item to null, whatever the item's value.
 */
package ru.valvario.tickers.ui.search

public object TickerSearchScreenTickerSearchScreenLambdaInlinedItemsDefaultClosure0x1x0x1x0x0x1 : Function1<Any?, Nothing?> {
  public override operator fun invoke(item: Any?):
      Nothing? = null
}

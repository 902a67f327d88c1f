/*
 * Turns a list position into a key by applying key to the item at that position.
 */
package ru.valvario.tickers.ui.search

public class TickerSearchScreenTickerSearchScreenLambdaInlinedItemsDefaultClosure0x1x0x1x0x0x2(
  internal val key: (Any?) -> Any,
  internal val items: List<Any?>,
) : Function1<Int, Any> {
  public override operator fun invoke(index: Int):
      Any = key.invoke(items.get(index))
}

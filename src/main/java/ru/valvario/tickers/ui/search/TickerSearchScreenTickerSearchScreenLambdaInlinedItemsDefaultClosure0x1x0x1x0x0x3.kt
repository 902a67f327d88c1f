/*
 * Turns a list position into a content type, possibly null, by applying contentType to that item.
 */
package ru.valvario.tickers.ui.search

public class TickerSearchScreenTickerSearchScreenLambdaInlinedItemsDefaultClosure0x1x0x1x0x0x3(
  internal val contentType: (Any?) -> Any?,
  internal val items: List<Any?>,
) : Function1<Int, Any?> {
  public override operator fun invoke(index: Int):
      Any? = contentType.invoke(items.get(index))
}

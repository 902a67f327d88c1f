/*
 * Turns a two-argument key function into a per-index one by passing index and items[index].
 */
package ru.valvario.news.starter.view.common

public class HorizontalBigBlockHorizontalBigBlockLambdaInlinedItemsIndexedDefaultClosure2x1(
  private val key: (Int, Any?) -> Any,
  private val items: List<Any?>,
) : (Int) -> Any {
  public override operator fun invoke(index: Int): Any = this.key.invoke(index, this.items.get(index))
}

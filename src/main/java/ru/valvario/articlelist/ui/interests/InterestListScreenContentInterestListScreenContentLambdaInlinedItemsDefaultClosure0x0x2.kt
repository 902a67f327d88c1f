package ru.valvario.articlelist.ui.interests

/**
 * Возвращает ключ элемента списка по его индексу.
 */
class InterestListScreenContentInterestListScreenContentLambdaInlinedItemsDefaultClosure0x0x2(
  private val key: (Any?) -> Any?,
  private val items: List<*>
) : (Int) -> Any? {

  /**
   * The index must be within the bounds of items, or List.get throws IndexOutOfBoundsException.
   */
  override fun invoke(index: Int): Any? = key(items[index])
}

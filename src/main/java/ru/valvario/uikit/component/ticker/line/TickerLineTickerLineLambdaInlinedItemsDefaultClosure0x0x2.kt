package ru.valvario.uikit.component.ticker.line

// Maps an item index to the key computed for the item at that index
class TickerLineTickerLineLambdaInlinedItemsDefaultClosure0x0x2(
	private val key: (Any?) -> Any?,
	private val items: List<Any?>
) : ((Int) -> Any?) {
	/**
	 * Index must be within items, otherwise the list lookup throws before key is called.
	 */
	override fun invoke(index: Int): Any? {
		return key(items[index])
	}
}

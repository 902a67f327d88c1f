package ru.valvario.news.starter.model.main_page

/**
 * An alias, not a new type: it is a mutable ArrayList of BannersDataItem.
 */
typealias BannersData = ArrayList<BannersDataItem>

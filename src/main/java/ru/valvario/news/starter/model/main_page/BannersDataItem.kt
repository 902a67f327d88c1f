package ru.valvario.news.starter.model.main_page

/**
 * One banner of the BannersData list; nothing reads its fields.
 */
class BannersDataItem

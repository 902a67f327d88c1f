/*
 * Adds a container body part and news data to the NewsViewType contract.
 */
package ru.valvario.news.starter.view.article.nativeview

import ru.valvario.news.starter.model.news.bodypart.ContainerBodyPart

interface ContainableBlock :  NewsViewType {
    val bodyPart: ContainerBodyPart
    val newsData: NewsData
}

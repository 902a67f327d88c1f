/*
 * Lists the kinds a showcase section can take.
 */
package ru.valvario.radio.domain.model

public enum class RadioShowcaseType {
    Collection,
    GridCollection,
    PromoCard,
    PodcastCard
}

/*
 * Empty marker that narrows Distributable, named for the Firebase destination.
 */
package ru.valvario.analytics.api.model.distribution

interface FirebaseDistributable : Distributable

/*
 * Empty marker interface that the data classes in this package implement.
 */
package ru.valvario.tv.domain

interface VideosData

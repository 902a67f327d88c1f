/*
 * Marker interface with no members, implemented by the video data models.
 */
package ru.valvario.video.api.domain.model

interface VideosData

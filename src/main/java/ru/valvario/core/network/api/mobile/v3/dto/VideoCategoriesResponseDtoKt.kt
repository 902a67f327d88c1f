/*
 * Declares an empty class with no properties, methods or serialization annotations.
 */
package ru.valvario.core.network.api.mobile.v3.dto

class VideoCategoriesResponseDtoKt

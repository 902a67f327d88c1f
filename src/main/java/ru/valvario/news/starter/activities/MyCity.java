/*
 * Declares an empty package-private subclass of City that adds no members.
 */
package ru.valvario.news.starter.activities;

import ru.valvario.news.starter.objects.City;

class MyCity extends City {
}

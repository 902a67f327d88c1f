/*
 * A body part with no fields, identified only by its type.
 */
package ru.valvario.article.bodypart

import ru.valvario.article.api.BodyPart

class SubheaderProBodyPart : BodyPart()

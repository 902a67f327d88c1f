/*
 * Field-less body part marking a separator between content parts.
 */
package ru.valvario.article.bodypart

import ru.valvario.article.api.BodyPart

class DividerBodyPart : BodyPart()

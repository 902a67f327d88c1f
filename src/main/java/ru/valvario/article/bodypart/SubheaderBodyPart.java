/*
 * Adds no fields, so this part carries only what BodyPart holds.
 */
package ru.valvario.article.bodypart;

import ru.valvario.article.api.BodyPart;

public class SubheaderBodyPart extends BodyPart {

}

/*
 * Subclass of BodyPart that adds no fields, giving subheader parts a type of their own.
 */
package ru.valvario.news.starter.model.news.bodypart;

public class SubheaderBodyPart extends BodyPart {
}

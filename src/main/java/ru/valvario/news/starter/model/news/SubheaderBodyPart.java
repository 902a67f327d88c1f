/*
 * Subheader body part that adds no fields beyond those of BodyPart.
 */
package ru.valvario.news.starter.model.news;

public class SubheaderBodyPart extends BodyPart {
}

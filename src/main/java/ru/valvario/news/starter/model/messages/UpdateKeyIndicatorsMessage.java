/*
 * No fields; receivers act on the type of this object alone.
 */
package ru.valvario.news.starter.model.messages;

public class UpdateKeyIndicatorsMessage {

    public UpdateKeyIndicatorsMessage() {
    }
}

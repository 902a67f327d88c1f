/*
 * Contract for a type that takes a list of BodyPart nodes through bind.
 */
package ru.valvario.news.starter.common.components.holder;

import java.util.List;

import ru.valvario.news.starter.model.news.BodyPart;

public interface RBCMainHolder {
    void bind(List<BodyPart> nodes);
}

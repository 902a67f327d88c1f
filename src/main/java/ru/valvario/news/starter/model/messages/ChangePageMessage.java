/*
 * Carries a single page number as an immutable message; the value is not checked or bounded.
 */
package ru.valvario.news.starter.model.messages;

public class ChangePageMessage {
    private int page;

    public ChangePageMessage(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }
}

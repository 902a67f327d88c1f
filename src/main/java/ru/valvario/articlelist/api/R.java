package ru.valvario.articlelist.api;

public final class R {
    private R() {
        // empty constructor
    }
}

package ru.valvario.media.api;

public final class R {
    private R() {
        // empty constructor
    }
}

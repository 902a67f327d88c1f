package ru.valvario.media;

public final class R {
    private R() {
        // empty constructor.
    }
}

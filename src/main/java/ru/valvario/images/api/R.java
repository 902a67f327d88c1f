package ru.valvario.images.api;

public final class R {
    private R() {
        // empty constructor
    }
}

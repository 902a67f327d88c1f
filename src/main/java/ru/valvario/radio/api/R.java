package ru.valvario.radio.api;

public final class R {
    private R() {
        // empty constructor
    }
}

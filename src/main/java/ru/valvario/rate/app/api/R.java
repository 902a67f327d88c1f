package ru.valvario.rate.app.api;

public final class R {
    private R() {
        // empty constructor
    }
}

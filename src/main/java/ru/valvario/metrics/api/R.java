package ru.valvario.metrics.api;

public final class R {
    private R() {
        // empty constructor
    }
}

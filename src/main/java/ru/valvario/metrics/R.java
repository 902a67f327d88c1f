package ru.valvario.metrics;

public final class R {
    private R() {
        // empty constructor.
    }
}

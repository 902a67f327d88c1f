package ru.valvario.rate.app;

public final class R {
    private R() {
        // empty constructor.
    }
}

package ru.valvario.core.time;

public final class R {
    private R() {
        // empty constructor
    }
}

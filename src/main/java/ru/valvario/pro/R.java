package ru.valvario.pro;

public final class R {
    private R() {
        // empty constructor.
    }
}

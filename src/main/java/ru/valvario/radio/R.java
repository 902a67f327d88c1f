package ru.valvario.radio;

public final class R {
    private R() {
        // empty constructor.
    }
}

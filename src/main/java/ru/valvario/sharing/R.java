package ru.valvario.sharing;

public final class R {
    private R() {
        // empty constructor.
    }
}

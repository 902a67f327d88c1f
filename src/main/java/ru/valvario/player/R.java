package ru.valvario.player;

public final class R {
    private R() {
        // empty constructor.
    }
}

package ru.valvario.player.api;

public final class R {
    private R() {
        // empty constructor
    }
}

package ru.valvario.remoteconfig;

public final class R {
    private R() {
        // empty constructor.
    }
}

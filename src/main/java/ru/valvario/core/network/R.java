package ru.valvario.core.network;

public final class R {
    private R() {
        // empty constructor
    }
}

package ru.valvario.sharing.api;

public final class R {
    private R() {
        // empty constructor
    }
}

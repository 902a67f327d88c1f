package ru.valvario.darkmode.api;

public final class R {
    private R() {
        // empty constructor
    }
}

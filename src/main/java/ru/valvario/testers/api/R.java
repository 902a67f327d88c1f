package ru.valvario.testers.api;

public final class R {
    private R() {
        // empty constructor
    }
}

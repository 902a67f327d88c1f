package ru.valvario.darkmode;

public final class R {
    private R() {
        // empty constructor
    }
}

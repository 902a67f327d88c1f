package ru.valvario.core.app.info;

public final class R {
    private R() {
        // empty constructor
    }
}

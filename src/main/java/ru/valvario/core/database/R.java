package ru.valvario.core.database;

public final class R {
    private R() {
        // empty constructor
    }
}

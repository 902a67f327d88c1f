package ru.valvario.core.utils;

public final class R {
    private R() {
        // empty constructor
    }
}

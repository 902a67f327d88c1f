package ru.valvario.pro.api;

public final class R {
    private R() {
        // empty constructor
    }
}

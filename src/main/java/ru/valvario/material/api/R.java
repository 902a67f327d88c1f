package ru.valvario.material.api;

public final class R {
    private R() {
        // empty constructor
    }
}

package ru.valvario.core.navigation;

public final class R {
    private R() {
        // empty constructor
    }
}

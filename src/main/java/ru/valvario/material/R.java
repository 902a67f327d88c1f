package ru.valvario.material;

public final class R {
    private R() {
        // empty constructor.
    }
}

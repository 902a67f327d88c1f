package ru.valvario.testers;

public final class R {
    private R() {
        // empty constructor.
    }
}

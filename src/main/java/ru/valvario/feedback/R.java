package ru.valvario.feedback;

public final class R {
    private R() {
        // empty constructor.
    }
}

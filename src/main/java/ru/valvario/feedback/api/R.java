package ru.valvario.feedback.api;

public final class R {
    private R() {
        // empty constructor
    }
}

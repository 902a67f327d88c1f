package ru.valvario.subscriptions.api;

public final class R {
    private R() {
        // empty constructor
    }
}

package ru.valvario.subscriptions;

public final class R {
    private R() {
        // empty constructor.
    }
}

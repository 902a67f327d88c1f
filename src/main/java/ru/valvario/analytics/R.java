package ru.valvario.analytics;

public final class R {
    private R() {}
}

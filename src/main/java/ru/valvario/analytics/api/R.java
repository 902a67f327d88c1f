package ru.valvario.analytics.api;

public final class R {
    private R() {}
}

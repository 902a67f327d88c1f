package ru.valvario.about.api;

public final class R {
    private R() {}
}

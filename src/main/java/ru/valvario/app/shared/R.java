package ru.valvario.app.shared;

public final class R {
    private R() {}
}

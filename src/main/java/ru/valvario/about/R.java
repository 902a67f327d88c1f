package ru.valvario.about;

public final class R {
    private R() {}
}

package ru.valvario.widget.api;

public final class R {
    private R() {
    }
}

package ru.valvario.app.notifications.api;

public final class R {
    private R() {}
}

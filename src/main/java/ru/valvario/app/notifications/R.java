package ru.valvario.app.notifications;

public final class R {
    private R() {}
}

package ru.valvario.account.api;

public final class R {
    private R() {}
}

package ru.valvario.account;

public final class R {
    private R() {}
}

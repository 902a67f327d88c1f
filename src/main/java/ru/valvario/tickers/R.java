package ru.valvario.tickers;

public final class R {
    private R() {
        // empty constructor
    }
}

package ru.valvario.webview;

public final class R {
    private R() {
    }
}

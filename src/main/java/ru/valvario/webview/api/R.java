package ru.valvario.webview.api;

public final class R {
    private R() {
    }
}

package ru.valvario.core.keyvaluestorage;

public final class R {
    private R() {
        // empty constructor
    }
}

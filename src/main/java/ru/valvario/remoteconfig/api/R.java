package ru.valvario.remoteconfig.api;

public final class R {
  private R() {
    // empty constructor
  }
}

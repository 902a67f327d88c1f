package ru.valvario.osslicences.api;

public final class R {
  private R() {
    // empty constructor
  }
}

package ru.valvario.osslicenses;

public final class R {
  private R() {
    // empty constructor.
  }
}

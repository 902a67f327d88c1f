package ru.valvario.core.logs;

public final class R {
  private R() {
    // empty constructor
  }
}

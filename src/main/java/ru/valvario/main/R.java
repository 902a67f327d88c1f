package ru.valvario.main;

public final class R {
  private R() {
    // empty constructor.
  }
}

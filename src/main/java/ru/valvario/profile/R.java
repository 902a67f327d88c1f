package ru.valvario.profile;

public final class R {
  private R() {
    // empty constructor
  }
}

package ru.valvario.profile.api;

public final class R {
  private R() {
    // empty constructor
  }
}

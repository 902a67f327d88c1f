package ru.valvario.images;

public final class R {
  private R() {
    // empty constructor
  }
}

package ru.valvario.core.mvvm;

public final class R {
  private R() {
    // empty constructor
  }
}

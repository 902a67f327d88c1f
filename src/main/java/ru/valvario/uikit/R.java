package ru.valvario.uikit;

public final class R {
  private R() {
  }
}

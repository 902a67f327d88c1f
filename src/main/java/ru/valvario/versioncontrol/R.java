package ru.valvario.versioncontrol;

public final class R {
  private R() {
  }
}

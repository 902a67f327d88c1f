package ru.valvario.versioncontrol.api;

public final class R {
  private R() {
  }
}

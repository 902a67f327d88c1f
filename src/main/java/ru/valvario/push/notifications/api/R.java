package ru.valvario.push.notifications.api;

public final class R {
  private R() {
    // empty constructor
  }
}

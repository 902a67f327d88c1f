package ru.valvario.tickers.api;

public final class R {
  private R() {
    // empty constructor
  }
}

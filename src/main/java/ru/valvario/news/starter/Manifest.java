/*
 * Holds the full name of the app's C2D_MESSAGE permission as a string constant.
 */
package ru.valvario.news.starter;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "ru.valvario.news.starter.permission.C2D_MESSAGE";
  }
}

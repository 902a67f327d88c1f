package ru.drasania.rbcbanners;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}

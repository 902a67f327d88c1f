/*
 * Callback that MyLocation runs after its rounded coordinates are updated.
 */
package ru.valvario.locations;

public interface LocationListener {
    public void run();
}

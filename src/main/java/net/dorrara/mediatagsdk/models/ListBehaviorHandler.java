/*
 * Declares two no-argument callbacks, afterAdded and afterDeleted.
 */
package net.dorrara.mediatagsdk.models;

public interface ListBehaviorHandler {
    void afterAdded();
    void afterDeleted();
}

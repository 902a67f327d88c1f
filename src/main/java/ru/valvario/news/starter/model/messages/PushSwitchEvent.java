/*
 * Carries two flags, urgent and important, set once in the constructor and read back through
 * getters; no setter changes them.
 */
package ru.valvario.news.starter.model.messages;

public class PushSwitchEvent {
    private boolean urgent;
    private boolean important;

    public PushSwitchEvent(boolean urgent, boolean important) {
        this.urgent = urgent;
        this.important = important;
    }

    public boolean isImportant() {
        return important;
    }

    public boolean isUrgent() {
        return urgent;
    }
}

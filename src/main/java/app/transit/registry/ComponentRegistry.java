package app.transit.registry;

import components.ComponentDescriptor;

public interface ComponentRegistry {
    /**
     * Returns a ComponentRegistry, so several registrations can be chained in one expression.
     */
    ComponentRegistry register(Class<?> forClass, ComponentDescriptor descriptor);
}

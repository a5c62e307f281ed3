/*
 * Registers an ObjectEncoder for a class and returns a registry.
 */
package app.transit.registry;

import com.google.firebase.encoders.ObjectEncoder;

public interface ComponentRegistry {
    ComponentRegistry register(Class<?> forClass, ObjectEncoder descriptor);
}

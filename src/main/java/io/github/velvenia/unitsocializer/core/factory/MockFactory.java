/*
 * Builds objects by reflection. create mocks, through the subclass's mock, any type the config
 * lists and any abstract type or interface. Any other type is built with its first declared
 * constructor, and each parameter is created recursively. Each result is cached per type, so every
 * dependent shares one instance.
 */
package io.github.velvenia.unitsocializer.core.factory;

import io.github.velvenia.unitsocializer.core.config.MockingConfig;

import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * Creates instances, real where possible, mocking what the {@link MockingConfig} names.
 */
public abstract class MockFactory {

    private final MockingConfig config;
    /**
     * Keyed by the requested type and reused by every later create call on this factory.
     */
    private final Map<Class<?>, Object> instances = new HashMap<>();

    protected MockFactory(MockingConfig config) {
        this.config = config;
    }

    public abstract <T> T mock(Class<T> type);

    public abstract <T> T spy(T instance);

    /**
     * Returns this factory's one instance of the type, a mock or a real one.
     */
    public <T> T create(Class<T> type) throws ReflectiveOperationException {
        Object instance = instances.get(type);
        if (instance == null) {
            // Interfaces count as abstract here, so they are mocked even when the config does not
            // list them.
            if (config.mockedTypes().contains(type) || Modifier.isAbstract(type.getModifiers())) {
                instance = mock(type);
            } else {
                var constructor = type.getDeclaredConstructors()[0];
                constructor.setAccessible(true);
                var types = constructor.getParameterTypes();
                Object[] parameters = new Object[types.length];
                for (int i = 0; i < types.length; i++) {
                    // Recursion goes through the cache, so a parameter type that was already built
                    // is reused.
                    parameters[i] = create(types[i]);
                }
                instance = constructor.newInstance(parameters);
            }
            instances.put(type, instance);
        }
        return type.cast(instance);
    }
}

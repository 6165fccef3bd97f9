/*
 * After a test instance is created, a first pass collects the declared types of fields marked with
 * Mockito's Mock. One factory is then built from those types. A second pass fills each field that
 * is still null with factory.create, so fields and constructor arguments of the same type share
 * one object.
 */
package io.github.velvenia.unitsocializer.junit.mockito.extension;

import io.github.velvenia.unitsocializer.core.config.MockingConfig;
import io.github.velvenia.unitsocializer.junit.mockito.factory.MockitoMockFactory;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.TestInstancePostProcessor;
import org.mockito.Mock;

/**
 * Fills a test's unset fields, mocking the types of its {@link Mock} fields.
 */
public class SociableTestExtension implements TestInstancePostProcessor {

    @Override
    public void postProcessTestInstance(Object testInstance, ExtensionContext context) throws Exception {
        // Only fields declared on the test class itself are processed. Inherited fields are
        // skipped.
        Field[] fields = testInstance.getClass().getDeclaredFields();
        Set<Class<?>> mockedTypes = new HashSet<>();
        for (Field field : fields) {
            if (field.isAnnotationPresent(Mock.class)) {
                mockedTypes.add(field.getType());
            }
        }
        MockitoMockFactory factory = new MockitoMockFactory(new MockingConfig(mockedTypes));
        // The set of mocked types must be complete first, because any field's type may depend on a
        // mocked type.
        for (Field field : fields) {
            field.setAccessible(true);
            // Fields that are already set, for example by initializers, are left unchanged.
            if (field.get(testInstance) == null) {
                field.set(testInstance, factory.create(field.getType()));
            }
        }
    }
}

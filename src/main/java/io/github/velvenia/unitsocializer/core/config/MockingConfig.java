package io.github.velvenia.unitsocializer.core.config;

import java.util.Set;

/**
 * Configuration naming the types that instance creation mocks.
 */
public record MockingConfig(Set<Class<?>> mockedTypes) {
}

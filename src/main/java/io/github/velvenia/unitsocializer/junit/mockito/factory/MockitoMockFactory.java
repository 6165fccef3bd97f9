package io.github.velvenia.unitsocializer.junit.mockito.factory;

import io.github.velvenia.unitsocializer.core.config.MockingConfig;
import io.github.velvenia.unitsocializer.core.factory.MockFactory;

import org.mockito.Mockito;

/**
 * Implementation of the {@link MockFactory} based mocking framework Mockito.
 *
 * @see Mockito
 * @see <a href="https://site.mockito.org/">Mockito</a>
 */
public class MockitoMockFactory extends MockFactory {

    /**
     * This constructor is used to create a MockitoMockFactory.
     *
     * @param config {@link MockingConfig} used for instance creation.
     */
    public MockitoMockFactory(MockingConfig config) {
        super(config);
    }

    /**
     * Creates a new Mockito mock instance of the provided type.
     *
     * <p>See {@link org.mockito.Mockito#mock(Class)} for more information.</p>
     *
     * @param type the class of which you want a mock
     * @param <T>  the type of the mock to create
     * @return the Mockito mock
     */
    @Override
    @SuppressWarnings("MockitoMockClassReference")
    public <T> T mock(Class<T> type) {
        // Unstubbed methods on the returned mock answer with defaults such as null, zero, false or
        // empty collections, never with real behaviour.
        return Mockito.mock(type);
    }

    /**
     * Creates a new Mockito spy wrapping the provided instance.
     *
     * <p>See {@link org.mockito.Mockito#spy(Object)} for more information.</p>
     *
     * @param instance the instance of which you want a spy
     * @param <T>      the type of the spy to create
     * @return the Mockito spy
     */
    @Override
    public <T> T spy(T instance) {
        // Mockito copies the instance's field state into a new object, so changes made later on
        // the original instance are not seen through the returned spy.
        return Mockito.spy(instance);
    }
}

/*
 * Checks that Subject is built for real and receives the same mocks that the test's own fields
 * hold.
 */
package io.github.velvenia.unitsocializer.junit.mockito.annotations;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.Mockito.when;

import org.junit.jupiter.api.Test;
import org.mockito.Mock;

@SociableTest
class SociableTestTest {

    interface Greeting {
        String text();
    }

    static class Name {
        String text() {
            return "real";
        }
    }

    record Subject(Greeting greeting, Name name) {
        String greet() {
            return greeting.text() + name.text();
        }
    }

    /**
     * Greeting is an interface, so it is mocked without the Mock annotation.
     */
    Greeting greeting;
    /**
     * Name is concrete and would otherwise be built for real.
     */
    @Mock
    Name name;
    Subject subject;

    @Test
    void subjectIsRealAndHoldsTheMocks() {
        when(greeting.text()).thenReturn("hi ");
        when(name.text()).thenReturn("you");
        // This passes only if subject holds the very instances stubbed above.
        assertEquals("hi you", subject.greet());
    }
}

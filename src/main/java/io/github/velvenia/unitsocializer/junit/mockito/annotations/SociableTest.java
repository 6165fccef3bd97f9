package io.github.velvenia.unitsocializer.junit.mockito.annotations;

import io.github.velvenia.unitsocializer.junit.mockito.extension.SociableTestExtension;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.junit.jupiter.api.extension.ExtendWith;

/**
 * Annotation to mark a test class as Sociable, meaning that it will use real instances where possible.
 *
 * <p>Use this annotation in semi sociable unit tests where you only want to mock certain instances.</p>
 *
 * <p>The annotated test class is run with the {@link SociableTestExtension}.</p>
 */
@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@ExtendWith(SociableTestExtension.class)
public @interface SociableTest {
}

package annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Gibt an einer Test-Methode die Exceptions an, die sie werfen soll.
 * Ausgewertet wird sie von {@link extension.ErweiterungErwartetException}.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ErwarteteException {
	/**
	 * @return erwartete Exception-Klassen, Unterklassen gelten ebenfalls
	 */
	Class<? extends Throwable>[] erwartet();
}

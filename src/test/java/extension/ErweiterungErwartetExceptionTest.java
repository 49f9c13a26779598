/*
 * Runs the nested Faelle methods through the Jupiter engine with EngineTestKit and checks each
 * finished result by display name. The cases are a matching exception, a subclass of the expected
 * type, no exception, and an unrelated exception.
 */
package extension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.platform.engine.discovery.DiscoverySelectors.selectClass;

import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.platform.engine.TestExecutionResult;
import org.junit.platform.testkit.engine.EngineTestKit;
import org.junit.platform.testkit.engine.Event;

import annotation.ErwarteteException;

/**
 * Fuehrt Test-Methoden mit {@link ErwarteteException} ueber JUnits eigene Engine aus
 * und prueft deren Ergebnis.
 */
public class ErweiterungErwartetExceptionTest {

	@ExtendWith(ErweiterungErwartetException.class)
	static class Faelle {
		@Test
		@ErwarteteException(erwartet=IllegalArgumentException.class)
		void erwartete() {
			throw new IllegalArgumentException();
		}

		@Test
		@ErwarteteException(erwartet=RuntimeException.class)
		void unterklasse() {
			// IllegalStateException extends RuntimeException, so this counts as expected.
			throw new IllegalStateException();
		}

		@Test
		@ErwarteteException(erwartet=IllegalArgumentException.class)
		void keine() {
		}

		@Test
		@ErwarteteException(erwartet=IllegalArgumentException.class)
		void andere() {
			throw new IllegalStateException();
		}
	}

	@Test
	public void ergebnisse() {
		// Jupiter's default display name is the method name plus "()", which gives the keys used
		// below; all method names here are distinct, so toMap sees no duplicate key.
		Map<String, TestExecutionResult> ergebnisse=EngineTestKit.engine("junit-jupiter")
				.selectors(selectClass(Faelle.class)).execute().testEvents().finished().stream()
				.collect(Collectors.toMap(e -> e.getTestDescriptor().getDisplayName(),
						(Event e) -> e.getRequiredPayload(TestExecutionResult.class)));
		assertEquals(TestExecutionResult.Status.SUCCESSFUL, ergebnisse.get("erwartete()").getStatus());
		assertEquals(TestExecutionResult.Status.SUCCESSFUL, ergebnisse.get("unterklasse()").getStatus());
		// Nothing was thrown, so the failure is the extension's own exception.
		assertInstanceOf(ExpectedExceptionException.class, ergebnisse.get("keine()").getThrowable().get());
		// The unexpected exception must surface itself, not wrapped.
		assertInstanceOf(IllegalStateException.class, ergebnisse.get("andere()").getThrowable().get());
	}
}

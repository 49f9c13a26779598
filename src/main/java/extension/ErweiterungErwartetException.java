package extension;

import annotation.ErwarteteException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.extension.AfterTestExecutionCallback;
import org.junit.jupiter.api.extension.BeforeTestExecutionCallback;
import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.TestExecutionExceptionHandler;

import static org.junit.jupiter.api.extension.ExtensionContext.Namespace.GLOBAL;

/**
 * Erweiterung zum testen von erwarteten Exceptions. 
 * Erwartete Exceptions werden ueber die Annotation {@link ErwarteteException} angegeben
 *
 */
public class ErweiterungErwartetException implements TestExecutionExceptionHandler, BeforeTestExecutionCallback, AfterTestExecutionCallback {

	@Override
	public void beforeTestExecution(ExtensionContext context) throws Exception {
		if(context.getTestMethod().isPresent()) {
			ErwarteteException anno = context.getRequiredTestMethod().getAnnotation(ErwarteteException.class);
			if(anno != null) {
				List<Class> erwartet = new ArrayList<>();
				erwartet.addAll(Arrays.asList(anno.erwartet()));
				// The list stays in the store until a matching exception clears it, so
				// afterTestExecution can tell whether one occurred.
				context.getStore(GLOBAL).put("erwartet", erwartet);
			}
		}
	}

	/**
	 * Falls eine Exception auftritt und die Test-Methode {@link ErwarteteException} erwartet, wird
	 * diese Exception verschluckt. Falls die Test-Methode keine Exceptions erwartet, wird die Exception
	 * geworfen.
	 */
	@Override
	public void handleTestExecutionException(ExtensionContext context, Throwable throwable) throws Throwable {
		if(context.getTestMethod().isPresent()) {
			ErwarteteException anno = context.getRequiredTestMethod().getAnnotation(ErwarteteException.class);
			if(anno != null) {
				Class[] erwartet = anno.erwartet();
				for(Class<?> cl:erwartet) {
					// Subtypes match too, so an expected superclass also accepts any subclass
					// thrown.
					if(cl.isAssignableFrom(throwable.getClass())) {
						// Clearing the entry marks the expectation as met, so afterTestExecution
						// passes.
						context.getStore(GLOBAL).put("erwartet", null);
						return;
					}
				}
			}
		}
		// Exceptions that are not expected, or thrown by a method without the annotation, fail the
		// test unchanged.
		throw throwable;
	}

	/**
	 * Wurde eine Exception erwartet, tritt aber nicht auf, wird hier ein {@link ExpectedExceptionException}
	 * geworfen, damit der Test fehlschlaegt.
	 */
	@Override
	public void afterTestExecution(ExtensionContext context) throws Exception {
		// Null means nothing was expected, or an expected exception was thrown and cleared the
		// entry.
		List<Class> erwartetAll = context.getStore(GLOBAL).get("erwartet", List.class);
		if(erwartetAll != null) {
			throw new ExpectedExceptionException("eine fehlende Exception aus: "+erwartetAll);
		}
	}
	
}

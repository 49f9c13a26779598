package extension;

/**
 * Wird geworfen, wenn eine Test-Methode keine der erwarteten Exceptions geworfen hat.
 */
public class ExpectedExceptionException extends Exception {
	public ExpectedExceptionException(String nachricht) {
		super(nachricht);
	}
}

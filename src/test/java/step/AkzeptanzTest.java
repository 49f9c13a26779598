package step;

import static io.cucumber.core.options.Constants.GLUE_PROPERTY_NAME;

import org.junit.platform.suite.api.ConfigurationParameter;
import org.junit.platform.suite.api.IncludeEngines;
import org.junit.platform.suite.api.SelectClasspathResource;
import org.junit.platform.suite.api.Suite;

/**
 * Fuehrt die Szenarien aus step/tarifrechner.feature mit den Schrittdefinitionen aus {@code step} aus.
 */
@Suite
@IncludeEngines("cucumber")
@SelectClasspathResource("step/tarifrechner.feature")
@ConfigurationParameter(key=GLUE_PROPERTY_NAME, value="step")
public class AkzeptanzTest {
}

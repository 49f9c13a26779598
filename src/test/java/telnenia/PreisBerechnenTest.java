package telnenia;

import static org.junit.jupiter.api.Assertions.assertAll;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import javafx.application.Platform;

/**
 * Prueft {@link GuiTarifrechner#preisBerechnen} an den Grenzen seiner Regeln,
 * die das Fenster mit Alter 0, 10, 20 und Uhrzeit 6, 10 nicht erreicht.
 */
public class PreisBerechnenTest {
	private static GuiTarifrechner rechner;

	@BeforeAll
	public static void toolkitStarten() {
		// die Steuerelemente des Tarifrechners brauchen das gestartete JavaFX-Toolkit
		Platform.startup(() -> {});
		rechner=new GuiTarifrechner();
	}

	@Test
	public void grenzen() {
		assertAll(
				// Alter 14 bis 64 einschliesslich ohne Abschlag
				() -> assertEquals(220, rechner.preisBerechnen(2, 13, 16, false)),
				() -> assertEquals(260, rechner.preisBerechnen(2, 14, 16, false)),
				() -> assertEquals(260, rechner.preisBerechnen(2, 64, 16, false)),
				() -> assertEquals(220, rechner.preisBerechnen(2, 65, 16, false)),
				// 9 bis 15 Uhr einschliesslich halber Preis
				() -> assertEquals(260, rechner.preisBerechnen(2, 20, 8, false)),
				() -> assertEquals(130, rechner.preisBerechnen(2, 20, 9, false)),
				() -> assertEquals(130, rechner.preisBerechnen(2, 20, 15, false)),
				() -> assertEquals(260, rechner.preisBerechnen(2, 20, 16, false)),
				// Betriebsangehoerige: halber Preis 195 kleiner als 390-150, dann 260-150 kleiner als 130
				() -> assertEquals(195, rechner.preisBerechnen(3, 20, 9, true)),
				() -> assertEquals(110, rechner.preisBerechnen(2, 20, 9, true)),
				// 130-150 wird zum Mindestpreis 30
				() -> assertEquals(30, rechner.preisBerechnen(1, 20, 16, true)));
	}
}

package step;

import java.util.Map;

import org.junit.jupiter.api.Assertions;

import io.cucumber.datatable.DataTable;
import io.cucumber.java.After;
import io.cucumber.java.Before;
import io.cucumber.java.de.Dann;
import io.cucumber.java.de.Wenn;
import telnenia.GUIBedienung;

/**
 * Cucumber-Schrittdefinitionen, die den Tarifrechner ueber {@link GUIBedienung} bedienen.
 * Jedes Szenario startet eine eigene Anwendung und beendet sie am Ende.
 */
public class TarifrechnerSchritte {
	private GUIBedienung gui;

	@Before
	public void starten() {
		gui=new GUIBedienung();
		gui.initialisieren();
	}

	@After
	public void beenden() {
		gui.beenden();
	}

	/**
	 * Traegt die Eingaben des Szenarios ein: Zonen, Alter, Uhrzeit und betriebszugehörig (ja/nein)
	 * @param eingaben Tabelle aus Feldname und Wert
	 */
	@Wenn("ich folgendes eingebe:")
	public void eingeben(DataTable eingaben) {
		Map<String,String> e=eingaben.asMap();
		gui.zonenEingeben(e.get("Zonen"));
		switch(e.get("Alter")) {
			case "unter 14": gui.alterUnter14Waehlen(); break;
			case "\u00fcber 64": gui.alterUeber64Waehlen(); break;
			default: gui.alter1464Waehlen();
		}
		if("9-14.59 Uhr".equals(e.get("Uhrzeit"))) gui.billigUhrWaehlen();
		else gui.teuerUhrWaehlen();
		if("ja".equals(e.get("betriebszugeh\u00f6rig"))) gui.zumBetriebKlicken();
	}

	/**
	 * Drueckt Berechnen und vergleicht den angezeigten Preis
	 * @param preis erwarteter Preis, z.B. "175 Cent"
	 */
	@Dann("zeigt der Tarifrechner {string}")
	public void preisPruefen(String preis) {
		Assertions.assertEquals(preis, gui.berechnenAusfuehren());
	}
}

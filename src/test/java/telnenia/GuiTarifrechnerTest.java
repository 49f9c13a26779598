/*
 * Drives the real tariff calculator window via GUIBedienung: setUp starts a fresh process for each
 * test, so every test begins from the default inputs; each test sets zones, age, time and discount
 * by screen clicks, then compares the price that image matching reads after Berechnen; tearDown
 * stops the process.
 */
package telnenia;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class GuiTarifrechnerTest {

    private GUIBedienung gui;

    @BeforeEach
    public void setUp() throws Exception {
        gui=new GUIBedienung();
        gui.initialisieren();
    }

    @AfterEach
    public void tearDown() throws Exception {
        gui.beenden();
    }

    @Test
    public void test1() {
    	gui.zonenEingeben("1");
        gui.alterUnter14Waehlen();
        gui.teuerUhrWaehlen();
        gui.zumBetriebKlicken();
        // One zone is 130; under 14 gives age 0, so 40 off, leaving 90; staff at the expensive
        // time pay 90-150=-60, raised to the 30 minimum.
        Assertions.assertEquals("30 Cent", gui.berechnenAusfuehren());
    }

    @Test
    public void test2() {
    	gui.zonenEingeben("2");
        gui.alter1464Waehlen();
        gui.billigUhrWaehlen();
		Assertions.assertEquals("130 Cent", gui.berechnenAusfuehren());
    }

 
 
    @Test
    public void test3() {
        gui.zonenEingeben("1");
        gui.alter1464Waehlen();
        gui.billigUhrWaehlen();
        gui.zumBetriebKlicken();
        Assertions.assertEquals("30 Cent", gui.berechnenAusfuehren());
    }

    @Test
    public void test4() {
        gui.zonenEingeben("2");
        gui.alterUeber64Waehlen();
        gui.teuerUhrWaehlen();
        Assertions.assertEquals("220 Cent", gui.berechnenAusfuehren());
    }

    @Test
    public void test5() {
        // Non-numeric input falls back to 1 zone: 130 with no age deduction at the expensive time
        // stays 130.
        gui.zonenEingeben("Hai");
        gui.alter1464Waehlen();
        gui.teuerUhrWaehlen();
        Assertions.assertEquals("130 Cent", gui.berechnenAusfuehren());
    }

    @Test
    public void test6() {
        gui.zonenEingeben("3");
        gui.alterUnter14Waehlen();
        gui.billigUhrWaehlen();
        gui.zumBetriebKlicken();
        // 390-40=350; staff at the cheap time pay the smaller of 175 and 200.
        Assertions.assertEquals("175 Cent", gui.berechnenAusfuehren());
    }
}

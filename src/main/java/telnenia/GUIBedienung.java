package telnenia;

import java.io.File;
import java.io.IOException;

import org.sikuli.script.FindFailed;
import org.sikuli.script.Match;
import org.sikuli.script.Pattern;
import org.sikuli.script.Screen;

/**
 * Diese Klasse beinhaltet Methoden zum Bedienen der GUI in {@link GuiTarifrechner}
 * und kümmert sich um den Start, Stopp und die Interaktion mit der GUI.
 */




public class GUIBedienung {
    private Screen screen;
    private File jar = new File("app/tarifrechner.jar");
    /**
     * Each element is passed as one argument, so the jar path may contain spaces.
     */
    private String[] command = {"java", "-jar", jar.getAbsolutePath()};
    private Process process = null;
    /**
     * Reference images are looked up in "bilder", relative to the working directory.
     */
    String verzeichnis =new File("bilder").getAbsolutePath()+"/";
    
    /**
     * Die Methode startet die Anwendung und wartet bis diese bereit ist.
     * Zum Erkennen des Bereitseins wird der Tarifrechner Schriftzug gesucht
     */
    
    public void initialisieren() {
        try {
            ProcessBuilder processBuilder= new ProcessBuilder(command);
            process=processBuilder.start();
            System.out.println("r: "+verzeichnis+"tarifrechner.png");
            Pattern image = new Pattern(verzeichnis+"tarifrechner.png").similar(0.7);

            screen=new Screen();
            // Waits up to 20 seconds for the title image before any control is used. A FindFailed
            // is only printed, so setup continues.
            screen.wait(image,20);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (FindFailed e) {
            e.printStackTrace();
        }
        // Assigned again here so screen is never null, even when starting the process failed
        // before the first assignment.
        screen=new Screen();
    }
    
    /**
     * Schließt das Tarifrechner Fenster und wartet bis dies geschlossen ist
     */
    
    public void beenden() {
    	if (process != null) process.destroy();
        Pattern image = new Pattern(verzeichnis+"tarifrechner.png").similar(0.7);
        // Waits up to 10 seconds for the title image to disappear.
        screen.waitVanish(image,10);
    }
    
    /**
     * Gibt den in {@code eingabe} enthaltenen String in das Feld für die Zonen ein
     * @param eingabe String, der in das Feld für die Zonen eingetragen werden soll
     */
    
    public void zonenEingeben(String eingabe) {
    	try {
	        Match m=screen.wait(verzeichnis+"ZoneAnklicken.png");
	        // Clicks 22 pixels left of and 18 pixels above the image centre. All offsets depend on
	        // the reference images.
	        screen.click(m.getCenter().right(-22).below(-18));
	        screen.type(eingabe);
    	} catch (FindFailed e) {
    		// FindFailed is wrapped in an unchecked exception, so callers need no throws clause.
    		throw new IllegalArgumentException(e.getMessage());
    	}
    }
    
    /**
     * Drueckt den Button zur Berechnung des Preises
     * @return Preis nach Drücken des Buttons
     */
    
    public String berechnenAusfuehren() {
    	try {
    		screen.click(verzeichnis+"Berechnen.png");
    	} catch (FindFailed e) {
    		throw new IllegalArgumentException(e.getMessage());
    	}
    	Match m=null;
    	// The first image whose score exceeds its own threshold decides the result, so the order
    	// of these checks matters.
    	m=screen.exists(verzeichnis+"175Cent.png");
    	System.out.println("175: "+(m==null?"null":m.getScore()));
    	if(m!=null && m.getScore()>.735) return "175 Cent";
    	m=screen.exists(verzeichnis+"130Cent.png");
    	System.out.println("130: "+(m==null?"null":m.getScore()));
    	if(m!=null && m.getScore()>.736) return "130 Cent";
    	m=screen.exists(verzeichnis+"220Cent.png");
    	System.out.println("220: "+(m==null?"null":m.getScore()));
    	if(m!=null && m.getScore()>.729) return "220 Cent";
    	m=screen.exists(verzeichnis+"30Cent.png");
    	System.out.println("30: "+(m==null?"null":m.getScore()));
    	if(m!=null && m.getScore()>.821) return "30 Cent";
    	System.out.println("---------");
    	// None of the four known prices was recognised above its threshold.
    	throw new IllegalArgumentException("Unerwartetes Ergebnis");
    }
    
    
    /**
     * Versucht ein ComboBox Element fuer Kinder unter 14
     * zu klicken
     */
    
    public void alterUnter14Waehlen() {
    	try {
            Match altersBox=screen.find(verzeichnis+"AltersBox.png");
            // Opens the age combo box 71 pixels right of and 2 pixels above the label image.
            screen.click(altersBox.getCenter().right(71).below(-2));
            Match alterListe=screen.wait(verzeichnis+"AlterAendern.png");
            // The three age methods differ only in this offset, which picks the list entry.
            screen.click(alterListe.getCenter().right(5).below(-6));
    	} catch (FindFailed e) {
    		throw new IllegalArgumentException(e.getMessage());
    	}
    }
    
    /**
     * Versucht ein ComboBox Element fuer Personen über 64
     * zu klicken
     */
    
    public void alterUeber64Waehlen() {
    	try {
            Match altersBox=screen.find(verzeichnis+"AltersBox.png");
            screen.click(altersBox.getCenter().right(71).below(-2));
            Match alterListe=screen.wait(verzeichnis+"AlterAendern.png");
            screen.click(alterListe.getCenter().right(0).below(12));
    	} catch (FindFailed e) {
    		throw new IllegalArgumentException(e.getMessage());
    	}
    }
    
    /**
     * Versucht ein ComboBox Element fuer Personen zwischen 14 und 64 Jahren
     * zu klicken
     */
    
    public void alter1464Waehlen() {
    	try {
            Match altersBox=screen.find(verzeichnis+"AltersBox.png");
            screen.click(altersBox.getCenter().right(71).below(-2));
            Match alterListe=screen.wait(verzeichnis+"AlterAendern.png");
            screen.click(alterListe.getCenter().right(-12).below(30));
    	} catch (FindFailed e) {
    		throw new IllegalArgumentException(e.getMessage());
    	}
    }

    /**
     * Klickt den RadioButton fuer 9-14.59Uhr
     */
    
    public void billigUhrWaehlen() {
    	try {
            Match uhrzeit=screen.wait(verzeichnis+"Uhrzeit.png");
            screen.click(uhrzeit.getCenter().right(-24).below(-15));
    	} catch (FindFailed e) {
    		throw new IllegalArgumentException(e.getMessage());
    	}
    }
    
    /**
     * Klickt den Radiobutton für sonstige Uhrzeit
     */
    
    public void teuerUhrWaehlen() {
    	try {
            Match uhrzeit=screen.wait(verzeichnis+"Uhrzeit.png");
            screen.click(uhrzeit.getCenter().right(-24).below(12));
    	} catch (FindFailed e) {
    		throw new IllegalArgumentException(e.getMessage());
    	}
    }

    /**
     * Klickt das Zum Betrieb Checkbox
     */
    
    public void zumBetriebKlicken() {
    	try {
            Match verguenstigung=screen.find(verzeichnis+"Verguenstigung.png");
            screen.click(verguenstigung.getCenter().right(9).below(5));
    	} catch (FindFailed e) {
    		throw new IllegalArgumentException (e.getMessage());
    	}
    }
}

package telnenia;

import javafx.application.Application;
import javafx.event.ActionEvent;
import javafx.geometry.HPos;
import javafx.geometry.Insets;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.RadioButton;
import javafx.scene.control.TextArea;
import javafx.scene.control.TextField;
import javafx.scene.control.ToggleGroup;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.stage.Stage;

/**
 * Die Klasse legt das vorgegebene GUI an. Es wird ein Fenster mit einer sinnvollen
 * Darstellung der vorgegebenen Komponenten erzeugt.
 * Beim Klick auf den Berechnen-Button wird die Methode {@code preisBerechnen} aufgerufen
 * und der zurückgegebene Preis wird im Ergebnisfeld angezeigt. 
 */

public class GuiTarifrechner extends Application {
	/**
	 * With the default "0", the price is 0 zones × 130 = 0, which the minimum raises to 30.
	 */
	private TextField zonen=new TextField("0");
	private ComboBox<String> alter = new ComboBox<String>();
	private RadioButton billigUhr=new RadioButton("9-14.59 Uhr");
	private RadioButton teuerUhr=new RadioButton("sonstige Uhrzeit");
	private CheckBox zumBetrieb=new CheckBox("betriebszugeh\u00f6rig");
	private Button berechnen=new Button("Berechnen");
	private TextArea preis=new TextArea("Berechnen dr\u00fccken");

    public void start(Stage primaryStage) {
	    // mit GridPane koennen die Elemente besser angeordnet werden
	    GridPane grid = new GridPane();
	    grid.setPadding(new Insets(10));
	    grid.setHgap(10);
	    grid.setVgap(10);
	    // erste Spalte rechtsbündig, zweite linksbündig, Breite der ersten Spalte vorgegeben
	    ColumnConstraints labelColumn = new ColumnConstraints(110);
	    labelColumn.setHalignment(HPos.RIGHT);
	    ColumnConstraints fieldColumn = new ColumnConstraints();
	    fieldColumn.setHalignment(HPos.LEFT);
	    grid.getColumnConstraints().addAll(labelColumn, fieldColumn);
	    
	    // Positioniert wird jeweils mit der
	    // GridPane.add(control, col, row) Methode
	    
	    Label zonenLabel=new Label("Zonen: ");
	    grid.add(zonenLabel, 0, 0);
	    zonen.setId("zonen");
	    grid.add(zonen, 1, 0);
	    
	    Label alterLabel=new Label("Alter: ");
	    // The order of the entries matters: index × 10 becomes the age passed to the calculation.
	    alter.getItems().addAll("unter 14",
		        "\u00fcber 64",
		        "14-64");
	    // Index 2 gives age 20, which has no age discount.
	    alter.setValue("14-64");
	    alter.setId("alter");
	    grid.add(alterLabel, 0,1);
	    grid.add(alter, 1,1);
	    
	    Label uhrzeitLabel=new Label("Uhrzeit: ");
	    grid.add(uhrzeitLabel, 0,2);
	    // bei den RadioButtons wird eine ToggleGroup erzeugt, damit sind sie jeweils exclusiv
	    ToggleGroup timeGroup = new ToggleGroup();
	    billigUhr.setToggleGroup(timeGroup);
	    billigUhr.setId("billigUhr");
	    teuerUhr.setToggleGroup(timeGroup);
	    // Preselected, so exactly one time option is always chosen.
	    teuerUhr.setSelected(true);
	    teuerUhr.setId("teuerUhr");
	    grid.add(billigUhr, 1,2);
	    grid.add(teuerUhr, 1,3);
	    
	    Label verguenstigungLabel=new Label("Verg\u00fcnstigung: ");
	    grid.add(verguenstigungLabel, 0,4);
	    zumBetrieb.setId("zumBetrieb");
	    grid.add(zumBetrieb, 1,4);
	    
	    berechnen.setId("berechnen");
	    grid.add(berechnen, 0,5);
	    preis.setEditable(false);
	    preis.setId("preis");
	    grid.add(preis, 1,5);
	        
	    berechnen.setOnAction((ActionEvent event) -> {
	    	String zoneText = zonen.getText();
	    	int z=0;
	    	try {
	    		// Zero and negative numbers are accepted here; the minimum of 30 still applies.
	    		z=Integer.parseInt(zoneText);
	    	} catch(NumberFormatException e) {
	    		// entweder das Zonenfeld entspricht keiner Zahl oder ist leer: dann 1 Zone
	    		z=1;
	    		// The field is updated so it shows the value that was used.
	    		zonen.setText("1");
	    	}
	    	// 0=unter 14, 10=über 64, 20=14-64
            int alt=alter.getSelectionModel().getSelectedIndex()*10;
            // 6=teuer, 10=guenstig
	    	int uhr=billigUhr.isSelected()?10:6;
            // true=betriebszugehörig
	    	boolean betrieb=zumBetrieb.isSelected();
            // Index 0 gives age 0 and index 1 gives age 10, both discounted by 40; index 2 gives
            // age 20, with no discount. uhr 10 lies within 9..15 (cheap); 6 does not.
            int ergebnis=preisBerechnen(z,alt,uhr,betrieb);
            preis.setText(ergebnis+" Cent");
	    });
	        
	    // Layout changes move the controls that GUIBedienung clicks by fixed offsets.
	    Scene scene = new Scene(grid, 330, 200);
	    primaryStage.setScene(scene);
	    primaryStage.setTitle("Tarifrechner");
	    primaryStage.show();
    }
    
    /**
     * Preisabzug wegen des Alters des Kunden
     * @param alter Alter des Kunden
     * @return 0 bei einem Alter von 14 bis 64, sonst 40
     */
    
    private int altersAbschlag(int alter) {
		// Both bounds are inclusive.
		if(alter>=14 && alter<=64) return 0;
	  	return 40;    	
    }
    
    /**
     * Preisberechnung für Angehörige eines Betriebes
     * @param preis Preis in Cent ohne Tarif für Angehörige
     * @param uhr Uhrzeit in Stunden, 9 bis 15 gilt als günstige Zeit
     * @return Preis in Cent für den Angehörigen
     */
    
    private int angehoeriger(int preis,int uhr) {
		// The smaller of half price and price minus 150 applies, e.g. 260 gives min(130, 110) =
		// 110, and 390 gives min(195, 240) = 195.
		if(uhr>=9 && uhr<=15)
			return (preis/2<preis-150)?preis/2:preis-150; // der kleinere Preis aus halbem Fahrpreis und 150 Cent Abzug
		else return preis-150;
    }

    /**
     * Preisberechnung für sonstige Personen
     * @param preis Fahrpreis ohne Betriebsangehörigen Vergünstigung
     * @param uhr Uhrzeit in Stunden, 9 bis 15 gilt als günstige Zeit
     * @return Preis in Cent für Andere
     */
    
    private int standard(int preis, int uhr) {
		if(uhr>=9 && uhr<=15)
			return preis/2; // zur günstigen Zeit ist die Hälfte des Preises gültig
		else return preis;
    }
    
    /**
     * Mindestpreis von 30 Cent
     * @param preis Ermittelter Fahrtpreis
     * @return Größer gleich 30
     */
   
    private int minimum30(int preis) {
		if(preis<30) return 30; // mindestpreis
		else return preis;
    }
    
    /**
     * Fahrpreisberechnung
     * @param zonen Anzahl der Zonen als int
     * @param alter Alter des Kunden
     * @param uhr Uhrzeit in Stunden, 9 bis 15 gilt als günstige Zeit
     * @param betrieb true für Betriebsangehörige
     * @return Preis für die Fahrt in Cent
     */
   
    public int preisBerechnen(int zonen, int alter, int uhr, boolean betrieb) {
    	// Example: 3 zones, under 14, cheap time, company member: 390 − 40 = 350, then min(175,
    	// 200) = 175.
    	int ergebnis=zonen*130;
    	ergebnis-=altersAbschlag(alter);
    	if(betrieb) ergebnis=angehoeriger(ergebnis,uhr);
    	else ergebnis=standard(ergebnis,uhr);
    	// Discounts can make the result negative, e.g. 1 zone for a member at the expensive time
    	// gives 130 − 150 = −20, which becomes 30.
    	return minimum30(ergebnis);
    }

    /**
     * Methode zum autarken Starten der GUI
     * @param args Standardübergabeparameter
     */
    
    public static void main(String[] args) {
        launch(args);
    }
}

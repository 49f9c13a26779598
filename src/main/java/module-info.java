/**
 * Exports package step; requires Cucumber, JUnit, JavaFX controls and SikuliX modules.
 */
module qsCucumber {
	exports step;
	
	requires io.cucumber.java;
	requires io.cucumber.core;
	requires io.cucumber.datatable;
	
	requires org.junit.jupiter.api;
	requires org.junit.platform.suite.api;
	
	requires javafx.controls;
	requires sikulixapi;
}

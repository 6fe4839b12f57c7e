// Stand-in for the EJS runtime library (org.colos.ejs.library), written from its callers in this project.
package org.colos.ejs.library;

/**
 * What the simulation and the model ask of a view.
 */
public interface View {

	/** Shows the model's current values */
	void update();

	/** Brings the view back to its reset state */
	void reset();

	/** The visual component of the named element */
	java.awt.Component getComponent(String name);

}

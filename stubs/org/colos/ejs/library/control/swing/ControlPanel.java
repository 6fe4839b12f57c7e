// Stand-in for the EJS runtime library (org.colos.ejs.library), written from its callers in this project.
package org.colos.ejs.library.control.swing;

/**
 * A panel that holds other elements.
 */
public class ControlPanel extends ControlSwingElement {

	private final javax.swing.JPanel panel = new javax.swing.JPanel();

	public Object getObject() { return panel; }

}

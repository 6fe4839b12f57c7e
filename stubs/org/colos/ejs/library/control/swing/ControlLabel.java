// Stand-in for the EJS runtime library (org.colos.ejs.library), written from its callers in this project.
package org.colos.ejs.library.control.swing;

/**
 * A label.
 */
public class ControlLabel extends ControlSwingElement {

	private final javax.swing.JLabel label = new javax.swing.JLabel();

	public Object getObject() { return label; }

}

// Stand-in for the EJS runtime library (org.colos.ejs.library), written from its callers in this project.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

/**
 * A check box for a boolean variable.
 */
public class ControlCheckBox extends ControlSwingElement {

	private final JCheckBox box = new JCheckBox();

	public ControlCheckBox() {
		box.addActionListener(event -> userChanged("action", "variable", box.isSelected()));
	}

	public Object getObject() { return box; }

	protected void applyProperty(String property, Object value) {
		if ("variable".equals(property) || "selected".equals(property)) box.setSelected(toBoolean(value));
		else super.applyProperty(property, value);
	}

}

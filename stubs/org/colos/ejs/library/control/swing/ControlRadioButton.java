// Stand-in for the EJS runtime library (org.colos.ejs.library), written from its callers in this project.
package org.colos.ejs.library.control.swing;

import javax.swing.JRadioButton;

import org.colos.ejs.library.control.ControlElement;

/**
 * A radio button: one is selected among the radio buttons of a parent. With "noUnselect" a
 * click on the selected button keeps it selected and runs nothing.
 */
public class ControlRadioButton extends ControlSwingElement {

	private final JRadioButton button = new JRadioButton();
	private boolean noUnselect = false;

	public ControlRadioButton() {
		button.addActionListener(event -> clicked());
	}

	public Object getObject() { return button; }

	private void clicked() {
		if (button.isSelected()) {
			unselectOthers();
			userChanged("actionon", "variable", true);
		}
		else if (noUnselect) button.setSelected(true);
		else userChanged(null, "variable", false);
	}

	private void unselectOthers() {
		for (ControlElement sibling : getSiblings()) {
			if (sibling instanceof ControlRadioButton) ((ControlRadioButton) sibling).button.setSelected(false);
		}
	}

	protected void applyProperty(String property, Object value) {
		if ("selected".equals(property) || "variable".equals(property)) {
			button.setSelected(toBoolean(value));
			if (button.isSelected()) unselectOthers();
		}
		else if ("noUnselect".equals(property)) noUnselect = toBoolean(value);
		else super.applyProperty(property, value);
	}

}

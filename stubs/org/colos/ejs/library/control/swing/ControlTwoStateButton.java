// Stand-in for the EJS runtime library (org.colos.ejs.library), written from its callers in this project.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

/**
 * A button with two states that follows a boolean variable: in the "on" state it shows imageOn
 * and a click runs actionOn, in the "off" state imageOff and actionOff.
 */
public class ControlTwoStateButton extends ControlSwingElement {

	private final JButton button = new JButton();
	private boolean on = true;
	private String imageOn = null, imageOff = null;

	public ControlTwoStateButton() {
		button.addActionListener(event -> {
			boolean wasOn = on;
			setState(!on);
			userChanged(wasOn ? "actionOn" : "actionOff", "variable", on);
		});
	}

	public Object getObject() { return button; }

	private void setState(boolean state) {
		on = state;
		String image = on ? imageOn : imageOff;
		if (image != null) ControlButton.showImage(button, image);
	}

	protected void applyProperty(String property, Object value) {
		if ("variable".equals(property)) {
			if (toBoolean(value) != on) setState(toBoolean(value));
		}
		else if ("imageOn".equals(property)) {
			imageOn = String.valueOf(value);
			setState(on);
		}
		else if ("imageOff".equals(property)) {
			imageOff = String.valueOf(value);
			setState(on);
		}
		else super.applyProperty(property, value);
	}

}

// Stand-in for the EJS runtime library (org.colos.ejs.library), written from its callers in this project.
package org.colos.ejs.library.control.swing;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;

/**
 * A field for a number. Typing in it blocks its variable, so that the model does not overwrite
 * the text; Enter stores the number and runs the action. Text that is not a number changes nothing.
 */
public class ControlParsedNumberField extends ControlSwingElement {

	private final JTextField field = new JTextField();
	private String format = null;
	private double value = 0.0;

	public ControlParsedNumberField() {
		field.addActionListener(event -> entered());
		field.addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent event) {
				String variable = getBinding("variable");
				if (variable != null && field.isEditable() && event.getKeyChar() != '\n') control.blockVariable(variable);
			}
		});
	}

	public Object getObject() { return field; }

	private void entered() {
		try { value = Double.parseDouble(field.getText().trim()); }
		catch (NumberFormatException exc) { return; }
		userChanged("action", "variable", value);
	}

	private void showValue() {
		String text = format == null ? String.valueOf(value) : control.format(value, format);
		if (!text.equals(field.getText())) field.setText(text);
	}

	protected void applyProperty(String property, Object value) {
		if ("variable".equals(property)) {
			this.value = toDouble(value);
			showValue();
		}
		else if ("format".equals(property)) {
			format = String.valueOf(value);
			showValue();
		}
		else if ("columns".equals(property)) field.setColumns((int) toDouble(value));
		else if ("editable".equals(property)) field.setEditable(toBoolean(value));
		else super.applyProperty(property, value);
	}

}

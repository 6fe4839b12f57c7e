// Stand-in for the EJS runtime library (org.colos.ejs.library), written from its callers in this project.
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;

/**
 * A dialog. Closing it sets the variable of its "visible" property false.
 */
public class ControlDialog extends ControlWindow {

	private final JDialog dialog = new JDialog();

	public ControlDialog() {
		dialog.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent event) { userChanged(null, "visible", false); }
		});
	}

	public Object getObject() { return dialog; }

}

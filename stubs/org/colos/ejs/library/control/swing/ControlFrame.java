// Stand-in for the EJS runtime library (org.colos.ejs.library), written from its callers in this project.
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

/**
 * A window of the view. Closing it runs its "onExit" action and, when "exit" is true, ends the
 * program. The element named as the view's replacement is a panel for another program's frame.
 */
public class ControlFrame extends ControlWindow {

	private Object object;
	private boolean exit = false;

	protected void attached() {
		if (isReplaced()) {
			object = new JPanel();
			return;
		}
		final JFrame frame = new JFrame();
		frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent event) {
				userChanged("onExit");
				if (exit) System.exit(0);
				frame.setVisible(false);
			}
		});
		object = frame;
	}

	public Object getObject() { return object; }

	protected void applyProperty(String property, Object value) {
		if ("exit".equals(property)) exit = toBoolean(value);
		else super.applyProperty(property, value);
	}

}

// Stand-in for the EJS runtime library (org.colos.ejs.library), written from its callers in this project.
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.RootPaneContainer;

import org.colos.ejs.library.control.EjsControl;

/**
 * A frame or a dialog: title, location (on the default screen), size and visibility.
 */
public abstract class ControlWindow extends ControlSwingElement {

	protected Container getContainer() {
		Object object = getObject();
		return object instanceof RootPaneContainer ? ((RootPaneContainer) object).getContentPane() : (Container) object;
	}

	protected void applyProperty(String property, Object value) {
		if (!(getObject() instanceof Window)) { // a panel in another program's frame
			if (!"title".equals(property) && !"location".equals(property)) super.applyProperty(property, value);
			return;
		}
		Window window = (Window) getObject();
		String[] pair = String.valueOf(value).split(",");
		if ("title".equals(property)) {
			if (window instanceof Frame) ((Frame) window).setTitle(toText(value));
			else ((Dialog) window).setTitle(toText(value));
		}
		else if ("location".equals(property)) {
			window.setLocation(EjsControl.screenLocation(Integer.parseInt(pair[0].trim()), Integer.parseInt(pair[1].trim())));
		}
		else if ("size".equals(property)) window.setSize(Integer.parseInt(pair[0].trim()), Integer.parseInt(pair[1].trim()));
		else super.applyProperty(property, value);
	}

}

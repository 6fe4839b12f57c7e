// Stand-in for the EJS runtime library (org.colos.ejs.library), written from its callers in this project.
package org.colos.ejs.library.control.swing;

import java.awt.Insets;
import java.net.URL;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.opensourcephysics.tools.ResourceLoader;

/**
 * A button that runs its action.
 */
public class ControlButton extends ControlSwingElement {

	private final JButton button = new JButton();

	public ControlButton() {
		button.addActionListener(event -> userChanged("action"));
	}

	public Object getObject() { return button; }

	/** Shows the image on the button; where it is not on the class path, its file name shows as text */
	static void showImage(AbstractButton button, String image) {
		URL url = ResourceLoader.getResource(image);
		if (url != null) button.setIcon(new ImageIcon(url));
		else {
			button.setMargin(new Insets(0, 0, 0, 0));
			button.setText(image.substring(image.lastIndexOf('/') + 1));
		}
	}

	protected void applyProperty(String property, Object value) {
		if ("image".equals(property)) showImage(button, String.valueOf(value));
		else super.applyProperty(property, value);
	}

}

// Stand-in for the EJS runtime library (org.colos.ejs.library), written from its callers in this project.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * A plotting panel that draws its child elements.
 */
public class ControlPlottingPanel extends ControlSwingElement {

	private final PlottingPanel2D panel = new PlottingPanel2D();

	public Object getObject() { return panel; }

	protected void addChild(ControlElement child) { panel.addElement((Element) child.getObject()); }

	protected void update() { panel.repaint(); }

	protected void applyProperty(String property, Object value) {
		if ("title".equals(property)) panel.title = toText(value);
		else if ("titleX".equals(property)) panel.titleX = toText(value);
		else if ("titleY".equals(property)) panel.titleY = toText(value);
		else if ("autoscaleX".equals(property)) panel.autoscaleX = toBoolean(value);
		else if ("autoscaleY".equals(property)) panel.autoscaleY = toBoolean(value);
		else if ("minimumX".equals(property)) panel.minimumX = toDouble(value);
		else if ("maximumX".equals(property)) panel.maximumX = toDouble(value);
		else if ("minimumY".equals(property)) panel.minimumY = toDouble(value);
		else if ("maximumY".equals(property)) panel.maximumY = toDouble(value);
		else if ("square".equals(property)) panel.square = toBoolean(value);
		else super.applyProperty(property, value);
	}

}

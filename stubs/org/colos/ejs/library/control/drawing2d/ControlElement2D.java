// Stand-in for the EJS runtime library (org.colos.ejs.library), written from its callers in this project.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;

/**
 * An element drawn in a plotting panel: position, size, visibility, colours and line width.
 */
public abstract class ControlElement2D extends ControlElement {

	protected abstract Element getElement();

	public Object getObject() { return getElement(); }

	protected void applyProperty(String property, Object value) {
		Element element = getElement();
		if ("x".equals(property)) element.x = toDouble(value);
		else if ("y".equals(property)) element.y = toDouble(value);
		else if ("sizeX".equals(property)) element.sizeX = toDouble(value);
		else if ("sizeY".equals(property)) element.sizeY = toDouble(value);
		else if ("visible".equals(property)) element.visible = toBoolean(value);
		else if ("lineColor".equals(property)) element.lineColor = toColor(value);
		else if ("fillColor".equals(property)) element.fillColor = toColor(value);
		else if ("lineWidth".equals(property)) element.lineWidth = (float) toDouble(value);
	}

}

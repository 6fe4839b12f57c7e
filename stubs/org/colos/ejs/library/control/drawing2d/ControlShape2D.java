// Stand-in for the EJS runtime library (org.colos.ejs.library), written from its callers in this project.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.ElementShape;

/**
 * A shape centred at (x,y). With enabledPosition ENABLED_ANY the mouse drags it: x and y are
 * stored, then the drag action runs; on release the release action runs.
 */
public class ControlShape2D extends ControlElement2D {

	private final ElementShape shape = new ElementShape() {
		protected void dragged(double x, double y) {
			super.dragged(x, y);
			userChanged("dragAction", "x", x, "y", y);
		}

		protected void released() { userChanged("releaseAction"); }
	};

	protected Element getElement() { return shape; }

	protected void applyProperty(String property, Object value) {
		if ("style".equals(property)) shape.wheel = "WHEEL".equals(value);
		else if ("transformation".equals(property)) shape.angle = toDouble(value);
		else if ("enabledPosition".equals(property)) shape.draggable = "ENABLED_ANY".equals(value);
		else super.applyProperty(property, value);
	}

}

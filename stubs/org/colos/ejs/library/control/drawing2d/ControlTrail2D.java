// Stand-in for the EJS runtime library (org.colos.ejs.library), written from its callers in this project.
package org.colos.ejs.library.control.drawing2d;

import java.util.List;

import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.ElementTrail;

/**
 * A trail that takes the point (inputX, inputY) on each update. With norepeat a point equal to
 * the last one is not taken again.
 */
public class ControlTrail2D extends ControlElement2D {

	private final ElementTrail trail = new ElementTrail();
	private double inputX, inputY;
	private boolean norepeat = false;

	protected Element getElement() { return trail; }

	protected void update() {
		List<double[]> points = trail.points;
		double[] last = points.isEmpty() ? null : points.get(points.size() - 1);
		if (!norepeat || last == null || last[0] != inputX || last[1] != inputY) points.add(new double[] { inputX, inputY });
	}

	protected void resetTraces() { trail.points.clear(); }

	protected void applyProperty(String property, Object value) {
		if ("inputX".equals(property)) inputX = toDouble(value);
		else if ("inputY".equals(property)) inputY = toDouble(value);
		else if ("norepeat".equals(property)) norepeat = toBoolean(value);
		else super.applyProperty(property, value);
	}

}

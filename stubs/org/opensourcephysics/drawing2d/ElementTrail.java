// Stand-in for the Open Source Physics library (org.opensourcephysics), written from its callers in this project.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A line through a growing list of points { x, y }.
 */
public class ElementTrail extends Element {

	public final List<double[]> points = Collections.synchronizedList(new ArrayList<double[]>());

	private double[][] copy() {
		synchronized (points) { return points.toArray(new double[0][]); }
	}

	public void draw(Graphics2D g, PlottingPanel2D panel) {
		double[][] all = copy();
		g.setColor(lineColor);
		g.setStroke(new BasicStroke(lineWidth));
		for (int i = 1; i < all.length; i++) {
			g.drawLine(panel.toPixelX(all[i - 1][0]), panel.toPixelY(all[i - 1][1]), panel.toPixelX(all[i][0]), panel.toPixelY(all[i][1]));
		}
	}

	public double[] getBounds() {
		double[][] all = copy();
		if (all.length == 0) return null;
		double[] bounds = { all[0][0], all[0][0], all[0][1], all[0][1] };
		for (double[] point : all) {
			bounds[0] = Math.min(bounds[0], point[0]);
			bounds[1] = Math.max(bounds[1], point[0]);
			bounds[2] = Math.min(bounds[2], point[1]);
			bounds[3] = Math.max(bounds[3], point[1]);
		}
		return bounds;
	}

}

// Stand-in for the Open Source Physics library (org.opensourcephysics), written from its callers in this project.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;

/**
 * An ellipse centred at (x,y) of size sizeX by sizeY, or a wheel: a circle with four spokes
 * turned by the angle. A draggable shape follows the mouse.
 */
public class ElementShape extends Element {

	private static final int GRAB_DISTANCE = 6; // pixels

	public boolean wheel = false, draggable = false;
	public double angle = 0.0;

	private int radiusX(PlottingPanel2D panel) { return Math.abs(panel.toPixelX(x + sizeX / 2) - panel.toPixelX(x)); }

	private int radiusY(PlottingPanel2D panel) { return Math.abs(panel.toPixelY(y + sizeY / 2) - panel.toPixelY(y)); }

	public void draw(Graphics2D g, PlottingPanel2D panel) {
		int cx = panel.toPixelX(x), cy = panel.toPixelY(y), rx = radiusX(panel), ry = radiusY(panel);
		g.setStroke(new BasicStroke(lineWidth));
		g.setColor(fillColor);
		g.fillOval(cx - rx, cy - ry, 2 * rx, 2 * ry);
		g.setColor(lineColor);
		g.drawOval(cx - rx, cy - ry, 2 * rx, 2 * ry);
		for (int k = 0; wheel && k < 4; k++) {
			double spoke = angle + k * Math.PI / 2;
			g.drawLine(cx, cy, cx + (int) Math.round(rx * Math.cos(spoke)), cy - (int) Math.round(ry * Math.sin(spoke)));
		}
	}

	public double[] getBounds() {
		double halfX = Math.abs(sizeX) / 2, halfY = Math.abs(sizeY) / 2;
		return new double[] { x - halfX, x + halfX, y - halfY, y + halfY };
	}

	boolean isGrabbedAt(int px, int py, PlottingPanel2D panel) {
		double distance = Math.hypot(px - panel.toPixelX(x), py - panel.toPixelY(y));
		return draggable && visible && distance <= Math.max(GRAB_DISTANCE, Math.max(radiusX(panel), radiusY(panel)));
	}

	/** The mouse has dragged the shape to (x,y) */
	protected void dragged(double x, double y) {
		this.x = x;
		this.y = y;
	}

	/** The mouse has let the shape go */
	protected void released() {
	}

}

// Stand-in for the Open Source Physics library (org.opensourcephysics), written from its callers in this project.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;

/**
 * A segment from (x,y) to (x+sizeX,y+sizeY).
 */
public class ElementSegment extends Element {

	public void draw(Graphics2D g, PlottingPanel2D panel) {
		g.setColor(lineColor);
		g.setStroke(new BasicStroke(lineWidth));
		g.drawLine(panel.toPixelX(x), panel.toPixelY(y), panel.toPixelX(x + sizeX), panel.toPixelY(y + sizeY));
	}

	public double[] getBounds() {
		return new double[] { Math.min(x, x + sizeX), Math.max(x, x + sizeX), Math.min(y, y + sizeY), Math.max(y, y + sizeY) };
	}

}

// Stand-in for the Open Source Physics library (org.opensourcephysics), written from its callers in this project.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * Something drawn in a plotting panel, in the panel's world coordinates.
 */
public abstract class Element {

	public double x = 0.0, y = 0.0, sizeX = 1.0, sizeY = 1.0;
	public boolean visible = true;
	public Color lineColor = Color.BLACK, fillColor = Color.BLUE;
	public float lineWidth = 1.0f;

	public abstract void draw(Graphics2D g, PlottingPanel2D panel);

	/** { minimum x, maximum x, minimum y, maximum y } of what it draws, or null when it draws nothing */
	public abstract double[] getBounds();

}

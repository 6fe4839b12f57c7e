// Stand-in for the Open Source Physics library (org.opensourcephysics), written from its callers in this project.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.JPanel;

/**
 * A panel with axes, titles and a scale that draws its elements. The scale spans the minimum and
 * maximum given for an axis; with autoscale it widens to fit what the elements draw; with square
 * both axes have equal units. Draggable shapes follow the mouse.
 */
public class PlottingPanel2D extends JPanel {

	private static final int LEFT = 60, RIGHT = 15, TOP = 25, BOTTOM = 40; // margins in pixels

	public String title = "", titleX = "", titleY = "";
	public boolean autoscaleX = false, autoscaleY = false, square = false;
	public double minimumX = Double.NaN, maximumX = Double.NaN, minimumY = Double.NaN, maximumY = Double.NaN;

	private final List<Element> elements = new ArrayList<Element>();
	private double xmin = -1, xmax = 1, ymin = -1, ymax = 1; // the scale in use
	private ElementShape grabbed = null;

	public PlottingPanel2D() {
		setBackground(Color.WHITE);
		MouseAdapter mouse = new MouseAdapter() {
			public void mousePressed(MouseEvent event) {
				scale();
				grabbed = null;
				for (Element element : elements) {
					if (element instanceof ElementShape && ((ElementShape) element).isGrabbedAt(event.getX(), event.getY(), PlottingPanel2D.this)) {
						grabbed = (ElementShape) element;
					}
				}
			}

			public void mouseDragged(MouseEvent event) {
				if (grabbed != null) grabbed.dragged(toWorldX(event.getX()), toWorldY(event.getY()));
				repaint();
			}

			public void mouseReleased(MouseEvent event) {
				if (grabbed != null) grabbed.released();
				grabbed = null;
				repaint();
			}
		};
		addMouseListener(mouse);
		addMouseMotionListener(mouse);
	}

	public void addElement(Element element) { elements.add(element); }

	private int plotWidth() { return Math.max(1, getWidth() - LEFT - RIGHT); }

	private int plotHeight() { return Math.max(1, getHeight() - TOP - BOTTOM); }

	public int toPixelX(double x) { return LEFT + (int) Math.round((x - xmin) / (xmax - xmin) * plotWidth()); }

	public int toPixelY(double y) { return TOP + (int) Math.round((ymax - y) / (ymax - ymin) * plotHeight()); }

	public double toWorldX(int px) { return xmin + (px - LEFT) * (xmax - xmin) / plotWidth(); }

	public double toWorldY(int py) { return ymax - (py - TOP) * (ymax - ymin) / plotHeight(); }

	/** The range of one axis: the given minimum and maximum, widened to the data with autoscale or where not given */
	private static double[] range(double minimum, double maximum, boolean autoscale, double low, double high) {
		double lo = Double.isNaN(minimum) ? Double.POSITIVE_INFINITY : minimum;
		double hi = Double.isNaN(maximum) ? Double.NEGATIVE_INFINITY : maximum;
		if (autoscale || lo > hi) {
			lo = Math.min(lo, low);
			hi = Math.max(hi, high);
		}
		if (lo > hi) return new double[] { -1, 1 }; // nothing to show
		if (lo == hi) return new double[] { lo - 1, hi + 1 };
		return new double[] { lo, hi };
	}

	private void scale() {
		double[] data = { Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY };
		for (Element element : elements) {
			double[] bounds = element.visible ? element.getBounds() : null;
			for (int i = 0; bounds != null && i < 4; i++) {
				if (!Double.isNaN(bounds[i]) && !Double.isInfinite(bounds[i])) data[i] = i % 2 == 0 ? Math.min(data[i], bounds[i]) : Math.max(data[i], bounds[i]);
			}
		}
		double[] x = range(minimumX, maximumX, autoscaleX, data[0], data[1]), y = range(minimumY, maximumY, autoscaleY, data[2], data[3]);
		xmin = x[0];
		xmax = x[1];
		ymin = y[0];
		ymax = y[1];
		if (!square) return;
		double unitsX = (xmax - xmin) / plotWidth(), unitsY = (ymax - ymin) / plotHeight();
		if (unitsX > unitsY) {
			double extra = unitsX * plotHeight() - (ymax - ymin);
			ymin -= extra / 2;
			ymax += extra / 2;
		}
		else {
			double extra = unitsY * plotWidth() - (xmax - xmin);
			xmin -= extra / 2;
			xmax += extra / 2;
		}
	}

	/** 1, 2 or 5 times a power of ten, for about five ticks over the range */
	private static double tickStep(double range) {
		double raw = range / 5, magnitude = Math.pow(10, Math.floor(Math.log10(raw))), ratio = raw / magnitude;
		return magnitude * (ratio < 1.5 ? 1 : ratio < 3 ? 2 : ratio < 7 ? 5 : 10);
	}

	private static String tickLabel(double value, double step) {
		int decimals = Math.max(0, (int) -Math.floor(Math.log10(step)));
		return String.format(Locale.US, "%." + decimals + "f", Math.abs(value) < step * 1e-6 ? 0.0 : value);
	}

	protected void paintComponent(Graphics graphics) {
		super.paintComponent(graphics);
		scale();
		Graphics2D g = (Graphics2D) graphics.create();
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		FontMetrics metrics = g.getFontMetrics();
		int width = plotWidth(), height = plotHeight(), bottom = TOP + height;
		g.setColor(Color.BLACK);
		g.drawRect(LEFT, TOP, width, height);
		double stepX = tickStep(xmax - xmin), stepY = tickStep(ymax - ymin);
		for (long i = (long) Math.ceil(xmin / stepX); i * stepX <= xmax; i++) {
			int px = toPixelX(i * stepX);
			String label = tickLabel(i * stepX, stepX);
			g.drawLine(px, bottom, px, bottom - 4);
			g.drawString(label, px - metrics.stringWidth(label) / 2, bottom + metrics.getAscent() + 2);
		}
		for (long i = (long) Math.ceil(ymin / stepY); i * stepY <= ymax; i++) {
			int py = toPixelY(i * stepY);
			String label = tickLabel(i * stepY, stepY);
			g.drawLine(LEFT, py, LEFT + 4, py);
			g.drawString(label, LEFT - 4 - metrics.stringWidth(label), py + metrics.getAscent() / 2);
		}
		g.drawString(title, (getWidth() - metrics.stringWidth(title)) / 2, TOP - 8);
		g.drawString(titleX, LEFT + (width - metrics.stringWidth(titleX)) / 2, getHeight() - 6);
		Graphics2D rotated = (Graphics2D) g.create();
		rotated.rotate(-Math.PI / 2);
		rotated.drawString(titleY, -(TOP + (height + metrics.stringWidth(titleY)) / 2), metrics.getAscent());
		rotated.dispose();
		g.clipRect(LEFT, TOP, width, height);
		for (Element element : elements) {
			if (element.visible) element.draw(g, this);
		}
		g.dispose();
	}

}

// Stand-in for the EJS runtime library (org.colos.ejs.library), written from its callers in this project.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.LayoutManager;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

/**
 * A Swing element: the properties that components and containers share, and the placing of
 * children by their position (north, south, east, west or center) in a border layout.
 */
public abstract class ControlSwingElement extends ControlElement {

	private String position = null;

	/** Where the children go */
	protected Container getContainer() { return (Container) getObject(); }

	protected void applyProperty(String property, Object value) {
		Component component = (Component) getObject();
		String text = String.valueOf(value);
		if ("position".equals(property)) position = text;
		else if ("visible".equals(property)) {
			if (component.isVisible() != toBoolean(value)) component.setVisible(toBoolean(value));
		}
		else if ("text".equals(property)) {
			if (component instanceof JLabel) ((JLabel) component).setText(toText(value));
			else if (component instanceof AbstractButton) ((AbstractButton) component).setText(toText(value));
		}
		else if ("tooltip".equals(property)) ((JComponent) component).setToolTipText(text);
		else if ("size".equals(property)) {
			String[] size = text.split(",");
			Dimension preferred = component.getPreferredSize();
			int width = Integer.parseInt(size[0].trim()), height = Integer.parseInt(size[1].trim());
			// A dimension of 0 keeps the component's own
			component.setPreferredSize(new Dimension(width == 0 ? preferred.width : width, height == 0 ? preferred.height : height));
		}
		else if ("layout".equals(property)) getContainer().setLayout(toLayout(text));
		else if ("background".equals(property)) getContainer().setBackground(toColor(value));
		else if ("borderType".equals(property)) {
			int type = text.startsWith("RAISED") ? EtchedBorder.RAISED : EtchedBorder.LOWERED;
			((JComponent) component).setBorder(BorderFactory.createEtchedBorder(type));
		}
	}

	/** "border", or "FLOW:left,h,v", "BORDER:h,v", "GRID:rows,columns,h,v" */
	private static LayoutManager toLayout(String layout) {
		if ("border".equals(layout)) return new BorderLayout();
		String[] kind = layout.split(":");
		String[] args = kind.length > 1 ? kind[1].split(",") : new String[0];
		if ("FLOW".equals(kind[0])) {
			int align = "left".equals(args[0]) ? FlowLayout.LEFT : "right".equals(args[0]) ? FlowLayout.RIGHT : FlowLayout.CENTER;
			return new FlowLayout(align, Integer.parseInt(args[1]), Integer.parseInt(args[2]));
		}
		if ("BORDER".equals(kind[0])) return new BorderLayout(Integer.parseInt(args[0]), Integer.parseInt(args[1]));
		if ("GRID".equals(kind[0])) {
			return new GridLayout(Integer.parseInt(args[0]), Integer.parseInt(args[1]), Integer.parseInt(args[2]), Integer.parseInt(args[3]));
		}
		throw new IllegalArgumentException("Unknown layout " + layout);
	}

	protected void addChild(ControlElement child) {
		Container container = getContainer();
		String where = ((ControlSwingElement) child).position;
		Object constraint = null;
		if (where != null && container.getLayout() instanceof BorderLayout) {
			constraint = Character.toUpperCase(where.charAt(0)) + where.substring(1); // BorderLayout.NORTH is "North"
		}
		container.add((Component) child.getObject(), constraint);
		container.revalidate();
	}

}

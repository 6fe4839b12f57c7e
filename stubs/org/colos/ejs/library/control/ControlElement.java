// Stand-in for the EJS runtime library (org.colos.ejs.library), written from its callers in this project.
package org.colos.ejs.library.control;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An element of a view. A property value is an action (for the properties named like
 * "action" and for "onExit"), an expression between '%' re-evaluated on each update, the name
 * of a variable it is bound to, or else a constant. A "variable" property that names no
 * variable binds nothing.
 */
public abstract class ControlElement {

	private static final String[] GREEK = { "alpha", "beta", "gamma", "delta", "epsilon", "zeta", "eta", "theta",
		"iota", "kappa", "lambda", "mu", "nu", "xi", "omicron", "pi", "rho", "sigma", "tau", "upsilon", "phi", "chi",
		"psi", "omega" };

	protected EjsControl control;
	protected String name;
	private String parent;
	private final Map<String,String> actions = new HashMap<String,String>();
	private final Map<String,String> bindings = new HashMap<String,String>();
	private final Map<String,String> expressions = new LinkedHashMap<String,String>();

	void attach(EjsControl control, String name) {
		this.control = control;
		this.name = name;
		attached();
	}

	/** Called once the element knows its control and its name */
	protected void attached() {
	}

	/** Whether the element is shown as a panel in another program's frame instead of a window */
	protected boolean isReplaced() { return control.isReplaced(name); }

	/** The visual object of the element */
	public abstract Object getObject();

	/** Gives the property its value: a String for a constant, the variable's value for a binding */
	protected abstract void applyProperty(String property, Object value);

	/** Adds a child element to this one */
	protected void addChild(ControlElement child) {
		throw new IllegalArgumentException(name + " takes no children");
	}

	/** Follows the model after the variables were set */
	protected void update() {
	}

	/** Clears any trail the element draws */
	protected void resetTraces() {
	}

	public ControlElement setProperty(String property, String value) {
		if (property.toLowerCase().contains("action") || "onExit".equals(property)) actions.put(property, value);
		else if (value.length() > 2 && value.startsWith("%") && value.endsWith("%")) {
			expressions.put(property, value.substring(1, value.length() - 1));
			applyProperty(property, control.invoke(expressions.get(property)));
		}
		else if (control.hasVariable(value)) {
			bindings.put(property, value);
			applyProperty(property, control.getValue(value));
		}
		else if ("parent".equals(property)) {
			parent = value;
			control.getElement(value).addChild(this);
		}
		else if (!"variable".equals(property)) applyProperty(property, value);
		return this;
	}

	/** The name of the parent element */
	protected String getParent() { return parent; }

	/** The other elements with the same parent */
	protected List<ControlElement> getSiblings() {
		List<ControlElement> siblings = new ArrayList<ControlElement>();
		for (ControlElement element : control.elements()) {
			if (element != this && parent != null && parent.equals(element.parent)) siblings.add(element);
		}
		return siblings;
	}

	/** The variable the property is bound to, or null */
	protected String getBinding(String property) { return bindings.get(property); }

	void variableSet(String variable, Object value) {
		for (Map.Entry<String,String> binding : bindings.entrySet()) {
			if (binding.getValue().equals(variable)) applyProperty(binding.getKey(), value);
		}
	}

	void evaluateExpressions() {
		for (Map.Entry<String,String> expression : expressions.entrySet()) {
			applyProperty(expression.getKey(), control.invoke(expression.getValue()));
		}
	}

	/**
	 * The user has changed the element: the variables bound to the given properties are stored
	 * (the values follow each property name), their listeners run, then the action and the
	 * second action. Nothing runs while the control does not update the simulation.
	 */
	protected void userChanged(String action, Object... propertyValues) {
		if (!control.isUpdateSimulation()) return;
		List<String> changed = new ArrayList<String>();
		for (int i = 0; i < propertyValues.length; i += 2) {
			String variable = bindings.get(propertyValues[i]);
			if (variable == null) continue;
			control.setValue(variable, propertyValues[i + 1]);
			changed.add(variable);
		}
		for (String variable : changed) control.variableChanged(variable);
		control.invoke(actions.get(action));
		control.invoke(actions.get("_ejs_SecondAction_"));
	}

	// --- Conversions of property values

	protected static double toDouble(Object value) {
		if (value instanceof Number) return ((Number) value).doubleValue();
		return Double.parseDouble(value.toString().trim());
	}

	protected static boolean toBoolean(Object value) {
		if (value instanceof Boolean) return (Boolean) value;
		return "true".equals(value.toString().trim());
	}

	/** A java.awt.Color by the name of its constant, such as "PINK" */
	protected static Color toColor(Object value) {
		try { return (Color) Color.class.getField(value.toString().trim()).get(null); }
		catch (Exception exc) { throw new IllegalArgumentException("No colour named " + value); }
	}

	/** The text with the TeX names of lower-case Greek letters, such as $\theta$, shown as the letters */
	protected static String toText(Object value) {
		String text = String.valueOf(value);
		for (int i = 0; i < GREEK.length; i++) {
			text = text.replace("\\" + GREEK[i], String.valueOf((char) ('\u03b1' + i + (i > 16 ? 1 : 0))));
		}
		return text.replace("$", "");
	}

}

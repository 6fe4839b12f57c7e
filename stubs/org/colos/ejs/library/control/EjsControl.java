// Stand-in for the EJS runtime library (org.colos.ejs.library), written from its callers in this project.
package org.colos.ejs.library.control;

import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.colos.ejs.library.Simulation;

/**
 * Holds the elements of a view by name and the variables they are bound to, and runs the actions
 * of the elements, written as method calls such as "_model._method()" or "apply(\"x\")", by
 * reflection on the control itself and on the targets.
 */
public abstract class EjsControl {

	private static int defaultScreen = -1;

	private final String replaceName;
	private final java.awt.Frame replaceOwnerFrame;
	private final Map<String,ControlElement> elements = new LinkedHashMap<String,ControlElement>();
	private final Map<String,Object> targets = new LinkedHashMap<String,Object>();
	private final Map<String,Object> variables = new HashMap<String,Object>();
	private final Map<String,List<String>> listeners = new HashMap<String,List<String>>();
	private final Map<String,Object[]> calls = new HashMap<String,Object[]>();
	private final Map<String,DecimalFormat> formats = new HashMap<String,DecimalFormat>();
	private boolean updateSimulation = true;

	/**
	 * @param simulation the simulation the view belongs to
	 * @param replaceName the element that becomes a panel in replaceOwnerFrame instead of a window, or null
	 * @param replaceOwnerFrame the frame of another program that shows that panel, or null
	 */
	public EjsControl(Simulation simulation, String replaceName, java.awt.Frame replaceOwnerFrame) {
		this.replaceName = replaceName;
		this.replaceOwnerFrame = replaceOwnerFrame;
	}

	/** Windows open on screen n where it exists */
	public static void setDefaultScreen(int n) { defaultScreen = n; }

	/** The point (x,y) of the default screen, or of the main screen when it does not exist */
	public static Point screenLocation(int x, int y) {
		GraphicsDevice[] screens = GraphicsEnvironment.isHeadless() ? new GraphicsDevice[0]
			: GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
		if (defaultScreen < 0 || defaultScreen >= screens.length) return new Point(x, y);
		java.awt.Rectangle bounds = screens[defaultScreen].getDefaultConfiguration().getBounds();
		return new Point(bounds.x + x, bounds.y + y);
	}

	/** Whether the named element is shown as a panel in another program's frame */
	boolean isReplaced(String name) { return replaceOwnerFrame != null && name.equals(replaceName); }

	// --- What the view implements

	/** Puts the value of the variable into the model */
	public abstract void read(String variable);

	/** Puts the values of the model into the variables */
	public abstract void propagateValues();

	/** Keeps the model from overwriting a variable that the user is editing */
	public abstract void blockVariable(String variable);

	// --- Elements and targets

	public void addTarget(String name, Object target) { targets.put(name, target); }

	public ControlElement addElement(ControlElement element, String name) {
		elements.put(name, element);
		element.attach(this, name);
		return element;
	}

	public ControlElement getElement(String name) { return elements.get(name); }

	public java.awt.Component getComponent(String name) { return (java.awt.Component) elements.get(name).getObject(); }

	Iterable<ControlElement> elements() { return elements.values(); }

	/** This stand-in has no pop-up menus, so there are no entries to add. */
	public void addElementsMenuEntries() {
	}

	/** This stand-in loads nothing from a code base. */
	public void setUserCodebase(java.net.URL codebase) {
	}

	// --- Variables

	boolean hasVariable(String name) { return variables.containsKey(name); }

	Object getValue(String name) { return variables.get(name); }

	/** Stores the value and pushes it to every property bound to the variable */
	public void setValue(String name, Object value) {
		variables.put(name, value);
		for (ControlElement element : elements.values()) element.variableSet(name, value);
	}

	public double getDouble(String name) { return ((Number) variables.get(name)).doubleValue(); }

	public String getString(String name) { return String.valueOf(variables.get(name)); }

	public boolean getBoolean(String name) { return Boolean.TRUE.equals(variables.get(name)); }

	/** The action runs whenever the user changes the variable */
	public void addListener(String variable, String action) {
		List<String> list = listeners.get(variable);
		if (list == null) listeners.put(variable, list = new ArrayList<String>());
		list.add(action);
	}

	void variableChanged(String variable) {
		List<String> list = listeners.get(variable);
		if (list != null) for (String action : list) invoke(action);
	}

	/** The action that a listener runs: puts the variable into the model */
	public void apply(String variable) { read(variable); }

	public void setUpdateSimulation(boolean update) { updateSimulation = update; }

	boolean isUpdateSimulation() { return updateSimulation; }

	// --- Updates

	/** Initialises the view: this stand-in's elements have no state to prepare beyond their properties. */
	public void initialize() {
	}

	/** Puts the model's values into the view, evaluates the expressions and lets every element follow */
	public void update() {
		propagateValues();
		for (ControlElement element : elements.values()) element.evaluateExpressions();
		for (ControlElement element : elements.values()) element.update();
	}

	public void reset() { resetTraces(); }

	/** Clears every trail */
	public void resetTraces() {
		for (ControlElement element : elements.values()) element.resetTraces();
	}

	/** The value formatted with a DecimalFormat pattern, with '.' as decimal separator */
	public String format(double value, String pattern) {
		DecimalFormat format = formats.get(pattern);
		if (format == null) formats.put(pattern, format = new DecimalFormat(pattern, new DecimalFormatSymbols(Locale.US)));
		return format.format(value);
	}

	// --- Actions

	/**
	 * Runs an action such as "_model._method()" or "apply(\"x\")": a method of the named target,
	 * or without a target name of this control or else of a target, with no argument or one
	 * string argument. A null action does nothing. Each action is resolved once, since the
	 * expressions run on every update.
	 */
	public Object invoke(String action) {
		if (action == null) return null;
		Object[] call = calls.get(action);
		if (call == null) calls.put(action, call = resolve(action));
		try { return ((Method) call[1]).invoke(call[0], (Object[]) call[2]); }
		catch (InvocationTargetException exc) {
			if (exc.getCause() instanceof RuntimeException) throw (RuntimeException) exc.getCause();
			throw new IllegalStateException(exc.getCause());
		}
		catch (IllegalAccessException exc) { throw new IllegalStateException(exc); }
	}

	/** { target, method, arguments } of the action */
	private Object[] resolve(String action) {
		int open = action.indexOf('(');
		String head = action.substring(0, open).trim();
		String argument = action.substring(open + 1, action.lastIndexOf(')')).trim();
		Object[] arguments = argument.isEmpty() ? new Object[0] : new Object[] { argument.substring(1, argument.length() - 1) };
		int dot = head.lastIndexOf('.');
		List<Object> candidates = new ArrayList<Object>();
		if (dot >= 0) candidates.add(targets.get(head.substring(0, dot)));
		else {
			candidates.add(this);
			candidates.addAll(targets.values());
		}
		String methodName = head.substring(dot + 1);
		for (Object target : candidates) {
			for (Method method : target.getClass().getMethods()) {
				if (method.getName().equals(methodName) && method.getParameterTypes().length == arguments.length) {
					return new Object[] { target, method, arguments };
				}
			}
		}
		throw new IllegalArgumentException("No method for the action " + action);
	}

}

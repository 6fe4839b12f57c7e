// Stand-in for the Open Source Physics library (org.opensourcephysics), written from its callers in this project.
package org.opensourcephysics.numerics;

/**
 * The ODE of a generated model, with the solver that integrates it.
 */
public interface EJSODE extends ODE {

	ODEInterpolatorEventSolver getEventSolver();

	void setSolverClass(Class<?> solverClass);

	/** Sets the solver whose name matches; returns its class name, or null when none matches */
	String setSolverClass(String solverName);

	void initializeSolver();

}

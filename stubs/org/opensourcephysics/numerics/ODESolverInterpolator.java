// Stand-in for the Open Source Physics library (org.opensourcephysics), written from its callers in this project.
package org.opensourcephysics.numerics;

/**
 * A solver that advances an ODE's state in place, in internal steps no longer than its
 * internal step size.
 */
public interface ODESolverInterpolator {

	/** The length of the next internal step */
	double getInternalStepSize();

	/** The longest internal step */
	void setInternalStepSize(double stepSize);

	/** The absolute and relative tolerances of an adaptive solver */
	void setTolerances(double absoluteTolerance, double relativeTolerance);

	/** Starts again from the ODE's current state and its rate there, with the longest internal step */
	void reinitialize();

	/** Tries one internal step of at most maximum; returns the length advanced, 0 when it was rejected */
	double internalStep(double maximum);

	/** The ODE's independent variable */
	double getIndependentVariableValue();

}

// Stand-in for the Open Source Physics library (org.opensourcephysics), written from its callers in this project.
package org.opensourcephysics.numerics;

/**
 * Advances an ODE by display steps, each made of the solver's internal steps and landing
 * exactly on the step's end. Where one display step would take more internal steps than allowed
 * it stops there and reports an error code and message.
 */
public class ODEInterpolatorEventSolver {

	public static final int ERROR_TOO_MANY_STEPS = 1;

	private final ODESolverInterpolator solver;
	private double stepSize = 0.1;
	private int maximumInternalSteps = 10000;
	private int errorCode = 0;
	private String errorMessage = "";

	public ODEInterpolatorEventSolver(ODESolverInterpolator solver) { this.solver = solver; }

	public ODESolverInterpolator getSolver() { return solver; }

	public void initialize(double stepSize) {
		setStepSize(stepSize);
		setInternalStepSize(stepSize);
		reinitialize();
	}

	/** Restarts the solver from the ODE's current state */
	public void reinitialize() {
		errorCode = 0;
		solver.reinitialize();
	}

	/** Restarts the solver after the user changed the state */
	public void userReinitialize() { reinitialize(); }

	public void setStepSize(double stepSize) { this.stepSize = stepSize; }

	public void setInternalStepSize(double stepSize) { solver.setInternalStepSize(stepSize); }

	public void setMaximumInternalSteps(int steps) { maximumInternalSteps = steps; }

	public void setTolerances(double absoluteTolerance, double relativeTolerance) { solver.setTolerances(absoluteTolerance, relativeTolerance); }

	/** This stand-in has no events, so there are none to remove. */
	public void removeAllEvents() {
	}

	/** Display steps land exactly on their end, so there is no interpolation to choose. */
	public void setBestInterpolation(boolean best) {
	}

	/** The first internal step is always the internal step size. */
	public void setEstimateFirstStep(boolean estimate) {
	}

	/** Errors are reported through the error code and message only. */
	public void setEnableExceptions(boolean enable) {
	}

	public int getErrorCode() { return errorCode; }

	public String getErrorMessage() { return errorMessage; }

	public double getIndependentVariableValue() { return solver.getIndependentVariableValue(); }

	/** One display step; returns the length advanced */
	public double step() { return advance(stepSize, false); }

	/** One internal step; returns its length */
	public double maxStep() { return advance(Double.POSITIVE_INFINITY, true); }

	private double advance(double length, boolean once) {
		errorCode = 0;
		double done = 0.0;
		for (int attempts = 0; done < length; attempts++) {
			if (attempts >= maximumInternalSteps) {
				errorCode = ERROR_TOO_MANY_STEPS;
				errorMessage = "More than " + maximumInternalSteps + " internal steps were needed to advance " + length;
				break;
			}
			double step = solver.internalStep(length - done);
			done = step == length - done ? length : done + step;
			if (once && step > 0) break;
		}
		return done;
	}

}

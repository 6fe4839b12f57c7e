// Stand-in for the Open Source Physics library (org.opensourcephysics), written from its callers in this project.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/**
 * An explicit Runge-Kutta solver given by its Butcher tableau. Without an embedded lower-order
 * solution it takes steps of the internal step size; with one it adapts the step so that the
 * estimated error of each step stays within the tolerances.
 */
public abstract class ExplicitRungeKutta implements ODESolverInterpolator {

	private final ODE ode;
	private final int order;
	private final double[][] a;
	private final double[] b, bLower;
	private double maximumStep = 0.1, stepSize = 0.1, absoluteTolerance = 1e-6, relativeTolerance = 1e-6;
	private double[][] rates = new double[0][0];
	private double[] stage = new double[0];

	/**
	 * @param order the order of the solution b, which the step adaptation uses
	 * @param a the rows of the tableau below the diagonal
	 * @param b the weights of the solution
	 * @param bLower the weights of the embedded lower-order solution, or null
	 */
	protected ExplicitRungeKutta(ODE ode, int order, double[][] a, double[] b, double[] bLower) {
		this.ode = ode;
		this.order = order;
		this.a = a;
		this.b = b;
		this.bLower = bLower;
	}

	public double getInternalStepSize() { return stepSize; }

	public void setInternalStepSize(double stepSize) {
		maximumStep = stepSize;
		this.stepSize = Math.min(this.stepSize, stepSize);
	}

	public void setTolerances(double absoluteTolerance, double relativeTolerance) {
		this.absoluteTolerance = absoluteTolerance;
		this.relativeTolerance = relativeTolerance;
	}

	/** Starts again from the ODE's current state and its rate there, with the longest internal step */
	public void reinitialize() {
		stepSize = maximumStep;
		double[] state = ode.getState();
		ode.getRate(state, new double[state.length]);
	}

	public double getIndependentVariableValue() {
		double[] state = ode.getState();
		return state[state.length - 1];
	}

	public double internalStep(double maximum) {
		double[] state = ode.getState();
		int n = state.length;
		if (stage.length != n) {
			rates = new double[b.length][n];
			stage = new double[n];
		}
		double h = Math.min(stepSize, maximum);
		for (int s = 0; s < b.length; s++) {
			for (int i = 0; i < n; i++) {
				double sum = 0.0;
				for (int j = 0; j < s; j++) sum += a[s][j] * rates[j][i];
				stage[i] = state[i] + h * sum;
			}
			ode.getRate(stage, rates[s]);
		}
		double error = 0.0;
		for (int i = 0; i < n; i++) {
			double high = 0.0, low = 0.0;
			for (int s = 0; s < b.length; s++) {
				high += b[s] * rates[s][i];
				if (bLower != null) low += bLower[s] * rates[s][i];
			}
			stage[i] = state[i] + h * high;
			if (bLower != null) error = Math.max(error, Math.abs(h * (high - low)) / (absoluteTolerance + relativeTolerance * Math.abs(state[i])));
		}
		if (bLower != null) {
			double factor = 0.9 * Math.pow(Math.max(error, 1e-10), -1.0 / order);
			if (!(error <= 1.0)) { // rejected, also when the error is not a number
				stepSize = h * Math.max(0.1, Math.min(factor, 0.9));
				return 0.0;
			}
			if (h == stepSize || factor < 1.0) stepSize = Math.min(maximumStep, h * Math.min(5.0, factor));
		}
		System.arraycopy(stage, 0, state, 0, n);
		return h;
	}

}

// Stand-in for the Open Source Physics library (org.opensourcephysics), written from its callers in this project.
package org.opensourcephysics.numerics;

/**
 * A system of ordinary differential equations. The independent variable is the last element
 * of the state.
 */
public interface ODE {

	double[] getState();

	void getRate(double[] state, double[] rate);

}

// Stand-in for the Open Source Physics library (org.opensourcephysics), written from its callers in this project.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

/**
 * Euler's method, of order 1.
 */
public class Euler extends ExplicitRungeKutta {

	public Euler(ODE ode) {
		super(ode, 1, new double[][] { {} }, new double[] { 1 }, null);
	}

}

// Stand-in for the Open Source Physics library (org.opensourcephysics), written from its callers in this project.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

/**
 * The classical fourth-order Runge-Kutta method.
 */
public class RK4 extends ExplicitRungeKutta {

	public RK4(ODE ode) {
		super(ode, 4, new double[][] { {}, { 1.0 / 2 }, { 0, 1.0 / 2 }, { 0, 0, 1 } },
			new double[] { 1.0 / 6, 1.0 / 3, 1.0 / 3, 1.0 / 6 }, null);
	}

}

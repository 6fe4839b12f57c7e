// Stand-in for the Open Source Physics library (org.opensourcephysics), written from its callers in this project.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

/**
 * The Euler-Richardson (midpoint) method, of order 2.
 */
public class EulerRichardson extends ExplicitRungeKutta {

	public EulerRichardson(ODE ode) {
		super(ode, 2, new double[][] { {}, { 1.0 / 2 } }, new double[] { 0, 1 }, null);
	}

}

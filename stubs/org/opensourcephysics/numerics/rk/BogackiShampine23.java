// Stand-in for the Open Source Physics library (org.opensourcephysics), written from its callers in this project.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

/**
 * The Bogacki-Shampine pair: order 3 with an embedded order 2 for the step adaptation.
 */
public class BogackiShampine23 extends ExplicitRungeKutta {

	public BogackiShampine23(ODE ode) {
		super(ode, 3, new double[][] { {}, { 1.0 / 2 }, { 0, 3.0 / 4 }, { 2.0 / 9, 1.0 / 3, 4.0 / 9 } },
			new double[] { 2.0 / 9, 1.0 / 3, 4.0 / 9, 0 },
			new double[] { 7.0 / 24, 1.0 / 4, 1.0 / 3, 1.0 / 8 });
	}

}

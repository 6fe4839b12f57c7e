/*
 * Checks how the machine evolves in time: play and pause through the start-stop button, single
 * display steps, reset, the dialog shown when the solver fails, and the rates the ODE gives for
 * chosen states. θ stays still at the reset state, so most tests first type θ = 4.0 to set the
 * wheel swinging.
 */
package Phy200.students_2012.anglassman.FinalProject.ZeemanCatastropheMachine_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.numerics.EJSODE;

class EvolutionTest extends MachineTestBase {

	@Test
	void playSwingsTheWheelAndPauseStopsIt() throws Exception {
		start();
		type(view.thetaField, "4.0");
		click(view.startStopButton);
		assertTrue(model._simulation.isPlaying());
		assertEquals("pause.gif", view.startStopButton.getText());
		// Polls on the event thread until 0.5 s of model time has passed, for up to 10 s of wall
		// time.
		assertTrue(waitForTime(0.5));
		click(view.startStopButton);
		assertTrue(model._simulation.isPaused());
		assertEquals("play.gif", view.startStopButton.getText());
		double t = model.t, theta = model.theta;
		assertTrue(theta > 4.05 && model.w != 0.0, "theta " + theta);
		assertEquals(view.format(t, "0.0") + "s", view.timeLabel.getText());
		assertEquals(view.format(theta, "0.0#"), view.thetaField.getText());
		// The peg is drawn at radius 5 and follows θ. The second elastic spans from the peg's
		// height down to the free point's y.
		assertEquals(5.0 * Math.cos(theta), view.radialPoint.x, 1e-9);
		assertEquals(5.0 * Math.sin(theta) - model.y, view.elastic2.sizeY, 1e-9);
		// Pausing stops the timer, so t must not move while this thread sleeps.
		Thread.sleep(200);
		assertEquals(t, model.t);
	}

	@Test
	void stepAdvancesOneDisplayStepAndTheStartStateStaysStill() throws Exception {
		start();
		click(view.stepButton);
		// At the reset state both tension fields show the same value.
		assertEquals("2653.9", view.t1Field.getText());
		assertEquals("2653.9", view.t2Field.getText());
		click(view.stepButton);
		assertEquals("0.1s", view.timeLabel.getText());
		// Two clicks give t = 0.1, so one display step is 0.05 s. θ keeps its reset value because
		// the torques balance there.
		assertEquals(0.1, model.t, 1e-12);
		assertEquals(4.71238898038469, model.theta, 1e-9);
		assertTrue(model._simulation.isPaused());
	}

	@Test
	void resetBringsBackTheResetValuesPausedWithTracesCleared() throws Exception {
		start();
		type(view.xField, "15");
		type(view.thetaField, "4.0");
		click(view.linearRadioButton);
		click(view.startStopButton);
		Thread.sleep(300);
		click(view.resetButton);
		assertTrue(model._simulation.isPaused());
		assertEquals("play.gif", view.startStopButton.getText());
		assertEquals("20.0", view.xField.getText());
		assertEquals("0.0", view.yField.getText());
		assertEquals("4.71", view.thetaField.getText());
		assertEquals("0.0s", view.timeLabel.getText());
		assertEquals("2653.9", view.t1Field.getText()); // the tensions of the state the solver restarts from
		assertEquals("2653.9", view.t2Field.getText());
		assertTrue(view.staticRadioButton.isSelected() && !view.linearRadioButton.isSelected());
		assertEquals("static", model.mobilePoint);
		assertEquals(1, view.displacementTrail.points.size());
		assertEquals(1, view.phaseTrail.points.size());
	}

	@Test
	void aSolverErrorAsksWhetherToGoOn() throws Exception {
		start();
		type(view.thetaField, "4.0");
		// A spring constant of 1e12 makes the solver fail, which brings up the Yes/No/Cancel
		// dialog.
		type(view.springField, "1e12");
		click(view.startStopButton);
		assertTrue(answerDialog("Cancel", 5000));
		// The Cancel click is posted to the event thread, so this waits up to 2 s for the pause to
		// take effect.
		for (int i = 0; i < 100 && model._simulation.isPlaying(); i++) Thread.sleep(20);
		assertTrue(model._simulation.isPaused());

		click(view.startStopButton);
		assertTrue(answerDialog("No", 5000));
		assertTrue(answerDialog("Yes", 5000)); // after No the next step asks again
		assertFalse(answerDialog("Yes", 500)); // after Yes it asks no more
		assertTrue(model._simulation.isPlaying());
	}

	@Test
	void theTorquesBalanceAtTheStartAndOnlyTheFreeElasticGoesSlack() throws Exception {
		start();
		EJSODE ode = model._getODE("Evolution");
		// The state is cloned so that the changes below leave the solver's own state alone.
		// getRate also sets tension1 and tension2, which the asserts read.
		double[] state = ode.getState().clone(), rate = new double[state.length];
		ode.getRate(state, rate);
		assertEquals(0.0, rate[1], 1e-9);
		assertEquals(2653.9, model.tension1, 0.05);
		assertEquals(2653.9, model.tension2, 0.05);
		assertEquals(1.0, rate[5]);

		state[2] = 0.0; // the free point 2 below the peg: shorter than L
		state[3] = -3.0;
		ode.getRate(state, rate);
		assertEquals(0.0, model.tension2);
		assertEquals(2653.9, model.tension1, 0.05);
		assertTrue(rate[1] < 0.0); // the fixed elastic alone turns the wheel towards (-d,0)

		state[0] = Math.PI; // the peg at (-5,0), 15 from the fixed point
		state[2] = 20.0;
		state[3] = 0.0;
		ode.getRate(state, rate);
		// 250 is the reset spring constant and 10 the rest length, so a distance of 15 gives 250·5
		// = 1250.
		assertEquals(250.0 * (15.0 - 10.0), model.tension1, 1e-6);
	}

	@Test
	void aDisplayStepLandsOnTPlusDtAndRestartsFromAChangedState() throws Exception {
		start();
		onEdt(() -> {
			model.theta = 4.0; // changed from outside the solver
			model._step();
			return null;
		});
		// One _step after θ was set by hand integrates from 4.0 and lands on t = 0.05.
		assertEquals(0.05, model.t, 1e-12);
		assertEquals(4.0, model.theta, 0.1);
		onEdt(() -> {
			model.k = 1.0e6; // stiffer: many adaptive internal steps in one display step
			for (int i = 0; i < 3; i++) model._step();
			return null;
		});
		// With k = 1e6 the solver takes internal steps under 0.01. Even so, three more display
		// steps land exactly on 0.2 = 4·0.05 with error code 0.
		assertTrue(model._getEventSolver("Evolution").getSolver().getInternalStepSize() < 0.01);
		assertEquals(0.2, model.t, 1e-12);
		assertEquals(0, model._getEventSolver("Evolution").getErrorCode());
	}

}

/*
 * Drives the machine's controls as a user does and checks that each change reaches both the model
 * and the view. It covers the typed fields, the four movement radio buttons for the free point,
 * the time-plot and phase-space dialogs, and mouse drags on the drawing panel. Each test starts a
 * fresh machine at its reset values, so the free point is at (20,0) and the peg near (0,-5) before
 * the first action.
 */
package Phy200.students_2012.anglassman.FinalProject.ZeemanCatastropheMachine_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.WindowEvent;

import org.junit.jupiter.api.Test;

class ControlsTest extends MachineTestBase {

	/**
	 * Each click is one display step of 0.05 s, so n clicks add 0.05·n to t.
	 */
	private void steps(int n) throws Exception {
		for (int i = 0; i < n; i++) click(view.stepButton);
	}

	@Test
	void typedValuesReachTheModelAndRestartFromThere() throws Exception {
		start();
		steps(3);
		type(view.xField, "15");
		assertEquals(15.0, model.x);
		assertEquals(15.0, view.mobilePoint.x);
		// Typing a position clears the θ trace down to the present point, so the plot restarts
		// from the typed state.
		assertEquals(1, view.displacementTrail.points.size());
		type(view.yField, "2");
		type(view.thetaField, "4.5");
		steps(1);
		// One step from 4.5 moves θ only a little. x and y stay exactly as typed because the
		// movement is still static.
		assertEquals(4.5, model.theta, 0.05); // integrated on from the typed angle
		assertEquals(15.0, model.x, 1e-12);
		assertEquals(2.0, model.y, 1e-12);
		type(view.fField, "3000");
		type(view.springField, "300");
		type(view.inertiaField, "7000");
		assertEquals(3000.0, model.f);
		assertEquals(300.0, model.k);
		assertEquals(7000.0, model.I);
		// After Enter the field is rewritten in the model's format, so "7000" comes back as
		// "7000.0".
		assertEquals("7000.0", view.inertiaField.getText());
	}

	@Test
	void textThatIsNotANumberChangesNothingAndAFieldBeingTypedInIsNotOverwritten() throws Exception {
		start();
		type(view.xField, "abc");
		type(view.thetaField, "");
		assertEquals(20.0, model.x);
		assertEquals(4.71238898038469, model.theta);

		type(view.thetaField, "4.0");
		click(view.startStopButton);
		onEdt(() -> {
			// A key event with no Enter marks the field as being edited. The running machine then
			// leaves its text alone while θ moves on.
			view.thetaField.dispatchEvent(new java.awt.event.KeyEvent(view.thetaField, java.awt.event.KeyEvent.KEY_TYPED, 0, 0,
				java.awt.event.KeyEvent.VK_UNDEFINED, '3'));
			view.thetaField.setText("3");
			return null;
		});
		assertTrue(waitForTime(0.5));
		assertEquals("3", view.thetaField.getText());
		assertTrue(Math.abs(model.theta - 4.0) > 1e-3);
		// Enter commits the edit, so the model jumps to 3.5 at once.
		type(view.thetaField, "3.5");
		assertEquals(3.5, model.theta);
		assertTrue(waitForTime(model.t + 0.3));
		click(view.startStopButton);
		assertTrue(Math.abs(model.theta - 3.5) > 1e-3);
		assertEquals(view.format(model.theta, "0.0#"), view.thetaField.getText()); // released: follows the model again
	}

	@Test
	void theFreePointMovesAsTheSelectedMovementSays() throws Exception {
		start();
		click(view.linearRadioButton);
		click(view.linearRadioButton); // clicking the selected one keeps it
		assertTrue(view.linearRadioButton.isSelected());
		assertFalse(view.staticRadioButton.isSelected() || view.circularRadioButton.isSelected() || view.periodicRadioButton.isSelected());
		steps(10);
		// Linear movement raises y by 0.2 per second from y = 0 at t = 0, so ten steps reach t =
		// 0.5 and y = 0.1.
		assertEquals(0.2 * model.t, model.y, 1e-9);

		click(view.circularRadioButton);
		assertTrue(view.circularRadioButton.isSelected() && !view.linearRadioButton.isSelected());
		assertEquals("0.0", view.thetaField.getText());
		// The circle has a period of 10 s and a radius of 2.5. Its centre is found by taking the
		// present point to lie at phase ω·t0, and after 20 steps the point must still be 2.5 from
		// it.
		double omega = 2 * Math.PI / 10, t0 = model.t, x0 = model.x, y0 = model.y;
		double cx = x0 - 2.5 * Math.cos(omega * t0), cy = y0 - 2.5 * Math.sin(omega * t0);
		steps(20);
		assertEquals(2.5, Math.hypot(model.x - cx, model.y - cy), 1e-6);
		assertTrue(Math.abs(model.x - x0) > 0.1);

		click(view.periodicRadioButton);
		t0 = model.t;
		x0 = model.x;
		y0 = model.y;
		steps(10);
		// Periodic movement keeps x and swings y with the same ω and amplitude, so y changes by
		// 2.5·(sin ωt − sin ωt0).
		assertEquals(x0, model.x, 1e-9);
		assertEquals(y0 + 2.5 * (Math.sin(omega * model.t) - Math.sin(omega * t0)), model.y, 1e-6);

		click(view.staticRadioButton);
		x0 = model.x;
		y0 = model.y;
		steps(5);
		assertEquals(x0, model.x, 1e-12);
		assertEquals(y0, model.y, 1e-12);
	}

	@Test
	void graphsShowThetaAndOmegaAgainstTimeAsChosen() throws Exception {
		start();
		assertTrue(view.bothRadioButton.isSelected());
		assertFalse(view.displacementRadioButton.isSelected() || view.omegaRadioButton.isSelected());
		click(view.Graphs);
		assertTrue(view.plotDialog.isShowing());
		assertEquals("Plots", view.plotDialog.getTitle());
		type(view.thetaField, "4.0");
		steps(5);
		// Typing θ cleared the trace to one point and each of the five steps added one, giving
		// six. Index 5 holds the present (t, ω).
		assertEquals(6, view.displacementTrail.points.size());
		assertEquals(model.w, view.omegaTrail.points.get(5)[1]);
		assertEquals(model.t, view.omegaTrail.points.get(5)[0]);

		click(view.displacementRadioButton);
		assertTrue(view.displacementTrail.visible && !view.omegaTrail.visible);
		assertFalse(view.bothRadioButton.isSelected());
		assertEquals("\u03b8 versus Time", view.plottingPanel.title);
		assertEquals("\u03b8 (radians)", view.plottingPanel.titleY);
		click(view.omegaRadioButton);
		assertTrue(!view.displacementTrail.visible && view.omegaTrail.visible);
		assertEquals("\u03c9 versus Time", view.plottingPanel.title);
		click(view.bothRadioButton);
		assertTrue(view.displacementTrail.visible && view.omegaTrail.visible);
		assertEquals("\u03b8 (black) and \u03c9 (blue) versus Time", view.plottingPanel.title);

		click(view.clearTraces);
		assertEquals(1, view.displacementTrail.points.size()); // only the present point
		assertEquals(1, view.omegaTrail.points.size());

		// Closing the dialog from its window also unticks Graphs and clears showTimePlots, so all
		// three stay in step.
		onEdt(() -> {
			view.plotDialog.dispatchEvent(new WindowEvent(view.plotDialog, WindowEvent.WINDOW_CLOSING));
			return null;
		});
		assertFalse(view.plotDialog.isShowing());
		assertFalse(view.Graphs.isSelected());
		assertFalse(model.showTimePlots);
	}

	@Test
	void phaseSpaceShowsOmegaAgainstTheta() throws Exception {
		start();
		click(view.Phase_space);
		assertTrue(view.phasePlotDialog.isShowing());
		assertEquals("Phase Space", view.phasePlotDialog.getTitle());
		type(view.thetaField, "4.0");
		steps(2);
		double[] last = view.phaseTrail.points.get(view.phaseTrail.points.size() - 1);
		assertEquals(model.theta, last[0]);
		assertEquals(model.w, last[1]);
		click(view.Phase_space);
		assertFalse(view.phasePlotDialog.isShowing());
	}

	@Test
	void draggingThePegTurnsTheWheelAndDraggingTheFreePointMovesIt() throws Exception {
		start();
		// The press at (0,-5) grabs the peg. Dropping it at (3,3) gives θ = atan2(3,3) = π/4, even
		// though (3,3) lies only about 4.24 from the centre.
		drag(view.zeemanPanel, 0.0, -5.0, 3.0, 3.0);
		assertEquals(Math.PI / 4, model.theta, 0.05);
		assertEquals(5.0, Math.hypot(model.xPeg, model.yPeg), 1e-9); // back on the rim
		assertEquals(model.xPeg, view.radialPoint.x);

		// The press at (20,0) grabs the free point, and the elastic's end follows it to (15,3).
		drag(view.zeemanPanel, 20.0, 0.0, 15.0, 3.0);
		assertEquals(15.0, model.x, 0.1);
		assertEquals(3.0, model.y, 0.1);
		assertEquals(model.x, view.elastic2.x);
		double x = model.x, theta = model.theta;
		// Under static movement a step leaves x where it was dropped, while θ may swing a little.
		steps(1);
		assertEquals(x, model.x, 1e-12);
		assertEquals(theta, model.theta, 0.2);
	}

}

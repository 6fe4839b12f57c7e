/*
 * Checks the main window as it opens: its title and size, each control at the machine's reset
 * values, and the colours painted at known world points of the drawing panel.
 */
package Phy200.students_2012.anglassman.FinalProject.ZeemanCatastropheMachine_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;

import org.junit.jupiter.api.Test;

class StartTest extends MachineTestBase {

	@Test
	void startOpensTheWindowWithTheMachineAtItsResetValues() throws Exception {
		start();
		JFrame frame = (JFrame) view.mainFrame;
		assertTrue(frame.isShowing());
		assertEquals("Catastrophe Machine", frame.getTitle());
		assertEquals(765, frame.getWidth());
		assertEquals(487, frame.getHeight());
		assertEquals("20.0", view.xField.getText());
		assertEquals("0.0", view.yField.getText());
		assertEquals("4.71", view.thetaField.getText());
		assertEquals(" \u03b8 :", view.thetaLabel.getText());
		assertTrue(view.staticRadioButton.isSelected());
		assertFalse(view.linearRadioButton.isSelected() || view.circularRadioButton.isSelected() || view.periodicRadioButton.isSelected());
		assertEquals("2000.0", view.fField.getText());
		assertEquals("250.0", view.springField.getText());
		assertEquals("6250.0", view.inertiaField.getText());
		// The tension field is read-only because it shows a computed value.
		assertFalse(view.t1Field.isEditable());
		assertFalse(view.Phase_space.isSelected() || view.Graphs.isSelected());
		assertEquals("0.0s", view.timeLabel.getText());
		assertEquals("play.gif", view.startStopButton.getText());
		assertEquals("\u03c9 versus t", view.omegaRadioButton.getText());

		// The machine as drawn: yellow wheel, red fixed point, blue free point, black peg
		BufferedImage image = onEdt(() -> {
			// The panel is painted into an off-screen image of its own size, so pixels can be read
			// at the world points below.
			BufferedImage painted = new BufferedImage(view.zeemanPanel.getWidth(), view.zeemanPanel.getHeight(), BufferedImage.TYPE_INT_RGB);
			view.zeemanPanel.paint(painted.getGraphics());
			return painted;
		});
		assertColor(Color.YELLOW, image, 2.0, 2.0);
		// The fixed point is at (-20,0) and the free point starts at (20,0).
		assertColor(Color.RED, image, -20.0, 0.1);
		assertColor(Color.BLUE, image, 20.0, 0.1);
		assertColor(Color.BLACK, image, 0.0, -5.12);
		// (10,-2.5) lies halfway between the free point at (20,0) and the peg near (0,-5).
		assertColor(Color.PINK, image, 10.0, -2.5);
	}

	/** The pixel at the world point (x,y) is of about that colour */
	private void assertColor(Color expected, BufferedImage image, double x, double y) {
		// Colours are compared by the sum of their red, green and blue differences. A pixel within
		// 100 of the expected colour passes, so small shading changes do not fail the test.
		Color found = new Color(image.getRGB(view.zeemanPanel.toPixelX(x), view.zeemanPanel.toPixelY(y)));
		int distance = Math.abs(found.getRed() - expected.getRed()) + Math.abs(found.getGreen() - expected.getGreen())
			+ Math.abs(found.getBlue() - expected.getBlue());
		assertTrue(distance < 100, "expected " + expected + " at (" + x + "," + y + ") but found " + found);
	}

}

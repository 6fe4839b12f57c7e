/*
 * Covers the start options and the ways the model is reached from outside. These are the
 * look-and-feel, window decoration and screen choice, closing the main window in a separate
 * process, embedding the model pane in a host frame, switching pages off, choosing the ODE solver,
 * and finding description pages by locale. Global Swing settings and system properties changed
 * here are put back in finally blocks, so later tests see the defaults.
 */
package Phy200.students_2012.anglassman.FinalProject.ZeemanCatastropheMachine_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.UIManager;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.numerics.rk.Dopri5;

class OptionsTest extends MachineTestBase {

	@Test
	void startOptionsSetTheLookAndFeelAndTheScreen() throws Exception {
		// The look-and-feel and window decoration are JVM-wide, so the present one is saved here
		// and restored in finally.
		String defaultLook = UIManager.getLookAndFeel().getClass().getName();
		try {
			// An unknown look-and-feel class leaves the present one in place.
			ZeemanCatastropheMachine._common_initialization(new String[] { "-_lookAndFeel", "NoSuchLook" });
			assertEquals(defaultLook, UIManager.getLookAndFeel().getClass().getName());
			ZeemanCatastropheMachine._common_initialization(new String[] { "-_lookAndFeel", "javax.swing.plaf.metal.MetalLookAndFeel", "-_decorateWindows" });
			assertEquals("Metal", UIManager.getLookAndFeel().getName());
			assertTrue(JFrame.isDefaultLookAndFeelDecorated());
			System.setProperty("screen", "x"); // ignored
			// The short name Nimbus is accepted as well as a full class name.
			start("-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows");
			assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
			assertFalse(JFrame.isDefaultLookAndFeelDecorated());
			assertTrue(view.mainFrame.isShowing());
			// Disposes these windows before a second machine starts.
			closeAll();

			System.setProperty("screen", "0");
			start();
			Point origin = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices()[0].getDefaultConfiguration().getBounds().getLocation();
			// With screen 0, the main frame is placed 12 and 24 pixels in from that screen's
			// top-left corner.
			assertEquals(new Point(origin.x + 12, origin.y + 24), view.mainFrame.getLocation());
		} finally {
			System.clearProperty("screen");
			UIManager.setLookAndFeel(defaultLook);
			JFrame.setDefaultLookAndFeelDecorated(false);
		}
	}

	@Test
	void closingTheWindowRunsOnExitAndEndsTheProgram() throws Exception {
		// ClosingProgram runs in its own JVM, with the same java and class path. Closing its
		// window is expected to end the whole process, which would otherwise end this test run
		// too. Standard error is merged into the output.
		Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
			ClosingProgram.class.getName()).redirectErrorStream(true).start();
		String output;
		try {
			assertTrue(process.waitFor(60, TimeUnit.SECONDS));
			// The \A delimiter makes next() return the whole output at once.
			output = new Scanner(process.getInputStream()).useDelimiter("\\A").next();
		}
		finally { process.destroyForcibly(); }
		assertEquals(0, process.exitValue(), output);
		// The shutdown hook prints whether the machine was still playing, and false shows that
		// closing paused it. The absent "still running" shows the process ended before its 5 s
		// sleep was over.
		assertTrue(output.contains("playing on exit: false"), output);
		assertFalse(output.contains("still running"), output);
	}

	/**
	 * Searches depth-first for the first button or label whose text equals the given text, and
	 * returns null when none matches.
	 */
	private static Component find(Container container, String text) {
		for (Component component : container.getComponents()) {
			if (component instanceof AbstractButton && text.equals(((AbstractButton) component).getText())) return component;
			if (component instanceof javax.swing.JLabel && text.equals(((javax.swing.JLabel) component).getText())) return component;
			Component found = component instanceof Container ? find((Container) component, text) : null;
			if (found != null) return found;
		}
		return null;
	}

	@Test
	void theModelPaneRunsInAnotherProgramsFrame() throws Exception {
		JFrame host = onEdt(() -> new JFrame("Host"));
		// With a host frame passed in, the controls go into the returned pane, and the
		// "Catastrophe Machine" frame must not show.
		JComponent pane = ZeemanCatastropheMachine.getModelPane(new String[0], host);
		onEdt(() -> {
			host.getContentPane().add(pane);
			host.pack();
			host.setVisible(true);
			return null;
		});
		for (Frame frame : Frame.getFrames()) assertFalse(frame.isShowing() && "Catastrophe Machine".equals(frame.getTitle()));
		click((AbstractButton) find(pane, "stepforward.gif"));
		click((AbstractButton) find(pane, "stepforward.gif"));
		assertTrue(find(pane, "0.1s").isShowing());
		click((AbstractButton) find(pane, "Graphs"));
		boolean plots = false;
		// The Plots dialog still opens as its own window while the rest of the model lives in the
		// host.
		for (Window window : Window.getWindows()) plots |= window.isShowing() && window instanceof java.awt.Dialog && "Plots".equals(((java.awt.Dialog) window).getTitle());
		assertTrue(plots);
	}

	@Test
	void pagesOfTheModelCanBeSwitchedOff() throws Exception {
		start();
		type(view.thetaField, "4.0");
		click(view.startStopButton);
		// With the Evolution page off, t stops while the machine plays. Once the page is back on,
		// t moves past the stored value again.
		onEdt(() -> { model._setPageEnabled("Evolution", false); return null; });
		double t = onEdt(() -> model.t);
		Thread.sleep(300);
		assertEquals(t, (double) onEdt(() -> model.t));
		onEdt(() -> { model._setPageEnabled("Evolution", true); return null; });
		assertTrue(waitForTime(t));
		click(view.startStopButton);

		onEdt(() -> {
			// With Fixed Relations off, setting θ to 0 leaves the peg near x = 0. Switched back
			// on, the peg moves to 5·cos 0 = 5.
			model._setPageEnabled("Fixed Relations", false);
			model.theta = 0.0;
			model._updateModel();
			return null;
		});
		assertTrue(model.xPeg < 4.0);
		onEdt(() -> { model._setPageEnabled("Fixed Relations", true); model._updateModel(); return null; });
		assertEquals(5.0, model.xPeg, 1e-12);

		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// An unknown page name is reported on System.out, so the stream is captured here and
		// restored in finally.
		System.setOut(new PrintStream(printed, true));
		try { model._setPageEnabled("Nope", false); }
		finally { System.setOut(out); }
		assertTrue(printed.toString().contains("Page not found: Nope"));
	}

	@Test
	void theSolverCanBeChosenByNameOrClass() throws Exception {
		start();
		// Each name maps to a solver class in org.opensourcephysics.numerics.rk. Partial names
		// such as Cash or Bogacki are accepted.
		String[][] names = { { "RK4", "RK4" }, { "Runge-Kutta", "RK4" }, { "Euler", "Euler" }, { "Euler Richardson", "EulerRichardson" },
			{ "Bogacki", "BogackiShampine23" }, { "Dopri5", "Dopri5" }, { "Cash", "CashKarp45" } };
		for (String[] name : names) {
			assertEquals("org.opensourcephysics.numerics.rk." + name[1], model._setSolverClass("Evolution", name[0]));
			assertEquals(name[1], model._getEventSolver("Evolution").getSolver().getClass().getSimpleName());
		}
		// An unknown name returns null. A name whose class is not available keeps the current
		// solver, so CashKarp45 from the last loop turn stays.
		assertNull(model._setSolverClass("Evolution", "nothing"));
		model._setSolverClass("Evolution", "Fehlberg8"); // not in this runtime: the solver is kept
		assertEquals("CashKarp45", model._getEventSolver("Evolution").getSolver().getClass().getSimpleName());

		// Given the class itself, Dopri5 integrates two display steps to t = 0.1, with θ moving a
		// little from 4.0.
		model._setSolverClass("Evolution", Dopri5.class);
		assertTrue(model._getEventSolver("Evolution").getSolver() instanceof Dopri5);
		type(view.thetaField, "4.0");
		click(view.stepButton);
		click(view.stepButton);
		assertEquals(0.1, model.t, 1e-12);
		assertTrue(model.theta > 4.0 && model.theta < 4.1);

		assertTrue(model._getODE("Evolution").getEventSolver() == model._getEventSolver("Evolution"));
		assertNull(model._getODE("Nope"));
		assertNull(model._getODE(null));
		assertNull(model._getEventSolver("Nope"));
	}

	@Test
	void theDescriptionPageIsFoundForAnyLocale() {
		start();
		// There is no Spanish page, so the lookup falls back to the default locale item.
		HtmlPageInfo page = model._getHtmlPageInfo("Description", LocaleItem.getLocaleItem("es"));
		assertTrue(page.getLocaleItem().isDefaultItem());
		ZeemanCatastropheMachine._addHtmlPageInfo("Description", "fr", "Description", "./fr.html");
		HtmlPageInfo french = model._getHtmlPageInfo("Description", LocaleItem.getLocaleItem("fr"));
		assertEquals(LocaleItem.getLocaleItem("fr"), french.getLocaleItem());
		// Adding a French page leaves what "es" finds unchanged.
		assertEquals(page, model._getHtmlPageInfo("Description", LocaleItem.getLocaleItem("es")));
		assertNull(model._getHtmlPageInfo("Nope", LocaleItem.getLocaleItem("_default_")));
		// A page added under a locale that does not exist is not found, even for the default
		// locale.
		ZeemanCatastropheMachine._addHtmlPageInfo("Other", "no_such_locale", "Other", "./other.html");
		assertNull(model._getHtmlPageInfo("Other", LocaleItem.getLocaleItem("_default_")));
	}

}

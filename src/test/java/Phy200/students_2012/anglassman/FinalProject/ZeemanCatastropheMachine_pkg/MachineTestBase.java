package Phy200.students_2012.anglassman.FinalProject.ZeemanCatastropheMachine_pkg;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Starts the machine as main does and drives it through its own Swing components.
 */
abstract class MachineTestBase {

	ZeemanCatastropheMachine model;
	ZeemanCatastropheMachineView view;

	void start(String... args) {
		// As main does, the start options are read before the model is built.
		ZeemanCatastropheMachine._common_initialization(args);
		model = new ZeemanCatastropheMachine(args);
		view = model._view;
	}

	@AfterEach
	void closeAll() throws Exception {
		// Pausing first stops the timer, so no step runs while the windows, dialogs included, are
		// disposed.
		if (model != null) onEdt(() -> { model._pause(); return null; });
		onEdt(() -> {
			for (Window window : Window.getWindows()) window.dispose();
			return null;
		});
	}

	/** Waits, while the machine plays, until its time has passed t; false when it does not within 10 s */
	boolean waitForTime(double t) throws Exception {
		// 500 tries of 20 ms each give 10 s.
		for (int i = 0; i < 500; i++) {
			if (onEdt(() -> model.t) > t) return true;
			Thread.sleep(20);
		}
		return false;
	}

	/**
	 * Runs the task on the event thread, waits for it and rethrows its exception here.
	 * invokeAndWait throws an Error if called from the event thread itself.
	 */
	static <T> T onEdt(Callable<T> task) throws Exception {
		AtomicReference<T> result = new AtomicReference<T>();
		AtomicReference<Exception> failure = new AtomicReference<Exception>();
		SwingUtilities.invokeAndWait(() -> {
			try { result.set(task.call()); }
			catch (Exception exc) { failure.set(exc); }
		});
		if (failure.get() != null) throw failure.get();
		return result.get();
	}

	static void click(AbstractButton button) throws Exception {
		onEdt(() -> { button.doClick(); return null; });
	}

	/** Types the text as a user does, key by key, and presses Enter */
	static void type(JTextField field, String text) throws Exception {
		onEdt(() -> {
			for (char key : text.toCharArray()) {
				// The key events make the view see typing. setText puts in the whole text, and
				// postActionEvent stands for Enter.
				field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, key));
			}
			field.setText(text);
			field.postActionEvent();
			return null;
		});
	}

	/** Presses the mouse at the world point (x0,y0) of the panel, drags it to (x1,y1) and releases it */
	static void drag(PlottingPanel2D panel, double x0, double y0, double x1, double y1) throws Exception {
		onEdt(() -> {
			panel.paint(new java.awt.image.BufferedImage(panel.getWidth(), panel.getHeight(), java.awt.image.BufferedImage.TYPE_INT_RGB).getGraphics());
			int[][] points = { { panel.toPixelX(x0), panel.toPixelY(y0) }, { panel.toPixelX(x1), panel.toPixelY(y1) } };
			panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, 0, points[0][0], points[0][1], 1, false));
			panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_DRAGGED, 0, 0, points[1][0], points[1][1], 0, false));
			panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_RELEASED, 0, 0, points[1][0], points[1][1], 1, false));
			return null;
		});
	}

	/** Waits for a visible dialog with a button of that text and clicks it; false when none came */
	static boolean answerDialog(String answer, long millis) throws Exception {
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end) {
			JButton button = onEdt(() -> {
				for (Window window : Window.getWindows()) {
					if (window instanceof JDialog && window.isShowing()) {
						JButton found = findButton((JDialog) window, answer);
						if (found != null) return found;
					}
				}
				return null;
			});
			if (button != null) {
				// The click is queued so this thread does not wait on the answer, which may raise
				// the next dialog at once.
				SwingUtilities.invokeLater(button::doClick);
				return true;
			}
			Thread.sleep(20);
		}
		return false;
	}

	private static JButton findButton(Container container, String text) {
		for (Component component : container.getComponents()) {
			if (component instanceof JButton && text.equals(((JButton) component).getText())) return (JButton) component;
			// A JButton is itself a Container, so the search also goes through nested panels.
			if (component instanceof Container) {
				JButton found = findButton((Container) component, text);
				if (found != null) return found;
			}
		}
		return null;
	}

}

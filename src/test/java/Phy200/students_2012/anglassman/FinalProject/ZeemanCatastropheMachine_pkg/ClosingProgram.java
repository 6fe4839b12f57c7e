package Phy200.students_2012.anglassman.FinalProject.ZeemanCatastropheMachine_pkg;

import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Run in a process of its own by OptionsTest: starts the machine as main does, plays it and
 * closes its window as a user does; the program is to exit by itself.
 */
public class ClosingProgram {

	public static void main(String[] args) throws Exception {
		ZeemanCatastropheMachine._common_initialization(args);
		ZeemanCatastropheMachine model = new ZeemanCatastropheMachine(args);
		// Runs as the process ends. OptionsTest expects false here, since closing the window
		// pauses the evolution first.
		Runtime.getRuntime().addShutdownHook(new Thread(() -> System.out.println("playing on exit: " + model._simulation.isPlaying())));
		SwingUtilities.invokeAndWait(() -> {
			model._play();
			JFrame frame = (JFrame) model._view.mainFrame;
			frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
		});
		// Printed only if closing the window did not end the program within 5 s.
		Thread.sleep(5000);
		System.out.println("still running");
	}

}

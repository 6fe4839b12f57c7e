// Stand-in for the EJS runtime library (org.colos.ejs.library), written from its callers in this project.
package org.colos.ejs.library;

/**
 * Holds a model and its view and runs the model's evolution on a Swing timer.
 */
public class Simulation {

	private static final int FRAME_DELAY = 50; // milliseconds, 20 frames per second

	private Model model;
	private View view;
	private String mainWindow;
	private boolean playing = false;
	private boolean inFrame = false;
	private final javax.swing.Timer timer = new javax.swing.Timer(FRAME_DELAY, e -> frame());

	/** This stand-in loads no library resources, so the path is not used. */
	public static void setPathToLibrary(String path) {
	}

	/** The texts of the runtime that the model shows; an unknown key is returned as it is. */
	public static String getEjsString(String key) {
		if ("ODEError.Continue".equals(key)) return "The ODE solver could not complete the step.\n"
			+ "Yes: go on and show no more errors. No: go on. Cancel: pause.";
		if ("Error".equals(key)) return "Error";
		return key;
	}

	protected void setModel(Model model) { this.model = model; }

	public Model getModel() { return model; }

	protected void setView(View view) { this.view = view; }

	public View getView() { return view; }

	protected void setMainWindow(String name) { mainWindow = name; }

	/** The element name of the main window */
	public String getMainWindow() { return mainWindow; }

	/** The runtime takes no arguments of its own: the model reads its start options itself. */
	public void processArguments(String[] args) {
	}

	public boolean isPlaying() { return playing; }

	public boolean isPaused() { return !playing; }

	public void play() {
		playing = true;
		timer.start();
	}

	public void pause() {
		playing = false;
		timer.stop();
	}

	/** One display step */
	public void step() { frame(); }

	public void reset() {
		pause();
		model._resetModel();
		model._initializeModel();
		model._updateModel();
		view.reset();
		view.update();
	}

	public void initialize() {
		model._initializeModel();
		model._updateModel();
		view.update();
	}

	/** Runs the fixed relations and shows the result, after an action has changed the model */
	public void updateAfterModelAction() {
		model._updateModel();
		view.update();
	}

	private void frame() {
		if (inFrame) return; // a frame is still running, waiting on a dialog of the model
		inFrame = true;
		try {
			for (int i = 0, n = model._getPreferredStepsPerDisplay(); i < n; i++) model._stepModel();
			model._updateModel();
			view.update();
		} finally {
			inFrame = false;
		}
	}

}

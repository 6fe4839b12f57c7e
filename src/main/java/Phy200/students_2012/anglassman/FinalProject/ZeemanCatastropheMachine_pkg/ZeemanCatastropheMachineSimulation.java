package Phy200.students_2012.anglassman.FinalProject.ZeemanCatastropheMachine_pkg;

/**
 * ZeemanCatastropheMachineSimulation joins the model and its view in the Easy Java Simulations runtime.
 */

class ZeemanCatastropheMachineSimulation extends org.colos.ejs.library.Simulation {

	/**
	 * Creates the simulation of the given model and its view.
	 * @param _model ZeemanCatastropheMachine
	 * @param _replaceName String the view element that becomes a panel in _replaceOwnerFrame, or null
	 * @param _replaceOwnerFrame Frame
	 * @param _codebase URL
	 * @param _isStandAlone boolean
	 */
	public ZeemanCatastropheMachineSimulation(ZeemanCatastropheMachine _model, String _replaceName, java.awt.Frame _replaceOwnerFrame, java.net.URL _codebase, boolean _isStandAlone) {
		setModel(_model);
		_model._simulation = this;
		setView(new ZeemanCatastropheMachineView(this,_replaceName,_replaceOwnerFrame));
		setMainWindow("mainFrame");
		// Comes last: it resets and initializes the model and updates the view, so both must be
		// set by now. The machine starts paused.
		reset();
	}

}

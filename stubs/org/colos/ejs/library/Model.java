// Stand-in for the EJS runtime library (org.colos.ejs.library), written from its callers in this project.
package org.colos.ejs.library;

import org.colos.ejs.library.utils.TranslatorUtil;

/**
 * The base of a generated model: the simulation drives it through the abstract methods, and the
 * model's own actions drive the simulation through the underscore methods.
 */
public abstract class Model {

	protected static TranslatorUtil __translatorUtil;
	protected String[] __theArguments;
	protected LauncherApplet __theApplet;
	protected boolean __shouldBreak;

	public abstract Simulation _getSimulation();

	public abstract View _getView();

	public abstract int _getPreferredStepsPerDisplay();

	public abstract void _resetModel();

	public abstract void _initializeModel();

	public abstract void _stepModel();

	public abstract void _updateModel();

	public abstract void _freeMemory();

	public void _play() { _getSimulation().play(); }

	public void _pause() { _getSimulation().pause(); }

	public void _step() { _getSimulation().step(); }

	public void _reset() { _getSimulation().reset(); }

	public void _initialize() { _getSimulation().initialize(); }

	/**
	 * Runs when the main window closes: the evolution stops and the model frees its memory.
	 */
	public void _onExit() {
		_pause();
		_freeMemory();
	}

}

/*
 * Builds and runs the Swing window for a simulation drawn as a wheel, three points and two elastic
 * segments, and keeps 33 named values in step between that window and the model object. The
 * constructor links the view and the model and builds every element through createControl and
 * createControl50 on the event dispatch thread. It then registers one listener per variable.
 * Values go from model to view in propagateValues, which skips any variable held back by
 * blockVariable. They go from view to model in read(String), which copies one value and lifts its
 * block. reset() re-sends the fixed element properties and lifts all blocks before the base reset
 * runs.
 */
package Phy200.students_2012.anglassman.FinalProject.ZeemanCatastropheMachine_pkg;

/**
 * ZeemanCatastropheMachineView is a custom generated class in the Easy Java Simulations modeling and authoring tool.
 */

class ZeemanCatastropheMachineView extends org.colos.ejs.library.control.EjsControl implements org.colos.ejs.library.View {

	/**
	 * The simulation
	 */
	private ZeemanCatastropheMachineSimulation _simulation;

	/**
	 * The simulation's model
	 */
	private ZeemanCatastropheMachine _model;

	// Objects of the view elements
	// Type: java.awt.Component
	public java.awt.Component mainFrame;
	// Type: org.opensourcephysics.drawing2d.ElementSegment
	public org.opensourcephysics.drawing2d.ElementSegment elastic1;
	// Type: org.opensourcephysics.drawing2d.ElementSegment
	public org.opensourcephysics.drawing2d.ElementSegment elastic2;
	// Type: org.opensourcephysics.drawing2d.ElementShape
	public org.opensourcephysics.drawing2d.ElementShape fixedPoint1;
	// Type: org.opensourcephysics.drawing2d.ElementShape
	public org.opensourcephysics.drawing2d.ElementShape mobilePoint;
	// Type: org.opensourcephysics.drawing2d.ElementTrail
	public org.opensourcephysics.drawing2d.ElementTrail displacementTrail,omegaTrail;
	// Type: org.opensourcephysics.drawing2d.ElementTrail
	public org.opensourcephysics.drawing2d.ElementTrail phaseTrail;
	// Type: org.opensourcephysics.drawing2d.ElementShape
	public org.opensourcephysics.drawing2d.ElementShape radialPoint;
	// Type: org.opensourcephysics.drawing2d.ElementShape
	public org.opensourcephysics.drawing2d.ElementShape wheel;
	// Type: javax.swing.JButton
	public javax.swing.JButton clearTraces,resetButton,startStopButton,stepButton;
	// Type: javax.swing.JCheckBox
	public javax.swing.JCheckBox Graphs,Phase_space;
	// Type: javax.swing.JDialog
	public javax.swing.JDialog phasePlotDialog,plotDialog;
	// Type: javax.swing.JLabel
	public javax.swing.JLabel fLabel,inertiaLabel,movementLabel,springLabel;
	/**
	 * Display labels. plotTypeLabel sits in the plot dialog and timeLabel sits directly in
	 * bottomPanel, while the rest sit in topPanel or fieldPanel. Like every element field here,
	 * they stay null until createControl or createControl50 assigns them, and the constructor
	 * calls createControl.
	 */
	public javax.swing.JLabel t1Label,t2Label,thetaLabel,timeLabel,xLabel,yLabel,plotTypeLabel;
	// Type: javax.swing.JPanel
	public javax.swing.JPanel bottomPanel,buttonPanel,fieldPanel,topPanel,plotTypePanel,plotButtonPanel;
	// Type: javax.swing.JRadioButton
	public javax.swing.JRadioButton circularRadioButton,linearRadioButton,staticRadioButton,omegaRadioButton;
	/**
	 * periodicRadioButton belongs with the movement choices in topPanel, while bothRadioButton and
	 * displacementRadioButton choose the plot type inside plotTypePanel. None of these three is
	 * bound to a model variable, so each reports a choice only through its own actionon model
	 * method.
	 */
	public javax.swing.JRadioButton periodicRadioButton,bothRadioButton,displacementRadioButton;
	// Type: javax.swing.JTextField
	public javax.swing.JTextField fField,inertiaField,springField,t1Field,t2Field,thetaField,xField,yField;
	// Type: org.opensourcephysics.drawing2d.PlottingPanel2D
	public org.opensourcephysics.drawing2d.PlottingPanel2D plottingPanel,phasePlottingPanel,zeemanPanel;

        
	/**
	 * Creates the view for the given simulation.
	 * @param _simulation ZeemanCatastropheMachineSimulation
	 * @param _name String
	 * @param _frame Frame
	 */
	public ZeemanCatastropheMachineView(final ZeemanCatastropheMachineSimulation _simulation,final String _name,final java.awt.Frame _frame) {
		// The base control receives the simulation, the name and the parent frame before any
		// element of this view exists.
		super(_simulation, _name, _frame);
		this._simulation = _simulation;
		// The cast requires the simulation's model to be a ZeemanCatastropheMachine. Any other
		// model type throws ClassCastException here, before any control is built.
		this._model = (ZeemanCatastropheMachine) _simulation.getModel();
		// Gives the model a back reference to this view through its _view field, set before any
		// element is created.
		_model._view = this;
		// Registers the simulation and the model under the names _simulation and _model. The
		// action and property strings in createControl, such as
		// _model._method_for_xField_action(), call methods through these names.
		addTarget("_simulation",this._simulation);
		addTarget("_model",this._model);
		// Runs the model's reset before initialize() and before the first update(), so both of
		// these work from the model's reset state.
		_model._resetModel();
		initialize();
		// Simulation updating stays switched off while the controls are built and while both
		// update() calls run. It is switched back on only after the second update().
		setUpdateSimulation(false);
		// If the jnlp.codebase system property is absent, getProperty returns null and the URL
		// constructor throws. The exception is dropped and no user codebase is set. A malformed
		// value is dropped in the same way.
		try { setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); } catch(Exception _exc) { }
		// This first update() runs before any element exists. The second update() below repeats it
		// after createControl has built the elements.
		update(); // Updates the view with the model's values
		// Elements are built on the event dispatch thread: directly if the constructor already
		// runs there, otherwise through invokeAndWait. invokeAndWait blocks until createControl
		// returns, so the menu entries and update() below see every element.
		if (javax.swing.SwingUtilities.isEventDispatchThread()) {
			createControl();
		} else {
			// A failure inside createControl arrives wrapped in InvocationTargetException and is
			// only printed. An interrupt is also only printed. In both cases the constructor
			// carries on with whatever elements were created.
			try { javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
		        public void run() { createControl(); }
		      }); } catch(java.lang.reflect.InvocationTargetException _exc) { _exc.printStackTrace(); } 
		        catch(java.lang.InterruptedException _exc) { _exc.printStackTrace(); }
		}
		// Menu entries are added only after createControl has returned, so they can cover every
		// element built there.
		addElementsMenuEntries();
		update();
		// Updating is re-enabled only after the second update(), which fills the new elements from
		// the model.
		setUpdateSimulation(true);
		// Listeners for the main view variables to write
		addListener("f","apply(\"f\")");
		// This call and its neighbours register one listener per variable, each carrying an apply
		// action on its own name. The same 33 names appear in read(String), in the canBeChanged
		// flags, in propagateValues, in blockVariable and in reset(). A new model variable must be
		// added to all six lists, or it drops out of one direction of the exchange.
		addListener("k","apply(\"k\")");
		addListener("I","apply(\"I\")");
		addListener("r","apply(\"r\")");
		addListener("tol","apply(\"tol\")");
		addListener("x","apply(\"x\")");
		addListener("vx","apply(\"vx\")");
		addListener("y","apply(\"y\")");
		addListener("vy","apply(\"vy\")");
		addListener("d","apply(\"d\")");
		addListener("theta","apply(\"theta\")");
		addListener("theta2","apply(\"theta2\")");
		addListener("w","apply(\"w\")");
		addListener("t","apply(\"t\")");
		addListener("dt","apply(\"dt\")");
		addListener("p1x","apply(\"p1x\")");
		addListener("p1y","apply(\"p1y\")");
		addListener("p2x","apply(\"p2x\")");
		addListener("p2y","apply(\"p2y\")");
		addListener("tension1","apply(\"tension1\")");
		addListener("tension2","apply(\"tension2\")");
		addListener("L","apply(\"L\")");
		// This mobilePoint is a String model variable, not the element field of the same name.
		// read(String) fetches it with getString.
		addListener("mobilePoint","apply(\"mobilePoint\")");
		addListener("plotType","apply(\"plotType\")");
		addListener("xAxisTitle","apply(\"xAxisTitle\")");
		addListener("yAxisTitle","apply(\"yAxisTitle\")");
		addListener("plotTitle","apply(\"plotTitle\")");
		// The four boolean variables dispTrailVis, omegaTrailVis, showTimePlots and showPhaseSpace
		// drive visibility in createControl. dispTrailVis and omegaTrailVis show the two time
		// trails, and showTimePlots and showPhaseSpace show the two dialogs.
		addListener("dispTrailVis","apply(\"dispTrailVis\")");
		addListener("omegaTrailVis","apply(\"omegaTrailVis\")");
		addListener("showTimePlots","apply(\"showTimePlots\")");
		addListener("showPhaseSpace","apply(\"showPhaseSpace\")");
		// xPeg and yPeg are the position of radialPoint, the black point the user can drag.
		addListener("xPeg","apply(\"xPeg\")");
		addListener("yPeg","apply(\"yPeg\")");
	}

	/**
	 * Does nothing; values are read one variable at a time
	 */
	public void read() {	
	}

	/**
	 * read
	 * @param _variable String
	 */
	public void read(String _variable) {
		// The branches are plain ifs, not else-ifs, so every call tests all 33 names. A name that
		// matches none of them leaves the model and the flags untouched. A match copies the view's
		// stored value into the model field and sets that variable's flag back to true, which
		// undoes an earlier blockVariable.
		if ("f".equals(_variable)) { _model.f = getDouble("f"); __f_canBeChanged__ = true; }
		if ("k".equals(_variable)) { _model.k = getDouble("k"); __k_canBeChanged__ = true; }
		if ("I".equals(_variable)) { _model.I = getDouble("I"); __I_canBeChanged__ = true; }
		if ("r".equals(_variable)) { _model.r = getDouble("r"); __r_canBeChanged__ = true; }
		if ("tol".equals(_variable)) { _model.tol = getDouble("tol"); __tol_canBeChanged__ = true; }
		// Worked case: after blockVariable("x"), the next propagateValues skips x and the view
		// keeps its own x. read("x") then copies that x into _model.x and sets the flag again, so
		// the following propagateValues sends x out as usual.
		if ("x".equals(_variable)) { _model.x = getDouble("x"); __x_canBeChanged__ = true; }
		if ("vx".equals(_variable)) { _model.vx = getDouble("vx"); __vx_canBeChanged__ = true; }
		if ("y".equals(_variable)) { _model.y = getDouble("y"); __y_canBeChanged__ = true; }
		if ("vy".equals(_variable)) { _model.vy = getDouble("vy"); __vy_canBeChanged__ = true; }
		if ("d".equals(_variable)) { _model.d = getDouble("d"); __d_canBeChanged__ = true; }
		if ("theta".equals(_variable)) { _model.theta = getDouble("theta"); __theta_canBeChanged__ = true; }
		if ("theta2".equals(_variable)) { _model.theta2 = getDouble("theta2"); __theta2_canBeChanged__ = true; }
		if ("w".equals(_variable)) { _model.w = getDouble("w"); __w_canBeChanged__ = true; }
		if ("t".equals(_variable)) { _model.t = getDouble("t"); __t_canBeChanged__ = true; }
		if ("dt".equals(_variable)) { _model.dt = getDouble("dt"); __dt_canBeChanged__ = true; }
		if ("p1x".equals(_variable)) { _model.p1x = getDouble("p1x"); __p1x_canBeChanged__ = true; }
		if ("p1y".equals(_variable)) { _model.p1y = getDouble("p1y"); __p1y_canBeChanged__ = true; }
		if ("p2x".equals(_variable)) { _model.p2x = getDouble("p2x"); __p2x_canBeChanged__ = true; }
		if ("p2y".equals(_variable)) { _model.p2y = getDouble("p2y"); __p2y_canBeChanged__ = true; }
		if ("tension1".equals(_variable)) { _model.tension1 = getDouble("tension1"); __tension1_canBeChanged__ = true; }
		if ("tension2".equals(_variable)) { _model.tension2 = getDouble("tension2"); __tension2_canBeChanged__ = true; }
		if ("L".equals(_variable)) { _model.L = getDouble("L"); __L_canBeChanged__ = true; }
		// The five text variables here use getString and the four flags below use getBoolean.
		// Every other variable is read with getDouble, so a model field's Java type must match the
		// getter chosen for it.
		if ("mobilePoint".equals(_variable)) { _model.mobilePoint = getString("mobilePoint"); __mobilePoint_canBeChanged__ = true; }
		if ("plotType".equals(_variable)) { _model.plotType = getString("plotType"); __plotType_canBeChanged__ = true; }
		if ("xAxisTitle".equals(_variable)) { _model.xAxisTitle = getString("xAxisTitle"); __xAxisTitle_canBeChanged__ = true; }
		if ("yAxisTitle".equals(_variable)) { _model.yAxisTitle = getString("yAxisTitle"); __yAxisTitle_canBeChanged__ = true; }
		if ("plotTitle".equals(_variable)) { _model.plotTitle = getString("plotTitle"); __plotTitle_canBeChanged__ = true; }
		if ("dispTrailVis".equals(_variable)) { _model.dispTrailVis = getBoolean("dispTrailVis"); __dispTrailVis_canBeChanged__ = true; }
		if ("omegaTrailVis".equals(_variable)) { _model.omegaTrailVis = getBoolean("omegaTrailVis"); __omegaTrailVis_canBeChanged__ = true; }
		if ("showTimePlots".equals(_variable)) { _model.showTimePlots = getBoolean("showTimePlots"); __showTimePlots_canBeChanged__ = true; }
		if ("showPhaseSpace".equals(_variable)) { _model.showPhaseSpace = getBoolean("showPhaseSpace"); __showPhaseSpace_canBeChanged__ = true; }
		if ("xPeg".equals(_variable)) { _model.xPeg = getDouble("xPeg"); __xPeg_canBeChanged__ = true; }
		if ("yPeg".equals(_variable)) { _model.yPeg = getDouble("yPeg"); __yPeg_canBeChanged__ = true; }
	}

	// Variables for the propagation mechanism
	private boolean
		__f_canBeChanged__ = true,
		__k_canBeChanged__ = true,
		__I_canBeChanged__ = true,
		__r_canBeChanged__ = true,
		__tol_canBeChanged__ = true,
		__x_canBeChanged__ = true,
		__vx_canBeChanged__ = true,
		__y_canBeChanged__ = true,
		__vy_canBeChanged__ = true,
		__d_canBeChanged__ = true,
		__theta_canBeChanged__ = true,
		__theta2_canBeChanged__ = true,
		__w_canBeChanged__ = true,
		__t_canBeChanged__ = true,
		__dt_canBeChanged__ = true,
		__p1x_canBeChanged__ = true,
		__p1y_canBeChanged__ = true,
		__p2x_canBeChanged__ = true,
		__p2y_canBeChanged__ = true,
		__tension1_canBeChanged__ = true,
		__tension2_canBeChanged__ = true,
		__L_canBeChanged__ = true,
		__mobilePoint_canBeChanged__ = true,
		__plotType_canBeChanged__ = true,
		__xAxisTitle_canBeChanged__ = true,
		__yAxisTitle_canBeChanged__ = true,
		__plotTitle_canBeChanged__ = true,
		__dispTrailVis_canBeChanged__ = true,
		__omegaTrailVis_canBeChanged__ = true,
		__showTimePlots_canBeChanged__ = true,
		__showPhaseSpace_canBeChanged__ = true,
		__xPeg_canBeChanged__ = true,
		__yPeg_canBeChanged__ = true;

	/**
	 * propagateValues
	 */
	public void propagateValues() {
		// _isPlaying and _isPaused have no flag and are sent on every call. startStopButton is
		// bound to _isPaused, so its two states follow the simulation's paused state.
		setValue("_isPlaying",_simulation.isPlaying());
		setValue("_isPaused",_simulation.isPaused());
		// Each of the 33 model variables is sent only while its flag is true. A false flag leaves
		// the view's own value in place until read(String) or reset() sets the flag again.
		if (__f_canBeChanged__) setValue("f",_model.f);
		if (__k_canBeChanged__) setValue("k",_model.k);
		if (__I_canBeChanged__) setValue("I",_model.I);
		if (__r_canBeChanged__) setValue("r",_model.r);
		if (__tol_canBeChanged__) setValue("tol",_model.tol);
		if (__x_canBeChanged__) setValue("x",_model.x);
		if (__vx_canBeChanged__) setValue("vx",_model.vx);
		if (__y_canBeChanged__) setValue("y",_model.y);
		if (__vy_canBeChanged__) setValue("vy",_model.vy);
		if (__d_canBeChanged__) setValue("d",_model.d);
		if (__theta_canBeChanged__) setValue("theta",_model.theta);
		if (__theta2_canBeChanged__) setValue("theta2",_model.theta2);
		if (__w_canBeChanged__) setValue("w",_model.w);
		if (__t_canBeChanged__) setValue("t",_model.t);
		if (__dt_canBeChanged__) setValue("dt",_model.dt);
		if (__p1x_canBeChanged__) setValue("p1x",_model.p1x);
		if (__p1y_canBeChanged__) setValue("p1y",_model.p1y);
		if (__p2x_canBeChanged__) setValue("p2x",_model.p2x);
		if (__p2y_canBeChanged__) setValue("p2y",_model.p2y);
		if (__tension1_canBeChanged__) setValue("tension1",_model.tension1);
		if (__tension2_canBeChanged__) setValue("tension2",_model.tension2);
		if (__L_canBeChanged__) setValue("L",_model.L);
		// The string and boolean variables go through the same setValue call as the doubles. Only
		// the value passed differs.
		if (__mobilePoint_canBeChanged__) setValue("mobilePoint",_model.mobilePoint);
		if (__plotType_canBeChanged__) setValue("plotType",_model.plotType);
		if (__xAxisTitle_canBeChanged__) setValue("xAxisTitle",_model.xAxisTitle);
		if (__yAxisTitle_canBeChanged__) setValue("yAxisTitle",_model.yAxisTitle);
		if (__plotTitle_canBeChanged__) setValue("plotTitle",_model.plotTitle);
		if (__dispTrailVis_canBeChanged__) setValue("dispTrailVis",_model.dispTrailVis);
		if (__omegaTrailVis_canBeChanged__) setValue("omegaTrailVis",_model.omegaTrailVis);
		if (__showTimePlots_canBeChanged__) setValue("showTimePlots",_model.showTimePlots);
		if (__showPhaseSpace_canBeChanged__) setValue("showPhaseSpace",_model.showPhaseSpace);
		if (__xPeg_canBeChanged__) setValue("xPeg",_model.xPeg);
		if (__yPeg_canBeChanged__) setValue("yPeg",_model.yPeg);
	}

	/**
	 * blockVariable
	 * @param _variable String
	 */
	public void blockVariable(String _variable) {
		// Only the flag is cleared, and the model field is not touched. A name that matches none
		// of the 33 changes nothing. Blocking the same name twice has the same effect as blocking
		// it once.
		if ("f".equals(_variable)) __f_canBeChanged__ = false;
		if ("k".equals(_variable)) __k_canBeChanged__ = false;
		if ("I".equals(_variable)) __I_canBeChanged__ = false;
		if ("r".equals(_variable)) __r_canBeChanged__ = false;
		if ("tol".equals(_variable)) __tol_canBeChanged__ = false;
		if ("x".equals(_variable)) __x_canBeChanged__ = false;
		if ("vx".equals(_variable)) __vx_canBeChanged__ = false;
		if ("y".equals(_variable)) __y_canBeChanged__ = false;
		if ("vy".equals(_variable)) __vy_canBeChanged__ = false;
		if ("d".equals(_variable)) __d_canBeChanged__ = false;
		if ("theta".equals(_variable)) __theta_canBeChanged__ = false;
		if ("theta2".equals(_variable)) __theta2_canBeChanged__ = false;
		if ("w".equals(_variable)) __w_canBeChanged__ = false;
		if ("t".equals(_variable)) __t_canBeChanged__ = false;
		if ("dt".equals(_variable)) __dt_canBeChanged__ = false;
		if ("p1x".equals(_variable)) __p1x_canBeChanged__ = false;
		if ("p1y".equals(_variable)) __p1y_canBeChanged__ = false;
		if ("p2x".equals(_variable)) __p2x_canBeChanged__ = false;
		if ("p2y".equals(_variable)) __p2y_canBeChanged__ = false;
		if ("tension1".equals(_variable)) __tension1_canBeChanged__ = false;
		if ("tension2".equals(_variable)) __tension2_canBeChanged__ = false;
		if ("L".equals(_variable)) __L_canBeChanged__ = false;
		if ("mobilePoint".equals(_variable)) __mobilePoint_canBeChanged__ = false;
		if ("plotType".equals(_variable)) __plotType_canBeChanged__ = false;
		if ("xAxisTitle".equals(_variable)) __xAxisTitle_canBeChanged__ = false;
		if ("yAxisTitle".equals(_variable)) __yAxisTitle_canBeChanged__ = false;
		if ("plotTitle".equals(_variable)) __plotTitle_canBeChanged__ = false;
		if ("dispTrailVis".equals(_variable)) __dispTrailVis_canBeChanged__ = false;
		if ("omegaTrailVis".equals(_variable)) __omegaTrailVis_canBeChanged__ = false;
		if ("showTimePlots".equals(_variable)) __showTimePlots_canBeChanged__ = false;
		if ("showPhaseSpace".equals(_variable)) __showPhaseSpace_canBeChanged__ = false;
		if ("xPeg".equals(_variable)) __xPeg_canBeChanged__ = false;
		if ("yPeg".equals(_variable)) __yPeg_canBeChanged__ = false;
	}

	/**
	 * Creates the visualization
	 */
	private void createControl() {
		// An extra frame with visible set to false. No element in this view names it as parent. It
		// is added before mainFrame.
		addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"_TOP_SECRET_")
			.setProperty("waitForReset","true")
			.setProperty("visible","false")
			.setProperty("background","green")
			.setProperty("size","100,100");
		// Elements are added in an order where each parent comes before every element that names
		// it as parent; keep that order when inserting new ones. Every element carries the same
		// second action, updateAfterModelAction(). Closing this frame exits and calls the model's
		// _onExit().
		mainFrame = (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"mainFrame")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("exit","true")
			.setProperty("onExit","_model._onExit()")
			.setProperty("waitForReset","true")
			.setProperty("title","Catastrophe Machine")
			.setProperty("layout","border")
			.setProperty("visible","true")
			.setProperty("location","12,24")
			.setProperty("size","765,487")
			.getObject();
		// A left-aligned flow row along the top of mainFrame. It holds the position fields, the
		// theta field and the four movement buttons.
		topPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"topPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","north")
			.setProperty("parent","mainFrame")
			.setProperty("layout","FLOW:left,0,0")
			.setProperty("borderType","LOWERED_ETCHED")
			.getObject();
		xLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"xLabel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","topPanel")
			.setProperty("text"," X: ")
			.setProperty("tooltip","x-position of the free point")
			.getObject();
		// Bound to model variable x. The format 0.0# shows one or two decimals, so 3 appears as
		// 3.0 and 3.14159 as 3.14. Confirming an entry also calls the model's xField action
		// method.
		xField = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"xField")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","topPanel")
			.setProperty("variable","x")
			.setProperty("format","0.0#")
			.setProperty("action","_model._method_for_xField_action()")
			.setProperty("columns","4")
			.setProperty("tooltip","x-position of the free point")
			.getObject();
		yLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"yLabel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","topPanel")
			.setProperty("text"," Y: ")
			.setProperty("tooltip","y-position of the free point")
			.getObject();
		// Bound to y in the same way as xField, with its own model action method for entries.
		yField = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"yField")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","topPanel")
			.setProperty("variable","y")
			.setProperty("format","0.0#")
			.setProperty("action","_model._method_for_yField_action()")
			.setProperty("columns","4")
			.setProperty("tooltip","y-position of the free point")
			.getObject();
		thetaLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"thetaLabel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","topPanel")
			.setProperty("text"," $\\theta$ :")
			.setProperty("tooltip","Angle theta (radians)")
			.getObject();
		// Bound to theta, the same variable that drives the wheel's transformation, so a typed
		// angle shows up in the drawing too.
		thetaField = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"thetaField")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","topPanel")
			.setProperty("variable","theta")
			.setProperty("format","0.0#")
			.setProperty("action","_model._method_for_thetaField_action()")
			.setProperty("columns","4")
			.setProperty("tooltip","Angle theta (radians)")
			.getObject();
		movementLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"movementLabel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","topPanel")
			.setProperty("text"," Free Point Movement:")
			.setProperty("tooltip","Type of motion for the free point")
			.getObject();
		// The only movement button that starts selected, and reset() selects it again. Each of the
		// four movement buttons calls its own model method when switched on.
		staticRadioButton = (javax.swing.JRadioButton) addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(),"staticRadioButton")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","topPanel")
			.setProperty("selected","true")
			.setProperty("text","None")
			.setProperty("noUnselect","true")
			.setProperty("actionon","_model._method_for_staticRadioButton_actionon()")
			.setProperty("tooltip","Stops movement of the free point")
			.getObject();
		linearRadioButton = (javax.swing.JRadioButton) addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(),"linearRadioButton")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","topPanel")
			.setProperty("text","Linear")
			.setProperty("noUnselect","true")
			.setProperty("actionon","_model._method_for_linearRadioButton_actionon()")
			.setProperty("tooltip","Starts upward motion of the free point")
			.getObject();
		circularRadioButton = (javax.swing.JRadioButton) addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(),"circularRadioButton")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","topPanel")
			.setProperty("text","Circular")
			.setProperty("noUnselect","true")
			.setProperty("actionon","_model._method_for_circularRadioButton_actionon()")
			.setProperty("tooltip","Subjects the free point to circular motion")
			.getObject();
		periodicRadioButton = (javax.swing.JRadioButton) addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(),"periodicRadioButton")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","topPanel")
			.setProperty("text","Periodic")
			.setProperty("noUnselect","true")
			.setProperty("actionon","_model._method_for_periodicRadioButton_actionon()")
			.setProperty("tooltip","Moves the free point in a vertical periodic motion")
			.getObject();
		// Autoscaling is on along both axes even though limits of -20 to 20 and -8 to 8 are also
		// given. square keeps one unit the same length on X and Y.
		zeemanPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"zeemanPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","mainFrame")
			.setProperty("autoscaleX","true")
			.setProperty("autoscaleY","true")
			.setProperty("minimumX","-20")
			.setProperty("maximumX","20")
			.setProperty("minimumY","-8")
			.setProperty("maximumY","8")
			.setProperty("square","true")
			.setProperty("title","Zeeman's Catastrophe Machine")
			.setProperty("titleX","X")
			.setProperty("titleY","Y")
			.getObject();
		// The percent signs mark a model method call rather than a variable name, so the wheel's
		// size comes from two model methods. Its transformation is bound to theta, so the drawn
		// wheel follows the model angle.
		wheel = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(),"wheel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","zeemanPanel")
			.setProperty("sizeX","%_model._method_for_wheel_sizeX()%")
			.setProperty("sizeY","%_model._method_for_wheel_sizeY()%")
			.setProperty("transformation","theta")
			.setProperty("style","WHEEL")
			.setProperty("fillColor","YELLOW")
			.getObject();
		// Sits on the X axis with y fixed at 0. Only its x comes from the model.
		fixedPoint1 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(),"fixedPoint1")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","zeemanPanel")
			.setProperty("x","%_model._method_for_fixedPoint1_x()%")
			.setProperty("y","0")
			.setProperty("sizeX","0.35")
			.setProperty("sizeY","0.35")
			.setProperty("fillColor","RED")
			.getObject();
		// Drawn from a model-computed x on the X axis, with sizeX and sizeY bound to p1x and p1y.
		elastic1 = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new org.colos.ejs.library.control.drawing2d.ControlSegment2D(),"elastic1")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","zeemanPanel")
			.setProperty("x","%_model._method_for_elastic1_x()%")
			.setProperty("y","0")
			.setProperty("sizeX","p1x")
			.setProperty("sizeY","p1y")
			.setProperty("lineColor","PINK")
			.setProperty("lineWidth","2")
			.getObject();
		// Placed at xPeg, yPeg and draggable in any direction. Its model drag method runs while it
		// is being dragged.
		radialPoint = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(),"radialPoint")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","zeemanPanel")
			.setProperty("x","xPeg")
			.setProperty("y","yPeg")
			.setProperty("sizeX","0.35")
			.setProperty("sizeY","0.35")
			.setProperty("enabledPosition","ENABLED_ANY")
			.setProperty("dragAction","_model._method_for_radialPoint_dragAction()")
			.setProperty("fillColor","BLACK")
			.getObject();
		// Placed at model x, y and draggable in any direction. It calls its model method on
		// release rather than while dragging.
		mobilePoint = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(),"mobilePoint")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","zeemanPanel")
			.setProperty("x","x")
			.setProperty("y","y")
			.setProperty("sizeX","0.35")
			.setProperty("sizeY","0.35")
			.setProperty("enabledPosition","ENABLED_ANY")
			.setProperty("releaseAction","_model._method_for_mobilePoint_releaseAction()")
			.setProperty("fillColor","BLUE")
			.getObject();
		// Starts at the same x, y as mobilePoint, so this segment stays attached to the blue point
		// as it moves. Its extent comes from two model methods.
		elastic2 = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new org.colos.ejs.library.control.drawing2d.ControlSegment2D(),"elastic2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","zeemanPanel")
			.setProperty("x","x")
			.setProperty("y","y")
			.setProperty("sizeX","%_model._method_for_elastic2_sizeX()%")
			.setProperty("sizeY","%_model._method_for_elastic2_sizeY()%")
			.setProperty("lineColor","PINK")
			.setProperty("lineWidth","2")
			.getObject();
		// A border layout along the south edge of mainFrame. Buttons go west, parameter fields go
		// in the centre and the time label goes east.
		bottomPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"bottomPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","south")
			.setProperty("parent","mainFrame")
			.setProperty("layout","BORDER:0,0")
			.setProperty("borderType","LOWERED_ETCHED")
			.getObject();
		// A one-row grid that holds the start/stop, step and reset buttons, each in its own cell.
		buttonPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"buttonPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","west")
			.setProperty("parent","bottomPanel")
			.setProperty("layout","GRID:1,4,0,0")
			.setProperty("size","120,23")
			.getObject();
		// Bound to _isPaused, which propagateValues sends on every call. The button shows the play
		// or pause image and runs actionOn or actionOff depending on that state.
		startStopButton = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlTwoStateButton(),"startStopButton")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","buttonPanel")
			.setProperty("variable","_isPaused")
			.setProperty("tooltip","Starts and stops the simulation.")
			.setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
			.setProperty("actionOn","_model._method_for_startStopButton_actionOn()")
			.setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")
			.setProperty("actionOff","_model._method_for_startStopButton_actionOff()")
			.getObject();
		// Runs the model's step method once per click.
		stepButton = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(),"stepButton")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","buttonPanel")
			.setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif")
			.setProperty("action","_model._method_for_stepButton_action()")
			.setProperty("tooltip","Single steps the simulation.")
			.getObject();
		// Calls the model's reset method.
		resetButton = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(),"resetButton")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","buttonPanel")
			.setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
			.setProperty("action","_model._method_for_resetButton_action()")
			.setProperty("tooltip","Resets the simulation.")
			.getObject();
		// A left-aligned flow row with the parameter fields, the two tension read-outs and the two
		// plot checkboxes.
		fieldPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"fieldPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","bottomPanel")
			.setProperty("layout","FLOW:left,0,0")
			.getObject();
		fLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"fLabel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","fieldPanel")
			.setProperty("text"," friction: ")
			.setProperty("tooltip","Coefficient of friction")
			.getObject();
		// Bound to f and five columns wide, one more than the other numeric fields. Entering a
		// value also runs the model's fField method.
		fField = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"fField")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","west")
			.setProperty("parent","fieldPanel")
			.setProperty("variable","f")
			.setProperty("format","0.0#")
			.setProperty("action","_model._method_for_fField_action()")
			.setProperty("columns","5")
			.setProperty("size","0,23")
			.setProperty("tooltip","Coefficient of dampening")
			.getObject();
		springLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"springLabel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","fieldPanel")
			.setProperty("text"," k: ")
			.setProperty("tooltip","Spring constant")
			.getObject();
		// No action is set, so editing k only changes the variable through read(String).
		// inertiaField works the same way for I.
		springField = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"springField")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","fieldPanel")
			.setProperty("variable","k")
			.setProperty("format","0.0#")
			.setProperty("columns","4")
			.setProperty("size","0,23")
			.setProperty("tooltip","Spring constant")
			.getObject();
		inertiaLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"inertiaLabel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","fieldPanel")
			.setProperty("text"," I: ")
			.setProperty("tooltip","Moment of inertia")
			.getObject();
		inertiaField = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"inertiaField")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","fieldPanel")
			.setProperty("variable","I")
			.setProperty("format","0.0#")
			.setProperty("columns","4")
			.setProperty("size","0,23")
			.setProperty("tooltip","Moment of inertia")
			.getObject();
		t1Label = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"t1Label")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","fieldPanel")
			.setProperty("text"," T1: ")
			.setProperty("tooltip","Tension in fixed elastic")
			.getObject();
		// Not editable, so it only displays tension1. The format 0.0 shows one decimal, for
		// example 12.34 as 12.3.
		t1Field = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"t1Field")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","fieldPanel")
			.setProperty("variable","tension1")
			.setProperty("format","0.0")
			.setProperty("editable","false")
			.setProperty("columns","4")
			.setProperty("tooltip","Tension in the fixed elastic")
			.getObject();
		t2Label = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"t2Label")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","fieldPanel")
			.setProperty("text"," T2: ")
			.setProperty("tooltip","Tension in free elastic")
			.getObject();
		// Read-only display of tension2, with the same one-decimal format as t1Field.
		t2Field = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"t2Field")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","fieldPanel")
			.setProperty("variable","tension2")
			.setProperty("format","0.0")
			.setProperty("editable","false")
			.setProperty("columns","4")
			.setProperty("tooltip","Tension in the free elastic")
			.getObject();
		// Bound to showPhaseSpace, which is also the visible property of phasePlotDialog, so
		// ticking the box shows that dialog and unticking hides it.
		Phase_space = (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"Phase_space")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","fieldPanel")
			.setProperty("variable","showPhaseSpace")
			.setProperty("text","Phase space")
			.setProperty("tooltip","Shows the phase space plot")
			.getObject();
		// Bound to showTimePlots, which also controls whether plotDialog is visible.
		Graphs = (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"Graphs")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","fieldPanel")
			.setProperty("variable","showTimePlots")
			.setProperty("text","Graphs")
			.setProperty("tooltip","Shows graphs")
			.getObject();
		// Its text is computed by a model method on each update rather than bound to a variable.
		timeLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"timeLabel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","east")
			.setProperty("parent","bottomPanel")
			.setProperty("text","%_model._method_for_timeLabel_text()%")
			.setProperty("tooltip","Time the simulation has been running (seconds)")
			.getObject();
		// Shown and hidden through showTimePlots. Placement example: mainFrame starts at y 24 and
		// is 487 high, so it ends at y 511, and this dialog at y 561 opens 50 pixels below it.
		plotDialog = (javax.swing.JDialog) addElement(new org.colos.ejs.library.control.swing.ControlDialog(),"plotDialog")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("waitForReset","true")
			.setProperty("title","Plots")
			.setProperty("layout","border")
			.setProperty("visible","showTimePlots")
			.setProperty("location","12,561")
			.setProperty("size","364,283")
			.getObject();
		// A flow row at the top of plotDialog with the plot-type label and three radio buttons.
		plotTypePanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"plotTypePanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","north")
			.setProperty("parent","plotDialog")
			.setProperty("layout","FLOW:left,0,0")
			.getObject();
		plotTypeLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"plotTypeLabel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","plotTypePanel")
			.setProperty("text","Plot Type: ")
			.getObject();
		// Starts selected, and reset() selects it again. Like the other plot-type buttons, it
		// works only through its model actionon method.
		bothRadioButton = (javax.swing.JRadioButton) addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(),"bothRadioButton")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","plotTypePanel")
			.setProperty("selected","true")
			.setProperty("text","Both")
			.setProperty("noUnselect","true")
			.setProperty("actionon","_model._method_for_bothRadioButton_actionon()")
			.setProperty("tooltip","Changes plot to theta versus time")
			.getObject();
		displacementRadioButton = (javax.swing.JRadioButton) addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(),"displacementRadioButton")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","plotTypePanel")
			.setProperty("selected","false")
			.setProperty("text","$\\theta$ versus t")
			.setProperty("noUnselect","true")
			.setProperty("actionon","_model._method_for_displacementRadioButton_actionon()")
			.setProperty("tooltip","Changes plot to theta versus time")
			.getObject();
		omegaRadioButton = (javax.swing.JRadioButton) addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(),"omegaRadioButton")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","plotTypePanel")
			.setProperty("variable","true")
			.setProperty("selected","false")
			.setProperty("text","$\\omega$ versus t")
			.setProperty("noUnselect","true")
			.setProperty("actionon","_model._method_for_omegaRadioButton_actionon()")
			.setProperty("tooltip","Changes plot to phase space")
			.getObject();
		// The title and both axis titles come from model methods, so they can change with the
		// chosen plot type. Autoscaling is on for both axes.
		plottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"plottingPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","plotDialog")
			.setProperty("autoscaleX","true")
			.setProperty("autoscaleY","true")
			.setProperty("title","%_model._method_for_plottingPanel_title()%")
			.setProperty("titleX","%_model._method_for_plottingPanel_titleX()%")
			.setProperty("titleY","%_model._method_for_plottingPanel_titleY()%")
			.getObject();
		// Plots theta against t. It is shown only while dispTrailVis is true.
		displacementTrail = (org.opensourcephysics.drawing2d.ElementTrail) addElement(new org.colos.ejs.library.control.drawing2d.ControlTrail2D(),"displacementTrail")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","plottingPanel")
			.setProperty("inputX","t")
			.setProperty("inputY","theta")
			.setProperty("visible","dispTrailVis")
			.setProperty("norepeat","true")
			.getObject();
		// Plots w against t in blue. It is shown only while omegaTrailVis is true.
		omegaTrail = (org.opensourcephysics.drawing2d.ElementTrail) addElement(new org.colos.ejs.library.control.drawing2d.ControlTrail2D(),"omegaTrail")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","plottingPanel")
			.setProperty("inputX","t")
			.setProperty("inputY","w")
			.setProperty("visible","omegaTrailVis")
			.setProperty("norepeat","true")
			.setProperty("lineColor","BLUE")
			.getObject();
		// The rest of the elements are built in createControl50, called last. plotDialog, which
		// its first element uses as parent, already exists by then.
		createControl50();
	}

	/**
	 * Creates the rest of the visualization
	 */
	private void createControl50() {
		// Sits at the south edge of plotDialog and holds the clear button.
		plotButtonPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"plotButtonPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","south")
			.setProperty("parent","plotDialog")
			.setProperty("layout","border")
			.getObject();
		// Calls the model's clearTraces method.
		clearTraces = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(),"clearTraces")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","plotButtonPanel")
			.setProperty("text","Clear All Traces")
			.setProperty("action","_model._method_for_clearTraces_action()")
			.setProperty("tooltip","Clears the plotting trace (for transients)")
			.getObject();
		// Shown and hidden through showPhaseSpace. Placement example: plotDialog starts at x 12
		// and is 364 wide, so it ends at x 376, and this dialog at x 412 starts 36 pixels to its
		// right.
		phasePlotDialog = (javax.swing.JDialog) addElement(new org.colos.ejs.library.control.swing.ControlDialog(),"phasePlotDialog")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("waitForReset","true")
			.setProperty("title","Phase Space")
			.setProperty("layout","border")
			.setProperty("visible","showPhaseSpace")
			.setProperty("location","412,560")
			.setProperty("size","363,283")
			.getObject();
		// Fixed titles with theta in radians on X and omega in radians per second on Y.
		// Autoscaling is on for both axes.
		phasePlottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"phasePlottingPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","phasePlotDialog")
			.setProperty("autoscaleX","true")
			.setProperty("autoscaleY","true")
			.setProperty("title","Phase Space")
			.setProperty("titleX","$\\theta$ (radians)")
			.setProperty("titleY","$\\omega$ (radians per second)")
			.getObject();
		// Plots theta against w in red. It has no visible binding, so it shows whenever its dialog
		// does.
		phaseTrail = (org.opensourcephysics.drawing2d.ElementTrail) addElement(new org.colos.ejs.library.control.drawing2d.ControlTrail2D(),"phaseTrail")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","phasePlottingPanel")
			.setProperty("inputX","theta")
			.setProperty("inputY","w")
			.setProperty("norepeat","true")
			.setProperty("lineColor","RED")
			.getObject();
	}

	/**
	 * Method reset
	 */
	public void reset() {
		// Re-sends only the literal properties of each element. Properties bound to variables or
		// model methods, actions, parents, and the location and size of frames and dialogs are not
		// sent here. mainFrame is made visible again.
		getElement("mainFrame")
			.setProperty("title","Catastrophe Machine")
			.setProperty("visible","true");
		getElement("topPanel")
			.setProperty("borderType","LOWERED_ETCHED");
		getElement("xLabel")
			.setProperty("text"," X: ")
			.setProperty("tooltip","x-position of the free point");
		getElement("xField")
			.setProperty("format","0.0#")
			.setProperty("columns","4")
			.setProperty("tooltip","x-position of the free point");
		getElement("yLabel")
			.setProperty("text"," Y: ")
			.setProperty("tooltip","y-position of the free point");
		getElement("yField")
			.setProperty("format","0.0#")
			.setProperty("columns","4")
			.setProperty("tooltip","y-position of the free point");
		getElement("thetaLabel")
			.setProperty("text"," $\\theta$ :")
			.setProperty("tooltip","Angle theta (radians)");
		getElement("thetaField")
			.setProperty("format","0.0#")
			.setProperty("columns","4")
			.setProperty("tooltip","Angle theta (radians)");
		getElement("movementLabel")
			.setProperty("text"," Free Point Movement:")
			.setProperty("tooltip","Type of motion for the free point");
		// staticRadioButton is selected again, and bothRadioButton below is also selected again.
		// These are the two initial choices set in createControl.
		getElement("staticRadioButton")
			.setProperty("selected","true")
			.setProperty("text","None")
			.setProperty("noUnselect","true")
			.setProperty("tooltip","Stops movement of the free point");
		getElement("linearRadioButton")
			.setProperty("text","Linear")
			.setProperty("noUnselect","true")
			.setProperty("tooltip","Starts upward motion of the free point");
		getElement("circularRadioButton")
			.setProperty("text","Circular")
			.setProperty("noUnselect","true")
			.setProperty("tooltip","Subjects the free point to circular motion");
		getElement("periodicRadioButton")
			.setProperty("text","Periodic")
			.setProperty("noUnselect","true")
			.setProperty("tooltip","Moves the free point in a vertical periodic motion");
		// The same axis limits, autoscale settings and titles as in createControl are sent again.
		getElement("zeemanPanel")
			.setProperty("autoscaleX","true")
			.setProperty("autoscaleY","true")
			.setProperty("minimumX","-20")
			.setProperty("maximumX","20")
			.setProperty("minimumY","-8")
			.setProperty("maximumY","8")
			.setProperty("square","true")
			.setProperty("title","Zeeman's Catastrophe Machine")
			.setProperty("titleX","X")
			.setProperty("titleY","Y");
		getElement("wheel")
			.setProperty("style","WHEEL")
			.setProperty("fillColor","YELLOW");
		getElement("fixedPoint1")
			.setProperty("y","0")
			.setProperty("sizeX","0.35")
			.setProperty("sizeY","0.35")
			.setProperty("fillColor","RED");
		getElement("elastic1")
			.setProperty("y","0")
			.setProperty("lineColor","PINK")
			.setProperty("lineWidth","2");
		getElement("radialPoint")
			.setProperty("sizeX","0.35")
			.setProperty("sizeY","0.35")
			.setProperty("enabledPosition","ENABLED_ANY")
			.setProperty("fillColor","BLACK");
		getElement("mobilePoint")
			.setProperty("sizeX","0.35")
			.setProperty("sizeY","0.35")
			.setProperty("enabledPosition","ENABLED_ANY")
			.setProperty("fillColor","BLUE");
		getElement("elastic2")
			.setProperty("lineColor","PINK")
			.setProperty("lineWidth","2");
		getElement("bottomPanel")
			.setProperty("borderType","LOWERED_ETCHED");
		getElement("buttonPanel")
			.setProperty("size","120,23");
		// The button images and tooltips are re-sent. The bound _isPaused state is left to
		// propagateValues.
		getElement("startStopButton")
			.setProperty("tooltip","Starts and stops the simulation.")
			.setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
			.setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
		getElement("stepButton")
			.setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif")
			.setProperty("tooltip","Single steps the simulation.");
		getElement("resetButton")
			.setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
			.setProperty("tooltip","Resets the simulation.");
		getElement("fieldPanel");
		getElement("fLabel")
			.setProperty("text"," friction: ")
			.setProperty("tooltip","Coefficient of friction");
		getElement("fField")
			.setProperty("format","0.0#")
			.setProperty("columns","5")
			.setProperty("size","0,23")
			.setProperty("tooltip","Coefficient of dampening");
		getElement("springLabel")
			.setProperty("text"," k: ")
			.setProperty("tooltip","Spring constant");
		getElement("springField")
			.setProperty("format","0.0#")
			.setProperty("columns","4")
			.setProperty("size","0,23")
			.setProperty("tooltip","Spring constant");
		getElement("inertiaLabel")
			.setProperty("text"," I: ")
			.setProperty("tooltip","Moment of inertia");
		getElement("inertiaField")
			.setProperty("format","0.0#")
			.setProperty("columns","4")
			.setProperty("size","0,23")
			.setProperty("tooltip","Moment of inertia");
		getElement("t1Label")
			.setProperty("text"," T1: ")
			.setProperty("tooltip","Tension in fixed elastic");
		// Editable stays false for both tension fields after a reset.
		getElement("t1Field")
			.setProperty("format","0.0")
			.setProperty("editable","false")
			.setProperty("columns","4")
			.setProperty("tooltip","Tension in the fixed elastic");
		getElement("t2Label")
			.setProperty("text"," T2: ")
			.setProperty("tooltip","Tension in free elastic");
		getElement("t2Field")
			.setProperty("format","0.0")
			.setProperty("editable","false")
			.setProperty("columns","4")
			.setProperty("tooltip","Tension in the free elastic");
		getElement("Phase_space")
			.setProperty("text","Phase space")
			.setProperty("tooltip","Shows the phase space plot");
		getElement("Graphs")
			.setProperty("text","Graphs")
			.setProperty("tooltip","Shows graphs");
		getElement("timeLabel")
			.setProperty("tooltip","Time the simulation has been running (seconds)");
		getElement("plotDialog")
			.setProperty("title","Plots");
		getElement("plotTypePanel");
		getElement("plotTypeLabel")
			.setProperty("text","Plot Type: ");
		getElement("bothRadioButton")
			.setProperty("selected","true")
			.setProperty("text","Both")
			.setProperty("noUnselect","true")
			.setProperty("tooltip","Changes plot to theta versus time");
		getElement("displacementRadioButton")
			.setProperty("selected","false")
			.setProperty("text","$\\theta$ versus t")
			.setProperty("noUnselect","true")
			.setProperty("tooltip","Changes plot to theta versus time");
		getElement("omegaRadioButton")
			.setProperty("variable","true")
			.setProperty("selected","false")
			.setProperty("text","$\\omega$ versus t")
			.setProperty("noUnselect","true")
			.setProperty("tooltip","Changes plot to phase space");
		getElement("plottingPanel")
			.setProperty("autoscaleX","true")
			.setProperty("autoscaleY","true");
		getElement("displacementTrail")
			.setProperty("norepeat","true");
		getElement("omegaTrail")
			.setProperty("norepeat","true")
			.setProperty("lineColor","BLUE");
		getElement("plotButtonPanel");
		getElement("clearTraces")
			.setProperty("text","Clear All Traces")
			.setProperty("tooltip","Clears the plotting trace (for transients)");
		getElement("phasePlotDialog")
			.setProperty("title","Phase Space");
		getElement("phasePlottingPanel")
			.setProperty("autoscaleX","true")
			.setProperty("autoscaleY","true")
			.setProperty("title","Phase Space")
			.setProperty("titleX","$\\theta$ (radians)")
			.setProperty("titleY","$\\omega$ (radians per second)");
		getElement("phaseTrail")
			.setProperty("norepeat","true")
			.setProperty("lineColor","RED");
		// All 33 flags are set back to true, so the next propagateValues sends every model value
		// again, whatever blockVariable had held back.
		__f_canBeChanged__ = true;
		__k_canBeChanged__ = true;
		__I_canBeChanged__ = true;
		__r_canBeChanged__ = true;
		__tol_canBeChanged__ = true;
		__x_canBeChanged__ = true;
		__vx_canBeChanged__ = true;
		__y_canBeChanged__ = true;
		__vy_canBeChanged__ = true;
		__d_canBeChanged__ = true;
		__theta_canBeChanged__ = true;
		__theta2_canBeChanged__ = true;
		__w_canBeChanged__ = true;
		__t_canBeChanged__ = true;
		__dt_canBeChanged__ = true;
		__p1x_canBeChanged__ = true;
		__p1y_canBeChanged__ = true;
		__p2x_canBeChanged__ = true;
		__p2y_canBeChanged__ = true;
		__tension1_canBeChanged__ = true;
		__tension2_canBeChanged__ = true;
		__L_canBeChanged__ = true;
		__mobilePoint_canBeChanged__ = true;
		__plotType_canBeChanged__ = true;
		__xAxisTitle_canBeChanged__ = true;
		__yAxisTitle_canBeChanged__ = true;
		__plotTitle_canBeChanged__ = true;
		__dispTrailVis_canBeChanged__ = true;
		__omegaTrailVis_canBeChanged__ = true;
		__showTimePlots_canBeChanged__ = true;
		__showPhaseSpace_canBeChanged__ = true;
		__xPeg_canBeChanged__ = true;
		__yPeg_canBeChanged__ = true;
		// The base reset runs last, after the properties and flags of this view are restored.
		super.reset();
	}

}

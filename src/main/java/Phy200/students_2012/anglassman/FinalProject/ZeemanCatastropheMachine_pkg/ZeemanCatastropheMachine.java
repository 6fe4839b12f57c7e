/*
 * Simulates a wheel of radius r turning about the origin, with a peg on its rim tied by one
 * elastic to a fixed point at (-d,0) and by a second elastic to a point (x,y) that either stays
 * still or moves. The angle theta, the angular rate w, the point's position, an auxiliary angle
 * theta2 and time t are integrated together by an event solver wrapped in the inner ODE class.
 * _stepModel advances that state by dt. _updateModel then derives the peg and elastic geometry and
 * the plot titles, which the view reads through the _method_for_* callbacks. Editing a field or
 * releasing a dragged point reinitializes the model and clears the traces.
 */
package Phy200.students_2012.anglassman.FinalProject.ZeemanCatastropheMachine_pkg;

import static java.lang.Math.*;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.EJSODE;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;
import org.opensourcephysics.numerics.rk.CashKarp45;
import org.opensourcephysics.tools.ResourceLoader;

public class ZeemanCatastropheMachine extends Model  {

		// Properties
		// Standard Properties used in all EjsApplications

			public ZeemanCatastropheMachineSimulation _simulation = null;
			public ZeemanCatastropheMachineView _view = null;
			public ZeemanCatastropheMachine _model = this;
			
			
      /**
       * Static, so it is shared by every instance: maps a page name to the set of its localized
       * variants.
       */
      private static Map< String, Set<HtmlPageInfo> > __htmlPagesMap = new HashMap< String, Set<HtmlPageInfo> >();  			
			/**
			 * The set is created on first use, so a page name stays registered even when its
			 * locale is not supported and nothing is added to the set.
			 */
			public static void _addHtmlPageInfo(String pageName, String localeName, String pageTitle, String pageFilePath) {
				Set<HtmlPageInfo> set = __htmlPagesMap.get(pageName);
				if (set==null) {
				  set = new HashSet<HtmlPageInfo>();  
			    __htmlPagesMap.put(pageName,set);
				}
				LocaleItem item = LocaleItem.getLocaleItem(localeName);
				if (item!=null) 
				  set.add(new HtmlPageInfo(item,pageTitle,pageFilePath));   // if the item is not supported OK
			}
 
			/**
			 * Returns the variant whose locale equals the requested one. Otherwise it returns a
			 * default-locale variant seen during the loop, or null when the set has neither.
			 */
			public static HtmlPageInfo _getHtmlPageClassInfo(String pageName, LocaleItem locale) {
			  Set<HtmlPageInfo> set = __htmlPagesMap.get(pageName);
			  if (set==null) return null;    // no pages for this name
			  HtmlPageInfo defaultHtmlPageInfo = null;
			  for (HtmlPageInfo info : set) {
			    if (info.getLocaleItem().isDefaultItem()) defaultHtmlPageInfo = info;
					if (info.getLocaleItem().equals(locale)) return info;    // this page name exists in that language
				}
				return defaultHtmlPageInfo;
			}
			
			public HtmlPageInfo _getHtmlPageInfo(String pageName, LocaleItem locale) {
			  return _getHtmlPageClassInfo(pageName,locale);
			}
			
			// Simulation Properties

			public static String _getEjsModel() { 
				return "/Phy200/students_2012/student01/FinalProject/ZeemanCatastropheMachine.ejs"; 
			}

			public static String _getModelDirectory() { 
				return "Phy200/students_2012/student01/FinalProject/"; 
			}

			public static Dimension _getEjsAppletDimension() { 
				return new Dimension(765,510); 
			}

			public static Set<String> _getEjsResources() { 
			    Set<String> set = new HashSet<String>();
			        set.add("/Phy200/students_2012/student01/FinalProject/01.jpg");
			        set.add("/Phy200/students_2012/student01/FinalProject/02.jpg");
			    return set;
			}

		// Global Main method

			public static boolean _common_initialization(String[] _theArguments) {
				String _lookAndFeel = null;
				boolean _decorateWindows = true;
				if (_theArguments!=null) {
					for (int _i=0;_i<_theArguments.length;_i++) {
						if (_theArguments[_i].equals("-_lookAndFeel"))
							_lookAndFeel = _theArguments[++_i];
						else if (_theArguments[_i].equals("-_decorateWindows"))
							_decorateWindows = true;
						else if (_theArguments[_i].equals("-_doNotDecorateWindows"))
							_decorateWindows = false;
					}
				}
				if (_lookAndFeel!=null) OSPRuntime.setLookAndFeel(_decorateWindows,_lookAndFeel);

				ResourceLoader.addSearchPath("Phy200/students_2012/student01/FinalProject/");

				boolean _is_ejs_lib_set=false;
				try {				
					// A library location given in the "osp_ejs" system property wins over the
					// built-in fallback path set below.
					String _library_base_location = System.getProperty("osp_ejs");
					if (_library_base_location !=null) {
						_is_ejs_lib_set = true;
						Simulation.setPathToLibrary(_library_base_location);
					}
				} catch (Exception _e) { _is_ejs_lib_set = false; }

				try {				
					// A missing or non-numeric "screen" property makes parseInt throw, and the
					// exception is ignored, so the default screen is kept.
					int _screen_number = Integer.parseInt(System.getProperty("screen"));
					EjsControl.setDefaultScreen(_screen_number);
				}
				catch (Exception _e) { }

				if (!_is_ejs_lib_set) Simulation.setPathToLibrary("C:/Users/ejsuser/EJS/EJS_4.3.7/bin/config/");

				_addHtmlPageInfo("Description","_default_","Description","./ZeemanCatastropheMachine_Intro 1.html");
				return true;
			}

			public static void main(String[] args) {
				if (!_common_initialization(args)) {
					if (OSPRuntime.isLauncherMode()) return;
					System.exit(-1);
				}
				new ZeemanCatastropheMachine(args);
			}

			/**
			 * Builds the model inside the caller's frame and returns only its "mainFrame"
			 * component, so it can be embedded in another window.
			 */
			public static JComponent getModelPane(String[] _theArguments, JFrame _frameOfUse) {
				if (!_common_initialization(_theArguments)) return null;
				ZeemanCatastropheMachine _model = new ZeemanCatastropheMachine("mainFrame",_frameOfUse, null,null, _theArguments,true);
				return (JComponent) _model._getView().getComponent("mainFrame");
			}
		// Constructors

			public ZeemanCatastropheMachine() { this(null,null,null,null,null,false); }

			public ZeemanCatastropheMachine(String[] _theArguments) { this(null,null,null,null,_theArguments,true); }

			/**
			 * The simulation is created first because the view is obtained from it, and the
			 * arguments are processed only once both exist.
			 */
			public ZeemanCatastropheMachine(String _simulationName, Frame _frame, URL _codeBase, 
			    LauncherApplet _applet, String[] _theArguments, boolean isStandAlone) {
				__theArguments = _theArguments;
				__theApplet = _applet;
				NumberFormat _dec_format = NumberFormat.getInstance();
				if (_dec_format instanceof DecimalFormat)
					((DecimalFormat)_dec_format).getDecimalFormatSymbols().setDecimalSeparator('.');
				_simulation = new ZeemanCatastropheMachineSimulation(this,_simulationName,_frame,_codeBase,isStandAlone);
				_view = (ZeemanCatastropheMachineView) _simulation.getView();
				_simulation.processArguments(_theArguments);
			}

			public String _getClassEjsModel() { return _getEjsModel(); }

			public Set<String> _getClassEjsResources() { return _getEjsResources(); }

			public String _getClassModelDirectory() { return _getModelDirectory(); }
		// Overwritten methods from superclass

			public View _getView() { return _view; }

			public Simulation _getSimulation() { return _simulation; }

			/**
			 * One model step is taken per display refresh.
			 */
			public int _getPreferredStepsPerDisplay() { return 1 ; }

		// Methods

			public void _resetModel() {
				_isEnabled_evolution1 = true;
				_isEnabled_constraints1 = true;
				f = 2000.0  ;
				k = 250.0 ;
				I = 6250.0 ;
				r = 5.0 ;
				tol = 1.0E-7  ;
				x = 20.0 ;
				y = 0.0 ;
				d = 20.0 ;
				theta = 4.71238898038469  ;
				w = 0.0 ;
				t = 0.0 ;
				dt = 5.0E-2  ;
				L = 10.0 ;
				mobilePoint = "static";
				plotType = "both";
				xAxisTitle = "t (s)";
				yAxisTitle = "$\\theta$ (radians) and $\\omega$ (radians per second)";
				plotTitle = "$\\theta$ and $\\omega$ versus Time (s)";
				dispTrailVis = true  ;
				omegaTrailVis = true  ;
				_ODEi_evolution1 = new _ODE_evolution1();
			}

			/**
			 * Keyed by page name. A lookup with a null name throws inside Hashtable and is caught
			 * below, returning null.
			 */
			protected Hashtable<String,EJSODE> _privateOdesList = new Hashtable<String,EJSODE>();
			public EJSODE _getODE(String _name) {
				try { return _privateOdesList.get(_name); }
				catch (Exception _exc) { return null; }
			}

			public ODEInterpolatorEventSolver _getEventSolver(String _name) {
				try { return _privateOdesList.get(_name).getEventSolver(); }
				catch (Exception _exc) { return null; }
			}

			public void _setSolverClass(String _name,Class<?> _solver_class) {
				try { _privateOdesList.get(_name).setSolverClass(_solver_class); }
				catch (Exception _exc) { System.err.println("There is no ODE with this name "+_name); }
			}

			/**
			 * Maps a loose solver name to a class through the inner ODE's string version. It
			 * returns null for a null name or when no ODE has this name.
			 */
			public String _setSolverClass(String _name,String _solver_class) {
				if (_solver_class==null) {
					System.err.println("Null solver class name!");
					return null;
				}
				try { return _privateOdesList.get(_name).setSolverClass(_solver_class); }
				catch (Exception _exc) { System.err.println("There is no ODE with this name "+_name);  return null; }
			}

			public void _initializeSolvers() {
				for (EJSODE _ode : _privateOdesList.values()) {
					_ode.initializeSolver();
				}
			}

			/**
			 * Re-reads the current variables into every registered solver and reapplies its
			 * settings.
			 */
			public void _initializeModel() {
				__shouldBreak=false;
				_initializeSolvers();
			}

			public void _automaticResetSolvers() {
				_ODEi_evolution1.automaticResetSolver();
			}

			public void _resetSolvers() {
				_ODEi_evolution1.resetSolver();
			}

			/**
			 * Advances the evolution by one dt only while its page is enabled.
			 */
			public void _stepModel() {
				__shouldBreak=false;
				if (_isEnabled_evolution1) { 
					_ODEi_evolution1.step();
				}
			}

			/**
			 * Recomputes the derived geometry after each step or reset, unless the constraints
			 * page is disabled.
			 */
			public void _updateModel() {
				__shouldBreak=false;
				if (_isEnabled_constraints1) { 
					_constraints1();
				}
				if (__shouldBreak) return;
				 
			}

			public void _freeMemory() { 
				_ODEi_evolution1=null;
				System.gc();
			}

	// Methods accessible from Easy Java Simulations control

		public void _setPageEnabled(String _page,boolean _enabled) {
			boolean _found=false;
			if ("Evolution".equals(_page)) {
				_found=true;
				_isEnabled_evolution1 = _enabled;
				_automaticResetSolvers();
			}
			if ("Fixed Relations".equals(_page)) {
				_found=true;
				_isEnabled_constraints1 = _enabled;
			}
			if (!_found) System.out.println("_setPageEnabled() warning. Page not found: "+_page);
		}

		public double f                     = 2000.0 ;
		public double k                     = 250.0 ;
		public double I                     = 6250.0 ;
		public double r                     = 5.0 ;
		public double tol                   = 1.0E-7 ;
		public double x                     = 20.0 ;
		/**
		 * vx and vy are not integrated. They are overwritten in getRate with the moving point's
		 * velocity.
		 */
		public double vx ;
		public double y                     = 0.0 ;
		public double vy ;
		public double d                     = 20.0 ;
		public double theta                 = 4.71238898038469 ;
		public double theta2 ;
		public double w                     = 0.0 ;
		public double t                     = 0.0 ;
		public double dt                    = 5.0E-2 ;
		public double p1x ;
		public double p1y ;
		public double p2x ;
		public double p2y ;
		/**
		 * Written inside getRate, so they hold the values from the last rate evaluation. With an
		 * adaptive solver that may be an intermediate stage rather than the accepted state.
		 */
		public double tension1 ;
		public double tension2 ;
		public double L                     = 10.0 ;
		/**
		 * Selects the motion law for (x,y) in getRate: "static", "linear", "circle" or "periodic".
		 * Any other value leaves vx and vy as they were.
		 */
		public String mobilePoint           = "static";
		public String plotType              = "both";
		public String xAxisTitle            = "t (s)";
		public String yAxisTitle            = "$\\theta$ (radians) and $\\omega$ (radians per second)";
		public String plotTitle             = "$\\theta$ and $\\omega$ versus Time (s)";
		public boolean dispTrailVis         = true ;
		public boolean omegaTrailVis        = true ;
		public boolean showTimePlots ;
		public boolean showPhaseSpace ;
		public double xPeg ;
		public double yPeg ;

		private boolean _isEnabled_evolution1 = true;
		private boolean _isEnabled_constraints1 = true;
		private _ODE_evolution1 _ODEi_evolution1;

		static {
			__translatorUtil = new TranslatorUtil();
		}

		/**
		 * Adapter between the model fields and the solver. The state order is theta, w, x, y,
		 * theta2, t, and time is the last entry with a rate of 1.
		 */
		private class _ODE_evolution1 implements EJSODE {
			private ODESolverInterpolator __solver = null;
			private ODEInterpolatorEventSolver __eventSolver = null;
			private Class<?> __solverClass = null ;
			private double[] __state = null;
			private boolean __ignoreErrors = false;
			private boolean __mustInitialize = true;
			private boolean __isEnabled = true;
			private boolean __mustUserReinitialize = false;
			private boolean __mustReinitialize = true;
			/**
			 * Registers under "Evolution", the same name _setPageEnabled and the solver lookups
			 * use.
			 */
			_ODE_evolution1() {
				__solverClass = CashKarp45.class;
				__instantiateSolver();
				_privateOdesList.put("Evolution",this);
			}

			public ODEInterpolatorEventSolver getEventSolver() { return __eventSolver; }

			public void setSolverClass(Class<?> _solver_class) {
				__solverClass = _solver_class;
				__instantiateSolver();
			}

			/**
			 * Matches substrings in a fixed order. For example, "Runge-Kutta" gives RK4, "Fehlberg
			 * 7(8)" gives Fehlberg78, and "Dormand-Prince 8" skips every earlier test and reaches
			 * the "8" check, giving Dopri853. The class name is returned even if loading the class
			 * fails; that failure is only printed.
			 */
			public String setSolverClass(String _solver_class) {
				String _prefix = "org.opensourcephysics.numerics.";
				String _class_name = _solver_class.trim().toLowerCase();
				if (_class_name.indexOf("euler")>=0) {
					if (_class_name.indexOf("rich")>=0)
					     _class_name = _prefix+"rk.EulerRichardson";
					else _class_name = _prefix+"rk.Euler";
				} else if (_class_name.indexOf("verlet")>=0) {
						 _class_name = _prefix+"symplectic.VelocityVerlet";
				} else if (_class_name.indexOf("runge")>=0) {
						 _class_name = _prefix+"rk.RK4";
				} else if (_class_name.indexOf("rk4")>=0) {
						 _class_name = _prefix+"rk.RK4";
				} else if (_class_name.indexOf("boga")>=0) {
						 _class_name = _prefix+"rk.BogackiShampine23";
				} else if (_class_name.indexOf("cash")>=0) {
						 _class_name = _prefix+"rk.CashKarp45";
				} else if (_class_name.indexOf("fehl")>=0) {
					if (_class_name.indexOf("7")>=0)
					     _class_name = _prefix+"rk.Fehlberg78";
					else _class_name = _prefix+"rk.Fehlberg8";
				} else if (_class_name.indexOf("dorm")<0 && _class_name.indexOf("dopri")<0) {
					if (_class_name.indexOf("radau")>=0)
					     _class_name = _prefix+"rk.Radau5";
					else if (_class_name.indexOf("qss")>=0)
					     _class_name = _prefix+"qss.Qss3";
					else {
						System.err.println("There is no solver with this name "+_class_name);
						return null;
					}
				} else if (_class_name.indexOf("8")>=0) {
						 _class_name = _prefix+"rk.Dopri853";
				} else {
						 _class_name = _prefix+"rk.Dopri5";
				}
				try { setSolverClass(Class.forName(_class_name)); } 
				catch (Exception _exc) { _exc.printStackTrace(); }
				return _class_name;
			}

			/**
			 * Starts from a zero-filled state, so pushing any nonzero variable marks a
			 * reinitialize. The solver is built by reflection through its (ODE) constructor. The
			 * next step runs initializeSolver because __mustInitialize is set.
			 */
			private void __instantiateSolver() {
				__state = new double[6];
				__pushState();
				try { 
					__solver = (ODESolverInterpolator) __solverClass.getDeclaredConstructor(ODE.class).newInstance(this);
				} catch (Exception _exc) { _exc.printStackTrace(); }
				__eventSolver = new ODEInterpolatorEventSolver(__solver);
				__mustInitialize = true;
			}

			public void setEnabled(boolean _enabled) { __isEnabled = _enabled; }

			public double getIndependentVariableValue() { return __eventSolver.getIndependentVariableValue(); }

			public double getInternalStepSize() { return __eventSolver.getSolver().getInternalStepSize(); }

			public boolean isAccelerationIndependentOfVelocity() { return false; }  

			/**
			 * Configures the event solver: initial step dt, at most 10000 internal steps, no
			 * first-step estimate, exceptions off and tolerance tol. It also forces a reinitialize
			 * before the next step.
			 */
			public void initializeSolver() {
				__pushState();
				__eventSolver.removeAllEvents();
				__eventSolver.initialize(dt);
				__eventSolver.setBestInterpolation(false);
				__eventSolver.setMaximumInternalSteps(10000);
				__eventSolver.setEstimateFirstStep(false);
				__eventSolver.setEnableExceptions(false);
				__eventSolver.setTolerances(tol,tol);
				__mustReinitialize = true;
				__mustInitialize = false;
			}

			/**
			 * Copies the fields into the state array and flags a reinitialize when any value
			 * differs from what the solver last held. For example, a theta typed into the view
			 * between steps differs, so the solver restarts from it.
			 */
			private void __pushState() {
				int _c = 0;
				if (__state[_c] != theta) __mustReinitialize = true ;
				__state[_c++] = theta;
				if (__state[_c] != w) __mustReinitialize = true ;
				__state[_c++] = w;
				if (__state[_c] != x) __mustReinitialize = true ;
				__state[_c++] = x;
				if (__state[_c] != y) __mustReinitialize = true ;
				__state[_c++] = y;
				if (__state[_c] != theta2) __mustReinitialize = true ;
				__state[_c++] = theta2;
				if (__state[_c] != t) __mustReinitialize = true ;
				__state[_c++] = t;
			}

			public void resetSolver() { 
				__mustUserReinitialize = true; 
			}

			public void automaticResetSolver() { 
				__mustReinitialize = true; 
			}

			/**
			 * Yes suppresses all later error dialogs, Cancel pauses the simulation and No just
			 * continues. In every case the solver restarts on the next step.
			 */
			private void __errorAction() {
				if (__ignoreErrors) return;
				System.err.println(__eventSolver.getErrorMessage());
				int _selectedValue = JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()), 
					Simulation.getEjsString("ODEError.Continue"), 
					Simulation.getEjsString("Error"), 
					JOptionPane.YES_NO_CANCEL_OPTION);
				if      (_selectedValue==JOptionPane.YES_OPTION) __ignoreErrors = true;
				else if (_selectedValue==JOptionPane.CANCEL_OPTION) _pause();
				__mustReinitialize = true;
			}

			public double step() { return __privateStep(false); }

			public double solverStep() { return __privateStep(true); }

			/**
			 * Returns 0 without stepping when disabled or when dt is 0. dt and tol are reapplied
			 * every step so edits made in the view take effect immediately.
			 */
			private double __privateStep(boolean _maxStep) {
				if (!__isEnabled) return 0.0;
				if (dt == 0) return 0.0;
				if (__mustInitialize) {
					initializeSolver();
				}
				__eventSolver.setStepSize(dt);
				__eventSolver.setInternalStepSize(dt);
				__eventSolver.setMaximumInternalSteps(10000);
				__eventSolver.setTolerances(tol,tol);
				__pushState();
				// A user-requested reinitialize takes priority and clears the automatic request
				// too.
				if (__mustUserReinitialize) {
					__eventSolver.userReinitialize();
					__mustUserReinitialize = false;
					__mustReinitialize = false;
					if (__eventSolver.getErrorCode() != 0) __errorAction();
				} else if (__mustReinitialize) {
					__eventSolver.reinitialize();
					__mustReinitialize = false;
					if (__eventSolver.getErrorCode() != 0) __errorAction();
				}
				// _maxStep chooses the solver's maxStep instead of a normal step. The value
				// returned is the step length actually taken.
				double _stepSize = (_maxStep?__eventSolver.maxStep():__eventSolver.step());
				int _c = 0;
				// Writes the advanced state back to the fields, in the same order __pushState
				// reads them.
				theta = __state[_c++];
				w = __state[_c++];
				x = __state[_c++];
				y = __state[_c++];
				theta2 = __state[_c++];
				t = __state[_c++];
				if (__eventSolver.getErrorCode() != 0) __errorAction();
				return _stepSize;
			}

			public double[] getState() { return __state; }

			/**
			 * Locals shadow the fields so that the solver's trial states never alter the model
			 * variables. The exceptions are vx, vy and the two tensions, which are written as
			 * fields.
			 */
			public void getRate(double[] _state,double[] _rate) {
				_rate[_rate.length-1] = 0.0;
				int _c = -1;
				double theta = _state[++_c];
				double w = _state[++_c];
				double x = _state[++_c];
				double y = _state[++_c];
				double theta2 = _state[++_c];
				double t = _state[++_c];
				// Lp is the distance from the peg at (r cos theta, r sin theta) to (-d,0), by the
				// law of cosines. With r=5, d=20 and theta=0, Lp=25 and F=250*(25-10)=3750.
				double Lp = sqrt(r*r+d*d+2*r*d*cos(theta));
				double Lm = sqrt((r*cos(theta)-x)*(r*cos(theta)-x)+(r*sin(theta)-y)*(r*sin(theta)-y));
				double F = k*(Lp-L);
				double F2 = k*(Lm-L);
				// The second elastic pulls only while stretched. The first has no such clamp, so
				// it can push when shorter than L.
				if (Lm<L) {
					F2 = 0.0 ;
				}
				tension1 = F;
				tension2 = F2;
				// Net torque from both elastics, minus the friction torque f*w, divided by I. At
				// theta=0 with the moving point on the x axis, both torque terms vanish.
				double theta3 = (F2*(r*y*cos(theta)-r*x*sin(theta))/Lm+F*r*d*sin(theta)/Lp-f*w)/I;
				double omegaX = 0.6283185307179586  ;
				double omegaY = 2.5  ;
				// "circle" moves (x,y) around a circle of radius omegaY at angular rate omegaX.
				// "periodic" keeps only the vertical part of that motion and "linear" rises at a
				// constant 0.2.
				if (mobilePoint.equals("static")) {
					vx = 0.0 ;
					vy = 0.0 ;
				} else if (mobilePoint.equals("linear")) {
					vx = 0.0 ;
					vy = 0.2 ;
				} else if (mobilePoint.equals("circle")) {
					vx = -omegaY*omegaX*sin(omegaX*t)  ;
					vy = omegaY*omegaX*cos(omegaX*t)  ;
				} else if (mobilePoint.equals("periodic")) {
					vx = 0.0 ;
					vy = omegaY*omegaX*cos(omegaX*t)  ;
				}
				int _cr = 0;
				_rate[_cr++] = w; 
				_rate[_cr++] = theta3; 
				_rate[_cr++] = vx; 
				_rate[_cr++] = vy; 
				// theta2 advances at the constant rate omegaX, and the final entry makes time
				// advance at rate 1.
				_rate[_cr++] = omegaX; 
				_rate[_cr++] = 1; 
			}

		}

		  /**
		   * p1 is the vector from the fixed point (-d,0) to the peg, and p2 is the vector from the
		   * peg to the moving point.
		   */
		  public void _constraints1() {
			double Lpx = r*cos(theta);
			double Lpy = r*sin(theta);
			p1x = d+Lpx;
			p1y = Lpy;
			p2x = x-Lpx;
			p2y = y-Lpy;
			plotAxes() ;
			// Stores the peg position so the view can draw and drag it, since the drag action
			// converts it back to theta.
			xPeg = r*cos(theta) ;
			yPeg = r*sin(theta) ;
		  }

		  /**
		   * Any plotType other than the three handled values leaves the titles unchanged.
		   */
		  public void plotAxes() {
			if (plotType.equals("both") ) {
				xAxisTitle = "t (s)";
				yAxisTitle = "$\\theta$ (radians) and $\\omega$ (radians per second)";
				plotTitle = "$\\theta$ (black) and $\\omega$ (blue) versus Time";
			}
			if (plotType.equals("theta") ) {
				xAxisTitle = "t (s)";
				yAxisTitle = "$\\theta$ (radians)";
				plotTitle = "$\\theta$ versus Time";
			}
			if (plotType.equals("omega") ) {
				xAxisTitle = "t (s)";
				yAxisTitle = "$\\omega$ (radians per second)";
				plotTitle = "$\\omega$ versus Time";
			}
		  }

		/**
		 * Editing a start value reinitializes the model and clears the plotted traces, so old
		 * curves are not mixed with the new run.
		 */
		public void _method_for_xField_action() {
			_initialize();
			_view.resetTraces() ;
		}

		public void _method_for_yField_action() {
			_initialize();
			_view.resetTraces() ;
		}

		public void _method_for_thetaField_action() {
			_initialize();
			_view.resetTraces() ;
		}

		public void _method_for_staticRadioButton_actionon() {
			this.mobilePoint = "static";
		}

		public void _method_for_linearRadioButton_actionon() {
			_view.resetTraces() ;
			this.mobilePoint = "linear";
		}

		/**
		 * Also puts the peg back at angle 0 before the circular motion starts.
		 */
		public void _method_for_circularRadioButton_actionon() {
			_view.resetTraces() ;
			this.mobilePoint = "circle";
			this.theta = 0.0  ;
		}

		public void _method_for_periodicRadioButton_actionon() {
			_view.resetTraces() ;
			this.mobilePoint = "periodic";
			this.theta = 0.0  ;
		}

		/**
		 * The wheel is drawn with a diameter of 2r.
		 */
		public double _method_for_wheel_sizeX() {
			return 2.0*r;
		}

		public double _method_for_wheel_sizeY() {
			return 2.0*r;
		}

		/**
		 * Placed at -d, which matches the fixed anchor assumed by Lp in getRate.
		 */
		public double _method_for_fixedPoint1_x() {
			return -d;
		}

		public double _method_for_elastic1_x() {
			return -d;  
		}

		/**
		 * atan2 returns an angle in (-pi, pi], so dragging discards any whole turns already built
		 * up in theta.
		 */
		public void _method_for_radialPoint_dragAction() {
			this.theta = atan2(yPeg,xPeg);
		}

		public void _method_for_mobilePoint_releaseAction() {
			_initialize();
		}

		/**
		 * Negated, so the elastic is drawn from the moving point back toward the peg.
		 */
		public double _method_for_elastic2_sizeX() {
			return -p2x;
		}

		public double _method_for_elastic2_sizeY() {
			return -p2y;
		}

		public void _method_for_startStopButton_actionOn() {
			_play();
		}

		public void _method_for_startStopButton_actionOff() {
			_pause();
		}

		public void _method_for_stepButton_action() {
			_step();
		}

		public void _method_for_resetButton_action() {
			_reset();
		}

		public void _method_for_fField_action() {
			_initialize();
		}

		/**
		 * One decimal place, so t=12.345 is shown as "12.3s".
		 */
		public String _method_for_timeLabel_text() {
			return _view.format(t,"0.0") +"s";
		}

		/**
		 * Each plot radio button pairs trail visibility with a plotType, and plotAxes picks the
		 * matching titles on the next update.
		 */
		public void _method_for_bothRadioButton_actionon() {
			this.dispTrailVis = true;
			this.omegaTrailVis = true;
			this.plotType = "both";
		}

		public void _method_for_displacementRadioButton_actionon() {
			this.dispTrailVis = true;
			this.omegaTrailVis = false;
			this.plotType = "theta";
		}

		public void _method_for_omegaRadioButton_actionon() {
			this.dispTrailVis = false;
			this.omegaTrailVis = true;
			this.plotType = "omega";
		}

		/**
		 * String concatenation turns a null title into the text "null" rather than failing.
		 */
		public String _method_for_plottingPanel_title() {
			return ""+plotTitle ;
		}

		public String _method_for_plottingPanel_titleX() {
			return ""+xAxisTitle ;
		}

		public String _method_for_plottingPanel_titleY() {
			return ""+yAxisTitle ;
		}

		public void _method_for_clearTraces_action() {
			_view.resetTraces() ;
		}

}

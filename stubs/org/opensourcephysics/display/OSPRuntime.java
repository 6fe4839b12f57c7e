// Stand-in for the Open Source Physics library (org.opensourcephysics), written from its callers in this project.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

/**
 * Runtime settings of the program.
 */
public class OSPRuntime {

	/** This stand-in never runs inside a launcher. */
	public static boolean isLauncherMode() { return false; }

	/**
	 * Sets the look and feel by the name of an installed one (such as "Nimbus") or by its class
	 * name; with decorate the look and feel draws the window frames. An unknown name changes
	 * nothing and returns false.
	 */
	public static boolean setLookAndFeel(boolean decorate, String name) {
		String className = name;
		for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
			if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
		}
		try { UIManager.setLookAndFeel(className); }
		catch (Exception exc) {
			System.err.println("Unknown look and feel " + name);
			return false;
		}
		JFrame.setDefaultLookAndFeelDecorated(decorate);
		JDialog.setDefaultLookAndFeelDecorated(decorate);
		return true;
	}

}

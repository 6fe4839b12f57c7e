// Stand-in for the EJS runtime library (org.colos.ejs.library), written from its callers in this project.
package org.colos.ejs.library;

/**
 * The applet that may host a model. This stand-in has no applet: the model only passes it on.
 */
public class LauncherApplet {
}

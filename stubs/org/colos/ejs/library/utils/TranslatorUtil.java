// Stand-in for the EJS runtime library (org.colos.ejs.library), written from its callers in this project.
package org.colos.ejs.library.utils;

/**
 * Translates a model's texts. This stand-in has no translations: the model only creates it.
 */
public class TranslatorUtil {
}

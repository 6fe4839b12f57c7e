// Stand-in for the EJS runtime library (org.colos.ejs.library), written from its callers in this project.
package org.colos.ejs.library.utils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * A locale a model can be shown in: "_default_" or the name of a locale this Java supports,
 * such as "es" or "en_US". There is one item a name, so items compare by identity.
 */
public class LocaleItem {

	private static final String DEFAULT_NAME = "_default_";
	private static final Map<String,LocaleItem> items = new HashMap<String,LocaleItem>();

	private final String name;

	private LocaleItem(String name) { this.name = name; }

	/** The item of that name, or null when the locale is not supported */
	public static synchronized LocaleItem getLocaleItem(String name) {
		LocaleItem item = items.get(name);
		if (item == null && isSupported(name)) items.put(name, item = new LocaleItem(name));
		return item;
	}

	private static boolean isSupported(String name) {
		if (DEFAULT_NAME.equals(name)) return true;
		for (Locale locale : Locale.getAvailableLocales()) {
			if (locale.toString().equals(name)) return true;
		}
		return false;
	}

	public boolean isDefaultItem() { return DEFAULT_NAME.equals(name); }

	public String toString() { return name; }

}

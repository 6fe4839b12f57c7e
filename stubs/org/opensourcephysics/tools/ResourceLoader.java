// Stand-in for the Open Source Physics library (org.opensourcephysics), written from its callers in this project.
package org.opensourcephysics.tools;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds resources on the class path, by their name or relative to the search paths.
 */
public class ResourceLoader {

	private static final List<String> searchPaths = new ArrayList<String>();

	public static synchronized void addSearchPath(String path) {
		if (!searchPaths.contains(path)) searchPaths.add(path);
	}

	/** The resource's URL, or null where it is not on the class path */
	public static synchronized URL getResource(String name) {
		String plain = name.startsWith("/") ? name.substring(1) : name;
		ClassLoader loader = ResourceLoader.class.getClassLoader();
		// Only the class path is searched, unlike the Open Source Physics loader, which also tries
		// files and URLs.
		URL url = loader.getResource(plain);
		for (int i = 0; url == null && i < searchPaths.size(); i++) url = loader.getResource(searchPaths.get(i) + plain);
		return url;
	}

}

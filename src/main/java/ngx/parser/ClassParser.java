package ngx.parser;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import ngx.loader.NGXaddon;

/**
 * Opens an add-on jar in a class loader of its own, with the given loader as parent.
 */
public class ClassParser {

	private File file;
	private ClassLoader loader;

	public ClassParser(ClassLoader parent, File file) throws MalformedURLException {
		this.file = file;
		this.loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, parent);
	}

	/**
	 * Creates the first class in the jar that extends NGXaddon.
	 */
	public NGXaddon getInstance() throws Exception {
		JarFile jar = new JarFile(file);
		try {
			for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements();) {
				String name = entries.nextElement().getName();
				if (name.endsWith(".class")) {
					Class<?> c = loader.loadClass(name.substring(0, name.length() - 6).replace('/', '.'));
					if (NGXaddon.class.isAssignableFrom(c)) {
						return (NGXaddon) c.newInstance();
					}
				}
			}
		} finally {
			jar.close();
		}
		throw new ClassNotFoundException("No class extends NGXaddon in " + file);
	}

}

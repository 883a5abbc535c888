/*
 * Holds the single root element; createRoot replaces any earlier root and returns the new one.
 */
package com.lenovo.levoice.voiceapi.xml;

public final class XmlDocument {
	private XmlElement root;

	public final XmlElement getRoot() {
		return root;
	}

	public final XmlElement createRoot(String name) {
		root = new XmlElement(name);
		return root;
	}
}

/*
 * Holds one attribute's name and value as stored by XmlElement.addAttribute.
 */
package com.lenovo.levoice.voiceapi.xml;

public final class XmlAttribute {
	private String name;
	private String value;

	public XmlAttribute(String name, String value) {
		this.name = name;
		this.value = value;
	}
}

/*
 * Node of the tree built by XmlTreeParser: attributes by name, one text value, and children
 * grouped by tag name.
 */
package com.lenovo.levoice.voiceapi.xml;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class XmlElement {
	// XmlElement 属性
	private LinkedHashMap<String, XmlAttribute> attributes = new LinkedHashMap<>();
	private String text;
	private LinkedHashMap<String, List<XmlElement>> children = new LinkedHashMap<>();

	private String name;

	public XmlElement(String name) {
		this.name = name;
	}

	/**
	 * A repeated attribute name replaces the earlier value but keeps that name's original position
	 * in the LinkedHashMap.
	 */
	public final XmlAttribute addAttribute(String name, String value) {
		XmlAttribute attribute = new XmlAttribute(name, value);
		attributes.put(name, attribute);
		return attribute;
	}

	public final String getText() {
		return text;
	}

	public final void setText(String text) {
		this.text = text;
	}

	/**
	 * Children with the same tag share one list under that name. Map order follows each name's
	 * first appearance and list order follows the order of addition.
	 */
	public final XmlElement addChild(String name) {
		XmlElement xmlElement = new XmlElement(name);
		List<XmlElement> elements = children.get(name);
		if (elements == null) {// 判断是否相同标签
			elements = new CopyOnWriteArrayList<XmlElement>();
			elements.add(xmlElement);
		} else {
			elements.add(xmlElement);
		}
		children.put(name, elements);
		return xmlElement;
	}

	/**
	 * 获取XmlElement的所有子节点
	 * */
	public final LinkedHashMap<String, List<XmlElement>> getChildren() {
		// Returns the live map, so changes made by callers change this element.
		return children;
	}

}

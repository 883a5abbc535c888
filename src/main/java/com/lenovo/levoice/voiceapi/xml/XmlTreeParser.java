/*
 * Builds an XmlDocument tree from an XML string with Android's pull parser. parseXml finds a
 * top-level start tag and hands it to parseElement, which recursively copies attributes, text and
 * child elements up to the matching end tag. Pull-parser, I/O and null-pointer errors are printed,
 * and the partly built document is returned; with no start tag the root stays null.
 */
package com.lenovo.levoice.voiceapi.xml;

import android.util.Xml;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class XmlTreeParser {

	public static XmlDocument parseXml(String containXmlStr) {
		XmlDocument xmlDocument = new XmlDocument();

		XmlPullParser xmlPP = Xml.newPullParser();

		ByteArrayInputStream instr = new ByteArrayInputStream(
				containXmlStr.getBytes());// 将String转成字节输入流ByteArrayInputStream

		try {
			xmlPP.setInput(instr, "utf-8");
			int eventType = xmlPP.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					// parseElement consumes input through this element's end tag, so a second
					// top-level start tag would replace the root.
					xmlDocument.createRoot(xmlPP.getName());
					parseElement(xmlPP, xmlDocument.getRoot());
					break;
				default:
					break;
				}
				eventType = xmlPP.next();
			}
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}

		return xmlDocument;
	}

	private static void parseElement(XmlPullParser xmlPP,
			XmlElement xmlElement) throws IOException, XmlPullParserException {
		/* 取出参数 */
		int num = xmlPP.getAttributeCount();
		for (int i = 0; i < num; i++) {
			xmlElement.addAttribute(xmlPP.getAttributeName(i),
					xmlPP.getAttributeValue(i));
		}
		/* 取出对应节点的值 */
		while (true) {
			// Each recursive call returns just after its own END_TAG, so this loop resumes with
			// the next sibling or with this element's end.
			int type = xmlPP.next();
			if (type == XmlPullParser.END_TAG)
				break;
			if (type == XmlPullParser.TEXT) {
				// Each TEXT event overwrites the text, so when text is split around child elements
				// only the last piece is kept.
				xmlElement.setText(xmlPP.getText());
			} else if (type == XmlPullParser.START_TAG) {
				parseElement(xmlPP, xmlElement.addChild(xmlPP.getName()));
			}
		}
	}

}

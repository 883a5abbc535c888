/*
 * Holds a public, initially empty list of untyped items. The class is marked deprecated.
 */
package com.lenovo.lv.note.unit;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public final class MessageList {
	public List items = new ArrayList();
	
	public MessageList(){
		
	}
}

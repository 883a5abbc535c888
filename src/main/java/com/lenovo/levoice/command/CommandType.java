/*
 * Lists command categories, each fixed at construction to a short lowercase key that getText
 * returns. A key does not always match its constant's name; for example, Countdown maps to
 * "count".
 */
package com.lenovo.levoice.command;

public enum CommandType {
    Cmd("cmd"),
    App("app"),
    Contact("contact"),
    Main("main"),
    Find("find"),
    Search("search"),
    Singer("singer"),
    Song("song"),
    Music("music"),
    Call("call"),
    Sms("sms"),
    Nickname("nick"),
    Countdown("count"),
    Map("map");
    
    final String text;

    CommandType(String strText) {
        this.text = strText;
    }

    public final String getText() {
        return this.text;
    }
}

/*
 * Parses XML responses with an XmlPullParser into short strings: a "value:ttl" ticket, a pair of
 * tickets, or an error code. Each method builds its own namespace-aware parser over the given
 * Reader and walks its events, where 1 is END_DOCUMENT, 2 is START_TAG and 3 is END_TAG. No state
 * is shared between calls. Each method catches any exception and returns whatever it has collected
 * by then.
 */
package com.lenovo.lsf.account;

import android.util.Log;

import java.io.Reader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

final class TicketParser
{
  
  // Returns "Value:TTL" of the first TicketInfo element, or null.
  public static String parseTicket(Reader reader)
  {
    String ticket = null;
    try
    {
      XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
      factory.setNamespaceAware(true);
      XmlPullParser parser = factory.newPullParser();
      parser.setInput(reader);
      // Stops at the first TicketInfo start tag, so any later TicketInfo elements are never read.
      for (int eventType = parser.getEventType(); ; eventType = parser.next())
      {
        if (eventType == 1)
          return ticket;
        if ((eventType == 2) && (parser.getName().equalsIgnoreCase("TicketInfo")))
        {
          String ttl = null;
          String value = null;
          int next;
          // Reads child elements until TicketInfo's own end tag. nextText leaves the parser on the
          // child's end tag, so the end-tag test only ends the loop when that tag is named
          // TicketInfo.
          do
          {
            next = parser.next();
            if (next == 2)
            {
              if (parser.getName().equalsIgnoreCase("Value"))
                value = parser.nextText();
              if (parser.getName().equalsIgnoreCase("TTL"))
                ttl = parser.nextText();
            }
          }
          while ((next != 3) || (!parser.getName().equalsIgnoreCase("TicketInfo")));
          // Both children must be present: Value abc and TTL 3600 give "abc:3600", while a missing
          // TTL leaves the result null.
          if ((value != null) && (ttl != null))
            ticket = value + ":" + ttl;
          return ticket;
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return ticket;
    }
  }

/**
 * Walks every TicketInfo element. Entries named lpsst or lpsust fill st, entries named lpstgt fill
 * tgt, and a later match overwrites an earlier one.
 */
public static String parseLpsTicket(Reader reader)
	  {
	    String st = null;
	    String tgt = null;
	    try
	    {
	      // 第一步：创建一个工厂
	      XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
	      factory.setNamespaceAware(true);
	      // 第二步：create a parse
	      XmlPullParser parser = factory.newPullParser();
	      // 设置input
	      parser.setInput(reader);
	      // Name, Value and TTL carry over from one TicketInfo element to the next
	      String value = null;
	      String name = null;
	      String ttl = null;
	      for (int eventType = parser.getEventType(); ; eventType = parser.next())
	      {
	        // if reach the end, exit from loop
	        if (eventType == 1)
	          break;
	        if (eventType != 2) {
	          continue;
	        }
	        if (!parser.getName().equalsIgnoreCase("TicketInfo")) {
	          continue;
	        }
	        int next;
	        do {
	          next = parser.next();
	          if (next == 2)
	          {
	            if (parser.getName().equalsIgnoreCase("Name"))
	              name = parser.nextText();
	            if (parser.getName().equalsIgnoreCase("Value"))
	              value = parser.nextText();
	            if (parser.getName().equalsIgnoreCase("TTL"))
	              ttl = parser.nextText();
	          }
	        }while ((next != 3) || (!parser.getName().equalsIgnoreCase("TicketInfo")));
	        // For example, lpsst with abc/3600 followed by lpstgt with xyz/7200 yields
	        // "abc:3600:xyz:7200" after the join below.
	        if ((name != null) && (value != null) && (ttl != null)) {
	          if (name.equalsIgnoreCase("lpsst"))
	            st = value + ":" + ttl;
	          else if (name.equals("lpsust"))
	            st = value + ":" + ttl;
	          else if (name.equals("lpstgt"))
	            tgt = value + ":" + ttl;
	        } 
	      } 
	    }
	    catch (Exception e)
	    {
	      // The exception is not rethrown, so entries parsed before the failure still reach the
	      // result built below.
	      e.printStackTrace();
	    }
	    //如果服务端返回的不对，手动构建一个错误码
	    if (st == null)
		  st = "USS-0200";
	    else
	      st = st + ":" + tgt;
	    return st;
	  }
  
  /**
   * Returns the text of the first Code element and logs it, or null when there is no Code element
   * or parsing fails.
   */
  public static String parseErrorCode(Reader reader)
  {
    String code = null;
    try
    {
      XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
      factory.setNamespaceAware(true);
      XmlPullParser parser = factory.newPullParser();
      parser.setInput(reader);
      for (int eventType = parser.getEventType(); ; eventType = parser.next())
      {
        if (eventType == 1)
          return code;
        // Breaking out leaves the parser on the Code start tag, which nextText requires.
        if ((eventType == 2) && (parser.getName().equalsIgnoreCase("Code")))
          break;
      }
      code = parser.nextText();
      Log.i("RK_PUSHSDK", "ErrorCode: " + code);
      return code;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return code;
  }
}

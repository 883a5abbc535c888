/*
 * Loads a province and city table from the city.xml asset into two static maps and answers lookups
 * on them. loadCities must succeed before the lookup methods return data; it parses once and then
 * sets loaded, so later calls skip parsing. One map links a dict key to a province name, used by
 * getProvinceByCode; the other links each province name to its own map of city names to codes,
 * used by the other lookups.
 */
package com.lenovo.lv.util;

import android.content.Context;
import android.util.Xml;

import com.lenovo.lv.base.LVException;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;

public class CityXmlParser {
   private static boolean loaded = false;
   private static final String TAG = CityXmlParser.class.getSimpleName();
   /**
    * Province name to a map of city name to city code, one inner map per dict element.
    */
   private static Map cityCodesByProvince = new HashMap();
   /**
    * Dict key attribute to province name; getProvinceByCode looks it up with the first five
    * characters of a city code.
    */
   private static Map provinceByCode = new HashMap();

   public static String findCityCode(String cityName) {
      String code = "";
      Iterator it = cityCodesByProvince.values().iterator();

      while(it.hasNext()) {
         Map cityCodes = (Map)it.next();
         // Each province's map overwrites code, so a city found nowhere ends as null; the initial
         // empty string is returned only when no province is loaded.
         code = (String)cityCodes.get(cityName);
         if (code != null && code.length() > 0) {
            break;
         }
      }

      return code;
   }

   public static String[] getCitiesOf(String provinceName) {
      // The province name must be loaded, otherwise get returns null and keySet throws; names come
      // out in HashMap order, not file order.
      Set cityNameSet = ((Map)cityCodesByProvince.get(provinceName)).keySet();
      String[] cityNames = new String[cityNameSet.size()];
      int i = 0;

      for(Iterator it = cityNameSet.iterator(); it.hasNext(); ++i) {
         String cityName = (String)it.next();
         cityNames[i] = cityName;
      }

      return cityNames;
   }

   public static String getProvinceByCode(String code) {
      String province = "";
      if (code != null) {
         // The code must have at least five characters; an unknown prefix makes the result null.
         String provinceCode = code.substring(0, 5);
         province = (String)provinceByCode.get(provinceCode);
      }

      return province;
   }

   public static String[] getProvinceNames() {
      Set provinceSet = cityCodesByProvince.keySet();
      String[] province = new String[provinceSet.size()];
      int i = 0;

      for(Iterator it = provinceSet.iterator(); it.hasNext(); ++i) {
         String pName = (String)it.next();
         province[i] = pName;
      }

      return province;
   }

   public static boolean isLoaded() {
      return loaded;
   }

   // Reads assets/city.xml once: <dict key province> elements hold <string code>city</string> entries.
   public static void loadCities(Context ctx) throws LVException {
      InputStream open = null;
      if (!loaded) {
         XmlPullParser parser = Xml.newPullParser();

         try {
            open = ctx.getAssets().open("city.xml");
            parser.setInput(open, "UTF-8");
            int eventType = parser.getEventType();
            boolean done = false;
            String province = "";

            while(!done) {
               String tag = parser.getName();
               // In XmlPullParser, event 1 is END_DOCUMENT and 2 is START_TAG; all other events
               // are skipped.
               switch(eventType) {
               case 1:
                  done = true;
                  break;
               case 2:
                  if (tag != null) {
                     if (tag.equals("dict")) {
                        String key = parser.getAttributeValue((String)null, "key");
                        province = parser.getAttributeValue((String)null, "province");
                        provinceByCode.put(key, province);
                        cityCodesByProvince.put(province, new HashMap());
                     } else if (tag.equals("string")) {
                        String code = parser.getAttributeValue((String)null, "code");
                        // Steps to the text event inside the string element to read the city name;
                        // the city goes into the map of the most recent dict.
                        parser.next();
                        String city = parser.getText();
                        ((Map)cityCodesByProvince.get(province)).put(city, code);
                     }
                  }
                  break;
               default:
                  break;
               }

               // No advance after END_DOCUMENT, so the loop ends on that event.
               if (!done) {
                  eventType = parser.next();
               }
            }
         } catch (Exception e) {
            DebugLogWriter.hookStop();
            throw new LVException("解析city.xml异常...", e);
         } finally {
            if (open != null) {
               try {
                  open.close();
               } catch (IOException e) {
                  DebugLogWriter.hookStop();
                  throw new LVException("解析city.xml异常...", e);
               }
            }
         }

         // Set only after a full parse; after an exception loaded stays false, though entries
         // added before the failure remain in the maps.
         loaded = true;
      }

      // Runs on every call, whether or not the data was already loaded.
      DebugLogWriter.hookDebug();
   }
}

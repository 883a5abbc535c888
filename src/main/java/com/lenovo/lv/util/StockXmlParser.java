/*
 * Parses stock XML responses with an XmlPullParser into VehicleInfo objects, using the VehicleInfo
 * setters as plain storage slots. parseStockList builds one object per <stock> element from its
 * stype, code, name and type children. parseStockDetail reads the many detail tags of a single
 * stock. Each child value is read by advancing one event past its start tag and taking that text,
 * so a child must hold its text directly. Child tags must come after a <stock> start tag, because
 * the current object exists only from there.
 */
package com.lenovo.lv.util;

import android.util.Xml;

import com.lenovo.lv.vehicle.command.VehicleInfo;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Stock XML Parser.
 * 
 */
public final class StockXmlParser {

  public static List parseStockList(String response) throws IOException, XmlPullParserException {
    XmlPullParser parser = Xml.newPullParser();
    parser.setInput(new ByteArrayInputStream(response.getBytes()), "UTF-8");
    int eventType = parser.getEventType();

    VehicleInfo vehicle = null;
    List list = new ArrayList();
    String stype = null;
    // vehicle is the stock being filled. Each <stock> start tag replaces it with a new object,
    // which is added to the list only at its closing tag.
    while (eventType != XmlPullParser.END_DOCUMENT) {
      switch (eventType) {
      case XmlPullParser.START_TAG:

        String name = parser.getName();
        if (name.equals("stock")) {
          vehicle = new VehicleInfo();
        } else if (name.equals("stype")) {
          // next() moves onto the text event inside the child, whose text is read. The loop's own
          // next() then lands on the child's end tag, which is ignored.
          parser.next();
          stype = parser.getText();
          vehicle.setEngine(stype);
        } else if(name.equals("code")){
        	  parser.next();
        	  String tempStr = parser.getText();
        	  // ASCII letters are stripped from the code, so a value such as "ab600000" is stored
        	  // as "600000".
        	  String endStr = tempStr.replaceAll("[a-zA-Z]", "");
        	  vehicle.setBrand(endStr);
          } else if (name.equals("name")){
              parser.next();
              vehicle.setModel(parser.getText());
          }else if (name.equals("type")) {
          parser.next();
          vehicle.setNote(parser.getText());
        }
        break;

      case XmlPullParser.END_TAG:
        // only "gn" and "hk" stocks are kept
        if (parser.getName().equals("stock")) {
          // The type compared here is the stype child stored via setEngine, so a stock must carry
          // an stype before it closes.
          stype = vehicle.getEngine();
          if (stype.equals("gn") || stype.equals("hk")) {
            list.add(vehicle);
          }
        }
        break;
      }
      eventType = parser.next();
    }

    // A response with no matching stock gives an empty list, never null.
    return list;
  }

  /**
   * Reads the detail response into one VehicleInfo, mapping each known tag to a setter (city to
   * setColor, zuixin to setFuel and so on) and ignoring other tags. Returns null when no <stock>
   * tag occurs.
   */
  public static VehicleInfo parseStockDetail(String response) throws IOException,
      XmlPullParserException {
    XmlPullParser parser = Xml.newPullParser();
    parser.setInput(new ByteArrayInputStream(response.getBytes()), "UTF-8");
    int eventType = parser.getEventType();

    VehicleInfo vehicle = null;
    while (eventType != XmlPullParser.END_DOCUMENT) {
      switch (eventType) {
        case XmlPullParser.START_TAG:

          String name = parser.getName();
          // If several <stock> elements occur, each one replaces the previous object, so only
          // fields read after the last one are returned.
          if (name.equals("stock")) {
            vehicle = new VehicleInfo();
          } else if (name.equals("code")) {
            parser.next();
            // Unlike parseStockList, this keeps the letters in the code; fetchStockDetail
            // overwrites the code anyway.
            vehicle.setBrand(parser.getText());
          } else if (name.equals("name")) {
            parser.next();
            vehicle.setModel(parser.getText());
          }else if (name.equals("city")) {
              parser.next();
              vehicle.setColor(parser.getText());
            }else if (name.equals("stype")) {
                parser.next();
                vehicle.setEngine(parser.getText());
              }else if (name.equals("zuixin")) {
                  parser.next();
                  vehicle.setFuel(parser.getText());
                }else if (name.equals("zuoshou")) {
                    parser.next();
                    vehicle.setGearbox(parser.getText());
                  }else if (name.equals("jinkai")) {
                      parser.next();
                      vehicle.setTrim(parser.getText());
                    }else if (name.equals("zuidi")) {
                        parser.next();
                        vehicle.setYear(parser.getText());
                      }else if (name.equals("zuigao")) {
                          parser.next();
                          vehicle.setPlate(parser.getText());
                        }else if (name.equals("zhangdiee")) {
                            parser.next();
                            vehicle.setOwner(parser.getText());
                          }else if (name.equals("zhangdiefu")) {
                              parser.next();
                              vehicle.setRegion(parser.getText());
                            }else if (name.equals("mairujia")) {
                                parser.next();
                                vehicle.setCountry(parser.getText());
                              }else if (name.equals("maichujia")) {
                                  parser.next();
                                  vehicle.setLanguage(parser.getText());
                                }else if (name.equals("chengjiaoliang")) {
                                    parser.next();
                                    vehicle.setVersion(parser.getText());
                                  }else if (name.equals("chengjiaoe")) {
                                      parser.next();
                                      vehicle.setSerial(parser.getText());
                                    }else if (name.equals("time_image")) {
                                        parser.next();
                                        vehicle.setLabel(parser.getText());
                                      }else if (name.equals("day_k_image")) {
                                          parser.next();
                                          vehicle.setPhone(parser.getText());
                                        }else if (name.equals("week_k_image")) {
                                            parser.next();
                                            vehicle.setAddress(parser.getText());
                                          }else if (name.equals("month_k_image")) {
                                              parser.next();
                                              vehicle.setCity(parser.getText());
                                            }else if (name.equals("updatetime")) {
                                                parser.next();
                                                vehicle.setZone(parser.getText());
                                              }else if (name.equals("open")) {
                                                  parser.next();
                                                  vehicle.setCode(parser.getText());
                                                }else if (name.equals("suspension")) {
                                                    parser.next();
                                                    vehicle.setTag(parser.getText());
                                                  }
          break;

        case XmlPullParser.END_TAG:
          break;
      }
      eventType = parser.next();
    }
    
    // fall back to the stock type when no city is given
    if(vehicle!=null && (vehicle.getColor()==null ||vehicle.getColor().trim().equals(""))){
    	// An empty or blank city with stype "hk" leaves "hk" as the city, which saveStock then
    	// stores under the city key.
    	vehicle.setColor(vehicle.getEngine());
    }

    return vehicle;
  }


}

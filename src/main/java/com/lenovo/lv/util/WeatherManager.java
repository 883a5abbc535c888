/*
 * Fetches a city's weather forecast from a server as XML, parses it into a ConfigInfo and stores
 * it as JSON in the task history. fetchWeather resolves the city name and looks up its code
 * through CityXmlParser; it then either saves a failure record at once or hands the code, name and
 * flag to a WeatherController$1 thread. queryWeather downloads and parses the forecast and marks
 * it with status 2, and saveWeather writes a record under the city id. ConfigInfo's fields carry
 * the weather values, and the key names in saveWeather show which getter holds which value:
 * getTitle holds the city id and getPriority the loading status.
 */
package com.lenovo.lv.util;

import android.content.Context;
import android.util.Xml;

import com.lenovo.lv.base.LVException;
import com.lenovo.lv.db.TaskHistory;
import com.lenovo.lv.http.HttpHelper;
import com.lenovo.lv.http.ServerAddress;
import com.lenovo.lv.vehicle.command.ConfigInfo;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class WeatherManager{
	
	static final String TAG = WeatherManager.class.getSimpleName();

	/**
	 * 天气的xml文件得到相应信息。
	 * @param weatherXml
	 * @return   填充好相应数据的封装对象
	 * @throws IOException 
	 * @throws XmlPullParserException 
	 */
	static ConfigInfo parseWeatherXml(String weatherXml) throws IOException, XmlPullParserException{
		// Stays null until a <weather> start tag is seen, so a document without one returns null.
		ConfigInfo info = null;// 用于接收天气信息
		
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(new ByteArrayInputStream(weatherXml.getBytes()), "UTF-8");
		int eventType = parser.getEventType();
		boolean isParsed = false;
		
		while(eventType != XmlPullParser.END_DOCUMENT){    
            switch (eventType) {            
            //开始节点      
            case XmlPullParser.START_TAG:  
            	String tagName = parser.getName();                                      
                
                // The city, forecast_date and forecast tags call setters on info, so they must
                // come after <weather>; any that come earlier throw NullPointerException.
                if (tagName.equals("weather")) {                
                	info = new ConfigInfo();
                }else if (tagName.equals("city")) {
                	info.setTitle(parser.getAttributeValue(null, "id"));
                }else if (tagName.equals("forecast_date")) {
                	info.setArtist(parser.getAttributeValue(null, "data"));
                }else if (tagName.equals("forecast")) {
                	// x is "1" for the day half and "2" for the night half; any other value leaves
                	// the forecast's children to the outer loop, which ignores them.
                	String day = parser.getAttributeValue(null, "x");
                	
                	if (day.equals("1")) {
                		//获取白天的天气
						int t = parser.next();
						isParsed = false;
						
						while (isParsed==false) {
							switch (t) {
							case XmlPullParser.START_TAG:
								String tetName = parser.getName();              	
								if (tetName.equals("temp")){
				                	info.setYear(parser.getAttributeValue(null, "c"));
				                }else if (tetName.equals("condition")) {
									info.setPath(parser.getAttributeValue(null, "data"));
									// The id attribute must be an integer; otherwise
									// NumberFormatException leaves the method uncaught.
									info.setHeight(Integer.parseInt(parser.getAttributeValue(null, "id")));
				                }else if (tetName.equals("wind")) {
				                	info.setSize(parser.getAttributeValue(null, "direction"));
				                	info.setCodec(parser.getAttributeValue(null, "force"));
				                }
								else if (tetName.equals("icon")) {
				                	info.setCover(parser.getAttributeValue(null, "data"));
				                }
								break;
							case XmlPullParser.END_TAG:
								tetName = parser.getName();
								
								if (tetName.equals("forecast"))  
					                isParsed = true;
								break;
							}
							// next is skipped once </forecast> is reached, which leaves that end
							// tag current for the outer loop's next call.
							if (isParsed == false) 
								t = parser.next();
						}
					}else if(day.equals("2")){
						//获取晚上天气(与白天类似)
						int t = parser.next();
						isParsed = false;
						
						while (isParsed == false) {
							switch (t) {
							case XmlPullParser.START_TAG:
								String tetName = parser.getName();              	
								if (tetName.equals("temp"))
				                	info.setGenre(parser.getAttributeValue(null,"c"));
				                else if (tetName.equals("condition")) {				                
									info.setTrack(parser.getAttributeValue(null, "data"));
									// Night values go to their own setters, matching the night
									// keys in saveWeather.
									info.setWidth(Integer.parseInt(parser.getAttributeValue(null, "id")));
				                }else if (tetName.equals("wind")) {
				                	info.setBitrate(parser.getAttributeValue(null, "direction"));
				                	info.setFormat(parser.getAttributeValue(null, "force"));
				                }
								else if (tetName.equals("icon")) {
				                	info.setSource(parser.getAttributeValue(null, "data"));
				                }
								break;
							case XmlPullParser.END_TAG:
								tetName = parser.getName();
								
								if (tetName.equals("forecast"))  
					                isParsed = true;
								break;
							}
							if (isParsed == false) 
								t = parser.next();
						}
					}
				}
                break;    
            default:    
                break;    
            }    
            
            // After a forecast has been consumed, the current event is its end tag, so this call
            // moves past it.
            eventType = parser.next();    
        }    
		
		return info;
	}	
	
	/**
	 * 按城市编码从服务端拉取天气并解析，成功时加载状态为2
	 */
	static ConfigInfo queryWeather(String cityCode, String cityName) throws Exception{
		// The reply is parsed directly; a reply without <weather> gives null, and setAlbum below
		// then throws NullPointerException, which the declared throws Exception lets through.
		ConfigInfo info = parseWeatherXml(HttpHelper.get(ServerAddress.of("http://weather.example/weather/1.0/query?f=1&l=zh_CN&c="
				+ cityCode), new HashMap<>(), new HashMap<>()));
		info.setAlbum(cityName);
		// Status 2 is the only status for which saveWeather writes the forecast fields.
		info.setPriority(2);
		return info;
	}
	
	/**
	 * A failure to load the city list is only printed, and the lookup still runs. A blank or null
	 * city falls back to the saved "cityName", which defaults to 北京市. An unknown city is saved at
	 * once on the caller's thread with status 3. A known city is fetched on a new thread, which
	 * stores it first with status 1 and then with the forecast, or with status 3 when that fails.
	 */
	public static void fetchWeather(Context ctx, String cityParam, final boolean isUpdated){
		if(!CityXmlParser.isLoaded()){
			try {
				CityXmlParser.loadCities(ctx);
			} catch (LVException e) {
				e.printStackTrace();
			}
		}
		String defaultCity = SettingsStore.getString("cityName", "北京市");
		final String city = (cityParam == null || cityParam.trim().equals("")) ? defaultCity : cityParam;
		
		final String cityCode = CityXmlParser.findCityCode(city);
		// A whitespace-only code counts as missing, the same test that is applied to the city
		// name.
		if(cityCode == null || cityCode.trim().equals("")){
			ConfigInfo info = new ConfigInfo();
			info.setTitle(city);
			info.setAlbum(city);
			info.setPriority(3);// 城市不存在,拉取失败
			// Errors while saving are caught here, so the caller never sees a failed save of this
			// record.
			try{
				saveWeather(info, isUpdated);
			}catch (Exception e) {
				DebugLogWriter.hookStop();
			}
		}else {
			if(city != null && !city.trim().equals("")){
				// 在后台线程中拉取并保存天气
				new WeatherController$1(cityCode, city, isUpdated).start();
			}else{
				ConfigInfo info = new ConfigInfo();
				info.setTitle(cityCode);
				info.setAlbum(city);
				info.setPriority(3);
			}
		}
	}
	
	static void saveWeather(ConfigInfo info, boolean isUpdated) throws JSONException{
		JSONObject value = new JSONObject();
		value.put("cityid", info.getTitle());
		value.put("cityName", info.getAlbum());
		
		value.put("loadingStatus", info.getPriority());
		// Records with any other status hold only cityid, cityName and loadingStatus. For an
		// unknown city "Foo" that is {"cityid":"Foo","cityName":"Foo","loadingStatus":3}, because
		// fetchWeather put the name into both fields.
		if(info.getPriority() == 2){
			value.put("publishDate", info.getArtist());
			value.put("nightTemperature", info.getGenre());
			value.put("dayTemperature", info.getYear());
			value.put("nightCondition", info.getTrack());
			value.put("dayCondition", info.getPath());
			value.put("nightConditionId", info.getWidth());
			value.put("dayConditionId", info.getHeight());
			value.put("nightWindForce", info.getFormat());
			value.put("dayWindForce", info.getCodec());
			value.put("nightWindDirection", info.getBitrate());
			value.put("dayWindDirection", info.getSize());
			value.put("nightIcon", info.getSource());
			value.put("dayIcon", info.getCover());
		}
		// The record is stored under the tag SUPPORT_CMD_WEATHER with the city id as the second
		// key, and isUpdated is passed through unchanged.
		TaskHistory.insertOrUpdateByTag2("SUPPORT_CMD_WEATHER", 
				value, info.getTitle(), isUpdated);
	}
}

/*
 * Lets the user pick a province and city for a weather query, or fetches weather straight from a
 * voice command. needWakeUp inspects the command's JSON and either fetches at once through wakeUp
 * or marks the command for the city list. wakeUp then either fetches or calls setupSpinners.
 * setupSpinners shares one ConfigInfo among the province listener, the city listener it installs
 * and the confirm button, so the city chosen last is the one confirmed.
 */
package com.lenovo.lv.vehicle.ui.taskview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;

import com.lenovo.levoice.voiceapi.SpeechRecognizer$RecogType;
import com.lenovo.lv.base.LVException;
import com.lenovo.lv.util.CityXmlParser;
import com.lenovo.lv.util.DebugLogWriter;
import com.lenovo.lv.util.SettingsStore;
import com.lenovo.lv.util.WeatherManager;
import com.lenovo.lv.vehicle.R;
import com.lenovo.lv.vehicle.command.ConfigInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class TaskViewWeatherForecast extends TaskBaseView {
	private static final String forecastTag = TaskViewWeatherForecast.class.getSimpleName();
	
	private Spinner provinceSpinner;
	Spinner citySpinner;
	private ImageView confirmButton, backButton;
	CheckBox rememberCityCheckBox;

	public TaskViewWeatherForecast(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		View view = View.inflate(context, R.layout.layout_lv_weather, null);
		
		provinceSpinner = (Spinner)view.findViewById(R.id.weather_province_spinner);
		citySpinner = (Spinner)view.findViewById(R.id.weather_city_spinner);
		rememberCityCheckBox = (CheckBox)view.findViewById(R.id.remember_city_checkbox);

		confirmButton = (ImageView) view.findViewById(R.id.btn_confirm);
		backButton = (ImageView) view.findViewById(R.id.btn_option);
		
		// -1 for both sizes is MATCH_PARENT, so the inflated layout fills this view.
		this.addView(view, -1, -1);
		DebugLogWriter.hookDebug();
	}

    private void setupSpinners(Context context, String savedCity)
    {
    	rememberCityCheckBox.setChecked(false);
    	
        // City data is loaded only when not already loaded. A load failure is printed and setup
        // continues with whatever the parser then returns.
        if (!CityXmlParser.isLoaded()) {
            try
            {
            	CityXmlParser.loadCities(context);
            }
            catch (LVException e)
            {
                e.printStackTrace();
            }
        }    	
    	
        final ConfigInfo weatherQuery = new ConfigInfo();
        // savedCity must be non-null; a blank value falls back to the built-in default city name.
        if (savedCity.trim().equals(""))
        	weatherQuery.setAlbum("北京市");
        else
        	weatherQuery.setAlbum(savedCity);
        
        String[] provinces = CityXmlParser.getProvinceNames(); 
        // The province is found through the city's code; provinceIdx stays 0 if no province name
        // matches.
        String thisProvinceName = CityXmlParser.getProvinceByCode(CityXmlParser.findCityCode(weatherQuery.getAlbum()));
        int provinceIdx = 0;
        for (int i = 0; i < provinces.length; ++i) {
        	if (thisProvinceName.equals(provinces[i])){
        		provinceIdx = i;
        		break;
        	}
        }
        ArrayAdapter<String> provinceAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, provinces);
        provinceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        provinceSpinner.setAdapter(provinceAdapter);
        provinceSpinner.setSelection(provinceIdx);
        // The province listener receives savedCity rather than the query's city, so with a blank
        // saved city the city spinner starts at its first entry.
        provinceSpinner.setOnItemSelectedListener(new TaskViewWeatherForecast$1(this, savedCity, context, weatherQuery));
        
        confirmButton.setOnClickListener(new TaskViewWeatherForecast$2(this, weatherQuery, savedCity));
        
        backButton.setOnClickListener(new TaskViewWeatherForecast$3(this));
        
    }	
	
	@Override
	public SpeechRecognizer$RecogType getRecogType() {
		return SpeechRecognizer$RecogType.Web;
	}

	@Override
	public boolean needWakeUp(CmdManager.CmdIntent intent) {
		JSONObject data = intent.getJson();
        String message = "wakeUp ---- 【json == " + data + "】";
        DebugLogWriter.hookDebug();
        
      try {
	        // The main task is opened before the JSON is examined, so even a command without a
	        // city key opens it.
	        if (!TaskViewManager.getInstance().isMainTask()) {
				TaskViewManager.getInstance().openMainTask();
			}
	        
	        // Returns true only when show_city_list is, or is made, true. Example: a non-blank
	        // city without the flag fetches at once and returns false. A blank city with no saved
	        // cityName sets the flag and returns true. A blank city with a saved name fetches for
	        // the blank city and returns false.
	        if(data.has("city")) {
	          if(!data.optString("city", "").trim().equals("")) {
	            if(data.optBoolean("show_city_list", false)) {
	        	  return true;
	            }
	            else {
	        	  wakeUp(intent);
	        	  return false;
	            }
	          } 
	          else {
	            if(SettingsStore.getString("cityName", "").trim().equals("")) {
	              data.put("show_city_list", true);
	              intent.setJson(data);
	              return true;
	            }
	            else {
	              wakeUp(intent);
	              return false;
	            }
	          }
	        } 
      }catch (JSONException e) {
    	  e.printStackTrace();
      }
      // Also reached when the JSON has no city key or when put fails.
      return false;
	}
	
	@Override
	public void wakeUp(CmdManager.CmdIntent intent) {
		JSONObject data = intent.getJson();
        String message = "wakeUp ---- 【json == " + data + "】";
        DebugLogWriter.hookDebug();
        
        String city = data.optString("city", "");
        boolean showCityList = data.optBoolean("show_city_list", false);      
       
        try {
          // Without the list flag, weather is fetched for the given city, which may be blank, with
          // the flag true. Otherwise the spinners are built around that city.
          if(!showCityList) {
            WeatherManager.fetchWeather(getContext(), city, true);
            if(!TaskViewManager.getInstance().isMainTask()) {
              TaskViewManager.getInstance().openMainTask();
            }
          }
          else {
            setupSpinners(getContext(), city);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
	}
}

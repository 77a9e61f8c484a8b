// Part of the server stand-in (see StubServer): stands in for the outside IP-location and weather service the app asks
// (HttpUrlConstant.WeatherUrl), answering in its own shape. The caller's IP is located by the prefixes in
// "weather"/"locations"; an adcode's weather comes from "weather"/"cities".
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

final class WeatherHandler {
    private WeatherHandler() {
    }

    static void register() {
        StubServer.route("GET", "/v3/ip", WeatherHandler::ipLocation);
        StubServer.route("GET", "/v3/weather/weatherInfo", WeatherHandler::liveWeather);
        StubServer.route("GET", "/weather/api", WeatherHandler::weatherApi);
    }

    private static JSONObject weather() {
        return StubServer.map("weather");
    }

    /** The city record for the caller's IP, or null. */
    private static JSONObject locate(Call call) {
        String ip = call.clientIp();
        for (Object l : weather().getJSONArray("locations")) {
            JSONObject location = (JSONObject) l;
            if (ip.startsWith(location.getString("ipPrefix"))) {
                return StubServer.find(weather().getJSONArray("cities"), "adcode", location.get("adcode"));
            }
        }
        return null;
    }

    private static Object ipLocation(Call call) {
        JSONObject city = locate(call);
        JSONObject o = new JSONObject(true);
        if (city == null) {
            o.put("status", "0");
            o.put("info", "IP_NOT_FOUND");
            return StubServer.Raw.json(o);
        }
        o.put("status", "1");
        o.put("info", "OK");
        o.put("city", city.get("city"));
        o.put("adcode", city.get("adcode"));
        return StubServer.Raw.json(o);
    }

    private static Object liveWeather(Call call) {
        JSONObject city = StubServer.find(weather().getJSONArray("cities"), "adcode", call.param("city"));
        JSONObject o = new JSONObject(true);
        JSONArray lives = new JSONArray();
        if (city != null) {
            JSONObject live = new JSONObject(true);
            live.putAll(city);
            // Stamps the moment of the request as the report time, whereas the real service
            // reports when its observation was published, so every call here looks freshly
            // updated.
            live.put("reporttime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            lives.add(live);
        }
        o.put("status", city == null ? "0" : "1");
        o.put("info", city == null ? "INVALID_PARAMS" : "OK");
        o.put("lives", lives);
        return StubServer.Raw.json(o);
    }

    private static Object weatherApi(Call call) {
        JSONObject city = locate(call);
        JSONObject o = new JSONObject(true);
        o.put("errcode", city == null ? 100 : 0);
        if (city != null) {
            o.put("cityid", city.get("adcode"));
            o.put("city", city.get("city"));
            o.put("wea", city.get("weather"));
            o.put("tem", city.get("temperature"));
        } else {
            o.put("errmsg", "city not found");
        }
        return StubServer.Raw.json(o);
    }
}

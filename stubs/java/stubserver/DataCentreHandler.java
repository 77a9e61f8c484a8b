// Part of the server stand-in (see StubServer): the data centre (key "datacentre"): a line's "readings" (largest value per
// phase for each hour of a day or day of a month) and the boxes' "alarms" (listed for a day or month; six kinds counted per
// line against the period before). A record's day is its "date" (yyyy-MM-dd) or today plus its "day" offset.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class DataCentreHandler {
    // AlarmEarlyChartResponse's measures and the alarm kinds they count
    private static final String[][] MEASURES = {{"topTemperature", "temperature"}, {"lowVoltage", "underVoltage"},
            {"topVoltage", "overVoltage"}, {"leak", "leakage"}, {"topPower", "overLoad"}, {"topCurrent", "overCurrent"}};

    private DataCentreHandler() {
    }

    static void register() {
        StubServer.route("GET", "/data/line", DataCentreHandler::lineData);
        StubServer.route("GET", "/alarm/list", DataCentreHandler::alarmList);
        StubServer.route("GET", "/alarm/chart", DataCentreHandler::alarmChart);
    }

    static JSONArray records(String key) {
        return StubServer.array(StubServer.map("datacentre"), key);
    }

    static String date(JSONObject record) {
        String date = record.getString("date");
        return date != null ? date : LocalDate.now().plusDays(record.getIntValue("day")).toString();
    }

    /** The period as the app names it: a day "yyyy-MM-dd" or a month "yyyy-MM"; checked, an error answer otherwise. */
    private static String period(Call call) throws StubServer.Fail {
        String dateType = call.require("dateType");
        String time = call.require("time");
        try {
            if ("day".equals(dateType)) {
                return LocalDate.parse(time).toString();
            } else if ("month".equals(dateType)) {
                return YearMonth.parse(time).toString();
            }
        } catch (DateTimeParseException e) {
            throw new StubServer.Fail(400, "时间格式错误");
        }
        throw new StubServer.Fail(400, "时间类型错误");
    }

    private static String previous(String period) {
        return period.length() == 10 ? LocalDate.parse(period).minusDays(1).toString() : YearMonth.parse(period).minusMonths(1).toString();
    }

    private static boolean inPeriod(JSONObject record, String period) {
        String date = date(record);
        return date.equals(period) || date.startsWith(period + "-");
    }

    private static boolean ofBox(JSONObject record, JSONObject box) {
        return box.getString("eqpNumber").equals(record.getString("eqpNumber"));
    }

    /** The box's alarms of a kind in the period. */
    private static List<JSONObject> alarms(JSONObject box, String alarmType, String period) {
        List<JSONObject> result = new ArrayList<>();
        for (Object o : records("alarms")) {
            JSONObject a = (JSONObject) o;
            if (ofBox(a, box) && alarmType.equals(a.getString("alarmType")) && inPeriod(a, period)) {
                result.add(a);
            }
        }
        return result;
    }

    static String lineName(JSONObject box, String pathAddr) {
        JSONObject line = StubServer.find(box.getJSONArray("lines"), "pathAddr", pathAddr);
        return line != null ? line.getString("pathName") : pathAddr + "路";
    }

    private static Object lineData(Call call) throws StubServer.Fail {
        JSONObject box = BoxHandler.box(call, "eqpNumber");
        JSONObject line = BoxHandler.line(box, call.require("pathAddr"));
        String dataType = call.require("dataType");
        String[] live;
        boolean three = "380".equals(line.getString("pathType"));
        switch (dataType) {
            case "current":
                live = three ? new String[]{"a_A", "b_A", "c_A"} : new String[]{"g_A"};
                break;
            case "temperature":
                live = three ? new String[]{"a_T", "b_T", "c_T"} : new String[]{"g_T"};
                break;
            case "leak":
                live = new String[]{"g_LA"};
                break;
            default:
                throw new StubServer.Fail(400, "数据类型错误");
        }
        String period = period(call);
        Map<Integer, List<Double>> buckets = new TreeMap<>();
        for (Object o : records("readings")) {
            JSONObject r = (JSONObject) o;
            if (!ofBox(r, box) || !line.getString("pathAddr").equals(r.getString("pathAddr")) || !inPeriod(r, period)) {
                continue;
            }
            int key = period.length() == 10 ? Integer.parseInt(r.getString("time").substring(0, 2))
                    : LocalDate.parse(date(r)).getDayOfMonth();
            List<Double> max = buckets.computeIfAbsent(key, k -> new ArrayList<>());
            JSONArray values = r.getJSONArray(dataType);
            for (int i = 0; i < values.size(); i++) {
                if (i == max.size()) {
                    max.add(values.getDouble(i));
                } else {
                    max.set(i, Math.max(max.get(i), values.getDouble(i)));
                }
            }
        }
        JSONArray list = new JSONArray();
        for (Map.Entry<Integer, List<Double>> e : buckets.entrySet()) {
            JSONObject item = new JSONObject(true);
            item.put("key", e.getKey());
            item.put("values", e.getValue());
            list.add(item);
        }
        JSONObject reading = BoxHandler.reading(line);
        JSONArray now = new JSONArray();
        for (String field : live) {
            String v = reading.getString(field);
            if (v != null && !"null".equals(v)) {
                now.add(Double.parseDouble(v));
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("now", now);
        data.put("list", list);
        return data;
    }

    private static Object alarmList(Call call) throws StubServer.Fail {
        JSONObject box = BoxHandler.box(call, "id");
        String alarmType = call.require("alarmType");
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject a : alarms(box, alarmType, period(call))) {
            JSONObject item = new JSONObject(true);
            item.put("alarmTime", date(a) + " " + a.getString("time"));
            item.put("pathAddr", a.getString("pathAddr"));
            item.put("pathName", lineName(box, a.getString("pathAddr")));
            item.put("alarmValue", a.getString("alarmValue"));
            result.add(item);
        }
        result.sort((x, y) -> y.getString("alarmTime").compareTo(x.getString("alarmTime")));
        return result;
    }

    private static Object alarmChart(Call call) throws StubServer.Fail {
        JSONObject box = BoxHandler.box(call, "id");
        String period = period(call);
        JSONObject data = new JSONObject(true);
        for (String[] measure : MEASURES) {
            String name = measure[0];
            data.put(name, counts(box, measure[1], period));
            data.put("pre" + Character.toUpperCase(name.charAt(0)) + name.substring(1), counts(box, measure[1], previous(period)));
        }
        return data;
    }

    /** Per line of the box, in its order: {key: pathAddr, value: number of alarms of the kind in the period, name}. */
    private static JSONArray counts(JSONObject box, String alarmType, String period) {
        JSONArray list = new JSONArray();
        for (Object l : box.getJSONArray("lines")) {
            JSONObject line = (JSONObject) l;
            int count = 0;
            for (JSONObject a : alarms(box, alarmType, period)) {
                count += line.getString("pathAddr").equals(a.getString("pathAddr")) ? 1 : 0;
            }
            JSONObject item = new JSONObject(true);
            item.put("key", line.getString("pathAddr"));
            item.put("value", String.valueOf(count));
            item.put("name", line.getString("pathName"));
            list.add(item);
        }
        return list;
    }
}

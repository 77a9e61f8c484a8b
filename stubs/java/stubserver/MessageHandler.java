// Part of the server stand-in (see StubServer): the messages tab: warnings from the data centre's alarms of the boxes the
// user can see, and the notices ("messages"/"notices"), newest first.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class MessageHandler {
    private static final String[][] KINDS = {{"fire", "电气火灾告警"}, {"short", "短路告警"}, {"leakage", "漏电告警"},
            {"leakageSelf", "漏电自检告警"}, {"overCurrent", "过流告警"}, {"overLoad", "过载告警"}, {"overVoltage", "过压告警"},
            {"underVoltage", "欠压告警"}, {"temperature", "温度告警"}, {"surge", "浪涌告警"}, {"threePhase", "三相不平衡告警"}};

    private MessageHandler() {
    }

    static void register() {
        StubServer.route("GET", "/message/warning", MessageHandler::warnings);
        StubServer.route("GET", "/message/notice", MessageHandler::noticeList);
    }

    static JSONArray notices() {
        return StubServer.map("messages").getJSONArray("notices");
    }

    private static Object warnings(Call call) throws StubServer.Fail {
        JSONObject user = call.user();
        JSONArray alarms = DataCentreHandler.records("alarms");
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject box : BoxHandler.visibleBoxes(user)) {
            for (int i = 0; i < alarms.size(); i++) {
                JSONObject a = alarms.getJSONObject(i);
                if (!box.getString("eqpNumber").equals(a.getString("eqpNumber"))) {
                    continue;
                }
                JSONObject item = new JSONObject(true);
                item.put("createTime", DataCentreHandler.date(a) + " " + a.getString("time"));
                item.put("eqpName", BoxHandler.name(box));
                item.put("eqpNumber", box.getString("eqpNumber"));
                item.put("pathName", DataCentreHandler.lineName(box, a.getString("pathAddr")));
                item.put("alarmName", kind(a.getString("alarmType")));
                result.add(item);
            }
        }
        result.sort((x, y) -> y.getString("createTime").compareTo(x.getString("createTime")));
        return result;
    }

    private static String kind(String alarmType) {
        for (String[] k : KINDS) {
            if (k[0].equals(alarmType)) {
                return k[1];
            }
        }
        return alarmType;
    }

    private static Object noticeList(Call call) throws StubServer.Fail {
        call.user();
        List<JSONObject> result = new ArrayList<>();
        for (Object o : notices()) {
            JSONObject n = (JSONObject) o;
            JSONObject item = new JSONObject(true);
            item.put("id", n.get("id"));
            item.put("type", "notice");
            item.put("title", n.get("title"));
            item.put("createTime", n.get("createTime"));
            result.add(item);
        }
        result.sort((x, y) -> y.getString("createTime").compareTo(x.getString("createTime")));
        return result;
    }
}

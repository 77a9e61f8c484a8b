// Part of the server stand-in (see StubServer): the detail screens: a box's line form (models, free addresses, nodes),
// adding, changing and deleting lines, a moulded-case breaker's readings with temperature history, the box's
// frequencies. Options and history: key "lineSettings".
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

final class DetailHandler {
    private DetailHandler() {
    }

    static void register() {
        StubServer.route("GET", "/eqp/line/form", DetailHandler::form);
        StubServer.route("POST", "/eqp/line/save", DetailHandler::save);
        StubServer.route("POST", "/eqp/line/delete", DetailHandler::delete);
        StubServer.route("GET", "/eqp/plastic/detail", DetailHandler::plastic);
        StubServer.route("POST", "/eqp/frequency", DetailHandler::frequency);
    }

    static JSONObject settings() {
        return StubServer.map("lineSettings");
    }

    static JSONObject node(String id) {
        return StubServer.find(settings().getJSONArray("nodes"), "id", id);
    }

    /** A new line of the model, switched off, with zero readings. */
    static JSONObject newLine(String pathModel) {
        JSONObject line = new JSONObject(true);
        String type = pathModel.equals("3P") || pathModel.equals("4P") ? "380" : "220";
        line.put("pathType", type);
        line.put("pathStatus", "close");
        line.put("switchMode", "0");
        for (String phase : "380".equals(type) ? new String[]{"a", "b", "c"} : new String[]{"g"}) {
            for (String measure : new String[]{"_V", "_A", "_P", "_T"}) {
                line.put(phase + measure, "0");
            }
        }
        line.put("g_LA", "0");
        return line;
    }

    private static Object form(Call call) throws StubServer.Fail {
        JSONObject box = BoxHandler.box(call, "eqpNumber");
        String pathAddr = call.param("pathAddr");
        JSONObject o = new JSONObject(true);
        o.put("eqpNumber", box.get("eqpNumber"));
        o.put("eqpModel", box.get("eqpModel"));
        if (pathAddr != null && !pathAddr.isEmpty()) {
            JSONObject line = BoxHandler.line(box, pathAddr);
            JSONObject l = new JSONObject(true);
            l.put("pathAddr", pathAddr);
            l.put("pathName", line.get("pathName"));
            l.put("pathModel", line.containsKey("pathModel") ? line.get("pathModel") : "380".equals(line.getString("pathType")) ? "3P" : "1P");
            l.put("isAll", line.containsKey("isAll") ? line.get("isAll") : "0");
            l.put("protection", line.containsKey("protection") ? line.get("protection") : "1");
            JSONObject node = node(line.getString("nodeId"));
            l.put("nodeId", node == null ? null : node.get("id"));
            l.put("nodeName", node == null ? null : node.get("name"));
            o.put("line", l);
        }
        JSONArray free = new JSONArray();
        for (int addr = 1; addr <= settings().getIntValue("maxLines"); addr++) {
            String a = String.valueOf(addr);
            if (a.equals(pathAddr) || StubServer.find(box.getJSONArray("lines"), "pathAddr", a) == null) {
                free.add(a);
            }
        }
        o.put("pathAddrs", free);
        o.put("pathModels", settings().get("pathModels"));
        o.put("nodes", settings().get("nodes"));
        return o;
    }

    /** Adds a line (no oldPathAddr) or changes the line at oldPathAddr. */
    private static Object save(Call call) throws StubServer.Fail {
        JSONObject box = BoxHandler.box(call, "eqpNumber");
        String old = call.param("oldPathAddr");
        String pathAddr = call.require("pathAddr");
        String pathName = call.require("pathName").trim();
        String pathModel = call.require("pathModel");
        if (pathName.isEmpty()) {
            throw new StubServer.Fail("请输入线路名称");
        }
        if (!settings().getJSONArray("pathModels").contains(pathModel)) {
            throw new StubServer.Fail("线路型号错误");
        }
        if (node(call.param("nodeId")) == null) {
            throw new StubServer.Fail("请选择节点");
        }
        int addr = BoxHandler.parseInt(pathAddr, 0);
        if (addr < 1 || addr > settings().getIntValue("maxLines")) {
            throw new StubServer.Fail("线路地址错误");
        }
        JSONObject taken = StubServer.find(box.getJSONArray("lines"), "pathAddr", pathAddr);
        JSONObject line;
        if (old == null || old.isEmpty()) {
            if (taken != null) {
                throw new StubServer.Fail("线路地址已被占用");
            }
            line = newLine(pathModel);
            box.getJSONArray("lines").add(line);
        } else {
            line = BoxHandler.line(box, old);
            if (taken != null && taken != line) {
                throw new StubServer.Fail("线路地址已被占用");
            }
        }
        line.put("pathAddr", pathAddr);
        line.put("pathName", pathName);
        line.put("pathModel", pathModel);
        line.put("isAll", "1".equals(call.param("isAll")) ? "1" : "0");
        line.put("protection", "1".equals(call.param("protection")) ? "1" : "0");
        line.put("nodeId", call.param("nodeId"));
        box.getJSONArray("lines").sort((x, y) -> Integer.compare(BoxHandler.parseInt(((JSONObject) x).getString("pathAddr"), 0),
                BoxHandler.parseInt(((JSONObject) y).getString("pathAddr"), 0)));
        return null;
    }

    private static Object delete(Call call) throws StubServer.Fail {
        JSONObject box = BoxHandler.box(call, "eqpNumber");
        JSONArray gone = new JSONArray();
        for (String pathAddr : call.require("pathAddrs").split(",")) {
            gone.add(BoxHandler.line(box, pathAddr.trim()));
        }
        box.getJSONArray("lines").removeAll(gone);
        return null;
    }

    /** A moulded-case breaker's line readings, the time of the reading and the temperature history up to it. */
    private static Object plastic(Call call) throws StubServer.Fail {
        JSONObject box = BoxHandler.box(call, "id");
        if (!"2".equals(box.getString("type")) || box.getJSONArray("lines").isEmpty()) {
            throw new StubServer.Fail("该设备不是塑壳断路器");
        }
        JSONObject o = BoxHandler.reading(box.getJSONArray("lines").getJSONObject(0));
        Date now = new Date();
        o.put("eqpNumber", box.get("eqpNumber"));
        o.put("eqpName", BoxHandler.name(box));
        o.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now));
        JSONArray history = new JSONArray();
        JSONArray seeded = settings().getJSONObject("temperatureHistory").getJSONArray(box.getString("eqpNumber"));
        if (seeded != null) {
            history.addAll(seeded);
        }
        JSONObject last = new JSONObject(true);
        last.put("time", new SimpleDateFormat("HH:mm").format(now));
        for (String phase : BoxHandler.PHASES) {
            last.put(phase + "_T", o.get(phase + "_T"));
        }
        history.add(last);
        o.put("history", history);
        return o;
    }

    private static Object frequency(Call call) throws StubServer.Fail {
        JSONObject user = call.user();
        if (!"admin".equals(user.getString("roleCode")) && !"project_admin".equals(user.getString("roleCode"))) {
            throw new StubServer.Fail("暂无此权限");
        }
        JSONObject box = BoxHandler.box(user, "eqpNumber", call.require("eqpNumber"));
        int send = BoxHandler.parseInt(call.param("sendFrequency"), 0);
        int report = BoxHandler.parseInt(call.param("reportFrequency"), 0);
        if (send < 10 || send > 3600 || report < 10 || report > 3600) {
            throw new StubServer.Fail("频率需在10到3600秒之间");
        }
        box.put("sendFrequency", send);
        box.put("reportFrequency", report);
        return null;
    }
}

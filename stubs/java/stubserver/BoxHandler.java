// Part of the server stand-in (see StubServer): boxes (type "1" distribution boxes, "2" moulded-case breakers) and their
// lines (key "boxes"), as far as the user's role reaches. Paged list, detail, rename, delete; switching a line or
// restarting a box gives a command id, and inspecting the command (the box reporting back) carries it out once.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

final class BoxHandler {
    static final String[] PHASES = {"a", "b", "c", "g"};

    private BoxHandler() {
    }

    static void register() {
        StubServer.route("GET", "/eqp/list", BoxHandler::list);
        StubServer.route("GET", "/eqp/detail", BoxHandler::detail);
        StubServer.route("POST", "/eqp/update", BoxHandler::rename);
        StubServer.route("POST", "/eqp/delete", BoxHandler::delete);
        StubServer.route("GET", "/eqp/lines", BoxHandler::lines);
        StubServer.route("POST", "/eqp/line/control", BoxHandler::control);
        StubServer.route("POST", "/eqp/restart", BoxHandler::restart);
        StubServer.route("GET", "/eqp/command", BoxHandler::inspect);
    }

    static JSONArray boxes() {
        return StubServer.list("boxes");
    }

    /** The boxes the user may see, in id order. */
    static List<JSONObject> visibleBoxes(JSONObject user) {
        List<JSONObject> result = new ArrayList<>();
        for (int i = 0; i < boxes().size(); i++) {
            JSONObject box = boxes().getJSONObject(i);
            if (canSee(user, box)) {
                result.add(box);
            }
        }
        result.sort((x, y) -> Integer.compare(x.getIntValue("id"), y.getIntValue("id")));
        return result;
    }

    static boolean canSee(JSONObject user, JSONObject box) {
        switch (user.getString("roleCode")) {
            case "admin":
                return true;
            case "agent":
                JSONObject project = StubServer.find(StubServer.list("projects"), "id", box.get("projectId"));
                return project != null && user.getString("userId").equals(project.getString("agentId"));
            case "project_admin":
            case "project_user":
                return user.getString("projectId") != null && user.getString("projectId").equals(box.getString("projectId"));
            default:
                return user.getString("userId").equals(box.getString("ownerId"));
        }
    }

    /** The box with this field value that the user may see; an error answer otherwise. */
    static JSONObject box(JSONObject user, String field, String value) throws StubServer.Fail {
        JSONObject box = StubServer.find(boxes(), field, value);
        if (box == null || !canSee(user, box)) {
            throw new StubServer.Fail("设备不存在");
        }
        return box;
    }

    /** The token's user's box named by the request parameter field ("id" or "eqpNumber"). */
    static JSONObject box(Call call, String field) throws StubServer.Fail {
        return box(call.user(), field, call.require(field));
    }

    static JSONObject line(JSONObject box, String pathAddr) throws StubServer.Fail {
        JSONObject line = StubServer.find(box.getJSONArray("lines"), "pathAddr", pathAddr);
        if (line == null) {
            throw new StubServer.Fail("线路不存在");
        }
        return line;
    }

    /** A switching command's operation parameter: open or close. */
    static String operation(Call call, String name) throws StubServer.Fail {
        String operation = call.require(name);
        if (!operation.equals("open") && !operation.equals("close")) {
            throw new StubServer.Fail("控制类型错误");
        }
        return operation;
    }

    /** Whether the box carries out a switching of the line: online, line in remote mode and not faulty. */
    static boolean switchable(JSONObject box, JSONObject line) {
        return line != null && "1".equals(box.getString("eqpStatus")) && "0".equals(line.getString("switchMode"))
                && !"err".equals(line.getString("pathStatus"));
    }

    static String name(JSONObject box) {
        String appName = box.getString("appEqpName");
        return appName != null && !appName.isEmpty() ? appName : box.getString("eqpName");
    }

    /** A box as list items show it. */
    static JSONObject item(JSONObject box) {
        JSONObject o = new JSONObject(true);
        o.put("id", box.get("id"));
        o.put("eqpNumber", box.get("eqpNumber"));
        o.put("eqpName", name(box));
        for (String key : new String[]{"type", "eqpType", "eqpModel", "eqpStatus", "projectId", "sendFrequency",
                "reportFrequency"}) {
            o.put(key, box.get(key));
        }
        return o;
    }

    private static Object list(Call call) throws StubServer.Fail {
        JSONObject user = call.user();
        List<JSONObject> boxes = visibleBoxes(user);
        String groupId = call.param("groupId");
        if (groupId != null && !groupId.isEmpty()) {
            JSONArray members = GroupHandler.group(user, groupId).getJSONArray("eqpNumbers");
            boxes.removeIf(box -> !members.contains(box.getString("eqpNumber")));
        }
        int pageSize = StubServer.settings().getIntValue("pageSize");
        int page = Math.max(1, parseInt(call.param("page"), 1));
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * pageSize; i < Math.min(boxes.size(), page * pageSize); i++) {
            list.add(item(boxes.get(i)));
        }
        JSONObject data = new JSONObject(true);
        data.put("totalPage", (boxes.size() + pageSize - 1) / pageSize);
        data.put("list", list);
        return data;
    }

    private static Object detail(Call call) throws StubServer.Fail {
        JSONObject box = box(call, "id");
        JSONObject o = item(box);
        o.put("eqpName", box.get("eqpName"));
        o.put("appEqpName", box.get("appEqpName"));
        o.put("softVersion", box.get("softVersion"));
        BigDecimal power = BigDecimal.ZERO;
        BigDecimal temperature = null;
        BigDecimal leak = null;
        for (Object l : box.getJSONArray("lines")) {
            JSONObject line = reading((JSONObject) l);
            for (String phase : PHASES) {
                power = power.add(number(line.getString(phase + "_P"), BigDecimal.ZERO));
                temperature = max(temperature, number(line.getString(phase + "_T"), null));
            }
            leak = max(leak, number(line.getString("g_LA"), null));
        }
        o.put("totalPower", power.stripTrailingZeros().toPlainString());
        o.put("maxTemperature", temperature == null ? "0" : temperature.toPlainString());
        o.put("maxCurrent", leak == null ? "0" : leak.toPlainString());
        return o;
    }

    /** A line as the box reports it: a line that is not closed through carries no voltage, current or power. */
    static JSONObject reading(JSONObject line) {
        JSONObject o = new JSONObject(true);
        o.putAll(line);
        if ("close".equals(line.getString("pathStatus"))) {
            for (String phase : PHASES) {
                for (String measure : new String[]{"_V", "_A", "_P"}) {
                    if (o.containsKey(phase + measure)) {
                        o.put(phase + measure, "0");
                    }
                }
            }
        }
        return o;
    }

    private static Object lines(Call call) throws StubServer.Fail {
        JSONObject box = box(call, "eqpNumber");
        JSONArray result = new JSONArray();
        for (Object line : box.getJSONArray("lines")) {
            JSONObject o = reading((JSONObject) line);
            o.put("eqpNumber", box.get("eqpNumber"));
            result.add(o);
        }
        return result;
    }

    private static Object rename(Call call) throws StubServer.Fail {
        JSONObject box = box(call, "id");
        if (!box.getString("eqpNumber").equals(call.param("eqpNumber"))) {
            throw new StubServer.Fail("设备信息不匹配");
        }
        box.put("appEqpName", call.require("eqpName"));
        return null;
    }

    private static Object delete(Call call) throws StubServer.Fail {
        JSONObject box = box(call, "eqpNumber");
        boxes().remove(box);
        for (Object group : StubServer.list("groups")) {
            ((JSONObject) group).getJSONArray("eqpNumbers").remove(box.getString("eqpNumber"));
        }
        return null;
    }

    private static Object control(Call call) throws StubServer.Fail {
        JSONObject user = call.user();
        JSONObject box = onlineBox(user, call.require("eqpNumber"));
        String operation = operation(call, "controlType");
        return command(box, operation, line(box, call.require("pathAddr")).getString("pathAddr"));
    }

    private static Object restart(Call call) throws StubServer.Fail {
        return command(onlineBox(call.user(), call.require("eqpNumber")), "restart", null);
    }

    static JSONObject onlineBox(JSONObject user, String eqpNumber) throws StubServer.Fail {
        JSONObject box = box(user, "eqpNumber", eqpNumber);
        if (!"1".equals(box.getString("eqpStatus"))) {
            throw new StubServer.Fail("设备不在线，无法操作");
        }
        return box;
    }

    private static int command(JSONObject box, String operation, String pathAddr) {
        JSONObject c = new JSONObject(true);
        int id = StubServer.nextId("commands");
        c.put("id", id);
        c.put("eqpNumber", box.get("eqpNumber"));
        c.put("pathAddr", pathAddr);
        c.put("operation", operation);
        c.put("cmdResult", null);
        StubServer.list("commands").add(c);
        return id;
    }

    private static Object inspect(Call call) throws StubServer.Fail {
        call.user();
        JSONObject c = StubServer.find(StubServer.list("commands"), "id", call.require("id"));
        if (c == null) {
            throw new StubServer.Fail("命令不存在");
        }
        if (c.getString("cmdResult") == null) {
            c.put("cmdResult", execute(c) ? "0" : "1");
        }
        return c;
    }

    /** The box carries the command out: true when it succeeded. */
    private static boolean execute(JSONObject c) {
        JSONObject box = StubServer.find(boxes(), "eqpNumber", c.get("eqpNumber"));
        if (box == null || !"1".equals(box.getString("eqpStatus"))) {
            return false;
        }
        if (c.getString("operation").equals("restart")) {
            box.put("restarts", box.getIntValue("restarts") + 1);
            return true;
        }
        JSONObject line = StubServer.find(box.getJSONArray("lines"), "pathAddr", c.get("pathAddr"));
        if (!switchable(box, line)) {
            return false;
        }
        ToolsHandler.switchLine(box, line, c.getString("operation"), "手动控制");
        return true;
    }

    static int parseInt(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static BigDecimal number(String s, BigDecimal fallback) {
        try {
            return new BigDecimal(s);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static BigDecimal max(BigDecimal a, BigDecimal b) {
        return a == null ? b : b == null ? a : a.max(b);
    }
}

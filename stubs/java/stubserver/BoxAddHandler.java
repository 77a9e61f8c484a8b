// Part of the server stand-in (see StubServer): adding a box: the add screen's options (models, communication types,
// agents and projects the user may choose, nodes; key "boxAdd") and the new box with its first line, put into the user's
// chosen group.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.List;

final class BoxAddHandler {
    private static final List<String> ROLES = Arrays.asList("admin", "agent", "project_admin", "phone_user", "social_user");

    private BoxAddHandler() {
    }

    static void register() {
        StubServer.route("GET", "/eqp/add/options", BoxAddHandler::options);
        StubServer.route("POST", "/eqp/add", BoxAddHandler::add);
    }

    /** The projects the user may put a box into: admin all, an agent the agent's, a project admin the own one. */
    private static boolean mayUse(JSONObject user, JSONObject project) {
        switch (user.getString("roleCode")) {
            case "admin":
                return true;
            case "agent":
                return user.getString("userId").equals(project.getString("agentId"));
            case "project_admin":
                return project.getString("id").equals(user.getString("projectId"));
            default:
                return false;
        }
    }

    private static Object options(Call call) throws StubServer.Fail {
        JSONObject user = call.user();
        JSONObject o = new JSONObject(true);
        o.put("models", StubServer.map("boxAdd").get("models"));
        JSONArray agents = new JSONArray();
        for (Object u : StubServer.list("users")) {
            JSONObject agent = (JSONObject) u;
            if ("agent".equals(agent.getString("roleCode")) && ("admin".equals(user.getString("roleCode")) || agent.getString("userId").equals(user.getString("userId")))) {
                JSONObject a = new JSONObject(true);
                a.put("id", agent.get("userId"));
                a.put("name", agent.get("name"));
                agents.add(a);
            }
        }
        o.put("agents", agents);
        JSONArray projects = new JSONArray();
        for (Object p : StubServer.list("projects")) {
            if (mayUse(user, (JSONObject) p)) {
                projects.add(p);
            }
        }
        o.put("projects", projects);
        o.put("nodes", DetailHandler.settings().get("nodes"));
        return o;
    }

    private static Object add(Call call) throws StubServer.Fail {
        JSONObject user = call.user();
        if (!ROLES.contains(user.getString("roleCode"))) {
            throw new StubServer.Fail("暂无此权限");
        }
        String type = call.require("type");
        JSONArray models = StubServer.map("boxAdd").getJSONObject("models").getJSONArray(type);
        if (models == null || !models.contains(call.param("eqpModel"))) {
            throw new StubServer.Fail("设备型号错误");
        }
        String eqpNumber = call.require("eqpNumber").toUpperCase();
        if (!eqpNumber.matches("[0-9A-F]{12}")) {
            throw new StubServer.Fail("设备编号格式错误");
        }
        if (StubServer.find(BoxHandler.boxes(), "eqpNumber", eqpNumber) != null) {
            throw new StubServer.Fail("该设备编号已被使用");
        }
        JSONArray commTypes = StubServer.map("boxAdd").getJSONArray("commTypes");
        if ("1".equals(type) && !commTypes.contains(call.param("commType"))) {
            throw new StubServer.Fail("请选择通讯方式");
        }
        JSONObject box = new JSONObject(true);
        if (ROLES.indexOf(user.getString("roleCode")) < 3) {
            JSONObject project = StubServer.find(StubServer.list("projects"), "id", call.param("projectId"));
            if (project == null || !mayUse(user, project)) {
                throw new StubServer.Fail("请选择项目");
            }
            box.put("projectId", project.get("id"));
        } else {
            box.put("ownerId", user.get("userId"));
        }
        JSONObject group = GroupHandler.group(user, call.require("groupId"));
        if (DetailHandler.node(call.param("nodeId")) == null) {
            throw new StubServer.Fail("请选择节点");
        }
        box.put("id", StubServer.nextId("boxes"));
        box.put("eqpNumber", eqpNumber);
        box.put("eqpName", call.require("eqpName"));
        box.put("appEqpName", null);
        box.put("type", type);
        // micro-break hosts: 1..7 by communication type; moulded-case breakers 7
        box.put("eqpType", "1".equals(type) ? String.valueOf(commTypes.indexOf(call.param("commType")) + 1) : "7");
        box.put("commType", call.param("commType"));
        box.put("brand", call.param("brand"));
        box.put("eqpModel", call.param("eqpModel"));
        box.put("eqpStatus", "0");
        box.put("softVersion", "0.10");
        box.put("sendFrequency", 60);
        box.put("reportFrequency", 300);
        JSONObject line = DetailHandler.newLine("1P");
        line.put("pathAddr", "1");
        line.put("pathName", call.require("pathName"));
        line.put("pathModel", "1P");
        line.put("isAll", "1");
        line.put("protection", "1".equals(call.param("protection")) ? "1" : "0");
        line.put("nodeId", call.param("nodeId"));
        JSONArray lines = new JSONArray();
        lines.add(line);
        box.put("lines", lines);
        BoxHandler.boxes().add(box);
        group.getJSONArray("eqpNumbers").add(eqpNumber);
        return box.get("id");
    }
}

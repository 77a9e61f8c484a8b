// Part of the server stand-in (see StubServer): each user's groups of boxes (key "groups"): the list with box counts, the
// user's boxes marked in or out of a group (with a search word), setting a group's boxes.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class GroupHandler {
    private GroupHandler() {
    }

    static void register() {
        StubServer.route("GET", "/group/list", GroupHandler::list);
        StubServer.route("GET", "/group/eqp/all", GroupHandler::allBoxes);
        StubServer.route("POST", "/group/eqp/set", GroupHandler::setBoxes);
    }

    /** The user's group with this id; an error answer otherwise. */
    static JSONObject group(JSONObject user, String id) throws StubServer.Fail {
        JSONObject group = StubServer.find(StubServer.list("groups"), "id", id);
        if (group == null || !user.getString("userId").equals(group.getString("ownerId"))) {
            throw new StubServer.Fail("分组不存在");
        }
        return group;
    }

    private static Object list(Call call) throws StubServer.Fail {
        JSONObject user = call.user();
        JSONArray result = new JSONArray();
        for (Object g : StubServer.list("groups")) {
            JSONObject group = (JSONObject) g;
            if (!user.getString("userId").equals(group.getString("ownerId"))) {
                continue;
            }
            int count = 0;
            for (JSONObject box : BoxHandler.visibleBoxes(user)) {
                if (group.getJSONArray("eqpNumbers").contains(box.getString("eqpNumber"))) {
                    count++;
                }
            }
            JSONObject o = new JSONObject(true);
            o.put("id", group.get("id"));
            o.put("name", group.get("name"));
            o.put("eqpNum", count);
            result.add(o);
        }
        return result;
    }

    private static Object allBoxes(Call call) throws StubServer.Fail {
        JSONObject user = call.user();
        JSONArray members = group(user, call.require("groupId")).getJSONArray("eqpNumbers");
        String word = call.param("keyWord") == null ? "" : call.param("keyWord").trim();
        JSONArray result = new JSONArray();
        for (JSONObject box : BoxHandler.visibleBoxes(user)) {
            if (!BoxHandler.name(box).contains(word) && !box.getString("eqpNumber").contains(word)) {
                continue;
            }
            JSONObject o = BoxHandler.item(box);
            o.put("inGroup", members.contains(box.getString("eqpNumber")) ? "1" : "0");
            result.add(o);
        }
        return result;
    }

    private static Object setBoxes(Call call) throws StubServer.Fail {
        JSONObject user = call.user();
        JSONObject group = group(user, call.require("groupId"));
        JSONArray wanted = call.json().getJSONArray("eqpNumbers");
        if (wanted == null || wanted.isEmpty()) {
            throw new StubServer.Fail("请选择设备");
        }
        JSONArray members = new JSONArray();
        for (int i = 0; i < wanted.size(); i++) {
            members.add(BoxHandler.box(user, "eqpNumber", wanted.getString(i)).getString("eqpNumber"));
        }
        String name = call.param("groupName");
        if (name != null && !name.isEmpty()) {
            group.put("name", name);
        }
        group.put("eqpNumbers", members);
        return null;
    }
}

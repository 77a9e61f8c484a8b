// Part of the server stand-in (see StubServer): the user's groups managed from group settings — add a group, rename it,
// delete it (state key "groups", shared with GroupHandler). A user keeps at least one group: the home page needs one.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class GroupSettingHandler {
    private GroupSettingHandler() {
    }

    static void register() {
        StubServer.route("POST", "/group/add", GroupSettingHandler::add);
        StubServer.route("POST", "/group/update", GroupSettingHandler::rename);
        StubServer.route("POST", "/group/delete", GroupSettingHandler::delete);
    }

    private static String name(Call call) throws StubServer.Fail {
        String name = call.param("name") == null ? "" : call.param("name").trim();
        if (name.isEmpty()) {
            throw new StubServer.Fail("请输入群组名称");
        }
        return name;
    }

    private static Object add(Call call) throws StubServer.Fail {
        JSONObject user = call.user();
        JSONObject group = new JSONObject(true);
        group.put("id", String.valueOf(StubServer.nextId("groups")));
        group.put("name", name(call));
        group.put("ownerId", user.getString("userId"));
        group.put("eqpNumbers", new JSONArray());
        StubServer.list("groups").add(group);
        return group.get("id");
    }

    private static Object rename(Call call) throws StubServer.Fail {
        JSONObject group = GroupHandler.group(call.user(), call.require("id"));
        group.put("name", name(call));
        return null;
    }

    private static Object delete(Call call) throws StubServer.Fail {
        JSONObject user = call.user();
        JSONObject group = GroupHandler.group(user, call.require("id"));
        int own = 0;
        for (Object g : StubServer.list("groups")) {
            if (user.getString("userId").equals(((JSONObject) g).getString("ownerId"))) {
                own++;
            }
        }
        if (own <= 1) {
            throw new StubServer.Fail("至少保留一个群组");
        }
        StubServer.list("groups").remove(group);
        return null;
    }
}

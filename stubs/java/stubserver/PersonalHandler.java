// Part of the server stand-in (see StubServer): the personal pages (key "personal"): the user's name or phone; a box's
// Wi-Fi settings, kept per box ("wifi"); the web view's pages under /static/app-html/ ("pages", and detail.html showing
// the notice or banner of the given id and type to the user of the "token" header).
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;

final class PersonalHandler {
    private static final String PAGES = "/static/app-html/";

    private PersonalHandler() {
    }

    static void register() {
        StubServer.route("POST", "/sys/user/update", PersonalHandler::updateUser);
        StubServer.route("POST", "/eqp/wifi", PersonalHandler::saveWifi);
        StubServer.route("GET", PAGES + "*", PersonalHandler::page);
    }

    private static Object updateUser(Call call) throws StubServer.Fail {
        JSONObject user = call.user();
        String name = call.param("name");
        String phone = call.param("phone");
        if (name != null) {
            name = name.trim();
            if (name.isEmpty() || name.length() > 20) {
                throw new StubServer.Fail("用户名应为1至20个字符");
            }
            user.put("name", name);
        } else if (phone != null) {
            if (!phone.matches("1[3-9]\\d{9}")) {
                throw new StubServer.Fail("手机号格式不正确");
            }
            JSONObject other = StubServer.find(AccountHandler.users(), "phone", phone);
            if (other != null && other != user) {
                throw new StubServer.Fail("该手机号已被其他账号使用");
            }
            user.put("phone", phone);
        } else {
            throw new StubServer.Fail(400, "缺少参数：name 或 phone");
        }
        return null;
    }

    private static Object saveWifi(Call call) throws StubServer.Fail {
        String eqpNumber = BoxHandler.box(call, "eqpNumber").getString("eqpNumber");
        JSONObject wifi = new JSONObject(true);
        wifi.put("ssid", call.require("ssid"));
        wifi.put("bssid", call.param("bssid"));
        wifi.put("password", call.param("password"));
        StubServer.object(StubServer.map("personal"), "wifi").put(eqpNumber, wifi);
        return null;
    }

    private static Object page(Call call) {
        String name = call.path.substring(PAGES.length());
        if ("detail.html".equals(name)) {
            return detail(call);
        }
        JSONObject page = StubServer.map("personal").getJSONObject("pages").getJSONObject(name);
        if (page == null) {
            return html("页面不存在", "找不到页面：" + name, null);
        }
        return html(page.getString("title"), page.getString("content"), null);
    }

    private static Object detail(Call call) {
        if (AccountHandler.userOfToken(call.header("token")) == null) {
            return html("登录已过期", "登录已过期，请重新登录", null);
        }
        String type = String.valueOf(call.param("type"));
        JSONObject item = "notice".equals(type) ? StubServer.find(MessageHandler.notices(), "id", call.param("id"))
                : "banner".equals(type) ? StubServer.find(StubServer.list("banners"), "id", call.param("id")) : null;
        if (item == null) {
            return html("内容不存在", "该内容不存在或已删除", null);
        }
        return html(item.getString("title"), item.getString("content"), item.getString("createTime"));
    }

    private static StubServer.Raw html(String title, String content, String time) {
        String body = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head><body>"
                + "<h2>" + escape(title) + "</h2>" + (time == null ? "" : "<p class=\"time\">" + escape(time) + "</p>")
                + "<p>" + escape(content).replace("\n", "<br>") + "</p></body></html>";
        return new StubServer.Raw("text/html;charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}

// Part of the server stand-in (see StubServer): log-in by account, by SMS code (issued by /sms/code for the SMSSDK
// stand-in) or by a bound third-party identity; tokens with expiry; the token's user; avatar upload, served back.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.UUID;

final class AccountHandler {
    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountHandler() {
    }

    static void register() {
        StubServer.route("POST", "/sys/login/mobile", AccountHandler::loginByAccount);
        StubServer.route("POST", "/sys/login/code", AccountHandler::loginByCode);
        StubServer.route("POST", "/sys/login/social", AccountHandler::loginBySocial);
        StubServer.route("POST", "/sms/code", AccountHandler::sendSmsCode);
        StubServer.route("GET", "/sys/user/info", call -> userInfo(call.user()));
        StubServer.route("POST", "/sys/user/avatar", AccountHandler::uploadAvatar);
        StubServer.route("GET", "/files/avatar/*", AccountHandler::avatarFile);
    }

    static JSONArray users() {
        return StubServer.list("users");
    }

    static long now() {
        return System.currentTimeMillis() / 1000L;
    }

    /** The user a valid token belongs to, or null (unknown or expired token; an expired one is forgotten). */
    static JSONObject userOfToken(String token) {
        if (token == null) {
            return null;
        }
        JSONObject tokens = StubServer.map("tokens");
        JSONObject t = tokens.getJSONObject(token);
        if (t == null) {
            return null;
        }
        if (now() >= t.getLongValue("issued") + t.getLongValue("expire")) {
            tokens.remove(token);
            return null;
        }
        return StubServer.find(users(), "userId", t.get("userId"));
    }

    private static JSONObject issueToken(JSONObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        int expire = StubServer.settings().getIntValue("tokenExpire");
        JSONObject t = new JSONObject(true);
        t.put("userId", user.get("userId"));
        t.put("issued", now());
        t.put("expire", expire);
        StubServer.map("tokens").put(token, t);
        JSONObject data = new JSONObject(true);
        data.put("token", token);
        data.put("expire", String.valueOf(expire));
        return data;
    }

    private static Object loginByAccount(Call call) throws StubServer.Fail {
        String account = call.require("username");
        String password = call.param("password");
        JSONObject user = StubServer.find(users(), "username", account);
        if (user == null) {
            user = StubServer.find(users(), "phone", account);
        }
        if (user == null) {
            throw new StubServer.Fail("账号不存在");
        }
        if (!user.getString("password").equals(password)) {
            throw new StubServer.Fail("账号或密码错误");
        }
        return issueToken(user);
    }

    private static Object sendSmsCode(Call call) throws StubServer.Fail {
        String phone = call.require("phone");
        if (StubServer.find(users(), "phone", phone) == null) {
            throw new StubServer.Fail("该手机号未注册");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        JSONObject c = new JSONObject(true);
        c.put("code", code);
        c.put("issued", now());
        StubServer.map("smsCodes").put(phone, c);
        // Only logged here, never texted to the phone as a real SMS service would.
        StubServer.log("SMS code for +" + call.param("country") + " " + phone + ": " + code);
        return null;
    }

    private static Object loginByCode(Call call) throws StubServer.Fail {
        String phone = call.require("phone");
        JSONObject user = StubServer.find(users(), "phone", phone);
        if (user == null) {
            throw new StubServer.Fail("该手机号未注册");
        }
        JSONObject issued = StubServer.map("smsCodes").getJSONObject(phone);
        if (issued == null || !issued.getString("code").equals(call.param("code"))) {
            throw new StubServer.Fail("验证码错误");
        }
        StubServer.map("smsCodes").remove(phone);
        if (now() > issued.getLongValue("issued") + StubServer.settings().getIntValue("smsCodeSeconds")) {
            throw new StubServer.Fail("验证码已过期，请重新获取");
        }
        return issueToken(user);
    }

    private static Object loginBySocial(Call call) throws StubServer.Fail {
        String openId = call.require("openId");
        String provider = call.require("providerId");
        for (int i = 0; i < users().size(); i++) {
            JSONObject user = users().getJSONObject(i);
            JSONArray identities = user.getJSONArray("identities");
            for (int j = 0; identities != null && j < identities.size(); j++) {
                JSONObject identity = identities.getJSONObject(j);
                if (provider.equals(identity.getString("provider")) && openId.equals(identity.getString("openId"))) {
                    identity.put("accessToken", call.param("accessToken"));
                    identity.put("refreshToken", call.param("refreshToken"));
                    identity.put("expireTime", call.param("expireTime"));
                    return issueToken(user);
                }
            }
        }
        throw new StubServer.Fail("该第三方账号未绑定用户，请先使用账号密码登录");
    }

    private static Object userInfo(JSONObject user) {
        JSONObject sysUser = new JSONObject(true);
        for (String key : new String[]{"userId", "username", "name", "phone", "roleCode", "projectId", "agentId",
                "createTime", "imageUrl"}) {
            sysUser.put(key, user.get(key));
        }
        JSONObject data = new JSONObject(true);
        data.put("sysUser", sysUser);
        return data;
    }

    private static Object uploadAvatar(Call call) throws StubServer.Fail {
        JSONObject user = call.user();
        byte[] image = call.file("file");
        if (image == null || image.length == 0) {
            throw new StubServer.Fail("请选择要上传的图片");
        }
        String fileName = call.fileName("file");
        String ext = fileName != null && fileName.lastIndexOf('.') >= 0
                ? fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase() : "jpg";
        JSONObject avatars = StubServer.map("avatars");
        String name = user.getString("userId") + "_" + (avatars.size() + 1) + "." + ext;
        JSONObject file = new JSONObject(true);
        file.put("contentType", ext.equals("png") ? "image/png" : "image/jpeg");
        file.put("data", Base64.getEncoder().encodeToString(image));
        avatars.put(name, file);
        String url = call.baseUrl() + "/files/avatar/" + name;
        user.put("imageUrl", url);
        return url;
    }

    private static Object avatarFile(Call call) throws StubServer.Fail {
        String name = call.path.substring(call.path.lastIndexOf('/') + 1);
        JSONObject file = StubServer.map("avatars").getJSONObject(name);
        if (file == null) {
            throw new StubServer.Fail(404, "文件不存在");
        }
        return new StubServer.Raw(file.getString("contentType"), Base64.getDecoder().decode(file.getString("data")));
    }
}

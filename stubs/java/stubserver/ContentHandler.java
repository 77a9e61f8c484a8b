// Part of the server stand-in (see StubServer): home banners (key "banners": the enabled ones in "sort" order, each image
// a plain PNG of the banner's colour) and the user's pending pushes (key "pushes"; pulling them marks them sent).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

final class ContentHandler {
    private ContentHandler() {
    }

    static void register() {
        StubServer.route("GET", "/banner/list", ContentHandler::banners);
        StubServer.route("GET", "/banner/image/*", ContentHandler::bannerImage);
        StubServer.route("GET", "/push/pending", ContentHandler::pendingPushes);
    }

    private static Object banners(Call call) throws StubServer.Fail {
        call.user();
        List<JSONObject> enabled = new ArrayList<>();
        for (Object b : StubServer.list("banners")) {
            if (((JSONObject) b).getBooleanValue("enabled")) {
                enabled.add((JSONObject) b);
            }
        }
        enabled.sort((x, y) -> Integer.compare(x.getIntValue("sort"), y.getIntValue("sort")));
        JSONArray result = new JSONArray();
        for (JSONObject banner : enabled) {
            JSONObject o = new JSONObject(true);
            o.put("id", banner.get("id"));
            o.put("type", banner.get("type"));
            o.put("title", banner.get("title"));
            o.put("imageUrl", call.baseUrl() + "/banner/image/" + banner.get("id") + ".png");
            result.add(o);
        }
        return result;
    }

    private static Object bannerImage(Call call) throws StubServer.Fail, IOException {
        String file = call.path.substring(call.path.lastIndexOf('/') + 1);
        JSONObject banner = StubServer.find(StubServer.list("banners"), "id", file.replace(".png", ""));
        if (banner == null) {
            throw new StubServer.Fail(404, "文件不存在");
        }
        BufferedImage image = new BufferedImage(64, 32, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.decode(banner.getString("color")));
        g.fillRect(0, 0, 64, 32);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return new StubServer.Raw("image/png", out.toByteArray());
    }

    private static Object pendingPushes(Call call) throws StubServer.Fail {
        JSONObject user = call.user();
        if (!user.getString("userId").equals(call.param("userId"))) {
            throw new StubServer.Fail(403, "无权查看该用户的消息");
        }
        JSONArray result = new JSONArray();
        for (Object p : StubServer.list("pushes")) {
            JSONObject push = (JSONObject) p;
            if (user.getString("userId").equals(push.getString("userId")) && !push.getBooleanValue("sent")) {
                push.put("sent", true);
                JSONObject o = new JSONObject(true);
                o.putAll(push);
                o.remove("userId");
                o.remove("sent");
                result.add(o);
            }
        }
        return result;
    }
}

// Part of the server stand-in (see StubServer): home banners (top-level key "banners": the enabled ones in "sort" order,
// each image a plain PNG of the banner's colour) and the user's pending pushes (key "pushes"; pulling them marks them sent).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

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
        int rgb = Integer.parseInt(banner.getString("color").substring(1), 16);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(64).putInt(32).put(new byte[]{8, 2, 0, 0, 0}).array());
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        for (int y = 0; y < 32; y++) {
            pixels.write(0);
            for (int x = 0; x < 64; x++) {
                pixels.write(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
            }
        }
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(packed)) {
            pixels.writeTo(z);
        }
        chunk(out, "IDAT", packed.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return new StubServer.Raw("image/png", out.toByteArray());
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] head = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(head);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(head);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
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
                JSONObject extra = new JSONObject(true);
                extra.put("type", push.get("type"));
                extra.put("id", push.getString("id"));
                o.put("extra", extra);
                result.add(o);
            }
        }
        return result;
    }
}

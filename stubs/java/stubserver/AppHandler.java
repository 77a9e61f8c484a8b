// Part of the server stand-in (see StubServer): the app's newest version (key "app") and its download, an archive built
// from the version record.
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class AppHandler {
    private AppHandler() {
    }

    static void register() {
        StubServer.route("GET", "/app/version", AppHandler::version);
        StubServer.route("GET", "/app/download/*", AppHandler::download);
    }

    private static Object version(Call call) {
        JSONObject app = StubServer.map("app");
        JSONObject data = new JSONObject(true);
        data.put("version", app.getString("versionCode"));
        data.put("versionName", app.getString("versionName"));
        data.put("upgrade", app.getString("upgrade"));
        data.put("content", app.getString("content"));
        data.put("installUrl", call.baseUrl() + "/app/download/" + app.getString("file"));
        return data;
    }

    private static Object download(Call call) throws StubServer.Fail, IOException {
        JSONObject app = StubServer.map("app");
        if (!call.path.endsWith("/" + app.getString("file"))) {
            throw new StubServer.Fail(404, "文件不存在");
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Holds only version.txt, so despite the APK content type it is no installable package.
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(("versionCode=" + app.getString("versionCode") + "\nversionName=" + app.getString("versionName")
                    + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return new StubServer.Raw("application/vnd.android.package-archive", bytes.toByteArray());
    }
}

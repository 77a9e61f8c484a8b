// Part of the server stand-in (see StubServer): the face picture a user sets on the "me" page (face recognition setting).
// The upload must be an image the JDK can decode; it is kept per user under the top-level key "faces" with its size.
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Base64;

import javax.imageio.ImageIO;

final class FaceHandler {
    private FaceHandler() {
    }

    static void register() {
        StubServer.route("POST", "/sys/user/face", FaceHandler::uploadFace);
    }

    private static Object uploadFace(Call call) throws StubServer.Fail, IOException {
        JSONObject user = call.user();
        byte[] image = call.file("file");
        BufferedImage picture = image == null ? null : ImageIO.read(new ByteArrayInputStream(image));
        if (picture == null) {
            throw new StubServer.Fail("请上传清晰的人脸照片");
        }
        JSONObject face = new JSONObject(true);
        face.put("width", picture.getWidth());
        face.put("height", picture.getHeight());
        face.put("time", AccountHandler.now());
        face.put("data", Base64.getEncoder().encodeToString(image));
        StubServer.map("faces").put(user.getString("userId"), face);
        return null;
    }
}

// Part of the stand-in for the app's backend: file uploads (base64 fields or multipart part "file"),
// stored and served back (GET files/<id>) so Glide can load them; and the recognition services that
// cannot be had here: OCR answers success with empty fields (it finds nothing), face comparison
// compares nothing (it answers success saying so, unless a test makes it fail), the face SDK secret is empty.
package com.bribeno.stub.backend;

import com.google.gson.JsonObject;

import java.util.Base64;

import static com.bribeno.stub.backend.Reply.fail500;
import static com.bribeno.stub.backend.Reply.o;
import static com.bribeno.stub.backend.Reply.ok;

final class CommonRoutes {

    private CommonRoutes() {
    }

    static void register(Http http, Store st) {
        Http.Handler base64 = r -> ok("上传成功", uploaded(st, new Http.Part("upload", "", image(r.p("base64")))));
        http.open("app/common/fileBase64/uploadPhoto", base64);
        http.open("api/common/fileBase64/uploadCarPhoto", base64);
        http.auth("app/1.5/bank/suning/uploadCarPhotoSuning", r -> {
            JsonObject data = uploaded(st, filePart(r));
            data.addProperty("mediaId", "M" + data.get("img_file_id").getAsString());
            return ok("上传成功", data);
        });
        http.openPrefix("files/", r -> {
            Http.Part f = st.files.get(r.path.substring("files/".length()));
            if (f == null) {
                return new Http.Raw(404, "text/plain", "no such file".getBytes());
            }
            return new Http.Raw(200, type(f.data), f.data);
        });

        // face comparison (identity photo against ID data): nothing to compare with here
        http.auth("app/common/getDetectCert", r -> {
            filePart(r);
            return face(st);
        });
        http.auth("app/common/getDetect", r -> {
            image(r.p("imgStr"));
            return face(st);
        });
        http.auth("app/common/getVerified", r -> face(st));
        // the face service's access token: one per user, accepted by the face-liveness stand-in
        http.auth("app/common/getbaidusecret", r -> ok(o("authApp", "face-" + r.user.id)));

        // recognition: it finds nothing
        http.auth("app/common/getIdCardDetail", r -> {
            image(r.p("imgStr"));
            return ok("未识别到信息", empty("headPhoto", "idAddress", "idCard", "idNation", "name", "qfDate",
                    "result", "riskType", "sxDate"));
        });
        http.auth("app/common/getVehicleLicenseDetail", r -> {
            image(r.p("imgStr"));
            return ok("未识别到信息", empty("address", "carName", "carNo", "carType", "ccdjrq", "fdjxh", "ppxh",
                    "sbdh", "syxz"));
        });
        http.auth("app/common/getIdCardIsTrue", r -> {
            image(r.p("companyStr"));
            return ok("未识别到信息", empty("address", "clrq", "clzb", "companyName", "frname", "jyfw", "lx", "xydm",
                    "yxq", "zcxs", "zjbh"));
        });
    }

    private static JsonObject face(Store st) {
        if (!st.faceFailCode.isEmpty()) {
            return Reply.fail(st.faceFailCode, st.faceFailMsg);
        }
        return ok("未进行人脸比对", null);
    }

    private static JsonObject uploaded(Store st, Http.Part part) {
        String id = st.saveFile(part);
        return o("filePath", st.fileUrl(id), "img_file_id", id, "url", st.fileUrl(id));
    }

    private static Http.Part filePart(Http.Req r) {
        Http.Part p = r.files.get("file");
        if (p == null || p.data.length == 0) {
            throw fail500("请选择要上传的图片");
        }
        if (type(p.data).startsWith("application/")) {
            throw fail500("不是图片文件");
        }
        return p;
    }

    /** The image a base64 field carries (a "data:" prefix and line breaks allowed). */
    private static byte[] image(String b64) {
        String s = b64.trim();
        int comma = s.indexOf(',');
        if (s.startsWith("data:") && comma > 0) {
            s = s.substring(comma + 1);
        }
        if (s.isEmpty()) {
            throw fail500("图片内容为空");
        }
        byte[] data;
        try {
            data = Base64.getMimeDecoder().decode(s.replace(' ', '+'));
        } catch (IllegalArgumentException e) {
            throw fail500("图片格式错误");
        }
        if (type(data).startsWith("application/")) {
            throw fail500("不是图片文件");
        }
        return data;
    }

    private static String type(byte[] d) {
        if (d.length > 3 && (d[0] & 0xFF) == 0x89 && d[1] == 'P' && d[2] == 'N' && d[3] == 'G') {
            return "image/png";
        }
        if (d.length > 2 && (d[0] & 0xFF) == 0xFF && (d[1] & 0xFF) == 0xD8) {
            return "image/jpeg";
        }
        if (d.length > 3 && d[0] == 'G' && d[1] == 'I' && d[2] == 'F') {
            return "image/gif";
        }
        if (d.length > 11 && d[0] == 'R' && d[1] == 'I' && d[8] == 'W' && d[9] == 'E') {
            return "image/webp";
        }
        if (d.length > 1 && d[0] == 'B' && d[1] == 'M') {
            return "image/bmp";
        }
        return "application/octet-stream";
    }

    private static JsonObject empty(String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            o.addProperty(k, "");
        }
        return o;
    }
}

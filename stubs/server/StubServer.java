/*
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on a free loopback
 * port serving every path of com.welvira.dubbing.base.model.ApiService, the OSS STS token, OSS
 * uploads (PUT) and the media files its answers point at. The catalogue (dubbers, BGM, templates,
 * demo videos, VIP goods) comes from data.json beside this file; users, tasks, orders and uploads
 * are kept in memory. start() sets the system property "dubbing.server" that the app reads.
 * Orders stay unpaid: nothing here marks one paid.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.function.Supplier;

public final class StubServer {
    /** The system property holding the server's base URL. */
    public static final String PROPERTY = "dubbing.server";
    /** The system property naming the data file (default stubs/server/data.json). */
    public static final String DATA_PROPERTY = "dubbing.server.data";
    private static final String SIGN_SALT = "YOUR_SIGN_SALT";
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String PAY_KEY = "stub-pay-key";
    private static final String[] FORMATS = {"mp3", "wav", "pcm", "mp4"};
    static StubServer running;

    private final String base;
    private final JsonObject data;
    /** path (no leading slash) -> content: generated media, extract results and uploads */
    private final Map<String, Supplier<byte[]>> files = new HashMap<>();
    final Map<String, JsonObject> users = new LinkedHashMap<>(); // openId -> user
    private final Map<String, JsonObject> tasks = new LinkedHashMap<>(); // taskId -> TtsTask
    private final Map<String, String> taskOwner = new HashMap<>(); // taskId -> openId
    private final Map<String, JsonObject> extracts = new HashMap<>();
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final List<String> stsTokens = new ArrayList<>();
    private final Gson gson = new Gson();

    private StubServer(String base, JsonObject data) {
        this.base = base;
        this.data = data;
    }

    /** Starts the server once (later calls return the same URL) and sets "dubbing.server". */
    public static synchronized String start() throws IOException {
        if (running == null) {
            JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(
                    Paths.get(System.getProperty(DATA_PROPERTY, "stubs/server/data.json"))),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            StubServer server = new StubServer("http://127.0.0.1:" + http.getAddress().getPort() + "/", data);
            http.createContext("/", server::handle);
            http.start();
            running = server;
        }
        System.setProperty(PROPERTY, running.base);
        return running.base;
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            serve(ex);
        } catch (RuntimeException e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
            ex.close();
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        byte[] body = ex.getRequestBody().readAllBytes();
        Object answer;
        synchronized (StubServer.class) {
            if (ex.getRequestMethod().equals("PUT")) {
                answer = upload(ex, path, body);
            } else if (path.startsWith("v1/dubbing/")) {
                Map<String, String> p = params(ex.getRequestURI().getRawQuery());
                if (ex.getRequestMethod().equals("POST")) p.putAll(params(new String(body, StandardCharsets.UTF_8)));
                answer = api(path.substring("v1/dubbing/".length()), p, user(ex.getRequestHeaders().getFirst("token")));
            } else {
                Supplier<byte[]> file = files.get(path);
                answer = file == null ? null : file.get();
            }
        }
        byte[] out;
        int status = 200;
        if (answer == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        } else if (answer instanceof byte[]) {
            out = (byte[]) answer;
            ex.getResponseHeaders().set("Content-Type", contentType(path));
            // a media file answers "Range: bytes=a-" / "bytes=a-b" with that part, as OSS does
            String range = ex.getRequestHeaders().getFirst("Range");
            if (range != null && range.matches("bytes=\\d+-\\d*") && out.length > 0) {
                String[] ends = range.substring(6).split("-", -1);
                int from = Math.min(Integer.parseInt(ends[0]), out.length - 1);
                int to = ends[1].isEmpty() ? out.length - 1 : Math.min(Integer.parseInt(ends[1]), out.length - 1);
                ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + out.length);
                out = java.util.Arrays.copyOfRange(out, from, to + 1);
                status = 206;
            }
        } else {
            out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object api(String call, Map<String, String> p, JsonObject user) {
        switch (call) {
            case "dubber/category":
                return ok(data.get("dubberCategories"));
            case "dubber/hot": {
                JsonArray hot = new JsonArray();
                for (JsonElement d : data.getAsJsonArray("dubbers")) {
                    if (d.getAsJsonObject().get("hot").getAsBoolean()) hot.add(dubber(d.getAsJsonObject(), false));
                }
                return ok(hot);
            }
            case "dubber/list": {
                JsonArray list = new JsonArray();
                for (JsonElement d : data.getAsJsonArray("dubbers")) {
                    if (d.getAsJsonObject().getAsJsonArray("categories").contains(num(p, "cat"))) {
                        list.add(dubber(d.getAsJsonObject(), false));
                    }
                }
                return ok(page(list, p));
            }
            case "dubber/detail": {
                JsonObject d = byId("dubbers", integer(p, "id"));
                return d == null ? fail(404, "配音员不存在") : ok(dubber(d, true));
            }
            case "bgm/category":
                return ok(data.get("bgmCategories"));
            case "bgm/list": {
                JsonArray list = new JsonArray();
                for (JsonElement b : data.getAsJsonArray("bgm")) {
                    if (b.getAsJsonObject().getAsJsonArray("categories").contains(num(p, "cat"))) {
                        list.add(bgm(b.getAsJsonObject()));
                    }
                }
                return ok(page(list, p));
            }
            case "template/category":
                return ok(data.get("templateCategories"));
            case "template/list": {
                JsonArray list = new JsonArray();
                for (JsonElement t : data.getAsJsonArray("templates")) {
                    if (t.getAsJsonObject().get("cat").equals(num(p, "cat"))) list.add(template(t.getAsJsonObject()));
                }
                return ok(page(list, p));
            }
            case "video/list": {
                JsonArray list = new JsonArray();
                for (JsonElement v : data.getAsJsonArray("demoVideos")) {
                    JsonObject d = byId("dubbers", v.getAsJsonObject().get("dubber").getAsInt());
                    if (d.getAsJsonArray("categories").contains(num(p, "cat"))) list.add(video(v.getAsJsonObject()));
                }
                return ok(page(list, p));
            }
            case "app/info":
                return ok(data.get("appInfo"));
            case "vip/goods": {
                JsonArray goods = new JsonArray();
                for (JsonElement g : data.getAsJsonArray("vipGoods")) {
                    if (g.getAsJsonObject().get("goodsType").equals(num(p, "goodsType"))) goods.add(g);
                }
                JsonObject resp = new JsonObject();
                resp.add("goods", goods);
                return ok(resp);
            }
            case "user/login/wechat":
                return login(p.getOrDefault("code", ""), p.getOrDefault("sign", ""));
            case "token/sts/ali":
                return sts();
            case "parse":
                return parse(p.getOrDefault("url", ""));
            case "extract/submit":
                return extract(p.getOrDefault("media", ""), p.getOrDefault("file", ""), p.getOrDefault("type", ""));
            case "extract/task": {
                JsonObject task = extracts.get(p.get("taskId"));
                if (task == null) return fail(404, "任务不存在");
                JsonObject answer = task.deepCopy();
                if (task.get("status").getAsInt() == 1) { // done once it has been polled
                    task.addProperty("status", 2);
                    task.addProperty("textAddress", base + "media/text/" + task.get("taskId").getAsString() + ".json");
                }
                return ok(answer);
            }
            default:
                break;
        }
        if (user == null) return fail(401, "请先登录");
        switch (call) {
            case "user/info":
                return ok(user);
            case "tts/submit":
                return submitTts(p, user);
            case "tts/format":
            case "tts/task": {
                JsonObject task = tasks.get(p.get("taskId"));
                if (task == null || !taskOwner.get(p.get("taskId")).equals(user.get("openId").getAsString())) {
                    return fail(404, "任务不存在");
                }
                if (call.equals("tts/format")) {
                    String media = p.getOrDefault("media", "");
                    if (!List.of(FORMATS).contains(media)) return fail(400, "不支持的格式");
                    JsonObject sub = task.getAsJsonObject(media + "Task");
                    if (sub.get("status").getAsInt() == 0) task.add(media + "Task", subTask(1, ""));
                    return ok(task.deepCopy());
                }
                JsonObject answer = task.deepCopy();
                for (String f : FORMATS) { // a sub-task is done once it has been polled
                    if (task.getAsJsonObject(f + "Task").get("status").getAsInt() == 1) {
                        String file = "media/tts/" + task.get("taskId").getAsString() + "." + f;
                        String text = task.get("text").getAsString();
                        files.put(file, () -> Media.speech(text));
                        task.add(f + "Task", subTask(2, base + file));
                    }
                }
                return ok(answer);
            }
            case "tts/tasks": {
                JsonArray mine = new JsonArray();
                List<String> ids = new ArrayList<>(tasks.keySet());
                for (int i = ids.size() - 1; i >= 0; i--) { // newest first
                    if (taskOwner.get(ids.get(i)).equals(user.get("openId").getAsString())) mine.add(tasks.get(ids.get(i)));
                }
                return ok(page(mine, p));
            }
            case "pay/wx":
            case "pay/ali":
                return prepay(call.equals("pay/wx"), integer(p, "goodId"), user);
            default:
                return fail(404, "未知接口");
        }
    }

    private Object login(String code, String sign) {
        // the app signs the sorted query "code=<code>" as signByMd5(signByMd5(query + salt) + salt), upper-case hex
        String expected = md5(md5("code=" + code + SIGN_SALT).toUpperCase() + SIGN_SALT).toUpperCase();
        if (code.isEmpty() || !sign.equals(expected)) {
            return fail(401, "签名错误");
        }
        String openId = "wx_" + code;
        JsonObject user = users.get(openId);
        if (user == null) {
            int id = users.size() + 1;
            user = new JsonObject();
            user.addProperty("userId", id);
            user.addProperty("nickName", "微信用户" + id);
            user.addProperty("headUrl", image("avatar-user-" + id, "微信用户" + id));
            for (String key : new String[]{"country", "province", "city", "phoneNum", "balanceId", "appId",
                    "unionId", "authorizationCode"}) {
                user.addProperty(key, "");
            }
            for (String key : new String[]{"sex", "userType", "status", "vipGrade", "vipExpireDate", "rank",
                    "cashBalance", "pointBalance", "signSerialDay"}) {
                user.addProperty(key, 0);
            }
            user.addProperty("openId", openId);
            user.addProperty("token", UUID.randomUUID().toString());
            user.addProperty("createTime", now());
            user.addProperty("updateTime", now());
            users.put(openId, user);
        }
        return ok(user);
    }

    private JsonObject user(String token) {
        for (JsonObject user : users.values()) {
            if (user.get("token").getAsString().equals(token)) return user;
        }
        return null;
    }

    private Object submitTts(Map<String, String> p, JsonObject user) {
        String text = p.getOrDefault("paragraphs", "").trim();
        String format = p.getOrDefault("audioFormat", "");
        if (text.isEmpty() || text.length() > 5000) return fail(400, "文本为空或超过5000字");
        if (!List.of(FORMATS).contains(format)) return fail(400, "不支持的格式");
        JsonObject dubber = byId("dubbers", integer(p, "voiceId"));
        if (dubber == null) return fail(404, "配音员不存在");
        int music = integer(p, "musicId");
        if (music != 0 && byId("bgm", music) == null) return fail(404, "背景音乐不存在");
        JsonObject emotion = byId("emotions", integer(p, "emotion"));
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        JsonObject task = new JsonObject();
        task.addProperty("taskId", id);
        task.addProperty("musicId", music);
        task.addProperty("tate", integer(p, "playSpeed"));
        task.addProperty("pitch", integer(p, "tone"));
        task.addProperty("volume", integer(p, "voiceVolume"));
        task.addProperty("bgmVolume", integer(p, "musicVolume"));
        task.addProperty("effect", emotion == null ? "" : emotion.get("title").getAsString());
        task.addProperty("text", text);
        task.add("dubber", dubber(dubber, false));
        task.addProperty("createTime", now());
        for (String f : FORMATS) task.add(f + "Task", subTask(f.equals(format) ? 1 : 0, ""));
        tasks.put(id, task);
        taskOwner.put(id, user.get("openId").getAsString());
        return ok(task);
    }

    private JsonObject subTask(int status, String url) {
        JsonObject sub = new JsonObject();
        sub.addProperty("status", status);
        sub.addProperty("url", url);
        sub.addProperty("createTime", now());
        return sub;
    }

    private Object prepay(boolean wechat, int goodId, JsonObject user) {
        JsonObject goods = byId("vipGoods", goodId);
        if (goods == null) return fail(404, "商品不存在");
        String id = (wechat ? "wx" : "ali") + System.nanoTime();
        JsonObject order = new JsonObject();
        order.addProperty("openId", user.get("openId").getAsString());
        order.addProperty("days", goods.get("days").getAsInt());
        order.addProperty("paid", false);
        orders.put(id, order);
        JsonObject resp = new JsonObject();
        if (wechat) {
            JsonObject s = new JsonObject();
            s.addProperty("appid", WECHAT_APP_ID);
            s.addProperty("partnerid", "stub-partner");
            // In WeChat Pay the prepayid comes back from the unified-order call to WeChat. Here it
            // is the local order id made above, and the partnerid is a fixed value.
            s.addProperty("prepayid", id);
            s.addProperty("pkgValue", "Sign=WXPay");
            s.addProperty("noncestr", md5(id).substring(0, 16));
            s.addProperty("timestamp", System.currentTimeMillis() / 1000);
            s.addProperty("sign", md5("appid=" + WECHAT_APP_ID + "&noncestr=" + s.get("noncestr").getAsString()
                    + "&package=Sign=WXPay&partnerid=stub-partner&prepayid=" + id + "&timestamp="
                    + s.get("timestamp").getAsString() + "&key=" + PAY_KEY).toUpperCase());
            resp.add("signature", s);
        } else {
            // Alipay's app-pay order string carries charset, sign_type, timestamp, version and a
            // biz_content JSON holding out_trade_no, total_amount and subject, with URL-encoded
            // values and an RSA2 signature. This stub lists the fields flat, without encoding, and
            // signs with the MD5 of the string plus a fixed key.
            String info = "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + id + "&total_amount="
                    + String.format("%.2f", goods.get("price").getAsInt() / 100.0) + "&subject=" + goods.get("desc").getAsString();
            resp.addProperty("payUrl", info + "&sign=" + md5(info + PAY_KEY));
        }
        return ok(resp);
    }

    private Object sts() {
        String token = UUID.randomUUID().toString();
        stsTokens.add(token);
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonObject resp = new JsonObject();
        resp.addProperty("StatusCode", 200);
        resp.addProperty("AccessKeyId", "STS." + token.substring(0, 8));
        resp.addProperty("AccessKeySecret", md5(token));
        resp.addProperty("SecurityToken", token);
        // Expiration is reported one hour ahead, but no token is ever retired. stsTokens keeps
        // every token, and upload() goes on accepting it after that time. Real STS credentials are
        // rejected by OSS once they expire.
        resp.addProperty("Expiration", iso.format(new Date(System.currentTimeMillis() + 3600_000)));
        return resp;
    }

    /** OSS PutObject at /<bucket>/<key> (the SDK's form for an IP endpoint), with a token handed out here. */
    private Object upload(HttpExchange ex, String path, byte[] body) {
        // OSS accepts a PutObject only if the request's Authorization signature, made with the
        // AccessKeySecret, checks out and the STS token has not expired. This stub checks neither:
        // any x-oss-security-token value that sts() handed out is enough. A refused upload gets a
        // bare 404 here, where OSS answers 403 with an XML error body.
        if (!stsTokens.contains(ex.getRequestHeaders().getFirst("x-oss-security-token"))) return null;
        // The first path segment, the bucket, is dropped, so every bucket name stores into one
        // shared key space. In OSS, buckets are separate.
        String key = path.substring(path.indexOf('/') + 1);
        files.put(key, () -> body);
        // Unlike OSS, which sends the object's MD5 as upper-case hex in the ETag, this stub sends
        // lower-case hex. Its x-oss-request-id echoes the object key rather than a generated
        // request id.
        ex.getResponseHeaders().set("ETag", "\"" + md5(new String(body, StandardCharsets.ISO_8859_1)) + "\"");
        ex.getResponseHeaders().set("x-oss-request-id", key);
        return new byte[0];
    }

    private Object parse(String url) {
        JsonObject resp = new JsonObject();
        URI uri = url.startsWith("http://") || url.startsWith("https://") ? URI.create(url.trim()) : null;
        if (uri == null || uri.getHost() == null) {
            resp.addProperty("code", 400);
            resp.addProperty("content", "无法解析的链接");
            return resp;
        }
        String key = md5(url).substring(0, 12);
        String[] segments = uri.getPath() == null ? new String[0] : uri.getPath().split("/");
        String name = segments.length == 0 ? key : segments[segments.length - 1];
        String title = "来自" + uri.getHost() + "的视频" + name;
        JsonObject video = new JsonObject();
        video.addProperty("title", title);
        video.addProperty("type", "video");
        video.addProperty("poster", image("parse-" + key, title));
        video.addProperty("source", url);
        JsonArray posters = new JsonArray();
        for (int i = 1; i <= 3; i++) posters.add(image("parse-" + key + "-" + i, title + " " + i));
        video.add("posters", posters);
        video.addProperty("videoUrl", speech("video/parse-" + key + ".mp4", title));
        video.addProperty("dynamic", "");
        resp.addProperty("code", 200);
        resp.addProperty("content", "解析成功");
        resp.add("video", video);
        return resp;
    }

    /** The result is computed now from the file (an upload's key or a URL on this server). */
    private Object extract(String media, String file, String type) {
        Supplier<byte[]> source = files.get(file.startsWith(base) ? file.substring(base.length()) : file);
        if (source == null) return fail(404, "文件不存在");
        if (!List.of("video", "audio", "image").contains(type)) return fail(400, "不支持的类型");
        byte[] content = source.get();
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        JsonObject result = new JsonObject();
        if (type.equals("image")) {
            String text = Media.pngText(content);
            java.awt.image.BufferedImage img = null;
            try {
                img = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(content));
            } catch (IOException ignored) {
            }
            int w = img == null ? 0 : img.getWidth(), h = img == null ? 0 : img.getHeight();
            result.addProperty("content", text != null ? text : "未识别到文字（图片 " + w + "x" + h + "）");
            result.addProperty("width", w);
            result.addProperty("height", h);
        } else {
            String text = Media.speechText(content);
            if (text == null) text = "未识别到语音（" + content.length + " 字节）";
            JsonArray sentences = new JsonArray();
            int start = 0;
            for (String s : text.split("(?<=[。！？!?])")) {
                JsonObject sentence = new JsonObject();
                sentence.addProperty("text", s);
                sentence.addProperty("begin_time", (int) (start * Media.SECONDS_PER_CHAR * 1000));
                start += s.length();
                sentence.addProperty("end_time", (int) (start * Media.SECONDS_PER_CHAR * 1000));
                sentence.addProperty("channel_id", 0);
                sentences.add(sentence);
            }
            JsonObject flash = new JsonObject();
            flash.addProperty("duration", (int) (text.length() * Media.SECONDS_PER_CHAR * 1000));
            flash.addProperty("completed", true);
            flash.add("sentences", sentences);
            result.addProperty("task_id", id);
            result.addProperty("status", 20000000);
            result.addProperty("result", text);
            result.addProperty("message", "SUCCESS");
            result.addProperty("latency", 0);
            result.add("flash_result", flash);
        }
        byte[] json = result.toString().getBytes(StandardCharsets.UTF_8);
        files.put("media/text/" + id + ".json", () -> json);
        JsonObject task = new JsonObject();
        task.addProperty("taskId", id);
        task.addProperty("media", media);
        task.addProperty("mediaAddress", file);
        task.addProperty("status", 1);
        task.addProperty("taskType", type);
        task.addProperty("textAddress", "");
        task.addProperty("createTime", now());
        extracts.put(id, task);
        return ok(task);
    }

    private JsonObject dubber(JsonObject d, boolean detail) {
        int id = d.get("id").getAsInt();
        String name = d.get("nickname").getAsString();
        String demo = d.get("demoText").getAsString();
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("nickname", name);
        o.addProperty("intro", d.get("intro").getAsString());
        o.addProperty("avatar", image("dubber-" + id, name));
        o.addProperty("demoText", demo);
        o.addProperty("demoAudio", speech("audio/dubber-" + id + ".wav", demo));
        o.addProperty("rate", d.get("rate").getAsInt());
        o.addProperty("weight", d.get("weight").getAsInt());
        o.addProperty("isCollect", false);
        JsonArray cats = new JsonArray(), emotions = new JsonArray(), audios = new JsonArray(), tags = new JsonArray();
        for (JsonElement c : d.getAsJsonArray("categories")) cats.add(byId("dubberCategories", c.getAsInt()));
        for (JsonElement e : d.getAsJsonArray("emotions")) {
            JsonObject emotion = byId("emotions", e.getAsInt()).deepCopy();
            String title = emotion.get("title").getAsString();
            emotion.addProperty("icon", image("emotion-" + e.getAsInt(), title));
            emotions.add(emotion);
            JsonObject audio = new JsonObject();
            audio.addProperty("emotionId", e.getAsInt());
            audio.addProperty("emotionTitle", title);
            audio.addProperty("emotionCover", emotion.get("icon").getAsString());
            audio.addProperty("hasAudio", true);
            audio.addProperty("audioTitle", name + "·" + title);
            audio.addProperty("audioText", demo);
            audio.addProperty("audioUrl", speech("audio/dubber-" + id + "-" + e.getAsInt() + ".wav", demo));
            audios.add(audio);
        }
        for (JsonElement t : d.getAsJsonArray("tags")) {
            JsonObject tag = new JsonObject();
            tag.addProperty("id", tags.size() + 1);
            tag.addProperty("title", t.getAsString());
            tags.add(tag);
        }
        o.add("classifications", cats);
        o.add("emotions", emotions);
        o.add("audios", audios);
        o.add("tags", tags);
        if (detail) {
            JsonArray videos = new JsonArray(), templates = new JsonArray();
            for (JsonElement v : data.getAsJsonArray("demoVideos")) {
                if (v.getAsJsonObject().get("dubber").getAsInt() == id) videos.add(video(v.getAsJsonObject()));
            }
            for (JsonElement t : data.getAsJsonArray("templates")) {
                if (t.getAsJsonObject().get("dubber").getAsInt() == id) templates.add(template(t.getAsJsonObject()));
            }
            o.add("videos", videos);
            o.add("templates", templates);
        }
        return o;
    }

    private JsonObject video(JsonObject v) {
        int id = v.get("id").getAsInt();
        String title = v.get("title").getAsString(), intro = v.get("intro").getAsString();
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("title", title);
        o.addProperty("intro", intro);
        o.addProperty("url", speech("video/demo-" + id + ".mp4", title + "。" + intro));
        o.addProperty("poster", image("video-" + id, title));
        o.addProperty("hot", v.get("hot").getAsInt());
        o.add("dubber", dubber(byId("dubbers", v.get("dubber").getAsInt()), false));
        return o;
    }

    private JsonObject template(JsonObject t) {
        int id = t.get("id").getAsInt();
        String text = t.get("text").getAsString();
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("title", t.get("title").getAsString());
        o.addProperty("available", t.get("available").getAsBoolean());
        o.addProperty("text", text);
        o.addProperty("duration", (int) Math.ceil(text.length() * Media.SECONDS_PER_CHAR));
        o.addProperty("audio", speech("audio/template-" + id + ".wav", text));
        o.add("dubber", dubber(byId("dubbers", t.get("dubber").getAsInt()), false));
        return o;
    }

    private JsonObject bgm(JsonObject b) {
        int id = b.get("id").getAsInt();
        String title = b.get("title").getAsString();
        int seconds = b.get("duration").getAsInt();
        String file = "media/audio/bgm-" + id + ".wav";
        files.put(file, () -> Media.music(title, seconds));
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("title", title);
        o.addProperty("cover", image("bgm-" + id, title));
        o.addProperty("url", base + file);
        o.addProperty("duration", seconds);
        o.addProperty("hot", b.get("hot").getAsInt());
        JsonArray cats = new JsonArray();
        for (JsonElement c : b.getAsJsonArray("categories")) cats.add(byId("bgmCategories", c.getAsInt()));
        o.add("classifications", cats);
        return o;
    }

    private String speech(String name, String text) {
        files.put("media/" + name, () -> Media.speech(text));
        return base + "media/" + name;
    }

    private String image(String key, String text) {
        files.put("media/img/" + key + ".png", () -> Media.png(key, text));
        return base + "media/img/" + key + ".png";
    }

    private JsonObject page(JsonArray all, Map<String, String> p) {
        int idx = Math.max(1, integer(p, "pageIdx")), size = Math.max(1, integer(p, "pageSize"));
        int from = Math.min((idx - 1) * size, all.size()), to = Math.min(from + size, all.size());
        JsonArray data = new JsonArray();
        for (int i = from; i < to; i++) data.add(all.get(i));
        JsonObject page = new JsonObject();
        page.addProperty("pageIdx", idx);
        page.addProperty("pageCount", (all.size() + size - 1) / size);
        page.addProperty("pageSize", size);
        page.addProperty("dataSum", all.size());
        page.addProperty("dataCount", data.size());
        page.add("data", data);
        return page;
    }

    private JsonObject byId(String list, int id) {
        for (JsonElement e : data.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject resp = new JsonObject();
        resp.addProperty("code", 200);
        resp.addProperty("msg", "ok");
        resp.add("data", data);
        return resp;
    }

    private static JsonObject fail(int code, String msg) {
        JsonObject resp = new JsonObject();
        resp.addProperty("code", code);
        resp.addProperty("msg", msg);
        return resp;
    }

    private static Map<String, String> params(String query) {
        Map<String, String> p = new HashMap<>();
        if (query == null || query.isEmpty()) return p;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                p.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return p;
    }

    private static int integer(Map<String, String> p, String key) {
        try {
            return Integer.parseInt(p.getOrDefault(key, "0").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonElement num(Map<String, String> p, String key) {
        return new com.google.gson.JsonPrimitive(integer(p, key));
    }

    private static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String contentType(String path) {
        if (path.endsWith(".png")) return "image/png";
        if (path.endsWith(".wav")) return "audio/wav";
        if (path.endsWith(".mp3")) return "audio/mpeg";
        if (path.endsWith(".mp4")) return "video/mp4";
        if (path.endsWith(".json")) return "application/json; charset=utf-8";
        return "application/octet-stream";
    }
}

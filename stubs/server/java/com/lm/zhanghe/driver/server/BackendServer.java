// Stands for the app's backend: in-memory state seeded from backend-seed.json, on 127.0.0.1.
// POST / {"module","code","data"} -> {"code":0,"msg":"ok","data":..} (code 1 + message on errors).
// Login  1001 login, 1002 SMS code (printed), 1003 register step 1, 1004 plate check, 1005 register
// Dorder 1009 open orders, 1011 grab, 1012 open order detail, 1013 own order detail,
//        1014 own orders (status "2" finished, else the rest), 1015 confirm stage, 1016 price detail,
//        1017 canceled order
// Driver 1021 work state
// Notice 1001 unread count, 1002 list, 1003 detail (marks read)
// Utils  1009 goods types, 1010 car types, 1011 specifications, 1012 hot cities, 1013 charges,
//        1014 upload
// Also GET /uploads/<n>.<ext>, GET /rules/<x>, POST /check_id_card/checkIdCard (id_num, real_name).
package com.lm.zhanghe.driver.server;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.*;

public class BackendServer {
    private static final String[] STEPS = {"已接单", "已到达发货地", "已装货", "已到达目的地", "已完成"};

    private final HttpServer http;
    private final String base;
    private final JsonObject seed;
    private final JsonArray accounts, orders, places, notices;
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Random random = new Random();

    private static class Fail extends RuntimeException {
        Fail(String message) { super(message); }
    }

    private BackendServer(int port) throws IOException {
        seed = JsonParser.parseReader(new InputStreamReader(
                BackendServer.class.getResourceAsStream("/backend-seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        accounts = seed.getAsJsonArray("accounts");
        orders = seed.getAsJsonArray("orders");
        places = seed.getAsJsonArray("places");
        notices = seed.getAsJsonArray("notices");
        JsonObject defaults = seed.getAsJsonObject("defaults");
        for (JsonElement e : orders) {
            JsonObject o = e.getAsJsonObject();
            for (String k : defaults.keySet()) {
                if (!o.has(k)) o.add(k, defaults.get(k).deepCopy());
            }
            JsonArray steps = new JsonArray();
            for (int i = 0; i < i(o, "btn"); i++) steps.add(step(i, s(o, "use_time")));
            o.add("step", steps);
            o.add("img_list", new JsonArray());
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        http.createContext("/", this::handle);
        http.start();
    }

    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public void stop() {
        http.stop(0);
    }

    /** The page an extra service's link opens: that service's title and description. */
    private String rulesPage(String path) {
        for (Map.Entry<String, JsonElement> city : seed.getAsJsonObject("charges").entrySet()) {
            for (JsonElement e : city.getValue().getAsJsonObject().getAsJsonArray("extra")) {
                if (path.equals(s(e.getAsJsonObject(), "link_url"))) {
                    return "<h3>" + s(e.getAsJsonObject(), "title") + "</h3><p>" + s(e.getAsJsonObject(), "desc") + "</p>";
                }
            }
        }
        return "<h3>页面不存在</h3>";
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = ex.getRequestBody().read(buf)) > 0; ) body.write(buf, 0, n);
        String text = new String(body.toByteArray(), StandardCharsets.UTF_8);
        String type = "application/json; charset=utf-8";
        byte[] out;
        synchronized (this) {
            if (files.containsKey(path)) {
                out = files.get(path);
                type = path.endsWith(".png") ? "image/png" : "image/jpeg";
            } else if (path.startsWith("/rules/")) {
                out = rulesPage(path).getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else if (path.equals("/check_id_card/checkIdCard")) {
                out = checkIdCard(text).toString().getBytes(StandardCharsets.UTF_8);
            } else {
                out = api(text).toString().getBytes(StandardCharsets.UTF_8);
            }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private JsonObject api(String text) {
        JsonElement data = JsonNull.INSTANCE;
        String msg = "ok";
        try {
            JsonObject req = JsonParser.parseString(text).getAsJsonObject();
            JsonObject d = req.has("data") ? req.getAsJsonObject("data") : new JsonObject();
            data = call(s(req, "module") + " " + s(req, "code"), d);
        } catch (Fail f) {
            msg = f.getMessage();
        } catch (RuntimeException e) {
            msg = "请求数据错误";
        }
        JsonObject res = obj("code", "ok".equals(msg) ? 0 : 1, "msg", msg);
        res.add("data", data);
        return res;
    }

    private JsonElement call(String api, JsonObject d) {
        switch (api) {
            case "Login 1001": return login(d);
            case "Login 1002": return sendCode(s(d, "mobile"));
            case "Login 1003": return registerFirst(d);
            case "Login 1004": return checkPlate(s(d, "car_num"));
            case "Login 1005": return register(d);
            case "Dorder 1009": return openOrders(d);
            case "Dorder 1011": return grab(driver(d), order(d));
            case "Dorder 1012": if (!open(order(d))) throw new Fail("订单已失效"); return detail(order(d));
            case "Dorder 1013": return detail(mine(d));
            case "Dorder 1014": return myOrders(driver(d), d);
            case "Dorder 1015": return confirm(mine(d), d);
            case "Dorder 1016": return obj("list", moneyList(order(d)));
            case "Dorder 1017": return cancelDetail(mine(d));
            case "Driver 1021": return workState(driver(d), s(d, "is_work"));
            case "Notice 1001": driver(d); return unread();
            case "Notice 1002": driver(d); return page(notices, d);
            case "Notice 1003": driver(d); return notice(s(d, "notice_id"));
            case "Utils 1009": return seed.get("goods_types");
            case "Utils 1010": return seed.get("car_types");
            case "Utils 1011": return seed.get("specifications");
            case "Utils 1012": return seed.get("hot_cities");
            case "Utils 1013": return charges(s(d, "city"));
            case "Utils 1014": return upload(s(d, "name"), s(d, "content"));
            default: throw new Fail("未知接口：" + api);
        }
    }

    // accounts and registration

    private JsonObject login(JsonObject d) {
        JsonObject a = account(s(d, "mobile"));
        if (a == null || !s(a, "password").equals(s(d, "password"))) throw new Fail("账号或密码错误");
        if ("pending".equals(s(a, "status"))) throw new Fail("账号审核中，请耐心等待");
        if (!"ok".equals(s(a, "status"))) throw new Fail("请先完成注册");
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, a);
        JsonObject u = pick(a, "mobile", "nick_name", "city", "is_work", "order_finish_up_max");
        u.addProperty("access_token", token);
        return u;
    }

    private JsonObject sendCode(String mobile) {
        if (!mobile.matches("1\\d{10}")) throw new Fail("手机号码格式不正确");
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        System.out.println("[BackendServer] SMS code for " + mobile + ": " + code);
        return new JsonObject();
    }

    private JsonObject registerFirst(JsonObject d) {
        String mobile = s(d, "mobile");
        if (!s(d, "code").equals(smsCodes.get(mobile))) throw new Fail("验证码错误");
        JsonObject a = account(mobile);
        if (a != null && !"new".equals(s(a, "status"))) throw new Fail("该手机号已注册");
        if (a == null) accounts.add(a = new JsonObject());
        smsCodes.remove(mobile);
        String id = "T" + UUID.randomUUID().toString().substring(0, 8);
        for (String k : new String[]{"mobile", "password", "city"}) a.add(k, d.get(k));
        a.add("nick_name", d.get("mobile"));
        a.addProperty("is_work", 0);
        a.addProperty("order_finish_up_max", "3");
        a.addProperty("status", "new");
        a.addProperty("temporary_id", id);
        return obj("temporary_id", id);
    }

    private JsonObject checkPlate(String plate) {
        if (plate.isEmpty()) throw new Fail("请输入车牌号");
        for (JsonElement e : accounts) {
            if (plate.equalsIgnoreCase(s(e.getAsJsonObject(), "car_number"))) throw new Fail("该车牌已注册");
        }
        return new JsonObject();
    }

    private JsonObject register(JsonObject d) {
        JsonObject a = null;
        for (JsonElement e : accounts) {
            JsonObject x = e.getAsJsonObject();
            if ("new".equals(s(x, "status")) && s(x, "temporary_id").equals(s(d, "temporary_id"))) a = x;
        }
        if (a == null) throw new Fail("注册信息已失效，请重新注册");
        checkPlate(s(d, "car_number"));
        for (String k : d.keySet()) a.add(k, d.get(k));
        a.add("nick_name", d.get("real_name"));
        a.addProperty("status", "pending");
        return obj("temporary_id", s(a, "temporary_id"));
    }

    private JsonObject account(String mobile) {
        for (JsonElement e : accounts) {
            if (mobile.equals(s(e.getAsJsonObject(), "mobile"))) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject driver(JsonObject d) {
        JsonObject a = tokens.get(s(d, "access_token"));
        if (a == null) throw new Fail("请先登录");
        return a;
    }

    private JsonObject workState(JsonObject me, String isWork) {
        if (!isWork.matches("[01]")) throw new Fail("工作状态错误");
        me.addProperty("is_work", Integer.parseInt(isWork));
        return obj("is_work", isWork);
    }

    // orders

    private JsonObject order(JsonObject d) {
        for (JsonElement e : orders) {
            if (s(e.getAsJsonObject(), "order_sn").equals(s(d, "order_sn"))) return e.getAsJsonObject();
        }
        throw new Fail("订单不存在");
    }

    private JsonObject mine(JsonObject d) {
        JsonObject me = driver(d), o = order(d);
        if (!s(o, "driver").equals(s(me, "mobile"))) throw new Fail("订单不存在");
        return o;
    }

    private static boolean open(JsonObject o) {
        return s(o, "driver").isEmpty();
    }

    private JsonObject openOrders(JsonObject d) {
        JsonObject me = tokens.get(s(d, "access_token"));
        String city = s(d, "city"), type = s(d, "goods_type"), min = s(d, "min"), max = s(d, "max");
        for (JsonElement e : seed.getAsJsonArray("goods_types")) {
            if (type.equals(s(e.getAsJsonObject(), "id"))) type = s(e.getAsJsonObject(), "title");
        }
        JsonArray hits = new JsonArray();
        for (JsonElement e : orders) {
            JsonObject o = e.getAsJsonObject();
            double money = Double.parseDouble(s(o, "money"));
            if (open(o) && (city.isEmpty() || city.equals(s(o, "city")))
                    && (type.isEmpty() || type.equals(s(o, "goods_type")))
                    && (!"1".equals(s(d, "is_urgent")) || i(o, "is_urgent") == 1)
                    && (min.isEmpty() || money >= Double.parseDouble(min))
                    && (max.isEmpty() || money <= Double.parseDouble(max))
                    && s(o, "use_time").startsWith(s(d, "date"))) {
                hits.add(row(o));
            }
        }
        return obj("is_work", me == null ? 0 : i(me, "is_work"), "list", page(hits, d));
    }

    private JsonObject grab(JsonObject me, JsonObject o) {
        if (!open(o)) throw new Fail("订单已被抢");
        o.add("driver", me.get("mobile"));
        o.addProperty("btn", 1);
        o.getAsJsonArray("step").add(step(0, now()));
        return obj("order_sn", s(o, "order_sn"), "btn", 1);
    }

    private JsonArray myOrders(JsonObject me, JsonObject d) {
        boolean finished = "2".equals(s(d, "status"));
        JsonArray hits = new JsonArray();
        for (JsonElement e : orders) {
            JsonObject o = e.getAsJsonObject();
            if (s(o, "driver").equals(s(me, "mobile")) && (i(o, "btn") == 5) == finished) {
                int btn = i(o, "btn");
                JsonObject r = row(o);
                r.addProperty("status", i(o, "status") == -1 ? -1 : btn == 1 ? 1 : btn == 2 ? 3 : btn == 5 ? 4 : 2);
                hits.add(r);
            }
        }
        return page(hits, d);
    }

    private JsonObject confirm(JsonObject o, JsonObject d) {
        int btn = i(o, "btn"), step = i(d, "step");
        if (i(o, "status") == -1) throw new Fail("订单已取消");
        if (step != btn || btn >= 5) throw new Fail("订单状态已变化，请刷新");
        JsonArray images = new JsonArray();
        if (d.has("images")) {
            for (JsonElement e : d.getAsJsonArray("images")) {
                if (!e.getAsString().isEmpty()) images.add(e);
            }
        }
        if (step == 2 && images.size() != o.getAsJsonArray("from").size()) throw new Fail("请为每个发货人上传装货照片");
        if (step == 4 && images.size() == 0) throw new Fail("请上传送达照片");
        o.getAsJsonArray("img_list").addAll(images);
        o.addProperty("btn", btn + 1);
        o.getAsJsonArray("step").add(step(step, now()));
        return obj("btn", btn + 1);
    }

    private JsonObject cancelDetail(JsonObject o) {
        if (i(o, "status") != -1) throw new Fail("订单未取消");
        JsonObject r = detail(o);
        r.add("cancle_reason", o.get("cancle_reason"));
        return r;
    }

    /** The stops of an order: places listed in "from" (type "1") then "to" (type "2"). */
    private List<JsonObject> stops(JsonObject o) {
        List<JsonObject> list = new ArrayList<>();
        for (String key : new String[]{"from", "to"}) {
            for (JsonElement e : o.getAsJsonArray(key)) {
                JsonObject p = places.get(e.getAsInt()).getAsJsonObject().deepCopy();
                p.addProperty("type", key.equals("from") ? "1" : "2");
                list.add(p);
            }
        }
        return list;
    }

    /** One row of an order list (HomeEntity.OrderList, OrderRecordEntity). */
    private JsonObject row(JsonObject o) {
        List<JsonObject> stops = stops(o);
        JsonObject first = stops.get(0), last = stops.get(stops.size() - 1);
        JsonObject r = pick(o, "order_sn", "use_time", "goods_type", "money", "is_urgent", "is_specified");
        r.add("start", first.get("local"));
        r.add("start_address", first.get("address"));
        r.add("end", last.get("local"));
        r.add("end_address", last.get("address"));
        double km = 0;
        JsonArray collection = new JsonArray();
        for (int k = 0; k < stops.size(); k++) {
            JsonObject p = stops.get(k);
            if (k > 0) km += km(stops.get(k - 1), p);
            if (k == 0 || k == stops.size() - 1) continue; // the row shows start and end itself
            boolean from = s(p, "type").equals("1");
            collection.add(obj("type", s(p, "type"), from ? "start" : "end", s(p, "local"),
                    from ? "start_address" : "end_address", s(p, "address")));
        }
        r.addProperty("distance", String.format(Locale.ROOT, "%.1f", km));
        r.add("collection_address", collection);
        return r;
    }

    /** The full order (OrderDetailEntity). */
    private JsonObject detail(JsonObject o) {
        JsonObject r = row(o);
        for (String k : new String[]{"note", "weight", "spec", "car_type", "safe", "extra_demand", "contact_people", "btn", "step", "img_list"}) {
            r.add(k, o.get(k));
        }
        List<JsonObject> stops = stops(o);
        JsonArray point = new JsonArray(), consignors = new JsonArray(), goods = new JsonArray();
        for (int k = 0; k < stops.size(); k++) {
            JsonObject p = stops.get(k);
            point.add(obj("type", s(p, "type"), "local", s(p, "local"), "address", s(p, "address"),
                    "latitude", p.get("latitude"), "longitude", p.get("longitude"),
                    "distance", k + 1 < stops.size() ? String.format(Locale.ROOT, "%.1f公里", km(p, stops.get(k + 1))) : ""));
            if (s(p, "type").equals("1")) {
                JsonObject c = pick(p, "nick_name", "mobile", "supplier_name");
                c.add("goods_info", p.get("goods"));
                consignors.add(c);
                goods.addAll(p.getAsJsonArray("goods"));
            }
        }
        r.add("point", point);
        r.add("contact_consignor", consignors);
        r.add("contact_consignee", pick(stops.get(stops.size() - 1), "nick_name", "mobile"));
        r.add("goods_info", goods);
        r.add("money_list", moneyList(o));
        return r;
    }

    /** Splits the order's money into start price, distance fee and urgent fee. */
    private static JsonArray moneyList(JsonObject o) {
        double fee = i(o, "is_urgent") == 1 ? 20 : 0, rest = Double.parseDouble(s(o, "money")) - fee;
        double start = Math.min(rest, 30);
        JsonArray list = new JsonArray();
        list.add(obj("title", "起步价", "money", String.format(Locale.ROOT, "%.2f", start)));
        if (rest > start) list.add(obj("title", "里程费", "money", String.format(Locale.ROOT, "%.2f", rest - start)));
        if (fee > 0) list.add(obj("title", "加急费", "money", String.format(Locale.ROOT, "%.2f", fee)));
        return list;
    }

    private static double km(JsonObject a, JsonObject b) {
        double la1 = Math.toRadians(a.get("latitude").getAsDouble()), la2 = Math.toRadians(b.get("latitude").getAsDouble());
        double dLo = Math.toRadians(b.get("longitude").getAsDouble() - a.get("longitude").getAsDouble());
        double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLo / 2), 2);
        return 12742 * Math.asin(Math.sqrt(h));
    }

    // notices, configuration, uploads

    private JsonObject unread() {
        int count = 0;
        for (JsonElement e : notices) {
            if (i(e.getAsJsonObject(), "reader_status") == 0) count++;
        }
        return obj("count", count);
    }

    private JsonObject notice(String id) {
        for (JsonElement e : notices) {
            JsonObject n = e.getAsJsonObject();
            if (s(n, "id").equals(id)) {
                n.addProperty("reader_status", 1);
                JsonObject r = pick(n, "id", "title", "create_time");
                r.add("content", n.get("description"));
                return r;
            }
        }
        throw new Fail("消息不存在");
    }

    private JsonObject charges(String city) {
        for (JsonElement e : seed.getAsJsonArray("hot_cities")) {
            if (city.equals(s(e.getAsJsonObject(), "id"))) city = s(e.getAsJsonObject(), "city");
        }
        JsonObject all = seed.getAsJsonObject("charges");
        if (!all.has(city)) throw new Fail("该城市暂未开通服务");
        JsonObject r = all.getAsJsonObject(city).deepCopy();
        for (JsonElement e : r.getAsJsonArray("extra")) {
            JsonObject x = e.getAsJsonObject();
            if (!s(x, "link_url").isEmpty()) x.addProperty("link_url", base + s(x, "link_url"));
        }
        return r;
    }

    private JsonObject upload(String name, String content) {
        byte[] bytes = Base64.getDecoder().decode(content);
        if (bytes.length == 0) throw new Fail("图片为空");
        String path = "/uploads/" + (files.size() + 1) + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg");
        files.put(path, bytes);
        JsonArray list = new JsonArray();
        list.add(base + path);
        return obj("upload_list", list);
    }

    /** Code 0 when the 18-digit ID number's check digit is right, a name is given and no account holds the number under another name. */
    private JsonObject checkIdCard(String form) throws IOException {
        Map<String, String> fields = new HashMap<>();
        for (String kv : form.split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0) fields.put(kv.substring(0, eq), URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
        }
        String id = fields.getOrDefault("id_num", "").toUpperCase();
        boolean ok = id.matches("\\d{17}[\\dX]") && !fields.getOrDefault("real_name", "").isEmpty();
        if (ok) {
            int sum = 0;
            for (int k = 0; k < 17; k++) sum += (id.charAt(k) - '0') * ((1 << (17 - k)) % 11);
            ok = "10X98765432".charAt(sum % 11) == id.charAt(17);
        }
        for (JsonElement e : accounts) {
            JsonObject a = e.getAsJsonObject();
            if (id.equalsIgnoreCase(s(a, "id_num")) && !s(a, "real_name").equals(fields.get("real_name"))) ok = false;
        }
        return obj("code", ok ? 0 : 1, "msg", ok ? "ok" : "身份证号码与姓名不匹配");
    }

    // small helpers

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int i(JsonObject o, String key) {
        return s(o, key).isEmpty() ? 0 : Integer.parseInt(s(o, key));
    }

    private static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < keyValues.length; k += 2) {
            Object v = keyValues[k + 1];
            o.add((String) keyValues[k], v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v) : new JsonPrimitive(String.valueOf(v)));
        }
        return o;
    }

    private static JsonObject pick(JsonObject o, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) r.add(k, o.get(k));
        return r;
    }

    private static JsonArray page(JsonArray all, JsonObject d) {
        int size = d.has("page_size") ? i(d, "page_size") : 10, from = (Math.max(i(d, "page"), 1) - 1) * size;
        JsonArray a = new JsonArray();
        for (int k = from; k < Math.min(all.size(), from + size); k++) a.add(all.get(k));
        return a;
    }

    private static JsonObject step(int index, String time) {
        return obj("title", STEPS[index], "time", time);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}

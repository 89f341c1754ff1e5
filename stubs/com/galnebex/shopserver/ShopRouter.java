/*
 * A replacement of the shop's server for the app's start and tests: the routes, grouped by area,
 * and the in-memory store they work on. Replies use the JSON shapes of the app's beans
 * (data/bean/**): the BaseBean wrapper {result, message, data}, result 1 = success, 8 = login
 * expired (callback/BaseSubscriber logs out), 10 = account not registered, 11 = no bound phone
 * (mall/login/LoginPresenterImpl), 0 = any other failure with its message.
 */
package com.galnebex.shopserver;

import com.galnebex.shopserver.ShopServer.Part;
import com.galnebex.shopserver.ShopServer.Request;
import com.galnebex.shopserver.ShopServer.Response;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class ShopRouter {

    static final int OK = 1;
    static final int FAILED = 0;
    static final int LOGIN_EXPIRED = 8;
    static final int NOT_REGISTERED = 10;
    static final int NO_PHONE = 11;

    private static final long MINUTE = 60_000L;
    private static final long DAY = 24 * 60 * MINUTE;

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final AtomicLong sequence = new AtomicLong(1000);
    private final String base;

    // ---- store ----
    private final JsonObject seed;
    private final List<JsonObject> users = new ArrayList<>();
    private final List<JsonObject> addresses = new ArrayList<>();
    private final List<JsonObject> goods = new ArrayList<>();
    private final List<JsonObject> coupons = new ArrayList<>();
    private final List<JsonObject> userCoupons = new ArrayList<>();
    private final List<JsonObject> cart = new ArrayList<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final List<JsonObject> refunds = new ArrayList<>();
    private final List<JsonObject> messages = new ArrayList<>();
    private final List<JsonObject> cards = new ArrayList<>();
    private final List<JsonObject> ledger = new ArrayList<>();
    private final List<JsonObject> materials = new ArrayList<>();
    private final List<JsonObject> suggestions = new ArrayList<>();
    private final List<JsonObject> payments = new ArrayList<>();
    private final List<JsonObject> joins = new ArrayList<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, String> captchas = new HashMap<>();
    private final Map<String, String[]> smsCodes = new HashMap<>();
    private final Map<String, Part> files = new HashMap<>();
    private String lastCaptcha;

    private final List<Route> routes = new ArrayList<>();

    ShopRouter(String base) {
        this.base = base;
        this.seed = loadSeed(base);
        for (JsonElement e : seed.getAsJsonArray("users")) {
            users.add(e.getAsJsonObject());
        }
        copy("addresses", addresses);
        copy("goods", goods);
        copy("coupons", coupons);
        copy("messages", messages);
        copy("cards", cards);
        copy("materials", materials);
        long now = System.currentTimeMillis();
        for (JsonElement e : seed.getAsJsonArray("userCoupons")) {
            JsonObject uc = e.getAsJsonObject();
            uc.addProperty("grabTime", now);
            userCoupons.add(uc);
        }
        for (JsonObject message : messages) {
            message.addProperty("created", now - DAY);
        }
        for (JsonObject user : users) {
            ledgerEntry(user, "balance", "Opening balance", num(user, "balance"), 0, now - 30 * DAY);
        }
        for (JsonObject card : cards) {
            ledgerEntry(userById(str(card, "userId")), "card:" + (int) num(card, "id"), "Card issued",
                    parseDouble(str(card, "cardMoney")), 0, now - 30 * DAY);
        }
        files.put("app", new Part(str(seed.getAsJsonObject("version"), "apk"),
                "application/vnd.android.package-archive", apk()));
        files.put("milk.mp4", new Part("milk.mp4", "video/mp4", new byte[2048]));
        registerRoutes();
    }

    private void copy(String key, List<JsonObject> into) {
        for (JsonElement e : seed.getAsJsonArray(key)) {
            into.add(e.getAsJsonObject());
        }
    }

    /** seed.json from the class path, else from stubs/com/galnebex/shopserver/ or the working directory. */
    private static JsonObject loadSeed(String base) {
        String text;
        try (InputStream in = ShopRouter.class.getResourceAsStream("seed.json")) {
            if (in != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                text = new String(out.toByteArray(), StandardCharsets.UTF_8);
            } else {
                File file = new File(System.getProperty("shopserver.seed", "stubs/com/galnebex/shopserver/seed.json"));
                if (!file.exists()) {
                    file = new File("seed.json");
                }
                text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException("seed.json not found", e);
        }
        return new JsonParser().parse(text.replace("{base}", base)).getAsJsonObject();
    }

    // ---- routing ----

    interface Handler {
        Object handle(Request request, String[] vars, JsonObject user);
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final boolean login;
        final Handler handler;

        Route(String method, String pattern, boolean login, Handler handler) {
            this.method = method;
            this.segments = pattern.split("/");
            this.login = login;
            this.handler = handler;
        }

        String[] match(String method, String[] path) {
            if (!this.method.equals(method) && !("GET".equals(this.method) && "HEAD".equals(method))) {
                return null;
            }
            if (path.length != segments.length) {
                return null;
            }
            List<String> vars = new ArrayList<>();
            for (int i = 0; i < segments.length; i++) {
                if (segments[i].startsWith("{")) {
                    vars.add(Request.decode(path[i]));
                } else if (!segments[i].equals(path[i])) {
                    return null;
                }
            }
            return vars.toArray(new String[0]);
        }
    }

    private void get(String pattern, Handler handler) {
        routes.add(new Route("GET", pattern, true, handler));
    }

    private void open(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, false, handler));
    }

    private void on(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, true, handler));
    }

    synchronized Response route(Request request) {
        String[] full = request.path.split("/", -1);
        Object reply = null;
        boolean found = false;
        for (int attempt = 0; attempt < 2 && !found; attempt++) {
            String[] path = full;
            if (attempt == 1) {
                if (full.length < 2 || !java.util.Arrays.asList(ShopServer.BASE_SEGMENTS).contains(full[0])) {
                    break;
                }
                path = java.util.Arrays.copyOfRange(full, 1, full.length);
            }
            // the route with the fewest path variables wins, so h5/item/brand beats h5/item/{itemId}
            Route best = null;
            String[] bestVars = null;
            for (Route route : routes) {
                String[] vars = route.match(request.method, path);
                if (vars != null && (best == null || vars.length < bestVars.length)) {
                    best = route;
                    bestVars = vars;
                }
            }
            if (best != null) {
                found = true;
                JsonObject user = currentUser(request);
                if (best.login && user == null) {
                    reply = fail(LOGIN_EXPIRED, "Login expired, please log in again");
                } else {
                    reply = best.handler.handle(request, bestVars, user);
                }
            }
        }
        if (!found) {
            return Response.text(404, "no such path: " + request.method + " " + request.rawPath);
        }
        if (reply instanceof Response) {
            return (Response) reply;
        }
        return Response.json(gson.toJson((JsonElement) reply));
    }

    private JsonObject currentUser(Request request) {
        String token = request.cookies.get("auth");
        if (token == null) {
            token = request.param("token");
        }
        String userId = token == null ? null : sessions.get(token);
        return userId == null ? null : userById(userId);
    }

    private void registerRoutes() {
        registerFiles();
        registerAccount();
        registerAddress();
        registerCommon();
        registerGoods();
        registerCart();
        registerOrders();
        registerPay();
        registerRefunds();
        registerWallet();
        registerCampaigns();
        registerOutside();
    }

    // ======================= files: images, uploads, downloads =======================

    private void registerFiles() {
        open("GET", "img/{name}", (r, v, u) -> image(v[0]));
        open("GET", "files/{id}/{name}", (r, v, u) -> file(v[0]));
        open("GET", "files/{name}", (r, v, u) -> file(v[0]));
        open("GET", "download/{name}", (r, v, u) -> file("app"));
        open("POST", "f/upload", (r, v, u) -> {
            Part part = r.files.isEmpty() ? null : r.files.values().iterator().next();
            if (part == null || part.data.length == 0) {
                return fail(FAILED, "No file");
            }
            String id = "u" + sequence.incrementAndGet();
            String name = part.filename.replaceAll("[^A-Za-z0-9._-]", "_");
            files.put(id, part);
            return ok(o("url", base + "/files/" + id + "/" + name, "original", part.filename,
                    "uploadType", r.param("uploadType"), "tag", null));
        });
    }

    /** /img/<text>-<rrggbb>.png: a 240x240 tile in that colour with the text on it. */
    private Response image(String name) {
        String stem = name.endsWith(".png") ? name.substring(0, name.length() - 4) : name;
        int dash = stem.lastIndexOf('-');
        int rgb = 0x9e9e9e;
        String text = stem;
        if (dash > 0) {
            try {
                rgb = Integer.parseInt(stem.substring(dash + 1), 16);
                text = stem.substring(0, dash);
            } catch (NumberFormatException ignored) {
                // the whole name is the text
            }
        }
        return new Response(200, "image/png", ShopServer.png(240, 240, rgb, text))
                .header("Cache-Control", "max-age=3600");
    }

    private Response file(String id) {
        Part part = files.get(id);
        if (part == null) {
            return Response.text(404, "no such file");
        }
        return new Response(200, part.contentType, part.data)
                .header("Content-Disposition", "attachment; filename=\"" + part.filename + "\"");
    }

    /** A small zip standing in for the app's APK. */
    private byte[] apk() {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
                zip.write("<manifest package=\"com.galnebex.purchase\"/>".getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ======================= account =======================

    private void registerAccount() {
        open("GET", "user/captcha", (r, v, u) -> {
            String text = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
            String key = "c" + sequence.incrementAndGet();
            captchas.put(key, text);
            lastCaptcha = text;
            return new Response(200, "image/png", ShopServer.png(120, 45, 0x3f51b5, text))
                    .header("Set-Cookie", "mmcc=" + key + "; Path=/; HttpOnly");
        });
        // send an SMS code after the captcha check (J09, J10)
        open("GET", "user/identifycode/sms", (r, v, u) -> {
            String phone = r.param("cellPhone");
            if (!validPhone(phone)) {
                return fail(FAILED, "Invalid phone number");
            }
            if (!captchaOk(r, r.param("validateCode"))) {
                return fail(FAILED, "Wrong picture code");
            }
            sendSms(phone);
            return okStatus();
        });
        // login SMS code (J06)
        open("GET", "user/getLoginIdentifyCode", (r, v, u) -> {
            String phone = r.param("cellPhone");
            if (!validPhone(phone)) {
                return fail(FAILED, "Invalid phone number");
            }
            if (userByPhone(phone) == null) {
                return fail(NOT_REGISTERED, "This phone is not registered");
            }
            sendSms(phone);
            return okStatus();
        });
        // register: a captcha sends the SMS code, an SMS code is checked (J07)
        open("GET", "user/check/code", (r, v, u) -> {
            String phone = r.param("cellPhone");
            String code = r.param("identifyCode");
            if (!validPhone(phone)) {
                return fail(FAILED, "Invalid phone number");
            }
            if (smsOk(phone, code)) {
                return okStatus();
            }
            if (!captchaOk(r, code)) {
                return fail(FAILED, "Wrong code");
            }
            if (userByPhone(phone) != null) {
                return fail(FAILED, "This phone is already registered");
            }
            sendSms(phone);
            return okStatus();
        });
        open("GET", "user/identifycode/pwd", (r, v, u) -> smsOk(r.param("cellPhone"), r.param("validateCode"))
                ? okStatus() : fail(FAILED, "Wrong SMS code"));
        open("GET", "user/identifycode/bind", (r, v, u) -> smsOk(r.param("cellPhone"), r.param("validateCode"))
                ? okStatus() : fail(FAILED, "Wrong SMS code"));
        open("POST", "user/signup", (r, v, u) -> signUp(r));
        open("POST", "user/login", (r, v, u) -> {
            String account = r.param("loginCode");
            JsonObject found = account == null ? null : userByAccount(account);
            if (found == null) {
                return fail(NOT_REGISTERED, "Account not registered");
            }
            if (!eq(str(found, "loginPassword"), r.param("loginPassword"))) {
                return fail(FAILED, "Wrong account or password");
            }
            if (isEmpty(str(found, "cellPhone"))) {
                return fail(NO_PHONE, "Please bind a phone number");
            }
            return login(found);
        });
        open("POST", "user/login/identifycode", (r, v, u) -> {
            String phone = r.param("cellPhone");
            JsonObject found = userByPhone(phone);
            if (found == null) {
                return fail(NOT_REGISTERED, "This phone is not registered");
            }
            if (!smsOk(phone, r.param("identifycode"))) {
                return fail(FAILED, "Wrong SMS code");
            }
            return login(found);
        });
        open("POST", "user/binding/phone", (r, v, u) -> {
            String phone = r.param("cellPhone");
            if (!smsOk(phone, r.param("identifyCode"))) {
                return fail(FAILED, "Wrong SMS code");
            }
            JsonObject other = userByPhone(phone);
            JsonObject target = r.param("loginCode") == null ? null : userByAccount(r.param("loginCode"));
            if (target == null) {
                target = currentUser(r);
            }
            if (target == null) {
                return fail(NOT_REGISTERED, "Account not registered");
            }
            if (other != null && other != target) {
                return fail(FAILED, "This phone is bound to another account");
            }
            target.addProperty("cellPhone", phone);
            return okStatus();
        });
        open("POST", "user/password/find", (r, v, u) -> {
            String phone = r.param("cellPhone");
            JsonObject found = userByPhone(phone);
            if (found == null) {
                return fail(NOT_REGISTERED, "This phone is not registered");
            }
            if (!smsOk(phone, r.param("identifyCode"))) {
                return fail(FAILED, "Wrong SMS code");
            }
            if (!validPassword(r.param("n"))) {
                return fail(FAILED, "Password must be 6-20 letters and digits");
            }
            found.addProperty("loginPassword", r.param("n"));
            smsCodes.remove(phone);
            return okStatus();
        });
        on("POST", "user/password/edit", (r, v, u) -> {
            String phone = r.param("cellPhone") == null ? str(u, "cellPhone") : r.param("cellPhone");
            boolean byCode = r.param("identifyCode") != null && smsOk(phone, r.param("identifyCode"));
            boolean byOld = r.param("o") != null && eq(r.param("o"), str(u, "loginPassword"));
            if (!byCode && !byOld) {
                return fail(FAILED, r.param("identifyCode") != null ? "Wrong SMS code" : "Wrong old password");
            }
            if (!validPassword(r.param("n"))) {
                return fail(FAILED, "Password must be 6-20 letters and digits");
            }
            u.addProperty("loginPassword", r.param("n"));
            return okStatus();
        });
        on("POST", "user/resetPassword", (r, v, u) -> {
            String password = r.param("password");
            if (!eq(password, r.param("confirmPassword"))) {
                return fail(FAILED, "The passwords differ");
            }
            if (!validPassword(password)) {
                return fail(FAILED, "Password must be 6-20 letters and digits");
            }
            u.addProperty("loginPassword", password);
            return okStatus();
        });
        open("GET", "user/logout", (r, v, u) -> {
            String token = r.cookies.get("auth");
            if (token != null) {
                sessions.remove(token);
            }
            return okStatus().header("Set-Cookie", "auth=; Path=/; Max-Age=0");
        });
        get("user/info", (r, v, u) -> ok(userJson(u)));
        on("PUT", "user/agreement", (r, v, u) -> {
            u.addProperty("readAgreement", intParam(r, "agreementStatus", 1));
            return okStatus();
        });
        open("GET", "user/shopcat", (r, v, u) -> ok(o("list", seed.get("shopCategories"))));
    }

    private Object signUp(Request r) {
        String phone = r.param("cellPhone");
        JsonObject current = isEmpty(phone) ? currentUser(r) : null;
        if (current != null) {
            // The store certification form (J08) sends a logged-in user's store without account
            // fields: the store is certified for that user and waits for review.
            if (isEmpty(r.param("shopName")) || isEmpty(r.param("manager"))) {
                return fail(FAILED, "Shop name and manager are required");
            }
            for (String key : new String[]{"shopName", "manager", "addrProvinceId", "addrCityId", "addrAreaId",
                    "addrDetail", "lat", "lng", "imgOutside", "imgInside", "imgLicense", "imgIdcardA", "imgIdcardB"}) {
                current.addProperty(key, r.param(key));
            }
            current.addProperty("checkStatus", 0);
            return okStatus();
        }
        if (!validPhone(phone)) {
            return fail(FAILED, "Invalid phone number");
        }
        if (userByPhone(phone) != null) {
            return fail(FAILED, "This phone is already registered");
        }
        if (!smsOk(phone, r.param("identifyCode"))) {
            return fail(FAILED, "Wrong SMS code");
        }
        if (!validPassword(r.param("loginPassword"))) {
            return fail(FAILED, "Password must be 6-20 letters and digits");
        }
        if (isEmpty(r.param("shopName")) || isEmpty(r.param("manager"))) {
            return fail(FAILED, "Shop name and manager are required");
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", "U" + sequence.incrementAndGet());
        user.addProperty("loginCode", phone);
        user.addProperty("loginPassword", r.param("loginPassword"));
        user.addProperty("cellPhone", phone);
        user.addProperty("balance", 0.0);
        user.addProperty("checkStatus", 0);
        user.addProperty("status", 1);
        user.addProperty("levelId", 1);
        user.addProperty("levelName", "Bronze");
        user.addProperty("readAgreement", 0);
        for (String key : new String[]{"shopName", "manager", "addrProvinceId", "addrCityId", "addrAreaId",
                "addrDetail", "catId", "catName", "lat", "lng", "imgOutside", "imgInside", "imgLicense",
                "imgIdcardA", "imgIdcardB"}) {
            user.addProperty(key, r.param(key));
        }
        user.addProperty("starCloudCoin", "0");
        user.addProperty("marketValue", "0.00");
        user.addProperty("rewardMoney", "0.00");
        user.addProperty("promotionCoupon", "0");
        users.add(user);
        smsCodes.remove(phone);
        return okStatus();
    }

    private Response login(JsonObject user) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        sessions.put(token, str(user, "id"));
        return okStatus().header("Set-Cookie", "auth=" + token + "; Path=/; Max-Age=2592000; HttpOnly");
    }

    private JsonObject userJson(JsonObject u) {
        JsonObject json = o("id", str(u, "id"), "cellPhone", str(u, "cellPhone"), "shopName", str(u, "shopName"),
                "manager", str(u, "manager"), "checkStatus", (int) num(u, "checkStatus"), "status", (int) num(u, "status"),
                "levelId", (int) num(u, "levelId"), "levelName", str(u, "levelName"), "readAgreement", (int) num(u, "readAgreement"),
                "addrProvinceId", str(u, "addrProvinceId"), "addrCityId", str(u, "addrCityId"),
                "addrAreaId", str(u, "addrAreaId"), "addrDetail", str(u, "addrDetail"),
                "provinceName", regionName("provinces", "provinceName", str(u, "addrProvinceId")),
                "cityName", regionName("cities", "cityName", str(u, "addrCityId")),
                "areaName", regionName("areas", "areaName", str(u, "addrAreaId")),
                "imgOutside", str(u, "imgOutside"), "imgInside", str(u, "imgInside"),
                "imgLicense", str(u, "imgLicense"), "imgIdcardA", str(u, "imgIdcardA"),
                "imgIdcardB", str(u, "imgIdcardB"), "created", System.currentTimeMillis() - 90 * DAY,
                "isDeleted", 0, "followerId", "", "groupId", "1");
        return json;
    }

    private void sendSms(String phone) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis() + 10 * MINUTE)});
    }

    private boolean smsOk(String phone, String code) {
        String[] sent = phone == null ? null : smsCodes.get(phone);
        return sent != null && sent[0].equals(code) && Long.parseLong(sent[1]) > System.currentTimeMillis();
    }

    /** The code must match the captcha of this client's mmcc cookie, or, without one, the last captcha. */
    private boolean captchaOk(Request r, String code) {
        if (code == null) {
            return false;
        }
        String key = r.cookies.get("mmcc");
        String expected = key != null && captchas.containsKey(key) ? captchas.get(key) : lastCaptcha;
        return expected != null && expected.equalsIgnoreCase(code.trim());
    }

    synchronized String smsCode(String phone) {
        String[] sent = smsCodes.get(phone);
        return sent == null ? null : sent[0];
    }

    synchronized String lastSuggestion() {
        return suggestions.isEmpty() ? null : str(suggestions.get(suggestions.size() - 1), "content");
    }

    synchronized String lastCaptcha() {
        return lastCaptcha;
    }

    synchronized String lastTradeNo() {
        return payments.isEmpty() ? null : str(payments.get(payments.size() - 1), "tradeNo");
    }

    // ======================= addresses and regions =======================

    private void registerAddress() {
        open("GET", "h5/allAddresses", (r, v, u) -> ok(o("provinceList", seed.get("provinces"),
                "cityList", seed.get("cities"), "areaList", seed.get("areas"))));
        get("user/addr/list/{category}", (r, v, u) -> {
            JsonArray list = new JsonArray();
            for (JsonObject a : addresses) {
                if (eq(str(a, "userId"), str(u, "id")) && (eq(v[0], "0") || eq(String.valueOf(num(a, "category")).replace(".0", ""), v[0]))) {
                    list.add(addressJson(a));
                }
            }
            return ok(o("addressInfoBeans", list));
        });
        get("user/addr/{addrId}", (r, v, u) -> {
            JsonObject a = address(u, v[0]);
            return a == null ? fail(FAILED, "No such address") : ok(addressJson(a));
        });
        on("POST", "user/addr/add", (r, v, u) -> {
            String problem = checkAddress(r);
            if (problem != null) {
                return fail(FAILED, problem);
            }
            JsonObject a = new JsonObject();
            a.addProperty("id", String.valueOf(sequence.incrementAndGet()));
            a.addProperty("userId", str(u, "id"));
            fillAddress(a, r);
            boolean first = true;
            for (JsonObject other : addresses) {
                if (eq(str(other, "userId"), str(u, "id"))) {
                    first = false;
                }
            }
            a.addProperty("defaultAddr", first || intParam(r, "defaultAddr", 0) == 1 ? 1 : 0);
            if (num(a, "defaultAddr") == 1) {
                clearDefault(u);
                a.addProperty("defaultAddr", 1);
            }
            addresses.add(a);
            return ok(addressJson(a));
        });
        on("PUT", "user/addr/update", (r, v, u) -> {
            JsonObject a = address(u, r.param("id"));
            if (a == null) {
                return fail(FAILED, "No such address");
            }
            String problem = checkAddress(r);
            if (problem != null) {
                return fail(FAILED, problem);
            }
            fillAddress(a, r);
            if (intParam(r, "defaultAddr", 0) == 1) {
                clearDefault(u);
                a.addProperty("defaultAddr", 1);
            }
            return okStatus();
        });
        on("PUT", "user/addr/default/{addrId}", (r, v, u) -> {
            JsonObject a = address(u, v[0]);
            if (a == null) {
                return fail(FAILED, "No such address");
            }
            clearDefault(u);
            a.addProperty("defaultAddr", 1);
            return okStatus();
        });
        on("DELETE", "user/addr/delete/{addrId}", (r, v, u) -> {
            JsonObject a = address(u, v[0]);
            if (a == null) {
                return fail(FAILED, "No such address");
            }
            addresses.remove(a);
            if (num(a, "defaultAddr") == 1) {
                for (JsonObject other : addresses) {
                    if (eq(str(other, "userId"), str(u, "id"))) {
                        other.addProperty("defaultAddr", 1);
                        break;
                    }
                }
            }
            return okStatus();
        });
    }

    private String checkAddress(Request r) {
        if (isEmpty(r.param("receivedUserName"))) {
            return "Receiver name is required";
        }
        if (!validPhone(r.param("cellPhone"))) {
            return "Invalid phone number";
        }
        if (regionName("areas", "areaName", r.param("addrAreaId")).isEmpty()) {
            return "Choose province, city and area";
        }
        if (isEmpty(r.param("addrDetail"))) {
            return "Street address is required";
        }
        return null;
    }

    private void fillAddress(JsonObject a, Request r) {
        for (String key : new String[]{"receivedUserName", "cellPhone", "addrProvinceId", "addrCityId", "addrAreaId",
                "addrDetail", "idcard", "imgIdcardA", "imgIdcardB"}) {
            if (r.param(key) != null) {
                a.addProperty(key, r.param(key));
            }
        }
        a.addProperty("category", intParam(r, "category", a.has("category") ? (int) num(a, "category") : 1));
    }

    private void clearDefault(JsonObject u) {
        for (JsonObject a : addresses) {
            if (eq(str(a, "userId"), str(u, "id"))) {
                a.addProperty("defaultAddr", 0);
            }
        }
    }

    private JsonObject address(JsonObject u, String id) {
        for (JsonObject a : addresses) {
            if (eq(str(a, "id"), id) && eq(str(a, "userId"), str(u, "id"))) {
                return a;
            }
        }
        return null;
    }

    private JsonObject addressJson(JsonObject a) {
        return o("id", str(a, "id"), "receivedUserName", str(a, "receivedUserName"), "cellPhone", str(a, "cellPhone"),
                "addrProvinceId", str(a, "addrProvinceId"), "addrCityId", str(a, "addrCityId"),
                "addrAreaId", str(a, "addrAreaId"), "addrDetail", str(a, "addrDetail"),
                "provinceName", regionName("provinces", "provinceName", str(a, "addrProvinceId")),
                "cityName", regionName("cities", "cityName", str(a, "addrCityId")),
                "areaName", regionName("areas", "areaName", str(a, "addrAreaId")),
                "defaultAddr", (int) num(a, "defaultAddr"), "category", (int) num(a, "category"),
                "idcard", str(a, "idcard") == null ? "" : str(a, "idcard"), "imgIdcardA", str(a, "imgIdcardA"), "imgIdcardB", str(a, "imgIdcardB"));
    }

    private String regionName(String list, String field, String id) {
        if (id == null) {
            return "";
        }
        for (JsonElement e : seed.getAsJsonArray(list)) {
            if (eq(str(e.getAsJsonObject(), "id"), id)) {
                return str(e.getAsJsonObject(), field);
            }
        }
        return "";
    }

    // ======================= common: home, ads, version, messages, feedback =======================

    private void registerCommon() {
        open("GET", "h5/app/version/system-2", (r, v, u) -> {
            JsonObject version = seed.getAsJsonObject("version");
            return ok(o("id", str(version, "id"), "versionNo", (int) num(version, "versionNo"),
                    "versionName", str(version, "versionName"), "systemType", (int) num(version, "systemType"),
                    "isCoerce", (int) num(version, "isCoerce"), "description", str(version, "description"),
                    "downloadUrl", base + "/download/" + str(version, "apk"),
                    "whiteList", version.has("whiteList") ? version.get("whiteList") : new JsonArray()));
        });
        open("GET", "h5/siteSetting/info", (r, v, u) -> ok(seed.get("siteSetting")));
        open("GET", "h5/advertise/app/list/{type}", (r, v, u) -> {
            for (JsonElement e : seed.getAsJsonArray("ads")) {
                JsonObject ad = e.getAsJsonObject();
                if (eq(str(ad, "type"), v[0])) {
                    JsonObject out = ad.deepCopy();
                    long now = System.currentTimeMillis();
                    out.addProperty("status", 1);
                    out.addProperty("launchTime", now - DAY);
                    out.addProperty("finalDownlineTime", now + 30 * DAY);
                    out.addProperty("clicks", (int) num(ad, "clicks"));
                    return ok(out);
                }
            }
            return fail(FAILED, "No advertisement");
        });
        open("PUT", "h5/advertise/app/set/clicks/{id}", (r, v, u) -> {
            for (JsonElement e : seed.getAsJsonArray("ads")) {
                JsonObject ad = e.getAsJsonObject();
                if (eq(str(ad, "id"), v[0])) {
                    ad.addProperty("clicks", (int) num(ad, "clicks") + 1);
                    return okStatus();
                }
            }
            return fail(FAILED, "No such advertisement");
        });
        open("GET", "app/background/list", (r, v, u) -> {
            int type = intParam(r, "type", 0);
            JsonArray list = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("backgrounds")) {
                if ((int) num(e.getAsJsonObject(), "type") == type) {
                    list.add(e);
                }
            }
            return ok(o("list", list));
        });
        get("appforwork/index", (r, v, u) -> {
            JsonArray floors = new JsonArray();
            long now = System.currentTimeMillis();
            for (JsonElement e : seed.getAsJsonArray("home")) {
                JsonObject floor = e.getAsJsonObject();
                // A floor set up for one province shows only for addresses in it.
                if (floor.has("provinceId") && !eq(str(floor, "provinceId"), r.param("provinceId"))) {
                    continue;
                }
                JsonArray list = new JsonArray();
                for (JsonElement d : floor.getAsJsonArray("list")) {
                    JsonObject item = d.getAsJsonObject().deepCopy();
                    item.addProperty("sysTime", now);
                    item.addProperty("startTime", now - DAY);
                    item.addProperty("endTime", now + 7 * DAY);
                    item.add("articleList", new JsonArray());
                    list.add(item);
                }
                floors.add(o("type", (int) num(floor, "type"), "isClearance", 0, "list", list));
            }
            return ok(o("list", floors));
        });
        get("h5/material-type/home", (r, v, u) -> okFlat(o("data", unreadMaterials(u))));
        get("msg/category", (r, v, u) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("messageCategories")) {
                int id = (int) num(e.getAsJsonObject(), "id");
                int unread = 0;
                int total = 0;
                for (JsonObject m : messagesOf(u)) {
                    if ((int) num(m, "categoryId") == id) {
                        total++;
                        if (num(m, "hasReaded") == 0) {
                            unread++;
                        }
                    }
                }
                list.add(o("id", id, "name", str(e.getAsJsonObject(), "name"), "notReadCount", unread,
                        "quantity", total, "useStatus", 0));
            }
            return ok(o("list", list));
        });
        get("msg", (r, v, u) -> {
            List<JsonObject> found = new ArrayList<>();
            String category = r.param("categoryId");
            for (JsonObject m : messagesOf(u)) {
                if (isEmpty(category) || eq(category, "0") || eq(String.valueOf((int) num(m, "categoryId")), category)) {
                    found.add(m);
                }
            }
            found.sort(Comparator.comparingLong((JsonObject m) -> (long) num(m, "created")).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject m : page(found, r)) {
                list.add(o("id", str(m, "id"), "hasReaded", (int) num(m, "hasReaded"), "content", str(m, "content"),
                        "created", date((long) num(m, "created")), "categoryId", (int) num(m, "categoryId"),
                        "imgUrl", str(m, "imgUrl")));
            }
            return ok(o("list", list, "total", found.size()));
        });
        on("PUT", "msg/read", (r, v, u) -> {
            String id = r.param("msgId");
            int marked = 0;
            for (JsonObject m : messagesOf(u)) {
                if (isEmpty(id) || eq(str(m, "id"), id)) {
                    m.addProperty("hasReaded", 1);
                    marked++;
                }
            }
            return marked == 0 ? fail(FAILED, "No such message") : okStatus();
        });
        on("PUT", "msg/setreaded/{categoryId}", (r, v, u) -> {
            for (JsonObject m : messagesOf(u)) {
                if (eq(v[0], "0") || eq(String.valueOf((int) num(m, "categoryId")), v[0])) {
                    m.addProperty("hasReaded", 1);
                }
            }
            return okStatus();
        });
        get("h5/logisticsSend/list", (r, v, u) -> {
            List<JsonObject> sent = new ArrayList<>();
            for (JsonObject order : ordersOf(u)) {
                for (JsonElement e : order.getAsJsonArray("secondaries")) {
                    JsonObject s = e.getAsJsonObject();
                    if (s.has("shippingTime")) {
                        sent.add(s);
                    }
                }
            }
            sent.sort(Comparator.comparingLong((JsonObject s) -> (long) num(s, "shippingTime")).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject s : page(sent, r)) {
                JsonObject first = s.getAsJsonArray("items").get(0).getAsJsonObject();
                list.add(o("secondaryOrderNo", str(s, "secondaryOrderNo"), "logisticsName", str(s, "logisticsName"),
                        "logisticNo", str(s, "logisticNo"), "created", (long) num(s, "shippingTime"),
                        "itemImg", str(first, "itemImg"), "logisticsRecord", o("list", logisticsTrack(s)).toString(),
                        "receiveUserName", str(s, "receiveUserName")));
            }
            return ok(o("list", list, "total", sent.size()));
        });
        on("POST", "h5/shopusersuggest/add", (r, v, u) -> {
            if (isEmpty(r.param("content"))) {
                return fail(FAILED, "Please write your feedback");
            }
            suggestions.add(o("userId", str(u, "id"), "categoryId", r.param("categoryId"),
                    "content", r.param("content"), "url", r.param("url"), "created", System.currentTimeMillis()));
            return okStatus();
        });
        on("POST", "h5/shopcontrol/join", (r, v, u) -> {
            if (isEmpty(r.param("itemBrandId"))) {
                return fail(FAILED, "No brand");
            }
            for (JsonObject j : joins) {
                if (eq(str(j, "userId"), str(u, "id")) && eq(str(j, "itemBrandId"), r.param("itemBrandId"))) {
                    return fail(FAILED, "You have already applied");
                }
            }
            joins.add(o("userId", str(u, "id"), "itemBrandId", r.param("itemBrandId"), "supplierId", r.param("supplierId")));
            return okStatus();
        });
    }

    private List<JsonObject> messagesOf(JsonObject u) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : messages) {
            if (eq(str(m, "userId"), str(u, "id"))) {
                list.add(m);
            }
        }
        return list;
    }

    private void message(JsonObject u, int category, String content) {
        messages.add(o("id", "MS" + sequence.incrementAndGet(), "userId", str(u, "id"), "categoryId", category,
                "content", content, "imgUrl", "", "hasReaded", 0, "created", System.currentTimeMillis()));
    }

    // ======================= goods =======================

    private void registerGoods() {
        open("GET", "h5/item/category", (r, v, u) -> {
            String parent = isEmpty(r.param("parentId")) ? "0" : r.param("parentId");
            JsonArray list = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("categories")) {
                if (eq(str(e.getAsJsonObject(), "parentId"), parent)) {
                    list.add(category(e.getAsJsonObject()));
                }
            }
            return ok(o("list", list, "original", parent));
        });
        open("GET", "h5/item/hotcategory", (r, v, u) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("categories")) {
                if (e.getAsJsonObject().has("hot")) {
                    list.add(category(e.getAsJsonObject()));
                }
            }
            return ok(o("list", list, "original", "hot"));
        });
        open("GET", "h5/item/brand", (r, v, u) -> {
            String category = r.param("categoryId");
            JsonArray list = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("brands")) {
                JsonObject b = e.getAsJsonObject();
                if (isEmpty(category) || eq(category, "0") || eq(str(b, "firstCategoryId"), category)
                        || eq(str(b, "secondCategoryId"), category)) {
                    list.add(brand(b));
                }
            }
            return ok(o("list", list));
        });
        open("GET", "h5/item/hotbrand", (r, v, u) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("brands")) {
                if (e.getAsJsonObject().has("hot")) {
                    list.add(brand(e.getAsJsonObject()));
                }
            }
            return ok(o("list", list));
        });
        open("GET", "h5/word", (r, v, u) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("keywords")) {
                list.add(o("hotWord", e.getAsString()));
            }
            return ok(o("list", list));
        });
        open("GET", "es/h5/item/queryByTitle", (r, v, u) -> {
            String word = lower(r.param("wd"));
            int size = intParam(r, "size", 10);
            JsonArray list = new JsonArray();
            for (JsonObject g : goods) {
                if (!word.isEmpty() && lower(str(g, "itemName")).contains(word) && list.size() < size) {
                    list.add(o("title", str(g, "itemName")));
                }
            }
            return ok(o("list", list));
        });
        open("GET", "es/h5/item/list", (r, v, u) -> {
            List<JsonObject> found = new ArrayList<>();
            String title = lower(r.param("title"));
            String ids = r.param("itemIds");
            for (JsonObject g : goods) {
                if (!title.isEmpty() && !lower(str(g, "itemName")).contains(title)
                        && !lower(brandName(str(g, "brandId"))).contains(title)) {
                    continue;
                }
                if (!matches(r.param("firstCategoryId"), str(g, "firstCategoryId"))
                        || !matches(r.param("secondCategoryId"), str(g, "categoryId"))
                        || !matches(r.param("brandId"), str(g, "brandId"))
                        || !matches(r.param("sendWay"), str(g, "sendWay"))
                        || !matches(r.param("supplierId"), str(g, "supplierId"))
                        // isOwn: 1 own-run, 0 not own-run (the list's filter), a comma list for both
                        || !isEmpty(r.param("isOwn")) && !("," + r.param("isOwn") + ",").contains("," + (int) num(g, "isOwn") + ",")) {
                    continue;
                }
                if (!isEmpty(ids) && !("," + ids + ",").contains("," + str(g, "itemId") + ",")) {
                    continue;
                }
                found.add(g);
            }
            sortGoods(found, r.param("orderBy"));
            JsonArray list = new JsonArray();
            for (JsonObject g : page(found, r)) {
                list.add(goodsJson(g));
            }
            return ok(o("list", list, "total", found.size()));
        });
        open("GET", "h5/item/{categoryId}/recommend", (r, v, u) -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject g : goods) {
                if (eq(str(g, "categoryId"), v[0]) || eq(str(g, "firstCategoryId"), v[0])
                        || eq(str(g, "itemId"), v[0]) || lower(str(g, "itemName")).contains(lower(v[0]))) {
                    found.add(g);
                }
            }
            if (found.isEmpty()) {
                found.addAll(goods);
            }
            sortGoods(found, "2");
            JsonArray list = new JsonArray();
            for (JsonObject g : page(found, r)) {
                list.add(goodsJson(g));
            }
            return ok(o("list", list, "total", found.size()));
        });
        get("h5/item/alwaysbuy", (r, v, u) -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonObject order : ordersOf(u)) {
                if ((int) num(order, "status") == 0 || (int) num(order, "status") == 4) {
                    continue;
                }
                for (JsonElement e : order.getAsJsonArray("secondaries")) {
                    for (JsonElement i : e.getAsJsonObject().getAsJsonArray("items")) {
                        counts.merge(str(i.getAsJsonObject(), "itemId"), 1, Integer::sum);
                    }
                }
            }
            List<JsonObject> found = new ArrayList<>();
            for (String id : counts.keySet()) {
                if (goodsById(id) != null) {
                    found.add(goodsById(id));
                }
            }
            found.sort(Comparator.comparingInt((JsonObject g) -> -counts.get(str(g, "itemId"))));
            JsonArray list = new JsonArray();
            for (JsonObject g : page(found, r)) {
                list.add(o("id", str(g, "itemId"), "imgMain", str(g, "mainImg"), "title", str(g, "itemName"),
                        "description", brandName(str(g, "brandId")), "popularity", str(g, "popularity"),
                        "price", minPrice(g), "sendWay", str(g, "sendWay")));
            }
            return ok(o("list", list, "total", found.size()));
        });
        open("GET", "h5/item/{itemId}", (r, v, u) -> {
            JsonObject g = goodsById(v[0]);
            return g == null ? fail(FAILED, "This item is off the shelf") : ok(detailJson(g, currentUser(r)));
        });
        open("GET", "h5/material/getMsgByItem", (r, v, u) -> {
            JsonArray list = new JsonArray();
            for (JsonObject m : materials) {
                // typeId here is the goods' category (the goods detail sends its categoryId)
                if (matches(r.param("itemId"), str(m, "itemId")) && matches(r.param("brandId"), str(m, "brandId"))
                        && matches(r.param("typeId"), str(goodsById(str(m, "itemId")), "categoryId"))) {
                    list.add(o("id", str(m, "id"), "type", (int) num(m, "shareType"), "picUrlList", m.get("picUrlList"),
                            "shareTitle", str(m, "shareTitle"), "shareContent", str(m, "shareContent"),
                            "collapsed", true, "shareVideoPicUrl", str(m, "shareVideoPicUrl"),
                            "shareVideoUrl", str(m, "shareVideoUrl")));
                }
            }
            return ok(o("list", list));
        });
        on("POST", "h5/coupon/listbyitem", (r, v, u) -> {
            JsonObject g = goodsById(r.param("itemId"));
            JsonArray list = new JsonArray();
            for (JsonObject c : coupons) {
                if (g == null || couponFits(c, g)) {
                    list.add(couponJson(c, u, null));
                }
            }
            return ok(o("list", list, "total", list.size()));
        });
        open("GET", "reduce/{reduceId}", (r, v, u) -> {
            JsonObject rule = reduction(v[0]);
            if (rule == null) {
                return fail(FAILED, "No such promotion");
            }
            return ok(o("range", rule.getAsJsonArray("itemIds").size() == 0 ? 0 : 1,
                    "itemIds", join(rule.getAsJsonArray("itemIds"))));
        });
        on("POST", "h5/item/gift/list", (r, v, u) -> giftList(r.param("itemId")));
        on("POST", "h5/item/gift/findItemGift", (r, v, u) -> {
            // the order form's gift row sends its goods as giftActivityDTOListJson [{itemId, buyNum, fullMoney}]
            JsonElement items = parse(r.param("giftActivityDTOListJson"));
            String itemId = r.param("itemId");
            if (items != null && items.isJsonArray()) {
                for (JsonElement e : items.getAsJsonArray()) {
                    if (itemId == null && giftRule(str(e.getAsJsonObject(), "itemId")) != null) {
                        itemId = str(e.getAsJsonObject(), "itemId");
                    }
                }
            }
            return giftList(itemId);
        });
        on("POST", "h5/item/gift/check", (r, v, u) -> {
            JsonObject rule = giftRule(r.param("itemId"));
            if (rule == null) {
                return fail(FAILED, "This item has no gifts");
            }
            int allowed = intParam(r, "buyNum", 0) / Math.max(1, Integer.parseInt(str(rule, "fullNum")));
            int chosen = 0;
            JsonElement picked = parse(r.param("itemGifts"));
            if (picked != null && picked.isJsonArray()) {
                for (JsonElement e : picked.getAsJsonArray()) {
                    JsonObject p = e.getAsJsonObject();
                    chosen += (int) num(p, "giftNum");
                }
            }
            return chosen > allowed ? fail(FAILED, "At most " + allowed + " gifts") : okStatus();
        });
        get("h5/item/brandByShopId", (r, v, u) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("authorizedBrands")) {
                JsonObject a = e.getAsJsonObject();
                JsonObject b = brandById(str(a, "brandId"));
                list.add(o("brandId", str(a, "brandId"), "brandName", str(b, "brandName"),
                        "brandImg", str(b, "brandImg"), "areaName", str(a, "areaName")));
            }
            return okFlat(o("data", list));
        });
    }

    private JsonObject category(JsonObject c) {
        return o("id", str(c, "id"), "categoryName", str(c, "categoryName"), "categoryImg", str(c, "categoryImg"),
                "parentId", str(c, "parentId"));
    }

    private JsonObject brand(JsonObject b) {
        return o("id", str(b, "id"), "brandName", str(b, "brandName"), "brandImg", str(b, "brandImg"),
                "firstCategoryId", str(b, "firstCategoryId"), "secondCategoryId", str(b, "secondCategoryId"));
    }

    private void sortGoods(List<JsonObject> found, String orderBy) {
        if ("2".equals(orderBy)) {
            found.sort(Comparator.comparingDouble((JsonObject g) -> -Double.parseDouble(str(g, "popularity"))));
        } else if ("3".equals(orderBy)) {
            found.sort(Comparator.comparingDouble(this::minPrice));
        } else if ("4".equals(orderBy)) {
            found.sort(Comparator.comparingDouble((JsonObject g) -> -minPrice(g)));
        } else {
            found.sort(Comparator.comparing((JsonObject g) -> str(g, "itemId")));
        }
    }

    private JsonObject goodsJson(JsonObject g) {
        JsonObject sku = cheapestSku(g);
        return o("itemId", str(g, "itemId"), "itemImg", str(g, "mainImg"), "sendWay", str(g, "sendWay"),
                "itemName", str(g, "itemName"), "popularity", str(g, "popularity"),
                "supplierName", str(supplier(str(g, "supplierId")), "supplierName"), "isShowPrice", "1",
                "checkStatus", 1, "isOwn", (int) num(g, "isOwn"), "price", num(sku, "price"),
                "oldPrice", num(sku, "oldPrice"), "tags", g.get("tags"));
    }

    private JsonObject detailJson(JsonObject g, JsonObject user) {
        JsonArray skuList = new JsonArray();
        JsonArray values = new JsonArray();
        JsonArray prices = new JsonArray();
        double low = Double.MAX_VALUE;
        double high = 0;
        for (JsonElement e : g.getAsJsonArray("skus")) {
            JsonObject s = e.getAsJsonObject();
            skuList.add(o("skuName", str(s, "specsMsg"), "skuId", str(s, "skuId"), "price", num(s, "price"),
                    "inventory", (int) num(s, "inventory")));
            values.add(o("skuPropertyValueName", str(s, "specsMsg")));
            prices.add(o("itemCount", 0, "inventoryX", (int) num(s, "inventory"), "skuNumber", (int) num(s, "specsNumber"),
                    "totalPrice", num(s, "price"), "skuNameCommon", str(s, "specsMsg"), "supplyMsg", str(s, "specsMsg"),
                    "itemId", str(g, "itemId"), "supplyPropertyItemId", str(s, "skuId"), "supplierIdX", str(g, "supplierId"),
                    "supplierName", str(supplier(str(g, "supplierId")), "supplierName"), "activityId", "",
                    "activityType", 0, "inventoryId", str(s, "skuId")));
            low = Math.min(low, num(s, "price"));
            high = Math.max(high, num(s, "price"));
        }
        JsonArray skuVos = new JsonArray();
        skuVos.add(o("skuNameCommon", "Specification", "itemPriceDetailVOList", prices));
        JsonArray supply = new JsonArray();
        for (JsonElement e : g.getAsJsonArray("properties")) {
            JsonObject p = e.getAsJsonObject();
            supply.add(o("supplyMsg", str(p, "propertyName") + ": " + str(p, "propertyValue"),
                    "propertyName", str(p, "propertyName"), "propertyValue", str(p, "propertyValue")));
        }
        JsonArray promotions = new JsonArray();
        JsonObject sale = seed.getAsJsonObject("flashSale");
        for (JsonElement e : sale.getAsJsonArray("items")) {
            if (eq(str(e.getAsJsonObject(), "itemId"), str(g, "itemId"))) {
                promotions.add(o("activityType", (int) num(sale, "activityType"), "activityId", str(sale, "id"),
                        "provinces", "", "activityName", str(sale, "activityName"),
                        "newPrice", money(num(e.getAsJsonObject(), "newPrice")), "skuNumber", String.valueOf((int) num(skuById(str(e.getAsJsonObject(), "skuId")), "specsNumber"))));
            }
        }
        JsonArray reduces = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("reductions")) {
            JsonObject rule = e.getAsJsonObject();
            if (contains(rule.getAsJsonArray("itemIds"), str(g, "itemId"))) {
                reduces.add(reduceJson(rule));
            }
        }
        JsonArray itemCoupons = new JsonArray();
        for (JsonObject c : coupons) {
            if (couponFits(c, g)) {
                itemCoupons.add(couponJson(c, user, null));
            }
        }
        JsonObject rule = giftRule(str(g, "itemId"));
        JsonObject giftDto = null;
        if (rule != null) {
            JsonArray giftItems = new JsonArray();
            for (JsonElement e : rule.getAsJsonArray("giftItems")) {
                JsonObject gi = e.getAsJsonObject();
                giftItems.add(o("mainImg", str(gi, "mainImg"), "itemName", str(gi, "itemName"),
                        "skuNameCommon", str(gi, "skuNameCommon"), "giftNum", (int) num(gi, "giftNum"),
                        "giftType", str(rule, "giftType"), "fullPrice", "", "fullNum", str(rule, "fullNum")));
            }
            giftDto = o("id", str(rule, "id"), "giftRuleTitle", str(rule, "giftRuleTitle"),
                    "giftRuleName", str(rule, "giftRuleName"), "giftType", str(rule, "giftType"),
                    "fullNum", str(rule, "fullNum"), "itemGiftDTOList", giftItems);
        }
        JsonArray images = new JsonArray();
        for (JsonElement e : g.getAsJsonArray("images")) {
            images.add(o("imgUrl", e.getAsString()));
        }
        return o("id", str(g, "itemId"), "title", str(g, "itemName"), "mainImg", str(g, "mainImg"),
                "imgList", images, "sendWay", str(g, "sendWay"), "brandId", str(g, "brandId"),
                "brandName", brandName(str(g, "brandId")), "categoryId", str(g, "categoryId"),
                "supplierId", str(g, "supplierId"), "supplierName", str(supplier(str(g, "supplierId")), "supplierName"),
                "itemPurchaseType", "1", "bottomPrice", low, "peakPrice", high,
                "bottomPriceOfDaily", low, "peakPriceOfDaily", high, "tags", g.get("tags"),
                "skuList", skuList, "itemSkuPropertyValueVOS", values, "itemSkuVOS", skuVos,
                "itemSupplyPropertyItemVOS", supply, "promotionList", promotions, "prActivityReducMsg", reduces,
                "prCouponByItemMsg", itemCoupons, "itemGiftRuleDTO", giftDto);
    }

    private Object giftList(String itemId) {
        JsonObject rule = giftRule(itemId);
        if (rule == null) {
            return fail(FAILED, "This item has no gifts");
        }
        JsonArray vos = new JsonArray();
        for (JsonElement e : rule.getAsJsonArray("giftItems")) {
            JsonObject gi = e.getAsJsonObject();
            vos.add(o("itemId", str(gi, "itemId"), "itemSkuId", str(gi, "itemSkuId"), "itemName", str(gi, "itemName"),
                    "skuNameCommon", str(gi, "skuNameCommon"), "mainImg", str(gi, "mainImg"),
                    "itemInventory", (int) num(gi, "itemInventory"), "chooseNum", 0, "selected", false,
                    "giftRuleId", str(rule, "id")));
        }
        JsonArray rules = new JsonArray();
        rules.add(o("fullNum", str(rule, "fullNum"), "itemGiftVOBeans", vos));
        return ok(o("id", str(rule, "id"), "giftType", str(rule, "giftType"), "supplierId", str(rule, "supplierId"),
                "fullNum", Integer.parseInt(str(rule, "fullNum")), "itemGiftRuleBeanList", rules));
    }

    private JsonObject giftRule(String itemId) {
        for (JsonElement e : seed.getAsJsonArray("gifts")) {
            if (contains(e.getAsJsonObject().getAsJsonArray("itemIds"), itemId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private boolean isGiftSku(String skuId) {
        for (JsonElement rule : seed.getAsJsonArray("gifts")) {
            for (JsonElement gift : rule.getAsJsonObject().getAsJsonArray("giftItems")) {
                if (skuId.equals(str(gift.getAsJsonObject(), "itemSkuId"))) {
                    return true;
                }
            }
        }
        return false;
    }

    private JsonObject reduceJson(JsonObject rule) {
        return o("id", str(rule, "id"), "idX", str(rule, "id"), "reducId", str(rule, "id"),
                "reducName", str(rule, "reducName"), "reducType", str(rule, "reducType"),
                "fullMoney", num(rule, "fullMoney"), "reduc", str(rule, "reduc"));
    }

    private JsonObject reduction(String id) {
        for (JsonElement e : seed.getAsJsonArray("reductions")) {
            if (eq(str(e.getAsJsonObject(), "id"), id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    JsonObject goodsById(String id) {
        for (JsonObject g : goods) {
            if (eq(str(g, "itemId"), id)) {
                return g;
            }
        }
        return null;
    }

    private JsonObject skuById(String skuId) {
        for (JsonObject g : goods) {
            for (JsonElement e : g.getAsJsonArray("skus")) {
                if (eq(str(e.getAsJsonObject(), "skuId"), skuId)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private JsonObject goodsOfSku(String skuId) {
        for (JsonObject g : goods) {
            for (JsonElement e : g.getAsJsonArray("skus")) {
                if (eq(str(e.getAsJsonObject(), "skuId"), skuId)) {
                    return g;
                }
            }
        }
        return null;
    }

    private JsonObject cheapestSku(JsonObject g) {
        JsonObject best = null;
        for (JsonElement e : g.getAsJsonArray("skus")) {
            if (best == null || num(e.getAsJsonObject(), "price") < num(best, "price")) {
                best = e.getAsJsonObject();
            }
        }
        return best;
    }

    private double minPrice(JsonObject g) {
        return num(cheapestSku(g), "price");
    }

    private JsonObject supplier(String id) {
        for (JsonElement e : seed.getAsJsonArray("suppliers")) {
            if (eq(str(e.getAsJsonObject(), "supplierId"), id)) {
                return e.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    private JsonObject brandById(String id) {
        for (JsonElement e : seed.getAsJsonArray("brands")) {
            if (eq(str(e.getAsJsonObject(), "id"), id)) {
                return e.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    private String brandName(String id) {
        return str(brandById(id), "brandName");
    }

    // ======================= cart =======================

    private void registerCart() {
        get("shoppingCart/count", (r, v, u) -> {
            int number = 0;
            for (JsonObject line : cartOf(u)) {
                number += (int) num(line, "quantity");
            }
            return ok(o("number", number));
        });
        get("shoppingCart/list", (r, v, u) -> ok(cartJson(u, cartOf(u))));
        on("POST", "shoppingCart/itemgiftsort", (r, v, u) -> {
            List<JsonObject> lines = new ArrayList<>();
            JsonElement picked = parse(r.param("itemMsgList"));
            if (picked != null && picked.isJsonArray()) {
                for (JsonElement e : picked.getAsJsonArray()) {
                    JsonObject p = e.getAsJsonObject();
                    JsonObject sku = skuById(str(p, "skuId"));
                    if (sku != null) {
                        lines.add(o("id", "0", "skuId", str(p, "skuId"), "itemId", str(goodsOfSku(str(p, "skuId")), "itemId"),
                                "quantity", Math.max(1, (int) num(p, "quantity"))));
                    }
                }
            }
            return ok(cartJson(u, lines.isEmpty() ? cartOf(u) : lines));
        });
        on("POST", "shoppingCart/add", (r, v, u) -> {
            JsonElement list = parse(r.param("itemList"));
            List<JsonObject> wanted = new ArrayList<>();
            if (list != null && list.isJsonArray() && list.getAsJsonArray().size() > 0) {
                for (JsonElement e : list.getAsJsonArray()) {
                    // a gift line (buy again of an order with a gift) is no goods: its rule offers it again
                    if (!isGiftSku(str(e.getAsJsonObject(), "skuId"))) {
                        wanted.add(e.getAsJsonObject());
                    }
                }
            } else if (!isEmpty(r.param("skuId"))) {
                wanted.add(o("skuId", r.param("skuId"), "quantity", intParam(r, "quantity", 1)));
            }
            if (wanted.isEmpty()) {
                return fail(FAILED, "Choose a specification");
            }
            for (JsonObject w : wanted) {
                JsonObject sku = skuById(str(w, "skuId"));
                int quantity = Math.max(1, (int) num(w, "quantity"));
                if (sku == null) {
                    return fail(FAILED, "This item is off the shelf");
                }
                JsonObject line = cartLine(u, str(w, "skuId"));
                int total = quantity + (line == null ? 0 : (int) num(line, "quantity"));
                if (total > num(sku, "inventory")) {
                    return fail(FAILED, "Only " + (int) num(sku, "inventory") + " left in stock");
                }
            }
            for (JsonObject w : wanted) {
                int quantity = Math.max(1, (int) num(w, "quantity"));
                JsonObject line = cartLine(u, str(w, "skuId"));
                if (line == null) {
                    cart.add(o("id", String.valueOf(sequence.incrementAndGet()), "userId", str(u, "id"),
                            "skuId", str(w, "skuId"), "itemId", str(goodsOfSku(str(w, "skuId")), "itemId"),
                            "quantity", quantity, "selected", true, "added", System.currentTimeMillis()));
                } else {
                    line.addProperty("quantity", (int) num(line, "quantity") + quantity);
                }
            }
            return okStatus();
        });
        on("PUT", "shoppingCart/update", (r, v, u) -> {
            JsonObject line = null;
            for (JsonObject l : cartOf(u)) {
                if (eq(str(l, "id"), r.param("id")) || (isEmpty(r.param("id")) && eq(str(l, "skuId"), r.param("skuId")))) {
                    line = l;
                }
            }
            if (line == null) {
                return fail(FAILED, "Not in the cart");
            }
            int quantity = intParam(r, "quantity", (int) num(line, "quantity"));
            JsonObject sku = skuById(isEmpty(r.param("skuId")) ? str(line, "skuId") : r.param("skuId"));
            if (sku == null) {
                return fail(FAILED, "This item is off the shelf");
            }
            if (quantity < 1) {
                return fail(FAILED, "At least 1");
            }
            if (quantity > num(sku, "inventory")) {
                return fail(FAILED, "Only " + (int) num(sku, "inventory") + " left in stock");
            }
            line.addProperty("skuId", str(sku, "skuId"));
            line.addProperty("quantity", quantity);
            return okStatus();
        });
        on("POST", "shoppingCart/delete", (r, v, u) -> {
            String ids = first(r.param("ids"), r.param("id"), r.param("skuIds"), r.param("skuId"));
            if (isEmpty(ids)) {
                return fail(FAILED, "Choose goods to delete");
            }
            int removed = 0;
            for (String id : ids.split(",")) {
                for (JsonObject line : cartOf(u)) {
                    if (eq(str(line, "id"), id.trim()) || eq(str(line, "skuId"), id.trim())) {
                        cart.remove(line);
                        removed++;
                    }
                }
            }
            return removed == 0 ? fail(FAILED, "Not in the cart") : okStatus();
        });
        on("DELETE", "shoppingCart/lapse", (r, v, u) -> {
            for (JsonObject line : cartOf(u)) {
                JsonObject sku = skuById(str(line, "skuId"));
                if (sku == null || num(sku, "inventory") <= 0) {
                    cart.remove(line);
                }
            }
            return okStatus();
        });
    }

    private List<JsonObject> cartOf(JsonObject u) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject line : cart) {
            if (eq(str(line, "userId"), str(u, "id"))) {
                list.add(line);
            }
        }
        return list;
    }

    private JsonObject cartLine(JsonObject u, String skuId) {
        for (JsonObject line : cartOf(u)) {
            if (eq(str(line, "skuId"), skuId)) {
                return line;
            }
        }
        return null;
    }

    /** CartListBean: suppliers, each with its goods and their SKU lines, reductions, gift rules and freight. */
    private JsonObject cartJson(JsonObject u, List<JsonObject> lines) {
        Map<String, Map<String, JsonArray>> bySupplier = new LinkedHashMap<>();
        Map<String, Double> subtotal = new HashMap<>();
        for (JsonObject line : lines) {
            JsonObject sku = skuById(str(line, "skuId"));
            JsonObject g = goodsOfSku(str(line, "skuId"));
            if (sku == null || g == null) {
                continue;
            }
            int inventory = (int) num(sku, "inventory");
            JsonObject skuJson = o("id", str(line, "id"), "skuId", str(sku, "skuId"), "specsMsg", str(sku, "specsMsg"),
                    "price", num(sku, "price"), "quantity", (int) num(line, "quantity"),
                    "status", inventory > 0 ? 0 : 2, "inventoryNum", inventory, "finalInventory", inventory,
                    "specsNumber", (int) num(sku, "specsNumber"), "selected", true, "freight", 0.0,
                    "theirActivity", 0, "theirActivityId", "", "inventoryId", str(sku, "skuId"));
            bySupplier.computeIfAbsent(str(g, "supplierId"), k -> new LinkedHashMap<>())
                    .computeIfAbsent(str(g, "itemId"), k -> new JsonArray()).add(skuJson);
            subtotal.merge(str(g, "supplierId"), num(sku, "price") * num(line, "quantity"), Double::sum);
        }
        JsonArray suppliers = new JsonArray();
        for (Map.Entry<String, Map<String, JsonArray>> s : bySupplier.entrySet()) {
            JsonObject supplier = supplier(s.getKey());
            JsonArray commodities = new JsonArray();
            JsonArray giftRules = new JsonArray();
            for (Map.Entry<String, JsonArray> item : s.getValue().entrySet()) {
                JsonObject g = goodsById(item.getKey());
                JsonArray reduces = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("reductions")) {
                    if (contains(e.getAsJsonObject().getAsJsonArray("itemIds"), item.getKey())) {
                        reduces.add(reduceJson(e.getAsJsonObject()));
                    }
                }
                JsonObject rule = giftRule(item.getKey());
                JsonObject ruleJson = rule == null ? null : o("id", Integer.parseInt(str(rule, "id").replaceAll("\\D", "")),
                        "itemId", item.getKey(), "itemIdList", rule.get("itemIds"), "giftRuleTitle", str(rule, "giftRuleTitle"),
                        "giftRuleName", str(rule, "giftRuleName"), "complexGiftTitle", str(rule, "giftRuleTitle"));
                if (ruleJson != null) {
                    giftRules.add(ruleJson);
                }
                commodities.add(o("itemId", item.getKey(), "itemName", str(g, "itemName"), "itemImg", str(g, "mainImg"),
                        "skuList", item.getValue(), "reduceList", reduces, "giftRuleBean", ruleJson,
                        "showGift", false, "chooseGift", false, "giftList", new JsonArray()));
            }
            JsonArray supplierReduces = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("reductions")) {
                JsonObject rule = e.getAsJsonObject();
                if (eq(str(rule, "supplierId"), s.getKey())) {
                    JsonArray one = new JsonArray();
                    one.add(reduceJson(rule));
                    supplierReduces.add(o("reduceId", str(rule, "id"), "supplierReduceList", one));
                }
            }
            suppliers.add(o("supplierId", s.getKey(), "supplierName", str(supplier, "supplierName"),
                    "isProprietary", (int) num(supplier, "isProprietary"),
                    "freight", freight(s.getKey(), subtotal.get(s.getKey())),
                    "commodityBeanList", commodities, "giftRuleBeanList", giftRules,
                    "supplierReduceList", supplierReduces));
        }
        return o("list", suppliers);
    }

    private double freight(String supplierId, double subtotal) {
        JsonObject supplier = supplier(supplierId);
        return subtotal >= num(supplier, "freeFreightFrom") ? 0.0 : num(supplier, "freight");
    }

    // ======================= orders =======================

    private void registerOrders() {
        on("POST", "h5/item/sku/price", (r, v, u) -> {
            List<JsonObject> lines = freightLines(r.param("iteminfo"));
            if (lines == null) {
                return fail(FAILED, "No goods");
            }
            Map<String, Double> subtotal = subtotals(lines);
            JsonArray list = new JsonArray();
            java.util.Set<String> charged = new java.util.HashSet<>();
            for (JsonObject line : lines) {
                JsonObject g = goodsOfSku(str(line, "itemSkuId"));
                JsonObject sku = skuById(str(line, "itemSkuId"));
                String supplierId = str(g, "supplierId");
                double f = charged.add(supplierId) ? freight(supplierId, subtotal.get(supplierId)) : 0.0;
                list.add(o("itemId", str(g, "itemId"), "supplyPropertyItemId", str(sku, "skuId"),
                        "inventory", String.valueOf((int) num(sku, "inventory")), "skuNumber", (int) num(sku, "specsNumber"),
                        "freight", f, "itemBrandId", str(g, "brandId"), "itemcategoryId", str(g, "categoryId"),
                        "supplierId", supplierId));
            }
            return ok(o("list", list));
        });
        on("POST", "h5/item/sku/freight", (r, v, u) -> {
            List<JsonObject> lines = freightLines(r.param("iteminfo"));
            if (lines == null) {
                return fail(FAILED, "No goods");
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<String, Double> s : subtotals(lines).entrySet()) {
                list.add(o("supplierId", s.getKey(), "freightPrice", freight(s.getKey(), s.getValue())));
            }
            return ok(o("itemVOS", list));
        });
        on("POST", "reduce/getSupplierReduce", (r, v, u) -> {
            JsonElement items = parse(r.param("json"));
            JsonArray result = new JsonArray();
            if (items != null && items.isJsonArray()) {
                for (JsonObject rr : reduceRules(items.getAsJsonArray())) {
                    result.add(rr);
                }
            }
            return okFlat(o("reduceRuleBeans", result));
        });
        on("POST", "h5/coupon/canUse", (r, v, u) -> {
            JsonElement items = parse(r.param("itemList"));
            if (items == null || !items.isJsonArray()) {
                return usableCouponPage(r, u);
            }
            JsonObject map = new JsonObject();
            for (JsonObject uc : userCouponsOf(u, 1)) {
                JsonObject c = coupon(str(uc, "couponCode"));
                double eligible = 0;
                for (JsonElement e : items.getAsJsonArray()) {
                    JsonObject it = e.getAsJsonObject();
                    JsonObject g = goodsById(str(it, "itemId"));
                    if (g != null && couponFits(c, g)) {
                        eligible += num(it, "totalPrice");
                    }
                }
                if (eligible > 0 && eligible >= num(c, "minOrderMoney")) {
                    String key = isEmpty(str(c, "supplierId")) ? "0" : str(c, "supplierId");
                    if (!map.has(key)) {
                        map.add(key, new JsonArray());
                    }
                    JsonObject json = couponJson(c, u, uc);
                    json.addProperty("afterUseMoney", round(eligible - couponValue(c, eligible)));
                    map.getAsJsonArray(key).add(json);
                }
            }
            return okFlat(o("couponMap", map));
        });
        on("POST", "h5/coupon/itemusecoupon", (r, v, u) -> {
            JsonElement items = parse(r.param("itemList"));
            if (items == null || !items.isJsonArray()) {
                return fail(FAILED, "No goods");
            }
            JsonObject uc = userCoupon(u, r.param("grabCouponCode"));
            JsonObject c = uc == null ? null : coupon(str(uc, "couponCode"));
            double eligible = 0;
            for (JsonElement e : items.getAsJsonArray()) {
                JsonObject it = e.getAsJsonObject();
                JsonObject g = goodsById(str(it, "itemId"));
                if (c != null && g != null && couponFits(c, g)) {
                    eligible += num(it, "price") * num(it, "quantity");
                }
            }
            double off = c == null || eligible < num(c, "minOrderMoney") ? 0 : couponValue(c, eligible);
            JsonArray data = new JsonArray();
            for (JsonElement e : items.getAsJsonArray()) {
                JsonObject it = e.getAsJsonObject();
                JsonObject g = goodsById(str(it, "itemId"));
                double line = num(it, "price") * num(it, "quantity");
                double share = c != null && g != null && couponFits(c, g) && eligible > 0 ? round(off * line / eligible) : 0;
                data.add(o("skuId", str(it, "skuId"), "price", str(it, "price"), "quantity", (int) num(it, "quantity"),
                        // a platform coupon (no supplier) is ptCouponMoney, a supplier's couponMoney
                        "couponMoney", money(c != null && !isEmpty(str(c, "supplierId")) ? share : 0),
                        "ptCouponMoney", money(c != null && isEmpty(str(c, "supplierId")) ? share : 0)));
            }
            return ok(o("data", data));
        });
        on("POST", "shopcard/getUseCard", (r, v, u) -> {
            JsonElement items = parse(r.param("json"));
            JsonArray list = new JsonArray();
            for (JsonObject card : cardsOf(u)) {
                double canUse = 0;
                if (items != null && items.isJsonArray()) {
                    for (JsonElement e : items.getAsJsonArray()) {
                        JsonObject it = e.getAsJsonObject();
                        if (eq(str(it, "brandId"), str(card, "brandsId")) || eq(str(it, "supplierId"), str(card, "supplierId"))) {
                            canUse += parseDouble(str(it, "money"));
                        }
                    }
                }
                canUse = Math.min(canUse, parseDouble(str(card, "cardMoney")));
                if (canUse > 0 && num(card, "isStop") == 0) {
                    list.add(o("id", String.valueOf((int) num(card, "id")), "name", str(card, "name"),
                            "cardMoney", str(card, "cardMoney"), "canUseMoney", money(canUse),
                            "selected", false, "showSelectNone", false, "noSelectContent", ""));
                }
            }
            return ok(o("list", list));
        });
        on("POST", "h5/order/add", (r, v, u) -> submitOrder(r, u));
        get("h5/order/list", (r, v, u) -> {
            String status = r.param("secondaryStatus");
            String keyword = lower(r.param("orderNoOrItemName"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject order : ordersOf(u)) {
                boolean statusOk = isEmpty(status) || status.startsWith("-");
                boolean keywordOk = keyword.isEmpty() || lower(str(order, "orderNo")).contains(keyword);
                for (JsonElement e : order.getAsJsonArray("secondaries")) {
                    JsonObject s = e.getAsJsonObject();
                    statusOk |= eq(String.valueOf((int) num(s, "secondaryStatus")), status);
                    for (JsonElement i : s.getAsJsonArray("items")) {
                        keywordOk |= lower(str(i.getAsJsonObject(), "itemName")).contains(keyword);
                    }
                }
                if (statusOk && keywordOk) {
                    found.add(order);
                }
            }
            found.sort(Comparator.comparingLong((JsonObject o) -> (long) num(o, "created")).reversed());
            JsonArray list = new JsonArray();
            long now = System.currentTimeMillis();
            for (JsonObject order : page(found, r)) {
                JsonArray secondaries = new JsonArray();
                for (JsonElement e : order.getAsJsonArray("secondaries")) {
                    JsonObject s = e.getAsJsonObject();
                    JsonArray items = new JsonArray();
                    for (JsonElement i : s.getAsJsonArray("items")) {
                        JsonObject it = i.getAsJsonObject();
                        items.add(o("itemId", str(it, "itemId"), "itemSkuId", str(it, "itemSkuId"),
                                "itemName", str(it, "itemName"), "itemImg", str(it, "itemImg"),
                                "specsMsg", str(it, "specsMsg"), "price", num(it, "price"),
                                "quantity", (int) num(it, "quantity"), "afterStatus", (int) num(it, "afterStatus"),
                                "isGiving", (int) num(it, "isGiving")));
                    }
                    secondaries.add(o("secondaryOrderNo", str(s, "secondaryOrderNo"), "hasRemind", false,
                            "secondaryStatus", (int) num(s, "secondaryStatus"), "portionSend", 0,
                            "supplierId", str(s, "supplierId"), "supplierName", str(s, "supplierName"),
                            "isProprietary", (int) num(s, "isProprietary"), "qingguanStatus", 0, "item", items));
                }
                list.add(o("orderNo", str(order, "orderNo"), "status", (int) num(order, "status"),
                        "payPrice", num(order, "payPrice"), "logisticsPrice", num(order, "logisticsPrice"),
                        // seconds, as the list's countdown reads them
                        "sysDate", now / 1000, "payEndTime", (long) num(order, "payEndTime") / 1000,
                        "sendWay", (int) num(order, "sendWay"), "orderSecondaryList", secondaries));
            }
            return ok(o("list", list, "total", found.size()));
        });
        get("h5/order/statusNumber", (r, v, u) -> {
            int toPay = 0;
            int sent = 0;
            int toReceive = 0;
            for (JsonObject order : ordersOf(u)) {
                for (JsonElement e : order.getAsJsonArray("secondaries")) {
                    int s = (int) num(e.getAsJsonObject(), "secondaryStatus");
                    toPay += s == 0 ? 1 : 0;
                    sent += s == 1 ? 1 : 0;
                    toReceive += s == 2 ? 1 : 0;
                }
            }
            int refunding = 0;
            for (JsonObject refund : refundsOf(u)) {
                refunding += num(refund, "afterStatus") <= 3 ? 1 : 0;
            }
            return ok(o("ToBePaid", toPay, "Sent", sent, "ToReceive", toReceive, "Refund", refunding));
        });
        get("h5/secondaryOrderNo/{secondaryOrderNo}", (r, v, u) -> {
            JsonObject s = secondary(u, v[0]);
            return s == null ? fail(FAILED, "No such order") : ok(orderDetailJson(orderOf(s), s));
        });
        get("h5/order/queryResidue", (r, v, u) -> {
            JsonObject order = order(u, r.param("orderNo"));
            if (order == null && r.param("secondaryOrderNo") != null) {
                JsonObject s = secondary(u, r.param("secondaryOrderNo"));
                order = s == null ? null : orderOf(s);
            }
            if (order == null) {
                return fail(FAILED, "No such order");
            }
            long left = (int) num(order, "status") == 0
                    ? Math.max(0, (long) num(order, "payEndTime") - System.currentTimeMillis()) : 0;
            return ok(o("residueTime", left / 1000));
        });
        get("h5/secondaryOrderNo/residueReceive/{secondaryOrderNo}", (r, v, u) -> {
            JsonObject s = secondary(u, v[0]);
            if (s == null) {
                return fail(FAILED, "No such order");
            }
            long left = s.has("shippingTime") && (int) num(s, "secondaryStatus") == 2
                    ? Math.max(0, (long) num(s, "shippingTime") + 10 * DAY - System.currentTimeMillis()) : 0;
            return ok(o("residueShoppingTime", (int) (left / 1000)));
        });
        on("PUT", "order/tradeClose/{orderNo}", (r, v, u) -> {
            JsonObject order = order(u, v[0]);
            if (order == null) {
                JsonObject s = secondary(u, v[0]);
                order = s == null ? null : orderOf(s);
            }
            if (order == null) {
                return fail(FAILED, "No such order");
            }
            if ((int) num(order, "status") != 0) {
                return fail(FAILED, "Only unpaid orders can be cancelled");
            }
            closeOrder(order);
            return okStatus();
        });
        on("DELETE", "h5/order/{ordeNo}", (r, v, u) -> {
            JsonObject order = order(u, v[0]);
            if (order == null) {
                JsonObject s = secondary(u, v[0]);
                order = s == null ? null : orderOf(s);
            }
            if (order == null) {
                return fail(FAILED, "No such order");
            }
            for (JsonElement e : order.getAsJsonArray("secondaries")) {
                int s = (int) num(e.getAsJsonObject(), "secondaryStatus");
                if (s != 3 && s != 4) {
                    return fail(FAILED, "Only finished or cancelled orders can be deleted");
                }
            }
            orders.remove(order);
            return okStatus();
        });
        on("PUT", "h5/secondaryOrderNo/confirmOrder/{secondaryOrderNo}", (r, v, u) -> {
            JsonObject s = secondary(u, v[0]);
            if (s == null) {
                return fail(FAILED, "No such order");
            }
            if ((int) num(s, "secondaryStatus") != 2) {
                return fail(FAILED, "The order has not been shipped");
            }
            s.addProperty("secondaryStatus", 3);
            s.addProperty("receptionTime", System.currentTimeMillis());
            return okStatus();
        });
        on("PUT", "h5/secondaryOrderNo/remind/{secondaryOrderNo}", (r, v, u) -> {
            JsonObject s = secondary(u, v[0]);
            if (s == null) {
                return fail(FAILED, "No such order");
            }
            if ((int) num(s, "secondaryStatus") != 1) {
                return fail(FAILED, "Only paid orders waiting for shipment");
            }
            s.addProperty("hasRemind", true);
            return okStatus();
        });
        get("refund/number/{secondaryOrderNo}/{itemSkuId}", (r, v, u) -> {
            JsonObject item = orderItem(u, v[0], v[1]);
            return item == null ? fail(FAILED, "No such goods in the order")
                    : ok(o("maxNumber", (int) num(item, "quantity") - (int) num(item, "refundedQuantity")));
        });
    }

    private List<JsonObject> freightLines(String iteminfo) {
        JsonElement parsed = parse(iteminfo);
        if (parsed == null || !parsed.isJsonArray() || parsed.getAsJsonArray().size() == 0) {
            return null;
        }
        List<JsonObject> lines = new ArrayList<>();
        for (JsonElement e : parsed.getAsJsonArray()) {
            JsonObject line = e.getAsJsonObject();
            if (skuById(str(line, "itemSkuId")) != null) {
                lines.add(line);
            }
        }
        return lines.isEmpty() ? null : lines;
    }

    private Map<String, Double> subtotals(List<JsonObject> lines) {
        Map<String, Double> subtotal = new LinkedHashMap<>();
        for (JsonObject line : lines) {
            JsonObject g = goodsOfSku(str(line, "itemSkuId"));
            subtotal.merge(str(g, "supplierId"), num(skuById(str(line, "itemSkuId")), "price") * num(line, "quantity"),
                    Double::sum);
        }
        return subtotal;
    }

    /** Full-reduction rules reached by the given lines {itemId, skuId, money}; the cut is shared by value. */
    private List<JsonObject> reduceRules(JsonArray items) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("reductions")) {
            JsonObject rule = e.getAsJsonObject();
            List<JsonObject> eligible = new ArrayList<>();
            double sum = 0;
            for (JsonElement i : items) {
                JsonObject it = i.getAsJsonObject();
                if (contains(rule.getAsJsonArray("itemIds"), str(it, "itemId"))) {
                    eligible.add(it);
                    sum += money(it);
                }
            }
            if (eligible.isEmpty() || sum < num(rule, "fullMoney")) {
                continue;
            }
            double cut = Double.parseDouble(str(rule, "reduc")) * Math.floor(sum / num(rule, "fullMoney"));
            double given = 0;
            for (int k = 0; k < eligible.size(); k++) {
                JsonObject it = eligible.get(k);
                double share = k == eligible.size() - 1 ? round(cut - given) : round(cut * money(it) / sum);
                given += share;
                out.add(o("itemId", str(it, "itemId"), "skuId", str(it, "skuId"), "reduceDetailId", str(rule, "id"),
                        "reduceName", str(rule, "reducName"), "reduceMoney", share));
            }
        }
        return out;
    }

    private static double money(JsonObject line) {
        if (line.has("money")) {
            return parseDouble(str(line, "money"));
        }
        return num(line, "price") * Math.max(1, num(line, "quantity"));
    }

    /** AddOrderRequest: itemList [{itemId, itemSkuId, quantity, supplierId, remark, reduceDetailId}], coupon, cards, area. */
    private Object submitOrder(Request r, JsonObject u) {
        JsonElement parsed = parse(r.param("itemList"));
        if (parsed == null || !parsed.isJsonArray() || parsed.getAsJsonArray().size() == 0) {
            return fail(FAILED, "No goods to order");
        }
        JsonObject address = null;
        for (JsonObject a : addresses) {
            if (eq(str(a, "userId"), str(u, "id")) && eq(str(a, "addrAreaId"), r.param("addrAreaId"))
                    && (address == null || num(a, "defaultAddr") == 1)) {
                address = a;
            }
        }
        if (address == null) {
            for (JsonObject a : addresses) {
                if (eq(str(a, "userId"), str(u, "id")) && num(a, "defaultAddr") == 1) {
                    address = a;
                }
            }
        }
        if (address == null) {
            return fail(FAILED, "Please add a receiving address");
        }
        Map<String, List<JsonObject>> bySupplier = new LinkedHashMap<>();
        JsonArray ruleInput = new JsonArray();
        double goodsTotal = 0;
        for (JsonElement e : parsed.getAsJsonArray()) {
            JsonObject line = e.getAsJsonObject();
            String skuId = first(str(line, "itemSkuId"), str(line, "skuId"));
            JsonObject sku = skuById(skuId);
            JsonObject g = goodsOfSku(skuId);
            int quantity = (int) num(line, "quantity");
            if (sku == null) {
                return fail(FAILED, "An item is off the shelf");
            }
            if (quantity < 1 || quantity > num(sku, "inventory")) {
                return fail(FAILED, str(g, "itemName") + ": only " + (int) num(sku, "inventory") + " left in stock");
            }
            double price = num(sku, "price");
            JsonObject item = o("itemId", str(g, "itemId"), "itemSkuId", skuId, "itemName", str(g, "itemName"),
                    "itemImg", str(g, "mainImg"), "specsMsg", str(sku, "specsMsg"), "specsQuantity", (int) num(sku, "specsNumber"),
                    "price", price, "quantity", quantity, "afterStatus", 0, "refundedQuantity", 0, "isGiving", 0,
                    "brandId", str(g, "brandId"), "remark", str(line, "remark"), "reduceMoney", 0.0, "couponMoney", 0.0,
                    "itemPurchaseType", "1", "refundNo", null, "refundType", 0);
            bySupplier.computeIfAbsent(str(g, "supplierId"), k -> new ArrayList<>()).add(item);
            ruleInput.add(o("itemId", str(g, "itemId"), "skuId", skuId, "money", String.valueOf(price * quantity)));
            goodsTotal += price * quantity;
        }
        // the gifts chosen on the order form (giftItemList): free lines of their supplier's order
        JsonElement gifts = parse(r.param("giftItemList"));
        for (JsonElement e : gifts != null && gifts.isJsonArray() ? gifts.getAsJsonArray() : new JsonArray()) {
            JsonObject gift = e.getAsJsonObject();
            bySupplier.computeIfAbsent(str(gift, "supplierId"), k -> new ArrayList<>()).add(o("itemId", str(gift, "itemId"),
                    "itemSkuId", str(gift, "itemSkuId"), "itemName", str(gift, "itemName"), "itemImg", str(gift, "mainImg"),
                    "specsMsg", str(gift, "specsMsg"), "specsQuantity", 1, "price", 0.0, "quantity", (int) num(gift, "quantity"),
                    "afterStatus", 0, "refundedQuantity", 0, "isGiving", 1, "reduceMoney", 0.0, "couponMoney", 0.0,
                    "itemPurchaseType", "1", "refundNo", null, "refundType", 0));
        }
        // full reduction
        double reduceTotal = 0;
        for (JsonObject rr : reduceRules(ruleInput)) {
            for (List<JsonObject> items : bySupplier.values()) {
                for (JsonObject item : items) {
                    if (eq(str(item, "itemSkuId"), str(rr, "skuId"))) {
                        item.addProperty("reduceMoney", num(rr, "reduceMoney"));
                        item.addProperty("reduceDetailId", str(rr, "reduceDetailId"));
                        item.addProperty("reduceName", str(rr, "reduceName"));
                        reduceTotal += num(rr, "reduceMoney");
                    }
                }
            }
        }
        // coupons: the app sends the chosen codes as a comma list ("UC1," or "UC1,UC2,")
        double couponTotal = 0;
        List<JsonObject> usedCoupons = new ArrayList<>();
        for (String code : isEmpty(r.param("grabCouponCode")) ? new String[0] : r.param("grabCouponCode").split(",")) {
            if (code.trim().isEmpty()) {
                continue;
            }
            JsonObject usedCoupon = userCoupon(u, code.trim());
            if (usedCoupon == null || num(usedCoupon, "useStatus") != 1) {
                return fail(FAILED, "This coupon cannot be used");
            }
            JsonObject c = coupon(str(usedCoupon, "couponCode"));
            double eligible = 0;
            for (List<JsonObject> items : bySupplier.values()) {
                for (JsonObject item : items) {
                    if (couponFits(c, goodsById(str(item, "itemId")))) {
                        eligible += num(item, "price") * num(item, "quantity");
                    }
                }
            }
            if (eligible <= 0 || eligible < num(c, "minOrderMoney")) {
                return fail(FAILED, "The order does not reach the coupon's minimum");
            }
            couponTotal += couponValue(c, eligible);
            usedCoupons.add(usedCoupon);
        }
        // authorization cards
        double cardTotal = 0;
        JsonArray usedCards = new JsonArray();
        if (!isEmpty(r.param("useCardIds"))) {
            for (String id : r.param("useCardIds").split(",")) {
                JsonObject card = card(u, id.trim());
                if (card == null || num(card, "isStop") != 0) {
                    return fail(FAILED, "This authorization card cannot be used");
                }
                double eligible = 0;
                for (List<JsonObject> items : bySupplier.values()) {
                    for (JsonObject item : items) {
                        if (eq(str(item, "brandId"), str(card, "brandsId"))) {
                            eligible += num(item, "price") * num(item, "quantity") - num(item, "reduceMoney");
                        }
                    }
                }
                double use = round(Math.min(Math.min(eligible, parseDouble(str(card, "cardMoney"))),
                        goodsTotal - reduceTotal - couponTotal - cardTotal));
                if (use > 0) {
                    cardTotal += use;
                    usedCards.add(o("id", (int) num(card, "id"), "name", str(card, "name"), "useMoney", money(use)));
                }
            }
        }
        // freight, inventory and the order itself
        long now = System.currentTimeMillis();
        String orderNo = "P" + now + sequence.incrementAndGet();
        JsonArray secondaries = new JsonArray();
        double freightTotal = 0;
        int index = 0;
        for (Map.Entry<String, List<JsonObject>> s : bySupplier.entrySet()) {
            double subtotal = 0;
            JsonArray items = new JsonArray();
            for (JsonObject item : s.getValue()) {
                subtotal += num(item, "price") * num(item, "quantity");
                JsonObject sku = skuById(str(item, "itemSkuId"));
                if (sku != null) {
                    sku.addProperty("inventory", (int) num(sku, "inventory") - (int) num(item, "quantity"));
                }
                items.add(item);
            }
            double f = freight(s.getKey(), subtotal);
            freightTotal += f;
            JsonObject supplier = supplier(s.getKey());
            secondaries.add(o("secondaryOrderNo", orderNo + "-" + (++index), "parentOrderNo", orderNo,
                    "supplierId", s.getKey(), "supplierName", str(supplier, "supplierName"),
                    "isProprietary", (int) num(supplier, "isProprietary"), "secondaryStatus", 0,
                    "logisticsPrice", f, "goodsPrice", round(subtotal), "items", items, "created", now,
                    "receiveUserName", str(address, "receivedUserName")));
        }
        double payPrice = round(Math.max(0, goodsTotal - reduceTotal - couponTotal - cardTotal + freightTotal));
        JsonObject order = o("orderNo", orderNo, "userId", str(u, "id"), "status", 0, "created", now,
                "payEndTime", now + 30 * MINUTE, "sendWay", Integer.parseInt(str(goodsById(str(secondaries.get(0)
                        .getAsJsonObject().getAsJsonArray("items").get(0).getAsJsonObject(), "itemId")), "sendWay")),
                "goodsPrice", round(goodsTotal), "reduceMoney", round(reduceTotal), "couponMoney", round(couponTotal),
                "cardMoney", round(cardTotal), "logisticsPrice", round(freightTotal), "payPrice", payPrice,
                "useMoney", 0.0, "grabCouponCode", usedCoupons.isEmpty() ? null : usedCoupons.stream()
                        .map(c -> str(c, "grabCouponCode")).collect(java.util.stream.Collectors.joining(",")),
                "cards", usedCards, "address", addressJson(address), "secondaries", secondaries,
                "orderSource", r.param("orderSource"));
        for (JsonObject usedCoupon : usedCoupons) {
            usedCoupon.addProperty("useStatus", 2);
        }
        for (JsonElement e : usedCards) {
            JsonObject card = card(u, String.valueOf((int) num(e.getAsJsonObject(), "id")));
            double use = parseDouble(str(e.getAsJsonObject(), "useMoney"));
            card.addProperty("cardMoney", money(parseDouble(str(card, "cardMoney")) - use));
            ledgerEntry(u, "card:" + (int) num(card, "id"), "Order " + orderNo, -use, 1, now);
        }
        // ordered goods leave the cart
        for (List<JsonObject> items : bySupplier.values()) {
            for (JsonObject item : items) {
                JsonObject line = cartLine(u, str(item, "itemSkuId"));
                if (line != null) {
                    cart.remove(line);
                }
            }
        }
        orders.add(order);
        if (payPrice == 0) {
            markPaid(order, "balance");
        }
        return ok(o("orderNo", orderNo, "payPrice", payPrice));
    }

    private void closeOrder(JsonObject order) {
        order.addProperty("status", 4);
        JsonObject u = userById(str(order, "userId"));
        for (JsonElement e : order.getAsJsonArray("secondaries")) {
            JsonObject s = e.getAsJsonObject();
            s.addProperty("secondaryStatus", 4);
            for (JsonElement i : s.getAsJsonArray("items")) {
                JsonObject item = i.getAsJsonObject();
                JsonObject sku = skuById(str(item, "itemSkuId"));
                if (sku != null) {
                    sku.addProperty("inventory", (int) num(sku, "inventory") + (int) num(item, "quantity"));
                }
            }
        }
        for (String code : str(order, "grabCouponCode") == null ? new String[0] : str(order, "grabCouponCode").split(",")) {
            userCoupon(u, code).addProperty("useStatus", 1);
        }
        for (JsonElement e : order.getAsJsonArray("cards")) {
            JsonObject card = card(u, String.valueOf((int) num(e.getAsJsonObject(), "id")));
            double use = parseDouble(str(e.getAsJsonObject(), "useMoney"));
            card.addProperty("cardMoney", money(parseDouble(str(card, "cardMoney")) + use));
            ledgerEntry(u, "card:" + (int) num(card, "id"), "Order " + str(order, "orderNo") + " cancelled", use, 0,
                    System.currentTimeMillis());
        }
        for (JsonObject p : payments) {
            if (eq(str(p, "orderNo"), str(order, "orderNo")) && "pending".equals(str(p, "state"))) {
                p.addProperty("state", "closed");
            }
        }
    }

    private JsonObject orderDetailJson(JsonObject order, JsonObject s) {
        JsonArray items = new JsonArray();
        JsonArray packageItems = new JsonArray();
        double goodsPrice = 0;
        for (JsonElement i : s.getAsJsonArray("items")) {
            JsonObject it = i.getAsJsonObject();
            goodsPrice += num(it, "price") * num(it, "quantity");
            items.add(o("itemId", str(it, "itemId"), "itemSkuId", str(it, "itemSkuId"), "itemName", str(it, "itemName"),
                    "itemImg", str(it, "itemImg"), "specsMsg", str(it, "specsMsg"), "specsQuantity", (int) num(it, "specsQuantity"),
                    "price", num(it, "price"), "quantity", (int) num(it, "quantity"), "freight", 0.0,
                    "receivablePrice", round(num(it, "price") * num(it, "quantity")),
                    "receivedPrice", round(num(it, "price") * num(it, "quantity") - num(it, "reduceMoney")),
                    "secondaryOrderNo", str(s, "secondaryOrderNo"), "itemPurchaseType", "1",
                    "producedDate", (long) num(s, "created"), "afterStatus", (int) num(it, "afterStatus"),
                    "refundNo", str(it, "refundNo"), "refundType", (int) num(it, "refundType"), "isGiving", (int) num(it, "isGiving")));
            packageItems.add(o("itemId", str(it, "itemId"), "itemSkuId", str(it, "itemSkuId"), "itemName", str(it, "itemName"),
                    "itemImg", str(it, "itemImg"), "specsMsg", str(it, "specsMsg"), "price", money(num(it, "price")),
                    "quantity", String.valueOf((int) num(it, "quantity")), "afterStatus", (int) num(it, "afterStatus"),
                    "refundNo", str(it, "refundNo"), "refundType", (int) num(it, "refundType"), "isGiving", (int) num(it, "isGiving"),
                    "reduceDetailId", str(it, "reduceDetailId"), "reduceName", str(it, "reduceName")));
        }
        JsonArray logistics = new JsonArray();
        if (s.has("logisticNo")) {
            logistics.add(o("logisticNo", str(s, "logisticNo"), "logisticsCode", str(s, "logisticsCode"),
                    "logisticsName", str(s, "logisticsName"), "logisticsPhone", "95000",
                    "list", o("list", logisticsTrack(s)).toString()));
        }
        if (s.has("parcels")) {
            for (JsonElement e : s.getAsJsonArray("parcels")) {
                JsonObject p = e.getAsJsonObject();
                logistics.add(o("logisticNo", str(p, "logisticNo"), "logisticsCode", str(p, "logisticsCode"),
                        "logisticsName", str(p, "logisticsName"), "logisticsPhone", "95000",
                        "list", o("list", logisticsTrack(p)).toString()));
            }
        }
        JsonArray packages = new JsonArray();
        packages.add(o("secondaryStatus", (int) num(s, "secondaryStatus"), "item", packageItems,
                "logisticsMsgEntities", logistics));
        JsonObject address = order.getAsJsonObject("address");
        // as the order detail reads it: province,city,area,street,name,phone
        String receiveAddress = String.join(",", str(address, "provinceName"), str(address, "cityName"),
                str(address, "areaName"), str(address, "addrDetail"), str(address, "receivedUserName"), str(address, "cellPhone"));
        double share = num(order, "goodsPrice") == 0 ? 0 : goodsPrice / num(order, "goodsPrice");
        return o("id", str(s, "secondaryOrderNo"), "secondaryOrderNo", str(s, "secondaryOrderNo"),
                "parentOrderNo", str(order, "orderNo"), "supplierId", str(s, "supplierId"),
                "supplierName", str(s, "supplierName"), "isProprietary", (int) num(s, "isProprietary"),
                "secondaryStatus", (int) num(s, "secondaryStatus"), "supStatus", (int) num(s, "secondaryStatus"),
                "receiveAddress", receiveAddress, "sendAddress", str(supplier(str(s, "supplierId")), "supplierName"),
                "receivablePrice", round(goodsPrice + num(s, "logisticsPrice")),
                "receivedPrice", round(num(order, "payPrice") * share),
                "couponMoney", round(num(order, "couponMoney") * share), "ptCouponMoney", 0.0,
                "reduceMoney", round(num(order, "reduceMoney") * share), "logisticsPrice", num(s, "logisticsPrice"),
                "created", (long) num(s, "created"), "updated", System.currentTimeMillis(),
                "payTime", (long) num(s, "payTime"), "shippingTime", (long) num(s, "shippingTime"),
                "receptionTime", (long) num(s, "receptionTime"), "acceptOrderTime", (long) num(s, "payTime"),
                "orderSucRefundTo", num(s, "receptionTime") > 0 ? (long) num(s, "receptionTime") + 7 * DAY : 0L, "sysDate", System.currentTimeMillis(),
                "logisticNo", str(s, "logisticNo"), "logisticsCode", str(s, "logisticsCode"),
                "hasRemind", s.has("hasRemind") && s.get("hasRemind").getAsBoolean(),
                "sendWay", (int) num(order, "sendWay"), "isReplaceOrder", 0, "portionSend", 0,
                "qingguanStatus", 0, "qingguanMsg", "", "baoguanMsg", "", "remark", str(order, "remark"),
                "item", items, "logisticMsg", logistics, "list", packages, "useCardList", order.get("cards"));
    }

    private JsonArray logisticsTrack(JsonObject s) {
        JsonArray list = new JsonArray();
        list.add(o("datetime", date((long) num(s, "shippingTime")), "remark", "Picked up by " + str(s, "logisticsName")));
        if (num(s, "receptionTime") > 0) {
            list.add(o("datetime", date((long) num(s, "receptionTime")), "remark", "Delivered and signed for"));
        }
        return list;
    }

    private List<JsonObject> ordersOf(JsonObject u) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject order : orders) {
            if (eq(str(order, "userId"), str(u, "id"))) {
                list.add(order);
            }
        }
        return list;
    }

    private JsonObject order(JsonObject u, String orderNo) {
        for (JsonObject order : ordersOf(u)) {
            if (eq(str(order, "orderNo"), orderNo)) {
                return order;
            }
        }
        return null;
    }

    private JsonObject secondary(JsonObject u, String secondaryOrderNo) {
        for (JsonObject order : u == null ? orders : ordersOf(u)) {
            for (JsonElement e : order.getAsJsonArray("secondaries")) {
                if (eq(str(e.getAsJsonObject(), "secondaryOrderNo"), secondaryOrderNo)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private JsonObject orderOf(JsonObject secondary) {
        for (JsonObject order : orders) {
            if (order.getAsJsonArray("secondaries").contains(secondary)) {
                return order;
            }
        }
        return null;
    }

    private JsonObject orderItem(JsonObject u, String secondaryOrderNo, String skuId) {
        JsonObject s = secondary(u, secondaryOrderNo);
        if (s == null) {
            return null;
        }
        for (JsonElement e : s.getAsJsonArray("items")) {
            if (eq(str(e.getAsJsonObject(), "itemSkuId"), skuId) || eq(str(e.getAsJsonObject(), "itemId"), skuId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    synchronized boolean ship(String secondaryOrderNo) {
        JsonObject s = secondary(null, secondaryOrderNo);
        if (s == null || (int) num(s, "secondaryStatus") != 1) {
            return false;
        }
        s.addProperty("secondaryStatus", 2);
        s.addProperty("shippingTime", System.currentTimeMillis());
        s.addProperty("logisticNo", "SF" + sequence.incrementAndGet());
        s.addProperty("logisticsCode", "SF");
        s.addProperty("logisticsName", "SF Express");
        message(userById(str(orderOf(s), "userId")), 1, "Order " + secondaryOrderNo + " has been shipped.");
        return true;
    }

    /** Sends one more parcel of a shipped sub-order, as a supplier splitting a delivery would. */
    synchronized boolean shipParcel(String secondaryOrderNo) {
        JsonObject s = secondary(null, secondaryOrderNo);
        if (s == null || (int) num(s, "secondaryStatus") != 2) {
            return false;
        }
        if (!s.has("parcels")) {
            s.add("parcels", new JsonArray());
        }
        s.getAsJsonArray("parcels").add(o("logisticNo", "YT" + sequence.incrementAndGet(), "logisticsCode", "YTO",
                "logisticsName", "YTO Express", "shippingTime", System.currentTimeMillis()));
        return true;
    }

    // ======================= payment =======================

    private void registerPay() {
        get("shopMoney/getIsExistPsd", (r, v, u) -> ok(o("isExistPsd", isEmpty(str(u, "payPassword")) ? 0 : 1)));
        get("shopMoney/check/{password}", (r, v, u) -> {
            if (isEmpty(str(u, "payPassword"))) {
                return ok(o("status", 2, "errorNo", 0, "payMsg", ""));
            }
            int wrong = (int) num(u, "payPasswordErrors");
            if (wrong >= 5) {
                return ok(o("status", 3, "errorNo", wrong, "payMsg", ""));
            }
            if (!eq(str(u, "payPassword"), v[0])) {
                u.addProperty("payPasswordErrors", wrong + 1);
                return ok(o("status", wrong + 1 >= 5 ? 3 : 1, "errorNo", 5 - (wrong + 1), "payMsg", ""));
            }
            u.addProperty("payPasswordErrors", 0);
            return ok(o("status", 0, "errorNo", 0, "payMsg", ""));
        });
        get("shopMoney/sendCode", (r, v, u) -> {
            if (isEmpty(str(u, "cellPhone"))) {
                return fail(NO_PHONE, "Please bind a phone number");
            }
            sendSms(str(u, "cellPhone"));
            return okStatus();
        });
        get("shopMoney/checkCode/{vCode}", (r, v, u) -> {
            if (!smsOk(str(u, "cellPhone"), v[0])) {
                return fail(FAILED, "Wrong SMS code");
            }
            u.addProperty("payCodeCheckedUntil", System.currentTimeMillis() + 10 * MINUTE);
            return okStatus();
        });
        get("shopMoney/setPayPassword/{password}/{vCode}", (r, v, u) -> {
            boolean checked = num(u, "payCodeCheckedUntil") > System.currentTimeMillis();
            boolean byCode = smsOk(str(u, "cellPhone"), v[1]);
            if (!byCode && !(checked && eq(v[0], v[1]))) {
                return fail(FAILED, checked ? "The passwords differ" : "Verify your phone first");
            }
            if (!v[0].matches("\\d{6}")) {
                return fail(FAILED, "The pay password is 6 digits");
            }
            u.addProperty("payPassword", v[0]);
            u.addProperty("payPasswordErrors", 0);
            u.remove("payCodeCheckedUntil");
            return okStatus();
        });
        get("h5/order/getcardmsg/{orderNo}", (r, v, u) -> {
            JsonObject order = order(u, v[0]);
            if (order == null) {
                return fail(FAILED, "No such order");
            }
            JsonArray data = new JsonArray();
            for (JsonElement e : order.getAsJsonArray("cards")) {
                data.add(o("name", str(e.getAsJsonObject(), "name"), "useMoney", str(e.getAsJsonObject(), "useMoney")));
            }
            return okFlat(o("data", data));
        });
        get("order/useMoney/{orderNo}", (r, v, u) -> {
            JsonObject order = order(u, v[0]);
            return order == null ? fail(FAILED, "No such order") : ok(o("useMoney", money(num(order, "useMoney"))));
        });
        get("pay/h5/getPayOrder/{type}/{orderNo}", (r, v, u) -> payOrder(r, v[0], v[1], u));
        get("pay/syn/{payType}/{type}/{orderNo}", (r, v, u) -> {
            JsonObject order = order(u, v[2]);
            JsonObject payment = payment(v[2]);
            boolean paid = order != null ? (int) num(order, "status") == 1 : payment != null && "paid".equals(str(payment, "state"));
            return paid ? okStatus() : fail(FAILED, "Not paid yet");
        });
        get("pay/h5/getPayShopMoney/{type}/{money}", (r, v, u) -> {
            double amount = parseDouble(v[1]);
            if (amount <= 0) {
                return fail(FAILED, "Enter an amount");
            }
            JsonObject payment = newPayment(u, v[0], amount, "recharge", null);
            return ok(o("payMsg", payMsg(payment)));
        });
        get("pay/h5/getPayShopCard/{id}/{type}/{money}", (r, v, u) -> {
            double amount = parseDouble(v[2]);
            if (card(u, v[0]) == null) {
                return fail(FAILED, "No such authorization card");
            }
            if (amount <= 0) {
                return fail(FAILED, "Enter an amount");
            }
            JsonObject payment = newPayment(u, v[1], amount, "card:" + v[0], null);
            return ok(o("payMsg", payMsg(payment)));
        });
    }

    /**
     * Balance first (shopMoney, with the pay password), the rest by Alipay ("ali") or WeChat
     * ("wx"). Paid in full by balance: payMsg is empty, which the cashier takes as paid.
     */
    private Object payOrder(Request r, String type, String orderNo, JsonObject u) {
        JsonObject order = order(u, orderNo);
        if (order == null) {
            return fail(FAILED, "No such order");
        }
        if ((int) num(order, "status") != 0) {
            return fail(FAILED, "The order is not waiting for payment");
        }
        if (System.currentTimeMillis() > (long) num(order, "payEndTime")) {
            closeOrder(order);
            return fail(FAILED, "The order timed out and was closed");
        }
        double price = num(order, "payPrice");
        double balanceUse = r.param("shopMoney") == null ? 0 : round(Math.min(parseDouble(r.param("shopMoney")), price));
        if (balanceUse > 0 || "balance".equals(type)) {
            if (isEmpty(str(u, "payPassword"))) {
                return fail(FAILED, "Set a pay password first");
            }
            if (!eq(str(u, "payPassword"), r.param("payPassword"))) {
                return fail(FAILED, "Wrong pay password");
            }
            if ("balance".equals(type)) {
                balanceUse = price;
            }
            if (balanceUse > num(u, "balance") + 1e-9) {
                return fail(FAILED, "Not enough balance");
            }
        }
        if (balanceUse >= price - 1e-9) {
            u.addProperty("balance", round(num(u, "balance") - price));
            order.addProperty("useMoney", price);
            ledgerEntry(u, "balance", "Order " + orderNo, -price, 1, System.currentTimeMillis());
            markPaid(order, "balance");
            return ok(o("status", 0, "errorNo", 0, "payMsg", ""));
        }
        for (JsonObject p : payments) {
            if (eq(str(p, "orderNo"), orderNo) && "pending".equals(str(p, "state"))) {
                p.addProperty("state", "replaced");
            }
        }
        JsonObject payment = newPayment(u, type, round(price - balanceUse), "order", orderNo);
        payment.addProperty("balanceUse", balanceUse);
        return ok(o("status", 0, "errorNo", 0, "payMsg", payMsg(payment)));
    }

    private JsonObject newPayment(JsonObject u, String type, double amount, String purpose, String orderNo) {
        JsonObject payment = o("tradeNo", "T" + System.currentTimeMillis() + sequence.incrementAndGet(),
                "userId", str(u, "id"), "type", type, "amount", amount, "purpose", purpose, "orderNo", orderNo,
                "state", "pending", "created", System.currentTimeMillis());
        payments.add(payment);
        return payment;
    }

    /** What the app hands to the SDKs: an Alipay order string, or the WeChat PayReq fields as JSON. */
    private String payMsg(JsonObject payment) {
        String nonce = Long.toHexString(random.nextLong());
        if ("wx".equals(str(payment, "type"))) {
            // WeChat's PayReq sign is a hash over the other fields, made with the merchant key.
            // Here it is random hex and signs nothing.
            return gson.toJson(o("appid", "YOUR_WECHAT_APP_ID", "mchId", "1900000109",
                    "prepayId", "wx" + str(payment, "tradeNo"), "packageValue", "Sign=WXPay", "nonceStr", nonce,
                    "timeStamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "sign", Long.toHexString(random.nextLong()).toUpperCase(Locale.ROOT)));
        }
        String biz = gson.toJson(o("out_trade_no", str(payment, "tradeNo"), "total_amount", money(num(payment, "amount")),
                "subject", str(payment, "purpose"), "product_code", "QUICK_MSECURITY_PAY"));
        try {
            // Alipay app-pay order strings carry an RSA2 signature over their other parameters,
            // made with the merchant's key. Here sign is only the random nonce, and the PayTask
            // stub in this program never reads it.
            return "app_id=2021000000000000&biz_content=" + java.net.URLEncoder.encode(biz, "UTF-8")
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                    + java.net.URLEncoder.encode(date(System.currentTimeMillis()), "UTF-8")
                    + "&version=1.0&out_trade_no=" + str(payment, "tradeNo") + "&sign=" + nonce;
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject payment(String tradeOrOrderNo) {
        JsonObject found = null;
        for (JsonObject p : payments) {
            if (eq(str(p, "tradeNo"), tradeOrOrderNo) || eq(str(p, "orderNo"), tradeOrOrderNo)) {
                found = p;
            }
        }
        return found;
    }

    synchronized boolean completePayment(String tradeOrOrderNo) {
        JsonObject p = null;
        for (JsonObject candidate : payments) {
            if ((eq(str(candidate, "tradeNo"), tradeOrOrderNo) || eq(str(candidate, "orderNo"), tradeOrOrderNo))
                    && "pending".equals(str(candidate, "state"))) {
                p = candidate;
            }
        }
        if (p == null) {
            return false;
        }
        JsonObject u = userById(str(p, "userId"));
        double amount = num(p, "amount");
        long now = System.currentTimeMillis();
        String purpose = str(p, "purpose");
        if ("order".equals(purpose)) {
            JsonObject order = order(u, str(p, "orderNo"));
            if (order == null || (int) num(order, "status") != 0) {
                p.addProperty("state", "closed");
                return false;
            }
            double balanceUse = num(p, "balanceUse");
            if (balanceUse > num(u, "balance") + 1e-9) {
                return false;
            }
            if (balanceUse > 0) {
                u.addProperty("balance", round(num(u, "balance") - balanceUse));
                order.addProperty("useMoney", balanceUse);
                ledgerEntry(u, "balance", "Order " + str(order, "orderNo"), -balanceUse, 1, now);
            }
            markPaid(order, str(p, "type"));
        } else if ("recharge".equals(purpose)) {
            u.addProperty("balance", round(num(u, "balance") + amount));
            ledgerEntry(u, "balance", "Recharge", amount, 0, now);
        } else if (purpose.startsWith("card:")) {
            JsonObject card = card(u, purpose.substring(5));
            card.addProperty("cardMoney", money(parseDouble(str(card, "cardMoney")) + amount));
            ledgerEntry(u, purpose, "Recharge", amount, 0, now);
        }
        p.addProperty("state", "paid");
        return true;
    }

    private void markPaid(JsonObject order, String payType) {
        long now = System.currentTimeMillis();
        order.addProperty("status", 1);
        order.addProperty("payType", payType);
        for (JsonElement e : order.getAsJsonArray("secondaries")) {
            e.getAsJsonObject().addProperty("secondaryStatus", 1);
            e.getAsJsonObject().addProperty("payTime", now);
        }
        message(userById(str(order, "userId")), 1, "Order " + str(order, "orderNo") + " is paid.");
    }

    // ======================= after-sale =======================

    private void registerRefunds() {
        get("h5/refund/computations", (r, v, u) -> refundPrice(r, u));
        get("refund/only", (r, v, u) -> refundPrice(r, u));
        get("refund/items", (r, v, u) -> refundPrice(r, u));
        get("h5/refund/restitution", (r, v, u) -> ok(damagePrices(1)));
        get("h5/refund/restitution/foreign", (r, v, u) -> ok(damagePrices(2)));
        on("POST", "h5/refund/add", (r, v, u) -> submitRefund(r, u, null));
        on("PUT", "h5/refund/update", (r, v, u) -> {
            JsonObject refund = refund(u, r.param("refundNo"));
            if (refund == null) {
                return fail(FAILED, "No such after-sale request");
            }
            int status = (int) num(refund, "afterStatus");
            if (status != 5 && status != 6 && status != 1) {
                return fail(FAILED, "This request cannot be changed now");
            }
            return submitRefund(r, u, refund);
        });
        get("h5/refund/list", (r, v, u) -> {
            // the app asks for a list of statuses, e.g. "1,2,3,5" (refunding) or "4" (finished)
            String statuses = r.param("afterStatus");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject refund : refundsOf(u)) {
                int s = (int) num(refund, "afterStatus");
                if (isEmpty(statuses) || ("," + statuses.replace(" ", "") + ",").contains("," + s + ",")) {
                    found.add(refund);
                }
            }
            found.sort(Comparator.comparingLong((JsonObject f) -> (long) num(f, "created")).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject refund : page(found, r)) {
                list.add(o("refundNo", str(refund, "refundNo"), "afterStatus", (int) num(refund, "afterStatus"),
                        "refundType", (int) num(refund, "refundType"), "receivedPrice", num(refund, "refundPrice"),
                        "freight", 0.0, "producedDate", (long) num(refund, "created"), "created", (long) num(refund, "created"),
                        "sendAddress", str(refund, "sendAddress"), "itemId", str(refund, "itemId"),
                        "specsMsg", str(refund, "specsMsg"), "price", num(refund, "price"),
                        "quantity", (int) num(refund, "refundQuantity"), "itemImg", str(refund, "itemImg"),
                        "itemName", str(refund, "itemName")));
            }
            return ok(o("list", list, "total", found.size()));
        });
        get("h5/refund/refundMsg/{refundNo}", (r, v, u) -> {
            JsonObject refund = refund(u, v[0]);
            if (refund == null) {
                return fail(FAILED, "No such after-sale request");
            }
            JsonObject out = refund.deepCopy();
            out.remove("userId");
            out.addProperty("quantity", (int) num(refund, "refundQuantity"));
            out.addProperty("price", money(num(refund, "price")));
            return ok(out);
        });
        on("PUT", "h5/refund/refundCancel/{refundNo}", (r, v, u) -> {
            JsonObject refund = refund(u, v[0]);
            if (refund == null) {
                return fail(FAILED, "No such after-sale request");
            }
            int status = (int) num(refund, "afterStatus");
            if (status != 1 && status != 2) {
                return fail(FAILED, "This request cannot be revoked now");
            }
            setRefundState(refund, 6, 1, "Revoked by the buyer");
            return okStatus();
        });
        get("h5/refund/residueSend/{refundNo}", (r, v, u) -> {
            JsonObject refund = refund(u, v[0]);
            if (refund == null) {
                return fail(FAILED, "No such after-sale request");
            }
            long left = (int) num(refund, "afterStatus") == 2
                    ? Math.max(0, (long) num(refund, "approvedTime") + 7 * DAY - System.currentTimeMillis()) : 0;
            return ok(o("residueTime", (int) (left / 1000)));
        });
        on("PUT", "h5/refund/userShipping", (r, v, u) -> {
            JsonObject refund = refund(u, r.param("refundNo"));
            if (refund == null) {
                return fail(FAILED, "No such after-sale request");
            }
            if ((int) num(refund, "afterStatus") != 2) {
                return fail(FAILED, "The supplier has not agreed to a return");
            }
            if (isEmpty(r.param("logisticNo")) || isEmpty(r.param("logisticsCode"))) {
                return fail(FAILED, "Choose a carrier and enter the tracking number");
            }
            refund.addProperty("logisticNo", r.param("logisticNo"));
            refund.addProperty("logisticsCode", r.param("logisticsCode"));
            setRefundState(refund, 3, 1, "Goods sent back: " + r.param("logisticsCode") + " " + r.param("logisticNo"));
            return okStatus();
        });
    }

    /** The damage compensation per piece: domestic goods (sendWay 1) or cross-border ones, as the app asks by sendWay. */
    private JsonObject damagePrices(int sendWay) {
        return sendWay == 1
                ? o("mildDamagePrice", 5.0, "middleDamagePrice", 15.0, "seriousDamagePrice", 30.0,
                        "mildDamagePackPrice", 2.0, "middleDamagePackPrice", 5.0, "seriousDamagePackPrice", 10.0)
                : o("mildDamagePrice", 8.0, "middleDamagePrice", 20.0, "seriousDamagePrice", 40.0,
                        "mildDamagePackPrice", 3.0, "middleDamagePackPrice", 6.0, "seriousDamagePackPrice", 12.0);
    }

    /** Refund amount for secondaryOrderNo + itemSkuId (+ quantity): the paid share of that line. */
    private Object refundPrice(Request r, JsonObject u) {
        JsonObject item = orderItem(u, r.param("secondaryOrderNo"), first(r.param("itemSkuId"), r.param("itemId")));
        if (item == null) {
            return fail(FAILED, "No such goods in the order");
        }
        JsonObject s = secondary(u, r.param("secondaryOrderNo"));
        boolean withFreight = (int) num(s, "secondaryStatus") == 1;
        double freight = withFreight ? num(s, "logisticsPrice") : 0;
        // the app multiplies the paid price of one piece by the quantity and adds the freight itself
        return ok(o("refundPrice", lineRefund(u, s, item, 1), "freight", (int) Math.round(freight)));
    }

    private double lineRefund(JsonObject u, JsonObject s, JsonObject item, int quantity) {
        JsonObject order = orderOf(s);
        double line = num(item, "price") * num(item, "quantity");
        double paidGoods = num(order, "payPrice") - num(order, "logisticsPrice");
        double share = num(order, "goodsPrice") == 0 ? 0 : paidGoods * line / num(order, "goodsPrice");
        return round(share * quantity / Math.max(1, num(item, "quantity")));
    }

    private Object submitRefund(Request r, JsonObject u, JsonObject existing) {
        String secondaryNo = existing == null ? r.param("secondaryOrderNo") : str(existing, "secondaryOrderNo");
        String skuId = existing == null ? first(r.param("orderSecSkuId"), r.param("orderSecItemId")) : str(existing, "itemSkuId");
        JsonObject s = secondary(u, secondaryNo);
        JsonObject item = orderItem(u, secondaryNo, skuId);
        if (s == null || item == null) {
            return fail(FAILED, "No such goods in the order");
        }
        int status = (int) num(s, "secondaryStatus");
        if (status == 0 || status == 4) {
            return fail(FAILED, "This order cannot have an after-sale request");
        }
        // the app's refund types: 0 refund only, 1 damage compensation, 2 return and refund
        int type = intParam(r, "refundType", existing == null ? 0 : (int) num(existing, "refundType"));
        int quantity = intParam(r, "refundQuantity", (int) num(item, "quantity"));
        int left = (int) num(item, "quantity") - (int) num(item, "refundedQuantity");
        if (quantity < 1 || quantity > left) {
            return fail(FAILED, "At most " + left + " can be returned");
        }
        if (existing == null && num(item, "afterStatus") >= 1 && num(item, "afterStatus") <= 3) {
            return fail(FAILED, "An after-sale request for this item is already open");
        }
        if (type == 2 && status == 1) {
            return fail(FAILED, "Goods not yet received can only be refunded");
        }
        double max = lineRefund(u, s, item, quantity) + (status == 1 ? num(s, "logisticsPrice") : 0);
        double price = r.param("refundPrice") == null ? max : parseDouble(r.param("refundPrice"));
        if (type == 1) {
            JsonObject damage = damagePrices((int) num(orderOf(s), "sendWay"));
            max = intParam(r, "mildDamage", 0) * num(damage, "mildDamagePrice") + intParam(r, "middleDamage", 0) * num(damage, "middleDamagePrice")
                    + intParam(r, "seriousDamage", 0) * num(damage, "seriousDamagePrice");
            // without damaged pieces (e.g. a wrong production date) the paid share of the line is the limit
            double line = lineRefund(u, s, item, (int) num(item, "quantity"));
            max = max > 0 ? Math.min(max, line) : line;
            price = r.param("refundPrice") == null ? max : price;
        }
        if (price <= 0 || price > max + 1e-9) {
            return fail(FAILED, "The refund can be at most " + money(max));
        }
        JsonObject refund = existing;
        long now = System.currentTimeMillis();
        if (refund == null) {
            refund = o("refundNo", "R" + now + sequence.incrementAndGet(), "userId", str(u, "id"), "created", now,
                    "secondaryOrderNo", secondaryNo, "itemId", str(item, "itemId"), "itemSkuId", str(item, "itemSkuId"),
                    "itemName", str(item, "itemName"), "itemImg", str(item, "itemImg"), "specsMsg", str(item, "specsMsg"),
                    "specsQuantity", (int) num(item, "specsQuantity"), "price", num(item, "price"),
                    "sendWay", (int) num(orderOf(s), "sendWay"), "payType", str(orderOf(s), "payType"),
                    "sendAddress", str(supplier(str(s, "supplierId")), "supplierName") + ",400-000-0000,Return desk",
                    "flow", new JsonArray());
            refunds.add(refund);
        }
        refund.addProperty("refundType", type);
        refund.addProperty("refundQuantity", quantity);
        refund.addProperty("refundPrice", round(price));
        refund.addProperty("refundCause", intParam(r, "refundCause", 0));
        refund.addProperty("remark", r.param("remark"));
        refund.addProperty("refundPicUrl", r.param("refundPicUrl"));
        refund.addProperty("mildDamage", intParam(r, "mildDamage", 0));
        refund.addProperty("middleDamage", intParam(r, "middleDamage", 0));
        refund.addProperty("seriousDamage", intParam(r, "seriousDamage", 0));
        item.addProperty("refundNo", str(refund, "refundNo"));
        item.addProperty("refundType", type);
        setRefundState(refund, 1, 1, existing == null ? "Request submitted" : "Request changed");
        return ok(o("refundNo", str(refund, "refundNo")));
    }

    /** The supplier's side: 1 -> 2 (return goods) or 3 (refunding); 3 -> 4 (refunded); reject 1 or 3 -> 5. */
    synchronized boolean reviewRefund(String refundNo, boolean approve) {
        JsonObject refund = null;
        for (JsonObject f : refunds) {
            if (eq(str(f, "refundNo"), refundNo)) {
                refund = f;
            }
        }
        if (refund == null) {
            return false;
        }
        int status = (int) num(refund, "afterStatus");
        if (!approve && (status == 1 || status == 3)) {
            setRefundState(refund, 5, 2, "Rejected by the supplier");
            return true;
        }
        if (approve && status == 1) {
            if ((int) num(refund, "refundType") == 2) {
                refund.addProperty("approvedTime", System.currentTimeMillis());
                setRefundState(refund, 2, 2, "Agreed; please send the goods back");
            } else {
                setRefundState(refund, 3, 2, "Agreed; refunding");
            }
            return true;
        }
        if (approve && status == 3) {
            finishRefund(refund);
            return true;
        }
        return false;
    }

    private void finishRefund(JsonObject refund) {
        JsonObject u = userById(str(refund, "userId"));
        double amount = num(refund, "refundPrice");
        JsonObject item = orderItem(u, str(refund, "secondaryOrderNo"), str(refund, "itemSkuId"));
        if (item != null) {
            item.addProperty("refundedQuantity", (int) num(item, "refundedQuantity") + (int) num(refund, "refundQuantity"));
        }
        u.addProperty("balance", round(num(u, "balance") + amount));
        ledgerEntry(u, "balance", "Refund " + str(refund, "refundNo"), amount, 0, System.currentTimeMillis());
        refund.addProperty("refundTime", System.currentTimeMillis());
        setRefundState(refund, 4, 2, "Refunded " + money(amount) + " to the balance");
        message(u, 2, "After-sale " + str(refund, "refundNo") + ": refunded " + money(amount) + ".");
    }

    private void setRefundState(JsonObject refund, int status, int operType, String content) {
        refund.addProperty("afterStatus", status);
        refund.getAsJsonArray("flow").add(o("operType", operType, "operContent", content,
                "created", System.currentTimeMillis(), "remark", ""));
        JsonObject u = userById(str(refund, "userId"));
        JsonObject item = orderItem(u, str(refund, "secondaryOrderNo"), str(refund, "itemSkuId"));
        if (item != null) {
            item.addProperty("afterStatus", status);
        }
    }

    private List<JsonObject> refundsOf(JsonObject u) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject refund : refunds) {
            if (eq(str(refund, "userId"), str(u, "id"))) {
                list.add(refund);
            }
        }
        return list;
    }

    private JsonObject refund(JsonObject u, String refundNo) {
        for (JsonObject refund : refundsOf(u)) {
            if (eq(str(refund, "refundNo"), refundNo)) {
                return refund;
            }
        }
        return null;
    }

    // ======================= wallet: balance, coupons, stars, cards =======================

    private void registerWallet() {
        get("h5/money/count", (r, v, u) -> {
            double spend = 0;
            double recharge = 0;
            for (JsonObject entry : ledgerOf(u, "balance")) {
                if (num(entry, "amount") < 0) {
                    spend -= num(entry, "amount");
                } else {
                    recharge += num(entry, "amount");
                }
            }
            return ok(o("balance", money(num(u, "balance")), "spend", money(spend), "recharge", money(recharge)));
        });
        get("h5/money/list", (r, v, u) -> ok(o("balance", num(u, "balance"), "oauthCardNo", cardsOf(u).size(),
                "starCloudCoin", str(u, "starCloudCoin"), "promotionCoupon", String.valueOf(userCouponsOf(u, 1).size()),
                "isStarsCloud", 1, "rewardUpdateIsQuery", 0, "starUpdateIsQuery", 0)));
        get("h5/money/details", (r, v, u) -> tradeDetails(r, ledgerOf(u, "balance")));
        get("shopcard/serial/list/{id}", (r, v, u) -> tradeDetails(r, ledgerOf(u, "card:" + v[0])));
        get("h5/money/rewardUpdateIsQuery", (r, v, u) -> okStatus());
        get("h5/money/starUpdateIsQuery", (r, v, u) -> okStatus());
        get("h5/coupon/myCouponCount", (r, v, u) -> {
            JsonArray list = new JsonArray();
            for (int status = 1; status <= 3; status++) {
                list.add(o("useStatus", status, "quantity", userCouponsOf(u, status).size()));
            }
            return ok(o("list", list));
        });
        get("coupon/list", (r, v, u) -> couponPage(r, u, 0));
        get("coupon/myCoupon", (r, v, u) -> couponPage(r, u, 1));
        get("coupon/getCoupon/{couponCode}", (r, v, u) -> {
            JsonObject c = coupon(v[0]);
            if (c == null) {
                return fail(FAILED, "No such coupon");
            }
            int mine = 0;
            int given = 0;
            for (JsonObject uc : userCoupons) {
                if (eq(str(uc, "couponCode"), v[0])) {
                    given++;
                    mine += eq(str(uc, "userId"), str(u, "id")) ? 1 : 0;
                }
            }
            if (mine >= num(c, "grabMaxNo")) {
                return fail(FAILED, "You have already received this coupon");
            }
            if (given >= num(c, "total")) {
                return fail(FAILED, "All coupons have been taken");
            }
            userCoupons.add(o("grabCouponCode", "UC" + sequence.incrementAndGet(), "couponCode", v[0],
                    "userId", str(u, "id"), "useStatus", 1, "grabTime", System.currentTimeMillis()));
            return okStatus();
        });
        get("acsc/getNowTaskMsg", (r, v, u) -> {
            int quarter = Calendar.getInstance().get(Calendar.MONTH) / 3 + 1;
            int done = 0;
            boolean joined = false;
            for (JsonObject task : tasksOf(u)) {
                done += num(task, "status") == 1 ? 1 : 0;
                joined |= (int) num(task, "quarterNo") == quarter;
            }
            return ok(o("quarterSucTaskNo", String.valueOf(done), "nowQuarterIsJoin", joined ? 1 : 0));
        });
        get("acsc/getTaskMsg", (r, v, u) -> {
            JsonArray tasks = new JsonArray();
            int done = 0;
            for (JsonObject task : tasksOf(u)) {
                tasks.add(o("id", (int) num(task, "id"), "quarterNo", (int) num(task, "quarterNo"),
                        "name", str(task, "name"), "status", (int) num(task, "status")));
                done += num(task, "status") == 1 ? 1 : 0;
            }
            JsonArray brands = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("brands")) {
                JsonObject b = e.getAsJsonObject();
                brands.add(o("id", str(b, "id"), "brandName", str(b, "brandName"), "brandImg", str(b, "brandImg")));
            }
            Calendar quarterEnd = Calendar.getInstance();
            quarterEnd.set(Calendar.MONTH, (quarterEnd.get(Calendar.MONTH) / 3) * 3 + 2);
            quarterEnd.set(Calendar.DAY_OF_MONTH, quarterEnd.getActualMaximum(Calendar.DAY_OF_MONTH));
            return ok(o("taskList", tasks, "brandList", brands, "quarterTime", (quarterEnd.getTimeInMillis() - System.currentTimeMillis()) / 1000,
                    "quarterSucTaskNo", String.valueOf(done), "yearSucTaskNo", String.valueOf(done),
                    "quarterAllTaskNo", String.valueOf(tasks.size()), "quarterTaskNo", "1",
                    "yearTaskNo", String.valueOf(tasks.size()), "yearTaskId", 100));
        });
        get("acsc/getQuarterTaskMsg/{id}", (r, v, u) -> taskDetail(u, v[0], false));
        get("acsc/getYearTaskMsg/{id}", (r, v, u) -> taskDetail(u, v[0], true));
        get("acsc/suc/msg/{id}", (r, v, u) -> {
            List<JsonObject> paid = paidSecondaries(u);
            JsonArray list = new JsonArray();
            for (JsonObject s : page(paid, r)) {
                list.add(o("secondaryOrderNo", str(s, "secondaryOrderNo"), "price", money(num(s, "goodsPrice")),
                        "payTime", (long) num(s, "payTime"), "refundPrice", "0.00", "refundNo", "", "refundTime", 0));
            }
            return ok(o("listBean", list, "total", paid.size()));
        });
        get("acsc/getMsg", (r, v, u) -> {
            List<JsonObject> entries = ledgerRows(u, "starLedger");
            JsonArray list = new JsonArray();
            for (JsonObject e : page(entries, r)) {
                list.add(o("changeCause", str(e, "changeCause"), "changeType", (int) num(e, "changeType"),
                        "changeCoin", str(e, "changeCoin"), "auditTime", (long) num(e, "auditTime")));
            }
            return ok(o("detailList", list, "total", entries.size(), "statCloudCoin", str(u, "starCloudCoin"),
                    "marketValue", str(u, "marketValue")));
        });
        get("acrc/getReMoneyMsg", (r, v, u) -> {
            List<JsonObject> entries = ledgerRows(u, "bonusLedger");
            JsonArray list = new JsonArray();
            for (JsonObject e : page(entries, r)) {
                list.add(o("changeCause", str(e, "changeCause"), "changeType", (int) num(e, "changeType"),
                        "changeMoney", str(e, "changeMoney"), "auditTime", (long) num(e, "auditTime")));
            }
            return ok(o("detailList", list, "total", entries.size(), "rewardMoney", str(u, "rewardMoney"),
                    "useMoney", "0.00"));
        });
        get("shopcard/list", (r, v, u) -> {
            JsonArray list = new JsonArray();
            for (JsonObject card : cardsOf(u)) {
                list.add(cardJson(card));
            }
            return ok(o("list", list));
        });
        get("shopcard/msg/{id}", (r, v, u) -> {
            JsonObject card = card(u, v[0]);
            return card == null ? fail(FAILED, "No such authorization card") : ok(cardJson(card));
        });
    }

    /** Status 0: the coupons one may receive; 1, 2, 3: the user's unused, used and lapsed ones. */
    private Object couponPage(Request r, JsonObject u, int defaultStatus) {
        int status = intParam(r, "useStatus", defaultStatus);
        List<JsonObject> rows = new ArrayList<>();
        if (status == 0) {
            for (JsonObject c : coupons) {
                rows.add(couponJson(c, u, null));
            }
        } else {
            for (JsonObject uc : userCouponsOf(u, status)) {
                rows.add(couponJson(coupon(str(uc, "couponCode")), u, uc));
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject row : page(rows, r)) {
            list.add(row);
        }
        return ok(o("list", list, "total", rows.size()));
    }

    private Object usableCouponPage(Request r, JsonObject u) {
        JsonObject map = new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonObject uc : userCouponsOf(u, 1)) {
            list.add(couponJson(coupon(str(uc, "couponCode")), u, uc));
        }
        map.add("0", list);
        return okFlat(o("couponMap", map));
    }

    private Object tradeDetails(Request r, List<JsonObject> entries) {
        long start = (long) parseDouble(r.param("startTime"));
        long end = r.param("endTime") == null || parseDouble(r.param("endTime")) == 0 ? Long.MAX_VALUE
                : (long) parseDouble(r.param("endTime"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject entry : entries) {
            long created = (long) num(entry, "created");
            if (created >= start && created <= end) {
                found.add(entry);
            }
        }
        found.sort(Comparator.comparingLong((JsonObject e) -> (long) num(e, "created")).reversed());
        JsonArray list = new JsonArray();
        java.text.SimpleDateFormat month = new java.text.SimpleDateFormat("yyyy-MM", Locale.ROOT);
        for (JsonObject entry : page(found, r)) {
            double amount = num(entry, "amount");
            // unifiedNo as "label:number" (the app copies the part after the colon); created in seconds
            list.add(o("unifiedNo", "流水号:" + str(entry, "no"), "typeName", str(entry, "cause"), "created", (long) num(entry, "created") / 1000,
                    "createdMonth", month.format(new java.util.Date((long) num(entry, "created"))),
                    "changeType", (int) num(entry, "changeType"), "mark", amount < 0 ? 2 : 1,
                    "money", money(Math.abs(amount)), "spend", amount < 0 ? money(-amount) : "0.00",
                    "recharge", amount > 0 ? money(amount) : "0.00"));
        }
        return ok(o("list", list, "total", found.size()));
    }

    private void ledgerEntry(JsonObject u, String account, String cause, double amount, int changeType, long time) {
        ledger.add(o("no", "S" + time + sequence.incrementAndGet(), "userId", str(u, "id"), "account", account,
                "cause", cause, "amount", round(amount), "changeType", changeType, "created", time));
    }

    private List<JsonObject> ledgerOf(JsonObject u, String account) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject entry : ledger) {
            if (eq(str(entry, "userId"), str(u, "id")) && eq(str(entry, "account"), account)) {
                list.add(entry);
            }
        }
        return list;
    }

    private List<JsonObject> ledgerRows(JsonObject u, String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            if (eq(str(row, "userId"), str(u, "id"))) {
                row.addProperty("auditTime", (System.currentTimeMillis() - (long) num(row, "daysAgo") * DAY) / 1000);
                list.add(row);
            }
        }
        return list;
    }

    private List<JsonObject> tasksOf(JsonObject u) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("starTasks")) {
            if (eq(str(e.getAsJsonObject(), "userId"), str(u, "id"))) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private Object taskDetail(JsonObject u, String id, boolean year) {
        JsonObject task = null;
        double load = 0;
        for (JsonObject t : tasksOf(u)) {
            load += parseDouble(str(t, "taskLoad"));
            if (eq(String.valueOf((int) num(t, "id")), id)) {
                task = t;
            }
        }
        if (task == null && !year) {
            return fail(FAILED, "No such task");
        }
        double done = 0;
        for (JsonObject s : paidSecondaries(u)) {
            done += num(s, "goodsPrice");
        }
        double target = year ? load : parseDouble(str(task, "taskLoad"));
        Calendar start = Calendar.getInstance();
        int quarter = year ? 1 : (int) num(task, "quarterNo");
        start.set(start.get(Calendar.YEAR), (quarter - 1) * 3, 1, 0, 0, 0);
        start.set(Calendar.MILLISECOND, 0);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.MONTH, year ? 12 : 3);
        return ok(o("startTime", start.getTimeInMillis(), "endTime", end.getTimeInMillis() - 1,
                "status", done >= target ? 1 : year ? 0 : (int) num(task, "status"),
                "allTaskLoad", money(target), "taskLoad", money(Math.max(0, target - done)), "sucTaskLoad", money(done),
                "sucLv", String.format(Locale.ROOT, "%.0f", Math.min(100, done * 100 / Math.max(1, target)))));
    }

    private List<JsonObject> paidSecondaries(JsonObject u) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject order : ordersOf(u)) {
            for (JsonElement e : order.getAsJsonArray("secondaries")) {
                int s = (int) num(e.getAsJsonObject(), "secondaryStatus");
                if (s >= 1 && s <= 3) {
                    list.add(e.getAsJsonObject());
                }
            }
        }
        return list;
    }

    private List<JsonObject> cardsOf(JsonObject u) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject card : cards) {
            if (eq(str(card, "userId"), str(u, "id"))) {
                list.add(card);
            }
        }
        return list;
    }

    private JsonObject card(JsonObject u, String id) {
        for (JsonObject card : cardsOf(u)) {
            if (eq(String.valueOf((int) num(card, "id")), id)) {
                return card;
            }
        }
        return null;
    }

    private JsonObject cardJson(JsonObject card) {
        return o("id", (int) num(card, "id"), "name", str(card, "name"), "cardMoney", str(card, "cardMoney"),
                "brandsId", str(card, "brandsId"), "brandsName", str(card, "brandsName"), "supplierId", str(card, "supplierId"),
                "img", str(card, "img"), "brandsImg", str(card, "brandsImg"), "isStop", (int) num(card, "isStop"));
    }

    private JsonObject coupon(String code) {
        for (JsonObject c : coupons) {
            if (eq(str(c, "couponCode"), code)) {
                return c;
            }
        }
        return null;
    }

    private JsonObject userCoupon(JsonObject u, String grabCode) {
        for (JsonObject uc : userCoupons) {
            if (eq(str(uc, "grabCouponCode"), grabCode) && eq(str(uc, "userId"), str(u, "id"))) {
                return uc;
            }
        }
        return null;
    }

    /** The user's coupons in a state: 1 unused, 2 used, 3 expired (unused past the end). */
    private List<JsonObject> userCouponsOf(JsonObject u, int status) {
        List<JsonObject> list = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (JsonObject uc : userCoupons) {
            if (!eq(str(uc, "userId"), str(u, "id"))) {
                continue;
            }
            JsonObject c = coupon(str(uc, "couponCode"));
            int state = (int) num(uc, "useStatus");
            if (state == 1 && now > (long) num(uc, "grabTime") + (long) num(c, "validDays") * DAY) {
                state = 3;
            }
            if (state == status) {
                list.add(uc);
            }
        }
        return list;
    }

    private boolean couponFits(JsonObject c, JsonObject g) {
        return (isEmpty(str(c, "brandId")) || eq(str(c, "brandId"), str(g, "brandId")))
                && (isEmpty(str(c, "itemId")) || eq(str(c, "itemId"), str(g, "itemId")))
                && (isEmpty(str(c, "supplierId")) || eq(str(c, "supplierId"), str(g, "supplierId")));
    }

    private double couponValue(JsonObject c, double eligible) {
        double off = (int) num(c, "preferentialType") == 2 ? eligible * (1 - num(c, "discount") / 10) : num(c, "couponMoney");
        return round(Math.min(off, eligible));
    }

    private JsonObject couponJson(JsonObject c, JsonObject u, JsonObject uc) {
        int mine = 0;
        int given = 0;
        for (JsonObject each : userCoupons) {
            if (eq(str(each, "couponCode"), str(c, "couponCode"))) {
                given++;
                mine += u != null && eq(str(each, "userId"), str(u, "id")) ? 1 : 0;
            }
        }
        long start = uc == null ? System.currentTimeMillis() - DAY : (long) num(uc, "grabTime");
        return o("couponCode", str(c, "couponCode"), "couponName", str(c, "couponName"),
                "preferentialType", (int) num(c, "preferentialType"), "couponMoney", num(c, "couponMoney"),
                "discount", num(c, "discount"), "minOrderMoney", (int) num(c, "minOrderMoney"),
                "useScope", str(c, "useScope"), "startTime", start, "endTime", start + (long) num(c, "validDays") * DAY,
                "grabMaxNo", (int) num(c, "grabMaxNo"), "grabCouponNumber", mine,
                "surplus", (int) num(c, "total") - given, "grabCouponCode", uc == null ? null : str(uc, "grabCouponCode"),
                "afterUseMoney", 0.0, "select", false, "useActivityType", str(c, "useActivityType"),
                "instruction", (int) num(c, "instruction"), "itemId", str(c, "itemId"));
    }

    // ======================= campaigns and materials =======================

    private void registerCampaigns() {
        open("GET", "h5/proDailyGrab/list", (r, v, u) -> {
            Map<Integer, JsonArray> byType = new LinkedHashMap<>();
            for (JsonElement e : seed.getAsJsonArray("dailyGrab")) {
                JsonObject d = e.getAsJsonObject();
                JsonObject g = goodsById(str(d, "itemId"));
                byType.computeIfAbsent((int) num(d, "snatchType"), k -> new JsonArray())
                        .add(o("itemId", str(g, "itemId"), "title", str(g, "itemName"), "mainImg", str(g, "mainImg"),
                                "snatchPrice", str(d, "snatchPrice"), "sentiment", str(d, "sentiment"),
                                "sendWay", str(g, "sendWay")));
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<Integer, JsonArray> t : byType.entrySet()) {
                list.add(o("snatchType", t.getKey(), "item", t.getValue()));
            }
            return ok(o("dailyGrab", list));
        });
        open("POST", "apActivity/msg", (r, v, u) -> {
            JsonObject sale = seed.getAsJsonObject("flashSale");
            if (!isEmpty(r.param("id")) && !eq(r.param("id"), str(sale, "id")) && !r.param("id").matches("\\d{4}-.*|\\d+")) {
                return fail(FAILED, "No such activity");
            }
            long now = System.currentTimeMillis();
            Calendar day = Calendar.getInstance();
            day.set(Calendar.MINUTE, 0);
            day.set(Calendar.SECOND, 0);
            day.set(Calendar.MILLISECOND, 0);
            long start = now + (long) num(sale, "startOffsetMinutes") * MINUTE;
            JsonArray list = new JsonArray();
            for (JsonElement e : sale.getAsJsonArray("items")) {
                JsonObject it = e.getAsJsonObject();
                JsonObject g = goodsById(str(it, "itemId"));
                JsonObject sku = skuById(str(it, "skuId"));
                list.add(o("itemId", str(g, "itemId"), "itemName", str(g, "itemName"), "itemPicUrl", str(g, "mainImg"),
                        "newPrice", num(it, "newPrice"), "oldPrice", money(num(sku, "price")),
                        "activityAllInventory", (float) num(it, "inventory"),
                        "activityInventory", (float) Math.min(num(it, "inventory"), num(sku, "inventory"))));
            }
            // activityType is the sale's state (1 running, 2 over); times in seconds, as the title's countdown reads them
            return ok(o("activityName", str(sale, "activityName"), "activityType", (int) num(sale, "activityType"),
                    "picUrl", str(sale, "picUrl"), "sysDate", now / 1000, "activityStartTime", start / 1000,
                    "preheatingTime", (start - (long) num(sale, "preheatMinutes") * MINUTE) / 1000,
                    "activityEndTime", (start + (long) num(sale, "lengthMinutes") * MINUTE) / 1000, "list", list));
        });
        open("GET", "h5/pcactopic/item/{topicId}/{provinces}", (r, v, u) -> topic(v[0]));
        open("GET", "pcactopic/item/{topicId}/{provinces}", (r, v, u) -> topic(v[0]));
        open("GET", "h5/pcactopic/item/{topicId}/", (r, v, u) -> topic(v[0]));
        open("GET", "pcactopic/item/{topicId}/", (r, v, u) -> topic(v[0]));
        open("GET", "h5/acAppTopic/list", (r, v, u) -> {
            JsonObject t = seed.getAsJsonObject("specialTopic");
            if (!isEmpty(r.param("id")) && !eq(r.param("id"), str(t, "id"))) {
                return fail(FAILED, "No such topic");
            }
            long now = System.currentTimeMillis() / 1000;
            JsonArray items = new JsonArray();
            int sort = 0;
            for (JsonElement e : t.getAsJsonArray("items")) {
                JsonObject it = e.getAsJsonObject();
                JsonObject g = goodsById(str(it, "itemId"));
                JsonObject sku = skuById(str(it, "skuId"));
                items.add(o("id", ++sort, "topicId", (int) num(t, "id"), "itemId", str(g, "itemId"),
                        "itemName", str(g, "itemName"), "itemPicUrl", str(g, "mainImg"), "skuId", (int) num(it, "skuId"),
                        "skuMsg", str(sku, "specsMsg"), "activityPrice", num(it, "activityPrice"),
                        "originalPrice", num(sku, "price"), "itemSale", 0, "maxSellNumber", (int) num(sku, "inventory"),
                        "popularity", (int) parseDouble(str(g, "popularity")), "isHomeShow", 1, "sort", sort,
                        "isShowPrice", "1", "sendWay", str(g, "sendWay")));
            }
            return ok(o("id", (int) num(t, "id"), "topicName", str(t, "topicName"), "topicPicurl", str(t, "topicPicurl"),
                    "status", 1, "isDeleted", 0, "created", (int) (now - 86400), "updated", (int) now,
                    "startTime", (int) (now - 86400), "endTime", (int) (now + 7 * 86400), "sysDate", (int) now,
                    "itemList", items));
        });
        get("oauth/zone/{id}", (r, v, u) -> {
            JsonObject z = seed.getAsJsonObject("oauthZone");
            if (!eq(v[0], str(z, "id"))) {
                return fail(FAILED, "No such zone");
            }
            long now = System.currentTimeMillis();
            JsonArray items = new JsonArray();
            int sold = 0;
            for (JsonElement e : z.getAsJsonArray("items")) {
                JsonObject it = e.getAsJsonObject();
                JsonObject g = goodsById(str(it, "itemId"));
                JsonObject sku = skuById(str(it, "skuId"));
                items.add(o("id", items.size() + 1, "itemId", str(g, "itemId"), "itemName", str(g, "itemName"),
                        "itemImg", str(g, "mainImg"), "skuId", (int) num(it, "skuId"), "specsMsg", str(sku, "specsMsg"),
                        "specsQuantity", (int) num(sku, "specsNumber"), "nowPrice", str(it, "nowPrice"),
                        "originalPrice", money(num(sku, "price")), "inventory", (int) num(sku, "inventory"),
                        "canBuyNumber", (int) num(it, "canBuyNumber"), "checkStatus", 1, "isFailure", 0,
                        "isShowPrice", 1, "supplierId", str(g, "supplierId"),
                        "supplierName", str(supplier(str(g, "supplierId")), "supplierName"),
                        "theirActivity", 3, "theirActivityId", (int) num(z, "id")));
            }
            return ok(o("id", (int) num(z, "id"), "title", str(z, "title"), "profile", str(z, "profile"),
                    "cycle", (int) num(z, "cycle"), "startTime", now - DAY, "endTime", now + 6 * DAY,
                    "preheating", now - 2 * DAY, "sysTime", now, "allItemSale", sold,
                    "residueCanBuyNumber", (int) num(z, "residueCanBuyNumber"), "picUrlList", z.get("picUrlList"),
                    "itemList", items));
        });
        get("ju/list", (r, v, u) -> {
            JsonObject z = seed.getAsJsonObject("oauthZone");
            JsonArray list = new JsonArray();
            if (isEmpty(r.param("pageNo")) || eq(r.param("pageNo"), "1")) {
                list.add(o("id", (int) num(z, "id"), "title", str(z, "title"), "profile", str(z, "profile"),
                        "picUrl", z.getAsJsonArray("picUrlList").get(0)));
            }
            return ok(o("list", list, "total", 1));
        });
        open("GET", "h5/material-type/all", (r, v, u) -> {
            JsonArray data = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("materialTypes")) {
                JsonObject t = e.getAsJsonObject();
                JsonArray sons = new JsonArray();
                for (JsonElement s : t.getAsJsonArray("sons")) {
                    sons.add(o("id", str(s.getAsJsonObject(), "id"), "title", str(s.getAsJsonObject(), "title"), "isRead", 1));
                }
                data.add(o("id", str(t, "id"), "title", str(t, "title"), "isRead", 1, "sonMaterialTypes", sons));
            }
            return okFlat(o("data", data));
        });
        open("GET", "h5/material/page", (r, v, u) -> {
            String word = lower(r.param("searchField"));
            String types = r.param("materialTypeIds");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject m : materials) {
                boolean typeOk = isEmpty(types) || ("," + types + ",").contains("," + str(m, "typeId") + ",")
                        || ("," + types + ",").contains("," + str(m, "typeId").substring(0, 1) + ",");
                boolean wordOk = word.isEmpty() || lower(str(m, "shareTitle")).contains(word)
                        || lower(str(m, "shareContent")).contains(word);
                // typeId is the goods' category here too (a goods detail's sale materials)
                if (typeOk && wordOk && matches(r.param("itemId"), str(m, "itemId")) && matches(r.param("brandId"), str(m, "brandId"))
                        && matches(r.param("typeId"), str(goodsById(str(m, "itemId")), "categoryId"))) {
                    found.add(m);
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject m : page(found, r)) {
                list.add(o("id", str(m, "id"), "shareType", (int) num(m, "shareType"), "shareTitle", str(m, "shareTitle"),
                        "shareContent", str(m, "shareContent"), "picUrlList", m.get("picUrlList"),
                        "shareVideoUrl", str(m, "shareVideoUrl"), "shareVideoPicUrl", str(m, "shareVideoPicUrl"),
                        "proportion", str(m, "proportion"), "collapsed", true, "tagLinkType", 1,
                        "jumpUrl", "router://router.example/commodity/detail?id=" + str(m, "itemId"),
                        "shareNumber", (int) num(m, "shareNumber")));
            }
            return ok(o("list", list, "total", found.size()));
        });
        open("GET", "h5/material/addShareNumber/{id}", (r, v, u) -> shareMaterial(v[0]));
        open("GET", "h5/material/share/{id}", (r, v, u) -> shareMaterial(v[0]));
    }

    private Object topic(String id) {
        JsonObject t = seed.getAsJsonObject("topic");
        if (!eq(id, str(t, "id"))) {
            return fail(FAILED, "No such topic");
        }
        JsonArray sections = new JsonArray();
        for (JsonElement e : t.getAsJsonArray("sections")) {
            JsonObject sec = e.getAsJsonObject();
            JsonArray items = new JsonArray();
            for (JsonElement i : sec.getAsJsonArray("itemIds")) {
                JsonObject g = goodsById(i.getAsString());
                JsonObject sku = cheapestSku(g);
                items.add(o("itemId", str(g, "itemId"), "title", str(g, "itemName"), "mainImg", str(g, "mainImg"),
                        "price", num(sku, "price"), "originalPrice", num(sku, "oldPrice"), "isShowPrice", "1",
                        "checkStatus", 1, "isOwn", (int) num(g, "isOwn"), "isActivity", 0,
                        "sentiment", str(g, "popularity")));
            }
            sections.add(o("topicName", str(sec, "topicName"), "itemList", items));
        }
        return ok(o("topicName", str(t, "topicName"), "picUrl", str(t, "picUrl"), "secTopic", sections));
    }

    private Object shareMaterial(String ids) {
        int counted = 0;
        for (String id : ids.split(",")) {
            for (JsonObject m : materials) {
                if (eq(str(m, "id"), id.trim())) {
                    m.addProperty("shareNumber", (int) num(m, "shareNumber") + 1);
                    counted++;
                }
            }
        }
        return counted == 0 ? fail(FAILED, "No such material") : okStatus();
    }

    private int unreadMaterials(JsonObject u) {
        int shared = 0;
        for (JsonObject m : materials) {
            shared += num(m, "shareNumber") == 0 ? 1 : 0;
        }
        return shared;
    }

    // ======================= what outside parties do, over HTTP =======================

    private void registerOutside() {
        open("POST", "pay/notify/{tradeNo}", (r, v, u) -> completePayment(v[0]) ? okStatus() : fail(FAILED, "Nothing pending"));
        open("POST", "supplier/ship/{secondaryOrderNo}", (r, v, u) -> ship(v[0]) ? okStatus() : fail(FAILED, "Not shippable"));
        open("POST", "supplier/refund/{refundNo}/{decision}", (r, v, u) ->
                reviewRefund(v[0], "approve".equals(v[1])) ? okStatus() : fail(FAILED, "Not in a reviewable state"));
        open("GET", "test/sms/{phone}", (r, v, u) -> ok(o("code", smsCode(v[0]))));
        open("GET", "test/captcha", (r, v, u) -> ok(o("code", lastCaptcha)));
    }

    // ======================= helpers =======================

    private JsonObject userById(String id) {
        for (JsonObject user : users) {
            if (eq(str(user, "id"), id)) {
                return user;
            }
        }
        return null;
    }

    private JsonObject userByPhone(String phone) {
        for (JsonObject user : users) {
            if (phone != null && eq(str(user, "cellPhone"), phone)) {
                return user;
            }
        }
        return null;
    }

    private JsonObject userByAccount(String account) {
        for (JsonObject user : users) {
            if (eq(str(user, "loginCode"), account) || eq(str(user, "cellPhone"), account)) {
                return user;
            }
        }
        return null;
    }

    private <T> List<T> page(List<T> all, Request r) {
        int pageNo = Math.max(1, intParam(r, "pageNo", 1));
        long size = Math.max(1, (long) parseDouble(r.param("pageSize") == null ? "10" : r.param("pageSize")));
        long from = (pageNo - 1) * size;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + size)));
    }

    JsonObject ok(JsonElement data) {
        return o("result", OK, "message", "success", "data", data);
    }

    Response okStatus() {
        return Response.json(gson.toJson(ok(new JsonObject())));
    }

    /** A reply whose bean has result and message beside its own fields (no data wrapper). */
    JsonObject okFlat(JsonObject fields) {
        JsonObject out = o("result", OK, "message", "success");
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
            out.add(e.getKey(), e.getValue());
        }
        return out;
    }

    JsonObject fail(int code, String message) {
        return o("result", code, "message", message, "data", null);
    }

    /** JsonObject from key, value pairs; values may be JsonElements, strings, numbers, booleans or null. */
    JsonObject o(Object... kv) {
        JsonObject out = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object value = kv[i + 1];
            JsonElement element;
            if (value == null) {
                element = JsonNull.INSTANCE;
            } else if (value instanceof JsonElement) {
                element = (JsonElement) value;
            } else if (value instanceof String) {
                element = new JsonPrimitive((String) value);
            } else if (value instanceof Number) {
                element = new JsonPrimitive((Number) value);
            } else if (value instanceof Boolean) {
                element = new JsonPrimitive((Boolean) value);
            } else {
                element = gson.toJsonTree(value);
            }
            out.add((String) kv[i], element);
        }
        return out;
    }

    static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return null;
        }
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return 0;
        }
        JsonElement e = o.get(key);
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isBoolean()) {
            return e.getAsBoolean() ? 1 : 0;
        }
        return parseDouble(e.getAsString());
    }

    static double parseDouble(String s) {
        try {
            return s == null || s.trim().isEmpty() ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int intParam(Request r, String name, int fallback) {
        String value = r.param(name);
        if (value == null || value.trim().isEmpty()) {
            return fallback;
        }
        try {
            return (int) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private JsonElement parse(String json) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        String text = json.trim();
        if (!text.startsWith("[") && !text.startsWith("{")) {
            text = Request.decode(text);
        }
        try {
            return new JsonParser().parse(text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static boolean matches(String wanted, String actual) {
        return wanted == null || wanted.isEmpty() || "0".equals(wanted) || wanted.equals(actual);
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static String join(JsonArray array) {
        StringBuilder out = new StringBuilder();
        for (JsonElement e : array) {
            out.append(out.length() == 0 ? "" : ",").append(e.getAsString());
        }
        return out.toString();
    }

    private static String first(String... values) {
        for (String v : values) {
            if (v != null && !v.isEmpty()) {
                return v;
            }
        }
        return null;
    }

    private static boolean eq(String a, String b) {
        return a != null && a.equals(b);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String lower(String s) {
        return s == null ? "" : s.trim().toLowerCase(Locale.ROOT);
    }

    private static boolean validPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    private static boolean validPassword(String password) {
        return password != null && password.matches("[A-Za-z0-9]{6,20}");
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    private static String date(long millis) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new java.util.Date(millis));
    }
}

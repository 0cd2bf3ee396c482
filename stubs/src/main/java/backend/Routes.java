// Part of the stand-in backend (see Backend): what each path the app calls answers, read from the app's
// callers. Every reply is {"code":...,"msg":...,"success":...,"data":...}; code 0 is success.
package backend;

import static backend.Store.children;
import static backend.Store.list;
import static backend.Store.map;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Routes {

    /** The fields of a supply form (PublishGoodsReq / SupplyGoodRequestBean) that are kept. */
    private static final List<String> FORM_KEYS = Arrays.asList("route", "type", "car_length", "car_type", "number",
            "time", "contact", "description");

    private final Backend backend;
    private final Store store;
    private final Map<String, Function<Backend.Req, Object>> routes = new HashMap<>();
    private final Random random = new Random();

    Routes(Backend backend) {
        this.backend = backend;
        this.store = backend.store;
        account();
        home();
        membership();
        supplies();
        cars();
        community();
    }

    Object answer(Backend.Req req) {
        Function<Backend.Req, Object> route = routes.get(req.method + " " + req.path);
        if (route == null) {
            route = routes.get("* " + req.path);
        }
        return route == null ? null : route.apply(req);
    }

    private void on(String path, Function<Backend.Req, Object> route) {
        on("*", path, route);
    }

    private void on(String method, String path, Function<Backend.Req, Object> route) {
        routes.put(method + " " + path, route);
    }

    /** Like on(), but the caller must be signed in. */
    private void user(String path, Function<Backend.Req, Object> route) {
        user("*", path, route);
    }

    private void user(String method, String path, Function<Backend.Req, Object> route) {
        on(method, path, req -> req.user == null ? fail(401, "请先登录") : route.apply(req));
    }

    static Map<String, Object> ok(Object data) {
        return ok(data, "成功");
    }

    static Map<String, Object> ok(Object data, String msg) {
        return map("code", 0, "msg", msg, "success", true, "data", data);
    }

    /** Success with no data: data is null, which the beans read as a missing object or list. */
    static Map<String, Object> done(String msg) {
        return ok(null, msg);
    }

    static Map<String, Object> fail(int code, String msg) {
        return map("code", code, "msg", msg, "success", false, "data", null);
    }

    /** One page (1-based page, limit) of a list, as the app's list pages read it. */
    static Map<String, Object> page(Backend.Req req, List<Map<String, Object>> all) {
        int limit = Math.max(1, req.getInt("limit", 10));
        int page = Math.max(1, req.getInt("page", 1));
        int maxPage = Math.max(1, (all.size() + limit - 1) / limit);
        int from = Math.min(all.size(), (page - 1) * limit);
        int to = Math.min(all.size(), from + limit);
        return map("data", new ArrayList<>(all.subList(from, to)), "max_page", maxPage, "nextPage", page < maxPage);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /** A stored "yyyy-MM-dd HH:mm:ss" time, or epoch seconds, as "yyyy-MM-dd HH:mm". */
    static String minutes(Object time) {
        String t = str(time);
        if (t.matches("\\d{9,}")) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(Long.parseLong(t) * 1000));
        }
        return t.length() > 16 ? t.substring(0, 16) : t;
    }

    private String fileUrl(String name) {
        return backend.baseUrl() + "files/" + name;
    }

    /** A page of the app's web part (IApp.SERVER_BODY_ADDRESS[1] + "pages/..."). */
    private String pageUrl(String path) {
        return backend.baseUrl() + "h5/pages/" + path;
    }

    /** Keeps the first uploaded file of the request and gives its URL, or null when none came. */
    private String keepUpload(Backend.Req req) {
        for (Map.Entry<String, byte[]> f : req.files.entrySet()) {
            String name = store.nextId() + "-" + f.getKey().substring(f.getKey().indexOf('/') + 1);
            store.files.put(name, f.getValue());
            return fileUrl(name);
        }
        return null;
    }

    /** An uploaded picture (feedback, car and wash photos): its URL. */
    private Object upload(Backend.Req req) {
        String url = keepUpload(req);
        return url == null ? fail(1, "请选择图片") : ok(map("url", url), "上传成功");
    }

    private static boolean mine(Map<String, Object> item, Store.User user) {
        return user != null && String.valueOf(user.id).equals(str(item.get("uid")));
    }

    private static Map<String, Object> byId(List<Map<String, Object>> items, String id) {
        for (Map<String, Object> item : items) {
            if (str(item.get("id")).equals(id)) {
                return item;
            }
        }
        return null;
    }

    /** The item of that id when it is the user's own, else null. */
    private static Map<String, Object> ownById(List<Map<String, Object>> items, String id, Store.User user) {
        Map<String, Object> item = byId(items, id);
        return item != null && mine(item, user) ? item : null;
    }

    private static boolean matches(Map<String, Object> item, String keyword, String... keys) {
        if (keyword == null || keyword.isEmpty()) {
            return true;
        }
        for (String k : keys) {
            if (str(item.get(k)).contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> items) {
        List<Map<String, Object>> out = new ArrayList<>(items);
        Collections.reverse(out);
        return out;
    }

    /** A stored value as text; numbers parsed from JSON bodies lose their ".0". */
    static String str(Object o) {
        return o == null ? "" : String.valueOf(o).replaceAll("\\.0$", "");
    }

    private static int intOf(Object o) {
        try {
            return (int) Double.parseDouble(str(o).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @SuppressWarnings("unchecked")
    private static List<Object> listOf(Object o) {
        return o instanceof List ? (List<Object>) o : new ArrayList<>();
    }

    /** Longitude and latitude of a "lon,lat" text, or null. */
    private static double[] lonLat(String location) {
        String[] p = location == null ? new String[0] : location.split(",");
        try {
            return p.length == 2 ? new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The filter choices of a list request, one request field per filter group (real_id): option
     * ids (several comma-separated), a region id (type 2) or text (type 3).
     */
    private boolean filtersMatch(Backend.Req req, Map<String, Object> item, List<Object> groups) {
        for (Object g : groups) {
            Map<?, ?> group = (Map<?, ?>) g;
            String key = str(group.get("real_id"));
            String wanted = req.get(key, "");
            String value = str(item.get(key));
            if (wanted.isEmpty()) {
                continue;
            }
            int type = group.containsKey("type") ? intOf(group.get("type")) : 1;
            if (type == 2 ? !store.inRegion(value, wanted) : type == 3 ? !value.contains(wanted)
                    : Collections.disjoint(Arrays.asList(wanted.split(",")), Arrays.asList(value.split(",")))) {
                return false;
            }
        }
        return true;
    }

    // ---------------------------------------------------------------- login and account

    private Map<String, Object> signedIn(Store.User u) {
        return map("token", store.login(u), "authentication", u.authentication);
    }

    /** WeChat sign-in stand-in: the openid a code stands for, the same one each time. */
    private String openidOf(String code) {
        return store.wxOpenids.computeIfAbsent(code, c -> "wx" + Integer.toHexString(c.hashCode()));
    }

    private Object sendCode(Backend.Req req) {
        String phone = req.get("phone", "");
        if (!phone.matches("1\\d{10}")) {
            return fail(1, "手机号格式不正确");
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        store.smsCodes.put(phone, code);
        System.out.println("[sms] code for " + phone + ": " + code);
        return done("验证码已发送");
    }

    /** True when the code is the one last sent to that phone; a code is used once. */
    private boolean codeMatches(String phone, String code) {
        String kept = store.smsCodes.get(phone == null ? "" : phone);
        if (kept != null && kept.equals(code)) {
            store.smsCodes.remove(phone);
            return true;
        }
        return false;
    }

    /** Publishing is approved once the user is verified and the review (Store.User.audit) passed. */
    private static int audit(Store.User u) {
        return u.authentication == 2 ? u.audit : 0;
    }

    private boolean paidBefore(Store.User u) {
        for (Map<String, Object> o : store.orders) {
            if (mine(o, u) && "2".equals(o.get("status"))) {
                return true;
            }
        }
        return false;
    }

    /** ownerUser/info: read as NewUserBean and as UserInfoBean. */
    private Map<String, Object> ownerInfo(Store.User u) {
        String card = u.idCard;
        Map<String, Object> base = map("birthday", card.length() >= 14 ? card.substring(6, 10) + "-" + card.substring(10, 12) + "-" + card.substring(12, 14) : "",
                "id_card", card, "age", card.length() >= 10 ? Integer.parseInt(today().substring(0, 4)) - Integer.parseInt(card.substring(6, 10)) : 0,
                "gender", card.length() >= 17 ? ((card.charAt(16) - '0') % 2 == 1 ? "男" : "女") : "");
        String masked = u.phone.length() == 11 ? u.phone.substring(0, 3) + "****" + u.phone.substring(7) : u.phone;
        return map("id", u.id, "avatar", u.avatar, "face", u.avatar, "nickname", u.nickname, "phone", masked,
                "phone_origin", u.phone, "real_name", u.realName, "id_card", card, "wxapp_name", u.wxName, "qr_code", "",
                "is_authentication", u.authentication, "audit", audit(u), "audit_description", "", "base_info", base,
                "type", u.member ? 2 : 1, "vip_end_time", "", "had_consumption", paidBefore(u), "carry_member", u.member,
                "integral", u.integral);
    }

    /** The status as the older user/* screens count it: 1 no card, 2 card in (face check next, also after a refusal), 3 verified. */
    private static int olderScale(Store.User u) {
        return u.authentication == 2 ? 3 : u.authentication == 0 ? 1 : 2;
    }

    /** The card photos, the status on the older screens' scale when userScale. */
    private Object uploadCard(Backend.Req req, boolean userScale) {
        Store.User u = req.user;
        if (u.authentication == 2) {
            return fail(1, "您已完成实名认证");
        }
        String url = keepUpload(req);
        if (url == null) {
            return fail(1, "请上传身份证照片");
        }
        if ("2".equals(req.get("type", "1"))) {
            u.verso = url;
        } else {
            u.front = url;
        }
        if (!u.front.isEmpty() && !u.verso.isEmpty()) {
            u.authentication = 1;
        }
        // Without a recognition service the card's name and number stay as the user's record has them.
        return ok(map("url", url, "name", u.realName, "id_card", u.idCard, "phone", u.phone,
                "is_authentication", userScale ? olderScale(u) : u.authentication));
    }

    private void account() {
        on("login/sendLoginSms", this::sendCode);
        on("login/sendBingSms", this::sendCode);
        on("login/sendLoginVoiceSms", req -> {
            Map<?, ?> r = (Map<?, ?>) sendCode(req);
            return r.get("code").equals(0) ? done("语音验证码将以电话形式通知您，请注意接听") : r;
        });
        on("login/smsLogin", req -> {
            String phone = req.get("phone", "");
            if (!codeMatches(phone, req.get("code", ""))) {
                return fail(1, "验证码错误");
            }
            Store.User u = store.userByPhone(phone);
            return ok(signedIn(u == null ? store.newUser(phone) : u), "登录成功");
        });
        on("login/passwordLogin", req -> {
            Store.User u = store.userByPhone(req.get("username", ""));
            if (u == null || u.password.isEmpty() || !u.password.equals(req.get("password", ""))) {
                return fail(1, "账号或密码错误");
            }
            return ok(signedIn(u), "登录成功");
        });
        on("login/wechatLogin", req -> {
            String code = req.get("wxcode", "");
            if (code.isEmpty()) {
                return fail(1, "微信授权失败");
            }
            String openid = openidOf(code);
            Store.User u = store.userByOpenid(openid);
            if (u == null) {
                return ok(map("binding", "0", "openid", openid, "nickname", "微信用户", "token", "", "authentication", 0));
            }
            Map<String, Object> data = signedIn(u);
            data.put("binding", "1");
            data.put("openid", openid);
            return ok(data);
        });
        on("login/wechatBinding", req -> {
            String phone = req.get("phone", "");
            if (!codeMatches(phone, req.get("code", ""))) {
                return fail(1, "验证码错误");
            }
            Store.User u = store.userByPhone(phone);
            if (u == null) {
                u = store.newUser(phone);
            }
            u.openid = req.get("openid", "");
            u.wxName = req.get("nickname", "");
            return ok(signedIn(u), "绑定成功");
        });
        on("login/getpwd", req -> {
            String phone = req.get("phone", "");
            Store.User u = store.userByPhone(phone);
            if (u == null) {
                return fail(1, "该手机号未注册");
            }
            if (!codeMatches(phone, req.get("code", ""))) {
                return fail(1, "验证码错误");
            }
            return ok(map("token", "bearer " + store.login(u)));
        });
        user("ownerUser/modify/pwd", req -> {
            String pwd = req.get("password", "");
            if (pwd.isEmpty() || !pwd.equals(req.get("verify_password", ""))) {
                return fail(1, "两次密码不一致");
            }
            req.user.password = pwd;
            return done("密码修改成功");
        });
        on("login/logout", req -> {
            if (req.user != null) {
                store.logout(req.user);
            }
            return done("退出成功");
        });
        user("owneruser/logoff", req -> {
            store.logout(req.user);
            store.users.remove(req.user.id);
            return done("账号已注销");
        });
        user("owneruser/modify/phone", req -> {
            String phone = req.get("phone", "");
            if (!codeMatches(phone, req.get("code", ""))) {
                return fail(1, "验证码错误");
            }
            if (store.userByPhone(phone) != null) {
                return fail(1, "该手机号已被使用");
            }
            req.user.phone = phone;
            store.logout(req.user);
            return done("手机号修改成功，请重新登录");
        });
        user("ownerUser/info", req -> ok(ownerInfo(req.user)));
        user("user/info", req -> ok(map("face", req.user.avatar, "nickname", req.user.nickname, "phone", req.user.phone,
                "phone_origin", req.user.phone, "qr_code", "", "vip_end_time", "", "had_consumption", paidBefore(req.user),
                "carry_member", req.user.member, "type", req.user.member ? 2 : 1, "integral", req.user.integral,
                "is_authentication", olderScale(req.user), "audit", audit(req.user), "audit_description", "")));
        user("user/audit/data", req -> ok(map("audit", audit(req.user) == 1, "phone", Store.SERVICE_PHONE,
                "msg", audit(req.user) == 1 ? "审核已通过" : "您还未完成实名认证，认证通过后即可发布货源")));
        user("ownerUser/authentication/data", req -> ok(map("realname", req.user.realName, "id_card", req.user.idCard,
                "front", req.user.front, "verso", req.user.verso, "wxapp_name", req.user.wxName)));
        user("user/authentication/data", req -> ok(map("face", req.user.avatar, "nickname", req.user.nickname,
                "card", req.user.idCard, "phone", req.user.phone, "front", req.user.front, "verso", req.user.verso,
                "is_authentication", olderScale(req.user))));
        Function<Backend.Req, Object> uploadAvatar = req -> {
            String url = keepUpload(req);
            if (url == null) {
                return fail(1, "请选择图片");
            }
            req.user.avatar = url;
            return ok(map("face", url), "头像上传成功");
        };
        user("ownerUser/upload/avatar", uploadAvatar);
        user("user/upload/face", uploadAvatar);
        Function<Backend.Req, Object> presetAvatars = req -> {
            List<Object> faces = new ArrayList<>();
            for (int i = 1; i <= 4; i++) {
                faces.add(map("url", fileUrl("avatar" + i + ".png")));
            }
            return ok(faces);
        };
        on("ownerUser/avatar/data", presetAvatars);
        on("user/face/data", presetAvatars);
        Function<Backend.Req, Object> setAvatar = req -> {
            String avatar = req.get("avatar", req.get("face", ""));
            if (avatar.isEmpty()) {
                return fail(1, "请选择头像");
            }
            req.user.avatar = avatar;
            return ok(map("face", avatar), "头像修改成功");
        };
        user("ownerUser/modify/avatar", setAvatar);
        user("user/face", setAvatar);
        user("user/info/nickname", req -> {
            String nickname = req.get("nickname", "");
            if (nickname.isEmpty()) {
                return fail(1, "昵称不能为空");
            }
            req.user.nickname = nickname;
            return done("昵称修改成功");
        });
        user("ownerUser/upload/card", req -> uploadCard(req, false));
        user("user/upload/card", req -> uploadCard(req, true));
        Function<Backend.Req, Object> initCertify = req -> {
            Store.User u = req.user;
            if (u.authentication == 0 || u.authentication == 2) {
                return fail(1, u.authentication == 2 ? "您已完成实名认证" : "请先上传身份证正反面");
            }
            if (!today().equals(u.certifyDay)) {
                u.certifyDay = today();
                u.certifyTries = 0;
            }
            if (u.certifyTries >= Store.DAILY_CERTIFY_TRIES) {
                return ok(map("certifyId", "-1"));
            }
            u.certifyTries++;
            // The certify id is made here from a store id and is not issued by a face-verification
            // service. certifyResult then accepts the check only on the code the app sends
            // ("1000") and this stored id. Each id can be used once, because certifyResult clears
            // it.
            u.certifyId = "cid" + store.nextId();
            return ok(map("certifyId", u.certifyId));
        };
        user("ownerUser/initRealPersonAuthentication", initCertify);
        user("user/initRealPersonAuthentication", initCertify);
        // The face stand-in reports code 1000 when the user went through the check; the face is compared
        // with the person the card names, so a card without name and number is refused (status 3).
        Function<Backend.Req, Object> certifyResult = req -> {
            Store.User u = req.user;
            if (u.certifyId.isEmpty() || !u.certifyId.equals(req.get("certifyId", ""))) {
                return fail(1, "实人认证未通过");
            }
            u.certifyId = "";
            if (!"1000".equals(req.get("code", "")) || u.realName.isEmpty() || u.idCard.isEmpty()) {
                u.authentication = 3;
                return fail(1, "人脸与身份证信息不一致");
            }
            u.authentication = 2;
            return done("认证成功");
        };
        user("ownerUser/getRealPersonAuthenticationResult", certifyResult);
        user("user/getRealPersonAuthenticationResult", certifyResult);
        user("ownerUser/editWxapp", req -> {
            String code = req.get("wxcode", "");
            if (code.isEmpty()) {
                return fail(1, "微信授权失败");
            }
            req.user.openid = openidOf(code);
            req.user.wxName = "微信用户";
            return done("微信绑定成功");
        });
        user("ownerUser/modifyUserJid", req -> {
            req.user.jid = req.get("jid", "");
            return done("成功");
        });
        user("ownerUser/modifyUserBrand", req -> {
            req.user.jid = req.get("jid", req.user.jid);
            req.user.brand = map("phone_model", req.get("phone_model"), "phone_brand", req.get("phone_brand"),
                    "phone_message", req.get("phone_message"));
            return done("成功");
        });
        user("ownerUser/mail/status", req -> ok(map("is_open", 0)));
        // The WeChat transfer of the bill the page names; no merchant account stands behind it here.
        user("owner/claim_money", req -> req.user.openid.isEmpty() ? fail(502, "请先绑定微信")
                : ok(map("mchId", "", "appId", "", "package_info", "claim-" + req.get("id", ""))));
        user("turntable/complete/activity", req -> {
            store.activities.add(map("uid", req.user.id, "what", "turntable", "tag", req.get("tag", ""), "time", now()));
            return done("任务已完成");
        });
        user("activity/finish", req -> {
            store.activities.add(map("uid", req.user.id, "what", "activity", "finish_type", req.get("finish_type", ""), "time", now()));
            return done("任务已完成");
        });
        // Log upload (LogUploadService): the day's log file is the body, who and which day in headers.
        on("POST", "logan/upload.json", req -> {
            if (req.raw == null || req.raw.length == 0) {
                return fail(1, "日志为空");
            }
            String name = "logan/" + req.headers.getFirst("unionId") + "-" + req.headers.getFirst("fileDate") + "-" + store.nextId();
            store.files.put(name, req.raw);
            store.logUploads.add(map("unionId", req.headers.getFirst("unionId"), "fileDate", req.headers.getFirst("fileDate"),
                    "deviceId", req.headers.getFirst("deviceId"), "appVersion", req.headers.getFirst("appVersion"), "file", name));
            return ok(map("url", fileUrl(name)));
        });
    }

    // ---------------------------------------------------------------- home, ads, menus, config

    /** One menu entry: model 1 opens the page target, model 2 the app screen target names (android_use). */
    private Map<String, Object> menu(int id, String name, int model, String target) {
        return map("id", id, "icon", fileUrl("menu.png"), "nick_name", name, "corner", "", "model", model,
                "link", model == 1 ? target : "", "android_use", model == 1 ? "" : target);
    }

    /** Banners by place/type: 1/1 home and 2/6 the popup after sign-in (the same), 1/3 car wash, 2/5 the ad on a supply's detail. */
    private List<Object> banners(String placeType) {
        switch (placeType) {
            case "1/1":
            case "2/6":
                return list(map("id", 1, "img", fileUrl("banner1.png"), "model", 1, "link", pageUrl("banner/1"), "android_use", ""),
                        map("id", 2, "img", fileUrl("banner2.png"), "model", 2, "link", "", "android_use", "exposure"));
            case "1/3":
                return list(map("id", 3, "img", fileUrl("banner2.png"), "model", 1, "link", pageUrl("wash/notice"), "android_use", ""));
            case "2/5":
                return list(map("id", 4, "img", fileUrl("banner1.png"), "model", 2, "link", "", "android_use", "washing"));
            default:
                return new ArrayList<>();
        }
    }

    private void home() {
        on("banner/list", req -> ok(banners(req.get("place", "1") + "/" + req.get("type", "1"))));
        on("banner/data", req -> ok(banners("1/1")));
        on("banner/createBannerLog", req -> {
            store.bannerLogs.add(map("banner_id", req.get("banner_id"), "uid", req.user == null ? 0 : req.user.id, "time", now()));
            return done("成功");
        });
        // No weather service is reachable from here.
        on("banner/weather/list", req -> fail(1, "暂无天气数据"));
        on("advertis/data", req -> ok(list(map("img", fileUrl("ad.png"), "url", fileUrl("ad.png"), "model", 1, "mode", 1,
                "link", pageUrl("activity/activity"), "title", "开屏广告", "img_type", "1", "second", 3, "status", 1, "voice", "",
                "android_use", ""))));
        on("NavigationMenu/list", req -> ok(list(menu(1, "发布货源", 2, "send_supply"), menu(2, "车辆买卖", 2, "car_business"),
                menu(3, "洗车点", 2, "washing"), menu(4, "曝光台", 2, "exposure"), menu(5, "求职招聘", 2, "job"),
                menu(6, "积分兑换", 1, pageUrl("jifenGoods/jifen")), menu(7, "意见反馈", 2, "feedback"), menu(8, "联系客服", 2, ""))));
        on("NavigationMenu/personal/list", req -> {
            String type = req.get("type", "1");
            return ok("1".equals(type)
                    ? list(menu(11, "车辆买卖", 2, "car_business"), menu(12, "洗车点", 2, "washing"),
                    menu(13, "曝光台", 2, "exposure"), menu(14, "求职招聘", 2, "job"))
                    : "2".equals(type)
                    ? list(menu(21, "邀请好友", 2, "register_invitation"), menu(22, "意见反馈", 2, "feedback"), menu(23, "联系客服", 2, ""))
                    : list(menu(31, "常见问题", 1, pageUrl("questionGoods/question")), menu(32, "协议规范", 1, pageUrl("xieyiGoods/xieyi"))));
        });
        on("version/data", req -> ok(map("code", store.latestVersionCode, "url", fileUrl("shipper.apk"),
                "version", store.latestVersionName, "force", "2", "description", "修复已知问题")));
        on("hot_screen/kefu_info", req -> ok(map("phone", Store.SERVICE_PHONE, "weixin_id", "kefu01",
                "weixin_url", pageUrl("kefu/kefu"))));
        // The map key is a fixed empty value here, so no key for a map service is handed out
        // through this reply.
        on("hot_screen/map_key", req -> ok(map("map_key", "")));
        on("wash/server_ip", req -> ok(list("localhost:" + backend.port())));
        on("index/animal/news/list", req -> ok(page(req, newestFirst(store.news))));
        on("index/animal/news/click", req -> {
            Map<String, Object> item = byId(store.news, req.get("id", ""));
            if (item == null) {
                return fail(1, "资讯不存在");
            }
            item.put("click", ((Number) item.get("click")).intValue() + 1);
            return done("成功");
        });
    }

    // ---------------------------------------------------------------- membership and pay

    private void membership() {
        on("goods/equity", req -> ok(map(
                "member", list(map("title", "发货不限次数", "description", "会员每日发货不限次数", "url", ""),
                        map("title", "专属客服", "description", "会员问题优先处理", "url", "")),
                "not_member", list(map("title", "每日免费发货", "description", "每日可免费发货" + Store.FREE_DAILY_SUPPLIES + "次")))));
        on("goods/list", req -> ok(store.memberGoods));
        user("user/pay/wx", req -> {
            Map<String, Object> order = newOrder(req, "1");
            // partnerid and paySign are left empty in this reply, unlike a WeChat Pay prepay
            // reply, which carries the merchant's id and a signature. The prepay id is only
            // "prepay" plus the order id, so the order stays at status "1".
            return order == null ? fail(1, "套餐不存在") : ok(map("partnerid", "", "nonceStr", Long.toHexString(random.nextLong()),
                    "paySign", "", "prepayid", "prepay" + order.get("id"), "timeStamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "id", String.valueOf(order.get("id"))));
        });
        user("user/pay/al", req -> {
            Map<String, Object> order = newOrder(req, "2");
            // body is only "out_trade_no=" plus the order id, not a signed order string of the
            // kind the Alipay SDK takes, so this order also stays unpaid.
            return order == null ? fail(1, "套餐不存在") : ok(map("body", "out_trade_no=" + order.get("id"), "id", String.valueOf(order.get("id"))));
        });
        // No payment service answers here, so an order never becomes paid ("2").
        user("indent/status", req -> {
            Map<String, Object> order = ownById(store.orders, req.get("id", ""), req.user);
            return order == null ? fail(1, "订单不存在") : ok(map("status", order.get("status")));
        });
        user("indent/log", req -> {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> o : newestFirst(store.orders)) {
                if (mine(o, req.user)) {
                    mine.add(o);
                }
            }
            return ok(page(req, mine));
        });
    }

    /** A pay order for a membership package (pay type 1 WeChat, 2 Alipay); the first purchase pays the discounted price. */
    private Map<String, Object> newOrder(Backend.Req req, String payType) {
        Map<?, ?> goods = null;
        for (Object g : store.memberGoods) {
            if (str(((Map<?, ?>) g).get("id")).equals(req.get("id", ""))) {
                goods = (Map<?, ?>) g;
            }
        }
        if (goods == null) {
            return null;
        }
        Object price = paidBefore(req.user) ? goods.get("pice") : goods.get("discount_pice");
        Map<String, Object> order = map("id", store.nextId(), "uid", req.user.id, "goods_id", str(goods.get("id")), "status", "1",
                "pay_type", payType, "type_name", "1".equals(payType) ? "微信支付" : "支付宝支付", "description", goods.get("title"),
                "money", price, "create_time", now());
        store.orders.add(order);
        return order;
    }

    // ---------------------------------------------------------------- supplies (goods)

    private void supplies() {
        on("index/supply/type", req -> ok(store.supplyTypes));
        on("supply/memo", req -> ok(list(map("name", "需要押车"), map("name", "装货需带篷布"), map("name", "车辆需消毒"))));
        on("car/info", req -> ok(map(
                "length", list(map("length", "4.2"), map("length", "6.8"), map("length", "9.6"), map("length", "13"), map("length", "17.5")),
                "type", list(map("description", "高栏"), map("description", "平板"), map("description", "厢式"), map("description", "畜牧车")))));
        on("region/search", req -> {
            String keywords = req.get("keywords", "");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> r : store.flatRegions()) {
                if (!keywords.isEmpty() && str(r.get("name")).contains(keywords)) {
                    out.add(map("id", Integer.parseInt(str(r.get("id"))), "name", r.get("name"), "pids", r.get("pids")));
                }
            }
            return ok(out);
        });
        on("region/distance", req -> {
            String d = distance(req.get("start", ""), req.get("end", ""));
            return d.isEmpty() ? fail(1, "暂无该地区的里程") : ok(map("distance", d));
        });
        on("supply/regionJson", req -> ok(regionTree(false)));
        on("supply/miniRegionJson", req -> ok(regionTree(true)));
        on("supply/regionSearch", req -> {
            String name = req.get("name", "");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> r : store.flatRegions()) {
                if (!name.isEmpty() && str(r.get("name")).contains(name)) {
                    List<Object> path = new ArrayList<>();
                    for (Map<String, Object> step : store.regionPath(str(r.get("id")))) {
                        path.add(map("id", step.get("id"), "name", step.get("name")));
                    }
                    out.add(map("show_region", path));
                }
            }
            return ok(out);
        });
        user("POST", "supply/data", req -> {
            Store.User u = req.user;
            Map<String, Object> body = req.body(backend.gson);
            Map<String, Object> form = formOf(body);
            String error = checkSupply(form);
            if (error != null) {
                return fail(1, error);
            }
            // A new supply comes without id, or with "0" (a pasted one) or the id of a template it was filled from.
            Map<String, Object> supply = ownById(store.supplies, str(body.get("id")), u);
            if (supply == null) {
                if (!u.member) {
                    if (!today().equals(u.publishDay)) {
                        u.publishDay = today();
                        u.publishedToday = 0;
                    }
                    if (u.publishedToday >= Store.FREE_DAILY_SUPPLIES) {
                        return fail(1003, "今日免费发货次数已用完，开通会员可不限次数发货");
                    }
                }
                supply = map("id", store.nextId(), "uid", u.id, "create_time", now(), "browse_number", 0, "call_number", 0);
                store.supplies.add(supply);
                u.publishedToday++;
            }
            supply.put("form", form);
            supply.put("status", 1);
            supply.put("publish_time", now());
            return ok(map("id", supply.get("id")), "发布成功");
        });
        user("GET", "supply/data", req -> {
            Map<String, Object> supply = byId(store.supplies, req.get("id", ""));
            if (supply == null) {
                return fail(1, "货源不存在");
            }
            if (req.get("address") == null) {
                Map<String, Object> form = formOut(form(supply));
                form.put("id", supply.get("id"));
                return ok(form);
            }
            supply.put("browse_number", intOf(supply.get("browse_number")) + 1);
            return ok(supplyDetail(supply, req.get("address")));
        });
        user("supply/list", req -> {
            String keyword = req.get("keyword", "");
            String status = req.get("status", "");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> s : newestFirst(store.supplies)) {
                Map<String, Object> item = supplyItem(s);
                if (mine(s, req.user) && (status.isEmpty() || status.equals(str(s.get("status"))))
                        && (matches(item, keyword, "description", "type_name") || routeNames(form(s)).contains(keyword))) {
                    out.add(item);
                }
            }
            return ok(page(req, out));
        });
        user("supply/modify/status", req -> {
            Map<String, Object> supply = ownById(store.supplies, req.get("id", ""), req.user);
            String status = req.get("status", "");
            if (supply == null) {
                return fail(1, "货源不存在");
            }
            if (!"1".equals(status) && !"2".equals(status)) {
                return fail(1, "状态不正确");
            }
            supply.put("status", Integer.parseInt(status));
            if ("1".equals(status)) {
                supply.put("publish_time", now());
            }
            return done("1".equals(status) ? "已重新发布" : "已下架");
        });
        // The supplies now on offer on the platform, newest first.
        user("supply/getlist", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> s : newestFirst(store.supplies)) {
                if ("1".equals(str(s.get("status")))) {
                    out.add(supplyItem(s));
                }
            }
            return ok(page(req, out));
        });
        // Trucks of drivers now in the province of the supply's loading place.
        user("supply/getCars", req -> {
            Map<String, Object> supply = byId(store.supplies, req.get("supply_id", ""));
            if (supply == null) {
                return fail(1, "货源不存在");
            }
            List<Map<String, Object>> load = routes(form(supply), "1");
            List<Map<String, Object>> province = load.isEmpty() ? new ArrayList<>() : store.regionPath(str(load.get(0).get("address")));
            List<Map<String, Object>> cars = new ArrayList<>();
            for (Map<String, Object> d : store.drivers) {
                if (!province.isEmpty() && store.inRegion(str(d.get("region_id")), str(province.get(0).get("id")))) {
                    cars.add(map("lable", list(d.get("car_str")), "start_name", regionName(str(d.get("from"))),
                            "end_name", regionName(str(d.get("to"))), "description", d.get("car_str") + " 空车待货",
                            "user_name", d.get("nickname"), "user_face", "", "is_authentication", 1, "price", "面议",
                            "type", d.get("type"), "contact", list(map("name", d.get("nickname"), "phone", d.get("phone")))));
                }
            }
            return ok(page(req, cars));
        });
        user("supply/oneClickDelivery", req -> {
            List<Object> items = recognise(req.get("content", ""), req.user);
            return items.isEmpty() ? fail(1, "未识别到货源信息") : ok(items);
        });
        user("supply/black/phone/list", req -> {
            String phone = req.get("phone", "");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> b : store.blacklist) {
                if (matches(b, phone, "phone")) {
                    out.add(map("phone", b.get("phone"), "description", b.get("description"),
                            "user", map("black_real_name", b.get("real_name"), "black_card", b.get("card"))));
                }
            }
            return ok(page(req, out));
        });
        user("supply/template/list", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : newestFirst(store.templates)) {
                if (mine(t, req.user)) {
                    out.add(templateItem(t));
                }
            }
            return ok(page(req, out));
        });
        user("GET", "supply/template/data", req -> {
            Map<String, Object> t = ownById(store.templates, req.get("id", ""), req.user);
            if (t == null) {
                return fail(1, "模板不存在");
            }
            return ok(map("id", str(t.get("id")), "title", t.get("title"), "content", formOut(form(t))));
        });
        user("POST", "supply/template/data", req -> saveTemplate(req, null));
        user("PUT", "supply/template/data", req -> {
            Map<String, Object> t = ownById(store.templates, req.get("id", ""), req.user);
            if (t == null) {
                return fail(1, "模板不存在");
            }
            return saveTemplate(req, t);
        });
        user("DELETE", "supply/template/data", req -> {
            Map<String, Object> t = ownById(store.templates, req.get("id", ""), req.user);
            if (t == null) {
                return fail(1, "模板不存在");
            }
            store.templates.remove(t);
            return done("删除成功");
        });
        user("owner/get_near_user", req -> {
            String region = req.get("region_id", "");
            double[] centre = store.centre(region);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> d : store.drivers) {
                if (store.inRegion(str(d.get("region_id")), region)) {
                    double lon = (Double) d.get("lon");
                    double lat = (Double) d.get("lat");
                    out.add(map("nickname", d.get("nickname"), "avatar", "", "phone", d.get("phone"), "car_str", d.get("car_str"),
                            "distance", centre == null ? "" : String.format(Locale.ROOT, "%.1f", Store.km(centre[0], centre[1], lon, lat)),
                            "lat", lat, "lon", lon, "update_time", d.get("update_time")));
                }
            }
            return ok(out);
        });
        user("owner/set_phone_log", req -> {
            store.phoneLogs.add(map("uid", req.user.id, "phone", req.get("phone"), "time", now()));
            return done("成功");
        });
    }

    /**
     * The region tree as the address picker reads it: value, label, family "p,c,a" and flag. Each
     * province and city starts with itself as a whole ("1"); a province or city to open is "0",
     * as is a district. The mini tree stops at the cities, each picked whole.
     */
    private List<Object> regionTree(boolean mini) {
        List<Object> tree = new ArrayList<>();
        tree.add(map("value", Store.NATION, "label", "全国", "family", Store.NATION, "flag", "1", "children", new ArrayList<>()));
        for (Map<String, Object> p : store.regions) {
            String pid = str(p.get("id"));
            List<Object> cities = list(map("value", pid, "label", p.get("name"), "family", pid, "flag", "1", "children", new ArrayList<>()));
            for (Map<String, Object> c : children(p)) {
                String family = pid + "," + c.get("id");
                List<Object> areas = new ArrayList<>();
                if (!mini) {
                    areas.add(map("value", c.get("id"), "label", c.get("name"), "family", family, "flag", "1", "children", new ArrayList<>()));
                    for (Map<String, Object> a : children(c)) {
                        areas.add(map("value", a.get("id"), "label", a.get("name"), "family", family + "," + a.get("id"), "flag", "0",
                                "children", new ArrayList<>()));
                    }
                }
                cities.add(map("value", c.get("id"), "label", c.get("name"), "family", family, "flag", mini ? "1" : "0", "children", areas));
            }
            tree.add(map("value", pid, "label", p.get("name"), "family", pid, "flag", "0", "children", cities));
        }
        return tree;
    }

    private String regionName(String id) {
        StringBuilder name = new StringBuilder();
        for (Map<String, Object> step : store.regionPath(id)) {
            name.append(name.length() == 0 ? "" : "-").append(step.get("name"));
        }
        return name.toString();
    }

    /** Road distance in km between two regions (a plain stand-in: the straight line and a fifth), or "". */
    private String distance(String start, String end) {
        double[] a = store.centre(start);
        double[] b = store.centre(end);
        if (a == null || b == null) {
            return "";
        }
        return String.valueOf(Math.max(10, Math.round(Store.km(a[0], a[1], b[0], b[1]) * 1.2)));
    }

    /** The fields of a supply form the server keeps. */
    private static Map<String, Object> formOf(Map<String, Object> body) {
        Map<String, Object> form = new LinkedHashMap<>();
        for (String key : FORM_KEYS) {
            if (body.containsKey(key)) {
                form.put(key, body.get(key));
            }
        }
        return form;
    }

    /** A stored form as PublishGoodsBean.PublishGoodsContent reads it (type and number are numbers). */
    private static Map<String, Object> formOut(Map<String, Object> form) {
        Map<String, Object> out = new LinkedHashMap<>(form);
        out.put("route", listOf(form.get("route")));
        out.put("type", intOf(form.get("type")));
        out.put("car_length", listOf(form.get("car_length")));
        out.put("car_type", listOf(form.get("car_type")));
        out.put("number", intOf(form.get("number")));
        out.put("contact", listOf(form.get("contact")));
        out.put("description", str(form.get("description")));
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> form(Map<String, Object> item) {
        Object form = item.get("form");
        return form instanceof Map ? (Map<String, Object>) form : new LinkedHashMap<>();
    }

    /** A supply form must name at least one loading and one unloading place and a contact. */
    private static String checkSupply(Map<String, Object> form) {
        if (routes(form, "1").isEmpty() || routes(form, "2").isEmpty()) {
            return "请填写装货地和卸货地";
        }
        if (listOf(form.get("contact")).isEmpty()) {
            return "请填写联系人";
        }
        return null;
    }

    /** The route entries of one kind: "1" loading, "2" unloading. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> routes(Map<String, Object> form, String type) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object r : listOf(form.get("route"))) {
            if (r instanceof Map && type.equals(str(((Map<String, Object>) r).get("type")))) {
                out.add((Map<String, Object>) r);
            }
        }
        return out;
    }

    private static String priceOf(Map<String, Object> form) {
        for (Map<String, Object> r : routes(form, "2")) {
            if (!str(r.get("price")).isEmpty()) {
                return str(r.get("price"));
            }
        }
        return "0";
    }

    /** Km from the loading place to an unloading place: the one the app measured, else the server's own. */
    private String routeDistance(Map<String, Object> form, Map<String, Object> unload) {
        String d = str(unload.get("dist"));
        List<Map<String, Object>> load = routes(form, "1");
        return !d.isEmpty() || load.isEmpty() ? d : distance(str(load.get(0).get("address")), str(unload.get("address")));
    }

    /** A supply as the lists read it (SupplyHomeListBean, PublishBean, SupplyGoodsListBean). */
    private Map<String, Object> supplyItem(Map<String, Object> s) {
        Map<String, Object> form = form(s);
        // start and end are the region levels (province, city, district) of the first loading and unloading place
        List<Map<String, Object>> loads = routes(form, "1");
        List<Map<String, Object>> unloads = routes(form, "2");
        List<Object> start = loads.isEmpty() ? new ArrayList<>() : levels(loads.get(0));
        List<Object> end = unloads.isEmpty() ? new ArrayList<>() : levels(unloads.get(0));
        String type = Store.nameOf(store.supplyTypes, form.get("type"));
        double distance = 0;
        try {
            distance = unloads.isEmpty() ? 0 : Double.parseDouble(routeDistance(form, unloads.get(0)));
        } catch (NumberFormatException e) {
            distance = 0;
        }
        return map("id", s.get("id"), "status", s.get("status"), "label", type.isEmpty() ? list() : list(type),
                "start", start, "end", end, "type_name", type, "car_length", listOf(form.get("car_length")),
                "car_type", listOf(form.get("car_type")), "number", intOf(form.get("number")), "description", str(form.get("description")),
                "create_time", s.get("create_time"), "publish_time", s.get("publish_time"), "price", priceOf(form), "distance", distance,
                "routes", loads.size() > 1 || unloads.size() > 1 ? loads.size() + "装" + unloads.size() + "卸" : "");
    }

    private static String routeNames(Map<String, Object> form) {
        StringBuilder names = new StringBuilder();
        for (Object r : listOf(form.get("route"))) {
            names.append(r instanceof Map ? ((Map<?, ?>) r).get("name") : "").append(' ');
        }
        return names.toString();
    }

    /** The levels (province, city, district) of a route place as the detail and the lists read them. */
    private List<Object> levels(Map<String, Object> route) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> step : store.regionPath(str(route.get("address")))) {
            out.add(map("id", str(step.get("id")), "name", step.get("name"), "level", step.get("level")));
        }
        if (out.isEmpty()) {
            out.add(map("id", "0", "name", route.get("name"), "level", 1));
        }
        return out;
    }

    /** A supply as its detail page reads it (NewSupplysGoodsDataBean); location is the reader's "lon,lat". */
    private Map<String, Object> supplyDetail(Map<String, Object> s, String location) {
        Map<String, Object> form = form(s);
        List<Map<String, Object>> load = routes(form, "1");
        List<Object> begin = load.isEmpty() ? new ArrayList<>() : levels(load.get(0));
        List<Object> router = new ArrayList<>();
        List<Map<String, Object>> unloads = routes(form, "2");
        for (Map<String, Object> r : unloads) {
            router.add(map("begin", begin, "finish", levels(r), "price", str(r.get("price")), "distance", routeDistance(form, r)));
        }
        List<Object> lengths = new ArrayList<>();
        for (Object l : listOf(form.get("car_length"))) {
            lengths.add(map("length", l));
        }
        List<Object> types = new ArrayList<>();
        for (Object t : listOf(form.get("car_type"))) {
            types.add(map("type", t));
        }
        double[] here = lonLat(location);
        double[] from = load.isEmpty() ? null : store.centre(str(load.get(0).get("address")));
        Store.User publisher = store.users.get(intOf(s.get("uid")));
        return map("id", s.get("id"), "type", Store.nameOf(store.supplyTypes, form.get("type")), "router", router,
                "distance", here == null || from == null ? "" : String.valueOf(Math.round(Store.km(here[0], here[1], from[0], from[1]))),
                "create_time", s.get("create_time"), "price", priceOf(form), "time", minutes(form.get("time")),
                "number", intOf(form.get("number")), "car_length", lengths, "car_type", types, "ask", "",
                "multi_end", unloads.size() > 1, "description", str(form.get("description")), "dim", false,
                "contact", listOf(form.get("contact")), "browse_number", str(s.get("browse_number")), "call_number", str(s.get("call_number")),
                "is_attention", false, "verify_real", publisher != null && publisher.authentication == 2 ? 0 : 1,
                "wechat_group", 0, "group_img", "", "feedback_uid_list", new ArrayList<>());
    }

    private Map<String, Object> templateItem(Map<String, Object> t) {
        Map<String, Object> content = form(t);
        List<Object> start = new ArrayList<>();
        List<Object> end = new ArrayList<>();
        for (Map<String, Object> r : routes(content, "1")) {
            start.add(map("name", r.get("name")));
        }
        for (Map<String, Object> r : routes(content, "2")) {
            end.add(map("name", r.get("name")));
        }
        List<Object> contacts = listOf(content.get("contact"));
        Object contact = contacts.isEmpty() ? map("name", "", "phone", "") : contacts.get(0);
        return map("id", str(t.get("id")), "title", t.get("title"), "wd", map("start", start, "end", end,
                "type", Store.nameOf(store.supplyTypes, content.get("type")), "car_length", listOf(content.get("car_length")),
                "car_type", listOf(content.get("car_type")), "number", intOf(content.get("number")),
                "description", str(content.get("description")), "contact", contact));
    }

    private Object saveTemplate(Backend.Req req, Map<String, Object> existing) {
        Map<String, Object> body = req.body(backend.gson);
        String title = str(body.get("title")).trim();
        if (title.isEmpty()) {
            return fail(1, "请填写模板名称");
        }
        Map<String, Object> t = existing;
        if (t == null) {
            t = map("id", store.nextId(), "uid", req.user.id);
            store.templates.add(t);
        }
        t.put("title", title);
        t.put("form", formOf(body));
        return ok(map("id", t.get("id")), "保存成功");
    }

    /**
     * Reads supplies out of pasted text, one per line: the region names it knows give the loading
     * (first) and unloading (later) places, "N米" car lengths, car types, the goods type by name, "N车"
     * or "N辆" the number of trucks and a phone number the contact. Each item is the supply form
     * (SupplyGoodRequestBean, PublishGoodsContent) with status "0" when complete (the batch list counts
     * it as perfect), else "1" (the user completes it); the number of trucks defaults to 1.
     */
    private List<Object> recognise(String content, Store.User user) {
        List<Object> items = new ArrayList<>();
        for (String line : content.split("[\\r\\n]+")) {
            List<Map<String, Object>> places = new ArrayList<>();
            for (Map<String, Object> r : store.flatRegions()) {
                String name = str(r.get("name"));
                String shortName = name.length() > 3 && name.endsWith("城区") ? name.substring(0, name.length() - 2) : name.replaceAll("[省市区县]$", "");
                int at = line.indexOf(shortName);
                if (shortName.length() >= 2 && at >= 0 && (Integer) r.get("level") >= 2) {
                    Map<String, Object> place = new LinkedHashMap<>(r);
                    place.put("at", at);
                    // A district named in the text replaces its city.
                    places.removeIf(p -> ((List<?>) r.get("path")).contains(p.get("id")));
                    places.add(place);
                }
            }
            if (places.size() < 2) {
                continue;
            }
            places.sort((x, y) -> Integer.compare((Integer) x.get("at"), (Integer) y.get("at")));
            List<Object> route = new ArrayList<>();
            String start = str(places.get(0).get("id"));
            for (int i = 0; i < places.size(); i++) {
                Map<String, Object> p = places.get(i);
                String id = str(p.get("id"));
                route.add(map("type", i == 0 ? "1" : "2", "address", id, "name", str(p.get("name")),
                        "dist", i == 0 ? "" : distance(start, id), "price", "", "pids", p.get("family")));
            }
            List<Object> lengths = new ArrayList<>();
            Matcher m = Pattern.compile("(\\d+(?:\\.\\d+)?)米").matcher(line);
            while (m.find()) {
                lengths.add(m.group(1));
            }
            List<Object> types = new ArrayList<>();
            for (String t : new String[]{"高栏", "平板", "厢式", "畜牧车"}) {
                if (line.contains(t)) {
                    types.add(t);
                }
            }
            int type = 0;
            for (Object t : store.supplyTypes) {
                if (type == 0 && line.contains(str(((Map<?, ?>) t).get("name")))) {
                    type = intOf(((Map<?, ?>) t).get("id"));
                }
            }
            Matcher phone = Pattern.compile("1\\d{10}").matcher(line);
            Matcher number = Pattern.compile("(\\d+)\\s*[车辆]").matcher(line.replaceAll("\\d+(\\.\\d+)?米", ""));
            List<Object> contact = new ArrayList<>();
            if (phone.find()) {
                contact.add(map("name", user.nickname, "phone", phone.group()));
            }
            boolean counted = number.find();
            String typeName = Store.nameOf(store.supplyTypes, type);
            List<Object> label = new ArrayList<>();
            if (!typeName.isEmpty()) {
                label.add(typeName);
            }
            label.addAll(lengths);
            label.addAll(types);
            boolean complete = type > 0 && !lengths.isEmpty() && !types.isEmpty() && !contact.isEmpty();
            items.add(map("id", 0, "route", route, "type", type, "car_length", lengths, "car_type", types,
                    "number", counted ? Integer.parseInt(number.group(1)) : 1, "time", "", "contact", contact,
                    "description", line.trim(), "status", complete ? "0" : "1", "label", label));
        }
        return items;
    }

    // ---------------------------------------------------------------- cars, wash

    private void cars() {
        Map<String, Object> brandFilter = map("title", "品牌", "type", 1, "is_multi", 1, "real_id", "brand_id", "data", store.carBrands);
        Map<String, Object> typeFilter = map("title", "车型", "type", 1, "is_multi", 0, "real_id", "car_type_id", "data", store.carTypes);
        Map<String, Object> regionFilter = map("title", "地区", "type", 2, "is_multi", 0, "real_id", "region_id", "data", new ArrayList<>());
        Map<String, Object> priceFilter = map("title", "价格", "type", 3, "is_multi", 0, "real_id", "sell_price", "data", new ArrayList<>());
        List<Object> carFilters = list(brandFilter, typeFilter, regionFilter);
        // Cars for sale are also filtered by their asking price (text); a wanted car has a budget instead.
        List<Object> sellFilters = list(brandFilter, typeFilter, regionFilter, priceFilter);
        on("carGoods/filter/list", req -> ok(sellFilters));
        on("buyCar/filter/list", req -> ok(carFilters));
        on("carBrand/list", req -> ok(store.carBrands));
        on("carType/list", req -> ok(store.carTypes));
        user("carGoods/updateImage", this::upload);
        user("carGoods/create", req -> {
            Map<String, Object> car = req.body(backend.gson);
            if (str(car.get("brand_id")).isEmpty() || str(car.get("car_type_id")).isEmpty() || str(car.get("phone")).isEmpty()) {
                return fail(1, "请填写车辆品牌、车型和联系电话");
            }
            int id = store.nextId();
            List<Object> images = listOf(car.get("img"));
            List<Object> tags = new ArrayList<>();
            if (minutes(car.get("registration_time")).length() >= 7) {
                tags.add(minutes(car.get("registration_time")).substring(0, 7) + "上牌");
            }
            if (!str(car.get("mileage_driven")).isEmpty()) {
                tags.add(car.get("mileage_driven") + "万公里");
            }
            if (!str(car.get("power")).isEmpty()) {
                tags.add(car.get("power") + "马力");
            }
            car.put("id", id);
            car.put("uid", req.user.id);
            car.put("status", 1);
            car.put("create_time", minutes(now()));
            car.put("detail_link", pageUrl("goods/home/car-trade/sell-car-details?id=" + id));
            car.put("title", Store.nameOf(store.carBrands, car.get("brand_id")) + " " + Store.nameOf(store.carTypes, car.get("car_type_id")));
            car.put("images", images);
            car.put("img", images.isEmpty() ? "" : images.get(0));
            car.put("tags", tags);
            store.carsForSale.add(car);
            return ok(map("id", id), "发布成功");
        });
        user("buyCar/create", req -> {
            Map<String, Object> want = req.body(backend.gson);
            if (str(want.get("describe")).isEmpty() || str(want.get("phone")).isEmpty()) {
                return fail(1, "请填写求购说明和联系电话");
            }
            int id = store.nextId();
            want.put("id", id);
            want.put("uid", req.user.id);
            want.put("status", 1);
            want.put("create_time", minutes(now()));
            want.put("detail_link", pageUrl("goods/home/car-trade/buy-car-details?id=" + id));
            want.put("driverUser", map("avatar", req.user.avatar, "phone", want.get("phone")));
            want.put("title", "求购" + Store.nameOf(store.carBrands, want.get("brand_id")) + Store.nameOf(store.carTypes, want.get("car_type_id")));
            store.carRequests.add(want);
            return ok(map("id", id), "发布成功");
        });
        on("carGoods/getData", req -> ok(carPage(req, store.carsForSale, sellFilters)));
        on("buyCar/getData", req -> ok(carPage(req, store.carRequests, carFilters)));

        // Service scopes of car wash points (type 1) and pig-truck wash points (type 2).
        Map<String, List<Object>> scopes = new HashMap<>();
        scopes.put("1", list(map("id", 1, "name", "洗车"), map("id", 2, "name", "消毒"), map("id", 3, "name", "烘干")));
        scopes.put("2", list(map("id", 1, "name", "猪车洗消"), map("id", 2, "name", "烘干"), map("id", 3, "name", "防疫检测")));
        on("wash/top/tag", req -> ok(map("name", "消毒认证")));
        on("wash/scope", req -> {
            List<Object> out = new ArrayList<>();
            for (Object s : scopes.getOrDefault(req.get("type", "1"), scopes.get("1"))) {
                out.add(map("name", ((Map<?, ?>) s).get("name"), "select", false));
            }
            return ok(out);
        });
        on("wash/region", req -> {
            double[] at = lonLat(req.get("location", ""));
            Map<String, Object> city = at == null ? null : store.nearestCity(at[0], at[1]);
            if (city == null) {
                return fail(1, "无法获取当前位置");
            }
            List<Object> names = new ArrayList<>();
            for (Map<String, Object> step : store.regionPath(str(city.get("id")))) {
                names.add(step.get("name"));
            }
            return ok(map("name", names, "formatted_address", String.join("", names.toArray(new String[0]))));
        });
        on("wash/city/region", req -> {
            double[] at = lonLat(req.get("location", ""));
            Map<String, Object> city = at == null ? null : store.nearestCity(at[0], at[1]);
            return city == null ? fail(1, "无法获取当前位置") : ok(map("id", str(city.get("id")), "name", city.get("name")));
        });
        Map<String, Object> washFilter = map("title", "服务项目", "type", 1, "is_multi", 1, "real_id", "scope", "data", scopes.get("1"));
        Map<String, Object> pigFilter = map("title", "服务项目", "type", 1, "is_multi", 1, "real_id", "scope", "data", scopes.get("2"));
        on("wash/filter/list", req -> ok(list(washFilter)));
        on("wash/pig/filter/list", req -> ok(list(pigFilter)));
        user("wash/create", req -> {
            Map<String, Object> point = req.body(backend.gson);
            if (str(point.get("name")).isEmpty() || str(point.get("phones")).isEmpty()) {
                return fail(1, "请填写名称和联系电话");
            }
            String type = "2".equals(str(point.get("type"))) ? "2" : "1";
            List<Object> names = new ArrayList<>();
            List<String> ids = new ArrayList<>();
            for (Object s : listOf(point.get("scopes"))) {
                Object name = s instanceof Map ? ((Map<?, ?>) s).get("name") : s;
                names.add(name);
                for (Object option : scopes.get(type)) {
                    if (((Map<?, ?>) option).get("name").equals(name)) {
                        ids.add(str(((Map<?, ?>) option).get("id")));
                    }
                }
            }
            String[] images = str(point.get("imgs")).isEmpty() ? new String[0] : str(point.get("imgs")).split(",");
            int id = store.nextId();
            point.put("id", id);
            point.put("uid", req.user.id);
            point.put("type", type);
            point.put("scopes", names);
            point.put("scope", String.join(",", ids));
            point.put("img", images.length == 0 ? "" : images[0]);
            point.put("detail_link", pageUrl("goods/home/car-wash/wash-details?id=" + id));
            store.washPoints.add(point);
            return ok(map("id", id), "提交成功");
        });
        on("wash/list", req -> {
            String type = req.get("type", "1");
            String keyword = req.get("keyword", "");
            double[] here = lonLat(req.get("location", ""));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : newestFirst(store.washPoints)) {
                if (type.equals(str(p.get("type"))) && matches(p, keyword, "name", "address")
                        && filtersMatch(req, p, list("2".equals(type) ? pigFilter : washFilter))) {
                    double[] at = lonLat(str(p.get("location")));
                    double km = here == null || at == null ? -1 : Store.km(here[0], here[1], at[0], at[1]);
                    out.add(map("detail_link", p.get("detail_link"), "img", p.get("img"), "name", p.get("name"),
                            "scopes", p.get("scopes"), "dis", km < 0 ? "" : String.format(Locale.ROOT, "%.1f", km),
                            "direction", str(p.get("direction")), "km", km < 0 ? Double.MAX_VALUE : km));
                }
            }
            out.sort((a, b) -> Double.compare((Double) a.get("km"), (Double) b.get("km")));
            out.forEach(p -> p.remove("km"));
            return ok(map("list", page(req, out).get("data"), "count", out.size()));
        });
    }

    private Map<String, Object> carPage(Backend.Req req, List<Map<String, Object>> items, List<Object> filters) {
        String keyword = req.get("key_words", "");
        boolean mine = "1".equals(req.get("mine", "0"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : newestFirst(items)) {
            if ((!mine || mine(c, req.user)) && matches(c, keyword, "title", "describe") && filtersMatch(req, c, filters)) {
                out.add(c);
            }
        }
        return page(req, out);
    }

    // ---------------------------------------------------------------- exposure, feedback, jobs

    private static String pick(String code, String... names) {
        int i = intOf(code);
        return i >= 1 && i <= names.length ? names[i - 1] : code;
    }

    private Map<String, Object> exposureItem(Map<String, Object> e) {
        String report = "3".equals(str(e.get("report_type"))) && !str(e.get("report_content")).isEmpty()
                ? str(e.get("report_content")) : pick(str(e.get("report_type")), "虚假信息", "拖欠运费", "其他");
        return map("id", e.get("id"), "status", e.get("status"), "report_type", report, "exposure_name", e.get("exposure_name"),
                "exposure_phone", e.get("exposure_phone"), "exposure_money", str(e.get("exposure_money")), "create_time", e.get("create_time"));
    }

    private void community() {
        // Nobody reviews reports here, so a report stays under review.
        user("exposure/add", req -> {
            Map<String, Object> e = req.body(backend.gson);
            if (str(e.get("exposure_phone")).isEmpty() || str(e.get("exposure_name")).isEmpty() || str(e.get("content")).isEmpty()) {
                return fail(1, "请填写被曝光人信息和举报描述");
            }
            int id = store.nextId();
            e.put("id", id);
            e.put("uid", req.user.id);
            e.put("status", "审核中");
            e.put("create_time", now());
            store.exposures.add(e);
            return ok(map("id", id), "提交成功，请等待审核");
        });
        on("exposure/list", req -> {
            boolean mine = "2".equals(req.get("type", "1"));
            String search = req.get("search", "");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> e : newestFirst(store.exposures)) {
                if ((!mine || mine(e, req.user)) && matches(e, search, "exposure_name", "exposure_phone")) {
                    out.add(exposureItem(e));
                }
            }
            return ok(page(req, out));
        });
        on("exposure/detail", req -> {
            Map<String, Object> e = byId(store.exposures, req.get("id", ""));
            if (e == null) {
                return fail(1, "曝光不存在");
            }
            Map<String, Object> out = exposureItem(e);
            List<String> proof = str(e.get("proof_images")).isEmpty() ? new ArrayList<>() : Arrays.asList(str(e.get("proof_images")).split(","));
            out.put("deal_type", pick(str(e.get("deal_type")), "已协商", "未处理", "需赔付"));
            out.put("content", e.get("content"));
            out.put("audit_content", "");
            out.put("audit_time", "");
            out.put("audit_images", new ArrayList<>());
            out.put("audit_images_zip", new ArrayList<>());
            out.put("proof_images", proof);
            out.put("proof_images_zip", proof);
            return ok(out);
        });
        on("feedback/group", req -> ok(list(map("id", 1, "name", "功能建议"), map("id", 2, "name", "问题反馈"), map("id", 3, "name", "其他"))));
        user("feedback/upload", this::upload);
        user("feedback/push", req -> {
            String content = req.get("content", "");
            if (content.trim().isEmpty()) {
                return fail(1, "请填写反馈内容");
            }
            store.feedback.add(map("id", store.nextId(), "uid", req.user.id, "content", content,
                    "img", req.get("img", ""), "group", req.get("group", ""), "create_time", now()));
            return done("提交成功，感谢您的反馈");
        });

        Map<String, Map<String, Object>> g = store.jobGroups;
        on("recruit/filter/list", req -> ok(list(g.get("position_id"), g.get("paper_id"), g.get("work_id"))));
        on("recruit/scope/list", req -> ok(list(g.get("position_id"), g.get("work_id"), g.get("paper_id"), g.get("age_id"), g.get("preference"))));
        on("recruit/scope/second/list", req -> ok(list(g.get("balance_id"), g.get("welfare"))));
        on("job/scope/list", req -> ok(list(g.get("paper_id"), g.get("work_id"))));
        on("job/scope/second/list", req -> ok(list(g.get("position_id"), g.get("balance_id"), g.get("preference"))));
        user("recruit/create", req -> {
            Map<String, Object> r = req.body(backend.gson);
            if (str(r.get("position_id")).isEmpty() || str(r.get("phone")).isEmpty()) {
                return fail(1, "请填写招聘岗位和联系电话");
            }
            int id = store.nextId();
            r.put("id", id);
            r.put("uid", req.user.id);
            r.put("status", 1);
            r.put("create_time", now());
            store.recruits.add(r);
            return ok(map("id", id), "发布成功");
        });
        on("recruit/list", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : jobList(req, store.recruits)) {
                List<String> tags = new ArrayList<>();
                for (String key : new String[]{"work_id", "paper_id", "age_id", "welfare"}) {
                    tags.addAll(store.jobNames(key, r.get(key)));
                }
                out.add(map("title", String.join("/", store.jobNames("position_id", r.get("position_id"))), "salary", salary(r),
                        "describe", str(r.get("describe")), "create_time", minutes(r.get("create_time")), "tags", tags,
                        "phone", r.get("phone"), "status", r.get("status"), "detail_link", pageUrl("goods/home/recruit/job-details?id=" + r.get("id"))));
            }
            return ok(page(req, out));
        });
        on("job/list", req -> {
            List<Map<String, Object>> resumes = new ArrayList<>();
            for (Store.User u : store.users.values()) {
                if (u.resume != null) {
                    resumes.add(u.resume);
                }
            }
            resumes.sort((a, b) -> str(a.get("create_time")).compareTo(str(b.get("create_time"))));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : jobList(req, resumes)) {
                Store.User u = store.users.get(intOf(r.get("uid")));
                List<String> tags = new ArrayList<>();
                for (String key : new String[]{"position_id", "work_id", "paper_id"}) {
                    tags.addAll(store.jobNames(key, r.get(key)));
                }
                out.add(map("avatar", u == null ? "" : u.avatar, "name", str(r.get("name")).isEmpty() && u != null ? u.nickname : str(r.get("name")),
                        "region_name", regionName(str(r.get("region_id"))), "describe", str(r.get("describe")),
                        "create_time", minutes(r.get("create_time")), "tags", tags,
                        "detail_link", pageUrl("goods/home/recruit/resume-details?id=" + r.get("id"))));
            }
            return ok(page(req, out));
        });
        user("job/person/detail", req -> {
            Map<String, Object> r = req.user.resume;
            if (r == null) {
                return fail(1, "暂无简历");
            }
            List<String> preference = new ArrayList<>();
            preference.add(String.join("", store.jobNames("position_type_id", r.get("position_type_id"))));
            preference.add(String.join("", store.jobNames("position_nature_id", r.get("position_nature_id"))));
            preference.addAll(store.jobNames("skill", r.get("skill")));
            return ok(map("id", r.get("id"), "position_id", intOf(r.get("position_id")),
                    "vocation_person", String.join("/", store.jobNames("position_id", r.get("position_id"))),
                    "region_id", str(r.get("region_id")), "area_person", regionName(str(r.get("region_id"))),
                    "balance_id", intOf(r.get("balance_id")), "salary_name", salary(r), "salary_start", intOf(r.get("salary_start")),
                    "salary_end", intOf(r.get("salary_end")), "phone", str(r.get("phone")), "work_id", intOf(r.get("work_id")),
                    "work_name", String.join("", store.jobNames("work_id", r.get("work_id"))), "describe", str(r.get("describe")),
                    "paper_id", intOf(r.get("paper_id")), "paper_name", String.join("", store.jobNames("paper_id", r.get("paper_id"))),
                    "position_type_id", intOf(r.get("position_type_id")), "position_nature_id", intOf(r.get("position_nature_id")),
                    "skill", str(r.get("skill")), "preference_title", preference));
        });
        user("job/create", req -> {
            if (req.user.resume != null) {
                return fail(1, "简历已存在");
            }
            Map<String, Object> r = req.body(backend.gson);
            r.put("id", store.nextId());
            r.put("uid", req.user.id);
            r.put("create_time", now());
            req.user.resume = r;
            return ok(map("id", r.get("id")), "发布成功");
        });
        user("job/modify", req -> {
            if (req.user.resume == null) {
                return fail(1, "简历不存在");
            }
            Map<String, Object> r = req.body(backend.gson);
            r.put("id", req.user.resume.get("id"));
            r.put("uid", req.user.id);
            r.put("create_time", now());
            req.user.resume = r;
            return ok(map("id", r.get("id")), "修改成功");
        });
    }

    /** "5000~8000" for a salary range (balance_id 1), else the option's name ("面议"). */
    private String salary(Map<String, Object> r) {
        if ("1".equals(str(r.get("balance_id"))) && !str(r.get("salary_start")).isEmpty()) {
            return str(r.get("salary_start")) + "~" + str(r.get("salary_end"));
        }
        return String.join("", store.jobNames("balance_id", r.get("balance_id")));
    }

    private List<Map<String, Object>> jobList(Backend.Req req, List<Map<String, Object>> items) {
        boolean mine = "1".equals(req.get("is_mine", "0"));
        String region = req.get("region_id", "");
        String keyword = req.get("keyword", "");
        List<Object> filters = list(store.jobGroups.get("position_id"), store.jobGroups.get("paper_id"), store.jobGroups.get("work_id"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> j : newestFirst(items)) {
            if ((!mine || mine(j, req.user)) && store.inRegion(str(j.get("region_id")), region)
                    && matches(j, keyword, "name", "describe", "phone") && filtersMatch(req, j, filters)) {
                out.add(j);
            }
        }
        return out;
    }
}

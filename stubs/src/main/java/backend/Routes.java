// Part of the stand-in backend (see Backend): what each path the app calls answers, read from the app's
// callers. Every reply is {"code":0,"msg":...,"success":true,"data":...}; code 0 is success.
package backend;

import static backend.Store.children;
import static backend.Store.list;
import static backend.Store.map;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Routes {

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
        routes.put("* " + path, route);
    }

    private void on(String method, String path, Function<Backend.Req, Object> route) {
        routes.put(method + " " + path, route);
    }

    /** Like on(), but the caller must be signed in. */
    private void user(String path, Function<Backend.Req, Object> route) {
        on(path, req -> req.user == null ? fail(401, "请先登录") : route.apply(req));
    }

    private void user(String method, String path, Function<Backend.Req, Object> route) {
        on(method, path, req -> req.user == null ? fail(401, "请先登录") : route.apply(req));
    }

    static Map<String, Object> ok(Object data) {
        return map("code", 0, "msg", "成功", "success", true, "data", data);
    }

    static Map<String, Object> ok() {
        return ok(new ArrayList<>());
    }

    static Map<String, Object> fail(int code, String msg) {
        return map("code", code, "msg", msg, "success", false, "data", new ArrayList<>());
    }

    /** One page (1-based page, limit) of a list, as the app's list pages read it. */
    static Map<String, Object> page(Backend.Req req, List<Map<String, Object>> all) {
        int limit = Math.max(1, req.getInt("limit", 10));
        int page = Math.max(1, req.getInt("page", 1));
        int maxPage = Math.max(1, (all.size() + limit - 1) / limit);
        int from = Math.min(all.size(), (page - 1) * limit);
        int to = Math.min(all.size(), from + limit);
        return map("data", new ArrayList<>(all.subList(from, to)), "current_page", page, "max_page", maxPage,
                "last_page", maxPage, "nextPage", page < maxPage ? page + 1 : 0, "total", all.size(), "count", all.size());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    private String fileUrl(String name) {
        return backend.baseUrl() + "files/" + name;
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

    private static boolean mine(Map<String, Object> item, Store.User user) {
        return user != null && String.valueOf(user.id).equals(String.valueOf(item.get("uid")));
    }

    private static Map<String, Object> byId(List<Map<String, Object>> items, String id) {
        for (Map<String, Object> item : items) {
            if (String.valueOf(item.get("id")).equals(id)) {
                return item;
            }
        }
        return null;
    }

    private static boolean matches(Map<String, Object> item, String keyword, String... keys) {
        if (keyword == null || keyword.isEmpty()) {
            return true;
        }
        for (String k : keys) {
            if (String.valueOf(item.get(k)).contains(keyword)) {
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

    // ---------------------------------------------------------------- login and account

    private Map<String, Object> signedIn(Store.User u) {
        return map("token", store.login(u), "authentication", u.authentication, "uid", u.id, "phone", u.phone,
                "nickname", u.nickname, "avatar", u.avatar);
    }

    private Object sendCode(Backend.Req req) {
        String phone = req.get("phone", "");
        if (!phone.matches("1\\d{10}")) {
            return fail(1, "手机号格式不正确");
        }
        String code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        store.smsCodes.put(phone, code);
        System.out.println("[sms] code for " + phone + ": " + code);
        return ok(map("msg", "验证码已发送"));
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

    private Map<String, Object> ownerInfo(Store.User u) {
        String card = u.idCard;
        Map<String, Object> base = map("birthday", card.length() >= 14 ? card.substring(6, 10) + "-" + card.substring(10, 12) + "-" + card.substring(12, 14) : "",
                "id_card", card, "age", card.length() >= 10 ? Integer.parseInt(today().substring(0, 4)) - Integer.parseInt(card.substring(6, 10)) : 0,
                "gender", card.length() >= 17 ? ((card.charAt(16) - '0') % 2 == 1 ? "男" : "女") : "");
        String masked = u.phone.length() == 11 ? u.phone.substring(0, 3) + "****" + u.phone.substring(7) : u.phone;
        return map("avatar", u.avatar, "nickname", u.nickname, "phone", masked, "phone_origin", u.phone,
                "real_name", u.realName, "id_card_number", card, "wxapp_name", u.wxName, "uid", u.id, "qr_code", "",
                "authentication", u.authentication, "audit", u.audit, "is_authentication", u.authentication,
                "audit_description", u.audit == 2 || u.authentication == 3 ? "未通过" : "", "base_info", base);
    }

    private void account() {
        on("login/sendLoginSms", this::sendCode);
        on("login/sendBingSms", this::sendCode);
        on("login/sendLoginVoiceSms", req -> {
            Object r = sendCode(req);
            return ((Map<?, ?>) r).get("code").equals(0) ? ok(map("msg", "语音验证码将以电话形式通知您，请注意接听")) : r;
        });
        on("login/smsLogin", req -> {
            String phone = req.get("phone", "");
            if (!codeMatches(phone, req.get("code", ""))) {
                return fail(1, "验证码错误");
            }
            Store.User u = store.userByPhone(phone);
            return ok(signedIn(u == null ? store.newUser(phone) : u));
        });
        on("login/passwordLogin", req -> {
            Store.User u = store.userByPhone(req.get("username", ""));
            if (u == null || u.password.isEmpty() || !u.password.equals(req.get("password", ""))) {
                return fail(1, "账号或密码错误");
            }
            return ok(signedIn(u));
        });
        on("login/wechatLogin", req -> {
            String code = req.get("wxcode", "");
            if (code.isEmpty()) {
                return fail(1, "微信授权失败");
            }
            String openid = store.wxOpenids.computeIfAbsent(code, c -> "wx" + Integer.toHexString(c.hashCode()));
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
            return ok(signedIn(u));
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
            return ok();
        });
        on("login/logout", req -> {
            if (req.user != null) {
                store.logout(req.user);
            }
            return ok();
        });
        user("owneruser/logoff", req -> {
            store.logout(req.user);
            store.users.remove(req.user.id);
            return ok();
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
            return ok();
        });
        user("ownerUser/info", req -> ok(ownerInfo(req.user)));
        user("user/info", req -> ok(map("face", req.user.avatar, "had_consumption", 0, "carry_member", req.user.member ? 1 : 0,
                "vip_end_time", req.user.member ? "2099-12-31" : "", "nickname", req.user.nickname, "type", 1,
                "phone", req.user.phone, "integral", req.user.integral, "is_authentication", req.user.authentication,
                "audit", req.user.authentication, "audit_description", "")));
        user("user/audit/data", req -> ok(map("audit", req.user.authentication, "phone", req.user.phone,
                "msg", req.user.authentication == 1 ? "已认证" : "未认证")));
        Function<Backend.Req, Object> authData = req -> ok(map("realname", req.user.realName, "id_card", req.user.idCard,
                "front", req.user.front, "verso", req.user.verso, "wxapp_name", req.user.wxName));
        user("ownerUser/authentication/data", authData);
        user("user/authentication/data", authData);
        Function<Backend.Req, Object> uploadAvatar = req -> {
            String url = keepUpload(req);
            if (url == null) {
                return fail(1, "请选择图片");
            }
            req.user.avatar = url;
            return ok(map("face", url, "avatar", url, "url", url));
        };
        user("ownerUser/upload/avatar", uploadAvatar);
        user("user/upload/face", uploadAvatar);
        Function<Backend.Req, Object> presetAvatars = req -> {
            List<Object> faces = new ArrayList<>();
            for (int i = 1; i <= 4; i++) {
                faces.add(map("id", i, "face", backend.baseUrl() + "files/avatar" + i + ".png", "avatar", backend.baseUrl() + "files/avatar" + i + ".png"));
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
            return ok();
        };
        user("ownerUser/modify/avatar", setAvatar);
        user("user/face", setAvatar);
        user("user/info/nickname", req -> {
            String nickname = req.get("nickname", "");
            if (nickname.isEmpty()) {
                return fail(1, "昵称不能为空");
            }
            req.user.nickname = nickname;
            return ok();
        });
        Function<Backend.Req, Object> uploadCard = req -> {
            String url = keepUpload(req);
            if (url == null) {
                return fail(1, "请上传身份证照片");
            }
            if ("2".equals(req.get("type", "1"))) {
                req.user.verso = url;
                return ok(map("url", url, "name", "", "id_card", "", "is_authentication", req.user.authentication));
            }
            req.user.front = url;
            // Without a recognition service the card's text comes from the form the user fills in later.
            return ok(map("url", url, "name", req.user.realName, "id_card", req.user.idCard, "is_authentication", req.user.authentication));
        };
        user("ownerUser/upload/card", uploadCard);
        user("user/upload/card", uploadCard);
        Function<Backend.Req, Object> initCertify = req -> {
            String name = req.get("real_name", req.get("name", req.get("realname", "")));
            String card = req.get("id_card", req.get("id_card_number", ""));
            if (!name.isEmpty()) {
                req.user.realName = name;
            }
            if (!card.isEmpty()) {
                req.user.idCard = card;
            }
            req.user.certifyId = "cid" + store.nextId();
            return ok(map("certifyId", req.user.certifyId));
        };
        user("ownerUser/initRealPersonAuthentication", initCertify);
        user("user/initRealPersonAuthentication", initCertify);
        Function<Backend.Req, Object> certifyResult = req -> {
            boolean passed = req.user.certifyId.equals(req.get("certifyId", "")) && "1000".equals(req.get("code", ""));
            req.user.authentication = passed ? 1 : 3;
            return passed ? ok(map("passed", "T", "authentication", 1)) : fail(1, "实人认证未通过");
        };
        user("ownerUser/getRealPersonAuthenticationResult", certifyResult);
        user("user/getRealPersonAuthenticationResult", certifyResult);
        user("ownerUser/editWxapp", req -> {
            String code = req.get("wxcode", "");
            if (code.isEmpty()) {
                return fail(1, "微信授权失败");
            }
            req.user.openid = store.wxOpenids.computeIfAbsent(code, c -> "wx" + Integer.toHexString(c.hashCode()));
            req.user.wxName = "微信用户";
            return ok(map("wxapp_name", req.user.wxName));
        });
        Function<Backend.Req, Object> setJid = req -> {
            req.user.jid = req.get("jid", "");
            return ok();
        };
        user("ownerUser/modifyUserJid", setJid);
        user("driverUser/modifyUserJid", setJid);
        user("ownerUser/modifyUserBrand", req -> {
            req.user.jid = req.get("jid", req.user.jid);
            req.user.brand = map("phone_model", req.get("phone_model"), "phone_brand", req.get("phone_brand"),
                    "phone_message", req.get("phone_message"));
            return ok();
        });
        user("ownerUser/mail/status", req -> ok(map("is_open", 0)));
        user("owner/claim_money", req -> {
            if (req.user.openid.isEmpty()) {
                return fail(502, "请先绑定微信");
            }
            return ok(map("mchId", "", "appId", "", "package_info", "claim-" + req.get("id", "")));
        });
        user("turntable/complete/activity", req -> {
            store.activities.add(map("uid", req.user.id, "what", "turntable", "time", now()));
            return ok();
        });
        user("activity/finish", req -> {
            store.activities.add(map("uid", req.user.id, "what", req.get("id", "activity"), "time", now()));
            return ok();
        });
    }

    // ---------------------------------------------------------------- home, ads, menus, config

    private void home() {
        on("banner/list", req -> {
            List<Object> banners = new ArrayList<>();
            banners.add(map("id", 1, "img", backend.baseUrl() + "files/banner1.png", "model", 1,
                    "link", backend.baseUrl() + "pages/banner/1", "android_use", "", "title", "平台公告"));
            banners.add(map("id", 2, "img", backend.baseUrl() + "files/banner2.png", "model", 2,
                    "link", "", "android_use", "com.brilevik.shipper.ui.member.MemberActivity", "title", "会员中心"));
            return ok(banners);
        });
        on("banner/createBannerLog", req -> {
            store.bannerLogs.add(map("banner_id", req.get("banner_id"), "time", now()));
            return ok();
        });
        on("banner/data", req -> ok(map("id", 3, "img", backend.baseUrl() + "files/popup.png", "model", 1,
                "link", backend.baseUrl() + "pages/popup", "android_use", "", "status", 1)));
        on("banner/weather/list", req -> ok(list(map("id", 1, "img", "", "title", "晴", "link", ""))));
        on("advertis/data", req -> ok(list(map("img", backend.baseUrl() + "files/ad.png", "url", backend.baseUrl() + "pages/ad",
                "model", 1, "mode", 1, "link", backend.baseUrl() + "pages/ad", "title", "开屏广告", "img_type", 1,
                "second", 3, "status", 1, "voice", 0, "android_use", ""))));
        on("NavigationMenu/list", req -> {
            List<Object> menus = new ArrayList<>();
            String[][] items = {{"发布货源", "com.brilevik.shipper.ui.publish.PublishGoodsNewActivity"},
                    {"附近车源", "com.brilevik.shipper.ui.carsource.CarSourceNormlActivity"},
                    {"车辆买卖", "com.brilevik.shipper.ui.car.CarBuyAndSellActivity"},
                    {"洗车点", "com.brilevik.shipper.ui.carwash.CarWashActivity"},
                    {"曝光台", "com.brilevik.shipper.ui.exposure.ExposureActivity"},
                    {"求职招聘", "com.brilevik.shipper.ui.job.JobHuntingActivity"},
                    {"行业资讯", "com.brilevik.shipper.ui.animalnews.AnimalNewsActivity"},
                    {"黑名单", "com.brilevik.shipper.ui.blacklist.BlacklistActivity"},
                    {"意见反馈", "com.brilevik.shipper.ui.feedback.FeedBackActivity"},
                    {"我的车队", "com.brilevik.shipper.ui.motorcade.MyMotorcadeActivity"}};
            for (String[] i : items) {
                menus.add(map("name", i[0], "img", backend.baseUrl() + "files/menu.png", "model", 2, "link", "", "android_use", i[1]));
            }
            return ok(menus);
        });
        on("NavigationMenu/personal/list", req -> {
            String type = req.get("type", "1");
            String[][] items = "1".equals(type)
                    ? new String[][]{{"发货记录", "com.brilevik.shipper.ui.publishRecord.PublishRecordActivity"},
                    {"常用模板", "com.brilevik.shipper.ui.template.TemplateListActivity"},
                    {"会员中心", "com.brilevik.shipper.ui.member.MemberActivity"}}
                    : "2".equals(type)
                    ? new String[][]{{"实名认证", "com.brilevik.shipper.ui.mine.IdentificationCardActivity"},
                    {"支付记录", "com.brilevik.shipper.ui.member.PaymentRecordActivity"},
                    {"意见反馈", "com.brilevik.shipper.ui.feedback.FeedBackActivity"}}
                    : new String[][]{{"设置", "com.brilevik.shipper.ui.setting.SettingActivity"}};
            List<Object> menus = new ArrayList<>();
            for (String[] i : items) {
                menus.add(map("name", i[0], "img", backend.baseUrl() + "files/menu.png", "model", 2, "link", "", "android_use", i[1]));
            }
            return ok(menus);
        });
        on("version/data", req -> ok(map("code", store.latestVersionCode, "url", backend.baseUrl() + "files/shipper.apk",
                "version", store.latestVersionName, "force", "2", "description", "修复已知问题")));
        on("hot_screen/kefu_info", req -> ok(map("phone", "4000000000", "weixin_id", "kefu01",
                "weixin_url", backend.baseUrl() + "pages/kefu")));
        on("hot_screen/map_key", req -> ok(map("map_key", "")));
        on("wash/server_ip", req -> ok(list("localhost:" + backend.port())));
        on("index/animal/news/list", req -> ok(page(req, store.news)));
        on("index/animal/news/click", req -> {
            Map<String, Object> item = byId(store.news, req.get("id", ""));
            if (item == null) {
                return fail(1, "资讯不存在");
            }
            item.put("click", ((Number) item.get("click")).intValue() + 1);
            return ok();
        });
        on("subscription/data", req -> ok(new ArrayList<>()));
    }

    // ---------------------------------------------------------------- membership and pay

    private void membership() {
        on("goods/equity", req -> ok(map(
                "member", list(map("name", "每日发货不限次数", "img", ""), map("name", "货源置顶", "img", "")),
                "not_member", list(map("name", "每日发货" + Store.FREE_DAILY_SUPPLIES + "次", "img", "")))));
        on("goods/list", req -> ok(list(map("id", 1, "name", "月度会员", "pice", "30.00", "discount_pice", "19.90"),
                map("id", 2, "name", "年度会员", "pice", "300.00", "discount_pice", "199.00"))));
        user("user/pay/wx", req -> {
            Map<String, Object> order = newOrder(req, "1");
            return ok(map("partnerid", "", "nonceStr", Long.toHexString(random.nextLong()), "paySign", "",
                    "prepayid", "prepay" + order.get("id"), "timeStamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "package", "Sign=WXPay", "appid", "", "id", order.get("id")));
        });
        user("user/pay/al", req -> {
            Map<String, Object> order = newOrder(req, "2");
            return ok(map("body", "order_id=" + order.get("id"), "id", order.get("id")));
        });
        // No payment service answers here, so an order never becomes paid ("2").
        user("indent/status", req -> {
            Map<String, Object> order = byId(store.orders, req.get("id", ""));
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

    private Map<String, Object> newOrder(Backend.Req req, String payType) {
        String goodsId = req.get("id", "1");
        String price = "2".equals(goodsId) ? "199.00" : "19.90";
        Map<String, Object> order = map("id", store.nextId(), "uid", req.user.id, "goods_id", goodsId,
                "pay_type", payType, "status", "1", "status_text", "未支付", "price", price, "money", price,
                "title", "2".equals(goodsId) ? "年度会员" : "月度会员", "create_time", now());
        store.orders.add(order);
        return order;
    }

    // ---------------------------------------------------------------- supplies (goods)

    private void supplies() {
        on("index/supply/type", req -> ok(list(map("id", 1, "name", "生猪"), map("id", 2, "name", "仔猪"),
                map("id", 3, "name", "牛"), map("id", 4, "name", "羊"), map("id", 5, "name", "饲料"))));
        on("supply/memo", req -> ok(list(map("name", "需要押车"), map("name", "装货需带篷布"), map("name", "车辆需消毒"))));
        on("car/info", req -> ok(map(
                "length", list(map("length", "4.2"), map("length", "6.8"), map("length", "9.6"), map("length", "13"), map("length", "17.5")),
                "type", list(map("description", "高栏"), map("description", "平板"), map("description", "厢式"), map("description", "畜牧车")))));
        on("region/search", req -> {
            String keywords = req.get("keywords", "");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> r : store.flatRegions()) {
                if (!keywords.isEmpty() && String.valueOf(r.get("name")).contains(keywords)) {
                    out.add(map("id", Integer.parseInt(String.valueOf(r.get("id"))), "name", r.get("name"), "pids", r.get("pids")));
                }
            }
            return ok(out);
        });
        on("region/distance", req -> ok(map("distance", distance(req.get("start", ""), req.get("end", "")))));
        Function<Backend.Req, Object> regionTree = req -> {
            List<Object> tree = new ArrayList<>();
            tree.add(map("value", "100000", "label", "全国", "family", "100000", "flag", "1", "children", new ArrayList<>()));
            for (Map<String, Object> p : store.regions) {
                List<Object> cities = new ArrayList<>();
                for (Map<String, Object> c : children(p)) {
                    List<Object> areas = new ArrayList<>();
                    for (Map<String, Object> a : children(c)) {
                        // flag "1" marks a pick that covers a whole region (the pickers show it without
                        // the district and let it replace narrower picks); a district is a narrow pick
                        areas.add(map("value", a.get("id"), "label", a.get("name"),
                                "family", p.get("id") + "," + c.get("id") + "," + a.get("id"), "flag", "0", "children", new ArrayList<>()));
                    }
                    cities.add(map("value", c.get("id"), "label", c.get("name"), "family", p.get("id") + "," + c.get("id"), "flag", "0", "children", areas));
                }
                tree.add(map("value", p.get("id"), "label", p.get("name"), "family", String.valueOf(p.get("id")), "flag", "0", "children", cities));
            }
            return ok(tree);
        };
        on("supply/regionJson", regionTree);
        on("supply/miniRegionJson", regionTree);
        on("supply/regionSearch", req -> {
            String name = req.get("name", "");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> r : store.flatRegions()) {
                if (!name.isEmpty() && String.valueOf(r.get("name")).contains(name)) {
                    out.add(map("value", r.get("id"), "label", r.get("name"), "family", r.get("pids"), "id", r.get("id"), "name", r.get("name")));
                }
            }
            return ok(out);
        });
        user("POST", "supply/data", req -> {
            Store.User u = req.user;
            if (!u.member) {
                if (!today().equals(u.publishDay)) {
                    u.publishDay = today();
                    u.publishedToday = 0;
                }
                if (u.publishedToday >= Store.FREE_DAILY_SUPPLIES) {
                    return fail(1003, "今日免费发货次数已用完，开通会员可不限次数发货");
                }
            }
            Map<String, Object> form = req.body(backend.gson);
            String error = checkSupply(form);
            if (error != null) {
                return fail(1, error);
            }
            Object id = form.get("id");
            Map<String, Object> supply = id == null ? null : byId(store.supplies, String.valueOf(id).replaceAll("\\.0$", ""));
            if (supply == null || !mine(supply, u)) {
                supply = map("id", store.nextId(), "uid", u.id, "create_time", now(), "browse_number", 0, "call_number", 0);
                store.supplies.add(supply);
                u.publishedToday++;
            }
            form.remove("id");
            supply.put("form", form);
            supply.put("status", 1);
            supply.put("publish_time", now());
            return ok(map("id", supply.get("id")));
        });
        user("GET", "supply/data", req -> {
            Map<String, Object> supply = byId(store.supplies, req.get("id", ""));
            if (supply == null) {
                // the readers take data as an object even when refused
                Map<String, Object> refused = fail(1, "货源不存在");
                refused.put("data", map());
                return refused;
            }
            return ok(supplyDetail(supply, req.get("address") != null));
        });
        user("supply/list", req -> {
            String keyword = req.get("keyword", "");
            String status = req.get("status", "");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> s : newestFirst(store.supplies)) {
                Map<String, Object> item = supplyItem(s);
                if (mine(s, req.user) && (status.isEmpty() || status.equals(String.valueOf(s.get("status"))))
                        && matches(item, keyword, "description", "type_name", "routes")) {
                    out.add(item);
                }
            }
            return ok(page(req, out));
        });
        user("supply/modify/status", req -> {
            Map<String, Object> supply = byId(store.supplies, req.get("id", ""));
            String status = req.get("status", "");
            if (supply == null || !mine(supply, req.user)) {
                return fail(1, "货源不存在");
            }
            if (!"1".equals(status) && !"2".equals(status)) {
                return fail(1, "状态不正确");
            }
            supply.put("status", Integer.parseInt(status));
            if ("1".equals(status)) {
                supply.put("publish_time", now());
            }
            return ok(map());
        });
        user("supply/getlist", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> s : newestFirst(store.supplies)) {
                if (mine(s, req.user) && "1".equals(String.valueOf(s.get("status")))) {
                    out.add(supplyItem(s));
                }
            }
            return ok(page(req, out));
        });
        user("supply/getCars", req -> {
            // the drivers near the supply's loading place, as car sources toward its unloading place
            Map<String, Object> supply = byId(store.supplies, req.get("supply_id", ""));
            Map<String, Object> form = supply == null ? new HashMap<>() : (Map<String, Object>) supply.get("form");
            List<Map<String, Object>> loads = routes(form, "1");
            List<Map<String, Object>> unloads = routes(form, "2");
            List<Map<String, Object>> cars = new ArrayList<>();
            for (Map<String, Object> n : store.nearUsers) {
                cars.add(map("lable", list(n.get("car_str")), "start_name", loads.isEmpty() ? "" : loads.get(0).get("name"),
                        "end_name", unloads.isEmpty() ? "" : unloads.get(0).get("name"), "description", n.get("car_str"),
                        "user_name", n.get("nickname"), "user_face", n.get("avatar"), "is_authentication", 1, "price", "",
                        "type", "短途", "contact", list(map("name", n.get("nickname"), "phone", n.get("phone")))));
            }
            return ok(page(req, cars));
        });
        user("supply/oneClickDelivery", req -> {
            List<Object> items = recognise(req.get("content", ""));
            return items.isEmpty() ? fail(1, "未识别到货源信息") : ok(items);
        });
        user("supply/black/phone/list", req -> {
            String phone = req.get("phone", "");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> b : store.blacklist) {
                if (matches(b, phone, "phone")) {
                    out.add(b);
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
            Map<String, Object> t = byId(store.templates, req.get("id", ""));
            if (t == null || !mine(t, req.user)) {
                return fail(1, "模板不存在");
            }
            return ok(map("id", t.get("id"), "title", t.get("title"), "content", t.get("content")));
        });
        user("POST", "supply/template/data", req -> saveTemplate(req, null));
        user("PUT", "supply/template/data", req -> {
            Map<String, Object> t = byId(store.templates, req.get("id", ""));
            if (t == null || !mine(t, req.user)) {
                return fail(1, "模板不存在");
            }
            return saveTemplate(req, t);
        });
        user("DELETE", "supply/template/data", req -> {
            Map<String, Object> t = byId(store.templates, req.get("id", ""));
            if (t == null || !mine(t, req.user)) {
                return fail(1, "模板不存在");
            }
            store.templates.remove(t);
            return ok();
        });
        user("owner/get_near_user", req -> {
            String region = req.get("region_id", "");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> n : store.nearUsers) {
                if (region.isEmpty() || String.valueOf(n.get("region_id")).startsWith(region.replaceAll("0+$", ""))) {
                    out.add(n);
                }
            }
            return ok(out);
        });
        user("owner/set_phone_log", req -> {
            store.phoneLogs.add(map("uid", req.user.id, "phone", req.get("phone"), "time", now()));
            return ok();
        });
    }

    /** A supply form must name at least one loading and one unloading place and a contact. */
    @SuppressWarnings("unchecked")
    private static String checkSupply(Map<String, Object> form) {
        Object route = form.get("route");
        boolean load = false;
        boolean unload = false;
        if (route instanceof List) {
            for (Object r : (List<Object>) route) {
                if (r instanceof Map) {
                    String type = String.valueOf(((Map<String, Object>) r).get("type")).replaceAll("\\.0$", "");
                    load |= "1".equals(type);
                    unload |= "2".equals(type);
                }
            }
        }
        if (!load || !unload) {
            return "请填写装货地和卸货地";
        }
        Object contact = form.get("contact");
        if (!(contact instanceof List) || ((List<Object>) contact).isEmpty()) {
            return "请填写联系人";
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> routes(Map<String, Object> form, String type) {
        List<Map<String, Object>> out = new ArrayList<>();
        Object route = form.get("route");
        if (route instanceof List) {
            for (Object r : (List<Object>) route) {
                Map<String, Object> m = (Map<String, Object>) r;
                if (type.equals(String.valueOf(m.get("type")).replaceAll("\\.0$", ""))) {
                    out.add(m);
                }
            }
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> supplyItem(Map<String, Object> s) {
        Map<String, Object> form = (Map<String, Object>) s.get("form");
        List<Map<String, Object>> loads = routes(form, "1");
        List<Map<String, Object>> unloads = routes(form, "2");
        StringBuilder routes = new StringBuilder();
        for (Map<String, Object> r : loads) {
            routes.append(r.get("name")).append(' ');
        }
        for (Map<String, Object> r : unloads) {
            routes.append(r.get("name")).append(' ');
        }
        // start and end are the levels (province, city, district) of the first loading and unloading place
        return map("id", s.get("id"), "status", s.get("status"),
                "start", loads.isEmpty() ? new ArrayList<>() : levels(loads.get(0)),
                "end", unloads.isEmpty() ? new ArrayList<>() : levels(unloads.get(0)),
                "type_name", typeName(form.get("type")), "car_length", listOf(form.get("car_length")),
                "car_type", listOf(form.get("car_type")), "number", form.get("number"), "description", form.get("description"),
                "create_time", s.get("create_time"), "publish_time", s.get("publish_time"), "price", priceOf(form),
                "distance", unloads.isEmpty() ? 0 : number(unloads.get(0).get("dist")), "label", new ArrayList<>(),
                "routes", routes.toString().trim());
    }

    /** The region levels of a route place, from the province down: [{id, name, level}]. */
    private List<Object> levels(Map<String, Object> place) {
        String id = String.valueOf(place.get("address")).replaceAll("\\.0$", "");
        for (Map<String, Object> p : store.regions) {
            if (id.equals(String.valueOf(p.get("id")))) {
                return list(level(p, 1));
            }
            for (Map<String, Object> c : children(p)) {
                if (id.equals(String.valueOf(c.get("id")))) {
                    return list(level(p, 1), level(c, 2));
                }
                for (Map<String, Object> a : children(c)) {
                    if (id.equals(String.valueOf(a.get("id")))) {
                        return list(level(p, 1), level(c, 2), level(a, 3));
                    }
                }
            }
        }
        return list(map("id", id, "name", place.get("name"), "level", 1));
    }

    private static Map<String, Object> level(Map<String, Object> region, int level) {
        return map("id", String.valueOf(region.get("id")), "name", region.get("name"), "level", level);
    }

    /** The loading time (epoch seconds in the form) as the detail shows it. */
    private static String loadingTime(Object seconds) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(Long.parseLong(String.valueOf(seconds)) * 1000));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    private static double number(Object o) {
        try {
            return Double.parseDouble(String.valueOf(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> supplyDetail(Map<String, Object> s, boolean withDetail) {
        Map<String, Object> form = (Map<String, Object>) s.get("form");
        Map<String, Object> out = new java.util.LinkedHashMap<>(form);
        out.put("id", s.get("id"));
        out.put("type", intOf(form.get("type")));
        out.put("status", s.get("status"));
        if (!withDetail) {
            return out;
        }
        // one router entry per unloading place, each from the first loading place
        List<Map<String, Object>> loads = routes(form, "1");
        List<Object> begin = loads.isEmpty() ? new ArrayList<>() : levels(loads.get(0));
        List<Object> router = new ArrayList<>();
        for (Map<String, Object> r : routes(form, "2")) {
            Object price = r.get("price") == null ? "" : r.get("price");
            router.add(map("begin", begin, "finish", levels(r), "price", price, "distance", String.valueOf(r.get("dist"))));
        }
        List<Object> lengths = new ArrayList<>();
        for (Object l : listOf(form.get("car_length"))) {
            lengths.add(map("length", l));
        }
        List<Object> types = new ArrayList<>();
        for (Object t : listOf(form.get("car_type"))) {
            types.add(map("type", t));
        }
        String price = priceOf(form);
        out.put("router", router);
        out.put("distance", "");
        out.put("create_time", s.get("create_time"));
        out.put("price", price);
        out.put("time", loadingTime(form.get("time")));
        out.put("browse_number", s.get("browse_number"));
        out.put("call_number", s.get("call_number"));
        out.put("is_attention", false);
        out.put("verify_real", 0);
        out.put("ask", "");
        out.put("multi_end", router.size() > 1);
        out.put("dim", false);
        out.put("wechat_group", "");
        out.put("group_img", "");
        out.put("feedback_uid_list", new ArrayList<>());
        out.put("car_length", lengths);
        out.put("car_type", types);
        out.put("type", typeName(form.get("type")));
        out.put("type_name", typeName(form.get("type")));
        return out;
    }

    private static String priceOf(Map<String, Object> form) {
        for (Map<String, Object> r : routes(form, "2")) {
            Object p = r.get("price");
            if (p != null && !String.valueOf(p).isEmpty()) {
                return String.valueOf(p);
            }
        }
        return "";
    }

    private static int intOf(Object o) {
        try {
            return (int) Double.parseDouble(String.valueOf(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String typeName(Object type) {
        String[] names = {"", "生猪", "仔猪", "牛", "羊", "饲料"};
        int t = intOf(type);
        return t > 0 && t < names.length ? names[t] : "";
    }

    @SuppressWarnings("unchecked")
    private static List<Object> listOf(Object o) {
        return o instanceof List ? (List<Object>) o : new ArrayList<>();
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> templateItem(Map<String, Object> t) {
        Map<String, Object> content = (Map<String, Object>) t.get("content");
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
        return map("id", t.get("id"), "title", t.get("title"), "wd", map("start", start, "end", end,
                "type", typeName(content.get("type")), "car_length", listOf(content.get("car_length")),
                "car_type", listOf(content.get("car_type")), "number", content.get("number"),
                "description", content.get("description"), "contact", contact));
    }

    private Object saveTemplate(Backend.Req req, Map<String, Object> existing) {
        Map<String, Object> form = req.body(backend.gson);
        Object title = form.remove("title");
        form.remove("id");
        if (title == null || String.valueOf(title).trim().isEmpty()) {
            return fail(1, "请填写模板名称");
        }
        Map<String, Object> t = existing;
        if (t == null) {
            t = map("id", store.nextId(), "uid", req.user.id);
            store.templates.add(t);
        }
        t.put("title", title);
        t.put("content", form);
        return ok(map("id", t.get("id")));
    }

    private String distance(String start, String end) {
        Map<String, Object> a = store.findRegion(start);
        Map<String, Object> b = store.findRegion(end);
        if (a == null || b == null) {
            return "0";
        }
        // A plain stand-in for road distance: the further apart the region ids, the longer the way.
        long d = Math.abs(Long.parseLong(String.valueOf(a.get("id"))) - Long.parseLong(String.valueOf(b.get("id"))));
        return String.valueOf(d == 0 ? 10 : Math.min(2500, 20 + d / 100));
    }

    /**
     * Reads supplies out of pasted text, one per line: the region names it knows give the loading
     * (first) and unloading (later) places, "N米" car lengths, car types, a phone number, a number of
     * head and the goods type by name.
     */
    private List<Object> recognise(String content) {
        List<Object> items = new ArrayList<>();
        for (String line : content.split("[\\r\\n]+")) {
            List<Map<String, Object>> places = new ArrayList<>();
            for (Map<String, Object> r : store.flatRegions()) {
                String name = String.valueOf(r.get("name"));
                String shortName = name.replaceAll("[省市区县]$", "");
                int at = line.indexOf(shortName);
                if (shortName.length() >= 2 && at >= 0 && ((Integer) r.get("level")) >= 2) {
                    Map<String, Object> place = new java.util.LinkedHashMap<>(r);
                    place.put("at", at);
                    places.removeIf(p -> String.valueOf(r.get("pids")).startsWith(String.valueOf(p.get("pids"))));
                    places.add(place);
                }
            }
            if (places.size() < 2) {
                continue;
            }
            places.sort((x, y) -> Integer.compare((Integer) x.get("at"), (Integer) y.get("at")));
            List<Object> route = new ArrayList<>();
            for (int i = 0; i < places.size(); i++) {
                Map<String, Object> p = places.get(i);
                route.add(map("type", i == 0 ? "1" : "2", "address", p.get("id"), "name", p.get("name"),
                        "dist", i == 0 ? "" : distance(String.valueOf(places.get(0).get("id")), String.valueOf(p.get("id"))),
                        "price", "", "pids", p.get("pids")));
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
            String[] names = {"", "生猪", "仔猪", "牛", "羊", "饲料"};
            for (int i = 1; i < names.length; i++) {
                if (line.contains(names[i])) {
                    type = i;
                    break;
                }
            }
            Matcher phone = Pattern.compile("1\\d{10}").matcher(line);
            Matcher number = Pattern.compile("(\\d+)[车辆]").matcher(line);
            List<Object> contact = new ArrayList<>();
            if (phone.find()) {
                contact.add(map("name", "", "phone", phone.group()));
            }
            // status "0": everything a supply needs was found; "1": the user completes it
            boolean complete = type > 0 && !lengths.isEmpty() && !types.isEmpty() && !contact.isEmpty();
            items.add(map("route", route, "type", type, "type_name", names[type], "car_length", lengths, "car_type", types,
                    "number", number.find() ? Integer.parseInt(number.group(1)) : 1, "contact", contact, "description", line.trim(),
                    "time", "", "content", line.trim(), "status", complete ? "0" : "1", "label", new ArrayList<>()));
        }
        return items;
    }

    // ---------------------------------------------------------------- cars, wash

    private void cars() {
        Map<String, Object> brandFilter = map("title", "品牌", "type", 1, "is_multi", 1, "real_id", "brand_id", "data",
                list(map("id", 1, "name", "解放"), map("id", 2, "name", "东风"), map("id", 3, "name", "重汽")));
        Map<String, Object> regionFilter = map("title", "地区", "type", 2, "is_multi", 0, "real_id", "region_id", "data",
                list(map("id", 370100, "name", "济南市"), map("id", 410100, "name", "郑州市")));
        Map<String, Object> priceFilter = map("title", "价格", "type", 3, "is_multi", 0, "real_id", "price", "data", new ArrayList<>());
        on("carGoods/filter/list", req -> ok(list(brandFilter, regionFilter, priceFilter)));
        on("buyCar/filter/list", req -> ok(list(brandFilter, regionFilter)));
        on("carBrand/list", req -> ok(list(map("id", 1, "name", "解放"), map("id", 2, "name", "东风"), map("id", 3, "name", "重汽"))));
        on("carType/list", req -> ok(list(map("id", 1, "name", "牵引车"), map("id", 2, "name", "载货车"), map("id", 3, "name", "挂车"))));
        user("carGoods/updateImage", req -> {
            String url = keepUpload(req);
            return url == null ? fail(1, "请选择图片") : ok(map("url", url));
        });
        user("carGoods/create", req -> {
            Map<String, Object> car = req.body(backend.gson);
            if (String.valueOf(car.getOrDefault("title", "")).isEmpty()) {
                return fail(1, "请填写标题");
            }
            int id = store.nextId();
            car.put("id", id);
            car.put("uid", req.user.id);
            car.put("status", 1);
            car.put("create_time", now());
            car.put("detail_link", backend.baseUrl() + "pages/goods/home/car-trade/sell-car-details?id=" + id);
            Object images = car.get("images");
            car.putIfAbsent("img", images instanceof List && !((List<?>) images).isEmpty() ? ((List<?>) images).get(0) : "");
            car.putIfAbsent("tags", new ArrayList<>());
            store.carsForSale.add(car);
            return ok(map("id", id));
        });
        user("buyCar/create", req -> {
            Map<String, Object> want = req.body(backend.gson);
            if (String.valueOf(want.getOrDefault("describe", want.getOrDefault("title", ""))).isEmpty()) {
                return fail(1, "请填写求购描述");
            }
            int id = store.nextId();
            want.put("id", id);
            want.put("uid", req.user.id);
            want.put("status", 1);
            want.put("create_time", now());
            want.put("detail_link", backend.baseUrl() + "pages/goods/home/car-trade/buy-car-details?id=" + id);
            want.put("driverUser", map("avatar", req.user.avatar, "phone", req.user.phone));
            want.putIfAbsent("title", want.get("describe"));
            store.carRequests.add(want);
            return ok(map("id", id));
        });
        on("carGoods/getData", req -> ok(carPage(req, store.carsForSale, "title", "describe")));
        on("buyCar/getData", req -> ok(carPage(req, store.carRequests, "title", "describe")));

        on("wash/top/tag", req -> ok(map("name", "消毒认证")));
        on("wash/scope", req -> ok("2".equals(req.get("type", "1"))
                ? list(map("name", "猪车洗消"), map("name", "烘干"))
                : list(map("name", "洗车"), map("name", "消毒"), map("name", "烘干"))));
        on("wash/region", req -> ok(map("name", list("山东省", "济南市", "历下区"), "formatted_address", "山东省济南市历下区")));
        on("wash/city/region", req -> ok(map("id", 370100, "name", "济南市")));
        Map<String, Object> scopeFilter = map("title", "服务", "type", 1, "is_multi", 1, "real_id", "scope", "data",
                list(map("id", 1, "name", "洗车"), map("id", 2, "name", "消毒")));
        on("wash/filter/list", req -> ok(list(scopeFilter)));
        on("wash/pig/filter/list", req -> ok(list(scopeFilter)));
        user("wash/create", req -> {
            Map<String, Object> point = req.body(backend.gson);
            if (String.valueOf(point.getOrDefault("name", "")).isEmpty()) {
                return fail(1, "请填写名称");
            }
            int id = store.nextId();
            point.put("id", id);
            point.put("uid", req.user.id);
            point.put("detail_link", backend.baseUrl() + "pages/goods/home/car-wash/wash-details?id=" + id);
            Object images = point.get("images");
            point.putIfAbsent("img", images instanceof List && !((List<?>) images).isEmpty() ? ((List<?>) images).get(0) : "");
            point.putIfAbsent("scopes", new ArrayList<>());
            point.put("dis", "1.0km");
            point.put("direction", "");
            store.washPoints.add(point);
            return ok(map("id", id));
        });
        on("wash/list", req -> {
            String type = req.get("type", "");
            String keyword = req.get("keyword", "");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : newestFirst(store.washPoints)) {
                if ((type.isEmpty() || type.equals(String.valueOf(p.get("type")).replaceAll("\\.0$", "")))
                        && matches(p, keyword, "name", "address")) {
                    out.add(p);
                }
            }
            Map<String, Object> page = page(req, out);
            return ok(map("list", page.get("data"), "count", out.size(), "max_page", page.get("max_page")));
        });
    }

    private Map<String, Object> carPage(Backend.Req req, List<Map<String, Object>> items, String... textKeys) {
        String keyword = req.get("key_words", "");
        boolean mine = "1".equals(req.get("mine", "0"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : newestFirst(items)) {
            if (mine && !mine(c, req.user)) {
                continue;
            }
            if (!matches(c, keyword, textKeys) || !filtersMatch(req, c)) {
                continue;
            }
            out.add(c);
        }
        return page(req, out);
    }

    /** The list filters come as their real_id names; an item must carry the chosen value. */
    private static boolean filtersMatch(Backend.Req req, Map<String, Object> item) {
        for (String key : new String[]{"brand_id", "region_id", "type_id"}) {
            String want = req.get(key, "");
            if (!want.isEmpty() && !String.valueOf(item.get(key)).replaceAll("\\.0$", "").equals(want)) {
                return false;
            }
        }
        return true;
    }

    // ---------------------------------------------------------------- exposure, feedback, jobs

    private void community() {
        user("exposure/add", req -> {
            Map<String, Object> e = req.body(backend.gson);
            if (String.valueOf(e.getOrDefault("exposure_phone", "")).isEmpty()
                    || String.valueOf(e.getOrDefault("exposure_name", "")).isEmpty()) {
                return fail(1, "请填写被曝光人信息");
            }
            int id = store.nextId();
            e.put("id", id);
            e.put("uid", req.user.id);
            e.put("status", 1);
            e.put("create_time", now());
            store.exposures.add(e);
            return ok(map("id", id));
        });
        on("exposure/list", req -> {
            boolean mine = "2".equals(req.get("type", "1"));
            String search = req.get("search", "");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> e : newestFirst(store.exposures)) {
                if ((!mine || mine(e, req.user)) && matches(e, search, "exposure_name", "exposure_phone")) {
                    out.add(e);
                }
            }
            return ok(page(req, out));
        });
        on("exposure/detail", req -> {
            Map<String, Object> e = byId(store.exposures, req.get("id", ""));
            return e == null ? fail(1, "曝光不存在") : ok(e);
        });
        on("feedback/group", req -> ok(list(map("id", 1, "name", "功能建议"), map("id", 2, "name", "问题反馈"), map("id", 3, "name", "其他"))));
        user("feedback/upload", req -> {
            String url = keepUpload(req);
            return url == null ? fail(1, "请选择图片") : ok(map("url", url));
        });
        user("feedback/push", req -> {
            String content = req.get("content", "");
            if (content.trim().isEmpty()) {
                return fail(1, "请填写反馈内容");
            }
            store.feedback.add(map("id", store.nextId(), "uid", req.user.id, "content", content,
                    "img", req.get("img", ""), "group", req.get("group", ""), "create_time", now()));
            return ok();
        });

        Map<String, Object> scopes = map("title", "岗位", "type", 1, "is_multi", 0, "real_id", "scope_id", "data",
                list(map("id", 1, "name", "司机"), map("id", 2, "name", "押运员"), map("id", 3, "name", "装卸工")));
        Map<String, Object> region = map("title", "地区", "type", 2, "is_multi", 0, "real_id", "region_id", "data",
                list(map("id", 370100, "name", "济南市"), map("id", 410100, "name", "郑州市")));
        on("recruit/filter/list", req -> ok(list(scopes, region)));
        Function<Backend.Req, Object> scopeList = req -> ok(list(map("id", 1, "name", "司机"), map("id", 2, "name", "押运员"), map("id", 3, "name", "装卸工")));
        on("recruit/scope/list", scopeList);
        on("job/scope/list", scopeList);
        Function<Backend.Req, Object> secondScopes = req -> ok(list(map("id", 11, "name", "A2驾照"), map("id", 12, "name", "B2驾照")));
        on("recruit/scope/second/list", secondScopes);
        on("job/scope/second/list", secondScopes);
        user("recruit/create", req -> {
            Map<String, Object> r = req.body(backend.gson);
            if (String.valueOf(r.getOrDefault("phone", "")).isEmpty()) {
                return fail(1, "请填写联系电话");
            }
            int id = store.nextId();
            r.put("id", id);
            r.put("uid", req.user.id);
            r.put("create_time", now());
            r.put("detail_link", backend.baseUrl() + "pages/goods/home/recruit/job-details?id=" + id);
            store.recruits.add(r);
            return ok(map("id", id));
        });
        on("recruit/list", req -> ok(page(req, jobList(req, store.recruits))));
        on("job/list", req -> {
            List<Map<String, Object>> resumes = new ArrayList<>();
            for (Store.User u : store.users.values()) {
                if (u.resume != null) {
                    resumes.add(u.resume);
                }
            }
            return ok(page(req, jobList(req, resumes)));
        });
        user("job/person/detail", req -> ok(req.user.resume == null ? new java.util.LinkedHashMap<>() : req.user.resume));
        user("job/create", req -> {
            if (req.user.resume != null) {
                return fail(1, "简历已存在");
            }
            Map<String, Object> r = req.body(backend.gson);
            r.put("id", store.nextId());
            r.put("uid", req.user.id);
            r.put("create_time", now());
            req.user.resume = r;
            return ok(map("id", r.get("id")));
        });
        user("job/modify", req -> {
            if (req.user.resume == null) {
                return fail(1, "简历不存在");
            }
            Map<String, Object> r = req.body(backend.gson);
            r.put("id", req.user.resume.get("id"));
            r.put("uid", req.user.id);
            r.put("create_time", req.user.resume.get("create_time"));
            req.user.resume = r;
            return ok(map("id", r.get("id")));
        });
    }

    private static List<Map<String, Object>> jobList(Backend.Req req, List<Map<String, Object>> items) {
        boolean mine = "1".equals(req.get("is_mine", "0"));
        String region = req.get("region_id", "");
        String keyword = req.get("keyword", "");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> j : newestFirst(items)) {
            if (mine && !mine(j, req.user)) {
                continue;
            }
            if (!region.isEmpty() && !String.valueOf(j.get("region_id")).replaceAll("\\.0$", "").equals(region)) {
                continue;
            }
            if (matches(j, keyword, "title", "name", "describe", "description")) {
                out.add(j);
            }
        }
        return out;
    }
}

// Part of the stand-in backend (see Backend): the data it keeps in memory, seeded with the reference
// lists the app asks for. Everything users create is added here and served back.
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class Store {

    /** Publishing allowance per day for a user who is not a member. */
    public static final int FREE_DAILY_SUPPLIES = 3;

    /** The newest app version that version/data offers; the same as the app's own unless a newer one is put here. */
    public volatile int latestVersionCode = 205;
    public volatile String latestVersionName = "2.0.5";

    public static class User {
        public int id;
        public String phone;
        public String password = "";
        public String nickname;
        public String avatar = "";
        public String openid = "";
        public String wxName = "";
        /** 0 not verified, 1 verified, 2 under review, 3 refused. */
        public int authentication;
        /** Shipping audit: 0 waiting, 1 passed, 2 refused. */
        public int audit = 1;
        public String realName = "";
        public String idCard = "";
        public String front = "";
        public String verso = "";
        public String certifyId = "";
        public boolean member;
        public int integral;
        public String jid = "";
        public Map<String, Object> brand = new LinkedHashMap<>();
        public Map<String, Object> resume;
        public int publishedToday;
        public String publishDay = "";
    }

    public final AtomicInteger ids = new AtomicInteger(1000);
    public final Map<Integer, User> users = new ConcurrentHashMap<>();
    public final Map<String, User> tokens = new ConcurrentHashMap<>();
    /** Sign-in codes by phone: the SMS gateway stand-in. */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** WeChat sign-in stand-in: one openid per code, and the nickname WeChat gives. */
    public final Map<String, String> wxOpenids = new ConcurrentHashMap<>();
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();

    public final List<Map<String, Object>> supplies = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> templates = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> carsForSale = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> carRequests = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> washPoints = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> exposures = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> recruits = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> feedback = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> orders = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> phoneLogs = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> bannerLogs = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> activities = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> blacklist = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> news = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> nearUsers = new CopyOnWriteArrayList<>();

    /** Region tree: province → city → district; the same ids as the app's assets. */
    public final List<Map<String, Object>> regions = new ArrayList<>();

    public Store() {
        region("110000", "北京市", new String[][]{{"110100", "北京市", "110101:东城区", "110105:朝阳区"}});
        region("370000", "山东省", new String[][]{
                {"370100", "济南市", "370102:历下区", "370112:历城区"},
                {"370200", "青岛市", "370202:市南区", "370211:黄岛区"}});
        region("410000", "河南省", new String[][]{{"410100", "郑州市", "410102:中原区", "410105:金水区"}});
        news.add(map("id", 1, "title", "生猪价格平稳", "description", "本周生猪价格小幅波动", "litpic", "",
                "create_time", "2026-12-01", "source", "牧运资讯", "click", 0, "url", "pages/news/1"));
        news.add(map("id", 2, "title", "活畜运输新规", "description", "跨省调运需备案", "litpic", "",
                "create_time", "2026-12-02", "source", "牧运资讯", "click", 0, "url", "pages/news/2"));
        blacklist.add(map("id", 1, "phone", "13900000001", "reason", "恶意压价", "create_time", "2026-11-20"));
        nearUsers.add(map("nickname", "张师傅", "avatar", "", "phone", "13700000001", "car_str", "9.6米 高栏",
                "distance", "3.2", "lat", 36.67, "lon", 117.02, "update_time", 1797379200L, "region_id", "370102"));
    }

    private void region(String id, String name, String[][] cities) {
        List<Map<String, Object>> cityList = new ArrayList<>();
        for (String[] c : cities) {
            List<Map<String, Object>> areas = new ArrayList<>();
            for (int i = 2; i < c.length; i++) {
                String[] a = c[i].split(":");
                areas.add(map("id", a[0], "name", a[1], "pid", c[0]));
            }
            cityList.add(map("id", c[0], "name", c[1], "pid", id, "children", areas));
        }
        regions.add(map("id", id, "name", name, "pid", "100000", "children", cityList));
    }

    /** Every region node as a flat list, each with its parent ids ("pids"). */
    List<Map<String, Object>> flatRegions() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : regions) {
            out.add(map("id", p.get("id"), "name", p.get("name"), "pids", "100000," + p.get("id"), "level", 1));
            for (Map<String, Object> c : children(p)) {
                out.add(map("id", c.get("id"), "name", c.get("name"), "pids", p.get("id") + "," + c.get("id"), "level", 2));
                for (Map<String, Object> a : children(c)) {
                    out.add(map("id", a.get("id"), "name", a.get("name"),
                            "pids", p.get("id") + "," + c.get("id") + "," + a.get("id"), "level", 3));
                }
            }
        }
        return out;
    }

    Map<String, Object> findRegion(String id) {
        for (Map<String, Object> r : flatRegions()) {
            if (String.valueOf(r.get("id")).equals(id)) {
                return r;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> children(Map<String, Object> node) {
        Object c = node.get("children");
        return c instanceof List ? (List<Map<String, Object>>) c : new ArrayList<>();
    }

    public User userByPhone(String phone) {
        for (User u : users.values()) {
            if (phone != null && phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    User userByOpenid(String openid) {
        for (User u : users.values()) {
            if (openid != null && !openid.isEmpty() && openid.equals(u.openid)) {
                return u;
            }
        }
        return null;
    }

    public User newUser(String phone) {
        User u = new User();
        u.id = ids.incrementAndGet();
        u.phone = phone;
        u.nickname = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        users.put(u.id, u);
        return u;
    }

    public String login(User u) {
        String token = java.util.UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        return token;
    }

    void logout(User u) {
        tokens.values().removeIf(x -> x == u);
    }

    int nextId() {
        return ids.incrementAndGet();
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put(String.valueOf(kv[i]), kv[i + 1]);
        }
        return m;
    }

    static List<Object> list(Object... items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}

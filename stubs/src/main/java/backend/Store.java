// Part of the stand-in backend (see Backend): the data it keeps in memory, seeded with the reference
// lists the app asks for. Everything users create is added here and served back.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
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
    /** Face-check attempts a user may start per day. */
    public static final int DAILY_CERTIFY_TRIES = 5;
    /** The customer-service line the app offers to call. */
    public static final String SERVICE_PHONE = "4000000000";
    /** The app's own region tree (same ids as its ads.json), read at start-up when the server runs in the project. */
    static final String REGION_ASSET = "src/main/assets/address.json";
    /** Ids of the whole country: the regionJson node and the node of the app's own tree. */
    static final String NATION = "100000";
    static final String ASSET_NATION = "4018";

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
        /** 0 no identity card, 1 both sides of the card in (ready for the face check), 2 verified, 3 face check refused. */
        public int authentication;
        /** Publishing review once verified: 0 waiting, 1 passed, 2 refused. */
        public int audit = 1;
        public String realName = "";
        public String idCard = "";
        public String front = "";
        public String verso = "";
        public String certifyId = "";
        public int certifyTries;
        public String certifyDay = "";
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
    /** WeChat sign-in stand-in: one openid per code. */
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
    /** Drivers with a truck on the platform: nearby cars and the cars offered for a supply. */
    public final List<Map<String, Object>> drivers = new CopyOnWriteArrayList<>();
    /** Log files the app uploaded (LogUploadService): unionId, fileDate, deviceId, appVersion, file. */
    public final List<Map<String, Object>> logUploads = new CopyOnWriteArrayList<>();

    /** Region tree: province → city → district, with the ids and names of the app's assets. */
    public final List<Map<String, Object>> regions = new ArrayList<>();
    /** Centre (longitude, latitude) of each city, for distances and for finding the region of a place. */
    public final Map<String, double[]> centres = new LinkedHashMap<>();

    public final List<Object> supplyTypes = list(map("id", 1, "name", "生猪"), map("id", 2, "name", "仔猪"),
            map("id", 3, "name", "牛"), map("id", 4, "name", "羊"), map("id", 5, "name", "饲料"));
    public final List<Object> carBrands = list(map("id", 1, "name", "解放"), map("id", 2, "name", "东风"), map("id", 3, "name", "重汽"));
    public final List<Object> carTypes = list(map("id", 1, "name", "牵引车"), map("id", 2, "name", "载货车"), map("id", 3, "name", "挂车"));
    public final List<Object> memberGoods = list(
            map("id", 1, "title", "月度会员", "pice", "30.00", "discount_pice", "19.90", "description", "30天不限次数发货"),
            map("id", 2, "title", "年度会员", "pice", "300.00", "discount_pice", "199.00", "description", "365天不限次数发货"));
    /** Choices of the job and recruitment forms and filters, by the field (real_id) they fill. */
    public final Map<String, Map<String, Object>> jobGroups = new LinkedHashMap<>();

    public Store() {
        if (!readRegions(Paths.get(REGION_ASSET))) {
            region("110000", "北京市", new String[][]{{"110100", "北京城区", "110101:东城区", "110102:西城区", "110105:朝阳区"}});
            region("130000", "河北省", new String[][]{{"130100", "石家庄市", "130102:长安区", "130104:桥西区"},
                    {"130600", "保定市", "130602:竞秀区", "130606:莲池区"}});
            region("370000", "山东省", new String[][]{{"370100", "济南市", "370102:历下区", "370103:市中区"},
                    {"370200", "青岛市", "370202:市南区", "370203:市北区"}});
            region("410000", "河南省", new String[][]{{"410100", "郑州市", "410102:中原区", "410105:金水区"},
                    {"410300", "洛阳市", "410302:老城区", "410305:涧西区"}});
        }
        centres.put("110100", new double[]{116.40, 39.90});
        centres.put("130100", new double[]{114.51, 38.04});
        centres.put("130600", new double[]{115.46, 38.87});
        centres.put("370100", new double[]{117.12, 36.65});
        centres.put("370200", new double[]{120.38, 36.07});
        centres.put("410100", new double[]{113.62, 34.75});
        centres.put("410300", new double[]{112.45, 34.62});

        jobGroup("position_id", "岗位", 0, "司机", "押运员", "装卸工", "跟车员");
        jobGroup("work_id", "工作经验", 0, "1年以内", "1-3年", "3-5年", "5年以上");
        jobGroup("paper_id", "驾照", 0, "A1", "A2", "B2", "C1");
        jobGroup("age_id", "年龄要求", 0, "不限", "18-35岁", "35-50岁");
        jobGroup("balance_id", "薪资", 0, "月薪范围", "面议");
        jobGroup("welfare", "福利待遇", 1, "包吃住", "五险一金", "节假日福利", "月休4天");
        jobGroup("position_type_id", "岗位类型", 0, "长途", "短途", "市内");
        jobGroup("position_nature_id", "岗位性质", 0, "全职", "兼职");
        jobGroup("skill", "技能要求", 1, "会修车", "熟悉活畜运输", "懂消毒防疫");
        jobGroups.put("preference", map("title", "偏好", "is_multi", 0, "real_id", "preference", "data",
                list(jobGroups.get("position_type_id"), jobGroups.get("position_nature_id"), jobGroups.get("skill"))));

        news.add(map("id", 1, "title", "生猪价格平稳", "description", "本周生猪价格小幅波动", "litpic", "",
                "create_time", "2026-12-01 09:00:00", "source", "牧运资讯", "click", 0, "url", ""));
        news.add(map("id", 2, "title", "活畜运输新规", "description", "跨省调运需备案", "litpic", "",
                "create_time", "2026-12-02 09:00:00", "source", "牧运资讯", "click", 0, "url", ""));
        blacklist.add(map("phone", "13900000001", "description", "收货后拖欠运费", "real_name", "刘某某", "card", "3701**********1234"));
        long now = System.currentTimeMillis() / 1000;
        drivers.add(map("nickname", "张师傅", "phone", "13700000001", "car_str", "9.6米 高栏", "lon", 117.05, "lat", 36.68,
                "region_id", "370102", "from", "370100", "to", "110100", "type", "长跑", "update_time", now - 600));
        drivers.add(map("nickname", "李师傅", "phone", "13700000002", "car_str", "13米 畜牧车", "lon", 120.40, "lat", 36.09,
                "region_id", "370202", "from", "370200", "to", "410100", "type", "长跑", "update_time", now - 1800));
        drivers.add(map("nickname", "王师傅", "phone", "13700000003", "car_str", "6.8米 厢式", "lon", 113.66, "lat", 34.78,
                "region_id", "410105", "from", "410100", "to", "410300", "type", "短途", "update_time", now - 3600));
        drivers.add(map("nickname", "赵师傅", "phone", "13700000004", "car_str", "17.5米 平板", "lon", 114.49, "lat", 38.05,
                "region_id", "130104", "from", "130100", "to", "370100", "type", "长跑", "update_time", now - 7200));
        for (int i = 1; i <= 4; i++) {
            image("avatar" + i + ".png", 0x3d7be0 + i * 0x201000, 120, 120);
        }
        image("banner1.png", 0x2e6fd8, 750, 300);
        image("banner2.png", 0x27a86b, 750, 300);
        image("ad.png", 0xf08c2e, 750, 1334);
        image("menu.png", 0x4a90e2, 96, 96);
        files.put("shipper.apk", apk());
    }

    /** Reads the app's region asset: provinces under pid 0; each level repeats its parent as first child. */
    private boolean readRegions(Path file) {
        if (!Files.isRegularFile(file)) {
            return false;
        }
        try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            for (JsonElement p : JsonParser.parseReader(in).getAsJsonArray()) {
                String id = p.getAsJsonObject().get("id").getAsString();
                if (!ASSET_NATION.equals(id)) {
                    regions.add(node(p, id));
                }
            }
            return !regions.isEmpty();
        } catch (IOException | RuntimeException e) {
            regions.clear();
            return false;
        }
    }

    private static Map<String, Object> node(JsonElement e, String parentId) {
        String id = e.getAsJsonObject().get("id").getAsString();
        List<Map<String, Object>> children = new ArrayList<>();
        if (e.getAsJsonObject().has("children")) {
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("children")) {
                if (!c.getAsJsonObject().get("id").getAsString().equals(id)) {
                    children.add(node(c, id));
                }
            }
        }
        return map("id", id, "name", e.getAsJsonObject().get("name").getAsString(), "pid", parentId, "children", children);
    }

    private void region(String id, String name, String[][] cities) {
        List<Map<String, Object>> cityList = new ArrayList<>();
        for (String[] c : cities) {
            List<Map<String, Object>> areas = new ArrayList<>();
            for (int i = 2; i < c.length; i++) {
                String[] a = c[i].split(":");
                areas.add(map("id", a[0], "name", a[1], "pid", c[0], "children", new ArrayList<>()));
            }
            cityList.add(map("id", c[0], "name", c[1], "pid", id, "children", areas));
        }
        regions.add(map("id", id, "name", name, "pid", "0", "children", cityList));
    }

    private void jobGroup(String realId, String title, int multi, String... names) {
        List<Object> options = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            options.add(map("id", i + 1, "name", names[i]));
        }
        jobGroups.put(realId, map("title", title, "is_multi", multi, "real_id", realId, "data", options));
    }

    /** The package version/data points at: a small zip standing in for the newer app's APK. */
    private static byte[] apk() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("AndroidManifest.xml"));
            zip.write(new byte[32 * 1024]);
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /** A plain coloured PNG kept under files/, for the seeded avatars, banners and icons. */
    private void image(String name, int rgb, int width, int height) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[width * height];
        Arrays.fill(pixels, rgb);
        img.setRGB(0, 0, width, height, pixels, 0, width);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        files.put(name, out.toByteArray());
    }

    /**
     * Every region node as a flat list: id, name, level (1 province, 2 city, 3 district), path (the ids
     * from the province down), pids as the app's asset writes them and family as regionJson writes it.
     */
    List<Map<String, Object>> flatRegions() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : regions) {
            String pid = String.valueOf(p.get("id"));
            out.add(map("id", pid, "name", p.get("name"), "level", 1, "path", list(pid), "pids", pid, "family", pid));
            for (Map<String, Object> c : children(p)) {
                String cid = String.valueOf(c.get("id"));
                out.add(map("id", cid, "name", c.get("name"), "level", 2, "path", list(pid, cid),
                        "pids", pid + "," + cid, "family", pid + "," + cid));
                for (Map<String, Object> a : children(c)) {
                    String aid = String.valueOf(a.get("id"));
                    out.add(map("id", aid, "name", a.get("name"), "level", 3, "path", list(pid, cid, aid),
                            "pids", cid + "," + pid + "," + aid, "family", pid + "," + cid + "," + aid));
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

    /** The nodes from the province down to the region, or none for an unknown id. */
    List<Map<String, Object>> regionPath(String id) {
        List<Map<String, Object>> out = new ArrayList<>();
        Map<String, Object> r = findRegion(id);
        if (r != null) {
            for (Object step : (List<?>) r.get("path")) {
                out.add(findRegion(String.valueOf(step)));
            }
        }
        return out;
    }

    /** True when the region lies within the wanted one (any region lies within the whole country). */
    boolean inRegion(String id, String wanted) {
        if (wanted == null || wanted.isEmpty() || NATION.equals(wanted) || ASSET_NATION.equals(wanted)) {
            return true;
        }
        Map<String, Object> r = findRegion(id);
        return r != null && ((List<?>) r.get("path")).contains(wanted);
    }

    /** Centre of the region's city (a province takes its first city's), or null. */
    double[] centre(String id) {
        Map<String, Object> r = findRegion(id);
        if (r == null) {
            return null;
        }
        List<?> path = (List<?>) r.get("path");
        if (path.size() > 1) {
            return centres.get(String.valueOf(path.get(1)));
        }
        for (Map<String, Object> c : children(findNode(String.valueOf(path.get(0))))) {
            if (centres.containsKey(String.valueOf(c.get("id")))) {
                return centres.get(String.valueOf(c.get("id")));
            }
        }
        return null;
    }

    private Map<String, Object> findNode(String provinceId) {
        for (Map<String, Object> p : regions) {
            if (String.valueOf(p.get("id")).equals(provinceId)) {
                return p;
            }
        }
        return new LinkedHashMap<>();
    }

    /** The city whose centre is nearest to the place. */
    Map<String, Object> nearestCity(double lon, double lat) {
        String best = null;
        for (Map.Entry<String, double[]> c : centres.entrySet()) {
            if (best == null || km(lon, lat, c.getValue()[0], c.getValue()[1]) < km(lon, lat, centres.get(best)[0], centres.get(best)[1])) {
                best = c.getKey();
            }
        }
        return best == null ? null : findRegion(best);
    }

    /** Great-circle distance in kilometres. */
    static double km(double lon1, double lat1, double lon2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Names of the chosen options ("1,3") of a job group. */
    List<String> jobNames(String realId, Object chosen) {
        List<String> out = new ArrayList<>();
        Map<String, Object> group = jobGroups.get(realId);
        if (group == null || chosen == null) {
            return out;
        }
        List<String> ids = Arrays.asList(String.valueOf(chosen).replaceAll("\\.0(?=,|$)", "").split(","));
        for (Object o : (List<?>) group.get("data")) {
            Map<?, ?> option = (Map<?, ?>) o;
            if (ids.contains(String.valueOf(option.get("id")))) {
                out.add(String.valueOf(option.get("name")));
            }
        }
        return out;
    }

    /** Name of an entry of a reference list ({id, name}) by id, or "". */
    static String nameOf(List<Object> items, Object id) {
        for (Object o : items) {
            Map<?, ?> item = (Map<?, ?>) o;
            if (String.valueOf(item.get("id")).equals(String.valueOf(id).replaceAll("\\.0$", ""))) {
                return String.valueOf(item.get("name"));
            }
        }
        return "";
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

    public User userByOpenid(String openid) {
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

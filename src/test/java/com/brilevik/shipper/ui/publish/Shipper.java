package com.brilevik.shipper.ui.publish;

import com.brilevik.shipper.Accounts;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.Backend;
import backend.Store;

/** A shipper signed in the way the login screen stores it, for the goods tests. */
public final class Shipper {

    private Shipper() {
    }

    /** A new user on the backend, signed in on the app; verified (2) and audited (1) unless changed. */
    public static Store.User signIn() {
        return Accounts.signIn(Accounts.newPhone(), 2);
    }

    /**
     * A supply the user published earlier, stored on the backend as the publish form sends it: from
     * one region id to another (ids of the app's region assets), with a price and a description.
     */
    public static Map<String, Object> supply(Store.User user, String from, String fromName, String to, String toName,
                                             String description) {
        Store store = Backend.shared().store();
        Map<String, Object> supply = new LinkedHashMap<>();
        supply.put("id", store.ids.incrementAndGet());
        supply.put("uid", user.id);
        supply.put("create_time", "2026-12-16 08:00:00");
        supply.put("browse_number", 0);
        supply.put("call_number", 0);
        supply.put("form", form(from, fromName, to, toName, description));
        supply.put("status", 1);
        supply.put("publish_time", "2026-12-16 08:00:00");
        store.supplies.add(supply);
        return supply;
    }

    /** A template the user saved earlier, with the same content as {@link #supply}. */
    public static Map<String, Object> template(Store.User user, String title, String description) {
        Store store = Backend.shared().store();
        Map<String, Object> template = new LinkedHashMap<>();
        template.put("id", store.ids.incrementAndGet());
        template.put("uid", user.id);
        template.put("title", title);
        template.put("form", form("370102", "山东省-济南市-历下区", "410100", "河南省-郑州市", description));
        store.templates.add(template);
        return template;
    }

    private static Map<String, Object> form(String from, String fromName, String to, String toName, String description) {
        Map<String, Object> form = new LinkedHashMap<>();
        form.put("type", "1");
        form.put("car_length", new ArrayList<>(Arrays.asList("9.6")));
        form.put("car_type", new ArrayList<>(Arrays.asList("高栏")));
        form.put("number", "1");
        form.put("time", String.valueOf(System.currentTimeMillis() / 1000 + 3600));
        form.put("create_time", "");
        List<Object> route = new ArrayList<>();
        route.add(stop("1", from, fromName, "", ""));
        route.add(stop("2", to, toName, "500", "3000"));
        form.put("route", route);
        List<Object> contact = new ArrayList<>();
        Map<String, Object> person = new LinkedHashMap<>();
        person.put("name", "李四");
        person.put("phone", "13800001111");
        contact.add(person);
        form.put("contact", contact);
        form.put("description", description);
        return form;
    }

    private static Map<String, Object> stop(String type, String id, String name, String dist, String price) {
        Map<String, Object> stop = new LinkedHashMap<>();
        stop.put("type", type);
        stop.put("address", id);
        stop.put("name", name);
        stop.put("dist", dist);
        stop.put("price", price);
        stop.put("pids", pids(Integer.parseInt(id)));
        return stop;
    }

    /** The path of a region id as the app's region assets write it: "city,province,area", "province,city", "province". */
    static String pids(int id) {
        int province = id / 10000 * 10000;
        int city = id / 100 * 100;
        if (id != city) {
            return city + "," + province + "," + id;
        }
        return id != province ? province + "," + id : String.valueOf(id);
    }
}

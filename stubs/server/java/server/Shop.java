/*
 * Part of the replacement of the app's missing REST backend (stubs/server): the shop — products
 * and their media, shop categories, promo slots, search, the cart / buy-now rows (keyed by the
 * device id and product id), orders (a header plus one line per product) and the seller's views
 * of products and orders.
 *
 * Public product lists show product_status "active" only. An order is made from the device's rows
 * of the kind it touched last ("checkout" after Buy Now, else "cart"); those rows are then removed.
 * A new order has order_status "New"; sellers move it on with ecoorderstatus.
 */
package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static server.Req.done;
import static server.Req.echo;
import static server.Req.list;
import static server.Req.reply;
import static server.Req.row;

final class Shop {
    private static final String[] STATUSES = {"New", "Pending", "Accepted", "Delivered", "Cancel"};

    private final Db db;
    private final AtomicLong touch = new AtomicLong(1000); // orders the touches of cart rows

    Shop(Backend b, Db db) {
        this.db = db;

        // product lists
        b.get("ecoproduct", q -> list(products(p -> true)));
        b.get("product", q -> list(products(p -> true)));
        b.get("ecocategorylisting", q -> list(products(p -> p.get("category_id").equals(q.p()))));
        b.get("ecoproductlisting", q -> list(products(p -> p.get("seller_type").equalsIgnoreCase(q.p()))));
        b.get("ecomfromdistributor", q -> list(products(p -> p.get("seller_type").equalsIgnoreCase("distributor"))));
        b.get("ecomfromretailer", q -> list(products(p -> p.get("seller_type").equalsIgnoreCase("retailer"))));
        b.get("ecofrommanufacturer", q -> list(products(p -> p.get("seller_type").equalsIgnoreCase("manufacturer"))));
        b.get("ecorelated", q -> list(products(p -> p.get("product_type").equalsIgnoreCase(q.p()))));
        b.get("ecosearch", q -> list(products(p -> matches(p, q.p()))));
        b.get("sellerproductlisting", q -> list(db.where("products", "seller_id", q.p()).stream().map(this::product).collect(Collectors.toList())));
        b.get("productmedia", q -> list(db.where("product_media", "product_id", q.p())));
        b.get("ecotopcategories", q -> list(db.table("shop_categories")));
        b.post("sellerdeactiveproduct", q -> {
            Map<String, String> p = db.byId("products", q.f("product_id"));
            boolean ok = p != null && p.get("seller_id").equals(q.f("seller_id")); // only the product's own seller
            if (ok) p.put("product_status", "inactive");
            return echo(q, ok);
        });

        // promo slots: plain lists
        String[][] slots = {{"ecosuggest", "eco_suggest"}, {"trending", "trending"}, {"ecorecommended", "eco_recommended"},
                {"bestbrands", "best_brands"}, {"ecosponsored", "sponsored"}, {"deal", "deals"}, {"ecolargeslider", "eco_large_slider"},
                {"discount", "eco_discount"}, {"latestproduct", "latest_deals"}, {"ecotopbanner", "eco_top_banners"},
                {"ecowhysell", "why_sell"}, {"ecosearchkeyword", "search_keywords"}};
        for (String[] s : slots) b.get(s[0], q -> list(db.table(s[1])));
        // sellers with the most ordered lines first
        b.get("ecobestseller", q -> list(db.table("sellers").stream()
                .sorted(Comparator.comparing((Map<String, String> s) -> db.count("order_items", i -> i.get("seller_id").equals(s.get("id")))).reversed())
                .map(s -> Req.pick(s, "id,name,store_image,store_logo,company_name,seller_type,city")).collect(Collectors.toList())));

        // search history: products looked at, latest first (the endpoint has no user key)
        b.post("ecoaddsearchhistory", q -> echo(q, db.byId("products", q.f("product_id")) != null && db.insert("search_history",
                row("user_id", q.f("user_id"), "product_id", q.f("product_id"), "created_at", Db.now())) != null));
        b.get("ecosearchhistory", q -> {
            Set<String> ids = new LinkedHashSet<>();
            List<Map<String, String>> h = db.table("search_history");
            for (int i = h.size() - 1; i >= 0; i--) ids.add(h.get(i).get("product_id"));
            return list(ids.stream().map(id -> db.byId("products", id)).filter(p -> p != null && active(p)).map(this::product).collect(Collectors.toList()));
        });

        cart(b);
        orders(b);
    }

    // ---- products ----

    private static boolean active(Map<String, String> p) {
        return p.get("product_status").equalsIgnoreCase("active");
    }

    /** A product row as the app's product items read it (product_id repeats the id). */
    private Map<String, String> product(Map<String, String> p) {
        Map<String, String> m = new Db.Row(p);
        m.put("product_id", p.get("id"));
        return m;
    }

    private List<Map<String, String>> products(Predicate<Map<String, String>> test) {
        return db.where("products", p -> active(p) && test.test(p)).stream().map(this::product).collect(Collectors.toList());
    }

    private static boolean matches(Map<String, String> p, String text) {
        String t = text.trim().toLowerCase();
        for (String col : new String[]{"product_name", "product_type", "product_tag", "product_manufacturer", "product_desc", "product_model"})
            if (p.get(col).toLowerCase().contains(t)) return true;
        return false;
    }

    // ---- cart and buy-now rows ----

    private void cart(Backend b) {
        b.post("ecoaddtocart", q -> {
            Map<String, String> p = db.byId("products", q.f("product_id"));
            String type = q.f("type").isEmpty() ? "cart" : q.f("type");
            boolean ok = p != null && !q.f("user_id").isEmpty() && rows(q.f("user_id"), type, q.f("product_id")).isEmpty();
            if (ok) db.insert("cart", row("user_id", q.f("user_id"), "product_id", p.get("id"), "type", type, "qty", "1",
                    "price", p.get("product_price"), "touched", next()));
            return echo(q, ok);
        });
        // Buy Now: the device's checkout holds this one product
        b.post("ecobuyproduct", q -> {
            Map<String, String> p = db.byId("products", q.f("product_id"));
            String type = q.f("type").isEmpty() ? "checkout" : q.f("type");
            boolean ok = p != null && !q.f("user_id").isEmpty();
            if (ok) {
                db.deleteWhere("cart", r -> r.get("user_id").equals(q.f("user_id")) && r.get("type").equals(type));
                db.insert("cart", row("user_id", q.f("user_id"), "product_id", p.get("id"), "type", type,
                        "qty", q.f("qty").isEmpty() ? "1" : q.f("qty"), "price", q.f("price").isEmpty() ? p.get("product_price") : q.f("price"),
                        "touched", next()));
            }
            return echo(q, ok);
        });
        b.post("ecoupdatetocart", q -> {
            List<Map<String, String>> rows = rows(q.f("user_id"), null, q.f("product_id"));
            for (Map<String, String> r : rows) r.putAll(row("qty", q.f("qty"), "price", q.f("price"), "touched", next()));
            Map<String, Object> reply = echo(q, true);
            reply.put("data", rows.isEmpty() ? "false" : "true"); // this caller compares data with "true"
            return reply;
        });
        b.post("ecodeletecart", q -> echo(q, db.deleteWhere("cart",
                r -> r.get("user_id").equals(q.f("user_id")) && r.get("product_id").equals(q.f("product_id"))) > 0));
        b.get("ecocart", q -> list(cartItems(q.p(), "cart")));
        b.get("getcartcount", q -> list(List.of(row("count", String.valueOf(rows(q.p(), "cart", null).size())))));
        b.post("itemcheckout", q -> list(cartItems(q.f("user_id"), q.f("type").isEmpty() ? "cart" : q.f("type"))));
    }

    private String next() {
        return String.valueOf(touch.incrementAndGet());
    }

    /** The device's rows, of a kind and a product when given (null = any). */
    private List<Map<String, String>> rows(String user, String type, String productId) {
        return db.where("cart", r -> r.get("user_id").equals(user) && (type == null || r.get("type").equals(type))
                && (productId == null || r.get("product_id").equals(productId)));
    }

    /** Cart rows joined with their products: product fields, then id (the row's), product_id, qty, price. */
    private List<Map<String, String>> cartItems(String user, String type) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> r : rows(user, type, null)) {
            Map<String, String> p = db.byId("products", r.get("product_id"));
            if (p == null) continue;
            Map<String, String> m = new Db.Row(p);
            m.putAll(row("id", r.get("id"), "product_id", p.get("id"), "qty", r.get("qty"), "price", r.get("price"),
                    "type", r.get("type"), "user_id", r.get("user_id")));
            out.add(m);
        }
        return out;
    }

    // ---- orders ----

    private void orders(Backend b) {
        b.post("ecoplaceorder", this::placeOrder);
        b.get("ecogetorder", q -> list(db.where("orders", "user_id", q.p()).stream()
                .sorted(Comparator.comparing((Map<String, String> o) -> o.get("order_date")).reversed())
                .flatMap(o -> lines(o, i -> true).stream()).collect(Collectors.toList())));
        b.get("ecoorderreview", q -> list(order(q.p()) == null ? List.of() : lines(order(q.p()), i -> true)));
        b.get("sellerorderdetail", q -> list(order(q.p()) == null ? List.of() : lines(order(q.p()), i -> true)));
        b.post("sellerorder", q -> list(sellerOrders(q.f("seller_id")).stream()
                .filter(o -> q.f("status").isEmpty() || o.get("order_status").equalsIgnoreCase(q.f("status")))
                .map(o -> lines(o, i -> i.get("seller_id").equals(q.f("seller_id"))).get(0)).collect(Collectors.toList())));
        b.get("sellerorderreport", q -> {
            Map<String, List<Map<String, String>>> byStatus = new LinkedHashMap<>();
            for (String s : STATUSES) byStatus.put(s, new ArrayList<>());
            for (Map<String, String> o : sellerOrders(q.p()))
                byStatus.computeIfAbsent(canonical(o.get("order_status")), k -> new ArrayList<>()).add(o);
            List<Map<String, String>> out = new ArrayList<>();
            byStatus.forEach((status, os) -> {
                if (os.isEmpty()) return;
                Map<String, String> latest = os.get(0);
                out.add(row("total_order", String.valueOf(os.size()), "order_status", status,
                        "order_no", latest.get("order_no"), "order_date", latest.get("order_date")));
            });
            return list(out);
        });
        b.post("ecoorderstatus", q -> {
            Map<String, String> o = order(q.f("order_no"));
            boolean ok = o != null && !q.f("order_status").isEmpty();
            if (ok) o.put("order_status", q.f("order_status"));
            return echo(q, ok);
        });
    }

    private static String canonical(String status) {
        for (String s : STATUSES) if (s.equalsIgnoreCase(status)) return s;
        return status;
    }

    private Map<String, String> order(String orderNo) {
        return db.first("orders", o -> o.get("order_no").equals(orderNo));
    }

    /** Orders with a line of this seller, latest first. */
    private List<Map<String, String>> sellerOrders(String sellerId) {
        Set<String> nos = db.where("order_items", "seller_id", sellerId).stream().map(i -> i.get("order_no")).collect(Collectors.toSet());
        return db.where("orders", o -> nos.contains(o.get("order_no"))).stream()
                .sorted(Comparator.comparing((Map<String, String> o) -> o.get("order_date")).reversed()).collect(Collectors.toList());
    }

    /**
     * An order's lines, each joined with the order header, the product and the seller (the seller's
     * name and address are "name" and "address"; the buyer's are "username" and "shipping_address").
     */
    private List<Map<String, String>> lines(Map<String, String> order, Predicate<Map<String, String>> test) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> i : db.where("order_items", it -> it.get("order_no").equals(order.get("order_no")) && test.test(it))) {
            Map<String, String> m = Req.shape(db.byId("products", i.get("product_id")), "product_name,product_image");
            Map<String, String> s = Req.shape(db.byId("sellers", i.get("seller_id")), "name,store_address,address,company_name");
            m.putAll(order);
            m.putAll(row("id", i.get("id"), "product_id", i.get("product_id"), "seller_id", i.get("seller_id"), "qty", i.get("qty"),
                    "price", i.get("price"), "name", s.get("name"), "company_name", s.get("company_name"),
                    "address", s.get("store_address").isEmpty() ? s.get("address") : s.get("store_address")));
            out.add(m);
        }
        return out;
    }

    private Object placeOrder(Req q) {
        String user = q.f("user_id");
        List<Map<String, String>> mine = rows(user, null, null);
        if (user.isEmpty() || mine.isEmpty()) return reply("success", "0", "data", "");
        // the kind the device touched last: "checkout" after Buy Now, "cart" when coming from the cart
        String type = mine.stream().max(Comparator.comparing(r -> Db.num(r.get("touched"), 0))).get().get("type");
        List<Map<String, String>> items = rows(user, type, null);
        String orderNo = String.valueOf(1000 + Db.num(db.nextId("orders"), 0));
        double total = 0;
        int qty = 0;
        for (Map<String, String> r : items) {
            Map<String, String> p = db.byId("products", r.get("product_id"));
            if (p == null) continue;
            db.insert("order_items", row("order_no", orderNo, "product_id", p.get("id"), "seller_id", p.get("seller_id"),
                    "qty", r.get("qty"), "price", r.get("price")));
            total += Db.money(r.get("price"));
            qty += Db.num(r.get("qty"), 1);
        }
        Map<String, String> header = q.fields("user_id", "username", "email", "contact", "country", "state", "city", "area", "pincode",
                "shipping_address", "type", "total_qty", "total_item", "total_amount", "payment_gateway");
        header.putIfAbsent("total_qty", String.valueOf(qty));
        header.putIfAbsent("total_item", String.valueOf(items.size()));
        if (Db.money(header.get("total_amount")) == 0) header.put("total_amount", String.valueOf(total));
        header.putAll(row("order_no", orderNo, "order_status", "New", "order_date", Db.now()));
        db.insert("orders", header);
        db.deleteWhere("cart", r -> r.get("user_id").equals(user) && r.get("type").equals(type));
        Map<String, Object> reply = new LinkedHashMap<>(q.form);
        reply.putAll(reply("data", orderNo));
        return reply;
    }
}

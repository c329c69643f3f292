/*
 * Part of the replacement of the app's missing REST backend (stubs/server): the e-learning side —
 * categories, courses and tutor "products" (one table, course_listing_type "Course"/"Product"),
 * course topics, chapters and videos, exams and questions, assignments, reviews, purchases,
 * wishlist, promo codes, tutor plans and packages, billing and publishing.
 *
 * Course states: course_status "draft" (new), "review" (after tutorcoursepublish; the approval
 * step has no endpoint), "active" (published: the only ones in public lists). Public lists by
 * course_mode: "Recommended", "Featured", "Upcoming" (set by publishing with a package's mode).
 */
package server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static server.Req.done;
import static server.Req.echo;
import static server.Req.list;
import static server.Req.reply;
import static server.Req.row;

final class Learning {
    private static final String[] COURSE_INPUT = {"course_name", "course_desc", "category_id", "sub_category_id",
            "course_price", "course_discount", "course_final_amount", "course_language", "course_certification",
            "course_hours", "course_month", "course_chapter", "course_video", "course_listing_type",
            "course_selling_for", "product_link"};
    private static final Comparator<Map<String, String>> NEWEST =
            Comparator.comparing((Map<String, String> r) -> r.get("created_at")).reversed();

    private final Db db;

    Learning(Backend b, Db db) {
        this.db = db;

        b.get("elearncategories", q -> list(db.table("categories")));
        b.get("elearntopcategories", q -> list(db.where("categories", "top", "yes")));
        b.get("elearnsubcategories", q -> list(db.where("subcategories", "category_id", q.p())));

        // public course lists (active courses and products)
        b.get("elearnmodenewadded", q -> list(courses(c -> true, NEWEST)));
        b.get("elearnrecommended", q -> list(courses(mode("Recommended"), NEWEST)));
        b.get("elearnmoderecommended", q -> list(courses(mode("Recommended"), NEWEST)));
        b.get("elearnfcourse", q -> list(courses(c -> true, most("total_students"))));
        b.get("elearnmodefcourse", q -> list(courses(mode("Featured"), NEWEST)));
        b.get("elearnmodeupcoming", q -> list(courses(mode("Upcoming"), NEWEST)));
        b.get("elearnrecent", q -> list(courses(c -> true, NEWEST).stream().limit(10).collect(Collectors.toList())));
        b.get("elearnstudentviewing", q -> list(courses(c -> true, most("total_view"))));
        b.get("elearnelmcourses", q -> list(courses(c -> c.get("course_listing_type").equals("Course"), NEWEST)));
        b.get("elearnsearchcourses", q -> list(courses(c -> true, Comparator.comparing(c -> c.get("course_name")))));
        b.get("elearncoursefromsubcategory", q -> list(courses(c -> c.get("sub_category_id").equals(q.p()), NEWEST)));
        b.get("elearntutorcourses", q -> list(courses(c -> c.get("ttableid").equals(q.p()), NEWEST)));
        b.post("elearnstudentadvancedfilter", this::filter);

        // the tutor's own lists by listing type and state
        String[][] dashboards = {{"elearntutorcoursedraft", "Course", "draft"}, {"elearntutorcoursereview", "Course", "review"},
                {"elearntutoractivecourse", "Course", "active"}, {"elearntutorproductdraft", "Product", "draft"},
                {"elearntutorproductreview", "Product", "review"}, {"elearntutorproduct", "Product", "active"}};
        for (String[] d : dashboards)
            b.get(d[0], q -> list(db.where("courses", c -> c.get("ttableid").equals(q.p())
                    && c.get("course_listing_type").equalsIgnoreCase(d[1]) && c.get("course_status").equals(d[2]))
                    .stream().map(this::course).sorted(NEWEST).collect(Collectors.toList())));

        b.post("tutoraddcourse", q -> addCourse(q, "Course"));
        b.post("tutoraddproduct", q -> addCourse(q, "Product"));
        b.post("tutoreditcourse", this::editCourse);
        b.post("tutoreditproduct", this::editCourse);
        // a draft goes to review (approval has no endpoint); an active course keeps its state with the new mode
        b.post("tutorcoursepublish", q -> {
            Map<String, String> c = db.byId("courses", q.f("course_id"));
            return echo(q, c != null && db.update("courses", c.get("id"), row("course_status",
                    c.get("course_status").equals("active") ? "active" : "review", "course_mode", q.f("mode"), "validity", q.f("validity"))));
        });
        b.post("addproducttranfer", q -> done(db.byId("courses", q.f("course_id")) != null
                && db.insert("transfers", row("user_id", q.f("user_id"), "course_id", q.f("course_id"), "created_at", Db.now())) != null));

        topics(b);
        chapters(b);
        exams(b);
        purchases(b);
        promoAndPlans(b);
    }

    // ---- courses ----

    /** A course row joined with its tutor, category and sub-category, with computed counts and flags. */
    Map<String, String> course(Map<String, String> c) {
        Map<String, String> m = new Db.Row(c);
        String id = c.get("id");
        Map<String, String> t = db.byId("tutors", c.get("ttableid"));
        Map<String, String> cat = db.byId("categories", c.get("category_id"));
        Map<String, String> sub = db.byId("subcategories", c.get("sub_category_id"));
        m.put("tutor_name", t == null ? "" : t.get("name"));
        m.put("name", t == null ? "" : t.get("name"));
        m.put("company_name", t == null ? "" : t.get("company_name"));
        m.put("profile", t == null ? "" : t.get("profile"));
        m.put("tag", t == null ? "" : t.get("tag"));
        m.put("ctableid", c.get("category_id"));
        m.put("cname", cat == null ? "" : cat.get("name"));
        m.put("stableid", c.get("sub_category_id"));
        m.put("sname", sub == null ? "" : sub.get("name"));
        m.put("total_students", String.valueOf(db.count("purchases", r -> r.get("course_id").equals(id))));
        m.put("total_view", String.valueOf(db.count("views", r -> r.get("course_id").equals(id))));
        m.put("total_transfer", String.valueOf(db.count("transfers", r -> r.get("course_id").equals(id))));
        String[][] flags = {{"ci", "include"}, {"cct", "covering"}, {"cc", "curriculum"}, {"cfaq", "faq"}};
        for (String[] f : flags)
            m.put(f[0], yes(db.count("course_topics", r -> r.get("course_id").equals(id) && r.get("kind").equals(f[1]))));
        m.put("cdv", yes(db.count("chapters", r -> r.get("course_id").equals(id) && r.get("kind").equals("demo"))));
        m.put("cdcv", yes(db.count("videos", r -> r.get("course_id").equals(id) && r.get("kind").equals("demo"))));
        m.put("clv", yes(db.count("chapters", r -> r.get("course_id").equals(id) && r.get("kind").equals("lesson"))));
        m.put("ccv", yes(db.count("videos", r -> r.get("course_id").equals(id) && r.get("kind").equals("lesson"))));
        return m;
    }

    private static String yes(int n) {
        return n > 0 ? "yes" : "no";
    }

    /** Active courses passing the test, joined, in the given order. */
    private List<Map<String, String>> courses(Predicate<Map<String, String>> test, Comparator<Map<String, String>> order) {
        return db.where("courses", c -> c.get("course_status").equals("active")).stream()
                .map(this::course).filter(test).sorted(order).collect(Collectors.toList());
    }

    private static Predicate<Map<String, String>> mode(String mode) {
        return c -> c.get("course_mode").equalsIgnoreCase(mode);
    }

    private static Comparator<Map<String, String>> most(String col) {
        return Comparator.comparing((Map<String, String> c) -> Db.num(c.get(col), 0)).reversed().thenComparing(NEWEST);
    }

    /** Advanced filter: listing types ("Course", "Product"), category names and languages, each "" or a comma list. */
    private Object filter(Req q) {
        Set<String> types = words(q.f("course") + "," + q.f("product"));
        Set<String> cats = words(q.f("flt_category")), langs = words(q.f("flt_language"));
        return list(courses(c -> (types.isEmpty() || types.contains(c.get("course_listing_type").toLowerCase()))
                && (cats.isEmpty() || cats.contains(c.get("cname").toLowerCase()))
                && (langs.isEmpty() || words(c.get("course_language")).stream().anyMatch(langs::contains)), NEWEST));
    }

    private static Set<String> words(String commaList) {
        return Arrays.stream(commaList.split(",")).map(s -> s.trim().toLowerCase()).filter(s -> !s.isEmpty()).collect(Collectors.toSet());
    }

    private Object addCourse(Req q, String listingType) {
        if (db.byId("tutors", q.f("tutor_id")) == null) return echo(q, false);
        Map<String, String> values = q.fields(COURSE_INPUT);
        values.put("ttableid", q.f("tutor_id"));
        if (q.f("course_listing_type").isEmpty()) values.put("course_listing_type", listingType);
        Req.Upload file = q.file("course_thumbnail", "course_thumbnil");
        values.put("course_thumbnail", file == null ? "" : db.store(file.fileName, file.contentType, file.bytes));
        values.putAll(row("course_mode", "", "course_status", "draft", "status", "1", "validity", "", "created_at", Db.now()));
        Map<String, String> c = db.insert("courses", values);
        Map<String, Object> reply = echo(q, true);
        reply.put("course_thumbnail", c.get("course_thumbnail"));
        reply.put("course_id", c.get("id"));
        return reply;
    }

    private Object editCourse(Req q) {
        Map<String, String> values = q.fields(COURSE_INPUT);
        Req.Upload file = q.file("course_thumbnail", "course_thumbnil");
        if (file != null) values.put("course_thumbnail", db.store(file.fileName, file.contentType, file.bytes));
        return echo(q, db.update("courses", q.f("course_id"), values));
    }

    // ---- topics: include, covering, curriculum, faq ----

    private void topics(Backend b) {
        // kind, public list, tutor list, add, edit, delete
        String[][] kinds = {
                {"include", "elearncourseinclude", "tutorgetcourseinclude", "tutoraddcourseinclude", "tutoreditcourseinclude", "tutordeletecourseinclude"},
                {"covering", "elearncoveringtopics", "tutorgetcoursetopics", "tutoraddcoursecoveringtopic", "tutoreditcoursecoveringtopic", "tutordeletecoveringtopics"},
                {"curriculum", "elearncoursecurriculam", "tutorgetcourscurriculam", "tutoraddcoursecurriculam", "tutoreditcoursecurriculam", "tutordeletecoursecurriculam"},
                {"faq", "elearncousefaq", "tutorgetcoursefaq", "tutoraddcoursefaq", "tutoreditcoursefaq", "tutordeletefaq"}};
        for (String[] k : kinds) {
            Req.Handler read = q -> list(db.where("course_topics", r -> r.get("course_id").equals(q.p()) && r.get("kind").equals(k[0])));
            b.get(k[1], read);
            b.get(k[2], read);
            b.post(k[3], q -> echo(q, db.byId("courses", q.f("course_id")) != null && db.insert("course_topics",
                    row("course_id", q.f("course_id"), "kind", k[0], "title", q.f("title"), "message", q.f("message"), "overall_rating", "")) != null));
            b.post(k[4], q -> echo(q, ofKind("course_topics", q.f("id"), k[0]) && db.update("course_topics", q.f("id"), q.fields("title", "message"))));
            b.post(k[5], q -> done(ofKind("course_topics", q.f("id"), k[0]) && db.delete("course_topics", q.f("id"))));
        }
    }

    private boolean ofKind(String table, String id, String kind) {
        Map<String, String> r = db.byId(table, id);
        return r != null && r.get("kind").equals(kind);
    }

    // ---- chapters and videos: lesson and demo ----

    private void chapters(Backend b) {
        // kind, tutor chapter list, student chapter list, add, edit, delete, video list, add, edit, delete
        String[][] kinds = {
                {"lesson", "tutorgetvideochapter", "elearnmycoursevideo", "tutoraddvideochapter", "tutoreditvideochapter", "tutordeletelessonchapter",
                        "tutorgetrealvideo", "tutoraddvideo", "tutoreditlessonvideo", "tutordeletevideo"},
                {"demo", "tutorgetdemovideochapter", "elearnmycoursedemovideo", "tutoradddemovideochapter", "tutoreditdemovideochapter", "tutordeletedemochapter",
                        "tutorgetdemovideo", "tutoradddemovideo", "tutoreditdemovideo", "tutordeletedemovideo"}};
        for (String[] k : kinds) {
            Req.Handler read = q -> list(chapterList(q.p(), k[0]));
            b.get(k[1], read);
            b.get(k[2], read);
            b.post(k[3], q -> echo(q, db.byId("courses", q.f("course_id")) != null && db.insert("chapters",
                    row("course_id", q.f("course_id"), "kind", k[0], "chapter_no", q.f("chapter_no"), "chapter_name", q.f("chapter_name"))) != null));
            // callers send the chapter's id in course_id (the only id field the endpoint declares)
            b.post(k[4], q -> echo(q, ofKind("chapters", q.f("course_id"), k[0])
                    && db.update("chapters", q.f("course_id"), q.fields("chapter_no", "chapter_name"))));
            b.post(k[5], q -> {
                String id = q.f("id");
                boolean ok = ofKind("chapters", id, k[0]) && db.delete("chapters", id);
                if (ok) db.deleteWhere("videos", v -> v.get("chapter_id").equals(id));
                return done(ok);
            });
            b.get(k[6], q -> list(db.where("videos", v -> v.get("chapter_id").equals(q.p()) && v.get("kind").equals(k[0])).stream()
                    .sorted(Comparator.comparing(v -> Db.num(v.get("lesson_no"), 0))).collect(Collectors.toList())));
            b.post(k[7], q -> {
                Map<String, String> ch = db.byId("chapters", q.f("chapter_id"));
                boolean ok = ch != null && ch.get("kind").equals(k[0]);
                if (ok) db.insert("videos", row("chapter_id", ch.get("id"), "course_id", ch.get("course_id"), "kind", k[0],
                        "lesson_no", q.f("lesson_no"), "lesson_name", q.f("lesson_name"), "duration", q.f("duration"), "video_link", q.f("video_link")));
                return echo(q, ok);
            });
            // callers send the video's id in chapter_id
            b.post(k[8], q -> echo(q, ofKind("videos", q.f("chapter_id"), k[0])
                    && db.update("videos", q.f("chapter_id"), q.fields("lesson_no", "lesson_name", "duration", "video_link"))));
            b.post(k[9], q -> done(ofKind("videos", q.f("id"), k[0]) && db.delete("videos", q.f("id"))));
        }
        // a course's demo chapters joined with the course, for the course page
        b.get("elearncoursedemovideo", q -> {
            Map<String, String> c = db.byId("courses", q.p());
            List<Map<String, String>> out = new ArrayList<>();
            if (c != null) for (Map<String, String> ch : chapterList(q.p(), "demo"))
                out.add(row("ttableid", c.get("ttableid"), "course_id", c.get("id"), "course_name", c.get("course_name"),
                        "course_hour", c.get("course_hours"), "course_thumbnail", c.get("course_thumbnail"), "course_video", c.get("course_video"),
                        "chapter_id", ch.get("id"), "chapter_no", ch.get("chapter_no"), "chapter_name", ch.get("chapter_name")));
            return list(out);
        });
    }

    private List<Map<String, String>> chapterList(String courseId, String kind) {
        return db.where("chapters", r -> r.get("course_id").equals(courseId) && r.get("kind").equals(kind)).stream()
                .sorted(Comparator.comparing(r -> Db.num(r.get("chapter_no"), 0))).collect(Collectors.toList());
    }

    // ---- exams, questions, assignments, reviews ----

    private void exams(Backend b) {
        Req.Handler examList = q -> list(db.where("exams", "course_id", q.p()));
        b.get("tutorgetcourseexam", examList);
        b.get("studentgetcourseexam", examList);
        b.post("tutoraddcourseexam", q -> echo(q, db.byId("courses", q.f("course_id")) != null && db.insert("exams",
                row("course_id", q.f("course_id"), "test_for", q.f("title"), "status", "active", "created_at", Db.now())) != null));
        b.post("tutoreditcourseexam", q -> done(db.update("exams", q.f("id"), row("test_for", q.f("title")))));
        b.post("tutordeletecourseexam", q -> {
            boolean ok = db.delete("exams", q.f("id"));
            if (ok) db.deleteWhere("questions", r -> r.get("exam_id").equals(q.f("id")));
            return done(ok);
        });

        String[] question = {"type", "question_no", "question", "optionA", "optionB", "optionC", "optionD", "answer", "chapter_id"};
        b.get("tutorgetcoursetest", q -> list(questions(q.p())));
        b.post("studentgetcoursetestbk", q -> list(questions(q.f("exam_id")).stream()
                .filter(r -> q.f("question_no").isEmpty() || r.get("question_no").equals(q.f("question_no"))).collect(Collectors.toList())));
        b.post("tutoraddcoursetest", q -> {
            boolean ok = db.byId("exams", q.f("exam_id")) != null;
            if (ok) {
                Map<String, String> values = q.fields(question);
                values.put("exam_id", q.f("exam_id"));
                db.insert("questions", values);
            }
            return done(ok);
        });
        b.post("tutoreditcoursetest", q -> done(db.update("questions", q.f("id"), q.fields(question))));
        b.post("tutordeletecoursetest", q -> done(db.delete("questions", q.f("id"))));

        b.get("tutorgetcourseassignment", q -> list(assignments(c -> c.equals(q.p()))));
        b.get("studentdashboardassignment", q -> {
            Set<String> owned = db.where("purchases", "user_id", q.p()).stream().map(r -> r.get("course_id")).collect(Collectors.toSet());
            return list(assignments(owned::contains));
        });
        b.post("tutoraddcourseassignment", q -> {
            Req.Upload file = q.file("assignment", "course_thumbnil", "course_thumbnail");
            boolean ok = db.byId("courses", q.f("course_id")) != null && file != null;
            Map<String, Object> reply = echo(q, ok);
            if (ok) {
                String title = q.f("course_chapter").isEmpty() ? file.fileName.replaceFirst("\\.[^.]*$", "") : q.f("course_chapter");
                Map<String, String> a = db.insert("assignments", row("course_id", q.f("course_id"),
                        "assignment", db.store(file.fileName, file.contentType, file.bytes), "course_chapter", title, "updated_at", Db.now()));
                reply.put("assignment", a.get("assignment"));
            }
            return reply;
        });
        b.post("tutordeleteassignment", q -> done(db.delete("assignments", q.f("id"))));

        b.get("elearnrcourseeviews", q -> list(db.where("reviews", "course_id", q.p()).stream().map(r -> {
            Map<String, String> m = new Db.Row(r);
            Map<String, String> s = db.byId("students", r.get("user_id"));
            if (s != null) {
                m.put("username", s.get("username").isEmpty() ? s.get("name") : s.get("username"));
                m.put("profile", s.get("profile"));
            }
            return m;
        }).collect(Collectors.toList())));
    }

    private List<Map<String, String>> questions(String examId) {
        return db.where("questions", "exam_id", examId).stream()
                .sorted(Comparator.comparing(r -> Db.num(r.get("question_no"), 0))).collect(Collectors.toList());
    }

    private List<Map<String, String>> assignments(Predicate<String> courseTest) {
        return db.where("assignments", r -> courseTest.test(r.get("course_id"))).stream().map(r -> {
            Map<String, String> m = new Db.Row(r);
            Map<String, String> c = db.byId("courses", r.get("course_id"));
            m.put("course_name", c == null ? "" : c.get("course_name"));
            return m;
        }).sorted(Comparator.comparing((Map<String, String> r) -> r.get("updated_at")).reversed()).collect(Collectors.toList());
    }

    // ---- purchases, wishlist, subscribers, earnings ----

    private void purchases(Backend b) {
        b.post("elearncoursebuy", this::buy);
        b.get("elearnmycourse", q -> list(db.where("purchases", "user_id", q.p()).stream().map(p -> {
            Map<String, String> c = db.byId("courses", p.get("course_id"));
            if (c == null) return null;
            Map<String, String> m = course(c);
            m.putAll(p);
            m.put("id", c.get("id"));
            m.put("ctableid", c.get("id")); // here ctableid is the course id
            return m;
        }).filter(m -> m != null).collect(Collectors.toList())));
        b.get("elearncoursesubscription", q -> list(db.where("purchases", "course_id", q.p()).stream().map(p -> {
            Map<String, String> s = Req.shape(db.byId("students", p.get("user_id")), "name,username,profile,contact,email");
            Map<String, String> c = Req.shape(db.byId("courses", p.get("course_id")), "course_name,course_final_amount");
            return row("id", p.get("id"), "user_id", p.get("user_id"), "course_id", p.get("course_id"),
                    "username", s.get("username").isEmpty() ? s.get("name") : s.get("username"), "profile", s.get("profile"),
                    "contact", s.get("contact"), "email", s.get("email"), "course_name", c.get("course_name"),
                    "course_final_amount", c.get("course_final_amount"), "tran_amount", p.get("tran_amount"), "tran_id", p.get("tran_id"),
                    "tran_date", p.get("tran_date"), "tran_status", p.get("tran_status"), "payment_mode", p.get("payment_mode"));
        }).collect(Collectors.toList())));
        b.get("counttotalstudentbk", q -> list(List.of(row("total_students",
                String.valueOf(tutorPurchases(q.p()).stream().map(p -> p.get("user_id")).distinct().count())))));
        b.get("tutorearning", q -> {
            double sum = tutorPurchases(q.p()).stream().mapToDouble(p -> Db.money(p.get("tran_amount"))).sum();
            return list(List.of(row("total_earning", sum == Math.rint(sum) ? String.valueOf((long) sum) : String.format("%.2f", sum))));
        });

        b.post("elearnaddwishlist", q -> {
            boolean ok = db.byId("courses", q.f("course_id")) != null && wish(q).isEmpty();
            if (ok) db.insert("wishlist", row("user_id", q.f("user_id"), "course_id", q.f("course_id"), "created_at", Db.now()));
            return echo(q, ok);
        });
        b.post("elearndeletestudentwishlist", q -> echo(q, db.deleteWhere("wishlist",
                w -> w.get("user_id").equals(q.f("user_id")) && w.get("course_id").equals(q.f("course_id"))) > 0));
        b.get("getstudentwishlist", q -> list(db.where("wishlist", "user_id", q.p()).stream().map(w -> {
            Map<String, String> c = db.byId("courses", w.get("course_id"));
            if (c == null) return null;
            Map<String, String> m = course(c);
            m.putAll(row("id", w.get("id"), "user_id", w.get("user_id"), "course_id", c.get("id")));
            return m;
        }).filter(m -> m != null).collect(Collectors.toList())));
    }

    private List<Map<String, String>> wish(Req q) {
        return db.where("wishlist", w -> w.get("user_id").equals(q.f("user_id")) && w.get("course_id").equals(q.f("course_id")));
    }

    private List<Map<String, String>> tutorPurchases(String tutorId) {
        Set<String> own = db.where("courses", "ttableid", tutorId).stream().map(c -> c.get("id")).collect(Collectors.toSet());
        return db.where("purchases", p -> own.contains(p.get("course_id")));
    }

    /**
     * Stores an enrolment as posted ("RazorPay" is only posted by the app after its payment
     * service reports success). A "PromoCode" purchase needs a usable code for the course;
     * buying a course twice answers "0".
     */
    private Object buy(Req q) {
        String user = q.f("user_id"), courseId = q.f("course_id");
        boolean ok = !user.isEmpty() && db.byId("courses", courseId) != null
                && db.first("purchases", p -> p.get("user_id").equals(user) && p.get("course_id").equals(courseId)) == null;
        if (ok && q.f("type").equalsIgnoreCase("PromoCode")) ok = remaining(promo(q.f("tutorcode"), courseId)) > 0;
        if (ok) {
            Map<String, String> p = db.insert("purchases", row("user_id", user, "course_id", courseId, "type", q.f("type"),
                    "tutorcode", q.f("tutorcode"), "tran_amount", q.f("tran_amount"), "tran_date", Db.now(),
                    "tran_status", "success", "payment_mode", q.f("type")));
            p.put("tran_id", "TRN" + p.get("id"));
        }
        return echo(q, ok);
    }

    // ---- promo codes, plans, packages, billing ----

    private void promoAndPlans(Backend b) {
        b.post("elearngeneratetutorcode", q -> {
            String code = q.f("tutorcode").trim();
            boolean ok = !code.isEmpty() && db.byId("tutors", q.f("tutor_id")) != null && db.where("promo_codes", "tutorcode", code).isEmpty();
            if (ok) {
                Map<String, String> values = q.fields("course_id", "tutor_id", "no_student", "purpose", "validity", "discount");
                values.putAll(row("tutorcode", code, "created_at", Db.now(), "expire_date", Db.plusDays(q.f("validity"))));
                db.insert("promo_codes", values);
            }
            return echo(q, ok);
        });
        b.get("elearngettutorcode", q -> list(db.where("promo_codes", "tutor_id", q.p()).stream().map(r -> {
            Map<String, String> m = new Db.Row(r);
            Map<String, String> c = db.byId("courses", r.get("course_id"));
            m.put("course_name", c == null ? "All courses" : c.get("course_name"));
            m.put("remaining", String.valueOf(remaining(r)));
            return m;
        }).sorted(Comparator.comparing((Map<String, String> r) -> r.get("created_at")).reversed()).collect(Collectors.toList())));
        b.post("getpromocode", q -> {
            Map<String, String> code = promo(q.f("tutorcode"), q.f("course_id"));
            if (code == null) return list(List.of());
            Map<String, Object> item = new LinkedHashMap<>(code);
            item.put("no_student", remaining(code)); // an int: > 0 means the code can still be used
            return list(List.of(item));
        });

        b.get("tutorpricing", q -> list(db.where("pricing", "package_tag", q.p())));
        b.get("tutorcoursepackage", q -> list(db.where("course_packages", r -> !r.get("type").equalsIgnoreCase("Premium"))));
        b.get("tutorcoursepremiumpackage", q -> list(db.where("course_packages", "type", "Premium")));
        b.get("tutorcourselisting", q -> list(db.table("listing_packages")));
        b.get("getbilling", q -> list(db.where("billing", "tutor_id", q.p()).stream()
                .sorted(Comparator.comparing((Map<String, String> r) -> r.get("published_date")).reversed()).collect(Collectors.toList())));
        // a plan chosen by the tutor: posted after the payment service reports success, or with "-" for a free plan
        // (a paid plan is refused without a payment method)
        b.post("tutortransaction", q -> {
            Map<String, String> plan = db.first("pricing", p -> p.get("package_name").equalsIgnoreCase(q.f("package_name")));
            String method = q.f("payment_method").trim();
            boolean ok = db.byId("tutors", q.f("tutor_id")) != null && plan != null
                    && (Db.money(plan.get("package_price")) == 0 || !method.isEmpty() && !method.equals("-"));
            if (ok) {
                Map<String, String> r = db.insert("billing", row("tutor_id", q.f("tutor_id"), "package_name", q.f("package_name"),
                        "payment_method", q.f("payment_method"), "validity", q.f("validity"), "status", "Active",
                        "published_date", Db.today(), "expired_date", Db.plusDays(q.f("validity"))));
                r.put("tran_id", "TXN" + r.get("id"));
                db.update("tutors", q.f("tutor_id"), row("tutor_package_select", q.f("package_name")));
            }
            return echo(q, ok);
        });
    }

    /** The promo code with this text for the course (a code with no course is good for all the tutor's courses). */
    private Map<String, String> promo(String code, String courseId) {
        Map<String, String> c = db.byId("courses", courseId);
        return db.first("promo_codes", r -> r.get("tutorcode").equalsIgnoreCase(code.trim()) && (r.get("course_id").equals(courseId)
                || r.get("course_id").isEmpty() && c != null && c.get("ttableid").equals(r.get("tutor_id"))));
    }

    /** Uses left on a code: its student limit less the purchases made with it; 0 once expired. */
    private int remaining(Map<String, String> code) {
        if (code == null || code.get("expire_date").compareTo(Db.today()) < 0) return 0;
        int used = db.count("purchases", p -> p.get("type").equalsIgnoreCase("PromoCode") && p.get("tutorcode").equalsIgnoreCase(code.get("tutorcode")));
        return Math.max(0, Db.num(code.get("no_student"), 0) - used);
    }
}

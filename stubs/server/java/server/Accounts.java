/*
 * Part of the replacement of the app's missing REST backend (stubs/server): people — unified
 * sign-up with OTP, tutor / student / seller registration, logins, social logins and forgotten
 * passwords, profiles and their updates, the tutor community, follows, view counters and
 * referral earnings.
 *
 * Tutors and students share one id space (account_signup's account_id is used by the app as both
 * the tutor id and the student id); sellers have their own ids.
 */
package server;

import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static server.Req.done;
import static server.Req.echo;
import static server.Req.list;
import static server.Req.reply;
import static server.Req.row;

/**
 * Registers every account route on the backend in its constructor and answers each from the shared
 * in-memory tables. Sign-up runs through send_otp, otp_verify and account_signup. Each of the
 * tutor, student and seller roles gets its own login, social sign-in, registration and
 * forgotten-password routes, bound to that role's table. The accounts, tutors and students tables
 * draw ids from one sequence through db.nextId(PEOPLE), so one id names the same person in each,
 * while sellers are numbered separately. Backend runs every handler inside a lock on db, so a
 * lookup followed by an insert here is not interleaved with another request.
 */
final class Accounts {
    /**
     * Columns of a person row that login and social sign-in return inside their data list.
     */
    private static final String AUTH = "id,name,email,contact,referallcode,tutor_package_select";
    /**
     * Paid per referred sign-up: referral multiplies the count by it, so 3 referrals give 150.0.
     */
    private static final double REFERRAL_REWARD = 50.0;
    /**
     * Tables searched, in this order, for an existing e-mail or number at sign-up, and the tables
     * whose ids come from one shared sequence.
     */
    private static final String[] PEOPLE = {"accounts", "tutors", "students"};

    private final Db db;
    private final SecureRandom random = new SecureRandom();

    Accounts(Backend b, Db db) {
        this.db = db;

        b.post("send_otp", this::sendOtp);
        b.post("otp_verify", this::verifyOtp);
        b.post("account_signup", this::signup);

        // role, table, registration fields
        String[][] roles = {
                {"tutor", "tutors", "name,email,contact,tutor_want_to,tutor_course_status,tutor_no_of_students,password,referallcode,token"},
                {"student", "students", "name,email,contact,password,code,referallcode,token"},
                {"seller", "sellers", "name,email,contact,password,referallcode"}};
        // Each role row yields four routes named by its prefix; "tutor", for example, gives
        // tutorlogin, tutorsocialauth, tutorregistration and tutorforgotpass, all bound to the
        // table in r[1].
        for (String[] r : roles) {
            String table = r[1];
            b.post(r[0] + "login", q -> login(table, q));
            b.post(r[0] + "socialauth", q -> social(table, q));
            b.post(r[0] + "registration", q -> register(table, q, r[2].split(",")));
            b.post(r[0] + "forgotpass", q -> {
                // A reset row is stored only when the e-mail exists in this role's table, and the
                // reply's data reports whether it did.
                boolean known = byEmail(table, q.f("email")) != null;
                if (known) db.insert("password_resets", row("role", r[0], "email", q.f("email"), "token", q.f("token"), "created_at", Db.now()));
                return echo(q, known);
            });
        }

        // The id comes from the path after the route name, so an unknown id gives an empty list.
        b.get("elearntutorprofile", q -> list(db.where("tutors", "id", q.p())));
        b.get("studentprofile", q -> list(db.where("students", "id", q.p())));
        b.get("sellerprofile", q -> list(db.where("sellers", "id", q.p())));
        // The upload in part "profile" is stored into column "profile"; of the other fields, only
        // the ones listed are taken from the form.
        b.post("tutorprofileupdate", q -> update(q, "tutors", q.f("tutor_id"), "profile", "profile", "name", "email", "contact", "country",
                "pincode", "area", "city", "state", "address", "about_self", "education", "experience", "expert_category", "expert_in",
                "language_known", "company_name", "company_type", "website", "acname", "bankname", "acno", "ifsc"));
        // A null file column means no upload is read, so only these text fields change.
        b.post("tutoraddbio", q -> update(q, "tutors", q.f("tutor_id"), null, null,
                "about_self", "education", "experience", "expert_category", "expert_in", "language_known"));
        b.post("tutorupdatecover", q -> update(q, "tutors", q.f("tutor_id"), "cover_image", "cover_image"));
        b.post("studentprofileupdate", q -> {
            Object reply = update(q, "students", q.f("user_id"), "profile", "profile",
                    "name", "email", "contact", "pincode", "area", "city", "country", "standard", "state", "address");
            // the name the profile screens show is "username" (the name at sign-up); an edited name replaces it
            if (!q.f("name").isEmpty()) db.update("students", q.f("user_id"), row("username", q.f("name")));
            return reply;
        });
        // sellerReply receives the update's success and answers with the stored seller row.
        b.post("sellerprofileupdate", q -> sellerReply(q, db.update("sellers", q.f("seller_id"), q.fields("seller_type", "name", "contact",
                "email", "country", "state", "city", "area", "pincode", "pan_no", "aadhar_no"))));
        b.post("sellercompanyinfoupdate", q -> {
            Map<String, String> values = q.fields("company_name", "year_of_reg", "gst_no", "store_address", "branch_name");
            // The app posts these three under different names than the columns use;
            // ac_holder_name, for example, is written to account_holder_name, and sellerReply maps
            // them back. A name that is absent from the form leaves its column untouched.
            String[][] renamed = {{"ac_holder_name", "account_holder_name"}, {"account_no", "ac_no"}, {"ifsc_code", "branch_isfc_code"}};
            for (String[] n : renamed) if (q.opt(n[0]) != null) values.put(n[1], q.opt(n[0]));
            return sellerReply(q, db.update("sellers", q.f("seller_id"), values));
        });
        b.post("sellerdocumentsupdate", this::sellerDocuments);

        // Every tutor, reduced to public columns, sorted newest first by comparing created_at as
        // text.
        Req.Handler community = q -> list(db.table("tutors").stream().map(t -> Req.pick(t, "id,name,profile,created_at,expert_in,expert_category,company_name,city,tag,verified"))
                .sorted((x, y) -> y.get("created_at").compareTo(x.get("created_at"))).collect(Collectors.toList()));
        b.get("tutorcommunity", community);
        b.get("listtutorcommunity", community);

        b.post("tutoraddfollowers", q -> {
            // A follow needs a non-empty user, an existing tutor and no existing row for the same
            // pair, so following twice answers false the second time.
            boolean ok = !q.f("user_id").isEmpty() && db.byId("tutors", q.f("tutor_id")) != null && follows(q).isEmpty();
            if (ok) db.insert("follows", row("user_id", q.f("user_id"), "tutor_id", q.f("tutor_id"), "created_at", Db.now()));
            return echo(q, ok);
        });
        // Removes every row for the pair and reports success when at least one was deleted.
        b.post("unfollowtutor", q -> done(db.deleteWhere("follows",
                f -> f.get("user_id").equals(q.f("user_id")) && f.get("tutor_id").equals(q.f("tutor_id"))) > 0));
        // Filters by user_id, so it lists the tutors the user in the path follows; the next route
        // filters by tutor_id and lists that tutor's followers.
        b.get("tutorfollowers", q -> list(followList(f -> f.get("user_id").equals(q.p()))));
        b.get("tutorelearnfollowers", q -> list(followList(f -> f.get("tutor_id").equals(q.p()))));
        // The count is sent as a string inside a one-item list.
        b.get("counttotalfollowers", q -> list(List.of(row("total_followers", String.valueOf(db.where("follows", "tutor_id", q.p()).size())))));

        // views of a tutor's pages (posted from the course page and the tutor profile with the tutor id)
        b.post("addcourseviewcount", q -> echo(q, !q.f("tutor_id").isEmpty() && db.insert("views",
                row("user_id", q.f("user_id"), "tutor_id", q.f("tutor_id"), "course_id", "", "created_at", Db.now())) != null));
        b.get("counttotalcourseview", q -> list(List.of(row("total_course_view", String.valueOf(db.where("views", "tutor_id", q.p()).size())))));
        // Counts distinct viewers rather than rows: views by users 11, 11 and 12 give 3 on
        // counttotalcourseview but 2 here, reported under the same key.
        b.get("counttotalprofileview", q -> list(List.of(row("total_course_view",
                String.valueOf(db.where("views", "tutor_id", q.p()).stream().map(v -> v.get("user_id")).distinct().count())))));

        b.get("elearnstudentreferall", q -> referral(db.byId("students", q.p())));
        b.get("elearntutorreferall", q -> referral(db.byId("tutors", q.p())));
    }

    // ---- sign-up with OTP ----

    private static String target(Map<String, String> r) {
        return r.get("verification_through").equalsIgnoreCase("Email") ? r.get("email").trim().toLowerCase() : r.get("contact").trim();
    }

    private Object sendOtp(Req q) {
        // nextInt gives 0 to 999999, zero-padded to six digits, so 42 becomes "000042".
        String code = String.format("%06d", random.nextInt(1_000_000));
        Map<String, String> r = db.insert("otps", row("contact", q.f("contact"), "email", q.f("email"),
                "verification_through", q.f("verification_through"), "device_id", q.f("device_id"), "code", code,
                "status", "sent", "created_at", Db.now()));
        // The code is printed to standard output and sent nowhere else.
        System.out.println("[backend] OTP for " + target(r) + ": " + code);
        return echo(q, true);
    }

    private Object verifyOtp(Req q) {
        // Wraps the posted form as a row so target() reads it exactly as it reads a stored OTP
        // row.
        Map<String, String> asked = new Db.Row(q.form);
        List<Map<String, String>> sent = db.where("otps", r -> r.get("device_id").equals(q.f("device_id")) && target(r).equals(target(asked)));
        // Only the last of the rows matching this device and target is checked, so any earlier
        // code sent to them is ignored.
        Map<String, String> last = sent.isEmpty() ? null : sent.get(sent.size() - 1);
        // An empty posted code never verifies. The posted code is trimmed, but the stored code is
        // compared as it is.
        boolean ok = last != null && !q.f("code").isEmpty() && last.get("code").equals(q.f("code").trim());
        if (ok) last.put("status", "verified");
        return echo(q, ok);
    }

    /** data "1" for a new account, "0" when the e-mail or number is already known; account_id either way. */
    private Object signup(Req q) {
        String email = q.f("email").trim(), contact = q.f("contact").trim();
        // Matches the e-mail without regard to case, or the contact exactly; an empty posted value
        // matches nothing, so two accounts without an e-mail are not treated as the same person.
        Predicate<Map<String, String>> same = r -> !email.isEmpty() && r.get("email").equalsIgnoreCase(email)
                || !contact.isEmpty() && r.get("contact").equals(contact);
        Map<String, String> existing = null;
        for (String t : PEOPLE) if (existing == null) existing = db.first(t, same);
        // A known person keeps their id, and no second accounts row is written.
        String id = existing != null ? existing.get("id") : db.nextId(PEOPLE);
        if (existing == null)
            db.insert("accounts", row("id", id, "name", q.f("name"), "contact", contact, "email", email, "type", q.f("type"),
                    "referallcode", q.f("referallcode"), "token", q.f("token"), "device_id", q.f("device_id"),
                    "otp_verification", q.f("otp_verification"), "verification_through", q.f("verification_through"),
                    "user_type", q.f("type"), "created_at", Db.now()));
        // Only the types Tutor and Student get a role row; any other type gets only the accounts
        // row.
        String table = q.f("type").equalsIgnoreCase("Tutor") ? "tutors" : q.f("type").equalsIgnoreCase("Student") ? "students" : null;
        // The role row is created even for an existing account when it has none, under the same
        // id, so a known person can gain a tutor or student row.
        if (table != null && db.byId(table, id) == null) {
            Map<String, String> person = defaults(table);
            person.putAll(row("id", id, "name", q.f("name"), "email", email, "contact", contact,
                    "referallcode", q.f("referallcode"), "token", q.f("token")));
            // Student rows also carry username, which the profile screens show.
            if (table.equals("students")) person.put("username", q.f("name"));
            db.insert(table, person);
        }
        // data is true only for a new account; account_id and user_type are returned in both
        // cases.
        Map<String, Object> reply = echo(q, existing == null);
        reply.put("account_id", id);
        reply.put("user_type", q.f("type"));
        return reply;
    }

    // ---- registration and logins ----

    private Map<String, String> defaults(String table) {
        // Any table other than tutors and students (that is, sellers) falls through to the
        // default.
        switch (table) {
            case "tutors": return row("verified", "no", "profile_status", "unverified", "tutor_package_select", "", "created_at", Db.now());
            case "students": return row("created_at", Db.now());
            default: return row("ac_verified", "no", "doj", Db.today(), "created_at", Db.now());
        }
    }

    private String newId(String table) {
        return table.equals("sellers") ? db.nextId("sellers") : db.nextId(PEOPLE);
    }

    private Map<String, String> byEmail(String table, String email) {
        String e = email.trim();
        // The posted e-mail is trimmed and compared without regard to case; a blank e-mail finds
        // nothing.
        return e.isEmpty() ? null : db.first(table, r -> r.get("email").equalsIgnoreCase(e));
    }

    private Object register(String table, Req q, String[] fields) {
        // Registration fails when the e-mail is already in this table, is blank, or the password
        // is empty.
        boolean ok = byEmail(table, q.f("email")) == null && !q.f("email").trim().isEmpty() && !q.f("password").isEmpty();
        if (ok) {
            Map<String, String> person = defaults(table);
            // The posted fields override the defaults, and the id is written after them so a
            // posted value can't replace it.
            person.putAll(q.fields(fields));
            person.put("id", newId(table));
            if (table.equals("students")) person.put("username", q.f("name"));
            db.insert(table, person);
        }
        return echo(q, ok);
    }

    /** flag "1" and data [account] for a matching e-mail and password, else flag "0" and data []. */
    private Object login(String table, Req q) {
        Map<String, String> r = byEmail(table, q.f("email"));
        // An empty stored password never matches, so a row without one can't sign in through this
        // route.
        boolean ok = r != null && !r.get("password").isEmpty() && r.get("password").equals(q.f("password"));
        return reply("flag", ok ? "1" : "0", "data", ok ? List.of(Req.shape(r, AUTH)) : List.of(), "email", q.f("email"));
    }

    /** A sign-in checked by the sign-in service: the account of that e-mail, created when new. */
    private Object social(String table, Req q) {
        // A blank e-mail answers flag "0" and creates nothing.
        if (q.f("email").trim().isEmpty()) return reply("flag", "0", "data", List.of());
        Map<String, String> r = byEmail(table, q.f("email"));
        // The first social sign-in for an e-mail creates the row, storing the e-mail trimmed.
        if (r == null) {
            Map<String, String> person = defaults(table);
            person.putAll(row("id", newId(table), "name", q.f("name"), "email", q.f("email").trim(), "profile", q.f("profile"),
                    "referallcode", q.f("referallcode")));
            if (table.equals("students")) person.put("username", q.f("name"));
            r = db.insert(table, person);
        }
        return reply("flag", "1", "data", List.of(Req.shape(r, AUTH)), "name", r.get("name"), "email", r.get("email"),
                "profile", r.get("profile"), "referallcode", r.get("referallcode"));
    }

    // ---- profiles ----

    /** Updates the posted fields (and an uploaded file into fileColumn); echoes them with the stored file URL. */
    private Object update(Req q, String table, String id, String fileColumn, String filePart, String... fields) {
        Map<String, String> values = q.fields(fields);
        Req.Upload file = fileColumn == null ? null : q.file(filePart, "course_thumbnil");
        // The upload is stored as a blob, and the path db.store returns is written into the
        // column.
        if (file != null) values.put(fileColumn, db.store(file.fileName, file.contentType, file.bytes));
        boolean ok = db.update(table, id, values);
        Map<String, Object> reply = echo(q, ok);
        // The stored path is read back only after a successful update; Backend then turns it into
        // an absolute URL.
        if (ok && fileColumn != null) reply.put(fileColumn, db.byId(table, id).get(fileColumn));
        return reply;
    }

    private Object sellerDocuments(Req q) {
        Map<String, String> values = row();
        for (Req.Upload u : q.files) {
            // Maps upload part names to columns: names beginning with gst_certificate go to
            // gst_certificate_proof, and both adharcard spellings go to aadhar_proof_front. Any
            // other part name is used as the column as it is.
            String col = u.field.startsWith("gst_certificate") ? "gst_certificate_proof" : u.field.equals("pancard") ? "pan_proof"
                    : u.field.equals("adharcard") || u.field.equals("aadharcard") ? "aadhar_proof_front"
                    : u.field.equals("cancel_cheque") ? "bank_passbook_proof" : u.field;
            values.put(col, db.store(u.fileName, u.contentType, u.bytes));
        }
        return sellerReply(q, db.update("sellers", q.f("seller_id"), values));
    }

    /** SellerAccountSetup: the seller's fields under the names that endpoint family uses. */
    private Object sellerReply(Req q, boolean ok) {
        Map<String, Object> reply = echo(q, ok);
        Map<String, String> s = db.byId("sellers", q.f("seller_id"));
        if (s != null) {
            // All seller columns are copied first, then the aliases the app reads are added on top
            // of them.
            reply.putAll(s);
            reply.putAll(row("seller_id", s.get("id"), "ac_holder_name", s.get("account_holder_name"), "account_no", s.get("ac_no"),
                    "ifsc_code", s.get("branch_isfc_code")));
        }
        // done(ok) is applied last, so a seller column can't overwrite its status keys.
        reply.putAll(done(ok));
        return reply;
    }

    // ---- follows and referrals ----

    private List<Map<String, String>> follows(Req q) {
        return db.where("follows", f -> f.get("user_id").equals(q.f("user_id")) && f.get("tutor_id").equals(q.f("tutor_id")));
    }

    private List<Map<String, String>> followList(Predicate<Map<String, String>> test) {
        return db.where("follows", test).stream().map(f -> {
            Map<String, String> t = Req.shape(db.byId("tutors", f.get("tutor_id")), "name,profile,expert_in,company_name");
            Map<String, String> s = Req.shape(db.byId("students", f.get("user_id")), "name,username,profile");
            return row("id", f.get("id"), "user_id", f.get("user_id"), "tutor_id", f.get("tutor_id"), "name", t.get("name"),
                    "profile", t.get("profile"), "expert_in", t.get("expert_in"), "company_name", t.get("company_name"),
                    "username", s.get("username").isEmpty() ? s.get("name") : s.get("username"), "uprofile", s.get("profile"),
                    "created_at", f.get("created_at"));
        }).collect(Collectors.toList());
    }

    /** Earnings from sign-ups that entered this person's referral code (a fixed reward each). */
    private Object referral(Map<String, String> person) {
        // An unknown person answers an empty list.
        if (person == null) return list(List.of());
        String code = person.get("referallcode");
        // Counts students and tutors whose code equals this referral code, ignoring case. An empty
        // referral code gives 0, so blank codes never match each other. For example, 2 students
        // and 1 tutor give total_referrals "3" and total_earn 150.0.
        long n = code.isEmpty() ? 0 : db.count("students", s -> s.get("code").equalsIgnoreCase(code))
                + db.count("tutors", t -> t.get("code").equalsIgnoreCase(code));
        Map<String, Object> item = new java.util.LinkedHashMap<>();
        item.put("total_earn", n * REFERRAL_REWARD); // a double
        item.put("total_referrals", String.valueOf(n));
        item.put("referallcode", code);
        return list(List.of(item));
    }
}

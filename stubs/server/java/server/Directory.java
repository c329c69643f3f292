/*
 * Part of the replacement of the app's missing REST backend (stubs/server): the read-only
 * content endpoints — home modules and sliders, learning promos, notifications, site FAQs, the
 * tutor account-setup guide and the business directory (schools, colleges, institutes,
 * websites, YouTube channels, apps, directory categories). Each is a list of one table,
 * optionally filtered by a column equal to a fixed value or to the path parameter.
 */
package server;

import static server.Req.list;

final class Directory {
    Directory(Backend b, Db db) {
        // path, table, filter column, filter value ("{}" = the path parameter); rows keep seed order
        String[][] lists = {
                {"module", "modules"},
                {"portfolio", "portfolio"},
                {"large_slider", "large_slider"},
                {"elearnoffers", "elearn_offers"},
                {"elearntopbanner", "top_banners"},
                {"elearnvideos", "learning_videos"},
                {"notification", "notifications", "audience", "all"},
                {"faq", "site_faqs", "audience", "all"},
                {"studentfaq", "site_faqs", "audience", "student"},
                {"tutorfaq", "site_faqs", "audience", "tutor"},
                {"tutorcoursefaq", "site_faqs", "audience", "tutorcourse"},
                {"tutorproductfaq", "site_faqs", "audience", "tutorproduct"},
                {"getaccountsetuptopic", "setup_topics"},
                {"getaccountsetupmedia", "setup_media", "topic_id", "{}"},
                {"afcategory", "af_categories"},
                {"af_school", "listings", "affiliate_type", "School"},
                {"af_college", "listings", "affiliate_type", "College"},
                {"af_institute", "listings", "affiliate_type", "Institute"},
                {"affiliate_listing_school", "listings", "affiliate_type", "{}"},
                {"affiliate_listing_college", "listings", "affiliate_type", "{}"},
                {"affiliate_listing_institute", "listings", "affiliate_type", "{}"},
                {"affiliate_listing_website", "websites"},
                {"af_youtube_channel", "channels"},
                {"affiliate_listing_youtube_channel", "channels"},
                {"af_apps", "apps"},
                {"affilliatesApp", "apps"},
        };
        for (String[] l : lists) {
            String table = l[1];
            if (l.length == 2) b.get(l[0], q -> list(db.table(table)));
            else b.get(l[0], q -> list(db.where(table, l[2], l[3].equals("{}") ? q.p() : l[3])));
        }
        // tutor topic notifications: those for all tutors and those for this tutor
        b.get("topicnotification", q -> list(db.where("notifications", r -> r.get("audience").equals("tutor")
                && (r.get("tutor_id").isEmpty() || r.get("tutor_id").equals(q.p())))));
    }
}

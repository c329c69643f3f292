/*
 * Holds one course record as forty plain String fields: the tutor, category and sub-category
 * details, the course's own properties, and the counters that come with it. Values enter through
 * the all-arguments constructor, or through the no-argument constructor followed by setters or
 * reflection, and come back out unchanged through the matching getters. Nothing is parsed, checked
 * or computed here, so amounts, counts, flags and dates all stay text. TutorCourseModel carries a
 * list of these under its data key, so with Gson's default naming the field names double as the
 * JSON keys.
 */
package com.dorrinor.model.Learning.Tutor;

/**
 * Tutor Course Listing Data
 */
public class TutorCourseData {

    private String ttableid,tutor_name,company_name,profile,ctableid,stableid,id,category_id,sub_category_id,cname,sname,course_name;
    /**
     * Price, discount and final amount are three separate strings. The final amount is stored as
     * given and is never derived from the other two, so changing course_price alone leaves
     * course_final_amount as it was.
     */
    private String course_desc,course_chapter,course_video,course_thumbnail,course_discount, course_final_amount,course_price,
            course_language,course_certification,course_month;
    /**
     * created_at is raw text, not a date type. course_status and status are two independent
     * strings, and neither is checked against the other.
     */
    private String course_hours,created_at, course_status,status,course_selling_for,course_listing_type,product_link;
    /**
     * These names are used as they stand. The three total fields hold counts as text, so a caller
     * must parse them: Integer.parseInt("120") gives 120, while a null or non-numeric value throws
     * NumberFormatException.
     */
    private String ci,cc,cct,cfaq,ccv,cdcv,cdv,clv,total_students,total_view,total_transfer;

    /**
     * Tutor Course Data Constructor
     * @param ttableid Tutor Table Id
     * @param tutor_name Tutor Name
     * @param company_name Tutor company name
     * @param profile Tutor profile image
     * @param ctableid Course table id
     * @param stableid Sub Category Id
     * @param id Course Id
     * @param category_id Category Id
     * @param sub_category_id Sub Category Id
     * @param cname Category Name
     * @param sname Sub Category Name
     * @param course_name Course Name
     * @param course_desc Course description
     * @param course_chapter course chapter
     * @param course_video Course video
     * @param course_thumbnail Course thumbnail image
     * @param course_discount Course discount
     * @param course_final_amount Course final amount
     * @param course_price Course price
     * @param course_language Course language
     * @param course_certification Course provide certification or not
     * @param course_month Course month
     * @param course_hours Course hours
     * @param created_at create at date
     * @param course_status course active or not
     * @param status course status
     * @param course_selling_for course selling for
     * @param course_listing_type course listing type
     * @param product_link course product link
     * @param ci course ci
     * @param cc course cc
     * @param cct course cct
     * @param cfaq course cfaq
     * @param ccv course ccv
     * @param cdcv course cdcv
     * @param cdv course cdv
     * @param clv course clv
     * @param total_students total students enroll the course
     * @param total_view total view the course
     * @param total_transfer total transfer
     */
    public TutorCourseData(String ttableid, String tutor_name, String company_name, String profile, String ctableid,
                            String stableid, String id, String category_id, String sub_category_id, String cname,
                            String sname, String course_name, String course_desc, String course_chapter,
                            String course_video, String course_thumbnail, String course_discount,
                            String course_final_amount, String course_price, String course_language,
                            String course_certification, String course_month, String course_hours, String created_at,
                            String course_status, String status, String course_selling_for, String course_listing_type,
                            String product_link, String ci, String cc, String cct, String cfaq, String ccv,
                            String cdcv, String cdv, String clv, String total_students, String total_view,
                            String total_transfer) {
        // Each of the 40 arguments is copied into the field of the same name, with no null check
        // or trimming. The parameter order follows the field declaration order. Because every
        // parameter is a String, swapping two arguments still compiles and silently stores values
        // in the wrong fields.
        this.ttableid = ttableid;
        this.tutor_name = tutor_name;
        this.company_name = company_name;
        this.profile = profile;
        this.ctableid = ctableid;
        this.stableid = stableid;
        this.id = id;
        this.category_id = category_id;
        this.sub_category_id = sub_category_id;
        this.cname = cname;
        this.sname = sname;
        this.course_name = course_name;
        this.course_desc = course_desc;
        this.course_chapter = course_chapter;
        this.course_video = course_video;
        this.course_thumbnail = course_thumbnail;
        this.course_discount = course_discount;
        this.course_final_amount = course_final_amount;
        this.course_price = course_price;
        this.course_language = course_language;
        this.course_certification = course_certification;
        this.course_month = course_month;
        this.course_hours = course_hours;
        this.created_at = created_at;
        this.course_status = course_status;
        this.status = status;
        this.course_selling_for = course_selling_for;
        this.course_listing_type = course_listing_type;
        this.product_link = product_link;
        this.ci = ci;
        this.cc = cc;
        this.cct = cct;
        this.cfaq = cfaq;
        this.ccv = ccv;
        this.cdcv = cdcv;
        this.cdv = cdv;
        this.clv = clv;
        this.total_students = total_students;
        this.total_view = total_view;
        this.total_transfer = total_transfer;
    }

    /**
     * Leaves every field null until a setter or reflection fills it. Gson uses a no-argument
     * constructor when one exists; otherwise it allocates the object without running any
     * constructor.
     */
    public TutorCourseData() {
    }

    public String getTtableid() {
        return ttableid;
    }

    public void setTtableid(String ttableid) {
        this.ttableid = ttableid;
    }

    public String getTutor_name() {
        return tutor_name;
    }

    public void setTutor_name(String tutor_name) {
        this.tutor_name = tutor_name;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getCtableid() {
        return ctableid;
    }

    public void setCtableid(String ctableid) {
        this.ctableid = ctableid;
    }

    public String getStableid() {
        return stableid;
    }

    public void setStableid(String stableid) {
        this.stableid = stableid;
    }

    /**
     * Returns the id argument exactly as stored. It is held apart from ttableid, ctableid and
     * stableid, and nothing here keeps those values consistent with one another.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getSub_category_id() {
        return sub_category_id;
    }

    public void setSub_category_id(String sub_category_id) {
        this.sub_category_id = sub_category_id;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public String getCourse_desc() {
        return course_desc;
    }

    public void setCourse_desc(String course_desc) {
        this.course_desc = course_desc;
    }

    public String getCourse_chapter() {
        return course_chapter;
    }

    public void setCourse_chapter(String course_chapter) {
        this.course_chapter = course_chapter;
    }

    public String getCourse_video() {
        return course_video;
    }

    public void setCourse_video(String course_video) {
        this.course_video = course_video;
    }

    public String getCourse_thumbnail() {
        return course_thumbnail;
    }

    public void setCourse_thumbnail(String course_thumbnail) {
        this.course_thumbnail = course_thumbnail;
    }

    public String getCourse_discount() {
        return course_discount;
    }

    public void setCourse_discount(String course_discount) {
        this.course_discount = course_discount;
    }

    /**
     * Returns text, not a number. For example, "499" must be parsed before use in arithmetic, and
     * null comes back if the value was never set.
     */
    public String getCourse_final_amount() {
        return course_final_amount;
    }

    public void setCourse_final_amount(String course_final_amount) {
        this.course_final_amount = course_final_amount;
    }

    public String getCourse_price() {
        return course_price;
    }

    /**
     * Replaces only the price text. course_discount and course_final_amount keep their old values,
     * because no setter here recomputes another field.
     */
    public void setCourse_price(String course_price) {
        this.course_price = course_price;
    }

    public String getCourse_language() {
        return course_language;
    }

    public void setCourse_language(String course_language) {
        this.course_language = course_language;
    }

    /**
     * Returns a string, not a boolean, so any yes/no test must compare text. An unset value
     * returns null.
     */
    public String getCourse_certification() {
        return course_certification;
    }

    public void setCourse_certification(String course_certification) {
        this.course_certification = course_certification;
    }

    public String getCourse_month() {
        return course_month;
    }

    public void setCourse_month(String course_month) {
        this.course_month = course_month;
    }

    public String getCourse_hours() {
        return course_hours;
    }

    public void setCourse_hours(String course_hours) {
        this.course_hours = course_hours;
    }

    /**
     * Returns the raw string it was given; parsing the date, and knowing its format, is left to
     * the caller.
     */
    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getCourse_status() {
        return course_status;
    }

    public void setCourse_status(String course_status) {
        this.course_status = course_status;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCourse_selling_for() {
        return course_selling_for;
    }

    public void setCourse_selling_for(String course_selling_for) {
        this.course_selling_for = course_selling_for;
    }

    public String getCourse_listing_type() {
        return course_listing_type;
    }

    public void setCourse_listing_type(String course_listing_type) {
        this.course_listing_type = course_listing_type;
    }

    public String getProduct_link() {
        return product_link;
    }

    public void setProduct_link(String product_link) {
        this.product_link = product_link;
    }

    public String getCi() {
        return ci;
    }

    public void setCi(String ci) {
        this.ci = ci;
    }

    public String getCc() {
        return cc;
    }

    public void setCc(String cc) {
        this.cc = cc;
    }

    public String getCct() {
        return cct;
    }

    public void setCct(String cct) {
        this.cct = cct;
    }

    public String getCfaq() {
        return cfaq;
    }

    public void setCfaq(String cfaq) {
        this.cfaq = cfaq;
    }

    public String getCcv() {
        return ccv;
    }

    public void setCcv(String ccv) {
        this.ccv = ccv;
    }

    public String getCdcv() {
        return cdcv;
    }

    public void setCdcv(String cdcv) {
        this.cdcv = cdcv;
    }

    public String getCdv() {
        return cdv;
    }

    public void setCdv(String cdv) {
        this.cdv = cdv;
    }

    public String getClv() {
        return clv;
    }

    public void setClv(String clv) {
        this.clv = clv;
    }

    public String getTotal_students() {
        return total_students;
    }

    public void setTotal_students(String total_students) {
        this.total_students = total_students;
    }

    public String getTotal_view() {
        return total_view;
    }

    public void setTotal_view(String total_view) {
        this.total_view = total_view;
    }

    public String getTotal_transfer() {
        return total_transfer;
    }

    /**
     * Accepts any string, including null or a non-numeric value, since no setter in this class
     * validates its input.
     */
    public void setTotal_transfer(String total_transfer) {
        this.total_transfer = total_transfer;
    }
}

/*
 * Describes one element of StudentMyCourses with six unannotated strings. Under default Gson
 * naming, each is filled only from a key spelled exactly like the field, for example
 * course_thumbnail. Keys that are absent leave nulls, because the no-argument constructor sets
 * nothing.
 */
package com.dorrinor.model.Learning.Student;

public class StudentMyCoursesData {

    private String course_name;
    private String name;
    private String company_name;
    private String ttableid;
    /**
     * Kept as text even when the JSON sends a number. A value of 7 is stored as "7", so equality
     * checks must compare strings.
     */
    private String ctableid;
    private String course_thumbnail;

    public StudentMyCoursesData() {
    }

    /**
     * Assigns all six strings positionally with no checks. Since they share one type, a misordered
     * call compiles silently.
     */
    public StudentMyCoursesData(String course_name, String name, String company_name, String ttableid, String ctableid, String course_thumbnail) {
        this.course_name = course_name;
        this.name = name;
        this.company_name = company_name;
        this.ttableid = ttableid;
        this.ctableid = ctableid;
        this.course_thumbnail = course_thumbnail;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getName() {
        return name;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getTtableid() {
        return ttableid;
    }

    public String getCtableid() {
        return ctableid;
    }

    public String getCourse_thumbnail() {
        return course_thumbnail;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setTtableid(String ttableid) {
        this.ttableid = ttableid;
    }

    public void setCtableid(String ctableid) {
        this.ctableid = ctableid;
    }

    public void setCourse_thumbnail(String course_thumbnail) {
        this.course_thumbnail = course_thumbnail;
    }
}

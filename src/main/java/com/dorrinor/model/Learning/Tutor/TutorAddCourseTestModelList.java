/*
 * Holds one question of a course test with four option texts and the answer, all strings filled by
 * reflection from JSON; the fields match the student-side question record one for one.
 */
package com.dorrinor.model.Learning.Tutor;

/**
 * One record of the server's list; the JSON keys are the field names.
 */
public class TutorAddCourseTestModelList {

    private String id;
    /**
     * Links the question to its exam; it is null when the key is absent.
     */
    private String exam_id;
    private String question;
    private String optionA;
    private String optionB;
    private String optionC;
    private String optionD;
    private String answer;

    public String getId() {
        return id;
    }

    public String getExam_id() {
        return exam_id;
    }

    public String getQuestion() {
        return question;
    }

    public String getOptionA() {
        return optionA;
    }

    public String getOptionB() {
        return optionB;
    }

    public String getOptionC() {
        return optionC;
    }

    public String getOptionD() {
        return optionD;
    }

    public String getAnswer() {
        return answer;
    }
}

package com.dorrinor.model.Learning.CouseDetail;

/**
 * Holds one element of TutorPromoCodeModel's data with a textual discount and an integer count.
 */
public class TutorPromoCodeModelList {

    private String discount;
    /**
     * When the key is absent, the value is 0 because the no-argument constructor leaves it unset.
     * Gson also accepts a quoted number such as "12" and stores 12, but a non-numeric string fails
     * parsing.
     */
    private int no_student;

    public TutorPromoCodeModelList() {
    }

    public TutorPromoCodeModelList(String discount, int no_student) {
        this.discount = discount;
        this.no_student = no_student;
    }

    public String getDiscount() {
        return discount;
    }

    public int getNo_student() {
        return no_student;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setNo_student(int no_student) {
        this.no_student = no_student;
    }
}

/*
 * Holds one billing entry as strings from JSON: package, transaction id, start and end dates,
 * payment method and status. The dates are not parsed here, so any ordering or expiry check needs
 * the caller to parse the text.
 */
package com.dorrinor.model.Learning.Tutor;

/**
 * One record of the server's list; the JSON keys are the field names.
 */
public class TutorBillingModelItem {

    private String package_name;
    private String tran_id;
    private String published_date;
    private String expired_date;
    private String payment_method;
    private String status;

    public String getPackage_name() {
        return package_name;
    }

    public String getTran_id() {
        return tran_id;
    }

    public String getPublished_date() {
        return published_date;
    }

    public String getExpired_date() {
        return expired_date;
    }

    public String getPayment_method() {
        return payment_method;
    }

    public String getStatus() {
        return status;
    }
}

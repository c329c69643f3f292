/*
 * Holds a single double total_earn. Because a no-arg constructor exists, an object built from JSON
 * without that key keeps the default 0.0.
 */
package com.dorrinor.model.Learning.Tutor;

public class TutorReferModelData
{
    private double total_earn;

    public TutorReferModelData(double total_earn) {
        this.total_earn = total_earn;
    }

    public TutorReferModelData() {
    }

    public double getTotal_earn() {
        return total_earn;
    }

    public void setTotal_earn(double total_earn) {
        this.total_earn = total_earn;
    }
}

package com.dorrinor.activities.learning.Tutor;

import android.os.Bundle;

import b.b.c.j_2;

import com.dorrinor.R;

/**
 * This screen only sets its layout.
 */
public class TutorCourseDetail extends j_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_course_detail);
    }
}

/*
 * Shows the course detail layout only; it reads no extras, makes no network calls and keeps no
 * state.
 */
package com.dorrinor.activities.learning.Tutor;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;

public class TutorCourseDetail extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_course_detail);
    }
}

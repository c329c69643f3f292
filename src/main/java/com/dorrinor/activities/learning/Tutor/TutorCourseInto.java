/*
 * Shows a fixed layout with no logic of its own; the back key keeps the default behaviour.
 */
package com.dorrinor.activities.learning.Tutor;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;

public class TutorCourseInto extends AppCompatActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_course_into);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}

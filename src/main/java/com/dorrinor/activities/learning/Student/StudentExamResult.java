/*
 * Displays the exam result layout; this class binds no views and loads no data.
 */
package com.dorrinor.activities.learning.Student;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dorrinor.R;

public class StudentExamResult extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_exam_result);
    }
}

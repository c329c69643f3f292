/*
 * Confirms a publish step with an animated check mark, then sends the tutor back to the course
 * list or the product list, chosen by the listing type extra. The home text, the up arrow and the
 * back key share the same routing, and each finishes this screen.
 */
package com.dorrinor.activities.learning.Tutor;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cdflynn.android.library.checkview.CheckView;

import com.dorrinor.R;

public class TutorCoursePublished extends AppCompatActivity
{
    public TextView homeText;
    public CheckView successCheck;
    public String listingType;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_course_published);

        homeText = findViewById(R.id.tv_home);
        successCheck = findViewById(R.id.success_check);

        Bundle bundle = getIntent().getExtras();
        if(bundle != null)
        {
            listingType = bundle.getString("course_listing_type");
        }


        // The check animates 900 ms after creation, on the thread that created the Handler, here
        // the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                successCheck.check();
            }
        }, 900);

        homeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = null;
                // Any listing type other than "Course" goes to the product list; CLEAR_TOP drops
                // screens above an existing list instance.
                if(listingType.equals("Course"))
                    intent = new Intent(TutorCoursePublished.this, TutorCourseList.class);
                else
                    intent = new Intent(TutorCoursePublished.this, TutorProductList.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp()
    {
        Intent intent = null;
        if(listingType.equals("Course"))
            intent = new Intent(this, TutorCourseList.class);
        else
            intent = new Intent(this, TutorProductList.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
        return true;
    }

    @Override
    public void onBackPressed() {
        Intent intent = null;
        if(listingType.equals("Course"))
            intent = new Intent(this, TutorCourseList.class);
        else
            intent = new Intent(this, TutorProductList.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}

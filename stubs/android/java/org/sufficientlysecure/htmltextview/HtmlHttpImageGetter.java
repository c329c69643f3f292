// Replacement of HtmlTextView's HtmlHttpImageGetter (org.sufficientlysecure:html-textview, not
// served here): the images of <img src> tags are loaded (through Glide, which the app has) into
// drawables that the text view shows once they arrive.
package org.sufficientlysecure.htmltextview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class HtmlHttpImageGetter implements Html.ImageGetter {

    private final TextView container;

    public HtmlHttpImageGetter(TextView textView) {
        this.container = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        final UrlDrawable urlDrawable = new UrlDrawable();
        if (source == null || source.isEmpty()) {
            return urlDrawable;
        }
        // The source goes to Glide exactly as given; the library also has constructors taking a
        // base URL against which relative sources are resolved, which this stub does not offer.
        Glide.with(container.getContext()).asDrawable().load(source).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                int width = resource.getIntrinsicWidth();
                int height = resource.getIntrinsicHeight();
                int max = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
                if (max > 0 && width > max) {
                    height = height * max / width;
                    width = max;
                }
                resource.setBounds(0, 0, Math.max(width, 0), Math.max(height, 0));
                urlDrawable.setBounds(0, 0, Math.max(width, 0), Math.max(height, 0));
                urlDrawable.drawable = resource;
                container.setText(container.getText());
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
        return urlDrawable;
    }

    private static final class UrlDrawable extends BitmapDrawable {
        Drawable drawable;

        UrlDrawable() {
            setBounds(new Rect(0, 0, 0, 0));
        }

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}

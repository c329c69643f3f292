/*
 * Binds sub-category items into rows that show a name and an icon, and makes each row open the
 * list of courses for that sub-category. onCreateViewHolder inflates a row into a
 * SubCategoryHolder, and onBindViewHolder fills it for a position. SubCategoryClickListener uses
 * this adapter's public context to start the courses screen.
 */
package app.oblenia.home;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrinor.R;
import com.dorrinor.model.Learning.ObleniaSubCategoryData;

import java.util.List;

public class SubCategoriesAdapter extends RecyclerView.Adapter {

    /**
     * getItemCount and each bind read this reference directly, so it must not be null.
     */
    public List<ObleniaSubCategoryData> subCategories;
    public Context context;

    public SubCategoriesAdapter(Context context, List<ObleniaSubCategoryData> subCategories) {
        this.context = context;
        this.subCategories = subCategories;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_oblenia_sub_category, viewGroup, false);
        return new SubCategoryHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        // This cast holds because onCreateViewHolder only creates a SubCategoryHolder.
        SubCategoryHolder scholder = (SubCategoryHolder) viewHolder;

        ObleniaSubCategoryData ecourse = subCategories.get(i);

        scholder.nameText.setText(String.valueOf(ecourse.getName()));


        // An empty icon string falls back to the bundled round icon. getIcon() must not be null,
        // because equals is called on it.
        if (ecourse.getIcon().equals("")) {
            Glide.with(context).load(R.drawable.ic_round_icon).into(scholder.iconImage);
        } else {
            Glide.with(context).load(ecourse.getIcon()).into(scholder.iconImage);
        }
        // A fresh listener on each bind keeps a recycled row tied to the sub-category it now
        // shows.
        scholder.layout.setOnClickListener(new SubCategoryClickListener(this, ecourse));

    }


    @Override
    public int getItemCount() {
        return subCategories.size();
    }


    public class SubCategoryHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public ImageView iconImage;
        public RelativeLayout layout;

        public SubCategoryHolder(@NonNull View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.tv_name);
            iconImage = itemView.findViewById(R.id.iv_icon);
            layout = itemView.findViewById(R.id.rv_layout);
        }
    }
}

/*
 * Lists the tutor's promo codes, one card each, showing code, created and expiry dates, student
 * count, purpose and course name. Each bind reads the TutorCodeModelList at that position and
 * wires the share icon to a ShareCodeClickListener that carries this adapter, for its context, and
 * that code.
 */
package app.tutor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrinor.R;
import com.dorrinor.model.Learning.Tutor.TutorCodeModelList;

import java.util.List;

public class PromoCodeAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<TutorCodeModelList> codeItems;

    public PromoCodeAdapter(Context context, List<TutorCodeModelList> codeItems) {
        this.context = context;
        this.codeItems = codeItems;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_tutor_promo_code, parent, false);
        return new PromoCodeAdapter.PromoCodeViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only PromoCodeViewHolder instances.
        PromoCodeAdapter.PromoCodeViewHolder r_holder = (PromoCodeAdapter.PromoCodeViewHolder) holder;
        TutorCodeModelList codeList = codeItems.get(position);
        String date = codeList.getCreated_at();
        // created_at must be at least ten characters long or substring throws; for example, a
        // 19-character timestamp shows only its first 10 characters.
        String SubDate = date.substring(0, 10);

        // String.valueOf turns each field into text whatever type the getter returns.
        r_holder.codeText.setText(String.valueOf(codeList.getTutorcode()));
        r_holder.createdDateText.setText(SubDate);
        r_holder.expireDateText.setText(String.valueOf(codeList.getExpire_date()));
        // The remaining view shows the no_student value exactly as given, with nothing subtracted.
        r_holder.remainingText.setText(String.valueOf(codeList.getNo_student()));
        r_holder.purposeText.setText(String.valueOf(codeList.getPurpose()));
        r_holder.courseNameText.setText(String.valueOf(codeList.getCourse_name()));
        // A new listener is made on each bind, so a recycled row shares the code it currently
        // displays.
        r_holder.shareIcon.setOnClickListener(new ShareCodeClickListener(this, codeList));
    }

    @Override
    public int getItemCount() {
        return codeItems.size();
    }

    public class PromoCodeViewHolder extends RecyclerView.ViewHolder {

        public TextView createdDateText, expireDateText, remainingText, purposeText, codeText, courseNameText;
        public ImageView shareIcon;

        public PromoCodeViewHolder(@NonNull View itemView) {
            super(itemView);

            createdDateText = itemView.findViewById(R.id.tv_c_date);
            expireDateText = itemView.findViewById(R.id.tv_e_date);
            remainingText = itemView.findViewById(R.id.tv_remaining);
            purposeText = itemView.findViewById(R.id.tv_purpose);
            codeText = itemView.findViewById(R.id.tv_code);
            shareIcon = itemView.findViewById(R.id.iv_share);
            courseNameText = itemView.findViewById(R.id.tv_course_name);

        }
    }
}

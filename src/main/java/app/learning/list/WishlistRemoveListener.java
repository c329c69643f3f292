/*
 * Handles the remove icon on a wishlist row. It sends the logged-in student's id and the course id
 * to the delete-wishlist endpoint. When the server answers with data "1", it drops the course from
 * the adapter's list and notifies the RecyclerView. A non-successful HTTP response is shown in a
 * Snackbar anchored on the row.
 */
package app.learning.list;

import android.view.View;

import com.dorrinor.model.Learning.Student.StudentDeleteWishlist;
import com.dorrinor.model.Learning.Student.StudentWishlistData;
import com.google.android.material.snackbar.Snackbar;

import app.api.ApiClient;
import app.main.session.SessionManager;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WishlistRemoveListener implements View.OnClickListener {
    public final WishlistAdapter adapter;
    public final StudentWishlistData item;
    public final int position;
    public final WishlistAdapter.WishlistViewHolder holder;

    public WishlistRemoveListener(WishlistAdapter adapter, StudentWishlistData item, int position, WishlistAdapter.WishlistViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The student id is read from the user details stored by SessionManager.
        String userId = SessionManager.getInstance(adapter.context).getUserDetails().getStudent_id();
        Call<StudentDeleteWishlist> deleteWishlist = ApiClient.getApiService().deleteStudentWishlist(userId, this.item.getCourse_id());
        deleteWishlist.enqueue(new Callback<StudentDeleteWishlist>() {
            @Override
            public void onResponse(Call<StudentDeleteWishlist> call, Response<StudentDeleteWishlist> response) {
                if (response.isSuccessful()) {
                    // Only a body whose data equals "1", ignoring case, counts as removed; any
                    // other value leaves the row in place without a message.
                    if (response.body().getData().equalsIgnoreCase("1")) {
                        // Removal looks up this item's current index rather than trusting the
                        // captured position.
                        int index = adapter.items.indexOf(item);
                        if (index >= 0) {
                            adapter.items.remove(index);
                            adapter.notifyItemRemoved(index);
                            // Rebinding rows from the removed index onward gives the following
                            // rows fresh positions and listeners; for example, removing index 1
                            // from four items leaves three and rebinds from 1.
                            adapter.notifyItemRangeChanged(index, adapter.items.size());
                        }
                    }

                } else {
                    // The Snackbar text is the Response object's own string form, shown on the
                    // row's container view.
                    Snackbar.make(holder.container, response.toString(), Snackbar.LENGTH_LONG).show();
                }

            }

            @Override
            public void onFailure(Call<StudentDeleteWishlist> call, Throwable t) {

            }
        });

    }
}

/*
 * Retrofit callback that lists products on the course detail screen. A successful reply with
 * success flag "1" refills detail.products and, if any items came back, sets a ProductsAdapter on
 * productList.
 */
package app.learning.handlers;

import com.dorrinor.activities.learning.CourseDetail;
import com.dorrinor.model.Product;
import com.dorrinor.model.ProductItem;

import java.util.List;

import app.adapters.ProductsAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductCallback implements Callback<Product> {

    public final CourseDetail detail;

    public ProductCallback(CourseDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onResponse(Call<Product> call, Response<Product> response) {
        if (response.isSuccessful()) {
            if (response.body().getSuccess().equalsIgnoreCase("1")) {
                List<ProductItem> items = response.body().getData();
                detail.products.clear();
                detail.products.addAll(items);
                // Unlike the other detail sections, an empty reply hides nothing here; productList
                // simply keeps its previous adapter.
                if (detail.products != null && detail.products.size() > 0) {
                    ProductsAdapter mAdapter = new ProductsAdapter(detail, detail.products);
                    detail.productList.setAdapter(mAdapter);
                }
            }
        }
    }

    /**
     * Failures are ignored.
     */
    @Override
    public void onFailure(Call<Product> call, Throwable t) {
    }
}

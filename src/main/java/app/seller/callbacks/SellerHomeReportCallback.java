package app.seller.callbacks;

import android.util.Log;

import com.dorrinor.R;
import com.dorrinor.activities.ecommerce.Seller.SellerHome;
import com.dorrinor.model.ecommerce.Seller.SellerOrderReport;
import com.dorrinor.model.ecommerce.Seller.SellerOrderReportData;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Draws the home screen order chart from per-status totals, then hides axes and legend.
 */
public class SellerHomeReportCallback implements Callback<SellerOrderReport> {

    public final SellerHome sellerHomeActivity;

    public SellerHomeReportCallback(SellerHome sellerHomeActivity) {
        this.sellerHomeActivity=sellerHomeActivity;
    }

    @Override
    public void onResponse(Call<SellerOrderReport> call, Response<SellerOrderReport> response) {


        if (response.isSuccessful()){


            if (response.body().getSuccess().equalsIgnoreCase("1")){


                List<SellerOrderReportData> response_data=response.body().getData();

                // Only reportData is reset; labels, legendLabels and dataSets accumulate across
                // calls, so a repeat response adds duplicate bars.
                sellerHomeActivity.reportData.clear();
                sellerHomeActivity.reportData.addAll(response_data);

                if (sellerHomeActivity.reportData!=null && sellerHomeActivity.reportData.size()>0){


                    for (int i=0;i<sellerHomeActivity.reportData.size();i++) {

                        // Parsed with Integer.parseInt below; a blank or non-numeric total throws
                        // and aborts the remaining entries.
                        String order_count_by_specific_status = sellerHomeActivity.reportData.get(i).getTotal_order();
                        String order_status = sellerHomeActivity.reportData.get(i).getOrder_status();

                        Log.e("SellerHome","order status"+order_status);

                        // Counts serve as x labels; statuses go only to legendLabels, which the
                        // chart never reads.
                        sellerHomeActivity.labels.add(order_count_by_specific_status);

                        sellerHomeActivity.legendLabels.add(order_status);

                        //pass the value for y axis
                        sellerHomeActivity.barDataSet = new f.l.c.a.e.c_2(Integer.parseInt(order_count_by_specific_status), i);

                        //pass the values in data sets
                        sellerHomeActivity.dataSets.add(sellerHomeActivity.barDataSet);

                        //pass value according to data sets
                        f.l.c.a.e.b_2 d1 = new f.l.c.a.e.b_2(sellerHomeActivity.dataSets, "Total Order");
                        d1.a=new ArrayList<Integer>();
                        d1.a.add(sellerHomeActivity.getResources().getColor(R.color.colorPrimary));
                        sellerHomeActivity.entries1 = new ArrayList<>();
                        sellerHomeActivity.entries1.add(d1);
                        sellerHomeActivity.entries2 = new ArrayList<>();
                        sellerHomeActivity.entries2.add(d1);

                        //set xAxis labels
                        String[] lab = sellerHomeActivity.labels.toArray(new String[sellerHomeActivity.labels.size()]);
                        // Taken from labels, not legendLabels, so it matches lab.
                        String[] legendlab = sellerHomeActivity.labels.toArray(new String[sellerHomeActivity.labels.size()]);

                        //pass value according to xAxis labels in entries1 arraylist
                        sellerHomeActivity.barData = new f.l.c.a.e.a_2(lab, sellerHomeActivity.entries1);
                        //pass value according to xAxis labels in entries2 arraylist
                        sellerHomeActivity.barData = new f.l.c.a.e.a_2(legendlab, sellerHomeActivity.entries2);

                        //add data passing by bardata and display
                        sellerHomeActivity.chart.setData(sellerHomeActivity.barData);
                        // Unlike the analysis screen, the description here is set to "Total
                        // Order".
                        sellerHomeActivity.chart.setDescription("Total Order");
                        sellerHomeActivity.chart.a(2000, 2000);
                        sellerHomeActivity.chart.invalidate();


                        // Axis and legend flags are set after invalidate, so they apply on the
                        // next redraw; the last pass still redraws.
                        sellerHomeActivity.chart.getAxisLeft().e = false;
                        sellerHomeActivity.chart.getAxisRight().e = false;
                        sellerHomeActivity.chart.getXAxis().e = false;
                        sellerHomeActivity.chart.getLegend().a = false;


                    }

                }


            }
        }

    }

    @Override
    public void onFailure(Call<SellerOrderReport> call, Throwable t) {


    }
}

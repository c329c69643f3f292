package app.seller.callbacks;

import android.util.Log;

import com.dorrinor.R;
import com.dorrinor.activities.ecommerce.Seller.SellerHome;
import com.dorrinor.model.ecommerce.Seller.SellerOrderReport;
import com.dorrinor.model.ecommerce.Seller.SellerOrderReportData;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Draws the home screen order chart from per-status totals, then hides grid lines and legend.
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

                // Only reportData is reset; labels, legendLabels and barEntries accumulate across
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

                        // Counts go to labels and statuses to legendLabels; the chart's x labels come
                        // from legendLabels.
                        sellerHomeActivity.labels.add(order_count_by_specific_status);

                        sellerHomeActivity.legendLabels.add(order_status);

                        //pass the value for y axis
                        sellerHomeActivity.barEntry = new BarEntry(Integer.parseInt(order_count_by_specific_status), i);

                        //pass the values in data sets
                        sellerHomeActivity.barEntries.add(sellerHomeActivity.barEntry);

                        //pass value according to data sets
                        BarDataSet d1 = new BarDataSet(sellerHomeActivity.barEntries, "Total Order");
                        d1.setColor(sellerHomeActivity.getResources().getColor(R.color.colorPrimary));
                        sellerHomeActivity.dataSets1 = new ArrayList<>();
                        sellerHomeActivity.dataSets1.add(d1);
                        sellerHomeActivity.dataSets2 = new ArrayList<>();
                        sellerHomeActivity.dataSets2.add(d1);

                        //set xAxis labels
                        String[] lab = sellerHomeActivity.labels.toArray(new String[sellerHomeActivity.labels.size()]);
                        // Taken from legendLabels, so the bars are labelled by status.
                        String[] legendlab = sellerHomeActivity.legendLabels.toArray(new String[sellerHomeActivity.legendLabels.size()]);

                        //pass value according to xAxis labels in dataSets1 arraylist
                        sellerHomeActivity.barData = new BarData(lab, sellerHomeActivity.dataSets1);
                        //pass value according to xAxis labels in dataSets2 arraylist
                        sellerHomeActivity.barData = new BarData(legendlab, sellerHomeActivity.dataSets2);

                        //add data passing by bardata and display
                        sellerHomeActivity.chart.setData(sellerHomeActivity.barData);
                        // Unlike the analysis screen, the description here is set to "Total
                        // Order".
                        sellerHomeActivity.chart.setDescription("Total Order");
                        sellerHomeActivity.chart.animateXY(2000, 2000);
                        sellerHomeActivity.chart.invalidate();


                        // Axis and legend flags are set after invalidate, so they apply on the
                        // next redraw; the last pass still redraws.
                        sellerHomeActivity.chart.getAxisLeft().setDrawGridLines(false);
                        sellerHomeActivity.chart.getAxisRight().setDrawGridLines(false);
                        sellerHomeActivity.chart.getXAxis().setDrawGridLines(false);
                        sellerHomeActivity.chart.getLegend().setEnabled(false);


                    }

                }


            }
        }

    }

    @Override
    public void onFailure(Call<SellerOrderReport> call, Throwable t) {


    }
}

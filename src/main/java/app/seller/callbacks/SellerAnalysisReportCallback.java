package app.seller.callbacks;

import android.util.Log;

import com.dorrinor.R;
import com.dorrinor.activities.ecommerce.Seller.SellerAnalysis;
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
 * Fills the analysis bar chart from per-status order totals.
 */
public class SellerAnalysisReportCallback  implements Callback<SellerOrderReport> {

    public final SellerAnalysis sellerAnalysis;

    public SellerAnalysisReportCallback(SellerAnalysis sellerAnalysis) {
        this.sellerAnalysis=sellerAnalysis;
    }

    @Override
    public void onResponse(Call<SellerOrderReport> call, Response<SellerOrderReport> response) {


        if (response.isSuccessful()){


            if (response.body().getSuccess().equalsIgnoreCase("1")){


                List<SellerOrderReportData> response_data=response.body().getData();

                // reportData, labels, legendLabels and barEntries are cleared on every response.
                sellerAnalysis.reportData.clear();
                sellerAnalysis.labels.clear();
                sellerAnalysis.legendLabels.clear();
                sellerAnalysis.barEntries.clear();
                sellerAnalysis.reportData.addAll(response_data);

                if (sellerAnalysis.reportData!=null && sellerAnalysis.reportData.size()>0){


                    // The chart is rebuilt and redrawn on every pass, so the final pass shows all
                    // entries collected so far.
                    for (int i = 0;i< sellerAnalysis.reportData.size();i++) {



                        // Total comes as a string and is parsed below; a non-numeric value throws
                        // NumberFormatException and stops the loop.
                        String order_count_by_specific_status = sellerAnalysis.reportData.get(i).getTotal_order();
                        String order_status = sellerAnalysis.reportData.get(i).getOrder_status();
                        Log.e("SellerHome","order status"+order_status);

                        // The counts go to labels; the status names in legendLabels become the
                        // x-axis labels.
                        sellerAnalysis.labels.add(order_count_by_specific_status);

                        sellerAnalysis.legendLabels.add(order_status);

                        //pass the value for y axis
                        sellerAnalysis.barEntry = new BarEntry(Integer.parseInt(order_count_by_specific_status), i);

                        //pass the values in data sets
                        sellerAnalysis.barEntries.add(sellerAnalysis.barEntry);

                        //pass value according to data sets
                        BarDataSet d1 = new BarDataSet(sellerAnalysis.barEntries, "Total Order");
                        // One colour in the list, so every bar is drawn in colorPrimary.
                        d1.setColor(sellerAnalysis.getResources().getColor(R.color.colorPrimary));
                        sellerAnalysis.dataSets1 = new ArrayList<>();
                        sellerAnalysis.dataSets1.add(d1);
                        sellerAnalysis.dataSets2 = new ArrayList<>();
                        sellerAnalysis.dataSets2.add(d1);

                        //set xAxis labels
                        String[] lab = sellerAnalysis.labels.toArray(new String[sellerAnalysis.labels.size()]);
                        // Built from legendLabels, so the bars are labelled by status.
                        String[] legendlab = sellerAnalysis.legendLabels.toArray(new String[sellerAnalysis.legendLabels.size()]);

                        //pass value according to xAxis labels in dataSets1 arraylist
                        sellerAnalysis.barData = new BarData(lab, sellerAnalysis.dataSets1);
                        //pass value according to xAxis labels in dataSets2 arraylist
                        sellerAnalysis.barData = new BarData(legendlab, sellerAnalysis.dataSets2);

                        //add data passing by bardata and display
                        sellerAnalysis.chart.setData(sellerAnalysis.barData);
                        sellerAnalysis.chart.setDescription("");
                        // Both arguments are 2000, as on the home screen chart.
                        sellerAnalysis.chart.animateXY(2000, 2000);
                        sellerAnalysis.chart.invalidate();
                    }
                }


            }
        }
    }

    @Override
    public void onFailure(Call<SellerOrderReport> call, Throwable t) {


    }
}

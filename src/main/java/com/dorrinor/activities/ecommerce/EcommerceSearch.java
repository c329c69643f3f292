/*
 * Search screen that starts two independent requests on opening: getSearchKeyword, handled by
 * SearchKeywordCallback, and a default getEcoSearch for "laptop", handled by SearchCallback. Both
 * callbacks are given this activity, which holds the keyword and result lists and their two
 * RecyclerViews. The keyword row scrolls horizontally and the product list vertically. The
 * toolbar's search menu item is handed to the SimpleSearchView, and both up and back open
 * EcommerceHome and finish this screen.
 */
package com.dorrinor.activities.ecommerce;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrinor.R;
import com.dorrinor.model.ecommerce.EcoSearchItem;
import com.dorrinor.model.ecommerce.SearchKeywordItem;
import com.ferfalk.simplesearchview.SimpleSearchView;

import app.api.ApiClient;
import app.ecommerce.callbacks.SearchCallback;
import app.ecommerce.callbacks.SearchKeywordCallback;

import java.util.ArrayList;
import java.util.List;

public class EcommerceSearch extends AppCompatActivity {

  public SimpleSearchView searchView;

  public List<EcoSearchItem> searchResults;

  public List<SearchKeywordItem> keywords;

  public RecyclerView keywordList;

  public RecyclerView productList;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_ecommerce_search);

    //toolbar
    Toolbar toolbar = this.findViewById(R.id.toolbar);
    this.setSupportActionBar(toolbar);
    this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    this.getSupportActionBar().setDisplayShowHomeEnabled(true);

    //components
    this.keywordList = this.findViewById(R.id.rv_keyword);
    this.productList = this.findViewById(R.id.rv_product);
    this.searchView = this.findViewById(R.id.searchView);

    //initialise
    this.searchResults = new ArrayList<>();
    this.keywords = new ArrayList<>();

    //load keywords
    this.keywordList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    this.productList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    // Neither request waits for the other, so their replies can arrive in either order.
    ApiClient.getApiService().getSearchKeyword()
            .enqueue(new SearchKeywordCallback(EcommerceSearch.this));

    //default product search
    ApiClient.getApiService().getEcoSearch("laptop")
            .enqueue(new SearchCallback(EcommerceSearch.this));

  }

  @Override
  public boolean onSupportNavigateUp() {
    // Starts a new EcommerceHome without flags and finishes this screen, so up does not return to
    // whatever opened the search.
    this.startActivity(new Intent(EcommerceSearch.this, EcommerceHome.class));
    this.finish();
    return true;
  }

  @Override
  public void onBackPressed() {
    this.startActivity(new Intent(EcommerceSearch.this, EcommerceHome.class));
    this.finish();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.course_search_menu, menu);
    MenuItem mSearch = menu.findItem(R.id.action_search);
    // The inflated menu item becomes the trigger for the SimpleSearchView; returning true makes
    // the menu show.
    searchView.setMenuItem(mSearch);
    return true;
  }
}

/*
 * Shows one recipe's name, details, second text and image, taken from the Item in the "product"
 * Intent extra, then loads a banner ad. Views are looked up first and filled only when the extra
 * is present. Without it the layout keeps its defaults, but the ad still loads.
 */
package com.fenreren.gharkirecipes;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.squareup.picasso.Picasso;

public class recipe_details extends AppCompatActivity {
    ImageView ivImg;
    TextView  longTitle;
    TextView details;
    TextView r_hindi;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipe_details);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        longTitle=findViewById(R.id.longTitle);
        details=findViewById(R.id.details);
        r_hindi=findViewById(R.id.r_hindi);
        ivImg=findViewById(R.id.imageView2);
      if (getIntent().getSerializableExtra("product") != null)
      {
          //The Intent extra is passed to Product Object
          Item product = (Item) getIntent().getSerializableExtra("product");

          String IMAGE_BASE_URL = "http://recipes-host.example/foods/img/";
          // Same base and concatenation as ItemAdapter, so list and detail fetch the same image;
          // keep both in step.
          String URL=IMAGE_BASE_URL+product.image_url;
          Picasso.with(this).load(URL).placeholder(R.drawable.spinner).error(android.R.drawable.stat_notify_error).into(ivImg);
          longTitle.setText(product.name);
          details.setText(product.r_details);
          r_hindi.setText(product.r_hindi);
          // Replaces the default activity label with the recipe name.
          getSupportActionBar().setTitle(product.name);

      }
        // Comes after setContentView because the AdView is looked up in that layout.
        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
}

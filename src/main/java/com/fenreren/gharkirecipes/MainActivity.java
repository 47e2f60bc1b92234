/*
 * Loads the recipes from a bundled JSON resource with Gson and lists them, one row per Item, in a
 * vertical RecyclerView through ItemAdapter.
 */
package com.fenreren.gharkirecipes;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Parses the whole raw resource as one JSON array of Item, decoded as UTF-8 whatever the
        // default charset is.
        Item[] items = new Gson().fromJson(new InputStreamReader(getResources().openRawResource(R.raw.recipes), StandardCharsets.UTF_8), Item[].class);
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Copied into an ArrayList, since Arrays.asList alone gives only a fixed-size view of the
        // array.
        list.setAdapter(new ItemAdapter(this, new ArrayList<>(Arrays.asList(items))));
    }
}

/*
 * Robolectric tests of the recipe list and details screens. RecipesHost starts once before all
 * tests to serve recipe images over local HTTP. Helpers read a TextView, wait for an image to
 * replace the spinner placeholder, and build recipe_details from an Intent. The tests cover
 * tapping a listed recipe, details from an Item extra whose image fails, and details with no extra
 * at all.
 */
package com.fenreren.gharkirecipes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PermissionInfo;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import recipeshost.RecipesHost;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @BeforeClass
    public static void runHost() throws Exception {
        // Needs the system property http.proxyPort; without it the port lookup gives null and
        // start throws.
        RecipesHost.start();
    }

    static CharSequence text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText();
    }

    // Picasso delivers on Robolectric's clock.
    static Drawable image(View parent, int id) throws Exception {
        ImageView view = parent.findViewById(id);
        // Polls at most 99 rounds while the spinner is still shown. Each round advances the main
        // looper 200 ms and sleeps 20 ms of real time for the background fetch. Then the current
        // drawable is returned, spinner or not.
        for (int i = 0; i < 99 && shadowOf(view.getDrawable()).getCreatedFromResId() == R.drawable.spinner; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
        return view.getDrawable();
    }

    static recipe_details details(Intent intent) {
        return Robolectric.buildActivity(recipe_details.class, intent).setup().get();
    }

    @Test
    public void startListsRecipesAndTapOpensOne() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, main.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0).protectionLevel);
        RecyclerView list = main.findViewById(R.id.list);
        assertEquals(3, list.getAdapter().getItemCount());
        View row = list.getChildAt(1);
        assertEquals("आलू गोभी", text(row, R.id.r_hindi));
        // Reads the top-left pixel of the loaded image; the opaque colour 0xfff0dc3c shows a
        // served bitmap rather than the placeholder.
        assertEquals(0xfff0dc3c, ((BitmapDrawable) image(row, R.id.ivImg)).getBitmap().getPixel(0, 0));
        row.findViewById(R.id.ivImg).performClick();
        // The click only records an Intent on the shadow, so the test launches recipe_details with
        // it by hand.
        View screen = details(shadowOf(main).getNextStartedActivity()).getWindow().getDecorView();
        assertEquals("Aloo Gobi", text(screen, R.id.longTitle));
        assertEquals(0xfff0dc3c, ((BitmapDrawable) image(screen, R.id.imageView2)).getBitmap().getPixel(0, 0));
    }

    @Test
    public void detailsShowRecipeOrErrorIcon() throws Exception {
        Item item = new Item();
        item.name = "Kheer";
        item.r_details = "Rice in milk";
        item.image_url = "kheer.png";
        recipe_details activity = details(new Intent().putExtra("product", item));
        View screen = activity.getWindow().getDecorView();
        assertEquals("Rice in milk", text(screen, R.id.details));
        assertEquals("Kheer", activity.getSupportActionBar().getTitle());
        assertEquals(android.R.drawable.stat_notify_error, shadowOf(image(screen, R.id.imageView2)).getCreatedFromResId());
    }

    @Test
    public void detailsWithoutRecipeStayEmptyWithBanner() {
        View screen = details(new Intent()).getWindow().getDecorView();
        // With no extra, longTitle stays empty while the banner stub shows Ad. The empty string
        // turns the two CharSequences into String concatenation.
        assertEquals("Ad", text(screen, R.id.longTitle) + "" + text(screen, R.id.adView));
    }
}

/*
 * Menu screen with two image buttons, each starting a different calculation activity, plus a
 * banner from the layout and an options menu with a way back to MainActivity. Views are looked up
 * only after setContentView, and listeners are set only after the lookups, because the anonymous
 * listeners use the fields.
 */
package pl.quanoria.izolerfree;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivityWalce extends AppCompatActivity {

    ImageButton imageButton_sztucDoWalcaKatProsty;
    ImageButton imageButton_sztucDoWalca;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_walce);

        // This throws if the activity theme has no action bar, because getSupportActionBar then
        // returns null.
        getSupportActionBar().setTitle(R.string.sztucDoWalcaActivity);

        imageButton_sztucDoWalcaKatProsty =  (ImageButton) findViewById(R.id.imageButtonSztucDoWalcaKatProsty);
        imageButton_sztucDoWalca =  (ImageButton) findViewById(R.id.imageButtonSztucDoWalca);

        AdRequest adRequest = new AdRequest.Builder().build();

        //BANNER
        AdView adView = (AdView) this.findViewById(R.id.bannerWalceActivity_Down);
        // The banner takes its size and unit from the layout, so only the request is supplied
        // here.
        adView.loadAd(adRequest);

        imageButton_sztucDoWalca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new activity is pushed on top, and this menu screen remains on the back
                // stack.
                Intent SztucDoWalca = new Intent(getBaseContext(),SztucDoWalca.class);
                startActivity(SztucDoWalca);
            }
        });

        imageButton_sztucDoWalcaKatProsty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent SztucDoWalcaKatProsty = new Intent(getBaseContext(),SztucDoWalcaKatProsty.class);
                startActivity(SztucDoWalcaKatProsty);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.mainsztucdowalca, menu);
        return true;
    }

    /**
     * Any other item id falls through unchanged. The method returns false in every case, including
     * after it starts MainActivity, and this activity is not finished.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        if (id == R.id.sztucDoWalcaBackToMainMenu) {
            Intent backToMainActivity = new Intent(getBaseContext(),MainActivity.class);
            startActivity(backToMainActivity);
        }
        return false;
    }
}

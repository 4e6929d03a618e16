/*
 * Menu screen with three image buttons, each opening its own calculation activity through an
 * explicit Intent, plus a bottom banner ad and an options menu that leads back to MainActivity.
 * onCreate has to call setContentView before the findViewById lookups, because those search the
 * layout just set. The listeners are attached only after the buttons are found.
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

public class MainActivityStozki extends AppCompatActivity {

    ImageButton imageButton_sztucDoStozka;
    ImageButton imageButton_sztucDoStozkaRownolegly;
    ImageButton imageButton_sztucDoStozkaProsty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_stozki);

        // getSupportActionBar returns null when the theme gives no action bar, so this call needs
        // a theme that has one.
        getSupportActionBar().setTitle(R.string.sztucDoStozkaActivity);

        imageButton_sztucDoStozka =  (ImageButton) findViewById(R.id.imageButtonSztucDoStozka);
        imageButton_sztucDoStozkaProsty =  (ImageButton) findViewById(R.id.imageButtonoSztucDoStozkaProsty);
        imageButton_sztucDoStozkaRownolegly =  (ImageButton) findViewById(R.id.imageButtonSztucDoStozkaRownolegly);

        // A single request is built here and used only by the banner below.
        AdRequest adRequest = new AdRequest.Builder().build();

        //BANNER
        AdView adView = (AdView) this.findViewById(R.id.bannerStozkiActivity_Down);
        // The AdView is declared in the layout, so it already has its size and unit id when loadAd
        // is called.
        adView.loadAd(adRequest);

        imageButton_sztucDoStozka.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An explicit Intent needs only a context and a class. The started activity goes
                // on top of this one, so Back returns here.
                Intent SztucDoStozka = new Intent(getBaseContext(),SztucDoStozka.class);
                startActivity(SztucDoStozka);
            }
        });

        imageButton_sztucDoStozkaProsty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent SztucDoStozkaProsty = new Intent(getBaseContext(),SztucDoStozkaProsty.class);
                startActivity(SztucDoStozkaProsty);
            }
        });

        imageButton_sztucDoStozkaRownolegly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent SztucDoStozkaRownolegly = new Intent(getBaseContext(),SztucDoStozkaRownolegly.class);
                startActivity(SztucDoStozkaRownolegly);
            }
        });

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.mainsztucdostozka, menu);
        return true;
    }

    /**
     * Only the back-to-menu item is handled. MainActivity is started without calling finish, so
     * this screen stays underneath it. Returning false, even for that item, lets any other
     * handling of the selection go on.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        if (id == R.id.sztucDoStozkaBackToMainMenu) {
            Intent backToMainActivity = new Intent(getBaseContext(),MainActivity.class);
            startActivity(backToMainActivity);
        }
        return false;
    }


}

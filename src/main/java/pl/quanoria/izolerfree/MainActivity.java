/*
 * Inflates activity_main, then looks up nine image buttons and gives each a click listener that
 * starts one fixed screen through an explicit Intent. It also builds one ad request and loads it
 * into the banner view. All wiring runs once, in onCreate, and the lookups must come after
 * setContentView. No state passes between the listeners, and no Intent carries extras, so each
 * started screen opens on its own values. Two of the targets are the cones and cylinders sub-menus
 * rather than calculators.
 */
package pl.quanoria.izolerfree;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Main menu: each image button opens its own screen, and a banner is loaded at the bottom.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * These references are set once in onCreate and are only read there, to attach each listener.
     */
    ImageButton imageButton_kolanko;
    ImageButton imageButton_kolanko2elementowe;
    ImageButton imageButton_okrag;
    ImageButton imageButton_trojkat;
    ImageButton imageButton_stozek;
    ImageButton imageButton_stozekSciety;
    ImageButton imageButton_mainActivityStozki;
    ImageButton imageButton_mainActivityWalce;
    ImageButton imageButton_koloKwadrat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires the super call before the activity does anything else.
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups below, since until then the activity has no
        // views and every findViewById returns null.
        setContentView(R.layout.activity_main);

        // Each cast assumes the id names an ImageButton in activity_main; an id missing from the
        // layout gives null here and a NullPointerException at its setOnClickListener call.
        imageButton_kolanko = (ImageButton) findViewById(R.id.imageButtonKolanko);
        imageButton_kolanko2elementowe = (ImageButton) findViewById(R.id.imageButtonKolanko2elementowe);
        imageButton_okrag = (ImageButton) findViewById(R.id.imageButtonOkrag);
        imageButton_trojkat = (ImageButton) findViewById(R.id.imageButtonTrojkat);
        imageButton_stozek = (ImageButton) findViewById(R.id.imageButtonStozek);
        imageButton_stozekSciety = (ImageButton) findViewById(R.id.imageButtonStozekSciety);
        imageButton_mainActivityStozki = (ImageButton) findViewById(R.id.imageButtonMainActivityStozki);
        imageButton_mainActivityWalce = (ImageButton) findViewById(R.id.imageButtonMainActivityWalce);
        imageButton_koloKwadrat = (ImageButton) findViewById(R.id.imageButtonKoloKwadrat);

        // One request built with default options, used by the single banner below.
        AdRequest adRequest = new AdRequest.Builder().build();

        //BANNER
        AdView adView = (AdView) this.findViewById(R.id.bannerMainActivity_Down);
        // loadAd runs asynchronously, so onCreate goes on to wire the buttons without waiting for
        // the ad.
        adView.loadAd(adRequest);

        imageButton_kolanko.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getBaseContext() supplies the package for this explicit Intent; the target class
                // alone decides which screen starts.
                Intent Kolanko = new Intent(getBaseContext(), Kolanko.class);
                startActivity(Kolanko);
            }
        });

        imageButton_kolanko2elementowe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Kolanko2elementowe = new Intent(getBaseContext(), Kolanko2elementowe.class);
                startActivity(Kolanko2elementowe);
            }
        });

        imageButton_okrag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Okrag = new Intent(getBaseContext(), Okrag.class);
                startActivity(Okrag);
            }
        });

        imageButton_trojkat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Trojkat = new Intent(getBaseContext(), Trojkat.class);
                startActivity(Trojkat);
            }
        });

        imageButton_stozek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Stozek = new Intent(getBaseContext(), Stozek.class);
                startActivity(Stozek);
            }
        });

        imageButton_stozekSciety.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent StozekSciety = new Intent(getBaseContext(), StozekSciety.class);
                startActivity(StozekSciety);
            }
        });

        // This listener and the next open sub-menus, which in turn start their own screens.
        imageButton_mainActivityStozki.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent MainActivityStozki = new Intent(getBaseContext(), MainActivityStozki.class);
                startActivity(MainActivityStozki);
            }
        });

        imageButton_mainActivityWalce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent MainActivityWalce = new Intent(getBaseContext(), MainActivityWalce.class);
                startActivity(MainActivityWalce);
            }
        });

        imageButton_koloKwadrat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent KoloKwadrat = new Intent(getBaseContext(), KoloKwadrat.class);
                startActivity(KoloKwadrat);
            }
        });
    }
}

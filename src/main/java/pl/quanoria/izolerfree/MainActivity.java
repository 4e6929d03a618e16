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

    ImageButton imageButton_kolanko;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        imageButton_kolanko = (ImageButton) findViewById(R.id.imageButtonKolanko);

        AdRequest adRequest = new AdRequest.Builder().build();

        //BANNER
        AdView adView = (AdView) this.findViewById(R.id.bannerMainActivity_Down);
        adView.loadAd(adRequest);

        imageButton_kolanko.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Kolanko = new Intent(getBaseContext(), Kolanko.class);
                startActivity(Kolanko);
            }
        });
    }
}

/*
 * Calculator screen with four number fields (a, b, d, h), a custom OkragDraw view, a banner and an
 * interstitial ad. Touching a field clears the fields that would conflict with it, records in stan
 * whether a or d was chosen last, and tells OkragDraw which field to highlight. Pressing the
 * compute label uses MyMath to work from the pair d and h, or else from a and h. It writes the
 * results back into the fields, passes two ratios to OkragDraw, hides the keyboard and shows the
 * interstitial if one has loaded. The EditTexts are the only place the numbers are kept.
 */
package pl.quanoria.izolerfree;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class Okrag extends AppCompatActivity {

    private EditText a;
    private EditText b;
    private EditText h;
    private EditText d;
    private TextView textView_Oblicz;
    private TextView textView_Cancel;
    /**
     * This is true after d is touched and false after a is touched, and it starts true. The h
     * listener reads it to decide whether to clear d.
     */
    private Boolean stan = true;
    private MyMath mMyMath = new MyMath();
    /**
     * This is set by the load callback on success and set to null on failure. displayInterstitial
     * checks it before showing anything.
     */
    private InterstitialAd mInterstitialAd;
    private InterstitialAd interstitial;
    private OkragDraw mOkragDraw;

    //BANNER
    AdView adView;
    private FrameLayout adContainerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_okrag);

        a = (EditText) findViewById(R.id.okragET_a);
        b = (EditText) findViewById(R.id.okragET_b);
        d = (EditText) findViewById(R.id.okragET_d);
        h = (EditText) findViewById(R.id.okragET_h);
        textView_Oblicz = (TextView) findViewById(R.id.okragTV_Oblicz);
        textView_Cancel = (TextView) findViewById(R.id.okragTV_Cancel);

        // The layout must contain an OkragDraw at this id, because every touch listener calls it.
        mOkragDraw = (OkragDraw) findViewById(R.id.okragDraw);

        a.requestFocus();

        // The completion callback is empty, and the banner and interstitial requests below are
        // sent at once without waiting for initialization.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        //BANNER
        adContainerView = findViewById(R.id.bannerOkragActivity_adaptacyjne);
        // The banner is created in code and added to the container. loadBanner sets its size
        // before the first request, because an AdView needs a size before loadAd.
        adView = new AdView(Okrag.this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adContainerView.addView(adView);
        loadBanner();

        //INTERSTITIAL
        AdRequest adRequest2 = new AdRequest.Builder().build();
        // Loading is asynchronous. Until the callback arrives, mInterstitialAd stays null, so
        // pressing compute early shows no ad.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/1111111111", adRequest2, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                mInterstitialAd = null;
            }
        });


        a.setTextColor(Color.MAGENTA);
        b.setTextColor(Color.BLACK);
        d.setTextColor(Color.RED);
        h.setTextColor(Color.BLUE);

        // Touching a clears a, d and b so that the pair a and h can be entered fresh, then selects
        // highlight variant 1. onTouch runs for each motion event of a gesture, so the clearing
        // repeats. Returning false passes the event on to the EditText for focus and cursor
        // handling.
        a.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                a.setText("");
                d.setText("");
                b.setText("");
                stan = false;
                mOkragDraw.setWariantZaznaczonejDanej(1);
                mOkragDraw.invalidate(); //repaint
                return false;
            }
        });

        // This mirrors the a listener: it clears d, a and b, sets stan to true and highlights
        // variant 2.
        d.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                d.setText("");
                a.setText("");
                b.setText("");
                stan = true;
                mOkragDraw.setWariantZaznaczonejDanej(2);
                mOkragDraw.invalidate(); //repaint
                return false;
            }
        });

        // Touching h clears h and b, and it also clears d when a was chosen last. It keeps
        // whichever of a or d the user typed. For example, after computing from a=100 and h=10, d
        // holds a result; touching h clears h, b and d and keeps a.
        h.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                h.setText("");
                b.setText("");
                if (stan)
                    b.setText("");
                else
                    d.setText("");
                mOkragDraw.setWariantZaznaczonejDanej(3);
                mOkragDraw.invalidate(); //repaint
                return false;
            }
        });

        // Touching b only moves the highlight. b is never cleared here because compute writes it.
        b.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mOkragDraw.setWariantZaznaczonejDanej(4);
                mOkragDraw.invalidate(); //repaint
                return false;
            }
        });

        // Cancel empties all four fields. It does not reset stan or the OkragDraw highlight and
        // ratios.
        textView_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UstawieniaDomyslne();
            }
        });

        textView_Oblicz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The pair d and h is tried first. If it passes, the a branch is skipped even when
                // a also holds text.
                if (mMyMath.CzyJestLiczba(d.getText().toString(), h.getText().toString()))
                {
                    // d must be at least twice h. For example, d=100 with h=50 passes, but h=51
                    // shows the okrag_blad_dh message.
                    if (mMyMath.getIntFromEditText(d) >= mMyMath.getIntFromEditText(h)*2)
                    {
                        a.setText(""+mMyMath.OkragLuk(mMyMath.getIntFromEditText(d),mMyMath.getIntFromEditText(h)));
                        b.setText(""+mMyMath.OkragCieciwa(mMyMath.getIntFromEditText(d),mMyMath.getIntFromEditText(h)));
                        // Multiplying h/d by 2 divides h by half of d, so d=100 and h=25 give 0.5.
                        // The b/d ratio reads b back from the field written on the previous line,
                        // so that write must come first.
                        mOkragDraw.setStosunek_h_do_r((mMyMath.getFloatFromEditText(h)/mMyMath.getFloatFromEditText(d))*2);
                        mOkragDraw.setStosunek_d_do_b((mMyMath.getFloatFromEditText(b)/mMyMath.getFloatFromEditText(d)));
                        mOkragDraw.invalidate(); //repaint

                        // The keyboard is hidden before the interstitial covers the screen.
                        schowajKlawiature();

                        displayInterstitial();
                    }
                    else
                    {
                        Toast.makeText(getApplicationContext(), R.string.okrag_blad_dh, Toast.LENGTH_LONG).show();
                    }

                }
                else if (mMyMath.CzyJestLiczba(a.getText().toString(), h.getText().toString()))
                {
                    // h·2π < 2a is the same as a > π·h. With h=10, a=40 passes, while a=30 shows
                    // okrag_blad_ah.
                    if (mMyMath.getIntFromEditText(h)*(2*Math.PI) < mMyMath.getIntFromEditText(a)*2)
                    {
                        // d is written first because the next line reads d from its field to
                        // compute b. Both ratios then read d and b back from the fields.
                        d.setText(""+mMyMath.OkragSrednica(mMyMath.getIntFromEditText(a),mMyMath.getIntFromEditText(h)));
                        b.setText(""+mMyMath.OkragCieciwa(mMyMath.getIntFromEditText(d),mMyMath.getIntFromEditText(h)));
                        mOkragDraw.setStosunek_h_do_r((mMyMath.getFloatFromEditText(h)/mMyMath.getFloatFromEditText(d))*2);
                        mOkragDraw.setStosunek_d_do_b((mMyMath.getFloatFromEditText(b)/mMyMath.getFloatFromEditText(d)));
                        mOkragDraw.invalidate(); //repaint

                        schowajKlawiature();

                        displayInterstitial();
                    }
                    else
                    {
                        Toast.makeText(getApplicationContext(), R.string.okrag_blad_ah, Toast.LENGTH_LONG).show();
                    }
                }else
                    {
                    // This is reached when neither the pair d and h nor the pair a and h passes
                    // the check.
                    Toast.makeText(getApplicationContext(), R.string.BladDanychWejsciowychBrakDanych, Toast.LENGTH_LONG).show();
                    }
            }
        });


    }

    /**
     * This hides the soft keyboard using the window token of whichever view currently has focus.
     */
    public void schowajKlawiature() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(this.getWindow().getCurrentFocus().getWindowToken(), 0);
    }

    /**
     * Cancel calls this. Only the text fields are reset.
     */
    public void UstawieniaDomyslne(){
        schowajKlawiature();
        h.setText("");
        a.setText("");
        b.setText("");
        d.setText("");
    }

    //MENU
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.okrag, menu); //resource
        return true;
    }

    /**
     * The back item starts MainActivity on top of this screen without finishing it. The method
     * returns false for every item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.okragBackToMainMenu) {
            Intent backToMainActivity = new Intent(getBaseContext(), MainActivity.class);
            startActivity(backToMainActivity);
        }
        return false;
    }

    //INTERSTITIAL
    public void displayInterstitial() {
        // If Ads are loaded, show Interstitial else show nothing.
        if (mInterstitialAd != null)
        {
            Log.d("","jestem w display po Ifie");
            mInterstitialAd.show(this);
        }
    }

    //BANNER
    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // adView must already exist, because onCreate creates it before calling loadBanner. The
        // size is applied before loadAd.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        // Pixel width is divided by density to get the width in dp, truncated to an int. For
        // example, 1080 px at density 2.75 gives 392. The SDK picks the banner height for the
        // current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(Okrag.this, (int) (adWidthPixels / density));
    }
}

/*
 * Activity that reads five numeric inputs (R, D, Alpha, T, i), validates them and passes them to
 * MyMath.wynikiKolanko, then hands the returned float array both to the KolankoDraw view and,
 * through pokazWyniki, to a ListView of Wynik rows. Touching an input clears it and tells the
 * drawing which input is active (1 to 5), redrawing only while clickCancelRysujSchemat is true. A
 * successful calculation sets that flag false so the result drawing stays put; Cancel sets it
 * back, hides the list and redraws the default schematic. A banner and an interstitial ad are
 * requested in onCreate, and the interstitial is shown after a successful calculation once it has
 * loaded.
 */
package pl.quanoria.izolerfree;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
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

import java.util.ArrayList;
import java.util.List;

public class Kolanko extends AppCompatActivity {

    KolankoDraw mKolankoDraw;
    ListView ListViewWyniki;
    EditText editText_R,editText_D,editText_Alpha,editText_T,editText_i;
    TextView textView_Oblicz, textView_Cancel;
    /**
     * Handed to mWynikiAdapter in onCreate and afterwards only cleared and refilled in place by
     * pokazWyniki, never replaced by a new list.
     */
    List<Wynik> mWynikList = new ArrayList<>(); //Lista Wyników
    WynikiAdapter mWynikiAdapter; //Adapter do wyników
    MyMath mMyMath = new MyMath();      //Instancja klasy pomocniczej
    /**
     * True while no result is shown: the touch handlers call reDrawSchemat only while it is set;
     * Oblicz sets it false after a valid calculation and Cancel sets it back to true.
     */
    boolean clickCancelRysujSchemat = true; //Flaga włączająca przerysowanie grafiki
    AdView adView;
    private FrameLayout adContainerView;
    /**
     * Null until the load callback delivers an ad and reset to null if loading fails, so
     * displayInterstitial can test it before showing.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kolanko);

        mKolankoDraw = (KolankoDraw)findViewById(R.id.kolankoDraw);
        editText_R = (EditText) findViewById(R.id.kolankoET_R);
        editText_D = (EditText) findViewById(R.id.kolankoET_D);
        editText_Alpha = (EditText) findViewById(R.id.kolankoET_Alpha);
        editText_T = (EditText) findViewById(R.id.kolankoET_T);
        editText_i = (EditText) findViewById(R.id.kolankoET_i);
        ListViewWyniki = (ListView) findViewById(R.id.kolankoWynikiListView);
        mWynikiAdapter = new WynikiAdapter(Kolanko.this, R.layout.item_wyniki, mWynikList);
        textView_Oblicz = (TextView) findViewById(R.id.kolankoTV_Oblicz);
        textView_Cancel = (TextView) findViewById(R.id.kolankoTV_Cancel);


        editText_i.requestFocus();

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adContainerView = findViewById(R.id.bannerKolankoActivity_adaptacyjne);
        adView = new AdView(this);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adContainerView.addView(adView);
        // loadBanner sets the adaptive size on adView before requesting the ad, so it must run
        // after adView is created.
        loadBanner();

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });

        editText_i.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Pressing Done while typing in the i field runs the same validation and
                // calculation as tapping Oblicz; returning false leaves the default Done handling
                // in place.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    textView_Oblicz.performClick();
                    //reaguj na przycisk klawiatury

                }
                return false;
            }
        });

        ListViewWyniki.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked row position goes straight to the drawing, including position 0,
                // which pokazWyniki fills with the summary row.
                mKolankoDraw.setKtoryOdcinekRybki(position);
                view.setSelected(true);
                mKolankoDraw.invalidate();
            }
        });        //Click na ListView

        editText_R.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN clears the field, so later move and up events of the same
                // gesture leave the new text alone.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    editText_R.setText("");
                    mKolankoDraw.setWariantZaznaczonejDanej(1);
                    if (clickCancelRysujSchemat)
                        reDrawSchemat();
                }
                return false;
            }
        });
        editText_D.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Unlike the R and Alpha handlers there is no ACTION_DOWN check, so every event of
                // the gesture clears the field and selects variant 2.
                editText_D.setText("");
                mKolankoDraw.setWariantZaznaczonejDanej(2);
                if (clickCancelRysujSchemat)
                    reDrawSchemat();
                return false;
            }
        });
        editText_Alpha.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    editText_Alpha.setText("");
                    mKolankoDraw.setWariantZaznaczonejDanej(3);
                    if (clickCancelRysujSchemat)
                        reDrawSchemat();
                }
                return false;
            }
        });
        editText_Alpha.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Kąt większy niż 90 stopni jest ograniczany do 90
                    if (mMyMath.CzyJestLiczba(editText_Alpha.getText().toString())) {
                        if (Float.parseFloat(editText_Alpha.getText().toString()) > 90) {

                            Toast.makeText(Kolanko.this.getApplicationContext(), R.string.kolanko_bladDanychWejsciowychAlpha, Toast.LENGTH_LONG).show();
                            // Setting the text from inside onTextChanged fires this watcher again;
                            // that second pass reads 90, which is not above 90, so it stops. E.g.
                            // typing 120 shows the toast and leaves 90.
                            editText_Alpha.setText("90");

                        }
                    }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        editText_T.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                editText_T.setText("");
                    mKolankoDraw.setWariantZaznaczonejDanej(4);
                    if (clickCancelRysujSchemat)
                    reDrawSchemat();
                return false;
            }
        });
        editText_i.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                editText_i.setText("");
                    mKolankoDraw.setWariantZaznaczonejDanej(5);
                    if (clickCancelRysujSchemat)
                    reDrawSchemat();
                return false;
            }
        });



        textView_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                schowajKlawiature();
                mKolankoDraw.setWariantZaznaczonejDanej(0);
                ListViewWyniki.setVisibility(View.GONE); // Wyłączamy ListView Wyników
                mKolankoDraw.setWariantZaznaczonejDanej(0);
                // Re-enables redraw on touch and switches the drawing flag back to true, the
                // opposite of what Oblicz sets.
                clickCancelRysujSchemat = true;
                reDrawSchemat();  // Rysujemy Defaultowy schemat
                mKolankoDraw.setRysuj_rysunek_boolean(true);

            }
        });

        textView_Oblicz.setOnClickListener(new View.OnClickListener() {
            float[] wynikiKolanko;
            @Override
            public void onClick(View v) {
                    // Checks run in order: all five fields numeric, then R greater than D/2, then
                    // i a positive multiple of 4; each failure shows its own toast and nothing is
                    // computed. E.g. D=200 needs R>100; i=12 passes while i=10 or i=0 fails.
                    if (mMyMath.CzyJestLiczba(editText_R.getText().toString(), editText_D.getText().toString(), editText_Alpha.getText().toString(), editText_T.getText().toString(), editText_i.getText().toString())) {
                        if (mMyMath.getFloatFromEditText(editText_R)>mMyMath.getFloatFromEditText(editText_D)/2) {
                            if (mMyMath.getIntFromEditText(editText_i) % 4 == 0 && mMyMath.getIntFromEditText(editText_i) > 0) {

                                schowajKlawiature();
                                // D is given to the drawing before the results array, so both are
                                // set before the invalidate further down.
                                mKolankoDraw.setDanaD(mMyMath.getFloatFromEditText(editText_D));

                                wynikiKolanko = mMyMath.wynikiKolanko(mMyMath.getFloatFromEditText(editText_R), mMyMath.getFloatFromEditText(editText_D), mMyMath.getFloatFromEditText(editText_Alpha), mMyMath.getFloatFromEditText(editText_T), mMyMath.getIntFromEditText(editText_i));


                                mKolankoDraw.setWynikiKolanka(wynikiKolanko);
                                mKolankoDraw.setRysuj_rysunek_boolean(false);
                                pokazWyniki(wynikiKolanko);

                                ListViewWyniki.setVisibility(View.VISIBLE); //Ustawiamy widoczność (List View Wyników)
                                clickCancelRysujSchemat = false;
                                // Pans instead of resizing while results are shown; reDrawSchemat
                                // switches back to ADJUST_RESIZE.
                                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                                    mKolankoDraw.invalidate();
                                    displayInterstitial();


                            } else
                                Toast.makeText(Kolanko.this.getApplicationContext(), R.string.BladDanychWejsciowychSiatka, Toast.LENGTH_LONG).show();
                        }
                        else
                            Toast.makeText(Kolanko.this.getApplicationContext(), R.string.kolanko_bladDanychWejsciowychRmniejszeOdD, Toast.LENGTH_LONG).show();
                    }
                    else
                        Toast.makeText(Kolanko.this.getApplicationContext(), R.string.BladDanychWejsciowychBrakDanych, Toast.LENGTH_LONG).show();

            }
        });


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.kolanko, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.kolankoBackToMainMenu) {
            startActivity(new Intent(getBaseContext(), MainActivity.class));
        }
        return false;
    }

    /**
     * Rebuilds the result list: one summary row with ID 0 followed by one row per value of
     * wynikiKolanko with IDs 1 to n.
     */
    public void pokazWyniki(float[] wynikiKolanko) {

        Wynik wynik;
        float maxWysokosc=0;
        // Circumference π·D, read again from the D field, so that field must still hold the number
        // used for the calculation.
        double dlugoscGeodezyjna = Math.PI*mMyMath.getFloatFromEditText(editText_D); //Dlugosc Geodecyjna

        // maxWysokosc starts at 0, so an array of only negative values reports a maximum of 0.
        for(float wysokosc : wynikiKolanko) {
            if (wysokosc > maxWysokosc)
                maxWysokosc = wysokosc;
        }


        ListViewWyniki.setAdapter(mWynikiAdapter);
        mWynikList.clear();
        int i=1;

        for(float wynikFloat : wynikiKolanko) {
            if (i==1) {
                wynik = new Wynik();
                wynik.setWynikID(0);
                // Summary splits the circumference into length−1 parts, truncated to two decimals
                // via the ×100 int cast. E.g. 5 values with D=100: 314.159/4=78.539, ×100 → 7853,
                // /100 → 78.53, giving "(4 x 78.53mm) 314mm X <max>mm".
                wynik.setWynik("(" + (wynikiKolanko.length-1) + " x " +(int)((dlugoscGeodezyjna / (wynikiKolanko.length-1))*100)/100f+"mm) "+ (int)(dlugoscGeodezyjna)+"mm X "+ Math.round(maxWysokosc)+"mm");
                mWynikList.add(wynik); // Dodajemy Nowy Wynik do listy wyników
            }

            wynik = new Wynik();
            wynik.setWynikID(i);
            // The int cast truncates, so 57.9 shows as 57 mm, while the summary rounds the maximum
            // with Math.round.
            wynik.setWynik(i+" -> " + (int)wynikFloat + " mm");

            mWynikList.add(wynik); // Dodajemy Nowy Wynik do listy wyników
            i++; //ID wyniku
        }
    }


    public void schowajKlawiature() {
        // Hides the soft keyboard using the window token of whichever view currently holds focus.
        InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(this.getWindow().getCurrentFocus().getWindowToken(), 0);
    }

    public void UstawieniaDomyslne() {
        schowajKlawiature(); // Chowamy klawiature
        mKolankoDraw.setWariantZaznaczonejDanej(0);

    }

    public void reDrawSchemat() {
            // Restores ADJUST_RESIZE, undoing the ADJUST_PAN set after a calculation, then
            // requests a redraw of the drawing.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                mKolankoDraw.invalidate();
    }

    /**
     * mInterstitialAd is set only by the load callback registered in onCreate, so before that
     * callback succeeds nothing is shown.
     */
    public void displayInterstitial() {
        // Reklama pokazywana tylko gdy jest załadowana
        if (mInterstitialAd != null) {
            mInterstitialAd.show(Kolanko.this);
        }
    }

    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        // Load the ad.
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixel width to dp for the adaptive banner, e.g. 1080 px at density 2.75 gives
        // 392 after truncation.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

}

/*
 * Takes outer diameter R, inner diameter r, heights H and h and a segment count i for a truncated
 * cone, checks them, and turns them into a flat development shown as a result list and a drawing.
 * The Oblicz handler validates the input, pushes the values into StozekScietyDraw, gets
 * per-segment lengths from MyMath.wynikStozekSciety and passes them to pokazWyniki, which fills
 * the list. The flag clickCancelRysujSchemat and the draw view's mode switch between schematic
 * mode, where touching a field highlights that input, and results mode, where tapping a row
 * highlights that result; Cancel returns to schematic mode. Banner and interstitial ads load in
 * onCreate, and the interstitial is shown after each successful calculation once it has loaded.
 */
package pl.quanoria.izolerfree;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

public class StozekSciety extends AppCompatActivity {

    EditText editText_R, editText_r, editText_H, editText_h, editText_i;
    TextView textView_Oblicz, textView_Cancel;
    StozekScietyDraw mStozekScietyDraw;
    ListView listView_wyniki;
    /**
     * Backing list shared with mWynikiAdapter; pokazWyniki clears and refills it in place, so the
     * adapter sees the new rows without getting a new list.
     */
    List<Wynik> mWynikiList = new ArrayList<>();
    WynikiAdapter mWynikiAdapter;
    MyMath mMyMath = new MyMath();
    /**
     * True while the schematic is shown, so touching an input field redraws it with that field
     * highlighted; reDrawWynik sets it false and Cancel sets it back to true.
     */
    Boolean clickCancelRysujSchemat = true;
    AdView adView;
    private FrameLayout adContainerView;
    /**
     * Stays null until the load callback delivers an ad, or again after a failed load;
     * displayInterstitial checks for null before showing.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stozeksciety);

        editText_R = (EditText) findViewById(R.id.stozekScietyET_R);
        editText_r = (EditText) findViewById(R.id.stozekScietyET_r);
        editText_H = (EditText) findViewById(R.id.stozekScietyET_H);
        editText_h = (EditText) findViewById(R.id.stozekScietyET_h);
        editText_i = (EditText) findViewById(R.id.stozekScietyET_i);
        textView_Oblicz = (TextView) findViewById(R.id.stozekScietyTV_Oblicz);
        textView_Cancel = (TextView) findViewById(R.id.stozekScietyTV_Cancel);
        mStozekScietyDraw = (StozekScietyDraw) findViewById(R.id.stozekScietyDraw);
        listView_wyniki = (ListView) findViewById(R.id.stozekScietyWynikiListView);
        mWynikiAdapter = new WynikiAdapter(StozekSciety.this, R.layout.item_wyniki, mWynikiList);
        // Starts with focus on the segment count field, the field whose Done key triggers the
        // calculation.
        editText_i.requestFocus();

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });
        adContainerView = findViewById(R.id.bannerStozekScietyActivity_adaptacyjne);
        adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adContainerView.addView(adView);
        loadBanner();

        AdRequest adRequestReklama = new AdRequest.Builder().build();

        // Loaded once per activity creation; the result arrives asynchronously, so a calculation
        // made before it loads shows no interstitial.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/1111111111", adRequestReklama,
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

        // Sample values so the first Calculate tap has valid input: they pass every check below,
        // including i = 24 being a positive multiple of 4.
        editText_R.setText("2000");
        editText_r.setText("1000");
        editText_H.setText("2000");
        editText_h.setText("500");
        editText_i.setText("24");

        editText_i.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's Done key on the last field runs the same path as tapping Oblicz;
                // returning false leaves the event unconsumed, so the default Done handling still
                // runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    textView_Oblicz.performClick();
                }
                return false;
            }
        });

        listView_wyniki.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row positions match the WynikID values set in pokazWyniki (0 for the size, 1 for
                // the segment data, 2 and up for the lines), so the draw view can highlight the
                // matching part.
                mStozekScietyDraw.setWariant_zaznaczonego_wyniku(position);
                view.setSelected(true);
                reDrawWynik();
            }
        });

        editText_R.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Acts only on ACTION_DOWN, so the field is cleared and redrawn once per touch,
                // not on the move and up events that follow.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    editText_R.setText("");
                    // Numbers 1 to 5 mark R, r, H, h and i in order; the draw view uses them to
                    // highlight the touched dimension on the schematic.
                    mStozekScietyDraw.setWariant_zaznaczonej_danej(1);
                    if (clickCancelRysujSchemat) reDrawRysunek();
                }
                return false;
            }
        });

        editText_r.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                editText_r.setText("");
                mStozekScietyDraw.setWariant_zaznaczonej_danej(2);
                if (clickCancelRysujSchemat) reDrawRysunek();
                return false;
            }
        });

        editText_H.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    editText_H.setText("");
                    mStozekScietyDraw.setWariant_zaznaczonej_danej(3);
                    if (clickCancelRysujSchemat) reDrawRysunek();
                }
                return false;
            }
        });

        editText_h.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                editText_h.setText("");
                mStozekScietyDraw.setWariant_zaznaczonej_danej(4);
                if (clickCancelRysujSchemat) reDrawRysunek();
                return false;
            }
        });

        editText_i.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                editText_i.setText("");
                mStozekScietyDraw.setWariant_zaznaczonej_danej(5);
                if (clickCancelRysujSchemat) reDrawRysunek();
                return false;
            }
        });

        textView_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                schowajKlawiature();
                // Hiding the list and turning drawing back on restores schematic mode; setting the
                // flag first lets later field touches redraw the schematic again.
                listView_wyniki.setVisibility(View.GONE);
                clickCancelRysujSchemat = true;
                mStozekScietyDraw.setRysuj_rysunek_boolean(true);
                reDrawRysunek();
            }
        });

        textView_Oblicz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order, and only the first failing one shows its message:
                // all fields numeric, then R >= r, then H > 0 and H >= h, then i a positive
                // multiple of 4.
                if (mMyMath.CzyJestLiczba(editText_R.getText().toString(), editText_r.getText().toString(),
                        editText_H.getText().toString(), editText_h.getText().toString(), editText_i.getText().toString())) {

                    if (mMyMath.getFloatFromEditText(editText_R) >= mMyMath.getFloatFromEditText(editText_r)) {
                        if (mMyMath.getFloatFromEditText(editText_H) > 0 && mMyMath.getFloatFromEditText(editText_H) >= mMyMath.getFloatFromEditText(editText_h)) {
                            if (mMyMath.getIntFromEditText(editText_i) % 4 == 0 && mMyMath.getIntFromEditText(editText_i) > 0) {
                                // Equal diameters are still accepted, with a notice; pokazWyniki
                                // then takes its separate flat-strip branch.
                                if (mMyMath.getFloatFromEditText(editText_R) == mMyMath.getFloatFromEditText(editText_r)) {
                                    Toast.makeText(getApplicationContext(), R.string.stozekSciety_wynikiemJestWalec_wartosc_R_i_r_rowne, Toast.LENGTH_LONG).show();
                                }

                                mStozekScietyDraw.setValue_H(mMyMath.getFloatFromEditText(editText_H));
                                mStozekScietyDraw.setValue_R(mMyMath.getFloatFromEditText(editText_R));
                                mStozekScietyDraw.setValue_r(mMyMath.getFloatFromEditText(editText_r));
                                mStozekScietyDraw.setValue_i(mMyMath.getIntFromEditText(editText_i));

                                schowajKlawiature();

                                // The returned array holds one length per line of the development;
                                // both the draw view and pokazWyniki read it, so they show the
                                // same numbers.
                                float mojaTab [] = mMyMath.wynikStozekSciety(mMyMath.getFloatFromEditText(editText_R), mMyMath.getFloatFromEditText(editText_r), mMyMath.getFloatFromEditText(editText_H), mMyMath.getFloatFromEditText(editText_h), mMyMath.getIntFromEditText(editText_i));
                                mStozekScietyDraw.setWynik_stozekSciety(mojaTab);
                                pokazWyniki(mojaTab, mMyMath.getFloatFromEditText(editText_H), mMyMath.getFloatFromEditText(editText_h), mMyMath.getFloatFromEditText(editText_R), mMyMath.getFloatFromEditText(editText_r), mMyMath.getFloatFromEditText(editText_i));

                                listView_wyniki.setVisibility(View.VISIBLE);
                                // Results mode pans the window for the keyboard instead of
                                // resizing it, which keeps the drawing's size while the list is
                                // shown.
                                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                                mStozekScietyDraw.setRysuj_rysunek_boolean(false);
                                reDrawWynik();

                                displayInterstitial();
                            }
                            else Toast.makeText(getApplicationContext(), R.string.BladDanychWejsciowychSiatka, Toast.LENGTH_LONG).show();
                        }
                        else Toast.makeText(getApplicationContext(), R.string.BladDanychWejsciowychHh, Toast.LENGTH_LONG).show();
                    }
                    else Toast.makeText(getApplicationContext(), R.string.BladDanychWejsciowychRr, Toast.LENGTH_LONG).show();
                }
                else Toast.makeText(getApplicationContext(), R.string.BladDanychWejsciowychBrakDanych, Toast.LENGTH_LONG).show();
            }
        });
    }

    private void reDrawRysunek() {
        // Schematic mode resizes the window around the keyboard, the reverse of the pan mode set
        // when results are shown.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mStozekScietyDraw.invalidate();
    }

    private void reDrawWynik() {
        listView_wyniki.setVisibility(View.VISIBLE);
        clickCancelRysujSchemat = false;
        mStozekScietyDraw.invalidate();
    }

    /**
     * Builds one row per result. Columns 0-1 of wynik_tab hold each line's outer point, 2-3 its
     * inner point and 4-5 the centre the line runs from. The list gets the overall sheet size,
     * then the segment data, then one numbered row per length in mojaTabRrh.
     */
    public void pokazWyniki(float[] mojaTabRrh, float valueH, float valueh, float valueR, float valuer, float valuei) {

        // Setting the adapter again on each call makes the list view re-read mWynikiList after it
        // is refilled below.
        listView_wyniki.setAdapter(mWynikiAdapter);
        mWynikiList.clear();
        float U = 0, x = 0, x1 = 0;
        double k = 0, x2 = 0;

        float [][] wynik_tab = new float[mojaTabRrh.length][6];
        // minX and minY start at a large sentinel so the first point replaces them, while maxX and
        // maxY start at 0, so the bounding box always reaches at least to 0.
        float maxX = 0, minX = 9999999, maxY = 0, minY = 9999999;

        // U is the slant distance from the apex to the outer edge, the half-diameter over the
        // cosine of the side's angle. For R=2000, r=1000, H=2000: atan(2000/500) is about 1.326
        // rad, its cosine is 0.2425, so U = 1000/0.2425 ≈ 4123, which equals sqrt(1000² + 4000²).
        U = (float) ((valueR / 2) / Math.cos(Math.atan(valueH/((valueR / 2) - (valuer / 2)))));
        x = 2 * valuei;
        // angle of a single segment of the unrolled cone
        k = Math.asin(valueR * Math.PI / (x * U)) * 2;
        // starting angle, so that the unrolled sector is centred
        x2 = Math.PI - (Math.PI - k * valuei) / 2;

        // With R equal to r the divisor inside U's formula is zero, so U grows huge and the sector
        // geometry no longer applies; that case lays the strips out flat side by side.
        if (valuer != valueR) {
            // Chord of one segment, R·sin(π/i); with R=2000 and i=24 that is 2000·sin(0.1309) ≈
            // 261.0 mm.
            x1 = (float) (Math.sin(Math.PI * 2 / x) * valueR);
            for (int i = 0; i < wynik_tab.length; i++) {
                wynik_tab[i][4] = U;
                wynik_tab[i][5] = U;
                // Outer points sit on a circle of radius U centred at (U, U), stepping k radians
                // clockwise from x2; inner points lie on the same ray, shortened by that line's
                // length.
                wynik_tab[i][0] = (float) (wynik_tab[i][4] + Math.cos(x2 - i * k) * U);
                wynik_tab[i][1] = (float) (wynik_tab[i][5] + Math.sin(x2 - i * k) * U);
                wynik_tab[i][2] = (float) (wynik_tab[i][4] + Math.cos(x2 - i * k) * (U - mojaTabRrh[i]));
                wynik_tab[i][3] = (float) (wynik_tab[i][5] + Math.sin(x2 - i * k) * (U - mojaTabRrh[i]));
            }
        }
        else {
            // Cylinder case: each strip width is the circumference over i, R·π/i, e.g. 2000·π/24 ≈
            // 261.8 mm. Lines stand at x = i·x1 from y = 0 up to their length.
            x1 = (float)(valueR * Math.PI * 2 / 2 / valuei);
            for (int i = 0; i < wynik_tab.length; i++) {
                wynik_tab[i][0] = i * x1;
                wynik_tab[i][1] = 0;
                wynik_tab[i][2] = wynik_tab[i][0];
                wynik_tab[i][3] = mojaTabRrh[i];
                wynik_tab[i][4] = wynik_tab[i][2];
                wynik_tab[i][5] = wynik_tab[i][3];
            }
        }

        // Width comes from the outer x values only, height from both outer and inner y values.
        for (int d = 0; d < wynik_tab.length; d++) {
            if (minX >= wynik_tab[d][0]) minX = wynik_tab[d][0];
            if (maxX <= wynik_tab[d][0]) maxX = wynik_tab[d][0];
            if (minY >= wynik_tab[d][1]) minY = wynik_tab[d][1];
            if (minY >= wynik_tab[d][3]) minY = wynik_tab[d][3];
            if (maxY <= wynik_tab[d][1]) maxY = wynik_tab[d][1];
            if (maxY <= wynik_tab[d][3]) maxY = wynik_tab[d][3];
        }

        Wynik wynik;
        wynik = new Wynik();
        wynik.setWynikID(0);
        // First row: the sheet's bounding box in mm, each side truncated to a whole number.
        wynik.setWynik((int) (maxX - minX) + "mm x " + (int) ( maxY - minY) + "mm");
        mWynikiList.add(wynik);

        wynik = new Wynik();
        wynik.setWynikID(1);
        // Second row: the slant radius U, then the segment count and the segment width cut down to
        // two decimals, e.g. 261.0479 → 26104 → 261.04.
        if (valuer != valueR) wynik.setWynik((int) U + "mm,  " + (int) (valuei) + " x " + (int) (x1 * 100) / 100.0F + "mm");
        else wynik.setWynik((int) valuei + " x " + (int) (x1 * 100) / 100.0F + "mm");

        mWynikiList.add(wynik);


        // Length rows start at ID 2 to follow the two summary rows, and their labels are numbered
        // from 1.
        int d = 2;
        for (float v : mojaTabRrh) {
            wynik = new Wynik();
            wynik.setWynikID(d);
            wynik.setWynik((d - 1) + " -> " + (int) v);
            mWynikiList.add(wynik);
            d++;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.stozeksciety, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any other menu item, or this one after starting MainActivity, returns false, so the
        // selection is not reported as handled.
        if(item.getItemId() == R.id.stozekScietyBackToMainMenu) {
            Intent stozekSciety = new Intent(getBaseContext(), MainActivity.class);
            startActivity(stozekSciety);
        }
        return false;
    }

    public void schowajKlawiature() {
        InputMethodManager inputManager2 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the token of the currently focused view to close the soft keyboard for this window.
        inputManager2.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
    }

    public void displayInterstitial() {
        if (mInterstitialAd != null) {
            // Shows the single loaded ad; no new load is requested here after it is shown.
            mInterstitialAd.show(this);
        }
    }

    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the screen width to dp for the adaptive banner, e.g. 1080 px at density 2.75
        // gives 392 dp.
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}

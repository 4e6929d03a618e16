/*
 * Reads seven numeric inputs, validates them, and turns them into an array of strip widths that is
 * shown both as a list and in a drawing view. onCreate binds the views, fills default values,
 * starts the banner and interstitial ads and wires every listener. The Calculate button runs the
 * checks, passes MyMath's result to the drawing view and fills the list through pokazWyniki. The
 * flag clickCancelRysujSchemat decides whether touching an input redraws the schematic or leaves
 * the result drawing in place. reDrawRysunek and reDrawWynik switch the drawing view between those
 * two modes.
 */
package pl.quanoria.izolerfree;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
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

/**
 * A single-screen activity whose state lives in the fields below and is changed by the listeners
 * and ad callbacks set up in onCreate.
 */
public class SztucDoStozkaRownolegly extends AppCompatActivity {

    /**
     * Custom view that draws either the schematic with a marked input or the computed layout. It
     * is told which one through setRysuj_rysunek_boolean before each invalidate.
     */
    SztucDoStozkaRownoleglyDraw mSztucDoStozkaRownoleglyDraw;
    TextView textView_Oblicz;
    TextView textView_Cancel;
    EditText editText_R;
    EditText editText_r;
    EditText editText_H;
    EditText editText_d;
    EditText editText_i;
    EditText editText_h;
    EditText editText_x;
    ListView listView_wyniki;

    WynikiAdapter mWynikiAdapter;
    /**
     * Backing list for mWynikiAdapter. pokazWyniki clears and refills it on each successful
     * calculation, so rows from earlier runs do not pile up.
     */
    List<Wynik> mWynikiList = new ArrayList<Wynik>();

    /**
     * Parses the text fields and does the arithmetic. Field values are re-read through it at every
     * use rather than cached, so each check sees the current text.
     */
    MyMath mMyMath = new MyMath();
    /**
     * True while the schematic is shown, so touching an input redraws it with the new mark.
     * reDrawWynik sets it false, so editing after a calculation leaves the result drawing on
     * screen until Cancel sets it true again.
     */
    Boolean clickCancelRysujSchemat = true;
    private FrameLayout adContainerView;
    AdView adView;
    /**
     * Null until the load callback delivers an ad, and null again after a failed load;
     * displayInterstitial checks it before showing.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sztucdostozkarownloegly);


        mSztucDoStozkaRownoleglyDraw = (SztucDoStozkaRownoleglyDraw) findViewById(R.id.sztucDoStozkaRownoleglyDraw);
        textView_Oblicz = (TextView) findViewById(R.id.sztucDoStozkaRownoleglyTV_Oblicz);
        textView_Cancel = (TextView) findViewById(R.id.sztucDoStozkaRownoleglyTV_Cancel);
        editText_R = (EditText) findViewById(R.id.sztucDoStozkaRownoleglyET_R);
        editText_r = (EditText) findViewById(R.id.sztucDoStozkaRownoleglyET_r);
        editText_H = (EditText) findViewById(R.id.sztucDoStozkaRownoleglyET_H);
        editText_d = (EditText) findViewById(R.id.sztucDoStozkaRownoleglyET_d);
        editText_i = (EditText) findViewById(R.id.sztucDoStozkaRownoleglyET_i);
        editText_h = (EditText) findViewById(R.id.sztucDoStozkaRownoleglyET_h);
        editText_x = (EditText) findViewById(R.id.sztucDoStozkaRownoleglyET_x);
        listView_wyniki = (ListView) findViewById(R.id.sztucDoStozkaRownoleglyWynikiListView);
        // Created once here but attached to the list only in pokazWyniki, so the list has no
        // adapter until the first calculation.
        mWynikiAdapter = new WynikiAdapter(this, R.layout.item_wyniki, mWynikiList);


        // The completion listener is empty, and the banner and interstitial requests below are
        // issued right away without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adContainerView = findViewById(R.id.bannerSztucDoStozkaRownoleglyActivity_adaptacyjne);
        adView = new AdView(this);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        // The AdView is added to its container first; loadBanner then sets the adaptive size,
        // which must be set before loadAd is called.
        adContainerView.addView(adView);
        loadBanner();

        AdRequest adRequestInterstitial = new AdRequest.Builder().build();
        // The interstitial is loaded once per activity creation and lands in mInterstitialAd
        // asynchronously, so a calculation made before loading finishes shows no ad.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequestInterstitial,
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


        // The defaults form a valid input set: R >= r, H >= h, and i = 24 is a positive multiple
        // of four, so Calculate succeeds without edits.
        editText_R.setText("1000");//R
        editText_r.setText("500");//r
        editText_H.setText("1000");//H
        editText_h.setText("500");//h
        editText_i.setText("24");
        editText_d.setText("500");//d
        editText_x.setText("0");//x

        editText_i.requestFocus();

        //ANULUJ
        textView_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel hides the results and restores the schematic. The flag must be set here
                // because reDrawRysunek does not change it; without it, later touches on inputs
                // would not redraw.
                schowajKlawiature();
                listView_wyniki.setVisibility(View.GONE);
                clickCancelRysujSchemat = true;
                reDrawRysunek();
            }
        });

        // OBLICZ
        textView_Oblicz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Every CzyJestLiczba call must return true: the first covers R, r, H, h and d,
                // the second d again and x, the third i alone. Otherwise the no-data toast at the
                // end is shown.
                if (mMyMath.CzyJestLiczba(editText_R.getText().toString(),
                        editText_r.getText().toString(),
                        editText_H.getText().toString(),
                        editText_h.getText().toString(),
                        editText_d.getText().toString())

                        &&

                        mMyMath.CzyJestLiczba(editText_d.getText().toString(),
                                editText_x.getText().toString())

                        &&

                        mMyMath.CzyJestLiczba(editText_i.getText().toString())

                ) {
                    // Checks run in a fixed order and stop at the first failure: R >= r, then H >=
                    // h, then the strip count, each with its own toast in the matching else
                    // branch. Equal values pass.
                    if (mMyMath.getFloatFromEditText(editText_R) >= mMyMath.getFloatFromEditText(editText_r)) {
                        if (mMyMath.getFloatFromEditText(editText_H) >= mMyMath.getFloatFromEditText(editText_h)) {
                            // The strip count must be a positive multiple of four: 24 passes, 22
                            // fails because 22 % 4 = 2, and 0 fails the > 0 test even though 0 % 4
                            // is 0.
                            if ((mMyMath.getIntFromEditText(editText_i) % 4) == 0 && mMyMath.getIntFromEditText(editText_i) > 0) {

                                // The result holds the layout values followed by one trailing flag
                                // element; the checks below and pokazWyniki both rely on that last
                                // position.
                                float[] wynikSztucDoStozka = mMyMath.wynikSztucDoStozkaRownolegly(
                                        mMyMath.getFloatFromEditText(editText_R),
                                        mMyMath.getFloatFromEditText(editText_r),
                                        mMyMath.getFloatFromEditText(editText_H),
                                        mMyMath.getFloatFromEditText(editText_h),
                                        mMyMath.getFloatFromEditText(editText_d),
                                        mMyMath.getFloatFromEditText(editText_x),
                                        mMyMath.getIntFromEditText(editText_i));

                                // The drawing view gets d and i separately from the array, so all
                                // three setters must run before reDrawWynik invalidates it.
                                mSztucDoStozkaRownoleglyDraw.setValue_d(mMyMath.getFloatFromEditText(editText_d));
                                mSztucDoStozkaRownoleglyDraw.setValue_i(mMyMath.getIntFromEditText(editText_i));
                                mSztucDoStozkaRownoleglyDraw.setWynikSztucDoStozka(wynikSztucDoStozka);

                                displayInterstitial();

                                // A flag of 1 reports suspect input and takes precedence, so the R
                                // == r message appears only when the flag is not 1. The results
                                // are still listed and drawn in both cases.
                                if (wynikSztucDoStozka[wynikSztucDoStozka.length - 1] == 1) {
                                    Toast.makeText(getApplicationContext(), R.string.PrawdopodobnieBledneDane, Toast.LENGTH_LONG).show();
                                } else if (mMyMath.getFloatFromEditText(editText_R) == mMyMath.getFloatFromEditText(editText_r)) {
                                    Toast.makeText(getApplicationContext(), R.string.WynikiemJestWalec_wartosc_R_i_r_rowne, Toast.LENGTH_LONG).show();
                                }

                                //Wychu kłaiwature
                                schowajKlawiature();
                                pokazWyniki(wynikSztucDoStozka);

                                listView_wyniki.setVisibility(View.VISIBLE);

                                // Pan mode keeps the layout size fixed while the keyboard is up,
                                // so the list and drawing are not squeezed; reDrawRysunek switches
                                // back to resize mode.
                                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

                                // This also clears clickCancelRysujSchemat, so from here on,
                                // touching an input no longer replaces the result drawing.
                                reDrawWynik();

                            } else {
                                Toast.makeText(getApplicationContext(), R.string.BladDanychWejsciowychSiatka, Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), R.string.BladDanychWejsciowychHh, Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), R.string.BladDanychWejsciowychRr, Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), R.string.BladDanychWejsciowychBrakDanych, Toast.LENGTH_LONG).show();
                }
            }
        });

        //okręgi przy klikaniu
        editText_R.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the first press clears R and sets the mark; later move and up events of the
                // same gesture are ignored. Returning false lets the EditText still handle the
                // touch for focus and cursor.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    editText_R.setText("");
                    // Variant numbers tell the drawing view which dimension to mark: 1 R, 2 r, 3
                    // H, 4 h, 5 d, 7 i, 8 x; 6 is not used in this file.
                    mSztucDoStozkaRownoleglyDraw.setWariant_zaznaczonej_danej(1);
                    if (clickCancelRysujSchemat) {
                        reDrawRysunek();
                    }
                }
                return false;
            }
        });
        editText_r.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Like the listeners for i, h and x, this one has no ACTION_DOWN check, so it
                // clears the field and redraws on every touch event of a gesture.
                editText_r.setText("");
                mSztucDoStozkaRownoleglyDraw.setWariant_zaznaczonej_danej(2);
                if (clickCancelRysujSchemat) {
                    reDrawRysunek();
                }
                return false;
            }
        });
        editText_i.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                editText_i.setText("");
                mSztucDoStozkaRownoleglyDraw.setWariant_zaznaczonej_danej(7);
                if (clickCancelRysujSchemat) {
                    reDrawRysunek();
                }
                return false;
            }
        });
        editText_H.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    editText_H.setText("");
                    mSztucDoStozkaRownoleglyDraw.setWariant_zaznaczonej_danej(3);
                    if (clickCancelRysujSchemat) {
                        reDrawRysunek();
                    }
                }
                return false;
            }
        });
        editText_h.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                editText_h.setText("");
                mSztucDoStozkaRownoleglyDraw.setWariant_zaznaczonej_danej(4);
                if (clickCancelRysujSchemat) {
                    reDrawRysunek();
                }
                return false;
            }
        });
        editText_d.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    editText_d.setText("");
                    mSztucDoStozkaRownoleglyDraw.setWariant_zaznaczonej_danej(5);
                    if (clickCancelRysujSchemat) {
                        reDrawRysunek();
                    }
                }
                return false;
            }
        });
        editText_x.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                editText_x.setText("");
                mSztucDoStozkaRownoleglyDraw.setWariant_zaznaczonej_danej(8);
                if (clickCancelRysujSchemat) {
                    reDrawRysunek();
                }
                return false;
            }
        });

        //////////////////////
        //PRZY kliknięciu w WynikiListView
        listView_wyniki.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the summary row added by pokazWyniki, so strip n arrives as
                // position n; the drawing view receives the raw position.
                mSztucDoStozkaRownoleglyDraw.setWariant_zaznaczonego_wyniku(position);
                view.setSelected(true);
                reDrawWynik();
            }
        });
    }

//    OPCJE

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.sztucdostozka, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        switch (id) {
            // Opens MainActivityStozki on top of this activity without finishing it; the false
            // returned afterwards does not undo the start.
            case R.id.sztucDoStozkaBackToMainStozki: {
                Intent intent = new Intent(getBaseContext(), MainActivityStozki.class);
                startActivity(intent);
                break;
            }
        }
        return false;
    }


    private void reDrawRysunek() {
        // Resize mode lets the window shrink for the keyboard while inputs are edited on the
        // schematic; the Calculate handler sets pan mode as its counterpart.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mSztucDoStozkaRownoleglyDraw.setRysuj_rysunek_boolean(true);
        mSztucDoStozkaRownoleglyDraw.invalidate();
    }

    private void reDrawWynik() {
        // Setting the list visible here as well keeps it shown after a list-item click, which also
        // routes through this method.
        listView_wyniki.setVisibility(View.VISIBLE);
        clickCancelRysujSchemat = false;
        mSztucDoStozkaRownoleglyDraw.setRysuj_rysunek_boolean(false);
        mSztucDoStozkaRownoleglyDraw.invalidate();
    }

    public void schowajKlawiature() {
        InputMethodManager imm =
                (InputMethodManager) getSystemService(this.INPUT_METHOD_SERVICE);
        // Uses the window token of whichever view currently holds focus; flag 0 hides the keyboard
        // without extra conditions.
        imm.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
    }

    /**
     * Builds the rows for a result array of length L: one summary row, then one row per element
     * except the trailing flag. With L = 26, that gives 1 + 25 rows with IDs 0 to 25.
     */
    public void pokazWyniki(float[] wynikSztucDoStozka) {

        float d = mMyMath.getFloatFromEditText(editText_d);
        // This is the circumference for diameter d: for d = 500, 500 × π ≈ 1570.796.
        double dlugoscRozwinietegoWalca = d * Math.PI;
        float maxSzerokoscZeWszystkichPasow = 0f;
        // The scan stops before the last index, so the flag never counts as a width.
        for (int i = 0; i < wynikSztucDoStozka.length - 1; i++) {
            if (wynikSztucDoStozka[i] > maxSzerokoscZeWszystkichPasow) {
                maxSzerokoscZeWszystkichPasow = wynikSztucDoStozka[i];
            }
        }

        // The adapter is attached on each call, and the list is cleared so that a second
        // calculation replaces the earlier rows.
        listView_wyniki.setAdapter(mWynikiAdapter);
        mWynikiList.clear();

        int count = 1;
        for (float wartosc : wynikSztucDoStozka) {
            if (count == 1) {
                Wynik wynik = new Wynik();
                wynik.setWynikID(0);
                // The summary row shows the strip count, the width of each strip along the
                // circumference truncated to two decimals, the whole length truncated to
                // millimetres, and the largest strip width rounded. For example, with d = 500 and
                // 25 array values plus the flag: 1570.796 / 24 = 65.4498, which gives "(24 x
                // 65.44mm) 1570mm X ...mm".
                wynik.setWynik(
                        "(" + (wynikSztucDoStozka.length - 2)+ " x " + (int) ((dlugoscRozwinietegoWalca / (wynikSztucDoStozka.length - 2)) * 100) / 100.0f + "mm) " + (int) (dlugoscRozwinietegoWalca) + "mm X " +Math.round(maxSzerokoscZeWszystkichPasow) +"mm"
                );
                mWynikiList.add(wynik);
            }
            Wynik wynik = new Wynik();
            wynik.setWynikID(count);
            // The int cast cuts each value to whole millimetres, so 65.9 shows as 65 mm, while the
            // summary row rounds its maximum width instead.
            wynik.setWynik(count + " -> " + (int) wartosc + " mm");
            mWynikiList.add(wynik);
            count++;
            // count has just been incremented; when it equals the array length, count - 1 rows
            // have been added, covering indices 0 to L - 2, so the flag at the last index is
            // skipped.
            if (count == wynikSztucDoStozka.length) {
                //pomijamy ostatnia val_wynik ostatnia wartość to kod błędu
                break;
            }
        }
    }

    public void displayInterstitial(){
        // The ad is shown only when the earlier load succeeded; otherwise the calculation goes on
        // with no ad.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);

        }
    }

    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest =
                new AdRequest.Builder()
                        .build();

        AdSize adSize = getAdSize();

        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    // Determine the screen width in dp to use for the ad width.
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to density-independent pixels, truncating: 1080 px at density 2.625
        // gives 411 dp.
        int adWidth = (int) (widthPixels / density);

        // The SDK picks the banner height for that width in the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}

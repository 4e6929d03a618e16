/*
 * Collects a cone's dimensions and a division count from seven text fields, validates them and
 * passes them to MyMath.wynikSztucDoStozkaProsty, which returns an array of values whose last
 * element is a flag. A press on the Oblicz text view hands d, i and that array to the
 * SztucDoStozkaProstyDraw view, fills the results list through WynikiAdapter and switches the view
 * to its result drawing. Cancel hides the list and goes back to the schematic. The
 * clickCancelRysujSchemat flag is shared state: reDrawWynik clears it so that touching a field no
 * longer redraws the schematic, and Cancel sets it again. A banner and one interstitial ad are
 * requested in onCreate, and the interstitial is shown whenever a calculation passes validation,
 * if it has loaded by then.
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

public class SztucDoStozkaProsty extends AppCompatActivity {

    /**
     * Drawing view that receives d, i, the result array, the selected input and the selected
     * result; setRysuj_rysunek_boolean picks whether it draws the schematic or the result.
     */
    SztucDoStozkaProstyDraw mSztucDoStozkaProstyDraw;
    EditText editText_R,editText_r,editText_H,editText_h,editText_d,editText_i,editText_x;
    TextView textView_Oblicz,textView_Cancel;
    MyMath mMyMath = new MyMath();
    /**
     * While true, touching an input field redraws the schematic. It starts true so the schematic
     * shows before any calculation, becomes false in reDrawWynik and becomes true again on Cancel.
     */
    Boolean clickCancelRysujSchemat = true;

    ListView listView_wyniki;
    WynikiAdapter mWynikiAdapter;
    /**
     * Backing list given to the adapter in onCreate; pokazWyniki clears and refills it on each
     * calculation.
     */
    List<Wynik> mWynikiList = new ArrayList<>();
    AdView adView;
    private FrameLayout adContainerView;
    /**
     * Null until the load callback succeeds, and reset to null on failure; displayInterstitial
     * checks it before showing.
     */
    private InterstitialAd mInterstitialAd;
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sztucdostozkaprosty);

        mSztucDoStozkaProstyDraw = (SztucDoStozkaProstyDraw) findViewById(R.id.sztucDoStozkaProstyDraw);
        textView_Oblicz = (TextView)findViewById(R.id.sztucDoStozkaProstyTV_Oblicz);
        textView_Cancel = (TextView)findViewById(R.id.sztucDoStozkaProstyTV_Cancel);
        editText_R = (EditText)findViewById(R.id.sztucDoStozkaProstyET_R);
        editText_r = (EditText)findViewById(R.id.sztucDoStozkaProstyET_r);
        editText_H = (EditText)findViewById(R.id.sztucDoStozkaProstyET_H);
        editText_d = (EditText)findViewById(R.id.sztucDoStozkaProstyET_d);
        editText_i = (EditText)findViewById(R.id.sztucDoStozkaProstyET_i);
        editText_h = (EditText)findViewById(R.id.sztucDoStozkaProstyET_h);
        editText_x = (EditText)findViewById(R.id.sztucDoStozkaProstyET_x);
        listView_wyniki = (ListView)findViewById(R.id.sztucDoStozkaProstyWynikiListView);
        // The adapter is built once over mWynikiList here, but pokazWyniki is where it is attached
        // to the list view.
        mWynikiAdapter = new WynikiAdapter(this,R.layout.item_wyniki,mWynikiList);

        //reklama
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adContainerView = findViewById(R.id.bannerSztucDoStozkaProstyActivity_adaptacyjne);
        adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/BANNER_AD_UNIT_ID");
        adContainerView.addView(adView);
        loadBanner();

        AdRequest adRequest = new AdRequest.Builder().build();

        // Requested once per onCreate; the callback stores the result in mInterstitialAd.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/INTERSTITIAL_AD_UNIT_ID", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });


        // Default inputs pass every check in the Oblicz handler: 1000 >= 200, 1000 >= 500, and 24
        // is positive with 24 % 4 == 0.
        editText_R.setText("1000");
        editText_r.setText("200");
        editText_H.setText("1000");
        editText_h.setText("500");
        editText_i.setText("24");
        editText_d.setText("600");
        editText_x.setText("0");

        editText_i.requestFocus();

        textView_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                schowajKlawiature();
                listView_wyniki.setVisibility(View.GONE);
                // Set before reDrawRysunek so that later field touches also redraw the schematic
                // until the next calculation.
                clickCancelRysujSchemat = true;
                reDrawRysunek();
                }
        });

        textView_Oblicz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                        // The checks run in order: every field must parse as a number, then R >=
                        // r, then H >= h, then i must be positive and divisible by 4. Each failed
                        // check shows its own toast and leaves the drawing and the list unchanged;
                        // for example i = 26 gives 26 % 4 = 2 and shows the grid error.
                        if(mMyMath.CzyJestLiczba((editText_R).getText().toString(),
                                (editText_r).getText().toString(),
                                (editText_H).getText().toString(),
                                (editText_h).getText().toString(),
                                (editText_d).getText().toString())
                        &&  mMyMath.CzyJestLiczba((editText_d).getText().toString(),
                                        (editText_x).getText().toString())
                        &&  mMyMath.CzyJestLiczba((editText_i).getText().toString()))
                { if((mMyMath.getFloatFromEditText(editText_R) >= mMyMath.getFloatFromEditText(editText_r)))
                        {if(mMyMath.getFloatFromEditText(editText_H) >= mMyMath.getFloatFromEditText(editText_h))
                        { if(mMyMath.getIntFromEditText(editText_i)%4 == 0 && mMyMath.getIntFromEditText(editText_i) > 0)
                            {float [] wyniki = mMyMath.wynikSztucDoStozkaProsty(mMyMath.getFloatFromEditText(editText_R),
                                    mMyMath.getFloatFromEditText(editText_r),
                                    mMyMath.getFloatFromEditText(editText_H),
                                    mMyMath.getFloatFromEditText(editText_h),
                                    mMyMath.getFloatFromEditText(editText_d),
                                    mMyMath.getFloatFromEditText(editText_x),
                                    mMyMath.getIntFromEditText(editText_i));
                            // d, i and the results reach the draw view before reDrawWynik
                            // invalidates it, so the result drawing uses this calculation's
                            // values.
                            mSztucDoStozkaProstyDraw.setValue_d(mMyMath.getFloatFromEditText(editText_d));
                            mSztucDoStozkaProstyDraw.setValue_i(mMyMath.getIntFromEditText(editText_i));
                            mSztucDoStozkaProstyDraw.setWynikSztucDoStozka(wyniki);
                            displayInterstitial();

                            // A last element of 1.0 shows the probably-wrong-data toast;
                            // otherwise, equal R and r show the cylinder toast. In either case the
                            // results are still listed and drawn.
                            if(wyniki[wyniki.length-1]==1.0F)
                            {(Toast.makeText(getApplicationContext(),R.string.PrawdopodobnieBledneDane,Toast.LENGTH_LONG)).show();}
                            else if(mMyMath.getFloatFromEditText(editText_R) == mMyMath.getFloatFromEditText(editText_r))
                            {(Toast.makeText(getApplicationContext(),R.string.WynikiemJestWalec_wartosc_R_i_r_rowne,Toast.LENGTH_LONG)).show();}
                            schowajKlawiature();
                            pokazWyniki(wyniki);
                            listView_wyniki.setVisibility(View.VISIBLE);
                            // While results are shown the window pans instead of resizing;
                            // reDrawRysunek switches back to ADJUST_RESIZE.
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                            reDrawWynik();}
                            else{(Toast.makeText(getApplicationContext(),R.string.BladDanychWejsciowychSiatka,Toast.LENGTH_LONG)).show();}
                        }else{(Toast.makeText(getApplicationContext(),R.string.BladDanychWejsciowychHh,Toast.LENGTH_LONG)).show();}
                    }else{(Toast.makeText(getApplicationContext(),R.string.BladDanychWejsciowychRr,Toast.LENGTH_LONG)).show();}
                }else{(Toast.makeText(getApplicationContext(),R.string.BladDanychWejsciowychBrakDanych,Toast.LENGTH_LONG)).show(); }
            }
        });

        // Touching a field clears it, tells the draw view which input is selected (R 1, r 2, H 3,
        // h 4, d 5, i 7, x 8) and redraws the schematic only while no result is displayed.
        // Returning false leaves the EditText to handle the touch itself.
        editText_R.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // For this field the clearing runs only when the finger first goes down.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    editText_R.setText("");
                    mSztucDoStozkaProstyDraw.setWariant_zaznaczonej_danej(1);
                    if(clickCancelRysujSchemat)reDrawRysunek();
                }
                return false;
            }
        });

        editText_r.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                    editText_r.setText("");
                    mSztucDoStozkaProstyDraw.setWariant_zaznaczonej_danej(2);
                    if(clickCancelRysujSchemat)reDrawRysunek();
                return false;
            }
        });

        editText_i.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                editText_i.setText("");
                mSztucDoStozkaProstyDraw.setWariant_zaznaczonej_danej(7);
                if(clickCancelRysujSchemat)reDrawRysunek();
                return false;
            }
        });

        editText_H.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    editText_H.setText("");
                    mSztucDoStozkaProstyDraw.setWariant_zaznaczonej_danej(3);
                    if (clickCancelRysujSchemat) reDrawRysunek();
                }
                return false;
            }
        });

        editText_h.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                    editText_h.setText("");
                    mSztucDoStozkaProstyDraw.setWariant_zaznaczonej_danej(4);
                    if(clickCancelRysujSchemat)reDrawRysunek();
                return false;
            }
        });

        editText_d.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                    editText_d.setText("");
                    mSztucDoStozkaProstyDraw.setWariant_zaznaczonej_danej(5);
                    if(clickCancelRysujSchemat)reDrawRysunek();
                return false;
            }
        });

        editText_x.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                    editText_x.setText("");
                    mSztucDoStozkaProstyDraw.setWariant_zaznaczonej_danej(8);
                    if(clickCancelRysujSchemat)reDrawRysunek();
                return false;
            }
        });

        // Position 0 is the header row, so the list position equals the WynikID that pokazWyniki
        // gave the row, and that position is passed on as the selected result.
        listView_wyniki.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mSztucDoStozkaProstyDraw.setWariant_zaznaczonego_wyniku(position);
                view.setSelected(true);

                reDrawWynik();
            }
        });
    }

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


        // The method returns false even after this item starts MainActivityStozki.
        if (id == R.id.sztucDoStozkaBackToMainStozki) {
            startActivity(new Intent(getBaseContext(), MainActivityStozki.class));
        }
        return false;
    }

    /**
     * Restores ADJUST_RESIZE and switches the draw view to its schematic mode; it leaves the list
     * visibility and clickCancelRysujSchemat to the caller.
     */
    private void reDrawRysunek()
    {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        mSztucDoStozkaProstyDraw.setRysuj_rysunek_boolean(true);
        mSztucDoStozkaProstyDraw.invalidate();
    }

    /**
     * Shows the list, stops field touches from redrawing the schematic and switches the draw view
     * to its result mode.
     */
    private void reDrawWynik()
    {
        listView_wyniki.setVisibility(View.VISIBLE);
        clickCancelRysujSchemat = false;
        mSztucDoStozkaProstyDraw.setRysuj_rysunek_boolean(false);
        mSztucDoStozkaProstyDraw.invalidate();
    }

    /**
     * Hides the soft keyboard by using the window token of the view that currently has focus.
     */
    public void schowajKlawiature()
    {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(this.getWindow().getCurrentFocus().getWindowToken(), 0);
    }

    public void pokazWyniki(float [] wyniki)
    {
        // Circumference for diameter d, e.g. 600 * π ≈ 1884.96 mm.
        double obwodZwojow = mMyMath.getFloatFromEditText(editText_d)*Math.PI;
        float maxWysokosc = 0F;
        // Maximum over every element but the trailing flag; starting from 0 means all-negative
        // values give 0.
        for (int jj=0;jj<wyniki.length-1;jj++) {if (wyniki[jj]>maxWysokosc){maxWysokosc=wyniki[jj];} }

        listView_wyniki.setAdapter(mWynikiAdapter);
        // Clearing first keeps repeated calculations from piling up rows.
        mWynikiList.clear();

        int ii = 1;
        // Entry 0 is a header. Values follow with IDs 1, 2, and so on. With 25 entries plus the flag and d =
        // 600, the header reads "(24 x 78.53mm) 1884mm X <max>mm".
        for (float wynik:wyniki) {
            // The header row is added only on the first pass, ahead of the first value.
            if(ii==1)
            {
                // The header shows the segment count (length minus 2), the segment length, the
                // circumference truncated by the int cast, and the maximum rounded with
                // Math.round.
                Wynik tempL = new Wynik();
                tempL.setWynikID(0);
                // segment length truncated to two decimal places
                tempL.setWynik("("+(wyniki.length-2)+" x "+(int)(obwodZwojow/(wyniki.length-2)*100.0)/100.0F+"mm) "+(int)(obwodZwojow)+"mm X "+Math.round(maxWysokosc)+"mm");
                mWynikiList.add(tempL);

            }
            Wynik tempW = new Wynik();
            tempW.setWynikID(ii);
            // The int cast truncates toward zero, so a value of 412.9 is listed as "412 mm".
            tempW.setWynik(ii + " -> " + (int) wynik + " mm");
            mWynikiList.add(tempW);
            ii=ii+1;
            // The loop stops before the last element, so the flag is never listed once wyniki has
            // at least two entries.
            if(ii==wyniki.length) {break;}
        }
    }

    /**
     * Does nothing when no interstitial has loaded.
     */
    public void displayInterstitial() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(SztucDoStozkaProsty.this);
        }
    }

    private void loadBanner() {

        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        // The adaptive size must be set on the view before loadAd is called.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Width in density-independent pixels, e.g. 1080 px at density 2.75 gives 392.7, which
        // truncates to 392.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


}

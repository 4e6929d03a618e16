/*
 * Activity that reads cone inputs R, r, H, x, y and a segment count i, checks them, and passes
 * them to MyMath.wynikStozek to get an array of net dimensions. That array goes both to the
 * StozekDraw view, which draws it, and to pokazWyniki, which turns it into Wynik rows for the
 * list. Before any calculation, or after Cancel, touching an input redraws the schematic with that
 * input marked. The flag clickCancelRysujSchemat and the draw view's rysuj_rysunek flag together
 * track which of the two modes is on. An adaptive banner and an interstitial are loaded in
 * onCreate, and the interstitial is shown after each accepted calculation once it has loaded.
 */
package pl.quanoria.izolerfree;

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

import androidx.annotation.NonNull;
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

public class Stozek extends AppCompatActivity {

    EditText  editText_R, editText_r, editText_H, editText_x, editText_y, editText_i;
    TextView textView_Oblicz, textView_Cancel;
    ListView listView_wyniki;
    StozekDraw mStozekDraw;
    WynikiAdapter mWynikiAdapter;
    /**
     * Shared by reference with mWynikiAdapter, so pokazWyniki changes what the list shows by
     * clearing and refilling this list.
     */
    List<Wynik> mWynikiList = new ArrayList<>();
    MyMath mMyMath = new MyMath();
    /**
     * True while the schematic is shown, so touching an input redraws it with that field
     * highlighted. reDrawWynik sets it false once results are on screen, and Cancel sets it back
     * to true.
     */
    Boolean clickCancelRysujSchemat = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stozek);

        editText_R = findViewById(R.id.stozekET_R);
        editText_r = findViewById(R.id.stozekET_r);
        editText_H = findViewById(R.id.stozekET_H);
        editText_x = findViewById(R.id.stozekET_x);
        editText_y = findViewById(R.id.stozekET_y);
        editText_i = findViewById(R.id.stozekET_i);
        textView_Oblicz = findViewById(R.id.stozekTV_Oblicz);
        textView_Cancel = findViewById(R.id.stozekTV_Cancel);
        mStozekDraw = findViewById(R.id.stozekDraw);
        listView_wyniki = findViewById(R.id.stozekWynikiListView);

        mWynikiAdapter = new WynikiAdapter(Stozek.this, R.layout.item_wyniki, mWynikiList);
        editText_i.requestFocus();

        // start ads
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adContainerView = findViewById(R.id.bannerStozekActivity_adaptacyjne);

        // adView is a field that loadBanner reads, so it must be assigned and added to the
        // container before that call.
        adView = new AdView(this);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adContainerView.addView(adView);
        // Once the ad container view is added as a child of a layout container, use the
        // adContainerView to call loadBanner() on the ad container view.
        loadBanner();
        // end ads

        //Interstitial
        AdRequest adRequest = new AdRequest.Builder().build();
        // The interstitial loads once per activity creation. The callback stores it or clears it,
        // and displayInterstitial shows it only when the field is non-null.
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });

        // wartosci domyslne
        editText_R.setText("200");
        editText_r.setText("100");
        editText_H.setText("200");
        editText_x.setText("0");
        editText_y.setText("0");
        editText_i.setText("12");

        // reagujemy na wcisnięcie ENTER, wirtualnej klawiatury
        editText_i.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Pressing Done in the i field runs the same validation and calculation as tapping
                // Oblicz. Returning false lets the default Done handling run too.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    textView_Oblicz.performClick();
                }
                return false;
            }
        });

        listView_wyniki.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's position becomes the highlighted result variant, then
                // reDrawWynik repaints the net and keeps the list visible.
                mStozekDraw.setWariant_zaznaczonego_wyniku(position);
                view.setSelected(true);
                reDrawWynik();
            }
        });

        editText_R.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Each field handler clears its field on touch and tells the draw view which input
                // to mark: R=1, r=2, H=3, x=4, i=5, y=6. The redraw happens only while
                // clickCancelRysujSchemat is true, so once results are shown the drawing stays
                // until Cancel.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    editText_R.setText("");
                    mStozekDraw.setWariant_zaznaczonej_danej(1);
                    if (clickCancelRysujSchemat)
                        reDrawRysunek();
                }
                // Returning false lets the EditText still handle the touch, so it takes focus and
                // places the cursor as usual.
                return false;
            }
        });

        editText_r.setOnTouchListener(new View.OnTouchListener() {
            @Override
                public boolean onTouch(View v, MotionEvent event) {
                    editText_r.setText("");
                    mStozekDraw.setWariant_zaznaczonej_danej(2);
                    if (clickCancelRysujSchemat)
                        reDrawRysunek();
                    return false;
                }
        });

        editText_H.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    editText_H.setText("");
                    mStozekDraw.setWariant_zaznaczonej_danej(3);
                    if (clickCancelRysujSchemat)
                        reDrawRysunek();
                }
                return false;
            }
        });

        editText_x.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                editText_x.setText("");
                mStozekDraw.setWariant_zaznaczonej_danej(4);
                if (clickCancelRysujSchemat)
                    reDrawRysunek();
                return false;
            }
        });

        editText_y.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                editText_y.setText("");
                mStozekDraw.setWariant_zaznaczonej_danej(6);
                if (clickCancelRysujSchemat)
                    reDrawRysunek();
                return false;
            }
        });

        editText_i.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                editText_i.setText("");
                mStozekDraw.setWariant_zaznaczonej_danej(5);
                if (clickCancelRysujSchemat)
                    reDrawRysunek();
                return false;
            }
        });

        // usuniecie wynikow
        textView_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                schowajKlawiature();
                // Cancel must reset both the flag and setRysuj_rysunek_boolean(true). Otherwise
                // later touches would not redraw, and the draw view would keep showing the result.
                listView_wyniki.setVisibility(View.GONE);
                clickCancelRysujSchemat = true;
                mStozekDraw.setRysuj_rysunek_boolean(true);
                reDrawRysunek();
            }
        });

        textView_Oblicz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both CzyJestLiczba checks must pass before any field is parsed. If either fails,
                // the missing-data toast is shown instead.
                if (mMyMath.CzyJestLiczba(editText_R.getText().toString(), editText_r.getText().toString(), editText_H.getText().toString(), editText_x.getText().toString(), editText_i.getText().toString()) && mMyMath.CzyJestLiczba(editText_y.getText().toString())) {
                    // Only a count i that is a positive multiple of 4 is accepted. The default 12 passes,
                    // and 10 shows the grid error toast.
                    if (mMyMath.getIntFromEditText(editText_i) % 4 == 0 && mMyMath.getIntFromEditText(editText_i) > 0) {
                        schowajKlawiature();
                        // The i > 0 check above also keeps 360/i in ZnajdzSkrajneWierzcholki from
                        // dividing by zero. This one array feeds the drawing, the list rows and
                        // the extent computed in pokazWyniki.
                        float tmpWynikTable[] = mMyMath.wynikStozek(mMyMath.getFloatFromEditText(editText_R), mMyMath.getFloatFromEditText(editText_r), mMyMath.getFloatFromEditText(editText_H), mMyMath.getFloatFromEditText(editText_x), mMyMath.getFloatFromEditText(editText_y), mMyMath.getIntFromEditText(editText_i));
                        // The draw view gets i, r, R and the result array before reDrawWynik
                        // invalidates it, so the next repaint uses this calculation.
                        mStozekDraw.setValue_i(mMyMath.getIntFromEditText(editText_i));
                        mStozekDraw.setValue_r(mMyMath.getFloatFromEditText(editText_r));
                        mStozekDraw.setValue_R(mMyMath.getFloatFromEditText(editText_R));
                        mStozekDraw.setWynik_stozek(tmpWynikTable);
                        pokazWyniki(tmpWynikTable);
                        listView_wyniki.setVisibility(View.VISIBLE);
                        // ADJUST_PAN is used while results show. reDrawRysunek switches back to
                        // ADJUST_RESIZE for schematic mode.
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                        // False switches the draw view from the schematic to the computed net, and
                        // Cancel sets it back.
                        mStozekDraw.setRysuj_rysunek_boolean(false);
                        reDrawWynik();
                        displayInterstitial();
                    } else
                        Toast.makeText(getApplicationContext(), R.string.BladDanychWejsciowychSiatka, Toast.LENGTH_LONG).show();
                } else
                    Toast.makeText(getApplicationContext(), R.string.BladDanychWejsciowychBrakDanych, Toast.LENGTH_LONG).show();
            }
        });
    }

    private void reDrawRysunek() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // invalidate only schedules a repaint, and the view then draws with whatever values were
        // last set on it.
        mStozekDraw.invalidate();
    }

    private void reDrawWynik() {
        listView_wyniki.setVisibility(View.VISIBLE);
        // Clearing the flag stops input touches from redrawing the schematic over the results.
        clickCancelRysujSchemat = false;
        mStozekDraw.invalidate();
    }

    public void pokazWyniki(float[] wynikTab) {

        // The adapter is set before the list is refilled. The view reads mWynikiList when it next
        // lays out its rows.
        listView_wyniki.setAdapter(mWynikiAdapter);
        mWynikiList.clear();

        Wynik mWynik;

        int o = 1;
        int p = 0;

        // Width is the x difference between rows 1 and 3 of GetSkrajneWierzcholki's result, and
        // height is the y difference between rows 2 and 0. Each call rebuilds every vertex from
        // the fields and wynikTab.
        double RozpietoscWierzcholkow_x = ZnajdzSkrajneWierzcholki(wynikTab)[1][0]-ZnajdzSkrajneWierzcholki(wynikTab)[3][0];
        double RozpietoscWierzcholkow_y = ZnajdzSkrajneWierzcholki(wynikTab)[2][1]-ZnajdzSkrajneWierzcholki(wynikTab)[0][1];

        // p is the index in wynikTab. Index 0 shows the overall extent, and 1 and 2 show i times a
        // length. From index 3 on, odd and even indices alternate as o and o' pairs: p=3 gives "1
        // ->", p=4 gives "1' ->" and raises o to 2, and p=5 gives "2 ->".
        for (float w : wynikTab) {
            mWynik = new Wynik();
            mWynik.setWynikID(p);

            if (p == 0){
                mWynik.setWynik("(" +Math.round(RozpietoscWierzcholkow_x)+ "mm X " +Math.round(RozpietoscWierzcholkow_y)+ "mm )");
            } else if (p == 1) {
                // (int)(w*100)/100f cuts the value to two decimals toward zero, so 123.456 becomes
                // 12345 and then 123.45. The extent row uses Math.round instead.
                mWynik.setWynik(mMyMath.getIntFromEditText(editText_i) + " x " + (int) (w * 100) / 100f + " mm");
            } else if (p == 2) {
                mWynik.setWynik(mMyMath.getIntFromEditText(editText_i) + " x " + (int) (w * 100) / 100f + " mm");
            } else if (p % 2 == 1) {
                mWynik.setWynik( o + " -> " + (int) (w * 100) / 100f + " mm");
            } else {
                mWynik.setWynik( o + "' -> " + (int) (w * 100) / 100f + " mm");
                o++;
            }

            mWynikiList.add(mWynik);
            p++;
        }

    }

    ///// MENU ///////
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.stozek, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.stozekBackToMainMenu) {
            // The back item opens MainActivity with a new Intent.
            Intent intent = new Intent(getBaseContext(), MainActivity.class);
            startActivity(intent);
        }

        return false;
    }
    ///// MENU KONIEC ///////

    /**
     * funkcja chowajaca klawiature
     */
    public void schowajKlawiature() {
        // Hides the soft keyboard using the window token of the view that currently holds focus.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
    }

    /**
     * Rebuilds the net's vertex chain from wynikTab and the current R, r and i fields, then passes
     * it to GetSkrajneWierzcholki. The array holds 2i+2 points, and the loop reads wynikTab[3]
     * through wynikTab[2i+3], so wynikTab needs at least 2i+4 entries.
     */
    private float[][] ZnajdzSkrajneWierzcholki(float[] wynikTab){

        int i = mMyMath.getIntFromEditText(editText_i);
        float R = mMyMath.getFloatFromEditText(editText_R);
        float r = mMyMath.getFloatFromEditText(editText_r);

        float[][] wierzcholki = new float[i*2+2][2];

        for (int n = 0; n<wierzcholki.length; n++){
            wierzcholki[n][0] = 0f;
            wierzcholki[n][1] = 0f;
        }

        // alpha is half the angle of one of i equal sectors; for i=12 it is 15 degrees.
        double alpha = Math.toRadians(360f/i)/2;
        // R*sin(alpha) is the chord of a circle of diameter R cut into i equal arcs. For R=200 and
        // i=12 it is about 51.76, and for r=100 about 25.88.
        float i_duze = (float) (Math.sin(alpha)*R/2*2);
        float i_male = (float) (Math.sin(alpha)*r/2*2);

        wierzcholki[0][0]=0;
        wierzcholki[0][1]=0;
        // Point 0 is the origin, and point 1 sits at height wynikTab[3] with x = -1 rather than 0,
        // so the first segment is not exactly vertical.
        wierzcholki[1][0]=-1;
        wierzcholki[1][1]=wynikTab[3];

        // wyznaczanie kolejnych wierzcholkow siatki
        for (int l = 0; l < i*2; l=l+2){

            // Each pass adds two points. Point l+2 is placed from l+1 at length wynikTab[3+l+1]
            // using i_male, then l+3 from l+2 at length wynikTab[3+l+2] using i_duze. The
            // direction is the atan of element 0 of rownanieProstej's result, shifted by pi when
            // the y order of the two points does not match the atan branch.
            double theta_i = mMyMath.rownanieProstej(wierzcholki[l][0],wierzcholki[l][1], wierzcholki[l+1][0],wierzcholki[l+1][1])[0];
            theta_i = Math.atan(theta_i);

            if (theta_i>0 && wierzcholki[l][1]<wierzcholki[l+1][1])
                theta_i = theta_i + Math.PI;
            else if (theta_i<0 && wierzcholki[l][1]>wierzcholki[l+1][1])
                theta_i = theta_i + Math.PI;

            // The angle twierdzenieCos returns for sides wynikTab[3+l], wynikTab[3+l+1] and i_male
            // is added here. The second step subtracts its angle, turning the chain the other way.
            double theta_i2 = theta_i + mMyMath.twierdzenieCos(wynikTab[3+l], wynikTab[3+l+1], i_male);

            wierzcholki[l+2][0] = (float) (wynikTab[3+l+1]*Math.cos(theta_i2) + wierzcholki[l+1][0]);
            wierzcholki[l+2][1] = (float) (wynikTab[3+l+1]*Math.sin(theta_i2) + wierzcholki[l+1][1]);

            theta_i = Math.atan(mMyMath.rownanieProstej(wierzcholki[l+1][0],wierzcholki[l+1][1], wierzcholki[l+2][0],wierzcholki[l+2][1])[0]);

            // This second correction subtracts pi instead of adding it, matching the subtraction
            // of the twierdzenieCos angle below.
            if (theta_i>0 && wierzcholki[l+1][1]<wierzcholki[l+2][1])
                theta_i = theta_i - Math.PI;
            else if (theta_i<0 && wierzcholki[l+1][1]>wierzcholki[l+2][1])
                theta_i = theta_i - Math.PI;

            theta_i2 = theta_i - mMyMath.twierdzenieCos(wynikTab[3+l+1], wynikTab[3+l+2], i_duze);

            wierzcholki[l+3][0] = (float) (wynikTab[3+l+2]*Math.cos(theta_i2) + wierzcholki[l+2][0]);
            wierzcholki[l+3][1] = (float) (wynikTab[3+l+2]*Math.sin(theta_i2) + wierzcholki[l+2][1]);
        }

        return mMyMath.GetSkrajneWierzcholki(wierzcholki);
    }

    // start ADS
    AdView adView;
    private FrameLayout adContainerView;
    /**
     * Null until the load callback delivers an ad, and set to null again if loading fails.
     */
    private InterstitialAd mInterstitialAd;


    /**
     * adView must be created and given its unit id first, and the size must be set before loadAd.
     */
    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Get the adaptive ad size.
        AdSize adSize = getAdSize();

        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Converts pixels to density-independent units, so 1080 px at density 2.75 gives 392.
        int adWidth = (int) (adWidthPixels / density);

        // Returns an anchored adaptive banner size for that width in the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    public void displayInterstitial() {
        // Does nothing while the interstitial has not loaded or after its load failed.
        if (mInterstitialAd != null) {

            mInterstitialAd.show(Stozek.this);
        }
    }
}

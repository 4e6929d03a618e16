/*
 * Runs a screen that reads eight numeric fields, checks them, passes them to
 * MyMath.wynikSztucDoStozka, and shows the returned float array both on the SztucDoStozkaDraw view
 * and as rows of a ListView. The boolean clickCancelRysujSchemat holds the shared mode. Cancel
 * sets it true, so touching a field redraws the schematic with that field marked. A successful
 * calculation sets it false through reDrawWynik, so the result drawing stays until Cancel. The
 * calculate handler gives the draw view its d, i and result values before reDrawWynik invalidates
 * it, and an interstitial ad, if loaded, is shown after each successful calculation.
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

public class SztucDoStozka extends AppCompatActivity {
    SztucDoStozkaDraw mSztucDoStozkaDraw;

    TextView textView_Oblicz;
    TextView textView_Cancel;
    EditText editText_R;
    EditText editText_r;
    EditText editText_H;
    EditText editText_d;
    EditText editText_i;
    EditText editText_h;
    EditText editText_alpha;
    EditText editText_x;

    ListView listView_wyniki;
    WynikiAdapter mWynikiAdapter;
    /**
     * Backing list owned by mWynikiAdapter; pokazWyniki clears and refills this same instance,
     * which is how new results reach the adapter.
     */
    List<Wynik> mWynikiList = new ArrayList<>();

    MyMath mMyMath = new MyMath();

    /**
     * True while the view shows the schematic, false while it shows a result; the field touch
     * listeners only redraw when it is true.
     */
    Boolean clickCancelRysujSchemat = true;

    private InterstitialAd interstitial;
    /**
     * Holds the loaded interstitial, or null before loading finishes or after a failed load;
     * displayInterstitial checks it for null before showing.
     */
    private InterstitialAd mInterstitialAd;
    private FrameLayout adContainerView;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sztucdostozka);

        mSztucDoStozkaDraw = (SztucDoStozkaDraw) findViewById(R.id.sztucDoStozkaDraw);

        textView_Oblicz = (TextView) findViewById(R.id.sztucDoStozkaTV_Oblicz);
        textView_Cancel = (TextView) findViewById(R.id.sztucDoStozkaTV_Cancel);
        editText_R = (EditText) findViewById(R.id.sztucDoStozkaET_R);
        editText_r = (EditText) findViewById(R.id.sztucDoStozkaET_r);
        editText_H = (EditText) findViewById(R.id.sztucDoStozkaET_H);
        editText_d = (EditText) findViewById(R.id.sztucDoStozkaET_d);
        editText_i = (EditText) findViewById(R.id.sztucDoStozkaET_i);
        editText_h = (EditText) findViewById(R.id.sztucDoStozkaET_h);
        editText_alpha = (EditText) findViewById(R.id.sztucDoStozkaET_alpha);
        editText_x = (EditText) findViewById(R.id.sztucDoStozkaET_x);

        listView_wyniki = (ListView) findViewById(R.id.stozekScietyWynikiListView);
        // The adapter is created here but only attached to the ListView in pokazWyniki, so the
        // list has no adapter until the first successful calculation.
        mWynikiAdapter = new WynikiAdapter(SztucDoStozka.this, R.layout.item_wyniki, mWynikiList);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        //ADSENSE Banner adaptacyjne:
        adContainerView = findViewById(R.id.bannerSztucDoStozkaActivity_adaptacyjne);
        // Step 1 - Create an AdView and set the ad unit ID on it.
        adView = new AdView(this);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adContainerView.addView(adView);
        // loadBanner needs adView to exist and already sit in its container with the unit ID set,
        // since it only sets the size and requests an ad.
        loadBanner();

        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous; until one of these callbacks runs, mInterstitialAd stays null
        // and a calculation shows no interstitial.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
            }
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                mInterstitialAd = null;
            }
        });

        //wartości wejściowe
        editText_R.setText("1000");
        // Default values let a calculation run at once without typing anything.
        editText_r.setText("200");
        editText_H.setText("1000");
        editText_h.setText("500");
        editText_i.setText("24");
        editText_alpha.setText("135");
        editText_d.setText("100");
        editText_x.setText("0");

        editText_i.requestFocus();

        textView_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel hides the keyboard and the results list and returns to schematic mode, so
                // later touches on fields redraw the schematic again.
                schowajKlawiature();
                listView_wyniki.setVisibility(View.GONE);
                clickCancelRysujSchemat = true;
                reDrawRysunek();
            }
        });
        textView_Oblicz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All eight fields must pass CzyJestLiczba; the three calls are joined with &&, so
                // the first failing group skips the rest and leads to the missing-data toast at
                // the end.
                if(mMyMath.CzyJestLiczba(editText_R.getText().toString(), editText_r.getText().toString(),
                        editText_H.getText().toString(), editText_h.getText().toString(), editText_d.getText().toString())
                        &&mMyMath.CzyJestLiczba(editText_d.getText().toString(), editText_alpha.getText().toString())
                        &&mMyMath.CzyJestLiczba(editText_x.getText().toString(), editText_i.getText().toString())){//sprawdzenie nie pustych editext

                    // The three checks run in a fixed order: R >= r, then H >= h, then i divisible
                    // by 4 and above 0. Only the first failing check shows its message.
                    if(mMyMath.getFloatFromEditText(editText_R) >= mMyMath.getFloatFromEditText(editText_r)){
                        // Equal values pass these checks; R equal to r is reported later by the
                        // cylinder toast rather than rejected.
                        if(mMyMath.getFloatFromEditText(editText_H) >= mMyMath.getFloatFromEditText(editText_h)){
                            // For example i = 24 passes, i = 22 fails the modulo test and i = 0
                            // fails the positive test, both of these giving the grid error toast.
                            if(mMyMath.getIntFromEditText(editText_i)% 4 == 0 && mMyMath.getIntFromEditText(editText_i) > 0){
                                // Arguments go in the order R, r, H, h, d, x, alpha, i, with x
                                // placed before alpha.
                                float[] wyniki = mMyMath.wynikSztucDoStozka(mMyMath.getFloatFromEditText(editText_R),
                                                mMyMath.getFloatFromEditText(editText_r),
                                                mMyMath.getFloatFromEditText(editText_H),
                                                mMyMath.getFloatFromEditText(editText_h),
                                                mMyMath.getFloatFromEditText(editText_d),
                                                mMyMath.getFloatFromEditText(editText_x),
                                                mMyMath.getFloatFromEditText(editText_alpha),
                                                mMyMath.getIntFromEditText(editText_i));

                                // The draw view gets d, i and the result array before reDrawWynik
                                // invalidates it, so the redraw uses the new values.
                                mSztucDoStozkaDraw.setValue_d(mMyMath.getFloatFromEditText(editText_d));
                                mSztucDoStozkaDraw.setValue_i(mMyMath.getIntFromEditText(editText_i));
                                mSztucDoStozkaDraw.setWynikSztucDoStozka(wyniki);
                                // The interstitial is shown before the toasts and the results list
                                // are updated; with no ad loaded this call does nothing.
                                displayInterstitial();

                                // The last array element is a flag, not a result: value 1 gives
                                // the probably-wrong-data toast and skips the R equals r check, so
                                // at most one of the two toasts appears, and results are shown in
                                // either case.
                                if(wyniki[wyniki.length-1] == 1){
                                    Toast.makeText(getApplicationContext(), R.string.PrawdopodobnieBledneDane, Toast.LENGTH_LONG).show();
                                } else
                                if(mMyMath.getFloatFromEditText(editText_R) == mMyMath.getFloatFromEditText(editText_r)){
                                    Toast.makeText(getApplicationContext(), R.string.WynikiemJestWalec_wartosc_R_i_r_rowne, Toast.LENGTH_LONG).show();
                                }

                                schowajKlawiature();
                                //przekazanie wyników do listView
                                pokazWyniki(wyniki);
                                //pokazanie wyników
                                listView_wyniki.setVisibility(View.VISIBLE);
                                // Result mode switches the window to pan instead of resize;
                                // reDrawRysunek switches it back to resize.
                                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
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

        // Each field's touch listener clears its field, tells the draw view which input to mark (R
        // 1, r 2, H 3, h 4, d 5, alpha 6, i 7, x 8), and redraws the schematic only in schematic
        // mode.
        editText_R.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN is handled in this listener, so the field is cleared once per
                // touch rather than on every move or up event.
                if (event.getActionMasked()==MotionEvent.ACTION_DOWN){
                    editText_R.setText("");
                    mSztucDoStozkaDraw.setWariant_zaznaczonej_danej(1);

                    if(clickCancelRysujSchemat){
                        reDrawRysunek();
                    }
                }
                // Returning false leaves the event unconsumed, so the EditText's own touch
                // handling still runs.
                return false;
            }
        });

        editText_r.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                editText_r.setText("");
                mSztucDoStozkaDraw.setWariant_zaznaczonej_danej(2);

                if(clickCancelRysujSchemat){
                    reDrawRysunek();
                }

                return false;
            }
        });

        editText_alpha.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked()==MotionEvent.ACTION_DOWN){
                    editText_alpha.setText("");
                    mSztucDoStozkaDraw.setWariant_zaznaczonej_danej(6);

                    if(clickCancelRysujSchemat){
                        reDrawRysunek();
                    }
                }
                return false;
            }
        });

        editText_i.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                editText_i.setText("");
                mSztucDoStozkaDraw.setWariant_zaznaczonej_danej(7);

                if(clickCancelRysujSchemat){
                    reDrawRysunek();
                }

                return false;
            }
        });

        editText_H.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                editText_H.setText("");
                mSztucDoStozkaDraw.setWariant_zaznaczonej_danej(3);

                if(clickCancelRysujSchemat){
                    reDrawRysunek();
                }

                return false;
            }
        });

        editText_h.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked()==MotionEvent.ACTION_DOWN){
                    editText_h.setText("");
                    mSztucDoStozkaDraw.setWariant_zaznaczonej_danej(4);

                    if(clickCancelRysujSchemat){
                        reDrawRysunek();
                    }
                }
                return false;
            }
        });

        editText_d.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                editText_d.setText("");
                mSztucDoStozkaDraw.setWariant_zaznaczonej_danej(5);

                if(clickCancelRysujSchemat){
                    reDrawRysunek();
                }

                return false;
            }
        });

        editText_x.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                editText_x.setText("");
                mSztucDoStozkaDraw.setWariant_zaznaczonej_danej(8);

                if(clickCancelRysujSchemat){
                    reDrawRysunek();
                }

                return false;
            }
        });

        listView_wyniki.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // List positions match the row IDs set in pokazWyniki, so position 0 is the header
                // row and later positions are results; the draw view receives the raw position.
                mSztucDoStozkaDraw.setWariant_zaznaczonego_wyniku(position);
                v.setSelected(true);
                // reDrawWynik keeps result mode, so choosing a row redraws the result with the new
                // selection passed to the draw view.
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
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.

        if (item.getItemId() == R.id.sztucDoStozkaBackToMainStozki) {
            // Starts MainActivityStozki on top without finishing this activity, so Back returns
            // here.
            Intent i = new Intent(getBaseContext(), MainActivityStozki.class);
            startActivity(i);
        }
        // Returns false for every item, including the one handled above.
        return false;
    }

    /**
     * Shows the schematic: resize mode for the keyboard, drawing flag true, then invalidate to
     * schedule a redraw.
     */
    private void reDrawRysunek(){
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        mSztucDoStozkaDraw.setRysuj_rysunek(true);
        mSztucDoStozkaDraw.invalidate();
    }

    /**
     * Shows the result: makes the list visible, leaves schematic mode so field touches stop
     * redrawing, and redraws the view with its drawing flag false.
     */
    private void reDrawWynik(){
        listView_wyniki.setVisibility(View.VISIBLE);

        clickCancelRysujSchemat = false;
        mSztucDoStozkaDraw.setRysuj_rysunek(false);
        mSztucDoStozkaDraw.invalidate();
    }

    public void schowajKlawiature(){
        InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        // Uses the token of the window's currently focused view; flags 0 asks the input method to
        // hide without conditions.
        imm.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
    }

    /**
     * Builds the list rows from the result array: one header row, then one row per result, leaving
     * out the final flag element.
     */
    public void pokazWyniki(float[] wynik){

        // Circumference from d: for d = 100 this is 314.159..., shown in the header truncated to
        // 314.
        double obw_d = mMyMath.getFloatFromEditText(editText_d) * Math.PI;

        // Starting at 0 means all-negative results give a maximum of 0; the header rounds the
        // maximum, so 412.6 becomes 413.
        float wynik_max = 0;
        for (int i = 0; i < wynik.length-1; i++){//-1 aby pominąć CzyWalec

            if(wynik[i] > wynik_max){
                wynik_max = wynik[i];
            }

        }

        // The adapter reads from mWynikiList, which is then cleared and refilled below.
        listView_wyniki.setAdapter(mWynikiAdapter);

        mWynikiList.clear();

        // i counts elements from 1, so it serves both as the row ID and as the row number in the
        // text.
        int i=0;
        for (float w:wynik) {

            i++;
            // The header is added only once, just before the first result row.
            if(i == 1){
                Wynik wynikListView = new Wynik();
                wynikListView.setWynikID(0);
                // The header row gets ID 0, so result rows use IDs and list positions 1..n.
                // Segment width is truncated to two decimals, not rounded. For example, d = 100
                // gives a circumference of 314.159; if the array holds 25 values plus the flag,
                // 314.159 / 24 = 13.0899, shown as "(24 x 13.08mm) 314mm X max mm".
                wynikListView.setWynik("(" + (wynik.length-2) + " x " + ((int)(obw_d/(wynik.length-2)*100))/100f +  "mm) " + (int)obw_d + "mm X " + Math.round(wynik_max) + "mm");
                mWynikiList.add(wynikListView);
            }

            Wynik wynikListView = new Wynik();
            wynikListView.setWynikID(i);
            // The int cast truncates to whole millimetres, so 123.9 becomes 123.
            wynikListView.setWynik(i + " -> " + (int)w +" mm");
            mWynikiList.add(wynikListView);
            //ostatni element (CzyWalec) nie jest pokazywany
            if(i==wynik.length-1) {
                // With a 26-element array, i reaches 25 on the 25th result and the loop stops
                // before the 26th element, the flag.
                break;
            }


        }
    }

    public void displayInterstitial() {
        // Shows whatever interstitial the load callback stored.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        }
    }

    /**
     * The size must be set on the AdView before loadAd; getAdSize supplies an anchored adaptive
     * size for the current width.
     */
    private void loadBanner() {
        // Step 2 - Create an AdRequest to load an ad.
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        // Step 4 - Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);
        // Step 5 - Start loading the ad in the background.
        adView.loadAd(adRequest);
    }
    /**
     * Converts the screen width from pixels to density-independent units: 1080 px at density 2.625
     * gives 411 after truncation, and that width is passed for the adaptive banner.
     */
    private AdSize getAdSize() {
        // Step 2 - Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);

        // Step 3 - Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

}

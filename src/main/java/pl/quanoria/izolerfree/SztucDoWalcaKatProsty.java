/*
 * Runs a calculator screen that reads four numbers (R, i, x, d), checks them, and passes them to
 * MyMath.wynikSztucDoWalcaKatProsty, which returns a float array. The array is shown twice: as a
 * drawing in the custom view and as rows in the list. The flag clickCancelRysujSchemat is shared
 * by the listeners: it is true while the view is in schema mode and false once results are shown,
 * and it decides whether touching an input redraws the view. Each redraw first sets the view's
 * mode with setRysuj_rysunek and then calls invalidate. A banner ad and an interstitial ad are
 * loaded in onCreate, and the interstitial is shown after each successful calculation once it has
 * loaded.
 */
package pl.quanoria.izolerfree;

import android.content.Context;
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

public class SztucDoWalcaKatProsty extends AppCompatActivity {

    /**
     * Custom view that receives d, i, the result array and the selected input or result index from
     * this activity, and is redrawn only through reDrawRysunek or reDrawWynik.
     */
    SztucDoWalcaKatProstyDraw mSztucDoWalcaKatProstyDraw;

    MyMath mMyMath = new MyMath();

    EditText editText_R;
    EditText editText_i;
    EditText editText_x;
    EditText editText_d;

    ListView listView_wyniki;
    /**
     * The same list instance is handed to the adapter, so pokazWyniki can clear and refill it in
     * place.
     */
    List<Wynik> mWynikiList = new ArrayList<>();
    WynikiAdapter mWynikiAdapter;

    /**
     * Starts true, is set true again by Cancel, and is set false by reDrawWynik; while it is
     * false, touching an input does not switch the view back to schema mode.
     */
    Boolean clickCancelRysujSchemat = true;

    TextView textView_Oblicz;
    TextView textView_Cancel;

    AdView adView;

    private FrameLayout adContainerView;
    private InterstitialAd interstitial;

    /**
     * Stays null until the load callback succeeds and is set back to null on failure;
     * displayInterstitial relies on that null check.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sztucdowalcakatprosty);

        mSztucDoWalcaKatProstyDraw = findViewById(R.id.sztucDoWalcaKatProstyDraw);
        textView_Oblicz = findViewById(R.id.sztucDoWalcaKatProstyTV_Oblicz);
        textView_Cancel = findViewById(R.id.sztucDoWalcaKatProstyTV_Cancel);
        editText_R = findViewById(R.id.sztucDoWalcaKatProstyET_R);
        editText_i = findViewById(R.id.sztucDoWalcaKatProstyET_i);
        editText_x = findViewById(R.id.sztucDoWalcaKatProstyET_x);
        editText_d = findViewById(R.id.sztucDoWalcaKatProstyET_d);
        listView_wyniki = findViewById(R.id.sztucDoWalcaKatProstyWynikiListView);
        mWynikiAdapter = new WynikiAdapter(this, R.layout.item_wyniki, mWynikiList);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adContainerView = findViewById(R.id.bannerSztucDoWalcaProstyActivity_adaptacyjny);
        adView = new AdView(this);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adContainerView.addView(adView);
        loadBanner();

        editText_i.requestFocus();

        AdRequest adRequest = new AdRequest.Builder().build();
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

        editText_R.setText("1000");
        editText_i.setText("24");
        editText_x.setText("0");
        editText_d.setText("500");

        textView_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                schowajKlawiature();
                listView_wyniki.setVisibility(View.GONE);
                clickCancelRysujSchemat = true;
                reDrawRysunek();
            }
        });

        textView_Oblicz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mMyMath.CzyJestLiczba(editText_R.getText().toString(),editText_i.getText().toString())&&
                        mMyMath.CzyJestLiczba(editText_d.getText().toString(),editText_x.getText().toString())){

                    // i must be a positive multiple of four: 24 passes, while 10 or 0 shows the
                    // grid error toast.
                    if(mMyMath.getIntFromEditText(editText_i)%4==0 && mMyMath.getIntFromEditText(editText_i)>0){

                        // d and i reach the view before the result array does.
                        mSztucDoWalcaKatProstyDraw.setValue_d(mMyMath.getFloatFromEditText(editText_d));
                        mSztucDoWalcaKatProstyDraw.setValue_i(mMyMath.getIntFromEditText(editText_i));

                        float[] wynik=mMyMath.wynikSztucDoWalcaKatProsty(mMyMath.getFloatFromEditText(editText_R),
                                mMyMath.getFloatFromEditText(editText_d),
                                mMyMath.getFloatFromEditText(editText_x),
                                mMyMath.getIntFromEditText(editText_i));

                        mSztucDoWalcaKatProstyDraw.setWynikSztucDoWalcaKatProsty(wynik);

                        schowajKlawiature();

                        pokazWyniki(wynik);

                        listView_wyniki.setVisibility(View.VISIBLE);

                        // Pan mode holds while results are shown; reDrawRysunek switches the
                        // window back to resize mode.
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                        reDrawWynik();
                        displayInterstitial();
                    }else {
                        Toast.makeText(getApplicationContext(),R.string.BladDanychWejsciowychSiatka, Toast.LENGTH_LONG).show();
                    }

                }else{
                    Toast.makeText(getApplicationContext(),R.string.BladDanychWejsciowychBrakDanych, Toast.LENGTH_LONG).show();
                }
            }
        });

        editText_R.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Only R checks for ACTION_DOWN; the d, i and x listeners clear their field on
                // every touch event, including moves and lifts.
                if(event.getActionMasked() == MotionEvent.ACTION_DOWN) {

                    editText_R.setText("");
                    // Selection codes are R=1, d=2, x=3 and i=4, which is not the order the fields
                    // are declared in.
                    mSztucDoWalcaKatProstyDraw.setWariant_zaznaczonej_danej(1);

                    if(clickCancelRysujSchemat)
                        reDrawRysunek();
                }
                // Returning false lets the EditText still handle the touch itself, so it gains
                // focus and shows the keyboard.
                return false;
            }
        });

        editText_d.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                editText_d.setText("");
                mSztucDoWalcaKatProstyDraw.setWariant_zaznaczonej_danej(2);
                if(clickCancelRysujSchemat)
                    reDrawRysunek();

                return false;
            }
        });

        editText_i.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                editText_i.setText("");
                mSztucDoWalcaKatProstyDraw.setWariant_zaznaczonej_danej(4);
                if(clickCancelRysujSchemat)
                    reDrawRysunek();

                return false;
            }
        });

        editText_x.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                editText_x.setText("");
                mSztucDoWalcaKatProstyDraw.setWariant_zaznaczonej_danej(3);
                if(clickCancelRysujSchemat)
                    reDrawRysunek();

                return false;
            }
        });

        listView_wyniki.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List position 0 is the summary row, so position p (p ≥ 1) corresponds to
                // wynik[p-1]; the raw position is passed to the view unchanged.
                mSztucDoWalcaKatProstyDraw.setWariant_zaznaczonego_wyniku(position);
                view.setSelected(true);
                reDrawWynik();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.sztucdowalcakatprosty, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Starts MainActivityWalce without finishing this activity, and returns false even when
        // the item was handled.
        if (item.getItemId() == R.id.sztucDoWalcaKatProstyBackToMainWalce) {
            Intent myIntent = new Intent(getBaseContext(), MainActivityWalce.class);
            startActivity(myIntent);
        }
        return false;
    }

    private void reDrawRysunek(){

        // Resize mode makes the layout shrink when the keyboard opens, so the schema stays visible
        // while an input is being edited.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mSztucDoWalcaKatProstyDraw.setRysuj_rysunek(true);
        mSztucDoWalcaKatProstyDraw.invalidate();
    }

    private void reDrawWynik(){
        listView_wyniki.setVisibility(View.VISIBLE);
        clickCancelRysujSchemat = false;
        mSztucDoWalcaKatProstyDraw.setRysuj_rysunek(false);
        mSztucDoWalcaKatProstyDraw.invalidate();
    }

    public void schowajKlawiature() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
    }

    public void pokazWyniki(float[] wynik){

        // Circumference from d, e.g. d=500 gives 500·π ≈ 1570.80 mm.
        double obwod=mMyMath.getFloatFromEditText(editText_d)*Math.PI;
        float dlugosc=0;

        // The loop stops before the last element, so the length is the largest of the first n-1
        // values, matching the n-1 segment count shown in the summary.
        for (int i = 0; i < wynik.length-1; i++) {

            if(wynik[i]>dlugosc)
                dlugosc=wynik[i];
        }

        listView_wyniki.setAdapter(mWynikiAdapter);
        // Clearing after setAdapter still works, because the adapter holds this same list.
        mWynikiList.clear();
        int i=1;

        for (float p : wynik) {

            // The summary row is added only once, before the first value. For d=500 and 25 values
            // it reads "(24 x 65.44mm) 1570mm X <max>mm": 1570.80/24 = 65.4498, times 100 and cast
            // to int gives 6544, divided by 100 gives 65.44. Both the segment width and the
            // circumference are truncated, not rounded, while the maximum length goes through
            // Math.round.
            if(i==1){
                Wynik w1 = new Wynik();
                w1.setWynikID(0);
                w1.setWynik("("+(wynik.length-1)+" x "+(int)((obwod/(wynik.length-1))*100)/100.0f+"mm) "+(int)obwod+"mm X "+Math.round(dlugosc)+"mm");
                mWynikiList.add(w1);
            }

            Wynik w2 = new Wynik();
            w2.setWynikID(i);
            // Every element, including the last one, gets a row numbered from 1, and its value is
            // truncated toward zero by the int cast.
            w2.setWynik(i+" -> "+(int)p+" mm");
            mWynikiList.add(w2);

            i++;
        }
    }

    public void displayInterstitial() {
        // If the ad has not loaded yet or failed to load, the calculation simply finishes without
        // one.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(SztucDoWalcaKatProsty.this);
        }
    }

    /**
     * Called once from onCreate, after adView has been added to its container.
     */
    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);
        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * The adaptive banner width is in dp: for example, 1080 px at density 2.625 gives (int)411.4 =
     * 411.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}

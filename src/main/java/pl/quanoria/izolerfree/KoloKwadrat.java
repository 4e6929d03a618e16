/*
 * Activity that takes a diameter d, sides a and b, height h, offsets x and y and a segment count
 * i, runs MyMath.KoloKwadrat on them and shows the resulting lengths both as a list and in the
 * KoloKwadratDraw view. Touching an input clears it and tells the drawing which field is active,
 * and the drawing is redrawn only while the schematic is showing. Oblicz checks the inputs,
 * computes, fills the list through pokazWyniki and switches the drawing to result mode.
 * pokazWyniki labels each result and calls ZnajdzSkrajneWierzcholki, which rebuilds outline points
 * from the results to get the overall width and height. The clickCancelRysujSchemat flag, set by
 * Cancel and cleared by reDrawWynik, is the state that decides which drawing mode input touches
 * keep.
 */
package pl.quanoria.izolerfree;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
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

public class KoloKwadrat extends AppCompatActivity {

    MyMath mMyMath = new MyMath();

    TextView textView_Oblicz, textView_Cancel;
    EditText editText_d, editText_a, editText_b, editText_h, editText_x, editText_y, editText_i;
    ListView listView_wyniki;
    WynikiAdapter mWynikiAdapter;
    /**
     * Backing list for mWynikiAdapter; pokazWyniki clears it and refills it on every calculation.
     */
    List<Wynik> mWynikiList = new ArrayList<>();

    private FrameLayout adContainerView;
    AdView adView;

    /**
     * True while the drawing shows the input schematic. Cancel sets it and reDrawWynik clears it,
     * so touching a field while results are shown does not switch the drawing back.
     */
    Boolean clickCancelRysujSchemat = true;
    /**
     * Stays null until the load callback delivers an ad, and is set back to null if loading fails;
     * displayInterstitial shows the ad only when it is non-null.
     */
    private InterstitialAd mInterstitialAd;

    KoloKwadratDraw mKoloKwadratDraw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kolokwadrat);

        // The view lookups only work after setContentView has inflated the layout, so they must
        // stay below it.
        mKoloKwadratDraw = (KoloKwadratDraw) findViewById(R.id.koloKwadratDraw);
        textView_Oblicz = (TextView) findViewById(R.id.koloKwadratTV_Oblicz);
        textView_Cancel = (TextView) findViewById(R.id.koloKwadratTV_Cancel);
        editText_d = (EditText) findViewById(R.id.koloKwadratET_d);
        editText_a = (EditText) findViewById(R.id.koloKwadratET_a);
        editText_b = (EditText) findViewById(R.id.koloKwadratET_b);
        editText_h = (EditText) findViewById(R.id.koloKwadratET_h);
        editText_x = (EditText) findViewById(R.id.koloKwadratET_x);
        editText_y = (EditText) findViewById(R.id.koloKwadratET_y);
        editText_i = (EditText) findViewById(R.id.koloKwadratET_i);
        listView_wyniki = (ListView) findViewById(R.id.koloKwadratWynikiListView);

        // The adapter wraps mWynikiList by reference; it is attached to the list view later, in
        // pokazWyniki.
        mWynikiAdapter = new WynikiAdapter(this, R.layout.item_wyniki, mWynikiList);

        editText_i.requestFocus();

        //ADMOB
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        //ADMOB ADAPTACYJNY
        this.adContainerView = findViewById(R.id.bannerKoloKwadratActivity_adaptacyjne);
        adView = new AdView(this);
        // The unit ID is set and the view is added to its container before loadBanner sets the
        // size and requests an ad.
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adContainerView.addView(adView);

        loadBanner();

        //preload interstitial
        AdRequest adRequestInt = new AdRequest.Builder().build();
        // The interstitial is preloaded here so the Oblicz handler can show it right after a
        // calculation without waiting for a load.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/1111111111", adRequestInt,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });

        // Default inputs. i = 24 passes the positive-multiple-of-4 check, which gives i / 4 = 6
        // segments per side in the index arithmetic below.
        editText_d.setText("500");
        editText_a.setText("300");
        editText_b.setText("200");
        editText_h.setText("500");
        editText_x.setText("0");
        editText_y.setText("0");
        editText_i.setText("24");


        textView_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel hides the keyboard and the result list, and puts the drawing back into
                // schematic mode.
                schowajKlawiature();
                listView_wyniki.setVisibility(View.GONE);
                clickCancelRysujSchemat = true;
                reDrawRysunek();
            }
        });

        textView_Oblicz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both checks must pass. The first covers d, a, b, x and y, and the second covers
                // h and i. Otherwise a missing-data toast is shown and nothing is computed.
                if (mMyMath.CzyJestLiczba(
                        editText_d.getText().toString(),
                        editText_a.getText().toString(),
                        editText_b.getText().toString(),
                        editText_x.getText().toString(),
                        editText_y.getText().toString()
                ) && mMyMath.CzyJestLiczba(
                                editText_h.getText().toString(),
                                editText_i.getText().toString()
                        )){
                    // The count must be a positive multiple of 4, because pokazWyniki and
                    // ZnajdzSkrajneWierzcholki split the results into four equal groups using i /
                    // 4. For example, 24 is accepted and 26 or 0 shows the mesh error toast.
                    if (mMyMath.getIntFromEditText(editText_i) %4 == 0 && mMyMath.getIntFromEditText(editText_i) > 0){
                        float result[];
                        result = mMyMath.KoloKwadrat(
                                mMyMath.getFloatFromEditText(editText_d),
                                mMyMath.getFloatFromEditText(editText_a),
                                mMyMath.getFloatFromEditText(editText_b),
                                mMyMath.getFloatFromEditText(editText_h),
                                mMyMath.getFloatFromEditText(editText_x),
                                mMyMath.getFloatFromEditText(editText_y),
                                mMyMath.getIntFromEditText(editText_i)
                        );
                        // The drawing receives the result array together with d, a, b and i, but
                        // not h, x or y.
                        mKoloKwadratDraw.setWynikKoloKwadrat(result);
                        mKoloKwadratDraw.setd(mMyMath.getFloatFromEditText(editText_d));
                        mKoloKwadratDraw.seta(mMyMath.getFloatFromEditText(editText_a));
                        mKoloKwadratDraw.setb(mMyMath.getFloatFromEditText(editText_b));
                        mKoloKwadratDraw.seti(mMyMath.getIntFromEditText(editText_i));

                        schowajKlawiature();
                        pokazWyniki(result);

                        listView_wyniki.setVisibility(View.VISIBLE);
                        // Pan mode is used while results are shown; reDrawRysunek switches back to
                        // resize mode.
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                        reDrawWynik();
                        displayInterstitial();
                    }else Toast.makeText(getApplicationContext(), R.string.BladDanychWejsciowychSiatka, Toast.LENGTH_LONG).show();
                }else Toast.makeText(getApplicationContext(), R.string.BladDanychWejsciowychBrakDanych, Toast.LENGTH_LONG).show();
            }
        });

        //DRAW
        editText_d.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // This field reacts only to ACTION_DOWN. The other fields below run their body on
                // every touch event they receive, including moves and the final lift.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    editText_d.setText("");
                    // The number tells the drawing which input was touched: h=1, b=2, d=3, a=4,
                    // x=5, y=6, i=7.
                    mKoloKwadratDraw.setWariant_zaznaczonej_danej(3);
                    if (clickCancelRysujSchemat) reDrawRysunek();
                }
                // Returning false leaves the event to the EditText, so it still takes focus and
                // opens the keyboard.
                return false;
            }
        });

        editText_a.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                editText_a.setText("");
                mKoloKwadratDraw.setWariant_zaznaczonej_danej(4);
                if (clickCancelRysujSchemat) reDrawRysunek();
                return false;
            }
        });

        editText_b.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                editText_b.setText("");
                mKoloKwadratDraw.setWariant_zaznaczonej_danej(2);
                if (clickCancelRysujSchemat) reDrawRysunek();
                return false;
            }
        });

        editText_h.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                editText_h.setText("");
                mKoloKwadratDraw.setWariant_zaznaczonej_danej(1);
                if (clickCancelRysujSchemat) reDrawRysunek();
                return false;
            }
        });

        editText_x.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                editText_x.setText("");
                mKoloKwadratDraw.setWariant_zaznaczonej_danej(5);
                if (clickCancelRysujSchemat) reDrawRysunek();
                return false;
            }
        });

        editText_y.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                editText_y.setText("");
                mKoloKwadratDraw.setWariant_zaznaczonej_danej(6);
                if (clickCancelRysujSchemat) reDrawRysunek();
                return false;
            }
        });

        editText_i.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                editText_i.setText("");
                mKoloKwadratDraw.setWariant_zaznaczonej_danej(7);
                if (clickCancelRysujSchemat) reDrawRysunek();
                return false;
            }
        });

        listView_wyniki.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked row position is passed to the drawing so it can highlight that
                // result, and then the result view is redrawn.
                mKoloKwadratDraw.setWariant_zaznaczonego_wyniku(position);
                view.setSelected(true);
                reDrawWynik();
            }
        });
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.kolokwadrat, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.kolokwadratBackToMainMenu) {
            // Starts MainActivity as a new activity on top of this one; this screen is not
            // finished.
            Intent intent = new Intent(getBaseContext(),MainActivity.class);
            startActivity(intent);
        }
        return false;
    }
    /**
     * Calling invalidate only schedules onDraw for a later pass on the UI thread, so the flag set
     * on the next line is already in place when the view draws.
     */
    private void reDrawRysunek() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mKoloKwadratDraw.invalidate();
        mKoloKwadratDraw.setRysuj_rysunek_Boolean(true);
    }

    /**
     * Switches to result mode. Clearing clickCancelRysujSchemat stops later field touches from
     * redrawing the schematic until Cancel is pressed.
     */
    private void reDrawWynik() {
        listView_wyniki.setVisibility(View.VISIBLE);
        clickCancelRysujSchemat = false;
        mKoloKwadratDraw.setRysuj_rysunek_Boolean(false);
        mKoloKwadratDraw.invalidate();
    }

    public void schowajKlawiature() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard using the window token of whichever view currently has focus.
        imm.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
    }

    /**
     * Builds one list row per result entry. Row 0 shows the overall width and height instead of
     * result[0], and row 1 shows the segment count and chord length. With n = i / 4, the F1 label
     * goes on index 2 and on the last index, F2 on 2 + n + 2, F3 on 2 + (n + 1) * 2 + 2 and F4 on
     * (n + 1) * 3 + 5. For i = 24 these are indices 10, 18 and 26. All other rows are numbered.
     */
    public void pokazWyniki(float[] result) {
        int i = 0;
        int licznik_lepy = 1;
        int ile_kawalkow = mMyMath.getIntFromEditText(editText_i);
        // chord length of one segment: 2 * r * sin(360 / n / 2)
        float skok_lepy = (float) (2 * Math.sin(Math.toRadians(360f / ile_kawalkow) / 2) * (mMyMath.getFloatFromEditText(editText_d) / 2.0));
        // Each call rebuilds the whole point set. Width is the x difference between returned rows
        // 1 and 3, and height is the y difference between rows 2 and 0.
        double width = ZnajdzSkrajneWierzcholki(result)[1][0] - ZnajdzSkrajneWierzcholki(result)[3][0];
        float height = ZnajdzSkrajneWierzcholki(result)[2][1] - ZnajdzSkrajneWierzcholki(result)[0][1];

        listView_wyniki.setAdapter(mWynikiAdapter);
        // Clearing first keeps rows from an earlier calculation from being mixed with the new
        // ones.
        mWynikiList.clear();

        for (float wynik : result) {
            Wynik mWynik = new Wynik();
            mWynik.setWynikID(i);
            if (i == 0){
                // This row ignores the value of result[0] and shows the rounded overall
                // dimensions.
                mWynik.setWynik("(" + Math.round(width) + "mm X " + Math.round(height) + "mm )");
                i++;
                mWynikiList.add(mWynik);
            }else
            if (i == 1){
                // Multiplying by 100, casting to int and dividing by 100 truncates to two
                // decimals, so 65.263 is shown as 65.26.
                mWynik.setWynik(ile_kawalkow + " x " + ((int) (skok_lepy * 100)) / 100f + " mm");
                i++;
                mWynikiList.add(mWynik);
            }else

            if (i == 2 || i == (result.length - 1)){
                // The F rows show the value truncated to whole millimetres, followed by half of
                // side a (F1 and F3) or half of side b (F2 and F4).
                mWynik.setWynik(" F1 -> " + (int) wynik + " mm | 2*" + (mMyMath.getFloatFromEditText(editText_a)) / 2.0f + " mm");
                i++;
                mWynikiList.add(mWynik);
            } else

            if (i == ((2 + (ile_kawalkow / 4)+1)+1)){
                mWynik.setWynik(" F2 -> " + (int) wynik + " mm | 2*" + (mMyMath.getFloatFromEditText(editText_b)) / 2.0f + " mm");
                i++;
                mWynikiList.add(mWynik);
            } else

            if (i == (2 + ((ile_kawalkow / 4) + 1)*2 + 2)){
                mWynik.setWynik(" F3 -> " + (int) wynik + " mm | 2*" + (mMyMath.getFloatFromEditText(editText_a)) / 2.0f + " mm");
                i++;
                mWynikiList.add(mWynik);
            } else

            if (i == (((ile_kawalkow / 4) + 1)*3 + 2 + 3)){
                mWynik.setWynik(" F4 -> " + (int) wynik + " mm | 2*" + (mMyMath.getFloatFromEditText(editText_b)) / 2.0f + " mm");
                i++;
                mWynikiList.add(mWynik);
            }

            else {
                // The counter resets to 1 on reaching 2 + n. For i = 24 that is 8, so each run of
                // numbered rows between two F rows is labelled 1 to 7.
                if (licznik_lepy % (2 + (ile_kawalkow / 4)) == 0){
                    licznik_lepy = 1;
                }
                mWynik.setWynik(licznik_lepy + " -> " + (int) wynik + " mm");
                licznik_lepy++;
                mWynikiList.add(mWynik);
                i++;
                }
            }
    }

    /**
     * Rebuilds the flattened outline as 2D points so its extremes can be measured. Points 0 to 8
     * lie along the a and b sides, and the following blocks of n = i / 4 points fan out from
     * pivots 1, 3, 5 and 7 at distances taken from result. The array holds n * 4 + 10 points,
     * which is 34 for i = 24, and indices 0 to 33 are all filled.
     */
    private float[][] ZnajdzSkrajneWierzcholki(float[] result) {
        int ile_kawalkow = mMyMath.getIntFromEditText(editText_i);
        float srednica = mMyMath.getFloatFromEditText(editText_d);
        float bok_a = mMyMath.getFloatFromEditText(editText_a);
        float bok_b = mMyMath.getFloatFromEditText(editText_b);

        float[][] punkt = new float[(ile_kawalkow / 4) * 4 + 9 + 1][2];
        // chord length of one segment: 2 * r * sin(360 / n / 2)
        float skok_lepy = (float) (2 * Math.sin(Math.toRadians(360f / ile_kawalkow) / 2) * (srednica / 2.0));

        punkt[0][0] = 0;
        punkt[0][1] = 0;

        // The outline starts at the origin, and point 1 is half of side a along the x axis. Point
        // 1 is the pivot for the first fan.
        punkt[1][0] = punkt[0][0] + bok_a / 2;
        punkt[1][1] = punkt[0][1];

        double teta_sklejenie = 0;
        // The angle decreases as each fan point is added, so the fan turns one way from the first
        // edge. Each step is the angle that twierdzenieCos gives for two consecutive result
        // lengths and the third side.
        teta_sklejenie -= mMyMath.twierdzenieCos(bok_a / 2, result[3], result[2]);
        punkt[9][0] = (float) (-result[3] * Math.cos(teta_sklejenie) + punkt[1][0]);
        punkt[9][1] = (float) (-result[3] * Math.sin(teta_sklejenie) + punkt[1][1]);

        for (int i = 0; i < ile_kawalkow / 4; i++) {
            // Fan point i + 10 sits at distance result[3 + i + 1] from point 1 along the updated
            // angle. The minus signs place it on the opposite side of the direction vector.
            teta_sklejenie -= mMyMath.twierdzenieCos(result[2 + (i + 1)], result[2 + (i + 1) + 1], skok_lepy);
            punkt[i + 10][0] = (float) (-result[2 + (i + 1) + 1] * Math.cos(teta_sklejenie) + punkt[1][0]);
            punkt[i + 10][1] = (float) (-result[2 + (i + 1) + 1] * Math.sin(teta_sklejenie) + punkt[1][1]);
        }

        // After the last fan step, one more angle from b / 2 and the next two result lengths gives
        // the direction of the b side. Points 2 and 3 are then laid off in two steps of b / 2
        // along it.
        double alfa_sklejenie = teta_sklejenie - mMyMath.twierdzenieCos(bok_b / 2, result[2 + (ile_kawalkow / 4) + 1], result[2 + (ile_kawalkow / 4) + 2]);

        punkt[2][0] = (float) (Math.cos(alfa_sklejenie) * (-bok_b / 2) + punkt[1][0]);
        punkt[2][1] = (float) (Math.sin(alfa_sklejenie) * (-bok_b / 2) + punkt[1][1]);
        punkt[3][0] = (float) (Math.cos(alfa_sklejenie) * (-bok_b / 2) + punkt[2][0]);
        punkt[3][1] = (float) (Math.sin(alfa_sklejenie) * (-bok_b / 2) + punkt[2][1]);

        // Math.atan only returns angles between -π/2 and π/2, so it loses which way the segment
        // runs. π is added when the sign of the angle and the vertical order of pivot point 3 and
        // the previous fan's last point disagree.
        double teta_sklejenie_F1_F2 = Math.atan(mMyMath.rownanieProstej(punkt[3][0], punkt[3][1], punkt[(ile_kawalkow / 4) + 9][0], punkt[(ile_kawalkow / 4) + 9][1])[0]);
        if (teta_sklejenie_F1_F2 > 0 && punkt[3][1] < punkt[(ile_kawalkow / 4) + 9][1])
            teta_sklejenie_F1_F2 += Math.PI;
        if (teta_sklejenie_F1_F2 < 0 && punkt[3][1] > punkt[(ile_kawalkow / 4) + 9][1])
            teta_sklejenie_F1_F2 += Math.PI;

        // The second fan uses point 3 as its pivot and reads result entries shifted by n + 2. It
        // fills points n + 10 to 2n + 9.
        for (int i = 0; i < ile_kawalkow / 4; i++) {
            teta_sklejenie_F1_F2 -= mMyMath.twierdzenieCos(result[2 + (ile_kawalkow / 4) + (i + 1) + 2], result[2 + (ile_kawalkow / 4) + (i + 1) + 3], skok_lepy);
            punkt[(ile_kawalkow / 4) + 10 + i][0] = (float) (-result[2 + (ile_kawalkow / 4) + (i + 1) + 3] * Math.cos(teta_sklejenie_F1_F2) + punkt[3][0]);
            punkt[(ile_kawalkow / 4) + 10 + i][1] = (float) (-result[2 + (ile_kawalkow / 4) + (i + 1) + 3] * Math.sin(teta_sklejenie_F1_F2) + punkt[3][1]);
        }
        // The a side after the second fan gives points 4 and 5. Point 5 becomes the next pivot.
        alfa_sklejenie = teta_sklejenie_F1_F2 - mMyMath.twierdzenieCos(bok_a / 2, result[2 + (ile_kawalkow / 4)*2 + 3], result[2 + (ile_kawalkow / 4)*2 + 4]);
        punkt[4][0] = (float) (Math.cos(alfa_sklejenie) * (-bok_a / 2) + punkt[3][0]);
        punkt[4][1] = (float) (Math.sin(alfa_sklejenie) * (-bok_a / 2) + punkt[3][1]);
        punkt[5][0] = (float) (Math.cos(alfa_sklejenie) * (-bok_a / 2) + punkt[4][0]);
        punkt[5][1] = (float) (Math.sin(alfa_sklejenie) * (-bok_a / 2) + punkt[4][1]);

        // Same direction fix as for the first fan, now between point 5 and the last point of the
        // second fan.
        double teta_sklejenie_F2_F3 = Math.atan(mMyMath.rownanieProstej(punkt[5][0], punkt[5][1], punkt[(ile_kawalkow / 4)*2 + 9][0], punkt[(ile_kawalkow / 4)*2 + 9][1])[0]);
        if (teta_sklejenie_F2_F3 > 0 && punkt[5][1] < punkt[(ile_kawalkow / 4)*2 + 9][1])
            teta_sklejenie_F2_F3 += Math.PI;
        if (teta_sklejenie_F2_F3 < 0 && punkt[5][1] > punkt[(ile_kawalkow / 4)*2 + 9][1])
            teta_sklejenie_F2_F3 += Math.PI;

        for (int i = 0; i < ile_kawalkow / 4; i++) {
            teta_sklejenie_F2_F3 -= mMyMath.twierdzenieCos(result[2 + (ile_kawalkow / 4)*2 + (i + 1) + 4], result[2 + (ile_kawalkow / 4)*2 + (i + 1) + 5], skok_lepy);
            punkt[(ile_kawalkow / 4)*2 + 10 + i][0] = (float) (-result[2 + (ile_kawalkow / 4)*2 + (i + 1) + 5] * Math.cos(teta_sklejenie_F2_F3) + punkt[5][0]);
            punkt[(ile_kawalkow / 4)*2 + 10 + i][1] = (float) (-result[2 + (ile_kawalkow / 4)*2 + (i + 1) + 5] * Math.sin(teta_sklejenie_F2_F3) + punkt[5][1]);
        }
        // The b side after the third fan gives points 6 and 7. Point 7 is the pivot for the last
        // fan.
        alfa_sklejenie = teta_sklejenie_F2_F3 - mMyMath.twierdzenieCos(bok_b / 2, result[2 + (ile_kawalkow / 4)*3 + 5], result[2 + (ile_kawalkow / 4)*3 + 6]);
        punkt[6][0] = (float) (Math.cos(alfa_sklejenie) * (-bok_b / 2) + punkt[5][0]);
        punkt[6][1] = (float) (Math.sin(alfa_sklejenie) * (-bok_b / 2) + punkt[5][1]);
        punkt[7][0] = (float) (Math.cos(alfa_sklejenie) * (-bok_b / 2) + punkt[6][0]);
        punkt[7][1] = (float) (Math.sin(alfa_sklejenie) * (-bok_b / 2) + punkt[6][1]);

        // Same direction fix, now between point 7 and the last point of the third fan.
        double teta_sklejenie_F3_F4 = Math.atan(mMyMath.rownanieProstej(punkt[7][0], punkt[7][1], punkt[(ile_kawalkow / 4)*3 + 9][0], punkt[(ile_kawalkow / 4)*3 + 9][1])[0]);
        if (teta_sklejenie_F3_F4 > 0 && punkt[7][1] < punkt[(ile_kawalkow / 4)*3 + 9][1])
            teta_sklejenie_F3_F4 += Math.PI;
        if (teta_sklejenie_F3_F4 < 0 && punkt[7][1] > punkt[(ile_kawalkow / 4)*3 + 9][1])
            teta_sklejenie_F3_F4 += Math.PI;

        for (int i = 0; i < ile_kawalkow / 4; i++) {
            teta_sklejenie_F3_F4 -= mMyMath.twierdzenieCos(result[2 + (ile_kawalkow / 4)*3 + (i + 1) + 6], result[2 + (ile_kawalkow / 4)*3 + (i + 1) + 7], skok_lepy);
            punkt[(ile_kawalkow / 4)*3 + 10 + i][0] = (float) (-result[2 + (ile_kawalkow / 4)*3 + (i + 1) + 7] * Math.cos(teta_sklejenie_F3_F4) + punkt[7][0]);
            punkt[(ile_kawalkow / 4)*3 + 10 + i][1] = (float) (-result[2 + (ile_kawalkow / 4)*3 + (i + 1) + 7] * Math.sin(teta_sklejenie_F3_F4) + punkt[7][1]);
        }
        // Only point 8 is placed on the last a side. It closes the outline half a side away from
        // point 7.
        alfa_sklejenie = teta_sklejenie_F3_F4 - mMyMath.twierdzenieCos(bok_a / 2, result[2 + (ile_kawalkow / 4)*4 + 7], result[2 + (ile_kawalkow / 4)*4 + 8]);
        punkt[8][0] = (float) (Math.cos(alfa_sklejenie) * (-bok_a / 2) + punkt[7][0]);
        punkt[8][1] = (float) (Math.sin(alfa_sklejenie) * (-bok_a / 2) + punkt[7][1]);

        // The four rows returned here are the ones pokazWyniki subtracts to get the width and
        // height.
        return mMyMath.GetSkrajneWierzcholki(punkt);
    }

    //Ads
    public void displayInterstitial() {
        Log.d("","jestem w display");
        // If the interstitial has not loaded, or failed to load, the method does nothing apart
        // from logging.
        if (mInterstitialAd != null) {
            Log.d("", "jestem w display po Ifie");
            mInterstitialAd.show(KoloKwadrat.this);
        }
        Log.d("", "jestem po display");
    }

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

    /**
     * The banner width is the screen width in density-independent pixels. For example, 1080 px at
     * density 2.75 gives 392.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (adWidthPixels / density));
    }
}

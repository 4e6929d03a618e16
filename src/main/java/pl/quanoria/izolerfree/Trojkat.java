/*
 * Solves a right triangle from any two known values among legs a and b, hypotenuse c and acute
 * angles alpha and beta in degrees, writes the missing values back into the fields, and passes the
 * legs to the TrojkatDraw view for drawing. Pressing the compute label tries nine input pairs in a
 * fixed order, and the first pair that CzyJestLiczba accepts decides the case number kept in
 * wariant. That number drives the view, the blue colouring of the two given fields and the choice
 * of formulas. Touch listeners clear a field and highlight its part of the drawing, and text
 * watchers reject angles of 90 or more and cap c at 14140. A banner and an interstitial ad are
 * loaded in onCreate, and the interstitial is shown after a successful computation.
 */
package pl.quanoria.izolerfree;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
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
import android.view.inputmethod.EditorInfo;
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

public class Trojkat extends AppCompatActivity {
    private EditText a;
    private EditText b;
    private EditText c;
    private EditText alpha;
    private EditText beta;
    private TextView textView_Oblicz;
    private TextView textView_Cancel;
    /**
     * Custom view that draws the triangle; it receives the legs, the case number and the
     * highlighted field from this activity, and it repaints only when reDrawTrojkat invalidates
     * it.
     */
    private TrojkatDraw mTrojkatDraw;
    private MyMath myMath = new MyMath();
    /**
     * Case number 1 to 9 of the input pair that was used; it is set by the compute handler before
     * it is passed to the view and to ustawienieBarwEditTextow.
     */
    private Integer wariant;

    //AdMod
    private InterstitialAd mInterstitialAd;
    private FrameLayout adContainerView;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trojkat);

        a = (EditText) findViewById(R.id.trojkatETa);
        b = (EditText) findViewById(R.id.trojkatETb);
        c = (EditText) findViewById(R.id.trojkatETc);
        alpha = (EditText) findViewById(R.id.trojkatETA);
        beta = (EditText) findViewById(R.id.trojkatETB);
        textView_Oblicz = (TextView) findViewById(R.id.trojkatTV_Oblicz);
        textView_Cancel = (TextView) findViewById(R.id.trojkatTV_Cancel);
        mTrojkatDraw = (TrojkatDraw) findViewById(R.id.trojkatDraw);

        //AdMod
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Focus starts on leg a, which is prefilled with 1000 a few lines below.
        a.requestFocus();

        adContainerView = findViewById(R.id.bannerTrojkatActivity_adaptacyjne);
        adView = new AdView(this);
        // The unit id must be set before loadBanner calls loadAd, which is why loadBanner runs
        // after this line.
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adContainerView.addView(adView);
        loadBanner();

        //Load Ads

        InterstitialAd.load(this,"ca-app-pub-0000000000000000/1111111111", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        mInterstitialAd = null;
                    }
                });

        a.setText("1000");


        // Pressing Done on the keyboard while in beta, the last field, runs the same handler as
        // tapping the compute label; returning false keeps the keyboard's own handling of the
        // action.
        beta.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    textView_Oblicz.performClick();
                }
                return false;
            }
        });


        textView_Oblicz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes any field highlight from the drawing before the new result is drawn.
                mTrojkatDraw.setWariantZaznaczonejDanej(0);

                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);

                // The branches test the pairs in order (a,b), (a,c), (b,c), (alpha,a), (alpha,b),
                // (alpha,c), (beta,a), (beta,b), (beta,c). If more than two fields are filled, the
                // first matching pair wins and its results overwrite the other filled fields.
                if (myMath.CzyJestLiczba(a.getText().toString(), b.getText().toString())) {
                    wariant = 1;
                    c.setText(myMath.PierwiastekSumyKwadratowZeStringa(a.getText().toString(), b.getText().toString()) + "");
                    alpha.setText(myMath.arctgZeStringa(b.getText().toString(), a.getText().toString()) + "");
                    // Each branch derives the second angle as 90 minus the first, so the two acute
                    // angles always add up to 90.
                    beta.setText((90 - Float.parseFloat(alpha.getText().toString())) + "");
                } else if (myMath.CzyJestLiczba(a.getText().toString(), c.getText().toString())) {
                    wariant = 2;
                    // The hypotenuse must be longer than the given leg, otherwise the square root
                    // of c² − a² has no real result; a toast is shown instead and nothing is
                    // filled in.
                    if (Float.parseFloat(c.getText().toString()) > Float.parseFloat(a.getText().toString())) {
                        b.setText(myMath.PierwiastekRoznicyKwadratowZeSringa(c.getText().toString(), a.getText().toString()) + "");
                        alpha.setText(myMath.arccosZeStringa(a.getText().toString(), c.getText().toString()) + "");
                        beta.setText((90 - Float.parseFloat(alpha.getText().toString())) + "");
                    } else {
                        Toast.makeText(getApplicationContext(), (R.string.bladDanychWejsciowychZaMaleC), Toast.LENGTH_SHORT).show();
                    }

                } else if (myMath.CzyJestLiczba(b.getText().toString(), c.getText().toString())) {
                    wariant = 3;
                    if (Float.parseFloat(c.getText().toString()) > Float.parseFloat(b.getText().toString())) {
                        a.setText(myMath.PierwiastekRoznicyKwadratowZeSringa(c.getText().toString(), b.getText().toString()) + "");
                        alpha.setText(myMath.arcsinZeStringa(b.getText().toString(), c.getText().toString()) + "");
                        beta.setText((90 - Float.parseFloat(alpha.getText().toString())) + "");
                    } else {
                        Toast.makeText(getApplicationContext(), (R.string.bladDanychWejsciowychZaMaleC), Toast.LENGTH_SHORT).show();
                    }

                } else if (myMath.CzyJestLiczba(alpha.getText().toString(), a.getText().toString())) {
                    // Alpha lies between leg a and the hypotenuse, so b = a·tan(alpha) and c =
                    // a/cos(alpha). For example, a=1000 and alpha=30 give b≈577.35, c≈1154.70 and
                    // beta=60.
                    wariant = 4;
                    b.setText((Float.parseFloat(a.getText().toString()) * Math.tan(Math.toRadians(Float.parseFloat(alpha.getText().toString())))) + "");
                    c.setText((Float.parseFloat(a.getText().toString()) / Math.cos(Math.toRadians(Float.parseFloat(alpha.getText().toString())))) + "");
                    beta.setText((90 - Float.parseFloat(alpha.getText().toString())) + "");
                } else if (myMath.CzyJestLiczba(alpha.getText().toString(), b.getText().toString())) {
                    // With b opposite alpha, a = b/tan(alpha) and c = b/sin(alpha); for b=500 and
                    // alpha=30 this gives a≈866.03 and c=1000.
                    wariant = 5;
                    a.setText((Float.parseFloat(b.getText().toString()) / Math.tan(Math.toRadians(Float.parseFloat(alpha.getText().toString())))) + "");
                    c.setText((Float.parseFloat(b.getText().toString()) / Math.sin(Math.toRadians(Float.parseFloat(alpha.getText().toString())))) + "");
                    beta.setText((90 - Float.parseFloat(alpha.getText().toString())) + "");
                } else if (myMath.CzyJestLiczba(alpha.getText().toString(), c.getText().toString())) {
                    // Projecting the hypotenuse gives a = c·cos(alpha) and b = c·sin(alpha);
                    // c=1000 and alpha=60 give a=500 and b≈866.03.
                    wariant = 6;
                    a.setText((Float.parseFloat(c.getText().toString()) * Math.cos(Math.toRadians(Float.parseFloat(alpha.getText().toString())))) + "");
                    b.setText((Float.parseFloat(c.getText().toString()) * Math.sin(Math.toRadians(Float.parseFloat(alpha.getText().toString())))) + "");
                    beta.setText((90 - Float.parseFloat(alpha.getText().toString())) + "");
                } else if (myMath.CzyJestLiczba(beta.getText().toString(), a.getText().toString())) {
                    // Beta lies opposite a and next to b, so b = a/tan(beta) and c = a/sin(beta);
                    // the remaining beta cases use the same idea with the other sides.
                    wariant = 7;
                    b.setText((Float.parseFloat(a.getText().toString()) / Math.tan(Math.toRadians(Float.parseFloat(beta.getText().toString())))) + "");
                    c.setText((Float.parseFloat(a.getText().toString()) / Math.sin(Math.toRadians(Float.parseFloat(beta.getText().toString())))) + "");
                    alpha.setText((90 - Float.parseFloat(beta.getText().toString())) + "");
                } else if (myMath.CzyJestLiczba(beta.getText().toString(), b.getText().toString())) {
                    wariant = 8;
                    a.setText((Float.parseFloat(b.getText().toString()) * Math.tan(Math.toRadians(Float.parseFloat(beta.getText().toString())))) + "");
                    c.setText((Double.parseDouble(b.getText().toString()) / Math.cos(Math.toRadians(Double.parseDouble(beta.getText().toString())))) + "");
                    alpha.setText((90 - Float.parseFloat(beta.getText().toString())) + "");
                } else if (myMath.CzyJestLiczba(beta.getText().toString(), c.getText().toString())) {
                    wariant = 9;
                    a.setText((Float.parseFloat(c.getText().toString()) * Math.sin(Math.toRadians(Float.parseFloat(beta.getText().toString())))) + "");
                    b.setText((Float.parseFloat(c.getText().toString()) * Math.cos(Math.toRadians(Float.parseFloat(beta.getText().toString())))) + "");
                    alpha.setText((90 - Float.parseFloat(beta.getText().toString())) + "");
                } else {
                    mTrojkatDraw.setWariant(0);
                    ustawieniaDomyslne();
                    Toast.makeText(getApplicationContext(),(R.string.BladDanychWejsciowychBrakDanych), Toast.LENGTH_SHORT).show();
                }


                // The drawing needs both legs, so it is updated only when a and b both hold
                // accepted text after the branch above. This fails after the c-too-small toasts
                // and after the reset branch, because b is then empty or was never valid.
                if (myMath.CzyJestLiczba(a.getText().toString(), b.getText().toString())) {

                    mTrojkatDraw.setA(Float.parseFloat(a.getText().toString()));
                    mTrojkatDraw.setB(Float.parseFloat(b.getText().toString()));
                    mTrojkatDraw.setWariant(wariant);
                    ustawienieBarwEditTextow(wariant);
                    reDrawTrojkat();
                    // The interstitial is tried after every successful computation;
                    // displayInterstitial only shows it if one has been loaded.
                    displayInterstitial();
                }
            }
        });

        a.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // For a, only the first touch-down of a gesture clears the field; the other fields
                // below react to every touch event of the gesture, including moves and the lift.
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        a.setText("");
                        mTrojkatDraw.setWariantZaznaczonejDanej(1);
                        reDrawTrojkat();
                        break;
                }

                // Returning false lets the EditText still handle the touch itself, so it takes
                // focus and places the cursor.
                return false;
            }
        });

        b.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                b.setText("");
                mTrojkatDraw.setWariantZaznaczonejDanej(2);
                reDrawTrojkat();
                return false;
            }
        });
        c.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                c.setText("");
                mTrojkatDraw.setWariantZaznaczonejDanej(3);
                reDrawTrojkat();
                return false;
            }
        });
        alpha.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                alpha.setText("");
                mTrojkatDraw.setWariantZaznaczonejDanej(4);
                reDrawTrojkat();
                return false;
            }
        });
        beta.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                beta.setText("");
                mTrojkatDraw.setWariantZaznaczonejDanej(5);
                reDrawTrojkat();
                return false;
            }
        });

        alpha.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Computed values also pass through this watcher, since setText triggers it. For
                // example, a computed alpha of 90 or more, such as one from beta=0, is rejected
                // and cleared as well.
                if(myMath.CzyJestLiczba(alpha.getText().toString())){
                    if(Float.parseFloat(alpha.getText().toString())>=90){
                        Toast.makeText(getApplicationContext(), (R.string.bladDanychWejsciowychKat), Toast.LENGTH_SHORT).show();
                        alpha.setText("");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        beta.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(myMath.CzyJestLiczba(beta.getText().toString())){
                    if(Float.parseFloat(beta.getText().toString())>=90){
                        Toast.makeText(getApplicationContext(), (R.string.bladDanychWejsciowychKat), Toast.LENGTH_SHORT).show();
                        beta.setText("");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        c.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(myMath.CzyJestLiczba(c.getText().toString())){
                    // Applies to computed hypotenuses too, so a result above 14140 is replaced by
                    // 14140. Setting 14140 triggers this watcher again, but 14140 is not above the
                    // limit, so the watcher does not run again.
                    if(Float.parseFloat(c.getText().toString())>14140){
                        Toast.makeText(getApplicationContext(), (R.string.bladDanychWejsciowychZaDuzeC), Toast.LENGTH_SHORT).show();
                        c.setText("14140");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        textView_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears every field except a, resets the colours and sets the drawing to case 0,
                // then repaints.
                ustawieniaDomyslne();
                reDrawTrojkat();
            }
        });

    } //END on Create

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.trojkat, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();


        if(id == R.id.trojkatBackToMainMenu){
            Intent intent = new Intent(getBaseContext(), MainActivity.class);
            startActivity(intent);
        }
        // Returns false for every item, including the back-to-main item after it starts
        // MainActivity, so the framework's default item handling still runs.
        return false;

    }

    /**
     * Colours the two input fields of the given case blue and the rest black. For example, case 4
     * (alpha and a) turns a and alpha blue, and case 9 (beta and c) turns c and beta blue.
     */
    public void ustawienieBarwEditTextow(int wariant){
        a.setTextColor(Color.BLACK);
        b.setTextColor(Color.BLACK);
        c.setTextColor(Color.BLACK);
        alpha.setTextColor(Color.BLACK);
        beta.setTextColor(Color.BLACK);

        // Leg a was given in cases 1, 2, 4 and 7.
        if(wariant==1 || wariant==2 || wariant==4 || wariant==7){
            a.setTextColor(Color.BLUE);
        }
        if(wariant==1 || wariant==3 || wariant==5 || wariant==8){
            b.setTextColor(Color.BLUE);
        }
        if(wariant==2 || wariant==3 || wariant==6 || wariant==9){
            c.setTextColor(Color.BLUE);
        }
        // Alpha was an input in cases 4–6 and beta in cases 7–9; cases 1–3 use only sides.
        if(wariant==4 || wariant==5 || wariant==6){
            alpha.setTextColor(Color.BLUE);
        }
        if(wariant==7 || wariant==8 || wariant==9){
            beta.setTextColor(Color.BLUE);
        }


    }

    /**
     * Leg a keeps its text so that a later computation still has one value to start from; the
     * colours and the drawing case go back to their initial state.
     */
    public void ustawieniaDomyslne(){
        b.setText("");
        c.setText("");
        alpha.setText("");
        beta.setText("");
        a.setTextColor(Color.BLACK);
        b.setTextColor(Color.BLACK);
        c.setTextColor(Color.BLACK);
        alpha.setTextColor(Color.BLACK);
        beta.setTextColor(Color.BLACK);
        mTrojkatDraw.setWariant(0);
    }

    /**
     * invalidate only schedules a repaint, so the view draws whatever state it holds when the
     * frame is rendered.
     */
    private void reDrawTrojkat(){
        mTrojkatDraw.invalidate();
    }

    public void displayInterstitial() {
        // If Ad is ready, this will display the ad.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        }
    }

    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Get the adaptive ad size.
        AdSize adSize = getAdSize();

        // Set the adaptive ad size to the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad into the ad view.
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The adaptive banner size expects a width in density-independent pixels: for example,
        // 1080 px at density 2.625 gives 411 dp after truncation.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

}

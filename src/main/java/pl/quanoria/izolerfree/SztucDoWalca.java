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

public class SztucDoWalca extends AppCompatActivity {

    SztucDoWalcaDraw mSztucDoWalcaDraw;
    ListView listView_wyniki;

    //wiersze danych wejsciowych:
    EditText editText_R, editText_i, editText_x,editText_d, editText_Alpha ;

    //List Wyników
    WynikiAdapter mWynikiAdapter;
    /**
     * This is the same list instance the adapter was built with. It must be mutated, not replaced,
     * or the adapter would keep showing the old list.
     */
    List<Wynik> mWynikiList=new ArrayList<>();

    MyMath mMyMath = new MyMath();

    //Oblicz i Wyczysc
    TextView textView_Oblicz, textView_Cancel;

    /**
     * While true, touching an input field redraws the schematic. reDrawWynik sets it to false once
     * results are shown, and only the cancel button sets it back to true.
     */
    Boolean clickCancelRysujSchemat=true;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sztucdowalca);

        mSztucDoWalcaDraw=(SztucDoWalcaDraw)findViewById(R.id.sztucDoWalcaDraw);

        textView_Oblicz = (TextView)findViewById(R.id.sztucDoWalcaTV_Oblicz);
        textView_Cancel = (TextView)findViewById(R.id.sztucDoWalcaTV_Cancel);
        editText_R = (EditText)findViewById(R.id.sztucDoWalcaET_R);
        editText_i = (EditText)findViewById(R.id.sztucDoWalcaET_i);
        editText_x = (EditText)findViewById(R.id.sztucDoWalcaET_x);
        editText_d = (EditText)findViewById(R.id.sztucDoWalcaET_d);
        editText_d = (EditText)findViewById(R.id.sztucDoWalcaET_d);
        editText_Alpha = (EditText)findViewById(R.id.sztucDoWalcaET_alpha);

        listView_wyniki=(ListView)findViewById(R.id.sztucDoWalcaWynikiListView);
        // The adapter is only created here. It is attached to the ListView after the first
        // successful calculation.
        mWynikiAdapter=new WynikiAdapter(SztucDoWalca.this,R.layout.item_wyniki, mWynikiList);

        // Banner adaptacyjne --------------------------------------------------------------
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adContainerView = findViewById(R.id.bannerSztucDoWalcaActivity_adaptacyjne);
        adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"); //  ID jednostki reklamowej

        // The AdView is added to the container before its size and request are set in loadBanner.
        adContainerView.addView(adView);

        // Display banner
        loadBanner();
        //======================================================================


        // interstitial -------------------------------------------------------------
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load leaves the reference null, so displayInterstitial shows
                        // nothing.
                        mInterstitialAd = null;
                    }
                });

        //======================================================================

        //Ustaw startowe dane wejsciowe:
        editText_R.setText("1000");
        editText_i.setText("24");
        editText_x.setText("0");
        editText_d.setText("200");
        editText_Alpha.setText("45");

        // Starts with the cursor in the i field.
        editText_i.requestFocus();

        //Przycisk anuluj:
        textView_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                schowajKlawiature();//schowaj klawiature
                listView_wyniki.setVisibility(View.GONE);//ukryj liste z wynikamii
                // Re-enables schematic redraws from the input fields' touch handlers.
                clickCancelRysujSchemat=true;//odblokuj mozliwpsc rysowania schematu

                reDrawRysunek();//narysuj schemat
            }
        });

        //Przycisk Oblicz:
        textView_Oblicz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if( mMyMath.CzyJestLiczba(
                        editText_R.getText().toString(),
                        editText_i.getText().toString(),
                        editText_d.getText().toString(),
                        editText_x.getText().toString(),
                        editText_Alpha.getText().toString()

                )){

                    //OK - Jest wpisane kompletne dane w 5 wierszach

                    if((mMyMath.getIntFromEditText(editText_i))%4==0 && mMyMath.getIntFromEditText(editText_i)>0){

                        // Reached only when i is a positive multiple of 4, for example 24.
                        mSztucDoWalcaDraw.setValue_d(mMyMath.getFloatFromEditText(editText_d));
                        mSztucDoWalcaDraw.setValue_i(mMyMath.getIntFromEditText(editText_i));

                        //Pobierz całość wyniku:
                        float[] wynik=mMyMath.wynikSztucDoWalca(
                                mMyMath.getFloatFromEditText(editText_R),
                                mMyMath.getFloatFromEditText(editText_d),
                                mMyMath.getFloatFromEditText(editText_x),
                                mMyMath.getFloatFromEditText(editText_Alpha),
                                mMyMath.getIntFromEditText(editText_i)

                        );

                        //wstaw do kanwy:
                        mSztucDoWalcaDraw.setWynikSztucDoWalca(wynik);

                        //schowaj klawiature
                        schowajKlawiature();

                        // pokaż wynik zawarty w tablicy wynik[]
                        pokazWyniki(wynik)    ;

                        //Pokan liste z danymi:
                        listView_wyniki.setVisibility(View.VISIBLE);

                        //Klawiatura przesuwa okno zamiast zmieniac jego rozmiar
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

                        //-------------
                        reDrawWynik();//narysuj schemat

                        // Does nothing until the load callback has stored an ad. The ad is
                        // requested only once, in onCreate.
                        displayInterstitial();
                    }else {
                        Toast.makeText(getApplicationContext(), R.string.BladDanychWejsciowychSiatka, Toast.LENGTH_LONG).show();
                    }

                }else {
                    Toast.makeText(getApplicationContext(), R.string.BladDanychWejsciowychBrakDanych, Toast.LENGTH_LONG).show();
                }
            }
        });

        //EditText to czysci + zaznacza rysowanie odpowiedniego wiersza  ---------------------
        //Updejt rysunku tylo gdy nie ma wyswietlancyh wyników
        //R
        editText_R.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {

                    // This field reacts only to the first press. The other fields react to every
                    // touch event, including move and up.
                    case MotionEvent.ACTION_DOWN: {
                        editText_R.setText("");
                        // Tells the drawing which input to highlight: R=1, d=2, x=3, i=4, Alpha=5.
                        mSztucDoWalcaDraw.setWariant_zaznaczonej_danej(1);
                        if(clickCancelRysujSchemat){
                            reDrawRysunek();//jest tak ze dopoki sa wyswietlane wyniki nie ma sensu rysowac ponownie tego samego/ nie toragi/ niech użytkownik
                            //przecisnie clear  ponownie narysuje po czyszczeniu zawartości edittext i/lub przerysuje druga walkę
                        }

                    }
                    break;

                    case MotionEvent.ACTION_UP:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    default:
                }
                // Returning false leaves the event to the EditText, so it still takes focus and
                // shows the cursor.
                return false;

            }
        });
        //d
        editText_d.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Runs on every touch event, so the field is emptied on each event of the gesture.
                editText_d.setText("");
                mSztucDoWalcaDraw.setWariant_zaznaczonej_danej(2);
                if(clickCancelRysujSchemat){
                    reDrawRysunek();//jest tak ze dopoki sa wyswietlane wyniki nie ma sensu rysowac ponownie tego samego/ nie toragi/ niech użytkownik
                    //przecisnie clear  ponownie narysuje po czyszczeniu zawartości edittext i/lub przerysuje druga walkę
                }
                return false;
            }
        });
        //Alpha
        editText_Alpha.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                editText_Alpha.setText("");
                mSztucDoWalcaDraw.setWariant_zaznaczonej_danej(5);
                if(clickCancelRysujSchemat){
                    reDrawRysunek();//jest tak ze dopoki sa wyswietlane wyniki nie ma sensu rysowac ponownie tego samego/ nie toragi/ niech użytkownik
                    //przecisnie clear  ponownie narysuje po czyszczeniu zawartości edittext i/lub przerysuje druga walkę
                }
                return false;
            }
        });
        //i
        editText_i.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                editText_i.setText("");
                mSztucDoWalcaDraw.setWariant_zaznaczonej_danej(4);
                if(clickCancelRysujSchemat){
                    reDrawRysunek();//jest tak ze dopoki sa wyswietlane wyniki nie ma sensu rysowac ponownie tego samego/ nie toragi/ niech użytkownik
                    //przecisnie clear  ponownie narysuje po czyszczeniu zawartości edittext i/lub przerysuje druga walkę
                }
                return false;
            }
        });
        //x
        editText_x.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                editText_x.setText("");
                mSztucDoWalcaDraw.setWariant_zaznaczonej_danej(3);
                if(clickCancelRysujSchemat){
                    reDrawRysunek();//jest tak ze dopoki sa wyswietlane wyniki nie ma sensu rysowac ponownie tego samego/ nie toragi/ niech użytkownik
                    //przecisnie clear  ponownie narysuje po czyszczeniu zawartości edittext i/lub przerysuje druga walkę
                }
                return false;
            }
        });


        //-------------------------LISTVIEW-------------------------------------------------------
        //zaznacza wybrany wynik na rysunku
        listView_wyniki.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 is the summary header row, and position n is result entry n, because
                // pokazWyniki adds the header first.
                mSztucDoWalcaDraw.setWariant_zaznaczonego_wyniku(position);
                view.setSelected(true);
                reDrawWynik();//narysuj schemat
            }
        });
        //-------------------------LISTVIEW-------------------------------------------------------

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.sztucdowalca, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.sztucDoWalcaBackToMainWalce:
                // Starts MainActivityWalce as a new activity. This activity is not finished.
                Intent myIntent = new Intent(getBaseContext(),MainActivityWalce.class);//Obsluga strzałki wstecz
                startActivity(myIntent);//-------------------------------------

                break;
        }
        return false;
    }

    //METODY WLASNE-----------------------------------------------------
    private void reDrawRysunek(){
        //Klawiatura zmienia rozmiar okna
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Switches back to the schematic. The window resizes for the keyboard again, replacing the
        // pan mode set after a calculation.
        mSztucDoWalcaDraw.invalidate();
        mSztucDoWalcaDraw.setRysuj_rysunek_Boolean(true);
    }

    private void reDrawWynik(){
        listView_wyniki.setVisibility(View.VISIBLE);
        // Switches to results mode. From now on, touching an input field clears it and marks it,
        // but does not redraw until cancel is pressed.
        clickCancelRysujSchemat=false;
        // The flag set to false makes the canvas draw the computed result instead of the input
        // schematic.
        mSztucDoWalcaDraw.setRysuj_rysunek_Boolean(false);
        mSztucDoWalcaDraw.invalidate();
    }

    public void schowajKlawiature(){
        InputMethodManager imm = (InputMethodManager) getSystemService( Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard for the window of the currently focused view. Flag 0 means no extra
        // hide conditions.
        imm.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(),0);
    }

    public void pokazWyniki(float[] wynik){
        // The circumference of d. For example, d=200 gives about 628.3.
        double sr=(mMyMath.getFloatFromEditText(editText_d))*Math.PI;//obwod walca

        float maxik=0;

        // Only entries before the last one are compared. maxik starts at 0, so the header maximum
        // is never below 0.
        for (int i = 0; i < wynik.length-1 ; i++) {
            if (wynik[i]>maxik){
                maxik=wynik[i];
            }
        }

        // The adapter is attached again each time, so the ListView picks up the refilled backing
        // list.
        listView_wyniki.setAdapter(mWynikiAdapter);
        // The list is refilled in place on every calculation, so old results never stay below new
        // ones.
        mWynikiList.clear(); //wyczysc dotychowczasowy wysweitlanywynik ( bo chce aktualizowac (wywolywac kolejne po kazdym calclucate- doknaonego obliczenia)

        int i=1;

        // The header row is added only before the first entry, with ID 0. The entries follow with
        // IDs starting at 1, one row for each array element, including the last.
        for (float my : wynik) {
            //tworzamy Bean z tego gdzie jestesmy i wartoscia tego punktu
            if(i==1){
                Wynik m=new Wynik();
                m.setWynikID(0);
                // The header shows the segment count, the segment length cut to two decimals, the
                // circumference and the rounded maximum. For d=200 and 25 entries: 200*π=628.318,
                // 628.318/24=26.1799, cut to 26.17, giving "(24 x 26.17mm) 628mm X <max>mm".
                m.setWynik("("+(wynik.length-1)+" x "+ (int)((sr / (wynik.length-1))*100.0)/100.0f +"mm) " + (int) sr+"mm X "+ Math.round(maxik) +"mm");
                mWynikiList.add(m);
            }

            Wynik y=new Wynik();
            y.setWynikID(i);

            y.setWynik(i+" -> "+(int) my +" mm");
            mWynikiList.add(y);

            i++;
        }
    }

    //===============================================================
    // Admob interstitial ------------------------------------------

    private InterstitialAd mInterstitialAd;
    public void displayInterstitial() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        }
    }
    //======================================================================
    // ADMOB BANNER    ------------------------------------------------------------------------
    private FrameLayout adContainerView;
    AdView adView;

    private void loadBanner() {

        // Create an ad request.
        AdRequest adRequest =
                new AdRequest.Builder()
                        .build();

        // The size must be set on the AdView before loadAd is called.
        AdSize adSize = getAdSize();
        // Step 4 - Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);



        // Step 5 - Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Step 2 - Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The adaptive banner width is in dp. For example, 1080 px at density 2.625 gives 411 dp
        // after truncation.
        int adWidth = (int) (widthPixels / density);

        // Step 3 - Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

    }
    //======================================================================
}//koniec calego

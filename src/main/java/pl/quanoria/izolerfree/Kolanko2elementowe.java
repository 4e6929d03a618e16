/*
 * Activity that computes a, b and r from whichever of A, B and R the user has filled in and writes
 * the results into their own fields. The Oblicz handler picks one of three cases by which inputs
 * parse as numbers: A only, A and B, or A, B and R; any other combination writes zeros. Touching
 * A, B or R clears that field on ACTION_DOWN, and Cancel only hides the keyboard.
 */
package pl.quanoria.izolerfree;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class Kolanko2elementowe extends AppCompatActivity {

    EditText editText_A, editText_B, editText_R, editText_a, editText_b, editText_r;
    TextView textView_Oblicz, textView_Cancel;
    MyMath mMyMath = new MyMath();      //Instancja klasy pomocniczej
    private InterstitialAd interstitial;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kolanko2elementowe);

        editText_A = (EditText)findViewById(R.id.kolanko2elementoweET_A);
        editText_B = (EditText)findViewById(R.id.kolanko2elementoweET_B);
        editText_R = (EditText)findViewById(R.id.kolanko2elementoweET_R);
        editText_a = (EditText)findViewById(R.id.kolanko2elementoweET_a);
        editText_b = (EditText)findViewById(R.id.kolanko2elementoweET_b);
        editText_r = (EditText)findViewById(R.id.kolanko2elementoweET_r);
        textView_Oblicz = (TextView)findViewById(R.id.kolanko2elementoweTV_Oblicz);
        textView_Cancel = (TextView)findViewById(R.id.kolanko2elementoweTV_Cancel);

        // With these defaults all three inputs parse, so Oblicz takes the A, B and R branch unless
        // the user clears some of them.
        editText_A.setText("2000");
        editText_B.setText("500");
        editText_R.setText("90");
        editText_a.setText("0");
        editText_b.setText("0");
        editText_r.setText("0");


        editText_A.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    editText_A.setText("");
                }
                return false;
            }
        });
        editText_B.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    editText_B.setText("");
                }
                return false;
            }
        });
        editText_R.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    editText_R.setText("");
                }
                return false;
            }
        });




        textView_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                schowajKlawiature();


            }
        });

        textView_Oblicz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                float A, a, R, r, B, b, myc;
                // Only A given: myc = 2(A − A/√2) ≈ 0.5858·A. E.g. A=2000: myc≈1171.57,
                // r=√2·myc≈1656.85, a=b=A−myc≈828.43; the B and R fields are overwritten with A.
                if ((mMyMath.CzyJestLiczba(editText_A.getText().toString())) && (!mMyMath.CzyJestLiczba(editText_B.getText().toString())) && (!mMyMath.CzyJestLiczba(editText_R.getText().toString()))) // sprawdzamy czy starczy Liczba A
                {
                    A = Float.parseFloat(editText_A.getText().toString());
                    myc = (float)((A - (A / Math.sqrt(2))) * 2);
                    r = (float)(Math.sqrt(2) * myc);
                    a = A - myc;
                    editText_B.setText(""+A);
                    editText_R.setText(""+A);
                    b=a;

                }

                else if (mMyMath.CzyJestLiczba(  editText_A.getText().toString())&&(mMyMath.CzyJestLiczba(editText_B.getText().toString()))&& (!mMyMath.CzyJestLiczba(editText_R.getText().toString())))
                {
                    A = Float.parseFloat(editText_A.getText().toString());
                    B = Float.parseFloat(editText_B.getText().toString());

                    // The smaller of A and B sizes myc. E.g. A=2000, B=500:
                    // myc=2(500−353.55)≈292.9, r≈414.2, a≈207.1, b≈1707.1,
                    // R=√(1853.6²+353.6²)≈1887.0.
                    if (A>=B)
                    {

                        myc = (float)((B - (B / Math.sqrt(2))) * 2);
                        r = (float)(Math.sqrt(2) * myc);
                        a = B - myc;
                        b = A - myc;
                        R = (float)(Math.sqrt(Math.pow((A-myc/2),2)+Math.pow((B-myc/2),2)));
                    }
                    else
                    {
                        myc = (float)((A - (A / Math.sqrt(2))) * 2);
                        r = (float)(Math.sqrt(2) * myc);
                        a = B - myc;
                        b = A - myc;
                        R = (float)(Math.sqrt(Math.pow((A-myc/2),2)+Math.pow((B-myc/2),2)));
                    }


                    // Only the derived R goes back into its input field here; a, b and r are
                    // written after the branches.
                    editText_R.setText(""+R);
                }
                else if (mMyMath.CzyJestLiczba(  editText_A.getText().toString() , editText_B.getText().toString() )&&(mMyMath.CzyJestLiczba(editText_R.getText().toString())))
                {
                    A = Float.parseFloat(editText_A.getText().toString());
                    B = Float.parseFloat(editText_B.getText().toString());
                    R = Float.parseFloat(editText_R.getText().toString());

                    // R replaces the side in the √2 term and the difference of the sides is added.
                    // E.g. A=B=500, R=600: myc=2(500−424.26)+0≈151.5, r≈214.2, a=b≈348.5.
                    if (A>=B)
                    {

                        myc = (float)((B - (R / Math.sqrt(2))) * 2 + A - B);
                    }
                    else
                    {

                        myc = (float)((A - (R / Math.sqrt(2))) * 2 + B - A);

                    }
                    r = (float)(Math.sqrt(2) * myc);
                    a = B - myc;
                    b = A - myc;


                }
                else
                {
                    // Reached when A does not parse, or A and R parse without B; a, b and r are
                    // all reset to 0.
                    editText_a.setText("0");  // wpisujemy 0 do elementu a
                    a=0;
                    b=0;
                    r=0;

                }
                // String concatenation writes the full float text, e.g. 828.4271 rather than a
                // rounded value.
                editText_a.setText("" + a);
                editText_b.setText("" + b);
                editText_r.setText("" + r);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.kolanko2elementowe, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.kolanko2elementoweBackToMainMenu) {
            startActivity(new Intent(getBaseContext(), MainActivity.class));
        }
        return false;
    }

    public void pokazWyniki(float[] wynikiKolanko) {



    }


    public void schowajKlawiature() {
        InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard using the window token of the currently focused view.
        inputManager.hideSoftInputFromWindow(this.getWindow().getCurrentFocus().getWindowToken(), 0);
    }

    public void UstawieniaDomyslne() {
        schowajKlawiature(); // Chowamy klawiature

    }

    public void reDrawSchemat() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    }


}

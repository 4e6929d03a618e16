/*
 * Drives the screen for a level branch into a cone under Robolectric, on a fixed 360×640 dp xhdpi
 * screen with native graphics, where the drawing view is read through Ekran.czerwone. Both tests
 * reach the screen through otworz and enter values into the POLA fields in order. The first test
 * starts from the screen's defaults, checks the computed rows, the drawing, a zero-width branch,
 * cancel and the back option. The second test feeds one bad value set per rule to Ekran.blad, each
 * with the message it must raise.
 */
package pl.quanoria.izolerfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SztucDoStozkaRownoleglyTest {

    /**
     * Field ids in the order that the value lists for Ekran.wpisz and Ekran.blad follow: R, r, H,
     * h, d, x, i, so each list holds seven values.
     */
    static final int[] POLA = {R.id.sztucDoStozkaRownoleglyET_R, R.id.sztucDoStozkaRownoleglyET_r, R.id.sztucDoStozkaRownoleglyET_H,
            R.id.sztucDoStozkaRownoleglyET_h, R.id.sztucDoStozkaRownoleglyET_d, R.id.sztucDoStozkaRownoleglyET_x, R.id.sztucDoStozkaRownoleglyET_i};
    static final int LISTA = R.id.sztucDoStozkaRownoleglyWynikiListView;

    /**
     * Goes from the main menu through the cones menu, as a user would; each test calls this once
     * and relies on the defaults the screen then shows.
     */
    static SztucDoStozkaRownolegly otworz() {
        MainActivityStozki stozki = Ekran.otworz(Ekran.menu(), R.id.imageButtonMainActivityStozki, MainActivityStozki.class);
        return Ekran.otworz(stozki, R.id.imageButtonSztucDoStozkaRownolegly, SztucDoStozkaRownolegly.class);
    }

    @Test
    public void computesListsAndDrawsTheLevelBranch() {
        SztucDoStozkaRownolegly k = otworz();
        // The defaults: a level d 500 branch into a cone 1000/500 × 1000 whose wall is 375 off
        // the axis at the branch's axis, 500 below its top; 24 strips of 500·π/24. Measured from
        // where its lowest generator meets the wall (radius 437.5): the top one meets it at
        // radius 312.5, those at the sides at √(375² − 250²).
        assertEquals(null, Ekran.toast(k, R.id.sztucDoStozkaRownoleglyTV_Oblicz));
        String[] wiersze = Ekran.wiersze(k, LISTA);
        // 24 strips give 25 generator rows after one header row; row 7 is 6 strips, a quarter
        // turn, from row 1, and row 13 is 12 strips, half a turn.
        assertEquals(1 + 25, wiersze.length);
        // 500·π ≈ 1570.8 is the unrolled width, listed as 1570, and about 65.4 of it falls to each
        // of the 24 strips.
        assertEquals("(24 x 65.44mm) 1570mm X 172mm", wiersze[0]);
        assertEquals(0, Ekran.dlugosc(wiersze[1]), 1);
        // The side generators meet the wall at √(375² − 250²) = √78125 ≈ 279.5, and 437.5 − 279.5
        // = 158.
        assertEquals(158, Ekran.dlugosc(wiersze[7]), 1);
        // The top generator meets it at 312.5, and 437.5 − 312.5 = 125.
        assertEquals(125, Ekran.dlugosc(wiersze[13]), 1);

        View rysunek = k.findViewById(R.id.sztucDoStozkaRownoleglyDraw);
        // The drawing reads 0 until a row is picked, and picking row 7 must raise that reading
        // above 0.
        assertEquals(0, Ekran.czerwone(rysunek));
        Ekran.kliknijWiersz(k, LISTA, 7);
        assertTrue(Ekran.czerwone(rysunek) > 0);

        // A branch of d 0 gives lengths of 0 and still draws.
        Ekran.wpisz(k, POLA, "1000", "200", "1000", "500", "0", "0", "24");
        Ekran.kliknij(k, R.id.sztucDoStozkaRownoleglyTV_Oblicz);
        assertEquals("1 -> 0 mm", Ekran.wiersze(k, LISTA)[1]);
        // The result is left unchecked because the call only has to complete for a branch with no
        // width.
        Ekran.czerwone(rysunek);

        Ekran.kliknij(k, R.id.sztucDoStozkaRownoleglyTV_Cancel);
        assertEquals(View.GONE, k.findViewById(LISTA).getVisibility());
        // The back option must start MainActivityStozki, which is compared by class name.
        assertEquals(MainActivityStozki.class.getName(), Ekran.menuOpcji(k, R.id.sztucDoStozkaBackToMainStozki));
    }

    @Test
    public void checksItsRules() {
        SztucDoStozkaRownolegly k = otworz();
        // Each call fills every field, presses compute and expects the named message; here x is
        // empty.
        Ekran.blad(k, R.id.sztucDoStozkaRownoleglyTV_Oblicz, R.string.BladDanychWejsciowychBrakDanych, POLA, "1000", "200", "1000", "500", "100", "", "24");
        // R 200 is below r 1000.
        Ekran.blad(k, R.id.sztucDoStozkaRownoleglyTV_Oblicz, R.string.BladDanychWejsciowychRr, POLA, "200", "1000", "1000", "500", "100", "0", "24");
        // H 400 is below h 500.
        Ekran.blad(k, R.id.sztucDoStozkaRownoleglyTV_Oblicz, R.string.BladDanychWejsciowychHh, POLA, "1000", "200", "400", "500", "100", "0", "24");
        // 22 strips and, on the next line, 0 strips are refused, while 24 passes elsewhere.
        Ekran.blad(k, R.id.sztucDoStozkaRownoleglyTV_Oblicz, R.string.BladDanychWejsciowychSiatka, POLA, "1000", "200", "1000", "500", "100", "0", "22");
        Ekran.blad(k, R.id.sztucDoStozkaRownoleglyTV_Oblicz, R.string.BladDanychWejsciowychSiatka, POLA, "1000", "200", "1000", "500", "100", "0", "0");
        // A branch 1000 off the axis misses the cone.
        Ekran.blad(k, R.id.sztucDoStozkaRownoleglyTV_Oblicz, R.string.PrawdopodobnieBledneDane, POLA, "1000", "200", "1000", "500", "100", "1000", "24");
        // Equal R and r give the cylinder message instead of a result.
        Ekran.blad(k, R.id.sztucDoStozkaRownoleglyTV_Oblicz, R.string.WynikiemJestWalec_wartosc_R_i_r_rowne, POLA, "1000", "1000", "1000", "500", "100", "0", "24");
    }
}

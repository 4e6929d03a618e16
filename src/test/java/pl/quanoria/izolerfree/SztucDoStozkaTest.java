/*
 * Drives the screen for a branch meeting a cone wall at an angle under Robolectric, on a fixed
 * 360×640 dp xhdpi screen with native graphics. Tests open it through the cones menu and enter
 * values into the POLA fields in order. The first test checks the default rows, the drawing,
 * cancel and the back option. The second test passes one bad value set per rule to Ekran.blad,
 * together with the message it must raise.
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
public class SztucDoStozkaTest {

    /**
     * Field ids in the order that value lists follow: R, r, H, h, d, x, alpha, i, so each list
     * holds eight values.
     */
    static final int[] POLA = {R.id.sztucDoStozkaET_R, R.id.sztucDoStozkaET_r, R.id.sztucDoStozkaET_H,
            R.id.sztucDoStozkaET_h, R.id.sztucDoStozkaET_d, R.id.sztucDoStozkaET_x, R.id.sztucDoStozkaET_alpha,
            R.id.sztucDoStozkaET_i};
    static final int LISTA = R.id.stozekScietyWynikiListView;

    /**
     * Reaches the screen from the main menu through the cones menu, and the test then relies on
     * the defaults it shows.
     */
    static SztucDoStozka otworz() {
        MainActivityStozki stozki = Ekran.otworz(Ekran.menu(), R.id.imageButtonMainActivityStozki, MainActivityStozki.class);
        return Ekran.otworz(stozki, R.id.imageButtonSztucDoStozka, SztucDoStozka.class);
    }

    @Test
    public void computesListsAndDrawsTheBranchAtAnAngle() {
        SztucDoStozka k = otworz();
        // The defaults: a d 100 branch at 45° to the wall of a cone 1000/200 × 1000, 500 below
        // its top, in 24 strips of 100·π/24. Its generators in the cone's plane end d·cot 45° apart;
        // those at its sides, worked out on the curved wall, 55.5 from the shortest.
        assertEquals(null, Ekran.toast(k, R.id.sztucDoStozkaTV_Oblicz));
        String[] wiersze = Ekran.wiersze(k, LISTA);
        // 24 strips give 25 generator rows after the header; row 7 is a quarter turn from row 1
        // and row 13 a half turn.
        assertEquals(1 + 25, wiersze.length);
        // 100·π ≈ 314.2 is unrolled as 314, about 13.1 per strip; the second figure, 100, matches
        // the row 13 length.
        assertEquals("(24 x 13.08mm) 314mm X 100mm", wiersze[0]);
        assertEquals(0, Ekran.dlugosc(wiersze[1]), 1);
        // Row 7 lies at the side, so it takes the value 55.5 worked out on the curved wall.
        assertEquals(55.5, Ekran.dlugosc(wiersze[7]), 1);
        // Row 13 is d·cot 45° = 100·1 = 100 past row 1.
        assertEquals(100, Ekran.dlugosc(wiersze[13]), 1);

        View rysunek = k.findViewById(R.id.sztucDoStozkaDraw);
        // The drawing reads 0 until row 7 is picked, then more than 0.
        assertEquals(0, Ekran.czerwone(rysunek));
        Ekran.kliknijWiersz(k, LISTA, 7);
        assertTrue(Ekran.czerwone(rysunek) > 0);

        Ekran.kliknij(k, R.id.sztucDoStozkaTV_Cancel);
        assertEquals(View.GONE, k.findViewById(LISTA).getVisibility());
        // The back option must start MainActivityStozki, compared by class name.
        assertEquals(MainActivityStozki.class.getName(), Ekran.menuOpcji(k, R.id.sztucDoStozkaBackToMainStozki));
    }

    @Test
    public void checksItsRules() {
        SztucDoStozka k = otworz();
        // Each call fills all eight fields, presses compute and expects the named message; here
        // alpha is empty.
        Ekran.blad(k, R.id.sztucDoStozkaTV_Oblicz, R.string.BladDanychWejsciowychBrakDanych, POLA, "1000", "200", "1000", "500", "100", "0", "", "24");
        // R 200 is below r 1000.
        Ekran.blad(k, R.id.sztucDoStozkaTV_Oblicz, R.string.BladDanychWejsciowychRr, POLA, "200", "1000", "1000", "500", "100", "0", "135", "24");
        // H 400 is below h 500.
        Ekran.blad(k, R.id.sztucDoStozkaTV_Oblicz, R.string.BladDanychWejsciowychHh, POLA, "1000", "200", "400", "500", "100", "0", "135", "24");
        // 22 strips and, on the next line, 0 strips are refused, while 24 passes elsewhere.
        Ekran.blad(k, R.id.sztucDoStozkaTV_Oblicz, R.string.BladDanychWejsciowychSiatka, POLA, "1000", "200", "1000", "500", "100", "0", "135", "22");
        Ekran.blad(k, R.id.sztucDoStozkaTV_Oblicz, R.string.BladDanychWejsciowychSiatka, POLA, "1000", "200", "1000", "500", "100", "0", "135", "0");
        // A branch 1000 off the axis misses the cone.
        Ekran.blad(k, R.id.sztucDoStozkaTV_Oblicz, R.string.PrawdopodobnieBledneDane, POLA, "1000", "200", "1000", "500", "100", "1000", "135", "24");
        // At 120°, 990 below the top, the branch's lower edge reaches past the cone's base.
        Ekran.blad(k, R.id.sztucDoStozkaTV_Oblicz, R.string.PrawdopodobnieBledneDane, POLA, "1000", "200", "1000", "990", "100", "0", "120", "24");
        // Equal R and r give the cylinder message.
        Ekran.blad(k, R.id.sztucDoStozkaTV_Oblicz, R.string.WynikiemJestWalec_wartosc_R_i_r_rowne, POLA, "1000", "1000", "1000", "500", "100", "0", "135", "24");
    }
}

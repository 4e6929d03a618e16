/*
 * Checks the cut-cone screen with R, r, H, h and i divisions. One test computes from the defaults,
 * checks the list's size and chosen rows, the highlight and Cancel. The other checks each input
 * rule's Toast. It also checks that equal R and r still fill the list. The list has two leading
 * rows, then one length per generator round the cone.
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
public class StozekScietyTest {

    static final int[] POLA = {R.id.stozekScietyET_R, R.id.stozekScietyET_r, R.id.stozekScietyET_H,
            R.id.stozekScietyET_h, R.id.stozekScietyET_i};

    static StozekSciety otworz() {
        return Ekran.otworz(Ekran.menu(), R.id.imageButtonStozekSciety, StozekSciety.class);
    }

    @Test
    public void computesListsAndDrawsTheCutCone() {
        StozekSciety k = otworz();
        // The defaults: R 2000, r 1000, H 2000, cut from h 500, 24 divisions. The wall is
        // √(500² + 2000²) long and leans 1 in 4, the apex √17·1000 away from the base edge; the
        // cut starts 500·√17/4 up the wall and ends at its top.
        assertEquals(null, Ekran.toast(k, R.id.stozekScietyTV_Oblicz));
        String[] wiersze = Ekran.wiersze(k, R.id.stozekScietyWynikiListView);
        // 24 divisions give 25 generator rows, the last closing on the first, plus two leading
        // rows.
        assertEquals(2 + 25, wiersze.length);
        // 4123 is the apex distance √17·1000 cut down; 261.05 is the base circle's chord, 2000·sin
        // 7.5°.
        assertEquals("4123mm,  24 x 261.05mm", wiersze[1]);
        // Row 1 is 500·√17/4 = 515.4, shown as 515.
        assertEquals("1 -> 515", wiersze[2]);
        // Row 13, half way round, is the whole wall, √(500² + 2000²) = 2061.6, shown as 2061.
        assertEquals("13 -> 2061", wiersze[14]);
        // Row 25 closes the pattern at row 1's length.
        assertEquals("25 -> 515", wiersze[26]);

        View rysunek = k.findViewById(R.id.stozekScietyDraw);
        assertEquals(0, Ekran.czerwone(rysunek));
        // Clicking row 4 is what turns red pixels on.
        Ekran.kliknijWiersz(k, R.id.stozekScietyWynikiListView, 4);
        assertTrue(Ekran.czerwone(rysunek) > 0);

        Ekran.kliknij(k, R.id.stozekScietyTV_Cancel);
        assertEquals(View.GONE, k.findViewById(R.id.stozekScietyWynikiListView).getVisibility());
        assertEquals(MainActivity.class.getName(), Ekran.menuOpcji(k, R.id.stozekScietyBackToMainMenu));
    }

    @Test
    public void checksItsRules() {
        StozekSciety k = otworz();
        Ekran.blad(k, R.id.stozekScietyTV_Oblicz, R.string.BladDanychWejsciowychBrakDanych, POLA, "2000", "1000", "", "500", "24");
        // r above R, and below it H under h, each give their own Toast.
        Ekran.blad(k, R.id.stozekScietyTV_Oblicz, R.string.BladDanychWejsciowychRr, POLA, "1000", "2000", "2000", "500", "24");
        Ekran.blad(k, R.id.stozekScietyTV_Oblicz, R.string.BladDanychWejsciowychHh, POLA, "2000", "1000", "400", "500", "24");
        Ekran.blad(k, R.id.stozekScietyTV_Oblicz, R.string.BladDanychWejsciowychSiatka, POLA, "2000", "1000", "2000", "500", "22");
        Ekran.blad(k, R.id.stozekScietyTV_Oblicz, R.string.BladDanychWejsciowychSiatka, POLA, "2000", "1000", "2000", "500", "0");
        // After only refused input the list stays hidden.
        assertEquals(View.GONE, k.findViewById(R.id.stozekScietyWynikiListView).getVisibility());

        // Equal diameters give a cylinder: it says so and still lays the pattern out flat,
        // 24 × π·1000/24 = 130.89 apart.
        Ekran.blad(k, R.id.stozekScietyTV_Oblicz, R.string.stozekSciety_wynikiemJestWalec_wartosc_R_i_r_rowne, POLA, "1000", "1000", "2000", "500", "24");
        // Equal R and r shows the Toast and still fills the list; π·1000/24 = 130.8997 is cut to
        // 130.89.
        assertEquals("24 x 130.89mm", Ekran.wiersze(k, R.id.stozekScietyWynikiListView)[1]);
    }
}

/*
 * Checks the screen for a round branch square to a cone's wall. It is opened through the cones
 * sub-menu. One test checks the strip header, chosen lengths read back through Ekran.dlugosc with
 * 1 mm tolerance, the highlight, a branch of diameter 0, Cancel and the way back to
 * MainActivityStozki. The other checks each input rule's Toast, including a branch that misses the
 * cone.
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
public class SztucDoStozkaProstyTest {

    static final int[] POLA = {R.id.sztucDoStozkaProstyET_R, R.id.sztucDoStozkaProstyET_r, R.id.sztucDoStozkaProstyET_H,
            R.id.sztucDoStozkaProstyET_h, R.id.sztucDoStozkaProstyET_d, R.id.sztucDoStozkaProstyET_x, R.id.sztucDoStozkaProstyET_i};
    static final int LISTA = R.id.sztucDoStozkaProstyWynikiListView;

    static SztucDoStozkaProsty otworz() {
        // Opened as the app does it: the menu starts MainActivityStozki, which starts this screen.
        MainActivityStozki stozki = Ekran.otworz(Ekran.menu(), R.id.imageButtonMainActivityStozki, MainActivityStozki.class);
        return Ekran.otworz(stozki, R.id.imageButtonoSztucDoStozkaProsty, SztucDoStozkaProsty.class);
    }

    @Test
    public void computesListsAndDrawsTheSquareBranch() {
        SztucDoStozkaProsty k = otworz();
        // The defaults: a d 600 branch square to the wall of a cone 1000/200 × 1000, 500 below
        // its top, in 24 strips of 600·π/24. Its generators in the cone's plane meet the wall
        // where the axis does; worked out on the curved wall, those at 90° and 105° reach
        // 182.6 and 203.1 further in.
        assertEquals(null, Ekran.toast(k, R.id.sztucDoStozkaProstyTV_Oblicz));
        String[] wiersze = Ekran.wiersze(k, LISTA);
        // 24 strips give 25 length rows, the last closing on the first, after one header row.
        assertEquals(1 + 25, wiersze.length);
        // 600·π/24 = 78.539 shows as 78.53 and 600·π = 1884.96 as 1884; 203 is the longest length,
        // 203.1, cut down.
        assertEquals("(24 x 78.53mm) 1884mm X 203mm", wiersze[0]);
        // Row n holds the generator at 15°·(n − 1), so rows 7 and 8 are 90° and 105°, and row 13
        // is 180°.
        assertEquals(0, Ekran.dlugosc(wiersze[1]), 1);
        assertEquals(182.6, Ekran.dlugosc(wiersze[7]), 1);
        assertEquals(203.1, Ekran.dlugosc(wiersze[8]), 1);
        assertEquals(0, Ekran.dlugosc(wiersze[13]), 1);

        View rysunek = k.findViewById(R.id.sztucDoStozkaProstyDraw);
        assertEquals(0, Ekran.czerwone(rysunek));
        // Clicking row 7 is what turns red pixels on.
        Ekran.kliknijWiersz(k, LISTA, 7);
        assertTrue(Ekran.czerwone(rysunek) > 0);

        // A branch of d 0 gives lengths of 0 and still draws.
        Ekran.wpisz(k, POLA, "1000", "200", "1000", "500", "0", "0", "24");
        Ekran.kliknij(k, R.id.sztucDoStozkaProstyTV_Oblicz);
        assertEquals("1 -> 0 mm", Ekran.wiersze(k, LISTA)[1]);
        // Only that drawing with d 0 does not throw is checked; the red count is not compared.
        Ekran.czerwone(rysunek);

        Ekran.kliknij(k, R.id.sztucDoStozkaProstyTV_Cancel);
        assertEquals(View.GONE, k.findViewById(LISTA).getVisibility());
        // This screen's options item goes back to the cones sub-menu, not to the main menu.
        assertEquals(MainActivityStozki.class.getName(), Ekran.menuOpcji(k, R.id.sztucDoStozkaBackToMainStozki));
    }

    @Test
    public void checksItsRules() {
        SztucDoStozkaProsty k = otworz();
        Ekran.blad(k, R.id.sztucDoStozkaProstyTV_Oblicz, R.string.BladDanychWejsciowychBrakDanych, POLA, "1000", "200", "1000", "500", "100", "", "24");
        // R below r, H below h, and i of 22 or 0 each give their own Toast.
        Ekran.blad(k, R.id.sztucDoStozkaProstyTV_Oblicz, R.string.BladDanychWejsciowychRr, POLA, "200", "1000", "1000", "500", "100", "0", "24");
        Ekran.blad(k, R.id.sztucDoStozkaProstyTV_Oblicz, R.string.BladDanychWejsciowychHh, POLA, "1000", "200", "400", "500", "100", "0", "24");
        Ekran.blad(k, R.id.sztucDoStozkaProstyTV_Oblicz, R.string.BladDanychWejsciowychSiatka, POLA, "1000", "200", "1000", "500", "100", "0", "22");
        Ekran.blad(k, R.id.sztucDoStozkaProstyTV_Oblicz, R.string.BladDanychWejsciowychSiatka, POLA, "1000", "200", "1000", "500", "100", "0", "0");
        // A branch 1000 off the axis misses the cone.
        Ekran.blad(k, R.id.sztucDoStozkaProstyTV_Oblicz, R.string.PrawdopodobnieBledneDane, POLA, "1000", "200", "1000", "500", "100", "1000", "24");
        // Equal R and r is answered with its own Toast.
        Ekran.blad(k, R.id.sztucDoStozkaProstyTV_Oblicz, R.string.WynikiemJestWalec_wartosc_R_i_r_rowne, POLA, "1000", "1000", "1000", "500", "100", "0", "24");
    }
}

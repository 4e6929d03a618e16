/*
 * Drives the screen for a branch square to a cylinder under Robolectric, on a fixed 360×640 dp
 * xhdpi screen with native graphics. Tests open it through the cylinders menu and enter R, d, x
 * and the strip count into POLA in order. The first test checks the default rows, an offset
 * branch, a zero-width branch, the drawing, cancel and the back option; the second checks that bad
 * sets are refused.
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
public class SztucDoWalcaKatProstyTest {

    /**
     * Only four values per list: R, d, x, i.
     */
    static final int[] POLA = {R.id.sztucDoWalcaKatProstyET_R, R.id.sztucDoWalcaKatProstyET_d,
            R.id.sztucDoWalcaKatProstyET_x, R.id.sztucDoWalcaKatProstyET_i};
    static final int LISTA = R.id.sztucDoWalcaKatProstyWynikiListView;

    /**
     * Goes from the main menu through the cylinders menu, so the test starts from the screen's
     * defaults.
     */
    static SztucDoWalcaKatProsty otworz() {
        MainActivityWalce walce = Ekran.otworz(Ekran.menu(), R.id.imageButtonMainActivityWalce, MainActivityWalce.class);
        return Ekran.otworz(walce, R.id.imageButtonSztucDoWalcaKatProsty, SztucDoWalcaKatProsty.class);
    }

    @Test
    public void computesListsAndDrawsTheSquareBranch() {
        SztucDoWalcaKatProsty k = otworz();
        // The defaults: a d 500 branch square into a D 1000 cylinder. A generator at y off the
        // axis goes 500 − √(500² − y²) deeper: 0 on top, 66.99 at the sides (y 250).
        assertEquals(null, Ekran.toast(k, R.id.sztucDoWalcaKatProstyTV_Oblicz));
        String[] wiersze = Ekran.wiersze(k, LISTA);
        // 24 strips give 25 generator rows after the header.
        assertEquals(1 + 25, wiersze.length);
        // 500·π ≈ 1570.8 is listed as 1570, about 65.4 per strip; the second figure, 67, comes
        // from the side depth of 66.99.
        assertEquals("(24 x 65.44mm) 1570mm X 67mm", wiersze[0]);
        assertEquals("1 -> 0 mm", wiersze[1]);
        // Row 7 is a quarter turn round, at y 250: 500 − √(250000 − 62500) = 500 − 433.01 = 66.99,
        // listed as 66.
        assertEquals("7 -> 66 mm", wiersze[7]);

        View rysunek = k.findViewById(R.id.sztucDoWalcaKatProstyDraw);
        assertEquals(0, Ekran.czerwone(rysunek));
        // The drawing reads 0 until row 7 is picked, then more than 0.
        Ekran.kliknijWiersz(k, LISTA, 7);
        assertTrue(Ekran.czerwone(rysunek) > 0);

        // Moved 100 off the axis, the top generator is 100 off it: 500 − √(500² − 100²).
        Ekran.wpisz(k, POLA, "1000", "200", "100", "24");
        Ekran.kliknij(k, R.id.sztucDoWalcaKatProstyTV_Oblicz);
        // 500 − √(250000 − 10000) = 500 − 489.9 ≈ 10.1, listed as 10.
        assertEquals("1 -> 10 mm", Ekran.wiersze(k, LISTA)[1]);

        // A branch of d 0 gives lengths of 0 and still draws.
        Ekran.wpisz(k, POLA, "1000", "0", "0", "24");
        Ekran.kliknij(k, R.id.sztucDoWalcaKatProstyTV_Oblicz);
        assertEquals("1 -> 0 mm", Ekran.wiersze(k, LISTA)[1]);
        // The result is unchecked; the call only has to complete for a branch with no width.
        Ekran.czerwone(rysunek);

        Ekran.kliknij(k, R.id.sztucDoWalcaKatProstyTV_Cancel);
        assertEquals(View.GONE, k.findViewById(LISTA).getVisibility());
        // The back option must start MainActivityWalce, compared by class name.
        assertEquals(MainActivityWalce.class.getName(), Ekran.menuOpcji(k, R.id.sztucDoWalcaKatProstyBackToMainWalce));
    }

    @Test
    public void checksItsRules() {
        SztucDoWalcaKatProsty k = otworz();
        // d is empty, so the missing-data message is expected.
        Ekran.blad(k, R.id.sztucDoWalcaKatProstyTV_Oblicz, R.string.BladDanychWejsciowychBrakDanych, POLA, "1000", "", "0", "24");
        // 18 strips and, on the next line, 0 strips are refused, while 24 passes.
        Ekran.blad(k, R.id.sztucDoWalcaKatProstyTV_Oblicz, R.string.BladDanychWejsciowychSiatka, POLA, "1000", "500", "0", "18");
        Ekran.blad(k, R.id.sztucDoWalcaKatProstyTV_Oblicz, R.string.BladDanychWejsciowychSiatka, POLA, "1000", "500", "0", "0");
        // After the refused sets the result list is still hidden.
        assertEquals(View.GONE, k.findViewById(LISTA).getVisibility());
    }
}

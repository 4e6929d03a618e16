/*
 * Drives the screen for a branch at an angle into a cylinder under Robolectric, on a fixed 360×640
 * dp xhdpi screen with native graphics. Tests reach it through the cylinders menu and enter R, d,
 * x, alpha and the strip count into POLA in order. The first test checks the default rows against
 * the distances worked out in its comment, then a zero-width branch, the drawing, cancel and the
 * back option; the second checks that bad sets are refused.
 */
package pl.quanoria.izolerfree;

import static org.junit.Assert.assertArrayEquals;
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
public class SztucDoWalcaTest {

    /**
     * Five values per list: R, d, x, alpha, i.
     */
    static final int[] POLA = {R.id.sztucDoWalcaET_R, R.id.sztucDoWalcaET_d, R.id.sztucDoWalcaET_x,
            R.id.sztucDoWalcaET_alpha, R.id.sztucDoWalcaET_i};
    static final int LISTA = R.id.sztucDoWalcaWynikiListView;

    static SztucDoWalca otworz() {
        MainActivityWalce walce = Ekran.otworz(Ekran.menu(), R.id.imageButtonMainActivityWalce, MainActivityWalce.class);
        return Ekran.otworz(walce, R.id.imageButtonSztucDoWalca, SztucDoWalca.class);
    }

    @Test
    public void computesListsAndDrawsTheBranchAtAnAngle() {
        SztucDoWalca k = otworz();
        // The defaults: a d 200 branch at 45° into a D 1000 cylinder, 24 strips of 200·π/24.
        // A generator at y off the branch's plane meets the cylinder √(500² − y²)/sin 45° −
        // 100·cos θ·cot 45° along it: 807.1 at the heel, 692.8 at the sides, 607.1 at the toe.
        assertEquals(null, Ekran.toast(k, R.id.sztucDoWalcaTV_Oblicz));
        String[] wiersze = Ekran.wiersze(k, LISTA);
        // 24 strips give 25 generator rows after the header.
        assertEquals(1 + 25, wiersze.length);
        // 200·π ≈ 628.3 is listed as 628, about 26.2 per strip; row 1 sits at the toe, 607.1, and
        // lists 807.1 − 607.1 = 200.
        assertArrayEquals(new String[]{"(24 x 26.17mm) 628mm X 200mm", "1 -> 200 mm"},
                new String[]{wiersze[0], wiersze[1]});
        // At the sides, √(500² − 100²)/sin 45° = 489.9/0.7071 ≈ 692.8, and 807.1 − 692.8 ≈ 114.3.
        assertEquals("7 -> 114 mm", wiersze[7]);
        // Row 13 is the heel: 807.1 − 807.1 = 0, so each length is the heel distance less that
        // generator's distance.
        assertEquals("13 -> 0 mm", wiersze[13]);

        View rysunek = k.findViewById(R.id.sztucDoWalcaDraw);
        assertEquals(0, Ekran.czerwone(rysunek));
        // The drawing reads 0 until row 7 is picked, then more than 0.
        Ekran.kliknijWiersz(k, LISTA, 7);
        assertTrue(Ekran.czerwone(rysunek) > 0);

        // A branch of d 0 gives lengths of 0 and still draws.
        Ekran.wpisz(k, POLA, "1000", "0", "0", "45", "24");
        Ekran.kliknij(k, R.id.sztucDoWalcaTV_Oblicz);
        assertEquals("1 -> 0 mm", Ekran.wiersze(k, LISTA)[1]);
        // The result is unchecked; the call only has to complete.
        Ekran.czerwone(rysunek);

        Ekran.kliknij(k, R.id.sztucDoWalcaTV_Cancel);
        assertEquals(View.GONE, k.findViewById(LISTA).getVisibility());
        assertEquals(MainActivityWalce.class.getName(), Ekran.menuOpcji(k, R.id.sztucDoWalcaBackToMainWalce));
    }

    @Test
    public void checksItsRules() {
        SztucDoWalca k = otworz();
        // alpha is empty.
        Ekran.blad(k, R.id.sztucDoWalcaTV_Oblicz, R.string.BladDanychWejsciowychBrakDanych, POLA, "1000", "200", "0", "", "24");
        // 26 strips and, on the next line, 0 strips are refused, while 24 passes.
        Ekran.blad(k, R.id.sztucDoWalcaTV_Oblicz, R.string.BladDanychWejsciowychSiatka, POLA, "1000", "200", "0", "45", "26");
        Ekran.blad(k, R.id.sztucDoWalcaTV_Oblicz, R.string.BladDanychWejsciowychSiatka, POLA, "1000", "200", "0", "45", "0");
        // After the refused sets the result list is still hidden.
        assertEquals(View.GONE, k.findViewById(LISTA).getVisibility());
    }
}

/*
 * Checks the circle-segment screen, which finds whichever of arc a or diameter d is blank from the
 * other and the height h, and fills the chord b in both cases shown. It also checks that touching
 * a field adds red to the drawing, that Cancel clears the fields, and the error Toasts.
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
public class OkragTest {

    static final int[] POLA = {R.id.okragET_a, R.id.okragET_d, R.id.okragET_h};

    static Okrag otworz() {
        return Ekran.otworz(Ekran.menu(), R.id.imageButtonOkrag, Okrag.class);
    }

    @Test
    public void computesArcChordAndDiameter() {
        Okrag k = otworz();
        // d 100, h 20: the chord is 2·√(50² − 30²) = 80, the arc 50 · 2·acos(30/50) = 92.7.
        Ekran.wpisz(k, POLA, "", "100", "20");
        assertEquals(null, Ekran.toast(k, R.id.okragTV_Oblicz));
        // The arc, 92.73, shows as 92, cut to whole millimetres.
        assertEquals("92", Ekran.pole(k, R.id.okragET_a));
        assertEquals("80", Ekran.pole(k, R.id.okragET_b));

        // a 100, h 20: radius 59 is the first whose arc (100.1) is longer than a.
        Ekran.wpisz(k, POLA, "100", "", "20");
        assertEquals(null, Ekran.toast(k, R.id.okragTV_Oblicz));
        // d is twice the radius found, 2·59 = 118; the chord for r 59, h 20 is 2·√(59² − 39²) =
        // 88.54, shown as 88.
        assertEquals("118", Ekran.pole(k, R.id.okragET_d));
        assertEquals("88", Ekran.pole(k, R.id.okragET_b));

        View rysunek = k.findViewById(R.id.okragDraw);
        // The drawing may already hold red before the touch, so the count is compared with this
        // one rather than with 0.
        int przed = Ekran.czerwone(rysunek);
        Ekran.dotknij(k, R.id.okragET_d);
        assertTrue(Ekran.czerwone(rysunek) > przed);

        Ekran.kliknij(k, R.id.okragTV_Cancel);
        // Cancel empties the fields, h among them.
        assertEquals("", Ekran.pole(k, R.id.okragET_h));
        assertEquals(MainActivity.class.getName(), Ekran.menuOpcji(k, R.id.okragBackToMainMenu));
    }

    @Test
    public void rejectsBadInput() {
        Okrag k = otworz();
        Ekran.blad(k, R.id.okragTV_Oblicz, R.string.BladDanychWejsciowychBrakDanych, POLA, "", "100", "");
        // d 100 with h 60 is refused with its own Toast, where h 20 passed above.
        Ekran.blad(k, R.id.okragTV_Oblicz, R.string.okrag_blad_dh, POLA, "", "100", "60");
        // a 50 with h 20 is refused with its own Toast, where a 100 passed above.
        Ekran.blad(k, R.id.okragTV_Oblicz, R.string.okrag_blad_ah, POLA, "50", "", "20");
    }
}

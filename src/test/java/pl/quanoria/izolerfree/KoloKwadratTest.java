/*
 * Checks the round-to-rectangle transition: a circle of diameter d at offset x, y above an a × b
 * rectangle, h up, cut into i segments. One test computes from the screen's defaults, checks the
 * list's shape and values and the highlight, then recomputes with fractional sizes. Another calls
 * MyMath.KoloKwadrat directly and compares every output with values worked from plane geometry.
 * The third checks the error Toasts. A fixed phone-sized display with native graphics lets the
 * drawing be counted pixel by pixel.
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
public class KoloKwadratTest {

    /**
     * Field order: d, a, b, h, x, y, i.
     */
    static final int[] POLA = {R.id.koloKwadratET_d, R.id.koloKwadratET_a, R.id.koloKwadratET_b,
            R.id.koloKwadratET_h, R.id.koloKwadratET_x, R.id.koloKwadratET_y, R.id.koloKwadratET_i};
    static final int LISTA = R.id.koloKwadratWynikiListView;

    static KoloKwadrat otworz() {
        return Ekran.otworz(Ekran.menu(), R.id.imageButtonKoloKwadrat, KoloKwadrat.class);
    }

    @Test
    public void computesListsAndDrawsTheTransition() {
        KoloKwadrat k = otworz();
        // The defaults: d 500 over a 300 × 200 rectangle, 500 up, centred, 24 segments.
        assertEquals(null, Ekran.toast(k, R.id.koloKwadratTV_Oblicz));
        String[] wiersze = Ekran.wiersze(k, LISTA);
        // Rows follow the computed array: row 0, the chord row, then for each of the four sides
        // one F row and 24/4 + 1 = 7 corner rows, then F1 again, so 2 + 4·8 + 1 = 35.
        assertEquals(24 + 11, wiersze.length);
        // The chord is 500·sin 7.5° = 65.26. F1 runs from the a side's middle (0, −100) to point 0
        // at (0, −250), √(150² + 500²) = 522, printed with half of a, 150.0. Row 1 runs from the
        // corner (150, −100) to the same point, √(150² + 150² + 500²) = 543.1, shown as 543.
        assertArrayEquals(new String[]{"24 x 65.26 mm", " F1 -> 522 mm | 2*150.0 mm", "1 -> 543 mm"},
                new String[]{wiersze[1], wiersze[2], wiersze[3]});
        // √(100² + 500²) from the middle of the b side to the circle's point 6.
        assertEquals(" F2 -> 509 mm | 2*100.0 mm", wiersze[10]);
        // The last row repeats F1, so the pattern closes where it began.
        assertEquals(wiersze[2], wiersze[34]);

        View rysunek = k.findViewById(R.id.koloKwadratDraw);
        // Clicking row 3 is what turns red pixels on.
        assertEquals(0, Ekran.czerwone(rysunek));
        Ekran.kliknijWiersz(k, LISTA, 3);
        assertTrue(Ekran.czerwone(rysunek) > 0);

        // d 300.5 over a 400.5 × 400 rectangle: chords of 300.5·sin 7.5°, and the a side's
        // middle √(300² + (200 − 150.25)²) from the circle.
        Ekran.wpisz(k, POLA, "300.5", "400.5", "400", "300", "0", "0", "24");
        Ekran.kliknij(k, R.id.koloKwadratTV_Oblicz);
        wiersze = Ekran.wiersze(k, LISTA);
        assertArrayEquals(new String[]{"24 x 39.22 mm", " F1 -> 304 mm | 2*200.25 mm"}, new String[]{wiersze[1], wiersze[2]});

        Ekran.kliknij(k, R.id.koloKwadratTV_Cancel);
        // Cancel hides the list.
        assertEquals(View.GONE, k.findViewById(LISTA).getVisibility());
        assertEquals(MainActivity.class.getName(), Ekran.menuOpcji(k, R.id.kolokwadratBackToMainMenu));
    }

    @Test
    public void layoutAndTrueLengthsForAnOffCentreCircle() {
        // d 400 at (50, −20) over 200 × 100, 300 up, 8 segments: circle point k lies at
        // (50, −20) + 200·(cos(45°k − 90°), sin(45°k − 90°)). Each value is √(plan² + 300²).
        float[] wyniki = new MyMath().KoloKwadrat(400, 200, 100, 300, 50, -20, 8);
        // Slot 0 is 0 and slot 1 the chord, 400·sin 22.5° = 153.07. For F1, √(50² + 170² + 300²) =
        // √121400 = 348.43. The array keeps fractions; the screen's rows show whole millimetres.
        float[] oczekiwane = {0, 153.07f,
                348.43f, 348.43f, 332.83f, 336.75f,   // F1 (0, −50) → (50, −220); corner (100, −50) → points 0..2
                336.01f, 342.64f, 321.65f, 330.76f,   // F2 (100, 0) → (250, −20); corner (100, 50) → points 2..4
                330.76f, 359.72f, 308.50f, 312.09f,   // F3 (0, 50) → (50, 180); corner (−100, 50) → points 4..6
                304.80f, 305.61f, 320.14f, 376.03f,   // F4 (−100, 0) → (−150, −20); corner (−100, −50) → points 6..8
                348.43f};                             // F1 again
        assertArrayEquals(oczekiwane, wyniki, 0.01f);
    }

    @Test
    public void rejectsBadInput() {
        KoloKwadrat k = otworz();
        // A blank h, then 22 and 0 segments, each refused with its Toast, while 24 passes above.
        Ekran.blad(k, R.id.koloKwadratTV_Oblicz, R.string.BladDanychWejsciowychBrakDanych, POLA, "500", "300", "200", "", "0", "0", "24");
        Ekran.blad(k, R.id.koloKwadratTV_Oblicz, R.string.BladDanychWejsciowychSiatka, POLA, "500", "300", "200", "500", "0", "0", "22");
        Ekran.blad(k, R.id.koloKwadratTV_Oblicz, R.string.BladDanychWejsciowychSiatka, POLA, "500", "300", "200", "500", "0", "0", "0");
        // After only refused input the list stays hidden.
        assertEquals(View.GONE, k.findViewById(LISTA).getVisibility());
    }
}

/*
 * Checks the elbow screen on a fixed phone-sized display with native graphics, so its drawing
 * renders to real pixels that Ekran.czerwone can count. One test computes from R, D, angle, T and
 * i, checks the list's header and heights, highlights a row, recomputes with a fractional D and
 * then cancels. The other feeds bad input and checks each error Toast. It also checks that an
 * angle over 90 is refused as it is typed.
 */
package pl.quanoria.izolerfree;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class KolankoTest {

    /**
     * Field order: R, D, Alpha, T, i.
     */
    static final int[] POLA = {R.id.kolankoET_R, R.id.kolankoET_D, R.id.kolankoET_Alpha,
            R.id.kolankoET_T, R.id.kolankoET_i};

    static Kolanko otworz() {
        return Ekran.otworz(Ekran.menu(), R.id.imageButtonKolanko, Kolanko.class);
    }

    @Test
    public void computesListsDrawsAndHighlightsTheElbowPattern() {
        Kolanko k = otworz();
        // R 200, D 200, 90° in one segment: each cut is at 45°, so the heights are the distances
        // from the bend's axis, R + D/2·cos θ, at θ = 90°, 180°, 270°, 360°.
        Ekran.wpisz(k, POLA, "200", "200", "90", "1", "4");
        // A null Toast means Oblicz accepted the input.
        assertEquals(null, Ekran.toast(k, R.id.kolankoTV_Oblicz));

        assertEquals(View.VISIBLE, k.findViewById(R.id.kolankoWynikiListView).getVisibility());
        // Four divisions give five height rows, the fifth closing the circle at the first's
        // height. In the header π·200/4 = 157.0796 shows as 157.07, π·200 = 628.3 as 628, and 300
        // is the tallest height, so values are cut, not rounded.
        assertArrayEquals(new String[]{"(4 x 157.07mm) 628mm X 300mm",
                "1 -> 200 mm", "2 -> 100 mm", "3 -> 200 mm", "4 -> 300 mm", "5 -> 200 mm"},
                Ekran.wiersze(k, R.id.kolankoWynikiListView));

        View rysunek = k.findViewById(R.id.kolankoDraw);
        // Until a row is clicked the drawing has no red pixels; clicking row 4 adds the highlight.
        assertEquals(0, Ekran.czerwone(rysunek));
        Ekran.kliknijWiersz(k, R.id.kolankoWynikiListView, 4);
        assertTrue(Ekran.czerwone(rysunek) > 0);

        // D 200.5 goes round as π·200.5.
        Ekran.wpisz(k, POLA, "200", "200.5", "90", "1", "4");
        Ekran.kliknij(k, R.id.kolankoTV_Oblicz);
        // π·200.5 = 629.89 shows as 629, cut down, and a quarter of it, 157.47.
        assertEquals("(4 x 157.47mm) 629mm X 300mm", Ekran.wiersze(k, R.id.kolankoWynikiListView)[0]);

        Ekran.kliknij(k, R.id.kolankoTV_Cancel);
        // Cancel hides the list again.
        assertEquals(View.GONE, k.findViewById(R.id.kolankoWynikiListView).getVisibility());

        assertEquals(MainActivity.class.getName(), Ekran.menuOpcji(k, R.id.kolankoBackToMainMenu));
    }

    @Test
    public void rejectsBadInput() {
        Kolanko k = otworz();
        // Each case below fails on one input: a blank D, R below D, and i of 6 or of 0, which each
        // give their own Toast while i 4 passes above.
        Ekran.blad(k, R.id.kolankoTV_Oblicz, R.string.BladDanychWejsciowychBrakDanych, POLA, "200", "", "90", "1", "4");
        Ekran.blad(k, R.id.kolankoTV_Oblicz, R.string.kolanko_bladDanychWejsciowychRmniejszeOdD, POLA, "100", "200", "90", "1", "4");
        Ekran.blad(k, R.id.kolankoTV_Oblicz, R.string.BladDanychWejsciowychSiatka, POLA, "200", "200", "90", "1", "6");
        Ekran.blad(k, R.id.kolankoTV_Oblicz, R.string.BladDanychWejsciowychSiatka, POLA, "200", "200", "90", "1", "0");
        // After only failed clicks the list stays hidden.
        assertEquals(View.GONE, k.findViewById(R.id.kolankoWynikiListView).getVisibility());

        EditText alpha = k.findViewById(R.id.kolankoET_Alpha);
        // The angle is checked as it is typed, without Oblicz: 120 raises the Alpha Toast and the
        // field returns to its previous value, 90.
        alpha.setText("120");
        assertEquals(k.getString(R.string.kolanko_bladDanychWejsciowychAlpha), ShadowToast.getTextOfLatestToast());
        assertEquals("90", alpha.getText().toString());
    }
}

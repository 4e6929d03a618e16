/*
 * Checks the cone screen with R, r, H, an x, y offset of the small circle and i divisions. One
 * test checks the banner, the list computed from the defaults, the highlight, and a recompute
 * after only the offset changes. The other checks the error Toasts. Lengths show two decimals, cut
 * rather than rounded.
 */
package pl.quanoria.izolerfree;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StozekTest {

    static final int[] POLA = {R.id.stozekET_R, R.id.stozekET_r, R.id.stozekET_H, R.id.stozekET_x,
            R.id.stozekET_y, R.id.stozekET_i};

    static Stozek otworz() {
        return Ekran.otworz(Ekran.menu(), R.id.imageButtonStozek, Stozek.class);
    }

    @Test
    public void computesListsAndDrawsTheCone() {
        Stozek k = otworz();
        // The screen puts one ad view into its banner container when it is set up.
        assertEquals(1, ((ViewGroup) k.findViewById(R.id.bannerStozekActivity_adaptacyjne)).getChildCount());
        // The defaults: R 200, r 100, H 200, centred, 12 divisions. Chords 100·sin 15° and
        // 200·sin 15°; an edge √(200² + 50²); a diagonal from a point of R to the next of r,
        // √(200² + 100² + 50² − 2·100·50·cos 30°).
        assertEquals(null, Ekran.toast(k, R.id.stozekTV_Oblicz));
        String[] wiersze = Ekran.wiersze(k, R.id.stozekWynikiListView);
        // 12 divisions give 13 edge rows, the last closing on the first, and 12 diagonals between
        // them, plus a header and two chord rows: 1 + 2 + 13 + 12 = 28.
        assertEquals(2 * 12 + 4, wiersze.length);
        // The diagonal √43839.75 = 209.3795 shows as 209.37, cut down.
        assertArrayEquals(new String[]{"12 x 25.88 mm", "12 x 51.76 mm", "1 -> 206.15 mm", "1' -> 209.37 mm",
                "2 -> 206.15 mm"}, Arrays.copyOfRange(wiersze, 1, 6));
        assertEquals("13 -> 206.15 mm", wiersze[wiersze.length - 1]);

        View rysunek = k.findViewById(R.id.stozekDraw);
        assertEquals(0, Ekran.czerwone(rysunek));
        Ekran.kliknijWiersz(k, R.id.stozekWynikiListView, 4);
        assertTrue(Ekran.czerwone(rysunek) > 0);

        // The small circle moved by x 30, y 20: the first edge spans √(30² + 30²) across.
        Ekran.wpisz(k, new int[]{R.id.stozekET_x, R.id.stozekET_y}, "30", "20");
        Ekran.kliknij(k, R.id.stozekTV_Oblicz);
        // √(30² + 30² + 200²) = 204.45. Only x and y were retyped, so the other fields keep the
        // defaults.
        assertEquals("1 -> 204.45 mm", Ekran.wiersze(k, R.id.stozekWynikiListView)[3]);

        Ekran.kliknij(k, R.id.stozekTV_Cancel);
        assertEquals(View.GONE, k.findViewById(R.id.stozekWynikiListView).getVisibility());
        assertEquals(MainActivity.class.getName(), Ekran.menuOpcji(k, R.id.stozekBackToMainMenu));
    }

    @Test
    public void rejectsBadInput() {
        Stozek k = otworz();
        Ekran.blad(k, R.id.stozekTV_Oblicz, R.string.BladDanychWejsciowychBrakDanych, POLA, "200", "100", "200", "0", "", "12");
        // i 10 is refused, where 12 passed above.
        Ekran.blad(k, R.id.stozekTV_Oblicz, R.string.BladDanychWejsciowychSiatka, POLA, "200", "100", "200", "0", "0", "10");
        assertEquals(View.GONE, k.findViewById(R.id.stozekWynikiListView).getVisibility());
    }
}

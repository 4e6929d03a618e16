package pl.quanoria.izolerfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class KolankoTest {

    /** Kolanko as the main menu starts it. */
    static Kolanko otworz() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        return Robolectric.buildActivity(Kolanko.class,
                MainActivityTest.kliknij(menu, R.id.imageButtonKolanko)).setup().get();
    }

    static void wpisz(Kolanko k, String... pola) {
        int[] id = {R.id.kolankoET_R, R.id.kolankoET_D, R.id.kolankoET_Alpha, R.id.kolankoET_T, R.id.kolankoET_i};
        for (int i = 0; i < id.length; i++)
            ((EditText) k.findViewById(id[i])).setText(pola[i]);
        k.findViewById(R.id.kolankoTV_Oblicz).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Counts the pixels of the drawing that are mostly red, the highlight's colour. */
    static int czerwone(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int ile = 0;
        for (int x = 0; x < bitmap.getWidth(); x++)
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int p = bitmap.getPixel(x, y);
                if (Color.red(p) > 180 && Color.green(p) < 120 && Color.blue(p) < 120) ile++;
            }
        return ile;
    }

    @Test
    public void computesListsDrawsAndHighlightsTheElbowPattern() {
        Kolanko k = otworz();
        // R 200, D 200, 90° in one segment: each cut is at 45°, so the heights are the distances
        // from the bend's axis, R + D/2·cos θ, at θ = 90°, 180°, 270°, 360°.
        wpisz(k, "200", "200", "90", "1", "4");

        ListView lista = k.findViewById(R.id.kolankoWynikiListView);
        assertEquals(View.VISIBLE, lista.getVisibility());
        String[] oczekiwane = {"(4 x 157.07mm) 628mm X 300mm",
                "1 -> 200 mm", "2 -> 100 mm", "3 -> 200 mm", "4 -> 300 mm", "5 -> 200 mm"};
        assertEquals(oczekiwane.length, lista.getAdapter().getCount());
        for (int i = 0; i < oczekiwane.length; i++)
            assertEquals(oczekiwane[i], ((Wynik) lista.getAdapter().getItem(i)).getWynik());

        View rysunek = k.findViewById(R.id.kolankoDraw);
        assertEquals(0, czerwone(rysunek));
        lista.performItemClick(lista, 4, 4);
        assertTrue(czerwone(rysunek) > 0);

        k.findViewById(R.id.kolankoTV_Cancel).performClick();
        assertEquals(View.GONE, lista.getVisibility());

        shadowOf(k).clickMenuItem(R.id.kolankoBackToMainMenu);
        assertEquals(MainActivity.class.getName(),
                shadowOf(k).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rejectsBadInput() {
        Kolanko k = otworz();
        wpisz(k, "200", "", "90", "1", "4");
        assertEquals(k.getString(R.string.BladDanychWejsciowychBrakDanych), ShadowToast.getTextOfLatestToast());
        wpisz(k, "100", "200", "90", "1", "4");
        assertEquals(k.getString(R.string.kolanko_bladDanychWejsciowychRmniejszeOdD), ShadowToast.getTextOfLatestToast());
        wpisz(k, "200", "200", "90", "1", "6");
        assertEquals(k.getString(R.string.BladDanychWejsciowychSiatka), ShadowToast.getTextOfLatestToast());
        ListView lista = k.findViewById(R.id.kolankoWynikiListView);
        assertEquals(View.GONE, lista.getVisibility());

        EditText alpha = k.findViewById(R.id.kolankoET_Alpha);
        alpha.setText("120");
        assertEquals(k.getString(R.string.kolanko_bladDanychWejsciowychAlpha), ShadowToast.getTextOfLatestToast());
        assertEquals("90", alpha.getText().toString());
    }
}

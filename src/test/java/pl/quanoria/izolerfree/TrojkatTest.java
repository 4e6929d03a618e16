/*
 * Drives the right-triangle screen under Robolectric, on a fixed 360×640 dp xhdpi screen with
 * native graphics. The first test solves two triangles from a and one more value, reads the
 * results back from the fields as floats, and checks the drawing and the back option. The second
 * test checks inputs that are refused, both when compute is pressed and right after a single
 * entry.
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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TrojkatTest {

    /**
     * Field ids for a, b, c, α and β, in the order value lists follow.
     */
    static final int[] POLA = {R.id.trojkatETa, R.id.trojkatETb, R.id.trojkatETc, R.id.trojkatETA, R.id.trojkatETB};

    /**
     * Opened straight from the main menu, with no sub-menu in between.
     */
    static Trojkat otworz() {
        return Ekran.otworz(Ekran.menu(), R.id.imageButtonTrojkat, Trojkat.class);
    }

    /**
     * Reads a field's text as a float so computed values can be compared within 0.01.
     */
    static float pole(Trojkat k, int id) {
        return Float.parseFloat(Ekran.pole(k, id));
    }

    @Test
    public void solvesTheRightTriangle() {
        Trojkat k = otworz();
        // a is 1000 from the start; with b 750 it is a 3-4-5 triangle.
        assertEquals("1000", Ekran.pole(k, R.id.trojkatETa));
        Ekran.wpisz(k, new int[]{R.id.trojkatETb}, "750");
        assertEquals(null, Ekran.toast(k, R.id.trojkatTV_Oblicz));
        // √(1000² + 750²) = 1250; α = atan(750/1000) ≈ 36.87°, and β = 90° − α ≈ 53.13°.
        assertEquals(1250, pole(k, R.id.trojkatETc), 0.01);
        assertEquals(36.87, pole(k, R.id.trojkatETA), 0.01);
        assertEquals(53.13, pole(k, R.id.trojkatETB), 0.01);

        Ekran.kliknij(k, R.id.trojkatTV_Cancel);
        // Cancel empties b, but a keeps 1000, which the next compute needs.
        assertEquals("", Ekran.pole(k, R.id.trojkatETb));
        // a and α = 30°: b = a·tan α, c = a / cos α.
        Ekran.wpisz(k, new int[]{R.id.trojkatETA}, "30");
        Ekran.kliknij(k, R.id.trojkatTV_Oblicz);
        // 1000·tan 30° ≈ 577.35, 1000 / cos 30° ≈ 1154.70, and β = 90° − 30° = 60°.
        assertEquals(577.35, pole(k, R.id.trojkatETb), 0.01);
        assertEquals(1154.70, pole(k, R.id.trojkatETc), 0.01);
        assertEquals(60, pole(k, R.id.trojkatETB), 0.01);

        View rysunek = k.findViewById(R.id.trojkatDraw);
        // The drawing reads 0 until the c field is touched, then more than 0.
        assertEquals(0, Ekran.czerwone(rysunek));
        Ekran.dotknij(k, R.id.trojkatETc);
        assertTrue(Ekran.czerwone(rysunek) > 0);

        // The back option must start MainActivity, compared by class name.
        assertEquals(MainActivity.class.getName(), Ekran.menuOpcji(k, R.id.trojkatBackToMainMenu));
    }

    @Test
    public void rejectsBadInput() {
        Trojkat k = otworz();
        // Only a is given.
        Ekran.blad(k, R.id.trojkatTV_Oblicz, R.string.BladDanychWejsciowychBrakDanych, POLA, "1000", "", "", "", "");
        // c 900 is below a 1000.
        Ekran.blad(k, R.id.trojkatTV_Oblicz, R.string.bladDanychWejsciowychZaMaleC, POLA, "1000", "", "900", "", "");

        // Right after the entry, with no compute press in the test, the too-big message is toasted
        // and the field is set to 14140.
        Ekran.wpisz(k, new int[]{R.id.trojkatETc}, "20000");
        assertEquals(k.getString(R.string.bladDanychWejsciowychZaDuzeC), ShadowToast.getTextOfLatestToast());
        assertEquals("14140", Ekran.pole(k, R.id.trojkatETc));
        // An angle of 95 is toasted as an angle error, and the field is cleared.
        Ekran.wpisz(k, new int[]{R.id.trojkatETA}, "95");
        assertEquals(k.getString(R.string.bladDanychWejsciowychKat), ShadowToast.getTextOfLatestToast());
        assertEquals("", Ekran.pole(k, R.id.trojkatETA));
    }
}

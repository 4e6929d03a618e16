/*
 * Opens the two-piece elbow screen from the menu, types A, B and R, clicks Oblicz and reads the
 * computed fields a, b and r back as floats. It also checks the case with A left blank and the
 * options item that leads back to MainActivity.
 */
package pl.quanoria.izolerfree;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Kolanko2elementoweTest {

    /**
     * Field order used by Ekran.wpisz; an empty string leaves a field blank.
     */
    static final int[] POLA = {R.id.kolanko2elementoweET_A, R.id.kolanko2elementoweET_B,
            R.id.kolanko2elementoweET_R};

    /**
     * A blank or non-numeric field makes parseFloat throw, so such a result fails the test with
     * NumberFormatException rather than with an assertion.
     */
    static float pole(Kolanko2elementowe k, int id) {
        return Float.parseFloat(Ekran.pole(k, id));
    }

    @Test
    public void fillsTheCutFromAFromABAndFromABR() {
        Kolanko2elementowe k = Ekran.otworz(Ekran.menu(), R.id.imageButtonKolanko2elementowe, Kolanko2elementowe.class);

        // A alone: a 45° cut tangent to the circle of radius A leaves A(√2 − 1) straight on each
        // side, and is √2 · 2(A − A/√2) long.
        Ekran.wpisz(k, POLA, "1000", "", "");
        Ekran.kliknij(k, R.id.kolanko2elementoweTV_Oblicz);
        assertEquals(414.21, pole(k, R.id.kolanko2elementoweET_a), 0.01);
        assertEquals(414.21, pole(k, R.id.kolanko2elementoweET_b), 0.01);
        assertEquals(828.43, pole(k, R.id.kolanko2elementoweET_r), 0.01);
        // R was left blank, so Oblicz fills it with A's value.
        assertEquals(1000, pole(k, R.id.kolanko2elementoweET_R), 0.01);

        // A, B and R: the cut's legs are A + B − √2·R = 385.79.
        Ekran.wpisz(k, POLA, "1000", "800", "1000");
        Ekran.kliknij(k, R.id.kolanko2elementoweTV_Oblicz);
        // a is B less the legs, 800 − 385.79 = 414.21, and b is A less them, 1000 − 385.79 =
        // 614.21; r is the legs times √2, 545.58.
        assertEquals(414.21, pole(k, R.id.kolanko2elementoweET_a), 0.01);
        assertEquals(614.21, pole(k, R.id.kolanko2elementoweET_b), 0.01);
        assertEquals(545.58, pole(k, R.id.kolanko2elementoweET_r), 0.01);

        Ekran.kliknij(k, R.id.kolanko2elementoweTV_Cancel);
        assertEquals(MainActivity.class.getName(), Ekran.menuOpcji(k, R.id.kolanko2elementoweBackToMainMenu));
    }

    @Test
    public void withoutAGivesZeros() {
        Kolanko2elementowe k = Ekran.otworz(Ekran.menu(), R.id.imageButtonKolanko2elementowe, Kolanko2elementowe.class);
        Ekran.wpisz(k, POLA, "", "800", "1000");
        Ekran.kliknij(k, R.id.kolanko2elementoweTV_Oblicz);
        // With A blank the screen writes 0 into a and r rather than leaving them empty, so the
        // parse succeeds.
        assertEquals(0, pole(k, R.id.kolanko2elementoweET_a), 0);
        assertEquals(0, pole(k, R.id.kolanko2elementoweET_r), 0);
    }
}

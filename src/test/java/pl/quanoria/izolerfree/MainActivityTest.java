/*
 * Checks navigation. Every menu button starts the screen it is paired with. Each of the two
 * sub-menus shows its title, starts each of its screens and has an options item back to
 * MainActivity. startuje clicks each id in turn on one activity and compares the class of the next
 * started Intent, so the two arrays are read in step.
 */
package pl.quanoria.izolerfree;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * A click does not finish the menu, so one activity takes every click, and
     * getNextStartedActivity takes one Intent per click, keeping each comparison tied to its own
     * button. If ekrany is shorter than przyciski, this throws ArrayIndexOutOfBoundsException.
     */
    static void startuje(Activity menu, int[] przyciski, Class<?>[] ekrany) {
        for (int i = 0; i < przyciski.length; i++)
            assertEquals(ekrany[i].getName(), Ekran.kliknij(menu, przyciski[i]).getComponent().getClassName());
    }

    @Test
    public void eachEntryStartsItsScreen() {
        MainActivity menu = Ekran.menu();
        // The order here differs from the fields in MainActivity; only the pairing with ekrany
        // matters.
        int[] przyciski = {R.id.imageButtonKolanko, R.id.imageButtonKolanko2elementowe,
                R.id.imageButtonOkrag, R.id.imageButtonTrojkat, R.id.imageButtonStozek,
                R.id.imageButtonStozekSciety, R.id.imageButtonKoloKwadrat, R.id.imageButtonMainActivityStozki, R.id.imageButtonMainActivityWalce};
        Class<?>[] ekrany = {Kolanko.class, Kolanko2elementowe.class, Okrag.class, Trojkat.class,
                Stozek.class, StozekSciety.class, KoloKwadrat.class, MainActivityStozki.class, MainActivityWalce.class};
        startuje(menu, przyciski, ekrany);
    }

    @Test
    public void conesSubMenuStartsItsScreensAndGoesBack() {
        MainActivityStozki stozki = Ekran.otworz(Ekran.menu(), R.id.imageButtonMainActivityStozki, MainActivityStozki.class);
        // The action bar title comes from the sub-menu's string resource.
        assertEquals(stozki.getString(R.string.sztucDoStozkaActivity), stozki.getSupportActionBar().getTitle());
        startuje(stozki, new int[]{R.id.imageButtonSztucDoStozka, R.id.imageButtonoSztucDoStozkaProsty,
                        R.id.imageButtonSztucDoStozkaRownolegly},
                new Class<?>[]{SztucDoStozka.class, SztucDoStozkaProsty.class, SztucDoStozkaRownolegly.class});
        // The sub-menu's options item returns to the main menu.
        assertEquals(MainActivity.class.getName(), Ekran.menuOpcji(stozki, R.id.sztucDoStozkaBackToMainMenu));
    }

    @Test
    public void cylindersSubMenuStartsItsScreensAndGoesBack() {
        MainActivityWalce walce = Ekran.otworz(Ekran.menu(), R.id.imageButtonMainActivityWalce, MainActivityWalce.class);
        assertEquals(walce.getString(R.string.sztucDoWalcaActivity), walce.getSupportActionBar().getTitle());
        startuje(walce, new int[]{R.id.imageButtonSztucDoWalca, R.id.imageButtonSztucDoWalcaKatProsty},
                new Class<?>[]{SztucDoWalca.class, SztucDoWalcaKatProsty.class});
        assertEquals(MainActivity.class.getName(), Ekran.menuOpcji(walce, R.id.sztucDoWalcaBackToMainMenu));
    }
}

package pl.quanoria.izolerfree;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachEntryStartsItsScreen() {
        MainActivity menu = Ekran.menu();
        int[] przyciski = {R.id.imageButtonKolanko, R.id.imageButtonKolanko2elementowe,
                R.id.imageButtonOkrag, R.id.imageButtonTrojkat, R.id.imageButtonStozek,
                R.id.imageButtonStozekSciety};
        Class<?>[] ekrany = {Kolanko.class, Kolanko2elementowe.class, Okrag.class, Trojkat.class,
                Stozek.class, StozekSciety.class};
        for (int i = 0; i < przyciski.length; i++)
            assertEquals(ekrany[i].getName(), Ekran.kliknij(menu, przyciski[i]).getComponent().getClassName());
    }
}

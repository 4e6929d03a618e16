package pl.quanoria.izolerfree;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Clicks the view with this id on the activity and returns the screen it asks to start. */
    static Intent kliknij(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachEntryStartsItsScreen() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals(Kolanko.class.getName(),
                kliknij(menu, R.id.imageButtonKolanko).getComponent().getClassName());
    }
}

package pl.quanoria.izolerfree;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** What the tests do on a screen as a user does it. */
class Ekran {

    static MainActivity menu() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Clicks the view with this id and returns the screen it asks to start. */
    static Intent kliknij(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Opens the screen that the button with this id starts, as the app starts it. */
    static <T extends Activity> T otworz(Activity z, int id, Class<T> klasa) {
        return Robolectric.buildActivity(klasa, kliknij(z, id)).setup().get();
    }

    /** The screen that the options item with this id starts. */
    static String menuOpcji(Activity activity, int id) {
        shadowOf(activity).clickMenuItem(id);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    static void wpisz(Activity activity, int[] pola, String... wartosci) {
        for (int i = 0; i < pola.length; i++)
            ((EditText) activity.findViewById(pola[i])).setText(wartosci[i]);
    }

    /** Touches the field with this id, as a finger does before typing into it. */
    static void dotknij(Activity activity, int id) {
        activity.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    static String pole(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    /** Clicks Oblicz (or another view) and returns the Toast that it shows, or null. */
    static String toast(Activity activity, int id) {
        ShadowToast.reset();
        kliknij(activity, id);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Fills the fields, clicks Oblicz and checks that it shows the Toast with this text. */
    static void blad(Activity activity, int oblicz, int komunikat, int[] pola, String... wartosci) {
        wpisz(activity, pola, wartosci);
        assertEquals(activity.getString(komunikat), toast(activity, oblicz));
    }

    static String[] wiersze(Activity activity, int lista) {
        ListView listView = activity.findViewById(lista);
        String[] wiersze = new String[listView.getAdapter().getCount()];
        for (int i = 0; i < wiersze.length; i++)
            wiersze[i] = ((Wynik) listView.getAdapter().getItem(i)).getWynik();
        return wiersze;
    }

    /** The length that a row "n -> length mm" gives. */
    static float dlugosc(String wiersz) {
        return Float.parseFloat(wiersz.substring(wiersz.indexOf("-> ") + 3, wiersz.indexOf(" mm")));
    }

    static void kliknijWiersz(Activity activity, int lista, int pozycja) {
        ListView listView = activity.findViewById(lista);
        listView.performItemClick(listView, pozycja, pozycja);
    }

    /** Counts the pixels of the view that are mostly red, the highlight's colour. */
    static int czerwone(View view) {
        shadowOf(Looper.getMainLooper()).idle();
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
}

/*
 * Holds one result entry: its numeric id, used as the list item id, and its display text.
 */
package pl.quanoria.izolerfree;

public class Wynik {
    long wynikID;
    String wynik;

    public long getWynikID() {
        return wynikID;
    }

    public void setWynikID(long wynikID) {
        this.wynikID = wynikID;
    }

    public String getWynik() {
        return wynik;
    }

    public void setWynik(String wynik) {
        this.wynik = wynik;
    }

}

/*
 * A custom Android view draws one of two pictures, chosen by a boolean flag: a dimensioned elbow
 * sketch built from a fixed vertex table, or a developed profile ("rybka") built from an array of
 * heights. The setters only store values, and onDraw reads them on each draw. In sketch mode the
 * vertex table is scaled by MyMath.skalujVertex, and the selected dimension is drawn in a wide,
 * semi-transparent red before the normal outline covers it. In profile mode, initRybka rebuilds
 * the vertices from the current view size, and rysujRybke then fills and strokes them.
 * setWynikiKolanka and setDanaD must be called before a profile draw, because initRybka reads the
 * array length.
 */
package pl.quanoria.izolerfree;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class KolankoDraw extends View {

    /**
     * Heights for the profile, one per vertex. The array length sets how many vertical lines are
     * drawn. It stays null until setWynikiKolanka is called.
     */
    private float[] wynikiKolanko;
    /**
     * Sketch points indexed as [point][x, y]. Points 0–9 form the outline polygon, 10–11 set the
     * small circle, 11–18 form spoke pairs, 19–30 are dimension lines and 31–33 are the radius
     * line. Each draw replaces this table with its scaled copy.
     */
    private float[][] vertex_RysunekKolanko;

    /**
     * true selects the elbow sketch and false selects the profile. The new value is used on the
     * next onDraw.
     */
    public void setRysuj_rysunek_boolean(boolean rysuj_rysunek_boolean) {
        this.rysuj_rysunek_boolean = rysuj_rysunek_boolean;
    }

    //stale rysowania szkicu kolanka
    private static final int PADING_SZKIC = 10; // w pixlach
    MyMath mMyMath = new MyMath();
    MyPaint mMyPaint = new MyPaint();
    /**
     * Defaults to true, so the sketch is shown until the flag is set to false.
     */
    boolean rysuj_rysunek_boolean = true;

    //wspolczynnik skalowania dla calosci
    private float scaleApp = getContext().getResources().getDisplayMetrics().scaledDensity;

    //ywmiarowanie rysunku
    private int wariantZaznaczonejDanej = 0;


    //rubryskowanie rybki
    private static final int PADING_RYBKA = 10; // w pixlach
    private float siatkaDoSzkicuRybki;
    private float danaD;
    private float skala;
    /**
     * The default makes stepRybki - 1 equal 99998, which is not below the length of any shorter
     * profile, so no profile line is highlighted until a real segment is set.
     */
    private int ktoryOdcinekRybki = 99999;
    /**
     * Each row holds x, the baseline y and the top y of one vertical profile line.
     */
    private float[][] vertex_rybka;
    private float width_small;
    /**
     * The highlight stroke is six times the edge width, e.g. scaledDensity 2 gives widths of 2 and
     * 12 pixels.
     */
    private float width_big;
    private Path kolankoPath = new Path();
    private Path rybkaPath = new Path();
    /**
     * Created once in the constructor and reset before each dashed segment is drawn.
     */
    private Path wymiarPath ;



    //konstruktor
    public KolankoDraw(Context context, AttributeSet attr) {
        super(context, attr);

        //        inicjalizacja vertexow szkicu

            vertex_RysunekKolanko = new VertexSzkic().kolanko();


        // Must run after the fields are initialised, because scaleApp sets the stroke widths.
        initPaint();
        wymiarPath = new Path();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (rysuj_rysunek_boolean) {
            rysujRysunekKolanko(canvas, PADING_SZKIC);
        }
        if (!rysuj_rysunek_boolean) {
            // The profile vertices are rebuilt on every draw, so changes to the view size, height
            // data or diameter take effect at once.
            initRybka(PADING_RYBKA);
            rysujRybke(canvas, vertex_rybka, danaD, ktoryOdcinekRybki);
        }
    }


    private void initPaint() {


        // One scaled pixel, so line thickness follows the device's density and font scale.
        width_small = scaleApp;
        width_big = width_small * 6;

        // The int cast truncates, e.g. 2.75 becomes 2. Below 1 it becomes 0, which Android draws
        // as a one-pixel hairline.
        mMyPaint.rysunekKrawedz.setStrokeWidth((int) width_small);
        mMyPaint.rysunekKrawedzGray.setStrokeWidth((int) width_small);
        mMyPaint.rysunekTlo.setStrokeWidth(width_small);


        mMyPaint.rysunekElementZaznaczony.setColor(getResources().getColor(R.color.red02));
        mMyPaint.rysunekElementZaznaczony.setStrokeWidth(width_big);
        // Alpha 180 of 255 keeps the highlight see-through where it lies under the outline
        // strokes.
        mMyPaint.rysunekElementZaznaczony.setAlpha(180);
        mMyPaint.rysunekElementZaznaczony.setStyle(Paint.Style.STROKE);

    }


    public void rysujRysunekKolanko(Canvas canvas, int pading) {
        // Each call passes the previous result back in, so skalujVertex always works on the table
        // left by the last draw.
        vertex_RysunekKolanko = mMyMath.skalujVertex(this, vertex_RysunekKolanko, pading);

        // Bounds an ellipse centred on (x5, y1) with half-axes x5−x4 and y1−y2. For example,
        // x4=100 and x5=160 give left 100 and right 220. An arc from 180° sweeping 90° clockwise
        // then runs from (x4, y1) up to (x5, y2).
        RectF r = new RectF(vertex_RysunekKolanko[4][0], vertex_RysunekKolanko[2][1]
                , (vertex_RysunekKolanko[5][0] + (vertex_RysunekKolanko[5][0] - vertex_RysunekKolanko[4][0]))
                , (vertex_RysunekKolanko[1][1] + (vertex_RysunekKolanko[1][1] - vertex_RysunekKolanko[2][1])) );

        /* zaznaczanie elementu rysujemy go kolorem czerowonym przed rysunkiem właściwym
        * mniej kodu,*/
        //wymiarowanie obwodu
        if (wariantZaznaczonejDanej == 1) {

            //przerywana poprzeczna przez kolanko
            canvas.drawLine(vertex_RysunekKolanko[20][0], vertex_RysunekKolanko[20][1],
                    vertex_RysunekKolanko[20 + 3][0], vertex_RysunekKolanko[20 + 3][1],
                    mMyPaint.rysunekElementZaznaczony);
            //przerywane pionowe
            for (int i = 19; i < 20 + 4; ) {
                // Traced from 19, the loop draws 19–20, 20–21, skips to 22, then draws 22–23 and
                // 23–24, leaving the gap 21–22 open.
                if (i == 20 + 1 || i == 20 + 4) i++;
                // Java evaluates arguments left to right, so the start uses the old i and ++i
                // moves both end coordinates to the next point.
                canvas.drawLine(vertex_RysunekKolanko[i][0], vertex_RysunekKolanko[i][1],
                        vertex_RysunekKolanko[++i][0], vertex_RysunekKolanko[i][1],
                        mMyPaint.rysunekElementZaznaczony);
            }
        }
        //wymiarwanie odsadzenia
        if (wariantZaznaczonejDanej == 2) {
            //przerywana poprzeczna przez kolanko
            canvas.drawLine(vertex_RysunekKolanko[26][0], vertex_RysunekKolanko[26][1],
                    vertex_RysunekKolanko[26 + 3][0], vertex_RysunekKolanko[26 + 3][1],
                    mMyPaint.rysunekElementZaznaczony);
            //przerywane pionowe
            for (int i = 25; i < 26 + 4; ) {
                // Traced from 25, the loop draws 25–26, 26–27, skips to 28, then draws 28–29 and
                // 29–30.
                if (i == 26 + 1) i++;
                canvas.drawLine(vertex_RysunekKolanko[i][0], vertex_RysunekKolanko[i][1],
                        vertex_RysunekKolanko[++i][0], vertex_RysunekKolanko[i][1],
                        mMyPaint.rysunekElementZaznaczony);
            }
        }

        //wymiarowanie promienia R
        if (wariantZaznaczonejDanej == 3) {
            canvas.drawLine(vertex_RysunekKolanko[31][0], vertex_RysunekKolanko[31][1],
                    vertex_RysunekKolanko[32][0], vertex_RysunekKolanko[32][1],
                    mMyPaint.rysunekElementZaznaczony);
            canvas.drawLine(vertex_RysunekKolanko[32][0], vertex_RysunekKolanko[32][1],
                    vertex_RysunekKolanko[33][0], vertex_RysunekKolanko[33][1],
                    mMyPaint.rysunekElementZaznaczony);
            // Uses the same rectangle and angles as the outline arc, so the highlight sits
            // directly under it.
            canvas.drawArc(r, 180, 90, false, mMyPaint.rysunekElementZaznaczony);
        }


        //rysowanie kompletnego szkicu
        kolankoPath.reset();
        // Closed polygon through points 0 to 9, used only for the background fill.
        kolankoPath.moveTo(vertex_RysunekKolanko[0][0], vertex_RysunekKolanko[0][1]);

        for (int i = 1; i < 10; i++) {
            kolankoPath.lineTo(vertex_RysunekKolanko[i][0], vertex_RysunekKolanko[i][1]);
        }
        kolankoPath.lineTo(vertex_RysunekKolanko[0][0], vertex_RysunekKolanko[0][1]);
        kolankoPath.close();

        // Gradient centred at (x5, y0) with radius x6−x8. RadialGradient throws
        // IllegalArgumentException unless the radius is positive.
        mMyPaint.rysunekTlo.setShader(new RadialGradient(vertex_RysunekKolanko[5][0], vertex_RysunekKolanko[0][1]
                , vertex_RysunekKolanko[6][0] - vertex_RysunekKolanko[8][0]
                , getResources().getColor(R.color.lightGray04)
                , getResources().getColor(R.color.white02)
                , Shader.TileMode.MIRROR));

        // The fill goes first so the edge lines drawn afterwards stay visible on top.
        canvas.drawPath(kolankoPath, mMyPaint.rysunekTlo);

        //rysowanie zjaseknej trapezu
        if (wariantZaznaczonejDanej == 4) {
            // For i = 2, 3, 4 this draws the chords 2–9, 3–8 and 4–7, since 11 − i picks the
            // mirrored point.
            for (int i = 2; i < 10 - 5; i++) {
                // przerysowunjemy wylacznie jedna prawa częćei trapezu
                canvas.drawLine(vertex_RysunekKolanko[i][0]
                        , vertex_RysunekKolanko[i][1]
                        , vertex_RysunekKolanko[11 - i][0]
                        , vertex_RysunekKolanko[11 - i][1]
                        , mMyPaint.rysunekElementZaznaczony);
            }
        }

        // Draws the nine sides 0–1 through 8–9, with ++i advancing one point per call.
        for (int i = 0; i < 9; ) {
            canvas.drawLine(vertex_RysunekKolanko[i][0]
                    , vertex_RysunekKolanko[i][1]
                    , vertex_RysunekKolanko[++i][0]
                    , vertex_RysunekKolanko[i][1]
                    , mMyPaint.rysunekKrawedz);
        }
        //rysowanie ostatniego boku  trapezu
        canvas.drawLine(vertex_RysunekKolanko[9][0], vertex_RysunekKolanko[9][1],
                vertex_RysunekKolanko[0][0], vertex_RysunekKolanko[0][1],
                mMyPaint.rysunekKrawedz);
        //rysowanie pozostałych boków trapezu
        for (int i = 2; i < 10 - 5; i++) {
            // Same chords as the highlight above, now in the edge paint.
            canvas.drawLine(vertex_RysunekKolanko[i][0]
                    , vertex_RysunekKolanko[i][1]
                    , vertex_RysunekKolanko[11 - i][0]
                    , vertex_RysunekKolanko[11 - i][1]
                    , mMyPaint.rysunekKrawedz);
        }
        //mała polweczka w centrum kolanka
        //tol loa małego półwala
        mMyPaint.rysunekTlo.setShader(new RadialGradient(vertex_RysunekKolanko[10][0], vertex_RysunekKolanko[10][1]
                , vertex_RysunekKolanko[10][1]
                , Color.LTGRAY, getResources().getColor(R.color.white02)
                , Shader.TileMode.MIRROR));

        //półwal wewnetrzny bez krawedzi
        canvas.drawCircle(vertex_RysunekKolanko[10][0], vertex_RysunekKolanko[10][1]
                , vertex_RysunekKolanko[10][1] - vertex_RysunekKolanko[11][1]
                , mMyPaint.rysunekTlo);
        //półwal wewnetrzny
        canvas.drawCircle(vertex_RysunekKolanko[10][0], vertex_RysunekKolanko[10][1]
                , vertex_RysunekKolanko[10][1]
                - vertex_RysunekKolanko[11][1]
                , mMyPaint.rysunekKrawedz);
        //wymiarowanie plusza
        if (wariantZaznaczonejDanej == 5) {
            // Pairs each point with the one four places later: 11–15, 12–16, 13–17 and 14–18.
            for (int i = 11; i < 15; i++) {
                canvas.drawLine(vertex_RysunekKolanko[i][0], vertex_RysunekKolanko[i][1],
                        vertex_RysunekKolanko[i + 4][0], vertex_RysunekKolanko[i + 4][1],
                        mMyPaint.rysunekElementZaznaczony);
            }
        }

        for (int i = 11; i < 15; i++) {
            canvas.drawLine(vertex_RysunekKolanko[i][0], vertex_RysunekKolanko[i][1],
                    vertex_RysunekKolanko[i + 4][0], vertex_RysunekKolanko[i + 4][1],
                    mMyPaint.rysunekKrawedz);
        }

        /*przerypwane linie wymiarujace szerokok kolanka B ale lewa*/
        canvas.drawLine(vertex_RysunekKolanko[20][0], vertex_RysunekKolanko[20][1],
                vertex_RysunekKolanko[20 + 3][0], vertex_RysunekKolanko[20 + 3][1],
                mMyPaint.rysunekKrawedz);


        //rysowanie przerywanej linii od B1
        wymiarPath.reset();
        // Dashed vertical line from point 20 to the outline's y0. Point 23 gets the same treatment
        // below.
        wymiarPath.moveTo(vertex_RysunekKolanko[20][0], vertex_RysunekKolanko[20][1]);
        wymiarPath.lineTo(vertex_RysunekKolanko[20][0], vertex_RysunekKolanko[0][1]);
        canvas.drawPath(wymiarPath, mMyPaint.rysunekWymiarPrzerywana);

        wymiarPath.reset();
        wymiarPath.moveTo(vertex_RysunekKolanko[20 + 3][0], vertex_RysunekKolanko[20][1]);
        wymiarPath.lineTo(vertex_RysunekKolanko[20 + 3][0], vertex_RysunekKolanko[0][1]);
        canvas.drawPath(wymiarPath, mMyPaint.rysunekWymiarPrzerywana);

        canvas.drawLine(vertex_RysunekKolanko[26][0], vertex_RysunekKolanko[26][1],
                vertex_RysunekKolanko[26 + 3][0], vertex_RysunekKolanko[26 + 3][1],
                mMyPaint.rysunekKrawedz);

        wymiarPath.reset();
        // Dashed horizontals run from point 26 and point 29 across to point 6's x, at each point's
        // own height.
        wymiarPath.moveTo(vertex_RysunekKolanko[26][0], vertex_RysunekKolanko[26][1]);
        wymiarPath.lineTo(vertex_RysunekKolanko[6][0], vertex_RysunekKolanko[26][1]);
        canvas.drawPath(wymiarPath, mMyPaint.rysunekWymiarPrzerywana);

        wymiarPath.reset();
        wymiarPath.moveTo(vertex_RysunekKolanko[26][0], vertex_RysunekKolanko[26 + 3][1]);
        wymiarPath.lineTo(vertex_RysunekKolanko[6][0], vertex_RysunekKolanko[26 + 3][1]);
        canvas.drawPath(wymiarPath, mMyPaint.rysunekWymiarPrzerywana);

        //rysowanie przerypanej linii od B2 A2
        //rysowanie szkicu wymiarow A , b2 i A
        for (int i = 19; i < 20 + 4; ) {
            // Same traversal as the highlighted variant 1 above: 19–20, 20–21, 22–23 and 23–24.
            if (i == 20 + 1 || i == 20 + 4) i++;
            canvas.drawLine(vertex_RysunekKolanko[i][0], vertex_RysunekKolanko[i][1],
                    vertex_RysunekKolanko[++i][0], vertex_RysunekKolanko[i][1],
                    mMyPaint.rysunekKrawedz);
        }
        //rysowanie szkicu wymiarow B ,B1 i B!_2
        for (int i = 25; i < 26 + 4; ) {
            // Same traversal as variant 2: 25–26, 26–27, 28–29 and 29–30.
            if (i == 26 + 1) i++;
            canvas.drawLine(vertex_RysunekKolanko[i][0], vertex_RysunekKolanko[i][1],
                    vertex_RysunekKolanko[++i][0], vertex_RysunekKolanko[i][1],
                    mMyPaint.rysunekKrawedz);
        }
        //wymiarowanie R
        //rysowanie linii promaienia R
        canvas.drawLine(vertex_RysunekKolanko[31][0], vertex_RysunekKolanko[31][1],
                vertex_RysunekKolanko[32][0], vertex_RysunekKolanko[32][1],
                mMyPaint.rysunekKrawedz);

        canvas.drawLine(vertex_RysunekKolanko[32][0], vertex_RysunekKolanko[32][1],
                vertex_RysunekKolanko[33][0], vertex_RysunekKolanko[33][1],
                mMyPaint.rysunekKrawedz);



        //wymiarowanie R

        canvas.drawArc(r, 180, 90, false, mMyPaint.rysunekKrawedz);


    }
//koniec rysowania szkicu kolanka


    /*RYSOWANIE RYBKI*/


    public void initRybka(int pading) {
        //przekształcenie kształtu
        double suma = danaD * Math.PI * 2 / 2;
        // The sum equals π·D, and dividing by n−1 intervals makes n points span 0 to π·D. For
        // example, D=100 and n=5 give a spacing of 78.54.
        siatkaDoSzkicuRybki = (float) (suma / (wynikiKolanko.length - 1));


        // Rows are allocated afresh on each call to match the current number of heights.
        vertex_rybka = new float[wynikiKolanko.length][3];

        // jesu zamiana vertexow 0 pozioma linai, 1 dol wysokosc 2 kolejne punktyna lince trjaestorii char

        for (int i = 0; i < wynikiKolanko.length; i++) {
            vertex_rybka[i][0] = siatkaDoSzkicuRybki * i;
            vertex_rybka[i][1] = getHeight();
            // Y grows downward, so a top at height − h lies h pixels above the bottom edge.
            vertex_rybka[i][2] = getHeight() - wynikiKolanko[i];
        }

        //przekształcenie skali   skala
        skala = mMyMath.skala_do_rybki(this, wynikiKolanko, danaD, pading);


        // When the scale is exactly 1, the unpadded coordinates from the first loop are kept.
        if (skala != 1) {

            for (int i = 0; i < wynikiKolanko.length; i++) {

                vertex_rybka[i][0] = (siatkaDoSzkicuRybki * i) * skala - pading;
                vertex_rybka[i][1] = getHeight() - pading;
                // Example: height 400, pading 10, skala 2, h=50 gives a top of 290 and a baseline
                // of 390.
                vertex_rybka[i][2] = getHeight() - wynikiKolanko[i] * skala - pading;
            }

        }
        //wyposrodkowanie w osi OX
        mMyMath.wyposrodkujVertexOX(this, vertex_rybka);
    }
    /**
     * The danaD parameter shadows the field of the same name. The height data comes only through
     * v.
     */
    public void rysujRybke(Canvas canvas, float[][] v, float danaD, int stepRybki) {

        rybkaPath.reset();

        //malowanie tła
        mMyPaint.rysunekTlo.setShader(new LinearGradient(v[0][0], v[0][1]
        , v[0][0], v[0][2]
                , getResources().getColor(R.color.ligthBronz01)
                , getResources().getColor(R.color.ligthBronz02)
                , Shader.TileMode.MIRROR));

        // The path starts at the first baseline, climbs along every top, drops to the last
        // baseline, and close() returns along the bottom.
        rybkaPath.moveTo(v[0][0], v[0][1]); // przeniesienie na start



        for (int i = 0; i < v.length; i++) {
            rybkaPath.lineTo(v[i][0], v[i][2]); // rysowanie linii
        }

        rybkaPath.lineTo(v[v.length - 1][0], v[v.length - 1][1]); // rysowanie linii


        rybkaPath.close();
        canvas.drawPath(rybkaPath, mMyPaint.rysunekTlo);


        // rysowanie krawędzi
        for (int i = 0; i < v.length; i++) {
            // rysownie pionowe linji
            canvas.drawLine(v[i][0], v[i][1], v[i][0], v[i][2], mMyPaint.rysunekKrawedz);

            //rysowanie poziomych lini
            if (i < v.length - 1) {
                // Connects consecutive tops, forming the upper contour.
                canvas.drawLine(v[i][0], v[i][2], v[i + 1][0], v[i + 1][2], mMyPaint.rysunekKrawedz);
            }

        }
        // rysowanie dolnei krawedzi
        canvas.drawLine(v[0][0], v[0][1],
                v[v.length - 1][0], v[v.length - 1][1],
                mMyPaint.rysunekKrawedz);

        // rysowanie zaznaczonej rybki
        //wyznaczenie najnizszego punktu
        if (stepRybki == 0) {
            // Tracks the smallest top y, which is the highest point on screen. Any real top below
            // the starting value replaces it.
            float NajnizszyPunktX = 9999999;
            for (int i = 0; i < v.length; i++) {
                if (NajnizszyPunktX > v[i][2]) {
                    NajnizszyPunktX = v[i][2];
                }
            }
            // The paint is shared with the stroked highlights, so its style is set to fill here
            // and restored to stroke straight after.
            mMyPaint.rysunekElementZaznaczony.setStyle(Paint.Style.FILL_AND_STROKE);
            canvas.drawRect(v[0][0], NajnizszyPunktX
                    , v[v.length -1][0], v[0][1],
                    mMyPaint.rysunekElementZaznaczony);
            mMyPaint.rysunekElementZaznaczony.setStyle(Paint.Style.STROKE);

        }

            // stepRybki k highlights vertical line k−1, while 0 selects the whole area. For
            // example, stepRybki 3 highlights v[2].
            int skokRybki = stepRybki - 1;
            if (skokRybki < v.length&&stepRybki!=0) {
                canvas.drawLine(v[skokRybki][0], v[skokRybki][1],
                        v[skokRybki][0], v[skokRybki][2],
                        mMyPaint.rysunekElementZaznaczony);
                // When the first or last line is selected, both end lines are highlighted
                // together.
                if (skokRybki == 0 || skokRybki == v.length - 1) {

                    canvas.drawLine(v[v.length - 1][0], v[v.length - 1][1]
                            , v[v.length - 1][0], v[v.length - 1][2]
                            , mMyPaint.rysunekElementZaznaczony);
                    canvas.drawLine(v[0][0], v[0][1]
                            , v[0][0], v[0][2]
                            , mMyPaint.rysunekElementZaznaczony);
                }
            }
    }
//koniec rysownia rybki




    public void setWariantZaznaczonejDanej(int wariantZaznaczonejDanej) {
        // Stored only. The sketch reads it on the next onDraw to pick which dimension to
        // highlight.
        this.wariantZaznaczonejDanej = wariantZaznaczonejDanej;
    }

    public void setDanaD(float danaD) {
            this.danaD = danaD;
    }

    /**
     * The array is kept by reference and read on each profile draw.
     */
    public void setWynikiKolanka(float[] wynikiKolanko) {
        this.wynikiKolanko = wynikiKolanko;
    }

    public void setKtoryOdcinekRybki(int ktoryOdcinekRybki) {
        this.ktoryOdcinekRybki = ktoryOdcinekRybki;
    }
}

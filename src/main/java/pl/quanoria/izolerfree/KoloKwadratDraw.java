/*
 * Custom Android view that paints one of two figures, chosen by rysuj_rysunek_Boolean. When the
 * flag is true it fills and strokes a fixed sketch built from the VertexSzkic table, marking in
 * red the dimension chosen by wariant_zaznaczonej_danej. When it is false it rebuilds a vertex
 * list from sideA, sideB, pointCount, diameter and the wynikKoloKwadrat distances. It then draws
 * that outline, its ring of points and the lines joining them, marking the entry chosen by
 * wariant_zaznaczonego_wyniku. The setters only store values, so nothing changes on screen until
 * the next onDraw, and both figures build their shapes in the same Path and MyPaint objects.
 */
package pl.quanoria.izolerfree;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class KoloKwadratDraw extends View {

    /**
     * Read only to compute the chord length in initVertexKoloKwadrat.
     */
    private float diameter; // średnica okręgu
    /**
     * Each of the four corners gets pointCount/4 ring points. Loops that reach index pointCount+9
     * stay inside vertices only when pointCount is a multiple of 4, and rysujWynik takes a
     * remainder by pointCount/4, so pointCount must be at least 4.
     */
    private int pointCount; // liczba punktów na okręgu
    private float sideA; // bok a prostokąta
    private float sideB; // bok b prostokąta
    /**
     * With q = pointCount/4, initVertexKoloKwadrat reads entries 2 through 10 + 4q, so the array
     * needs at least 11 + 4q values (27 for pointCount 16). Entries 0 and 1 are not read there.
     */
    private float[] wynikKoloKwadrat;
    /**
     * true draws the fixed sketch; false draws the computed result. onDraw unboxes it, so it is
     * compared as a plain boolean.
     */
    private Boolean rysuj_rysunek_Boolean = true;

    // obiekty pomocnicze
    MyMath mMyMath = new MyMath();
    MyPaint mMyPaint = new MyPaint();

    /**
     * 0 marks nothing in the sketch. Values 1–4 mark the dimensions h, b, d and a, 5 and 6 the
     * offsets x and y, and 7 the cross.
     */
    private int wariant_zaznaczonej_danej = 0;
    /**
     * Passed to rysujWynik as a. 999999 is not 0 and is not below vertices.length + 1 for any
     * array smaller than that, so by default nothing is highlighted and no bounding box is drawn.
     */
    private int wariant_zaznaczonego_wyniku = 999999;
    /**
     * rysujRysunek reads rows up to 63, so the table must hold at least 64 points. That method
     * replaces it with the array skalujVertex returns, so each draw feeds the previous draw's
     * result back in.
     */
    private float[][] vertex_ = new VertexSzkic().KoloKwadrat();
    // obiekt wierzchołków
    float[][] vertices;

    /**
     * Shared by both drawing methods; each figure resets it before it starts.
     */
    private Path rysunekPath = new Path(); // obiekt ścieżki Path do rysunku

    /**
     * Field initializers run after super(context, atrs), so getContext() already returns the
     * view's context here. initPaint runs in the constructor only after this value is set.
     */
    private float scaleApp = this.getContext().getResources().getDisplayMetrics().scaledDensity; // skalowanie


    /**
     * Passed as the padding argument of skalujVertex in both drawing modes.
     */
    private static final float PADING_RYSUNEK = 10; // MARGINS SZKICU


    /**
     * Set in initPaint to one scaledDensity unit (width_big is six units). For example, a
     * scaledDensity of 2.0 gives 2 px and 12 px.
     */
    private float width_small; // grubość kreski w pixelach
    private float width_big; // grubość kreski w pixelach


    /**
     * Setting false means onDraw builds vertices from wynikKoloKwadrat, pointCount, sideA and
     * sideB, so those must be set first.
     */
    public void setRysuj_rysunek_Boolean(Boolean rysuj_rysunek_Boolean) {
        this.rysuj_rysunek_Boolean = rysuj_rysunek_Boolean;
    }

    /**
     * Keeps the caller's array reference, and initVertexKoloKwadrat reads it again on every result
     * draw.
     */
    public void setWynikKoloKwadrat(float[] wynikKoloKwadrat) {
        this.wynikKoloKwadrat = wynikKoloKwadrat;
    }

    public void setd(float d) {
        this.diameter = d;
    }

    public void seta(float a) {
        this.sideA = a;
    }

    public void setb(float b) {
        this.sideB = b;
    }

    public void seti(int i) {
        this.pointCount = i;
    }

    /**
     * Selects which wynikKoloKwadrat entry rysujWynik highlights. The value 0 draws the filled
     * bounding box instead.
     */
    public void setWariant_zaznaczonego_wyniku(int wariant_zaznaczonego_wyniku) {
        this.wariant_zaznaczonego_wyniku = wariant_zaznaczonego_wyniku;
    }

    /**
     * The two-argument constructor is the one layout inflation calls. Paint setup happens once
     * here, not per draw.
     */
    public KoloKwadratDraw(Context context, AttributeSet atrs) {
        super(context, atrs);
        initPaint();
    }

    public void setWariant_zaznaczonej_danej(int wariant_zaznaczonej_danej) {
        this.wariant_zaznaczonej_danej = wariant_zaznaczonej_danej;
    }

    /**
     * Neither branch draws anything extra when the flag is null-free and true except the sketch;
     * the two ifs are exclusive for a non-null value.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (rysuj_rysunek_Boolean == true) {
            rysujRysunek(canvas, PADING_RYSUNEK);
        }
        if (rysuj_rysunek_Boolean == false) {
            // Vertices are rebuilt on every draw from the current inputs. wynikKoloKwadrat,
            // pointCount, sideA and sideB must be set before the view draws with the flag false.
            initVertexKoloKwadrat(canvas);
            rysujWynik(canvas, wariant_zaznaczonego_wyniku, vertices);
        }

    }

    /**
     * Three edge paints get their width truncated to a whole pixel count, while rysunekTlo keeps
     * the exact value. With scaledDensity 2.75, edges get 2 px and the fill paint 2.75 px.
     */
    private void initPaint() {
        width_small = scaleApp;
        width_big = 6 * scaleApp;
        mMyPaint.rysunekKrawedz.setStrokeWidth((int) width_small);
        mMyPaint.rysunekKrawedzLuk.setStrokeWidth((int) width_small);
        mMyPaint.rysunekKrawedzGray.setStrokeWidth((int) width_small);
        mMyPaint.rysunekTlo.setStrokeWidth(width_small);
        mMyPaint.rysunekElementZaznaczony.setColor(this.getResources().getColor(R.color.red02));    // paint do wymiarów i zaznaczonego elementu
        mMyPaint.rysunekElementZaznaczony.setStrokeWidth(width_big);
        // Alpha 180 of 255 leaves the red highlight partly see-through over the lines it covers.
        mMyPaint.rysunekElementZaznaczony.setAlpha(180);
        mMyPaint.rysunekElementZaznaczony.setStyle(Paint.Style.STROKE);
    }

    /**
     * Draws the fixed sketch from vertex_: a nine-point outline, a circle set in a four-cornered
     * frame, and dimension lines. Then, for wariant_zaznaczonej_danej 1 to 7, it draws one marked
     * element.
     */
    private void rysujRysunek(Canvas canvas, float paddingRysunek) {


        // The returned array replaces vertex_ before any point is read. Every coordinate below
        // therefore uses the array returned here.
        vertex_ = mMyMath.skalujVertex(KoloKwadratDraw.this, vertex_, paddingRysunek);

        // The square fill gradient runs from point 1 to (x of point 4, y of point 44) and mirrors
        // beyond those ends.
        rysunekPath.reset();

        // kształ kwadratu
        mMyPaint.rysunekTlo.setShader(new LinearGradient(vertex_[1][0], vertex_[1][1], vertex_[4][0], vertex_[44][1],
                this.getResources().getColor(R.color.lightGray04),
                this.getResources().getColor(R.color.white02),
                Shader.TileMode.MIRROR));

        rysunekPath.reset();
        // Fills the polygon through points 1 to 9 and closes it back to point 1.
        rysunekPath.moveTo(vertex_[1][0], vertex_[1][1]);
        for (int i = 1; i < 10; i++) {
            rysunekPath.lineTo(vertex_[i][0], vertex_[i][1]);
        }
        rysunekPath.lineTo(vertex_[1][0], vertex_[1][1]);
        canvas.drawPath(rysunekPath, mMyPaint.rysunekTlo);

        // kontur kwadratu
        rysunekPath.moveTo(vertex_[1][0], vertex_[1][1]);
        // The path was not reset after the fill, so the same outline is added a second time before
        // it is stroked with the edge paint.
        for (int i = 2; i < 10; i++) {
            rysunekPath.lineTo(vertex_[i][0], vertex_[i][1]);
        }
        rysunekPath.lineTo(vertex_[1][0], vertex_[1][1]);
        // For i = 2, 3, 4 this adds segments 9→2, 9→3 and 9→4, plus 8→4, 8→5 and 8→6.
        for (int i = 2; i < 5; i++) {
            rysunekPath.moveTo(vertex_[9][0], vertex_[9][1]);
            rysunekPath.lineTo(vertex_[i][0], vertex_[i][1]);
            rysunekPath.moveTo(vertex_[8][0], vertex_[8][1]);
            rysunekPath.lineTo(vertex_[i + 2][0], vertex_[i + 2][1]);
        }
        canvas.drawPath(rysunekPath, mMyPaint.rysunekKrawedz);
        // kontur kwadratu przekątna
        canvas.drawLine(vertex_[4][0], vertex_[4][1], (vertex_[8][0] - vertex_[9][0]) / 2 + vertex_[9][0], vertex_[8][1], mMyPaint.rysunekKrawedzLukPrzerywana);


        // okrąg
        mMyPaint.rysunekTlo.setShader(new RadialGradient(vertex_[14][0], vertex_[17][1], vertex_[27][1] - vertex_[14][1],
                this.getResources().getColor(R.color.white),
                this.getResources().getColor(R.color.lightGray03),
                Shader.TileMode.MIRROR));
        // The center is (x of point 14, y of point 17), and the radius is the vertical distance
        // from point 14 to point 27. The same radius is reused for the second circle below.
        canvas.drawCircle(vertex_[14][0], vertex_[17][1], vertex_[27][1] - vertex_[14][1], mMyPaint.rysunekTlo);


        // padding okrąg
        mMyPaint.rysunekTlo.setShader(new LinearGradient(vertex_[10][0], vertex_[10][1], vertex_[56][0], vertex_[56][1],
                this.getResources().getColor(R.color.lightGray03),
                this.getResources().getColor(R.color.white02),
                Shader.TileMode.MIRROR));

        // Fills the quadrilateral 10-11-12-13 that frames the circle.
        rysunekPath.reset();
        rysunekPath.moveTo(vertex_[10][0], vertex_[10][1]);
        for (int i = 11; i < 14; i++) {
            rysunekPath.lineTo(vertex_[i][0], vertex_[i][1]);
        }
        rysunekPath.lineTo(vertex_[10][0], vertex_[10][1]);
        canvas.drawPath(rysunekPath, mMyPaint.rysunekTlo);


        // kontur okrąg i paddingu
        rysunekPath.moveTo(vertex_[10][0], vertex_[10][1]);
        // The quadrilateral is added again before stroking because the path kept its fill
        // contents. Each corner then gets four segments: 10 to points 23–26, 11 to 14–17, 12 to
        // 17–20, and 13 to 20–23.
        for (int i = 11; i < 14; i++) {
            rysunekPath.lineTo(vertex_[i][0], vertex_[i][1]);
        }
        rysunekPath.lineTo(vertex_[10][0], vertex_[10][1]);
        rysunekPath.lineTo(vertex_[10][0], vertex_[10][1]);
        for (int i = 0; i < 4; i++) {
            rysunekPath.moveTo(vertex_[10][0], vertex_[10][1]);
            rysunekPath.lineTo(vertex_[i + 23][0], vertex_[i + 23][1]);
            rysunekPath.moveTo(vertex_[11][0], vertex_[11][1]);
            rysunekPath.lineTo(vertex_[i + 14][0], vertex_[i + 14][1]);
            rysunekPath.moveTo(vertex_[12][0], vertex_[12][1]);
            rysunekPath.lineTo(vertex_[i + 17][0], vertex_[i + 17][1]);
            rysunekPath.moveTo(vertex_[13][0], vertex_[13][1]);
            rysunekPath.lineTo(vertex_[i + 20][0], vertex_[i + 20][1]);
        }
        canvas.drawPath(rysunekPath, mMyPaint.rysunekKrawedz);

        // kontur okrąg i paddingu przerkątna
        canvas.drawCircle(vertex_[29][0], vertex_[27][1], vertex_[27][1] - vertex_[14][1], mMyPaint.rysunekKrawedz);

        // Two short edge segments, 27→28 and 29→30, go next to the second circle.
        canvas.drawLine(vertex_[27][0], vertex_[27][1], vertex_[28][0], vertex_[28][1], mMyPaint.rysunekKrawedz);
        canvas.drawLine(vertex_[29][0], vertex_[29][1], vertex_[30][0], vertex_[30][1], mMyPaint.rysunekKrawedz);

        // Dashed leaders run from points 14 and 20 to the midpoint of the frame's top side, x10 +
        // (x11 − x10)/2. For example, x10 = 0 and x11 = 200 give x = 100.
        canvas.drawLine(vertex_[14][0], vertex_[14][1], vertex_[10][0] + ((vertex_[11][0] - vertex_[10][0]) / 2), vertex_[11][1], mMyPaint.rysunekKrawedzLukPrzerywana);
        canvas.drawLine(vertex_[20][0], vertex_[20][1], vertex_[10][0] + ((vertex_[11][0] - vertex_[10][0]) / 2), vertex_[13][1], mMyPaint.rysunekKrawedzLukPrzerywana);

        canvas.drawLine(vertex_[11][0], vertex_[11][1] + ((vertex_[12][1] - vertex_[11][1]) / 2), vertex_[17][0], vertex_[17][1], mMyPaint.rysunekKrawedzLukPrzerywana);
        canvas.drawLine(vertex_[10][0], vertex_[10][1] + ((vertex_[13][1] - vertex_[10][1]) / 2), vertex_[23][0], vertex_[23][1], mMyPaint.rysunekKrawedzLukPrzerywana);
        // measuring okrąg padding
        canvas.drawLine(vertex_[10][0] + ((vertex_[11][0] - vertex_[10][0]) / 2), vertex_[10][1], vertex_[10][0] + ((vertex_[11][0] - vertex_[10][0]) / 2), vertex_[12][1], mMyPaint.rysunekKrawedzGray);
        // The gray measuring lines form a cross. The first runs vertically through that same
        // midpoint x, and this one runs horizontally at half the frame's height between x10 and
        // x11.
        canvas.drawLine(vertex_[10][0], vertex_[10][1] + ((vertex_[13][1] - vertex_[10][1]) / 2), vertex_[11][0], vertex_[11][1] + ((vertex_[13][1] - vertex_[10][1]) / 2), mMyPaint.rysunekKrawedzGray);


        // ZAZNACZONEJ DANEJ
        // boki kwadrat
        if (wariant_zaznaczonej_danej >= 1 && wariant_zaznaczonej_danej <= 4) {
            // Each of the four dimensions owns six consecutive points, starting at 31. Value 1
            // starts at point 31, 2 at 37, 3 at 43 and 4 at 49.
            int x = 31 + (wariant_zaznaczonej_danej - 1) * 6;
            rysunekPath.reset();
            // Draws two three-point polylines, x→x+1→x+2 and x+3→x+4→x+5, joined by x+1→x+4, for
            // an H-like dimension mark.
            rysunekPath.moveTo(vertex_[x][0], vertex_[x][1]);
            rysunekPath.lineTo(vertex_[x + 1][0], vertex_[x + 1][1]);
            rysunekPath.lineTo(vertex_[x + 2][0], vertex_[x + 2][1]);
            rysunekPath.moveTo(vertex_[x + 3][0], vertex_[x + 3][1]);
            rysunekPath.lineTo(vertex_[x + 4][0], vertex_[x + 4][1]);
            rysunekPath.lineTo(vertex_[x + 5][0], vertex_[x + 5][1]);
            rysunekPath.moveTo(vertex_[x + 1][0], vertex_[x + 1][1]);
            rysunekPath.lineTo(vertex_[x + 4][0], vertex_[x + 4][1]);
            canvas.drawPath(rysunekPath, mMyPaint.rysunekElementZaznaczony);
        }
        // x
        if (wariant_zaznaczonej_danej == 5) {
            // Marks the single segment between points 55 and 56.
            canvas.drawLine(vertex_[55][0], vertex_[55][1], vertex_[56][0], vertex_[56][1], mMyPaint.rysunekElementZaznaczony);
        }
        // y
        if (wariant_zaznaczonej_danej == 6) {
            // Marks the single segment between points 57 and 56.
            canvas.drawLine(vertex_[57][0], vertex_[57][1], vertex_[56][0], vertex_[56][1], mMyPaint.rysunekElementZaznaczony);
        }
        // krzyz
        if (wariant_zaznaczonej_danej == 7) {
            for (int i = 0; i < 7; i++) {
                // Seven red lines join points 14–20 to points 20–26 in pairs, with i selecting
                // 14→20, 15→21 and so on up to 20→26.
                canvas.drawLine(vertex_[14 + i][0], vertex_[14 + i][1], vertex_[20 + i][0], vertex_[20 + i][1], mMyPaint.rysunekElementZaznaczony);
            }
        }
        // The highlight path has already been drawn, so resetting here keeps it out of the edge
        // stroke built below.
        rysunekPath.reset();

        // pionowe kwadrat
        for (int i = 0; i < 4; i++) {
            // j takes only the values 0 and 1. Each group of three points therefore gives two
            // segments, 43→44 and 44→45 for i = 0, up to 52→53 and 53→54 for i = 3, and the same
            // pattern from 31 up to 42.
            for (int j = 0; j < 2; j++) {
                rysunekPath.moveTo(vertex_[43 + i * 3 + j][0], vertex_[43 + i * 3 + j][1]);
                rysunekPath.lineTo(vertex_[44 + i * 3 + j][0], vertex_[44 + i * 3 + j][1]);
                rysunekPath.moveTo(vertex_[31 + i * 3 + j][0], vertex_[31 + i * 3 + j][1]);
                rysunekPath.lineTo(vertex_[32 + i * 3 + j][0], vertex_[32 + i * 3 + j][1]);
                if (j == 1) {
                    j++;
                }

            }
        }

        // poziome kwadrat
        for (int i = 0; i < 2; i++) {
            // Segments 44→47 and 50→53, plus 32→35 and 38→41.
            rysunekPath.moveTo(vertex_[44 + i * 6][0], vertex_[44 + i * 6][1]);
            rysunekPath.lineTo(vertex_[47 + i * 6][0], vertex_[47 + i * 6][1]);
            rysunekPath.moveTo(vertex_[32 + i * 6][0], vertex_[32 + i * 6][1]);
            rysunekPath.lineTo(vertex_[35 + i * 6][0], vertex_[35 + i * 6][1]);
        }
        // widoczna przekątna kwadrat
        rysunekPath.moveTo(vertex_[55][0], vertex_[55][1]);
        // A two-segment polyline runs 55→56→57.
        rysunekPath.lineTo(vertex_[56][0], vertex_[56][1]);
        rysunekPath.lineTo(vertex_[57][0], vertex_[57][1]);

        // przekątna
        for (int i = 0; i < 6; i++) {
            // The extra i++ makes the loop run for i = 0, 2 and 4, adding segments 58→59, 60→61
            // and 62→63.
            rysunekPath.moveTo(vertex_[55 + i + 3][0], vertex_[55 + i + 3][1]);
            rysunekPath.lineTo(vertex_[56 + i + 3][0], vertex_[56 + i + 3][1]);
            i++;
        }


        // One stroke draws everything added to the path since the reset above.
        canvas.drawPath(rysunekPath, mMyPaint.rysunekKrawedz);


        // pionowe kwadrat przerkątna
        canvas.drawLine(vertex_[44][0], vertex_[44][1], vertex_[1][0], vertex_[1][1], mMyPaint.rysunekKrawedzLukPrzerywana);
        // Dashed lines link the outer dimension ends back to the square's corners 1, 7 and 9.
        canvas.drawLine(vertex_[47][0], vertex_[47][1], vertex_[7][0], vertex_[7][1], mMyPaint.rysunekKrawedzLukPrzerywana);
        canvas.drawLine(vertex_[35][0], vertex_[35][1], vertex_[1][0], vertex_[1][1], mMyPaint.rysunekKrawedzLukPrzerywana);
        canvas.drawLine(vertex_[32][0], vertex_[32][1], vertex_[9][0], vertex_[9][1], mMyPaint.rysunekKrawedzLukPrzerywana);

        // jego styczna
        canvas.drawLine(vertex_[50][0], vertex_[50][1], vertex_[10][0], vertex_[10][1], mMyPaint.rysunekKrawedzLukPrzerywana);
        // Dashed lines link dimension ends 50, 53, 38 and 41 to the frame corners 10, 11 and 13.
        canvas.drawLine(vertex_[53][0], vertex_[53][1], vertex_[11][0], vertex_[11][1], mMyPaint.rysunekKrawedzLukPrzerywana);
        canvas.drawLine(vertex_[38][0], vertex_[38][1], vertex_[13][0], vertex_[13][1], mMyPaint.rysunekKrawedzLukPrzerywana);
        canvas.drawLine(vertex_[41][0], vertex_[41][1], vertex_[10][0], vertex_[10][1], mMyPaint.rysunekKrawedzLukPrzerywana);

    }

    /**
     * Builds vertices in model units. Rows 0–8 hold an outline of sides a/2, b, a, b and a/2
     * walked from the origin. Rows 9 to 9+4q hold ring points, each placed at a given distance
     * from outline point 1, 3, 5 or 7. kat carries the running direction, and every new point is
     * offset by −r·(cos kat, sin kat) from its anchor.
     */
    private void initVertexKoloKwadrat(Canvas ce) {
        // deklaracja typu vertex
        int quarter = pointCount / 4;
        // Rows 0–8 hold the outline and the remaining 4q + 1 rows hold the ring. For example,
        // pointCount 16 gives q = 4 and 26 rows.
        vertices = new float[9 + 4 * quarter + 1][2];

        // cięciwa okręgu
        float cieciwa = (float) (Math.sin(Math.toRadians(360.0F / pointCount) / 2.0) * diameter / 2.0 * 2.0);

        double kat = 0;

        // wierzchołki figury
        // srodek okregu dla szkicu
        vertices[0][0] = 0;
        // The outline starts at the origin and its first half side lies along +x. Scaling and
        // centering come afterwards.
        vertices[0][1] = 0;
        // krawedz okregu 1 poziomo
        vertices[1][0] = vertices[0][0] + sideA / 2;
        vertices[1][1] = vertices[0][1];

        // krawedz okregu poczatek obrotu
        kat -= mMyMath.twierdzenieCos(sideA / 2, wynikKoloKwadrat[3], wynikKoloKwadrat[2]);
        // The first ring point lies at distance wynikKoloKwadrat[3] from point 1, opposite the
        // direction given by kat.
        vertices[9][0] = (float) (vertices[1][0] + (-wynikKoloKwadrat[3] * Math.cos(kat)));
        vertices[9][1] = (float) (vertices[1][1] + (-wynikKoloKwadrat[3] * Math.sin(kat)));

        // współrzędne okręgu od 10
        for (int i = 0; i < (pointCount / 4); i++) {
            // Each step turns kat by the value twierdzenieCos gives for the previous and next
            // distances and the chord. Point 10+i then lies at distance wynikKoloKwadrat[4+i] from
            // point 1.
            kat -= mMyMath.twierdzenieCos(wynikKoloKwadrat[2 + i + 1], wynikKoloKwadrat[2 + i + 2], cieciwa);
            vertices[i + 10][0] = (float) (vertices[1][0] + (-wynikKoloKwadrat[2 + i + 2] * Math.cos(kat)));
            vertices[i + 10][1] = (float) (vertices[1][1] + (-wynikKoloKwadrat[2 + i + 2] * Math.sin(kat)));
        }

        // kontruktor sideB
        // pierwsza przekątna
        kat -= mMyMath.twierdzenieCos(sideB / 2, wynikKoloKwadrat[2 + pointCount / 4 + 1], wynikKoloKwadrat[2 + pointCount / 4 + 2]);
        // druga przekątna 3 potrzebna do budowania 1 boku kwadratu 4-5
        vertices[2][0] = (float) (vertices[1][0] + (-sideB / 2 * Math.cos(kat)));
        // Points 2 and 3 are two b/2 steps along one direction, so point 3 lies b away from point
        // 1 with point 2 midway between them.
        vertices[2][1] = (float) (vertices[1][1] + (-sideB / 2 * Math.sin(kat)));
        vertices[3][0] = (float) (vertices[2][0] + (-sideB / 2 * Math.cos(kat)));
        vertices[3][1] = (float) (vertices[2][1] + (-sideB / 2 * Math.sin(kat)));

        // jaki kąt pada przekątna
        kat = Math.atan(mMyMath.rownanieProstej(vertices[3][0], vertices[3][1], vertices[pointCount / 4 + 9][0], vertices[pointCount / 4 + 9][1])[0]);
        // Math.atan only returns angles between −π/2 and π/2, so the result can point either way
        // along the line. Depending on the sign of kat and which of the two points is lower, a
        // half turn (π) is added before the next corner's points are placed from point 3.
        if (kat > 0 && vertices[3][1] < vertices[pointCount / 4 + 9][1])
            kat = kat + Math.PI;
        if (kat < 0 && vertices[3][1] > vertices[pointCount / 4 + 9][1])
            kat = kat + Math.PI;

        // rysowanie okręgu kl kwadrat PRAWY KWADRAT
        for (int i = 0; i < pointCount / 4; i++) {
            // This is the same scheme as the first corner, but measured from point 3 with
            // distances wynikKoloKwadrat[5+q] onward. It writes rows 10+q to 9+2q.
            kat -= mMyMath.twierdzenieCos(wynikKoloKwadrat[2 + pointCount / 4 + i + 2 + 1], wynikKoloKwadrat[2 + pointCount / 4 + i + 2 + 2], cieciwa);
            vertices[i + 10 + pointCount / 4][0] = (float) (vertices[3][0] + (-wynikKoloKwadrat[2 + i + pointCount / 4 + 2 + 2] * Math.cos(kat)));
            vertices[i + 10 + pointCount / 4][1] = (float) (vertices[3][1] + (-wynikKoloKwadrat[2 + i + pointCount / 4 + 2 + 2] * Math.sin(kat)));
        }

        // 5-6
        kat -= mMyMath.twierdzenieCos(sideA / 2, wynikKoloKwadrat[2 + pointCount / 4 * 2 + 3], wynikKoloKwadrat[2 + pointCount / 4 * 2 + 4]);
        // 5
        vertices[4][0] = (float) (vertices[3][0] + (-sideA / 2 * Math.cos(kat)));
        // Points 4 and 5 are two a/2 steps from point 3, so point 5 is the next corner.
        vertices[4][1] = (float) (vertices[3][1] + (-sideA / 2 * Math.sin(kat)));
        // 6 na przecięciu od razu kolejna przekątna i bok proponowanego kwadratu
        vertices[5][0] = (float) (vertices[4][0] + (-sideA / 2 * Math.cos(kat)));
        vertices[5][1] = (float) (vertices[4][1] + (-sideA / 2 * Math.sin(kat)));

        // jaki kąt pada drugiej przekątnej
        kat = Math.atan(mMyMath.rownanieProstej(vertices[5][0], vertices[5][1], vertices[pointCount / 4 * 2 + 9][0], vertices[pointCount / 4 * 2 + 9][1])[0]);
        // Same half-turn correction as before, now between point 5 and the last ring point of the
        // second corner.
        if (kat > 0 && vertices[5][1] < vertices[pointCount / 4 * 2 + 9][1])
            kat = kat + Math.PI;
        if (kat < 0 && vertices[5][1] > vertices[pointCount / 4 * 2 + 9][1])
            kat = kat + Math.PI;


        // rysowanie okręgu CZWARTY W ROGU
        for (int i = 0; i < pointCount / 4; i++) {
            // Third corner: distances from point 5 start at wynikKoloKwadrat[7+2q] and fill rows
            // 10+2q to 9+3q.
            kat -= mMyMath.twierdzenieCos(wynikKoloKwadrat[2 + pointCount / 4 * 2 + i + 2 + 3], wynikKoloKwadrat[2 + pointCount / 4 * 2 + i + 2 + 4], cieciwa);
            vertices[i + 10 + pointCount / 4 * 2][0] = (float) (vertices[5][0] + (-wynikKoloKwadrat[2 + i + pointCount / 4 * 2 + 2 + 4] * Math.cos(kat)));
            vertices[i + 10 + pointCount / 4 * 2][1] = (float) (vertices[5][1] + (-wynikKoloKwadrat[2 + i + pointCount / 4 * 2 + 2 + 4] * Math.sin(kat)));
        }

        // 7-8
        kat -= mMyMath.twierdzenieCos(sideB / 2, wynikKoloKwadrat[2 + pointCount / 4 * 3 + 5], wynikKoloKwadrat[2 + pointCount / 4 * 3 + 6]);
        // 7
        vertices[6][0] = (float) (vertices[5][0] + (-sideB / 2 * Math.cos(kat)));
        // Points 6 and 7 are two b/2 steps from point 5, so point 7 is the last corner.
        vertices[6][1] = (float) (vertices[5][1] + (-sideB / 2 * Math.sin(kat)));
        // 8 na przecięciu od razu kolejna przekątna i bok proponowanego kwadratu
        vertices[7][0] = (float) (vertices[6][0] + (-sideB / 2 * Math.cos(kat)));
        vertices[7][1] = (float) (vertices[6][1] + (-sideB / 2 * Math.sin(kat)));

        // jaki kąt pada trzeciej przekątnej
        kat = Math.atan(mMyMath.rownanieProstej(vertices[7][0], vertices[7][1], vertices[pointCount / 4 * 3 + 9][0], vertices[pointCount / 4 * 3 + 9][1])[0]);
        // Same correction between point 7 and ring point 9+3q.
        if (kat > 0 && vertices[7][1] < vertices[pointCount / 4 * 3 + 9][1])
            kat = kat + Math.PI;
        if (kat < 0 && vertices[7][1] > vertices[pointCount / 4 * 3 + 9][1])
            kat = kat + Math.PI;

        // rysowanie okręgu PIĄTY W ROGU
        for (int i = 0; i < pointCount / 4; i++) {
            // Fourth corner: distances from point 7 start at wynikKoloKwadrat[9+3q] and fill rows
            // 10+3q to 9+4q.
            kat -= mMyMath.twierdzenieCos(wynikKoloKwadrat[2 + pointCount / 4 * 3 + i + 2 + 5], wynikKoloKwadrat[2 + pointCount / 4 * 3 + i + 2 + 6], cieciwa);
            vertices[i + 10 + pointCount / 4 * 3][0] = (float) (vertices[7][0] + (-wynikKoloKwadrat[2 + i + pointCount / 4 * 3 + 2 + 6] * Math.cos(kat)));
            vertices[i + 10 + pointCount / 4 * 3][1] = (float) (vertices[7][1] + (-wynikKoloKwadrat[2 + i + pointCount / 4 * 3 + 2 + 6] * Math.sin(kat)));
        }

        // 9
        kat -= mMyMath.twierdzenieCos(sideA / 2, wynikKoloKwadrat[2 + pointCount / 4 * 4 + 7], wynikKoloKwadrat[2 + pointCount / 4 * 4 + 8]);
        // 9
        vertices[8][0] = (float) (vertices[7][0] + (-sideA / 2 * Math.cos(kat)));
        // Point 8 is a single a/2 step from point 7, closing the outline back toward its start.
        // Afterwards the whole array goes through skalujVertex and then the two centering calls,
        // in that order.
        vertices[8][1] = (float) (vertices[7][1] + (-sideA / 2 * Math.sin(kat)));


        // szkic
        mMyMath.skalujVertex(KoloKwadratDraw.this, vertices, PADING_RYSUNEK);

        // x
        mMyMath.wyposrodkujVertex_OX(KoloKwadratDraw.this, vertices);
        // y
        mMyMath.wyposrodkujVertex_OY(KoloKwadratDraw.this, vertices);

    }

    // rysowanie wyniku szkicu narysowanego z otrzymanych współrzędnych x i y
    private void rysujWynik(Canvas canvas, int a, float[][] vertices) {
        // wyszukanie minimamlnego i maksymalnego punktu vertices
        float[][] skrajneWspot = new MyMath().GetSkrajneWierzcholki(vertices);

        // kształ kwadratu
        mMyPaint.rysunekTlo.setShader(new LinearGradient(skrajneWspot[3][0], skrajneWspot[3][1], skrajneWspot[1][0], skrajneWspot[1][1],
                this.getResources().getColor(R.color.ligthBronz01),
                this.getResources().getColor(R.color.ligthBronz02),
                Shader.TileMode.MIRROR));
        // The fill walks the outline points 0–8 forward, then the ring from the last row back down
        // to row 9. That joins both into one contour through segments 8→last and 9→0, and the
        // result is painted with a mirrored bronze gradient between skrajneWspot rows 3 and 1.
        rysunekPath.reset();
        rysunekPath.moveTo(vertices[0][0], vertices[0][1]);
        // rysowanie kwadratu pole
        for (int i = 0; i < 9; i++) {
            rysunekPath.lineTo(vertices[i][0], vertices[i][1]);
        }
        for (int i = vertices.length - 1; i > 8; i--) {
            rysunekPath.lineTo(vertices[i][0], vertices[i][1]);
        }
        canvas.drawPath(rysunekPath, mMyPaint.rysunekTlo);


        // rysowanie wybranego wyniku 1-6
        if (a < vertices.length + 1) {
            // rysowanie bok 3 - 6:dla 4 boków kwadratu punktów bedzie po pointCount/4
            if (a > 2 && a < pointCount / 4 + 4) {
                // With q = pointCount/4, values of a from 3 to q+3 pick ring points 9 to 9+q and
                // join them to point 1. For q = 4, a = 3..7 picks points 9..13, so a equals the
                // wynikKoloKwadrat index of that distance.
                canvas.drawLine(vertices[a + 6][0], vertices[a + 6][1], vertices[1][0], vertices[1][1], mMyPaint.rysunekElementZaznaczony);
            }
            if (a > pointCount / 4 + 4 && a < pointCount * 2 / 4 + 6) {
                // a from q+5 to 2q+5 joins ring points 9+q to 9+2q to point 3. For q = 4, a =
                // 9..13 picks points 13..17.
                canvas.drawLine(vertices[a + 4][0], vertices[a + 4][1], vertices[3][0], vertices[3][1], mMyPaint.rysunekElementZaznaczony);
            }
            if (a > pointCount * 2 / 4 + 6 && a < pointCount * 3 / 4 + 8) {
                // a from 2q+7 to 3q+7 joins ring points 9+2q to 9+3q to point 5. For q = 4, a =
                // 15..19 picks points 17..21.
                canvas.drawLine(vertices[a + 2][0], vertices[a + 2][1], vertices[5][0], vertices[5][1], mMyPaint.rysunekElementZaznaczony);
            }
            if (a > pointCount * 3 / 4 + 8 && a < pointCount * 4 / 4 + 10) {
                // a from 3q+9 to 4q+9 joins ring points 9+3q onward to point 7. For q = 4, a =
                // 21..25 picks points 21..25.
                canvas.drawLine(vertices[a][0], vertices[a][1], vertices[7][0], vertices[7][1], mMyPaint.rysunekElementZaznaczony);
            }

            // rysowanie wybranego wyniku 7
            if (a == 1) {
                // a = 1 marks the whole ring as a polyline from row 9 to row pointCount+9.
                for (int i = 9; i < pointCount + 9; i++) {
                    canvas.drawLine(vertices[i][0], vertices[i][1], vertices[i + 1][0], vertices[i + 1][1], mMyPaint.rysunekElementZaznaczony);
                }
            }

            // rysowanie wybranego wyniku 8
            if (a == 2 || a == 4 + pointCount * 4 / 4 + 6) {
                // a = 2 or a = 10 + pointCount marks the two end links: 0→9 with 0→1, and 8→last
                // ring point with 7→8.
                canvas.drawLine(vertices[0][0], vertices[0][1], vertices[9][0], vertices[9][1], mMyPaint.rysunekElementZaznaczony);
                canvas.drawLine(vertices[8][0], vertices[8][1], vertices[pointCount + 9][0], vertices[pointCount + 9][1], mMyPaint.rysunekElementZaznaczony);
                canvas.drawLine(vertices[0][0], vertices[0][1], vertices[1][0], vertices[1][1], mMyPaint.rysunekElementZaznaczony);
                canvas.drawLine(vertices[7][0], vertices[7][1], vertices[8][0], vertices[8][1], mMyPaint.rysunekElementZaznaczony);
            }
            // rysowanie wybranego wyniku 9
            if (a == 4 + pointCount * 1 / 4) {
                // The gap values q+4, 2q+6 and 3q+8, which fall outside the ranges above, mark a
                // midpoint-to-ring line together with the side containing that midpoint. Here that
                // is 2→(9+q) and 1→3.
                canvas.drawLine(vertices[2][0], vertices[2][1], vertices[9 + pointCount / 4][0], vertices[9 + pointCount / 4][1], mMyPaint.rysunekElementZaznaczony);
                canvas.drawLine(vertices[1][0], vertices[1][1], vertices[3][0], vertices[3][1], mMyPaint.rysunekElementZaznaczony);
            }
            if (a == 6 + pointCount * 2 / 4) {
                // Midpoint 4 to ring point 9+2q, and side 3→5.
                canvas.drawLine(vertices[4][0], vertices[4][1], vertices[9 + pointCount * 2 / 4][0], vertices[9 + pointCount * 2 / 4][1], mMyPaint.rysunekElementZaznaczony);
                canvas.drawLine(vertices[3][0], vertices[3][1], vertices[5][0], vertices[5][1], mMyPaint.rysunekElementZaznaczony);
            }
            if (a == 8 + pointCount * 3 / 4) {
                // Midpoint 6 to ring point 9+3q, and side 5→7.
                canvas.drawLine(vertices[6][0], vertices[6][1], vertices[9 + pointCount * 3 / 4][0], vertices[9 + pointCount * 3 / 4][1], mMyPaint.rysunekElementZaznaczony);
                canvas.drawLine(vertices[5][0], vertices[5][1], vertices[7][0], vertices[7][1], mMyPaint.rysunekElementZaznaczony);
            }
        }

        // szkic wyniku
        // normalny
        int q = 1;
        // Each ring point is joined to the current corner q, starting at 1. At every corner
        // boundary except the first and last rows, the point is also joined to the next corner
        // after q moves by 2. For pointCount 16, points 13, 17 and 21 therefore link to corners 1
        // and 3, 3 and 5, and 5 and 7.
        for (int i = 9; i < vertices.length; i++) {
            canvas.drawLine(vertices[i][0], vertices[i][1], vertices[q][0], vertices[q][1], mMyPaint.rysunekKrawedz);
            if ((i - 9) % (pointCount / 4) == 0 && (i != 9 && i != vertices.length - 1)) {
                canvas.drawLine(vertices[i][0], vertices[i][1], vertices[q][0], vertices[q][1], mMyPaint.rysunekKrawedz);
                q += 2;
                canvas.drawLine(vertices[i][0], vertices[i][1], vertices[q][0], vertices[q][1], mMyPaint.rysunekKrawedz);
            }
        }

        // okrąg
        for (int i = 9; i < pointCount + 9; i++) {
            // Strokes the ring itself, from row 9 to row pointCount+9.
            canvas.drawLine(vertices[i][0], vertices[i][1], vertices[i + 1][0], vertices[i + 1][1], mMyPaint.rysunekKrawedz);
        }
        // kwadrat
        for (int i = 0; i < 8; i++) {
            // Strokes the outline 0→1→…→8.
            canvas.drawLine(vertices[i][0], vertices[i][1], vertices[i + 1][0], vertices[i + 1][1], mMyPaint.rysunekKrawedz);
        }
        // kontur rysunku bez przekątnych kwadratu i średnic okregu
        for (int i = 0, j = 0; i < 9; i++, j++) {
            // i steps by 2 and j by 1, so midpoints 0, 2, 4, 6 and 8 are joined to ring points 9,
            // 9+q, 9+2q, 9+3q and 9+4q.
            canvas.drawLine(vertices[i][0], vertices[i][1], vertices[9 + j * pointCount / 4][0], vertices[9 + j * pointCount / 4][1], mMyPaint.rysunekKrawedz);
            i++;
        }
        //  wymiarki
        mMyPaint.rysunekElementZaznaczony.setStyle(Paint.Style.FILL_AND_STROKE);
        // drawRect takes left, top, right and bottom, so skrajneWspot row 3 gives the left x, row
        // 0 the top y, row 1 the right x and row 2 the bottom y.
        if (a == 0) {
            canvas.drawRect(skrajneWspot[3][0], skrajneWspot[0][1], skrajneWspot[1][0], skrajneWspot[2][1], mMyPaint.rysunekElementZaznaczony);
        }
        // The highlight paint is shared, so its style goes back to STROKE before the next draw
        // uses it for red lines.
        mMyPaint.rysunekElementZaznaczony.setStyle(Paint.Style.STROKE);
    }


}

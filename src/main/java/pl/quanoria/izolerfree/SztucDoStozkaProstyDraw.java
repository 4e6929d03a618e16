/*
 * Custom Android view that paints one of two pictures, picked by a boolean flag: a dimensioned
 * schematic built from a fixed vertex table (its comments name a cone and a machine), or a chart
 * of heights at evenly spaced points. Callers set state through the setters: draw mode, highlight
 * codes, the count value_i, the width factor value_d and the height array. The next onDraw reads
 * that state. The schematic branch scales its table on every draw, then paints fills, outlines,
 * optional thick red highlights and dimension lines in a fixed order, so later strokes land on
 * top. The chart branch rebuilds its vertex array from the current inputs on every draw before
 * painting it, and both branches share one Path and the MyPaint paints.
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

public class SztucDoStozkaProstyDraw extends View {

    /**
     * Helper used to fit vertex arrays to this view's size through skalujVertex, and to call
     * obnizVertexOY on the chart vertices.
     */
    MyMath mMyMath = new MyMath();
    MyPaint mMyPaint = new MyPaint();
    /**
     * Padding in raw pixels handed to every scaling call; unlike the stroke widths it is not
     * multiplied by scaleApp.
     */
    private static final float PADING_RYSUNEK = 10;
    /**
     * true makes onDraw paint the schematic and false the chart; the two checks are exact
     * opposites, so exactly one picture is drawn per pass.
     */
    private boolean rysuj_rysunek_boolean = true;
    /**
     * One [x, y] pair per row, read at indices up to 80, so the table must hold at least 81 rows.
     */
    private float[][] vertex_RysunekSztucDoStozkaProsty;
    /**
     * Shared by every shape in both drawing branches; each shape normally starts with reset(), and
     * the dimension block in rysujRysunek relies on content left in it.
     */
    private Path rysunekPath;
    private float scaleApp;
    private float width_big, width_small;
    /**
     * Height for each chart point, read at indices 0 to value_i, so it must hold at least value_i
     * + 1 entries before the chart is drawn.
     */
    private float[] wynikSztucDoStozkaProsty;
    /**
     * Number of intervals on the chart; the chart gets value_i + 1 columns and the step width
     * divides by this value, so it must be positive.
     */
    private int value_i;


    /**
     * Sets the chart's unscaled total width, which equals value_d * π before fitting to the view.
     */
    private float value_d;
    /**
     * Rows 0..value_i form the baseline and rows value_i+1..2*value_i+1 form the top edge; row i
     * and row i + value_i + 1 share the same x.
     */
    private float vertex_rybka[][];
    //-----wariant zaznaczony danej
    //0 - nic nie jest zaznaczone. 8-Zaznaczone wymiary stożka z rysunku po lewej.
    //7-wymiar D i wysokosc całkowita. 1-5 - zaznaczone wiersze z wynikami pośrednimi.
    private int wariant_zaznaczonej_danej = 0;
    //-----wariant zaznaczonego wyniku
    //0 - zaznaczona podstawa wykresu. 1..value_i+1 - zaznaczona linia danego wyniku.
    private int wariant_zaznaczonego_wyniku = 999999;


    /**
     * Only stores the flag; nothing in this class requests a redraw, so the new mode appears on
     * the next onDraw.
     */
    public void setRysuj_rysunek_boolean(boolean rysuj_rysunek_boolean) {
        this.rysuj_rysunek_boolean = rysuj_rysunek_boolean;
    }


    /**
     * Keeps the caller's array reference, so later writes by the caller into that array show up on
     * the next draw.
     */
    public void setWynikSztucDoStozka(float[] wynikSztucDoStozka) {
        this.wynikSztucDoStozkaProsty = wynikSztucDoStozka;
    }

    /**
     * 0 fills the chart base, 1 to value_i + 1 marks one column, and any other value, such as the
     * default 999999, highlights nothing.
     */
    public void setWariant_zaznaczonego_wyniku(int wariant_zaznaczonego_wyniku) {
        this.wariant_zaznaczonego_wyniku = wariant_zaznaczonego_wyniku;
    }

    public void setValue_d(float value_d) {
        this.value_d = value_d;
    }

    public void setValue_i(int value_i) {
        this.value_i = value_i;
    }

    /**
     * 8, 7 and 1 to 5 select schematic highlights as listed at the field; any other value draws no
     * highlight.
     */
    public void setWariant_zaznaczonej_danej(int wariant_zaznaczonej_danej) {
        this.wariant_zaznaczonej_danej = wariant_zaznaczonej_danej;
    }

    /**
     * The vertex table is loaded once here; every later draw works on this one field.
     */
    public SztucDoStozkaProstyDraw(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        vertex_RysunekSztucDoStozkaProsty = new VertexSzkic().sztucDoStozkaProsty();
        rysunekPath = new Path();
        // scaledDensity is the display density multiplied by the user's font scale, and it serves
        // as the unit for every stroke width.
        scaleApp = (getContext().getResources().getDisplayMetrics().scaledDensity);
        // Must run after scaleApp is set, because the widths are computed from it.
        initPaint();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (rysuj_rysunek_boolean) {        //rysuje rysunek i symbole warunków
            rysujRysunek(canvas, PADING_RYSUNEK);
        }

        if (!rysuj_rysunek_boolean) {      //rysuje wykres izolerów z wynikiem
            // Must run before rysujWynik, which reads only the vertex_rybka array built here.
            initVertexRybka(canvas);
            rysujWynik(canvas, wariant_zaznaczonego_wyniku);
        }


    }


    private void initPaint() {
        // Example: scaledDensity 2.625 gives width_small 2.625 and width_big 15.75; the int casts
        // below give the edge paints width 2, while rysunekTlo keeps 2.625.
        width_small = 1 * scaleApp;
        width_big = 1 * scaleApp * 6;
        mMyPaint.rysunekKrawedz.setStrokeWidth((int) width_small);
        mMyPaint.rysunekKrawedzGray.setStrokeWidth((int) width_small);
        mMyPaint.rysunekTlo.setStrokeWidth(width_small);
        mMyPaint.rysunekElementZaznaczony.setColor(getResources().getColor(R.color.red02));
        mMyPaint.rysunekElementZaznaczony.setStrokeWidth(width_big);
        // Alpha 180 of 255 leaves the red highlight partly see-through over the drawing beneath.
        mMyPaint.rysunekElementZaznaczony.setAlpha(180);
        // STROKE is the resting style; rysujWynik switches it to fill for the base rectangle and
        // restores it afterwards, since the schematic highlights expect a stroke.
        mMyPaint.rysunekElementZaznaczony.setStyle(Paint.Style.STROKE);
    }

    private void rysujRysunek(Canvas canvas, float padding) {
        // The scaled table replaces the field, so the next draw passes this already scaled table
        // back in rather than the one VertexSzkic returned.
        vertex_RysunekSztucDoStozkaProsty = mMyMath.skalujVertex(this, vertex_RysunekSztucDoStozkaProsty, padding);

//----------------------------------MASZYNA---------------------------------------------
        //gradientmaszyny
        mMyPaint.rysunekTlo.setShader(new LinearGradient(vertex_RysunekSztucDoStozkaProsty[0][0], vertex_RysunekSztucDoStozkaProsty[0][1], vertex_RysunekSztucDoStozkaProsty[38][0], vertex_RysunekSztucDoStozkaProsty[38][1], getResources().getColor(R.color.lightGray04), getResources().getColor(R.color.white02), Shader.TileMode.MIRROR));



        /*cialo*/
        rysunekPath.reset();
        // Closed polygon through vertices 0 to 8 and back to 0, filled with the gradient set just
        // above.
        rysunekPath.moveTo(vertex_RysunekSztucDoStozkaProsty[0][0], vertex_RysunekSztucDoStozkaProsty[0][1]);
        for (int i = 1; i < 9; i++) {
            rysunekPath.lineTo(vertex_RysunekSztucDoStozkaProsty[i][0], vertex_RysunekSztucDoStozkaProsty[i][1]);
        }
        rysunekPath.lineTo(vertex_RysunekSztucDoStozkaProsty[0][0], vertex_RysunekSztucDoStozkaProsty[0][1]);
        canvas.drawPath(rysunekPath, mMyPaint.rysunekTlo);



        //plaszcz
        rysunekPath.reset();
        // Open polyline through vertices 2 to 6; the arc added next belongs to the same fill.
        rysunekPath.moveTo(vertex_RysunekSztucDoStozkaProsty[2][0], vertex_RysunekSztucDoStozkaProsty[2][1]);
        for (int i = 3; i < 7; i++) {
            rysunekPath.lineTo(vertex_RysunekSztucDoStozkaProsty[i][0], vertex_RysunekSztucDoStozkaProsty[i][1]);
        }

        // The rectangle's right edge mirrors x7 about x12, so the ellipse is centred horizontally
        // on x12 (for example, x7 = 40 and x12 = 100 give a right edge of 160). addArc starts a
        // new contour, so the arc is not joined to vertex 6. The arc starts at 99° and sweeps 130°
        // clockwise, measured from the positive x axis with y pointing down.
        rysunekPath.addArc(new RectF(vertex_RysunekSztucDoStozkaProsty[7][0], vertex_RysunekSztucDoStozkaProsty[12][1],
                vertex_RysunekSztucDoStozkaProsty[12][0] + (vertex_RysunekSztucDoStozkaProsty[12][0] - vertex_RysunekSztucDoStozkaProsty[7][0]), vertex_RysunekSztucDoStozkaProsty[2][1]), 99, 130);
        // rysunekTlo is shared, so each fill sets its own shader right before drawing; this one
        // runs from vertex 5 to vertex 4.
        mMyPaint.rysunekTlo.setShader(new LinearGradient(vertex_RysunekSztucDoStozkaProsty[5][0], vertex_RysunekSztucDoStozkaProsty[5][1], vertex_RysunekSztucDoStozkaProsty[4][0], vertex_RysunekSztucDoStozkaProsty[4][1], getResources().getColor(R.color.lightGray04), getResources().getColor(R.color.white02), Shader.TileMode.MIRROR));
        canvas.drawPath(rysunekPath, mMyPaint.rysunekTlo);


        //linie pionowe rysunku stozka przyciete
        rysunekPath.reset();
        rysunekPath.moveTo(vertex_RysunekSztucDoStozkaProsty[0][0], vertex_RysunekSztucDoStozkaProsty[0][1]);
        // Each time through, i == 4 jumps to 5, so vertex 4 is skipped and the outline runs
        // 0,1,2,3,5,6,7,8,0.
        for (int i = 1; i < 9; i++) {
            if (i == 4) {
                i++;
            }
            rysunekPath.lineTo(vertex_RysunekSztucDoStozkaProsty[i][0], vertex_RysunekSztucDoStozkaProsty[i][1]);
        }
        rysunekPath.lineTo(vertex_RysunekSztucDoStozkaProsty[0][0], vertex_RysunekSztucDoStozkaProsty[0][1]);

        // With i from 0 to 2, this adds the separate segments 35–36, 37–38 and 39–40.
        for (int i = 0; i < 3; i++) {
            rysunekPath.moveTo(vertex_RysunekSztucDoStozkaProsty[(2 * i) + 35][0], vertex_RysunekSztucDoStozkaProsty[(2 * i) + 35][1]);
            rysunekPath.lineTo(vertex_RysunekSztucDoStozkaProsty[(2 * i) + 36][0], vertex_RysunekSztucDoStozkaProsty[(2 * i) + 36][1]);
        }

        canvas.drawPath(rysunekPath, mMyPaint.rysunekKrawedz);

        //rysunek przeciecia stozka
        canvas.drawArc(new RectF(vertex_RysunekSztucDoStozkaProsty[7][0], vertex_RysunekSztucDoStozkaProsty[12][1],
                vertex_RysunekSztucDoStozkaProsty[12][0] + (vertex_RysunekSztucDoStozkaProsty[12][0] - vertex_RysunekSztucDoStozkaProsty[7][0]), vertex_RysunekSztucDoStozkaProsty[2][1]), 99, 130, false, mMyPaint.rysunekKrawedz);
        //rysunek podstawa stozka
        canvas.drawArc(new RectF(vertex_RysunekSztucDoStozkaProsty[13][0], vertex_RysunekSztucDoStozkaProsty[14][1],
                vertex_RysunekSztucDoStozkaProsty[14][0] + (vertex_RysunekSztucDoStozkaProsty[14][0] - vertex_RysunekSztucDoStozkaProsty[13][0]), vertex_RysunekSztucDoStozkaProsty[10][1]), 253, 89, false, mMyPaint.rysunekKrawedz);
        // The radius is a fixed 2 px and is not multiplied by scaleApp.
        canvas.drawCircle(vertex_RysunekSztucDoStozkaProsty[10][0], vertex_RysunekSztucDoStozkaProsty[9][1], 2, mMyPaint.rysunekTloCzarne);
        //os stozka
        rysunekPath.reset();
        // Two unconnected segments, 4→11 and 6→2, stroked with the axis paint.
        rysunekPath.moveTo(vertex_RysunekSztucDoStozkaProsty[4][0], vertex_RysunekSztucDoStozkaProsty[4][1]);
        rysunekPath.lineTo(vertex_RysunekSztucDoStozkaProsty[11][0], vertex_RysunekSztucDoStozkaProsty[11][1]);
        rysunekPath.moveTo(vertex_RysunekSztucDoStozkaProsty[6][0], vertex_RysunekSztucDoStozkaProsty[6][1]);
        rysunekPath.lineTo(vertex_RysunekSztucDoStozkaProsty[2][0], vertex_RysunekSztucDoStozkaProsty[2][1]);
        canvas.drawPath(rysunekPath, mMyPaint.rysunekOs);
        //przelot na osi
        mMyPaint.rysunekTlo.setShader(new RadialGradient(vertex_RysunekSztucDoStozkaProsty[32][0], vertex_RysunekSztucDoStozkaProsty[32][1], (vertex_RysunekSztucDoStozkaProsty[32][0] - vertex_RysunekSztucDoStozkaProsty[34][0]), getResources().getColor(R.color.white), getResources().getColor(R.color.lightGray03), Shader.TileMode.MIRROR));
        canvas.drawCircle(vertex_RysunekSztucDoStozkaProsty[32][0], vertex_RysunekSztucDoStozkaProsty[32][1], (vertex_RysunekSztucDoStozkaProsty[32][0] - vertex_RysunekSztucDoStozkaProsty[34][0]), mMyPaint.rysunekTlo);

        rysunekPath.reset();
        // Horizontal line from x32 − r to x32 + r, then a vertical line from y32 − r to y32 + r,
        // forming a cross over the circle.
        rysunekPath.moveTo(vertex_RysunekSztucDoStozkaProsty[34][0], vertex_RysunekSztucDoStozkaProsty[34][1]);
        rysunekPath.lineTo(vertex_RysunekSztucDoStozkaProsty[32][0] + (vertex_RysunekSztucDoStozkaProsty[32][0] - vertex_RysunekSztucDoStozkaProsty[34][0]), vertex_RysunekSztucDoStozkaProsty[32][1]);
        rysunekPath.moveTo(vertex_RysunekSztucDoStozkaProsty[32][0], vertex_RysunekSztucDoStozkaProsty[32][1] - (vertex_RysunekSztucDoStozkaProsty[32][0] - vertex_RysunekSztucDoStozkaProsty[34][0]));
        rysunekPath.lineTo(vertex_RysunekSztucDoStozkaProsty[32][0], vertex_RysunekSztucDoStozkaProsty[32][1] + (vertex_RysunekSztucDoStozkaProsty[32][0] - vertex_RysunekSztucDoStozkaProsty[34][0]));

        // These four calls draw both diagonals of the box whose opposite corners are vertices 41
        // and 42: (x41,y41)–(x42,y42) and (x42,y41)–(x41,y42).
        rysunekPath.moveTo(vertex_RysunekSztucDoStozkaProsty[41][0], vertex_RysunekSztucDoStozkaProsty[41][1]);
        rysunekPath.lineTo(vertex_RysunekSztucDoStozkaProsty[42][0], vertex_RysunekSztucDoStozkaProsty[42][1]);
        rysunekPath.moveTo(vertex_RysunekSztucDoStozkaProsty[42][0], vertex_RysunekSztucDoStozkaProsty[41][1]);
        rysunekPath.lineTo(vertex_RysunekSztucDoStozkaProsty[41][0], vertex_RysunekSztucDoStozkaProsty[42][1]);

        canvas.drawPath(rysunekPath, mMyPaint.rysunekKrawedz);
        //tlo przelotu na x
        mMyPaint.rysunekTlo.setShader(new RadialGradient(vertex_RysunekSztucDoStozkaProsty[32][0], vertex_RysunekSztucDoStozkaProsty[32][1], (vertex_RysunekSztucDoStozkaProsty[33][0] - vertex_RysunekSztucDoStozkaProsty[32][0]), Color.WHITE, getResources().getColor(R.color.lightGray02), Shader.TileMode.MIRROR));
        // Painted after the cross and the diagonals, so it covers any part of them within radius
        // x33 − x32; its outline is added later in the frame section.
        canvas.drawCircle(vertex_RysunekSztucDoStozkaProsty[32][0], vertex_RysunekSztucDoStozkaProsty[32][1], (vertex_RysunekSztucDoStozkaProsty[33][0] - vertex_RysunekSztucDoStozkaProsty[32][0]), mMyPaint.rysunekTlo);


        //maszyna
        //łuk od tylnii i przodu maszyny
        mMyPaint.rysunekTlo.setShader(new LinearGradient(vertex_RysunekSztucDoStozkaProsty[16][0] - (vertex_RysunekSztucDoStozkaProsty[16][0] - vertex_RysunekSztucDoStozkaProsty[20][0]), vertex_RysunekSztucDoStozkaProsty[16][1], vertex_RysunekSztucDoStozkaProsty[20][0], vertex_RysunekSztucDoStozkaProsty[20][1], getResources().getColor(R.color.lightGray03), getResources().getColor(R.color.white), Shader.TileMode.MIRROR));


        rysunekPath.reset();
        rysunekPath.moveTo(vertex_RysunekSztucDoStozkaProsty[16][0], vertex_RysunekSztucDoStozkaProsty[16][1]);
        // addArc opens a new contour, and the negative sweep goes counter-clockwise from 270°
        // (top) to 90° (bottom), giving the left half. The lineTo calls that follow continue from
        // the arc's end point.
        rysunekPath.addArc(new RectF(vertex_RysunekSztucDoStozkaProsty[20][0], vertex_RysunekSztucDoStozkaProsty[16][1],
                vertex_RysunekSztucDoStozkaProsty[28][0], vertex_RysunekSztucDoStozkaProsty[24][1]), 270, -180);
        rysunekPath.lineTo(vertex_RysunekSztucDoStozkaProsty[24][0], vertex_RysunekSztucDoStozkaProsty[24][1]);
        rysunekPath.lineTo(vertex_RysunekSztucDoStozkaProsty[23][0], vertex_RysunekSztucDoStozkaProsty[23][1]);
        rysunekPath.lineTo(vertex_RysunekSztucDoStozkaProsty[21][0], vertex_RysunekSztucDoStozkaProsty[21][1]);
        // The rectangle is mirrored about x31 and about y29, so the ellipse is centred on (x31,
        // y29); the arc starts at 50° and sweeps 120° counter-clockwise.
        rysunekPath.addArc(new RectF(vertex_RysunekSztucDoStozkaProsty[29][0], vertex_RysunekSztucDoStozkaProsty[31][1],
                vertex_RysunekSztucDoStozkaProsty[31][0] + (vertex_RysunekSztucDoStozkaProsty[31][0] - vertex_RysunekSztucDoStozkaProsty[29][0]), vertex_RysunekSztucDoStozkaProsty[29][1] + (vertex_RysunekSztucDoStozkaProsty[29][1] - vertex_RysunekSztucDoStozkaProsty[31][1])), 50, -120);
        rysunekPath.lineTo(vertex_RysunekSztucDoStozkaProsty[17][0], vertex_RysunekSztucDoStozkaProsty[17][1]);
        rysunekPath.lineTo(vertex_RysunekSztucDoStozkaProsty[15][0], vertex_RysunekSztucDoStozkaProsty[15][1]);
        rysunekPath.lineTo(vertex_RysunekSztucDoStozkaProsty[16][0], vertex_RysunekSztucDoStozkaProsty[16][1]);
        canvas.drawPath(rysunekPath, mMyPaint.rysunekTlo);
        rysunekPath.reset();
        // The sweep from 90° to 270° is the left half of an ellipse centred horizontally on x23.
        rysunekPath.addArc(new RectF(vertex_RysunekSztucDoStozkaProsty[25][0], vertex_RysunekSztucDoStozkaProsty[21][1],
                vertex_RysunekSztucDoStozkaProsty[23][0] + (vertex_RysunekSztucDoStozkaProsty[23][0] - vertex_RysunekSztucDoStozkaProsty[25][0]), vertex_RysunekSztucDoStozkaProsty[23][1]), 90, 180);
        canvas.drawPath(rysunekPath, mMyPaint.rysunekTlo);
        rysunekPath.reset();
        // The same left-half arc, this time on an ellipse centred horizontally on x15.
        rysunekPath.addArc(new RectF(vertex_RysunekSztucDoStozkaProsty[27][0], vertex_RysunekSztucDoStozkaProsty[15][1],
                vertex_RysunekSztucDoStozkaProsty[15][0] + (vertex_RysunekSztucDoStozkaProsty[15][0] - vertex_RysunekSztucDoStozkaProsty[27][0]), vertex_RysunekSztucDoStozkaProsty[17][1]), 90, 180);
        canvas.drawPath(rysunekPath, mMyPaint.rysunekTlo);


        // Radial gradient centred at (x16, y20) with radius y20 − y16.
        mMyPaint.rysunekTlo.setShader(new RadialGradient(vertex_RysunekSztucDoStozkaProsty[16][0], vertex_RysunekSztucDoStozkaProsty[20][1], vertex_RysunekSztucDoStozkaProsty[20][1] - vertex_RysunekSztucDoStozkaProsty[16][1], Color.WHITE, getResources().getColor(R.color.lightGray03), Shader.TileMode.MIRROR));

        // A full 360° arc with useCenter false fills the whole ellipse spanning vertices 20 to 28
        // horizontally and 16 to 24 vertically.
        canvas.drawArc(new RectF(vertex_RysunekSztucDoStozkaProsty[20][0], vertex_RysunekSztucDoStozkaProsty[16][1], vertex_RysunekSztucDoStozkaProsty[28][0], vertex_RysunekSztucDoStozkaProsty[24][1]), 0, 360, false, mMyPaint.rysunekTlo);


        //-----------------------------------Zaznaczony wiersz z rysunku------------------------------------
        if (wariant_zaznaczonej_danej == 8) {   //wymiary stożka z rysunku po lewej
            rysunekPath.reset();
            // Thick copies of segments 79→74 and 80→77 plus the polylines 73–74–75 and 76–77–78,
            // which are stroked thin again in the dimension block below.
            rysunekPath.moveTo(vertex_RysunekSztucDoStozkaProsty[79][0], vertex_RysunekSztucDoStozkaProsty[79][1]);
            rysunekPath.lineTo(vertex_RysunekSztucDoStozkaProsty[74][0], vertex_RysunekSztucDoStozkaProsty[74][1]);
            rysunekPath.moveTo(vertex_RysunekSztucDoStozkaProsty[80][0], vertex_RysunekSztucDoStozkaProsty[80][1]);
            rysunekPath.lineTo(vertex_RysunekSztucDoStozkaProsty[77][0], vertex_RysunekSztucDoStozkaProsty[77][1]);

            for (int i = 0; i < 2; i++) {
                rysunekPath.moveTo(vertex_RysunekSztucDoStozkaProsty[73 + (i * 3)][0], vertex_RysunekSztucDoStozkaProsty[73 + (i * 3)][1]);
                rysunekPath.lineTo(vertex_RysunekSztucDoStozkaProsty[74 + (i * 3)][0], vertex_RysunekSztucDoStozkaProsty[74 + (i * 3)][1]);
                rysunekPath.lineTo(vertex_RysunekSztucDoStozkaProsty[75 + (i * 3)][0], vertex_RysunekSztucDoStozkaProsty[75 + (i * 3)][1]);
            }
            canvas.drawPath(rysunekPath, mMyPaint.rysunekElementZaznaczony);
        }
        if (wariant_zaznaczonej_danej == 7) {
            // Segments 15–16, 17–18, 19–20, 21–22 and 23–24, then 16–24, 18–26, 20–28 and 22–30;
            // this runs before the frame is drawn, so the thin frame lines end up on top of the
            // red band.
            rysunekPath.reset();
            for (int i = 0; i < 5; i++) {
                rysunekPath.moveTo(vertex_RysunekSztucDoStozkaProsty[15 + (i * 2)][0], vertex_RysunekSztucDoStozkaProsty[15 + (i * 2)][1]);
                rysunekPath.lineTo(vertex_RysunekSztucDoStozkaProsty[16 + (i * 2)][0], vertex_RysunekSztucDoStozkaProsty[16 + (i * 2)][1]);
            }
            for (int i = 0; i < 4; i++) {
                rysunekPath.moveTo(vertex_RysunekSztucDoStozkaProsty[16 + (i * 2)][0], vertex_RysunekSztucDoStozkaProsty[16 + (i * 2)][1]);
                rysunekPath.lineTo(vertex_RysunekSztucDoStozkaProsty[24 + (i * 2)][0], vertex_RysunekSztucDoStozkaProsty[24 + (i * 2)][1]);
            }
            canvas.drawPath(rysunekPath, mMyPaint.rysunekElementZaznaczony);
        }
//------------------------------WYRYSOWANIE RAMEK BRYŁ-------------------------------------
        rysunekPath.reset();
        // The same nine segments as the 7 highlight, stroked with the thin edge paint.
        for (int i = 0; i < 5; i++) {
            rysunekPath.moveTo(vertex_RysunekSztucDoStozkaProsty[15 + (i * 2)][0], vertex_RysunekSztucDoStozkaProsty[15 + (i * 2)][1]);
            rysunekPath.lineTo(vertex_RysunekSztucDoStozkaProsty[16 + (i * 2)][0], vertex_RysunekSztucDoStozkaProsty[16 + (i * 2)][1]);
        }
        for (int i = 0; i < 4; i++) {
            rysunekPath.moveTo(vertex_RysunekSztucDoStozkaProsty[16 + (i * 2)][0], vertex_RysunekSztucDoStozkaProsty[16 + (i * 2)][1]);
            rysunekPath.lineTo(vertex_RysunekSztucDoStozkaProsty[24 + (i * 2)][0], vertex_RysunekSztucDoStozkaProsty[24 + (i * 2)][1]);
        }
        canvas.drawPath(rysunekPath, mMyPaint.rysunekKrawedz);

        canvas.drawArc(new RectF(vertex_RysunekSztucDoStozkaProsty[20][0], vertex_RysunekSztucDoStozkaProsty[16][1], vertex_RysunekSztucDoStozkaProsty[28][0], vertex_RysunekSztucDoStozkaProsty[24][1]), 0, 360, false, mMyPaint.rysunekKrawedz);
        // Starts at 292° and sweeps 88°, ending at 380°, which is 20°.
        canvas.drawArc(new RectF(vertex_RysunekSztucDoStozkaProsty[29][0], vertex_RysunekSztucDoStozkaProsty[31][1],
                vertex_RysunekSztucDoStozkaProsty[31][0] + (vertex_RysunekSztucDoStozkaProsty[31][0] - vertex_RysunekSztucDoStozkaProsty[29][0]), vertex_RysunekSztucDoStozkaProsty[29][1] + (vertex_RysunekSztucDoStozkaProsty[29][1] - vertex_RysunekSztucDoStozkaProsty[31][1])), 292, 88, false, mMyPaint.rysunekKrawedz);
        canvas.drawArc(new RectF(vertex_RysunekSztucDoStozkaProsty[27][0], vertex_RysunekSztucDoStozkaProsty[15][1],
                vertex_RysunekSztucDoStozkaProsty[15][0] + (vertex_RysunekSztucDoStozkaProsty[15][0] - vertex_RysunekSztucDoStozkaProsty[27][0]), vertex_RysunekSztucDoStozkaProsty[17][1]), 90, 180, false, mMyPaint.rysunekKrawedz);
        canvas.drawArc(new RectF(vertex_RysunekSztucDoStozkaProsty[25][0], vertex_RysunekSztucDoStozkaProsty[21][1],
                vertex_RysunekSztucDoStozkaProsty[23][0] + (vertex_RysunekSztucDoStozkaProsty[23][0] - vertex_RysunekSztucDoStozkaProsty[25][0]), vertex_RysunekSztucDoStozkaProsty[23][1]), 90, 160, false, mMyPaint.rysunekKrawedz);
        // Outline for the circle filled in the earlier section whose radius is x33 − x32.
        canvas.drawCircle(vertex_RysunekSztucDoStozkaProsty[32][0], vertex_RysunekSztucDoStozkaProsty[32][1], (vertex_RysunekSztucDoStozkaProsty[33][0] - vertex_RysunekSztucDoStozkaProsty[32][0]), mMyPaint.rysunekKrawedz);
        // The circle of radius x32 − x34 around vertex 32; the arc covers 22° to 320°, leaving a
        // 62° gap.
        canvas.drawArc(new RectF(vertex_RysunekSztucDoStozkaProsty[34][0], vertex_RysunekSztucDoStozkaProsty[32][1] - (vertex_RysunekSztucDoStozkaProsty[32][0] - vertex_RysunekSztucDoStozkaProsty[34][0]),
                vertex_RysunekSztucDoStozkaProsty[32][0] + (vertex_RysunekSztucDoStozkaProsty[32][0] - vertex_RysunekSztucDoStozkaProsty[34][0]), vertex_RysunekSztucDoStozkaProsty[32][1] + (vertex_RysunekSztucDoStozkaProsty[32][0] - vertex_RysunekSztucDoStozkaProsty[34][0])), 22, 298, false, mMyPaint.rysunekKrawedz);

        //-------------------------------Wewnetrzne podswietlenie wierszy z wynikami pośrednimi-------------------------------------------------
        if (wariant_zaznaczonej_danej >= 1 && wariant_zaznaczonej_danej <= 5) {
            // Each row uses six consecutive vertices: code 1 gives i = 43 (vertices 43 to 48) and
            // code 5 gives i = 67 (vertices 67 to 72). The result is two polylines plus a link
            // from i + 1 to i + 4.
            int i = 37 + 6 * wariant_zaznaczonej_danej;
            rysunekPath.reset();
            rysunekPath.moveTo(vertex_RysunekSztucDoStozkaProsty[i][0], vertex_RysunekSztucDoStozkaProsty[i][1]);
            rysunekPath.lineTo(vertex_RysunekSztucDoStozkaProsty[i + 1][0], vertex_RysunekSztucDoStozkaProsty[i + 1][1]);
            rysunekPath.lineTo(vertex_RysunekSztucDoStozkaProsty[i + 2][0], vertex_RysunekSztucDoStozkaProsty[i + 2][1]);
            rysunekPath.moveTo(vertex_RysunekSztucDoStozkaProsty[i + 3][0], vertex_RysunekSztucDoStozkaProsty[i + 3][1]);
            rysunekPath.lineTo(vertex_RysunekSztucDoStozkaProsty[i + 4][0], vertex_RysunekSztucDoStozkaProsty[i + 4][1]);
            rysunekPath.lineTo(vertex_RysunekSztucDoStozkaProsty[i + 5][0], vertex_RysunekSztucDoStozkaProsty[i + 5][1]);
            rysunekPath.moveTo(vertex_RysunekSztucDoStozkaProsty[i + 1][0], vertex_RysunekSztucDoStozkaProsty[i + 1][1]);
            rysunekPath.lineTo(vertex_RysunekSztucDoStozkaProsty[i + 4][0], vertex_RysunekSztucDoStozkaProsty[i + 4][1]);
            canvas.drawPath(rysunekPath, mMyPaint.rysunekElementZaznaczony);
        }
//---------------------------------------WYMIAROWANIE POJEDYNCZYCH POWIERZCHNI NA OBU RYSUNKACH-----------------------------------------------------------------------------------
        for (int i = 0; i < 12; i++) {
            for (int j = 0; j < 2; j++) {
                rysunekPath.moveTo(vertex_RysunekSztucDoStozkaProsty[43 + (i * 3 + j)][0], vertex_RysunekSztucDoStozkaProsty[43 + (i * 3 + j)][1]);
                rysunekPath.lineTo(vertex_RysunekSztucDoStozkaProsty[44 + (i * 3 + j)][0], vertex_RysunekSztucDoStozkaProsty[44 + (i * 3 + j)][1]);
                if (j == 1) {
                    j = j + 1;
                }
            }
        }
        // Joins the pairs 44→47, 50→53, 56→59, 62→65 and 68→71.
        for (int i = 0; i < 5; i++) {
            rysunekPath.moveTo(vertex_RysunekSztucDoStozkaProsty[44 + (i * 6)][0], vertex_RysunekSztucDoStozkaProsty[44 + (i * 6)][1]);
            rysunekPath.lineTo(vertex_RysunekSztucDoStozkaProsty[47 + (i * 6)][0], vertex_RysunekSztucDoStozkaProsty[47 + (i * 6)][1]);
        }
        // The same two segments the 8 highlight uses, here in the thin edge paint.
        rysunekPath.moveTo(vertex_RysunekSztucDoStozkaProsty[79][0], vertex_RysunekSztucDoStozkaProsty[79][1]);
        rysunekPath.lineTo(vertex_RysunekSztucDoStozkaProsty[74][0], vertex_RysunekSztucDoStozkaProsty[74][1]);
        rysunekPath.moveTo(vertex_RysunekSztucDoStozkaProsty[80][0], vertex_RysunekSztucDoStozkaProsty[80][1]);
        rysunekPath.lineTo(vertex_RysunekSztucDoStozkaProsty[77][0], vertex_RysunekSztucDoStozkaProsty[77][1]);

        // No reset ran since the frame section, so the path still holds the frame segments, or a
        // highlighted row's segments, and this call strokes them again in the edge paint.
        canvas.drawPath(rysunekPath, mMyPaint.rysunekKrawedz);

//---------------------------------PRZEDLUZENIE LINII WYMIAROWYCH DO RYSUNKU
        canvas.drawLine(vertex_RysunekSztucDoStozkaProsty[44][0], vertex_RysunekSztucDoStozkaProsty[44][1], vertex_RysunekSztucDoStozkaProsty[0][0], vertex_RysunekSztucDoStozkaProsty[0][1], mMyPaint.rysunekWymiarPrzerywana);
        canvas.drawLine(vertex_RysunekSztucDoStozkaProsty[47][0], vertex_RysunekSztucDoStozkaProsty[47][1], vertex_RysunekSztucDoStozkaProsty[1][0], vertex_RysunekSztucDoStozkaProsty[1][1], mMyPaint.rysunekWymiarPrzerywana);
        canvas.drawLine(vertex_RysunekSztucDoStozkaProsty[50][0], vertex_RysunekSztucDoStozkaProsty[50][1], vertex_RysunekSztucDoStozkaProsty[8][0], vertex_RysunekSztucDoStozkaProsty[8][1], mMyPaint.rysunekWymiarPrzerywana);
        canvas.drawLine(vertex_RysunekSztucDoStozkaProsty[53][0], vertex_RysunekSztucDoStozkaProsty[53][1], vertex_RysunekSztucDoStozkaProsty[7][0], vertex_RysunekSztucDoStozkaProsty[7][1], mMyPaint.rysunekWymiarPrzerywana);
        // Horizontal line: both ends use y56, and it stops at x8.
        canvas.drawLine(vertex_RysunekSztucDoStozkaProsty[56][0], vertex_RysunekSztucDoStozkaProsty[56][1], vertex_RysunekSztucDoStozkaProsty[8][0], vertex_RysunekSztucDoStozkaProsty[56][1], mMyPaint.rysunekWymiarPrzerywana);
        canvas.drawLine(vertex_RysunekSztucDoStozkaProsty[59][0], vertex_RysunekSztucDoStozkaProsty[59][1], vertex_RysunekSztucDoStozkaProsty[0][0], vertex_RysunekSztucDoStozkaProsty[0][1], mMyPaint.rysunekWymiarPrzerywana);
        canvas.drawLine(vertex_RysunekSztucDoStozkaProsty[62][0], vertex_RysunekSztucDoStozkaProsty[62][1], vertex_RysunekSztucDoStozkaProsty[7][0], vertex_RysunekSztucDoStozkaProsty[7][1], mMyPaint.rysunekWymiarPrzerywana);
        canvas.drawLine(vertex_RysunekSztucDoStozkaProsty[65][0], vertex_RysunekSztucDoStozkaProsty[65][1], vertex_RysunekSztucDoStozkaProsty[10][0], vertex_RysunekSztucDoStozkaProsty[10][1], mMyPaint.rysunekWymiarPrzerywana);
        canvas.drawLine(vertex_RysunekSztucDoStozkaProsty[68][0], vertex_RysunekSztucDoStozkaProsty[68][1], vertex_RysunekSztucDoStozkaProsty[16][0], vertex_RysunekSztucDoStozkaProsty[16][1], mMyPaint.rysunekWymiarPrzerywana);
        canvas.drawLine(vertex_RysunekSztucDoStozkaProsty[24][0], vertex_RysunekSztucDoStozkaProsty[24][1], vertex_RysunekSztucDoStozkaProsty[71][0], vertex_RysunekSztucDoStozkaProsty[71][1], mMyPaint.rysunekWymiarPrzerywana);
        canvas.drawLine(vertex_RysunekSztucDoStozkaProsty[74][0], vertex_RysunekSztucDoStozkaProsty[74][1], vertex_RysunekSztucDoStozkaProsty[19][0], vertex_RysunekSztucDoStozkaProsty[19][1], mMyPaint.rysunekWymiarPrzerywana);
        canvas.drawLine(vertex_RysunekSztucDoStozkaProsty[77][0], vertex_RysunekSztucDoStozkaProsty[77][1], vertex_RysunekSztucDoStozkaProsty[33][0], vertex_RysunekSztucDoStozkaProsty[33][1], mMyPaint.rysunekWymiarPrzerywana);


    }


    /*
    Inicjacja i wytwarzanie vertex_rybka, który później stanie się podstawą do wygenerowania rysunku w
    rysunekPath rysowanego w metodzie rysujWynik()
     */
    private void initVertexRybka(Canvas canvas) {

        // Two rows of value_i + 1 points each; for example, value_i = 4 gives 10 vertices.
        int number_of_vertex = (value_i * 2) + 2;

        vertex_rybka = new float[number_of_vertex][2];

        // value_d * 2 * π / 2 reduces to value_d * π split into value_i steps. Example: value_d =
        // 100 and value_i = 4 give delta_x ≈ 78.54, so x runs 0, 78.54, 157.08, 235.62, 314.16.
        float delta_x = (float) ((value_d * 2 * Math.PI / 2) / (value_i));

        for (int i = 0; i < value_i + 1; i++) {
            vertex_rybka[i][0] = delta_x * i;//x
            // The baseline sits at the canvas bottom, because y grows downward on screen.
            vertex_rybka[i][1] = canvas.getHeight();//y

            vertex_rybka[i + value_i + 1][0] = vertex_rybka[i][0]; //x
            // Subtracting the height raises the point on screen: with a canvas height of 500 and a
            // result of 120, y becomes 380.
            vertex_rybka[i + value_i + 1][1] = canvas.getHeight() - wynikSztucDoStozkaProsty[i];//y-wysokosc grubosc izolera w danym miejscu
        }
        // Coordinates are built in raw units first, then fitted to the view with the shared
        // padding.
        vertex_rybka = mMyMath.skalujVertex(this, vertex_rybka, PADING_RYSUNEK);//PADING_RYSUNEK-to co ma zostac od bokow, żeby sie fajnie rysunek skalowal do górnego i dolnego fragmentu
        mMyMath.obnizVertexOY(this, vertex_rybka, PADING_RYSUNEK);
    }


    private void rysujWynik(Canvas canvas, int wariant_zaznaczonego_wyniku) {
        // Row index of the highest top point; it stays 0 only when no top y is below the starting
        // value.
        int indexMinHeight = 0;
        float minWysokosc = 999999.0F;//999999 jako max wysokość
        // The smallest y is the highest point on screen. The search covers the top row only.
        for (int i = value_i + 1; i < vertex_rybka.length; i++) {
            if (minWysokosc > vertex_rybka[i][1]) {
                minWysokosc = vertex_rybka[i][1];
                indexMinHeight = i;

            }
        }

        // The gradient runs from the baseline vertex under the highest point up to that point.
        // Example: with value_i = 4 and a highest point at index 7, the base index is 7 − 4 − 1 =
        // 2.
        mMyPaint.rysunekTlo.setShader(new LinearGradient(vertex_rybka[indexMinHeight - value_i - 1][0], vertex_rybka[indexMinHeight - value_i - 1][1], vertex_rybka[indexMinHeight][0], vertex_rybka[indexMinHeight][1], getResources().getColor(R.color.ligthBronz01), getResources().getColor(R.color.ligthBronz02), Shader.TileMode.MIRROR));

        rysunekPath.reset();
        // The fill traces the baseline left to right, then the top row right to left, and drawPath
        // closes it back to vertex 0.
        rysunekPath.moveTo(vertex_rybka[0][0], vertex_rybka[0][1]);
        for (int i = 1; i < value_i + 1; i++) {
            rysunekPath.lineTo(vertex_rybka[i][0], vertex_rybka[i][1]);
        }
        for (int i = vertex_rybka.length - 1; i > value_i; i--) {
            rysunekPath.lineTo(vertex_rybka[i][0], vertex_rybka[i][1]);
        }
        canvas.drawPath(rysunekPath, mMyPaint.rysunekTlo);

        // linie pionowe
        for (int i = 0; i < value_i + 1; i++) {
            // Joins baseline vertex i to its top partner value_i + i + 1, one line per column.
            canvas.drawLine(vertex_rybka[i][0], vertex_rybka[i][1], vertex_rybka[value_i + i + 1][0], vertex_rybka[value_i + i + 1][1], mMyPaint.rysunekKrawedz);
        }

        rysunekPath.reset();
        rysunekPath.moveTo(vertex_rybka[0][0], vertex_rybka[0][1]);

        // When i reaches value_i, it is bumped to value_i + 1 and moveTo jumps there, so the
        // baseline and the top edge become two separate polylines with no diagonal between them.
        for (int i = 1; i < vertex_rybka.length; i++) {
            rysunekPath.lineTo(vertex_rybka[i][0], vertex_rybka[i][1]);
            //dalsza cześć rysunku rybki (górna krawędź)
            if (i == value_i) {
                i++;
                rysunekPath.moveTo(vertex_rybka[i][0], vertex_rybka[i][1]);
            }
        }
        canvas.drawPath(rysunekPath, mMyPaint.rysunekKrawedz);
        //zaznaczenie podstawy wykresu
        mMyPaint.rysunekElementZaznaczony.setStyle(Paint.Style.FILL_AND_STROKE);
        if (wariant_zaznaczonego_wyniku == 0) {
            // The rectangle spans from the first to the last baseline x, and from the highest top
            // point down to the baseline.
            canvas.drawRect(vertex_rybka[0][0], vertex_rybka[indexMinHeight][1], vertex_rybka[value_i][0], vertex_rybka[0][1], mMyPaint.rysunekElementZaznaczony);
        }
        mMyPaint.rysunekElementZaznaczony.setStyle(Paint.Style.STROKE);

        // Column n joins baseline vertex n − 1 to top vertex value_i + n. Example: value_i = 4 and
        // n = 3 join vertex 2 to vertex 7.
        if (wariant_zaznaczonego_wyniku > 0 && wariant_zaznaczonego_wyniku <= value_i + 1) {
            canvas.drawLine(vertex_rybka[wariant_zaznaczonego_wyniku - 1][0], vertex_rybka[wariant_zaznaczonego_wyniku - 1][1], vertex_rybka[value_i + wariant_zaznaczonego_wyniku][0], vertex_rybka[value_i + wariant_zaznaczonego_wyniku][1], mMyPaint.rysunekElementZaznaczony);

            // For the first or last column, both outer edges are marked: 0 to value_i + 1, and
            // value_i to 2*value_i + 1.
            if (wariant_zaznaczonego_wyniku == 1 || wariant_zaznaczonego_wyniku == value_i + 1) {
                canvas.drawLine(vertex_rybka[0][0], vertex_rybka[0][1], vertex_rybka[value_i + 1][0], vertex_rybka[value_i + 1][1], mMyPaint.rysunekElementZaznaczony);
                canvas.drawLine(vertex_rybka[value_i][0], vertex_rybka[value_i][1], vertex_rybka[(value_i * 2) + 1][0], vertex_rybka[(value_i * 2) + 1][1], mMyPaint.rysunekElementZaznaczony);
            }

        }
    }


}

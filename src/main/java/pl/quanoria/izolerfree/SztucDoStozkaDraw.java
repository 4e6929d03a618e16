/*
 * Draws one of two pictures on an Android View, chosen at each onDraw by the rysuj_rysunek flag.
 * With the flag true, rysujRysunek scales a fixed point table from VertexSzkic to the view and
 * paints a layered sketch from it with gradients and MyPaint paints, highlighting one group of
 * parts picked by wariant_zaznaczonej_danej. With it false, initVertexRybka builds a strip of
 * value_i+1 columns, value_d*π wide in all, with heights from wynikSztucDoStozka, and rysujWynik
 * fills, outlines and highlights it by wariant_zaznaczonego_wyniku. The setters only store values,
 * so value_i, value_d and the result array must all be set before a draw in result mode.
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

public class SztucDoStozkaDraw extends View {

    /**
     * Padding handed with each point array to the mMyMath scaling calls, and to the vertical
     * shift, in both modes.
     */
    private static final float PADING_RYSUNEK = 10;

    /**
     * Both helpers are shared across every draw; the paint objects in mMyPaint get their shader
     * and style changed here, and those changes carry over into the next draw call.
     */
    MyMath mMyMath = new MyMath();
    MyPaint mMyPaint = new MyPaint();

    /**
     * Points stored as [index][0 = x, 1 = y]; the drawing code reads indices up to 80, so the
     * table must hold at least 81 points. rysujRysunek replaces this field with its scaled result,
     * so each later draw scales the already scaled points.
     */
    private float[][] vertex_RysunekSztucDoStozka = new VertexSzkic().sztucDoStozka();
    /**
     * Rebuilt on each result-mode draw: indices 0..value_i form the bottom row and
     * value_i+1..2*value_i+1 the top row, and column i uses points i and i+value_i+1, which share
     * an x.
     */
    private float[][] vertex_rybka;

    /**
     * Entry i sets how far top point i sits above the bottom edge, so at least value_i+1 entries
     * are read.
     */
    private float[] wynikSztucDoStozka;

    /**
     * Line widths in pixels taken from scaledDensity: one sp for outlines and six sp for
     * highlights.
     */
    private float width_small;
    private float width_big;

    /**
     * Sketch highlight: 1 to 5 pick a marker group starting at index 43, while 6, 7 and 8 pick
     * other parts; 0 and any other value highlight nothing.
     */
    private int wariant_zaznaczonej_danej;
    /**
     * Strip highlight: 0 shades the strip's bounding box and 1..value_i+1 a single column. The
     * constructor's 999999 falls in neither range unless value_i is at least 999998.
     */
    private int wariant_zaznaczonego_wyniku;

    /**
     * Boxed flag that onDraw unboxes, so setting it to null makes the next draw throw
     * NullPointerException.
     */
    private Boolean rysuj_rysunek;

    /**
     * Number of equal steps across the strip; the strip has value_i+1 columns and 2*value_i+2
     * points.
     */
    private int value_i;
    /**
     * Strip width before scaling is value_d*π, split into value_i steps.
     */
    private float value_d;

    /**
     * Single reusable path; each figure resets it before adding contours, except where noted
     * below.
     */
    private Path rysunekPath;
    private float scaleApp;

    /**
     * Only stores the mode; nothing here calls invalidate, so the change appears at the next
     * onDraw.
     */
    public void setRysuj_rysunek(Boolean rysuj_rysunek) {
        this.rysuj_rysunek = rysuj_rysunek;
    }

    /**
     * Keeps the caller's array by reference, so the caller's later changes to its contents show at
     * the next draw.
     */
    public void setWynikSztucDoStozka(float[] wynikSztucDoStozka) {
        this.wynikSztucDoStozka = wynikSztucDoStozka;
    }

    public void setWariant_zaznaczonego_wyniku(int wariant_zaznaczonego_wyniku) {
        this.wariant_zaznaczonego_wyniku = wariant_zaznaczonego_wyniku;
    }

    public void setValue_d(float value_d) {
        this.value_d = value_d;
    }

    /**
     * Must be set before result mode draws: zero makes the step value_d*π/0 infinite, and a value
     * too large for the result array makes the point loop read past its end.
     */
    public void setValue_i(int value_i) {
        this.value_i = value_i;
    }

    public void setWariant_zaznaczonej_danej(int wariant_zaznaczonej_danej) {
        this.wariant_zaznaczonej_danej = wariant_zaznaczonej_danej;
    }

    /**
     * Sets defaults so a fresh view draws the sketch with nothing highlighted; scaleApp has to be
     * read before initPaint, which derives every width from it.
     */
    public SztucDoStozkaDraw(Context context, AttributeSet attrs) {
        super(context, attrs);

        rysunekPath = new Path();
        wariant_zaznaczonej_danej = 0;
        // 999999 matches neither highlight branch in rysujWynik, so results start unhighlighted.
        wariant_zaznaczonego_wyniku = 999999;
        rysuj_rysunek = true;
        scaleApp = getContext().getResources().getDisplayMetrics().scaledDensity;

        initPaint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The two ifs test the same flag, so each draw takes exactly one mode.
        if (rysuj_rysunek) {
            rysujRysunek(canvas, PADING_RYSUNEK);
        }
        if (!rysuj_rysunek) {
            // initVertexRybka must run first because rysujWynik reads vertex_rybka in the row
            // layout it builds for the current value_i.
            initVertexRybka(canvas);
            rysujWynik(canvas, wariant_zaznaczonego_wyniku);
        }
    }

    private void initPaint() {

        // With scaledDensity 3, outlines come out 3 px wide and highlights 18 px.
        width_small = scaleApp;
        width_big = scaleApp * 6;

        // The two outline paints get the width truncated to whole pixels, so scaledDensity 2.625
        // gives 2; rysunekTlo keeps the fraction.
        mMyPaint.rysunekKrawedz.setStrokeWidth((int) width_small);
        mMyPaint.rysunekKrawedzGray.setStrokeWidth((int) width_small);
        mMyPaint.rysunekTlo.setStrokeWidth(width_small);

        // Alpha is set after setColor because setColor also replaces the alpha with the colour's
        // own.
        mMyPaint.rysunekElementZaznaczony.setColor(getResources().getColor(R.color.red02));
        mMyPaint.rysunekElementZaznaczony.setStrokeWidth(width_big);
        mMyPaint.rysunekElementZaznaczony.setAlpha(180);
        mMyPaint.rysunekElementZaznaczony.setStyle(Paint.Style.STROKE);
    }

    /**
     * Paints in layers, each drawn over the earlier ones: fills, edges, axis lines, the circles
     * around point 32, the shape on points 15 to 31, and last the marker groups and dashed lines.
     * Highlights sit just before the edges they surround, so the thin outline lands on top of the
     * wide translucent stroke.
     */
    private void rysujRysunek(Canvas canvas, float pading) {
        float radius;
        RectF rectF;
        RadialGradient radialGradient;
        LinearGradient linearGradient;

        vertex_RysunekSztucDoStozka = mMyMath.skalujVertex(this, vertex_RysunekSztucDoStozka, pading);

        // Gradient from point 0 to point 38, mirrored beyond both ends; it fills the outline
        // closed through points 0 to 8.
        linearGradient = new LinearGradient(vertex_RysunekSztucDoStozka[0][0], vertex_RysunekSztucDoStozka[0][1],//0
                vertex_RysunekSztucDoStozka[38][0], vertex_RysunekSztucDoStozka[38][1], getResources().getColor(R.color.lightGray04),
                getResources().getColor(R.color.white02), Shader.TileMode.MIRROR);
        mMyPaint.rysunekTlo.setShader(linearGradient);

        rysunekPath.reset();
        rysunekPath.moveTo(vertex_RysunekSztucDoStozka[0][0], vertex_RysunekSztucDoStozka[0][1]);
        for (int i = 1; i < 9; i++) {
            rysunekPath.lineTo(vertex_RysunekSztucDoStozka[i][0], vertex_RysunekSztucDoStozka[i][1]);
        }
        rysunekPath.lineTo(vertex_RysunekSztucDoStozka[0][0], vertex_RysunekSztucDoStozka[0][1]);
        canvas.drawPath(rysunekPath, mMyPaint.rysunekTlo);

        rysunekPath.reset();
        rysunekPath.moveTo(vertex_RysunekSztucDoStozka[2][0], vertex_RysunekSztucDoStozka[2][1]);
        for (int i = 3; i < 7; i++) {
            rysunekPath.lineTo(vertex_RysunekSztucDoStozka[i][0], vertex_RysunekSztucDoStozka[i][1]);
        }

        // The box is centred on point 12's x: the right edge mirrors point 7 about it, so 7.x = 40
        // and 12.x = 100 give 40 to 160. The top is point 12's y and the bottom is point 2's y.
        rectF = new RectF(vertex_RysunekSztucDoStozka[7][0], vertex_RysunekSztucDoStozka[12][1],
                (vertex_RysunekSztucDoStozka[12][0] + (vertex_RysunekSztucDoStozka[12][0] - vertex_RysunekSztucDoStozka[7][0])),
                vertex_RysunekSztucDoStozka[2][1]);
        // addArc starts its own contour, so the open chain 2 to 6 and the arc from 99° to 229° are
        // filled as two shapes with the gradient from point 5 to point 4.
        rysunekPath.addArc(rectF, 99, 130);

        linearGradient = new LinearGradient(vertex_RysunekSztucDoStozka[5][0], vertex_RysunekSztucDoStozka[5][1],//5
                vertex_RysunekSztucDoStozka[4][0], vertex_RysunekSztucDoStozka[4][1], getResources().getColor(R.color.lightGray04),
                getResources().getColor(R.color.white02), Shader.TileMode.MIRROR);
        mMyPaint.rysunekTlo.setShader(linearGradient);
        canvas.drawPath(rysunekPath, mMyPaint.rysunekTlo);

        rysunekPath.reset();
        // Edge pass: the closed outline 0 to 8 plus three loose segments 35–36, 37–38 and 39–40,
        // spaced by i*2, in one stroke.
        rysunekPath.moveTo(vertex_RysunekSztucDoStozka[0][0], vertex_RysunekSztucDoStozka[0][1]);//0
        for (int i = 1; i < 9; i++) {
            rysunekPath.lineTo(vertex_RysunekSztucDoStozka[i][0], vertex_RysunekSztucDoStozka[i][1]);
        }
        rysunekPath.lineTo(vertex_RysunekSztucDoStozka[0][0], vertex_RysunekSztucDoStozka[0][1]);
        for (int i = 0; i < 3; i++) {
            rysunekPath.moveTo(vertex_RysunekSztucDoStozka[35 + i * 2][0], vertex_RysunekSztucDoStozka[35 + i * 2][1]);//35 il.2
            rysunekPath.lineTo(vertex_RysunekSztucDoStozka[36 + i * 2][0], vertex_RysunekSztucDoStozka[36 + i * 2][1]);//36
        }
        canvas.drawPath(rysunekPath, mMyPaint.rysunekKrawedz);

        if (wariant_zaznaczonej_danej == 6) {
            // Same box rule as the arc above, but centred on point 14's x (from 13 to its mirror)
            // between the y values of 14 and 10; the sweep covers 253° to 329°, matching the edge
            // arc drawn after it.
            canvas.drawArc(new RectF(vertex_RysunekSztucDoStozka[13][0], vertex_RysunekSztucDoStozka[14][1],//13//14
                            (vertex_RysunekSztucDoStozka[14][0] + (vertex_RysunekSztucDoStozka[14][0] - vertex_RysunekSztucDoStozka[13][0])),
                            vertex_RysunekSztucDoStozka[10][1]),//10
                    253, 76, false, mMyPaint.rysunekElementZaznaczony);

            rysunekPath.reset();
            // Polyline 7–6–9, drawn in the same wide stroke as the arc.
            rysunekPath.moveTo(vertex_RysunekSztucDoStozka[7][0], vertex_RysunekSztucDoStozka[7][1]);
            rysunekPath.lineTo(vertex_RysunekSztucDoStozka[6][0], vertex_RysunekSztucDoStozka[6][1]);
            rysunekPath.lineTo(vertex_RysunekSztucDoStozka[9][0], vertex_RysunekSztucDoStozka[9][1]);
            canvas.drawPath(rysunekPath, mMyPaint.rysunekElementZaznaczony);
        }
        canvas.drawArc(new RectF(vertex_RysunekSztucDoStozka[7][0], vertex_RysunekSztucDoStozka[12][1],//7//12
                        (vertex_RysunekSztucDoStozka[12][0] + (vertex_RysunekSztucDoStozka[12][0] - vertex_RysunekSztucDoStozka[7][0])),
                        vertex_RysunekSztucDoStozka[2][1]),//2
                99, 130, false, mMyPaint.rysunekKrawedz);
        canvas.drawArc(new RectF(vertex_RysunekSztucDoStozka[13][0], vertex_RysunekSztucDoStozka[14][1],//13//14
                        (vertex_RysunekSztucDoStozka[14][0] + (vertex_RysunekSztucDoStozka[14][0] - vertex_RysunekSztucDoStozka[13][0])),
                        vertex_RysunekSztucDoStozka[10][1]),//10
                253, 76, false, mMyPaint.rysunekKrawedz);

        // Three separate segments 4–11, 6–2 and 9–5 in the axis paint, each begun with moveTo so
        // they don't join.
        rysunekPath.reset();
        rysunekPath.moveTo(vertex_RysunekSztucDoStozka[4][0], vertex_RysunekSztucDoStozka[4][1]);//4
        rysunekPath.lineTo(vertex_RysunekSztucDoStozka[11][0], vertex_RysunekSztucDoStozka[11][1]);//11
        rysunekPath.moveTo(vertex_RysunekSztucDoStozka[6][0], vertex_RysunekSztucDoStozka[6][1]);//6
        rysunekPath.lineTo(vertex_RysunekSztucDoStozka[2][0], vertex_RysunekSztucDoStozka[2][1]);//2
        rysunekPath.moveTo(vertex_RysunekSztucDoStozka[9][0], vertex_RysunekSztucDoStozka[9][1]);//9
        rysunekPath.lineTo(vertex_RysunekSztucDoStozka[5][0], vertex_RysunekSztucDoStozka[5][1]);//5
        canvas.drawPath(rysunekPath, mMyPaint.rysunekOs);

        // Gradient and circle share the radius 32.x − 34.x, the horizontal distance from centre 32
        // back to point 34.
        radialGradient = new RadialGradient(vertex_RysunekSztucDoStozka[32][0], vertex_RysunekSztucDoStozka[32][1],//32
                vertex_RysunekSztucDoStozka[32][0] - vertex_RysunekSztucDoStozka[34][0],//34
                getResources().getColor(R.color.white), getResources().getColor(R.color.lightGray03), Shader.TileMode.MIRROR);
        mMyPaint.rysunekTlo.setShader(radialGradient);
        radius = vertex_RysunekSztucDoStozka[32][0] - vertex_RysunekSztucDoStozka[34][0];
        canvas.drawCircle(vertex_RysunekSztucDoStozka[32][0], vertex_RysunekSztucDoStozka[32][1], radius, mMyPaint.rysunekTlo);

        rysunekPath.reset();
        // Horizontal and vertical diameters of that circle (from point 34 to its mirror, and the
        // same length above and below the centre), then both diagonals of the box whose corners
        // are 41 and 42.
        rysunekPath.moveTo(vertex_RysunekSztucDoStozka[34][0], vertex_RysunekSztucDoStozka[34][1]);
        rysunekPath.lineTo(vertex_RysunekSztucDoStozka[32][0] + (vertex_RysunekSztucDoStozka[32][0] - vertex_RysunekSztucDoStozka[34][0]), vertex_RysunekSztucDoStozka[32][1]);//32
        rysunekPath.moveTo(vertex_RysunekSztucDoStozka[32][0], vertex_RysunekSztucDoStozka[32][1] - (vertex_RysunekSztucDoStozka[32][0] - vertex_RysunekSztucDoStozka[34][0]));
        rysunekPath.lineTo(vertex_RysunekSztucDoStozka[32][0], vertex_RysunekSztucDoStozka[32][1] + (vertex_RysunekSztucDoStozka[32][0] - vertex_RysunekSztucDoStozka[34][0]));
        rysunekPath.moveTo(vertex_RysunekSztucDoStozka[41][0], vertex_RysunekSztucDoStozka[41][1]);
        rysunekPath.lineTo(vertex_RysunekSztucDoStozka[42][0], vertex_RysunekSztucDoStozka[42][1]);//42
        rysunekPath.moveTo(vertex_RysunekSztucDoStozka[42][0], vertex_RysunekSztucDoStozka[41][1]);//41
        rysunekPath.lineTo(vertex_RysunekSztucDoStozka[41][0], vertex_RysunekSztucDoStozka[42][1]);
        canvas.drawPath(rysunekPath, mMyPaint.rysunekKrawedz);


        // Inner circle: its radius is the distance right from centre 32 to point 33, and it is
        // painted over the outer fill.
        radius = vertex_RysunekSztucDoStozka[33][0] - vertex_RysunekSztucDoStozka[32][0];
        radialGradient = new RadialGradient(vertex_RysunekSztucDoStozka[32][0], vertex_RysunekSztucDoStozka[32][1],//32 32
                radius, Color.WHITE, getResources().getColor(R.color.lightGray02), Shader.TileMode.MIRROR);
        mMyPaint.rysunekTlo.setShader(radialGradient);
        canvas.drawCircle(vertex_RysunekSztucDoStozka[32][0], vertex_RysunekSztucDoStozka[32][1], radius, mMyPaint.rysunekTlo);

        // The start x reduces to point 20's x (16.x − (16.x − 20.x)), so the gradient runs
        // vertically at that x from point 16's y down to point 20's y.
        linearGradient = new LinearGradient
                (vertex_RysunekSztucDoStozka[16][0]-(vertex_RysunekSztucDoStozka[16][0]-vertex_RysunekSztucDoStozka[20][0]),vertex_RysunekSztucDoStozka[16][1],//16-20
                vertex_RysunekSztucDoStozka[20][0], vertex_RysunekSztucDoStozka[20][1],//20
                getResources().getColor(R.color.lightGray03),
                getResources().getColor(R.color.white),
                Shader.TileMode.MIRROR);

        mMyPaint.rysunekTlo.setShader(linearGradient);
        rysunekPath.reset();
        rysunekPath.moveTo(vertex_RysunekSztucDoStozka[16][0], vertex_RysunekSztucDoStozka[16][1]);//16
        // Half ellipse in the box 20..28 by 16..24, sweeping back from 270° through 180° to 90°,
        // which is the left half. As a new contour it leaves the moveTo(16) above without a
        // segment, and the lineTos that follow continue from the arc's end.
        rysunekPath.addArc(new RectF(vertex_RysunekSztucDoStozka[20][0], vertex_RysunekSztucDoStozka[16][1],//20,//16
                        vertex_RysunekSztucDoStozka[28][0], vertex_RysunekSztucDoStozka[24][1]),//28,24
                270, -180);
        rysunekPath.lineTo(vertex_RysunekSztucDoStozka[24][0], vertex_RysunekSztucDoStozka[24][1]);//24
        rysunekPath.lineTo(vertex_RysunekSztucDoStozka[23][0], vertex_RysunekSztucDoStozka[23][1]);//23
        rysunekPath.lineTo(vertex_RysunekSztucDoStozka[21][0], vertex_RysunekSztucDoStozka[21][1]);//21
        // The box is centred on point 31's x and point 29's y, by mirroring 29 about 31
        // horizontally and 31 about 29 vertically; the arc runs back from 50° to −70°.
        rysunekPath.addArc(new RectF(vertex_RysunekSztucDoStozka[29][0], vertex_RysunekSztucDoStozka[31][1],//29//31
                        (vertex_RysunekSztucDoStozka[31][0] + (vertex_RysunekSztucDoStozka[31][0] - vertex_RysunekSztucDoStozka[29][0])),
                        (vertex_RysunekSztucDoStozka[29][1] + (vertex_RysunekSztucDoStozka[29][1] - vertex_RysunekSztucDoStozka[31][1]))),//29,31
                50, -120);
        rysunekPath.lineTo(vertex_RysunekSztucDoStozka[17][0], vertex_RysunekSztucDoStozka[17][1]);//17
        rysunekPath.lineTo(vertex_RysunekSztucDoStozka[15][0], vertex_RysunekSztucDoStozka[15][1]);//15
        rysunekPath.lineTo(vertex_RysunekSztucDoStozka[16][0], vertex_RysunekSztucDoStozka[16][1]);//16
        canvas.drawPath(rysunekPath , mMyPaint.rysunekTlo);

        rysunekPath.reset();
        // Left half of the ellipse centred on point 23's x, between the y values of 21 and 23,
        // filled as a cap.
        rysunekPath.addArc(new RectF(vertex_RysunekSztucDoStozka[25][0], vertex_RysunekSztucDoStozka[21][1],//25,//21
                        (vertex_RysunekSztucDoStozka[23][0] + (vertex_RysunekSztucDoStozka[23][0] - vertex_RysunekSztucDoStozka[25][0])),
                        vertex_RysunekSztucDoStozka[23][1]),//23
                90, 180);
        canvas.drawPath(rysunekPath, mMyPaint.rysunekTlo);

        rysunekPath.reset();
        rysunekPath.addArc(new RectF(vertex_RysunekSztucDoStozka[27][0], vertex_RysunekSztucDoStozka[15][1],//27,//15
                        (vertex_RysunekSztucDoStozka[15][0] + (vertex_RysunekSztucDoStozka[15][0] - vertex_RysunekSztucDoStozka[27][0])),
                        vertex_RysunekSztucDoStozka[17][1]),//17
                90, 180);
        canvas.drawPath(rysunekPath, mMyPaint.rysunekTlo);

        // Radius is the vertical gap from point 16 to point 20; the radial gradient centred at
        // (16.x, 20.y) shades the full ellipse over the earlier fill.
        radius = vertex_RysunekSztucDoStozka[20][1]-vertex_RysunekSztucDoStozka[16][1];
        radialGradient = new RadialGradient(vertex_RysunekSztucDoStozka[16][0], vertex_RysunekSztucDoStozka[20][1],//16  20
                radius, Color.WHITE, getResources().getColor(R.color.lightGray03), Shader.TileMode.MIRROR);
        mMyPaint.rysunekTlo.setShader(radialGradient);
        canvas.drawArc(new RectF(vertex_RysunekSztucDoStozka[20][0], vertex_RysunekSztucDoStozka[16][1],//20,//16
                        vertex_RysunekSztucDoStozka[28][0], vertex_RysunekSztucDoStozka[24][1]),//28,24
                0, 360, false, mMyPaint.rysunekTlo);

        // Highlight 8: segments 79–74 and 80–77, plus polylines 73–74–75 and 76–77–78 from the i*3
        // stride.
        if (wariant_zaznaczonej_danej == 8) {
            rysunekPath.reset();
            rysunekPath.moveTo(vertex_RysunekSztucDoStozka[79][0], vertex_RysunekSztucDoStozka[79][1]);
            rysunekPath.lineTo(vertex_RysunekSztucDoStozka[74][0], vertex_RysunekSztucDoStozka[74][1]);
            rysunekPath.moveTo(vertex_RysunekSztucDoStozka[80][0], vertex_RysunekSztucDoStozka[80][1]);
            rysunekPath.lineTo(vertex_RysunekSztucDoStozka[77][0], vertex_RysunekSztucDoStozka[77][1]);
            for(int i = 0; i<2; i++){
                rysunekPath.moveTo(vertex_RysunekSztucDoStozka[73+i*3][0], vertex_RysunekSztucDoStozka[73+i*3][1]);//73+i*3
                rysunekPath.lineTo(vertex_RysunekSztucDoStozka[74+i*3][0], vertex_RysunekSztucDoStozka[74+i*3][1]);//74
                rysunekPath.lineTo(vertex_RysunekSztucDoStozka[75+i*3][0], vertex_RysunekSztucDoStozka[75+i*3][1]);//75
            }
            canvas.drawPath(rysunekPath,mMyPaint.rysunekElementZaznaczony);
        }

        if (wariant_zaznaczonej_danej == 7) {
            rysunekPath.reset();
            // The first loop gives the five segments 15–16, 17–18, 19–20, 21–22 and 23–24; the
            // second joins 16–24, 18–26, 20–28 and 22–30.
            for(int i = 0; i<5; i++){
                rysunekPath.moveTo(vertex_RysunekSztucDoStozka[15+i*2][0], vertex_RysunekSztucDoStozka[15+i*2][1]);//15+i*2
                rysunekPath.lineTo(vertex_RysunekSztucDoStozka[16+i*2][0], vertex_RysunekSztucDoStozka[16+i*2][1]);//16+i*2
            }
            for(int i = 0; i<4; i++){
                rysunekPath.moveTo(vertex_RysunekSztucDoStozka[16+i*2][0], vertex_RysunekSztucDoStozka[16+i*2][1]);//16+i*2
                rysunekPath.lineTo(vertex_RysunekSztucDoStozka[24+i*2][0], vertex_RysunekSztucDoStozka[24+i*2][1]);//24+i*2
            }
            canvas.drawPath(rysunekPath,mMyPaint.rysunekElementZaznaczony);
        }

       // Same segments as the 7 highlight, stroked thin over it so that highlight shows as a wide
       // band around these edges.
       rysunekPath.reset();
        for(int i = 0; i<5; i++){
            rysunekPath.moveTo(vertex_RysunekSztucDoStozka[15+i*2][0], vertex_RysunekSztucDoStozka[15+i*2][1]);//15+i*2
            rysunekPath.lineTo(vertex_RysunekSztucDoStozka[16+i*2][0], vertex_RysunekSztucDoStozka[16+i*2][1]);//16+i*2
        }
        for(int i = 0; i<4; i++){
            rysunekPath.moveTo(vertex_RysunekSztucDoStozka[16+i*2][0], vertex_RysunekSztucDoStozka[16+i*2][1]);//16+i*2
            rysunekPath.lineTo(vertex_RysunekSztucDoStozka[24+i*2][0], vertex_RysunekSztucDoStozka[24+i*2][1]);//24+i*2
        }
        canvas.drawPath(rysunekPath,mMyPaint.rysunekKrawedz);

        canvas.drawArc(new RectF(vertex_RysunekSztucDoStozka[20][0], vertex_RysunekSztucDoStozka[16][1],
                        vertex_RysunekSztucDoStozka[28][0], vertex_RysunekSztucDoStozka[24][1]),
                0, 360, false, mMyPaint.rysunekKrawedz);
       // Edge arc on the ellipse centred at (31.x, 29.y), covering 292° to 380°, which reaches 20°
       // past 0°.
       canvas.drawArc
               (new RectF
                       (vertex_RysunekSztucDoStozka[29][0], vertex_RysunekSztucDoStozka[31][1],//29//31
                       (vertex_RysunekSztucDoStozka[31][0] + (vertex_RysunekSztucDoStozka[31][0] - vertex_RysunekSztucDoStozka[29][0])),
                       (vertex_RysunekSztucDoStozka[29][1] + (vertex_RysunekSztucDoStozka[29][1] - vertex_RysunekSztucDoStozka[31][1]))),//29,31
               292, 88, false, mMyPaint.rysunekKrawedz);

        canvas.drawArc
                (new RectF
                        (vertex_RysunekSztucDoStozka[27][0], vertex_RysunekSztucDoStozka[15][1],//27,//15
                        (vertex_RysunekSztucDoStozka[15][0] + (vertex_RysunekSztucDoStozka[15][0] - vertex_RysunekSztucDoStozka[27][0])),
                        vertex_RysunekSztucDoStozka[17][1]),//17
                90, 180, false, mMyPaint.rysunekKrawedz);

        // Edge for the cap covers 90° to 250°, shorter than the 180° used for its fill.
        canvas.drawArc
                (new RectF
                        (vertex_RysunekSztucDoStozka[25][0], vertex_RysunekSztucDoStozka[21][1],//25,//21
                        (vertex_RysunekSztucDoStozka[23][0] + (vertex_RysunekSztucDoStozka[23][0] - vertex_RysunekSztucDoStozka[25][0])),
                        vertex_RysunekSztucDoStozka[23][1]),//23
                90, 160, false, mMyPaint.rysunekKrawedz);

         radius = vertex_RysunekSztucDoStozka[33][0] - vertex_RysunekSztucDoStozka[32][0];
        canvas.drawCircle(vertex_RysunekSztucDoStozka[32][0], vertex_RysunekSztucDoStozka[32][1], radius, mMyPaint.rysunekKrawedz);//32, 32

        // Outer circle outline as an arc starting at 22° and sweeping 298°, which leaves the 62°
        // between 320° and 22° open.
        canvas.drawArc
                (new RectF(vertex_RysunekSztucDoStozka[34][0], vertex_RysunekSztucDoStozka[32][1] - (vertex_RysunekSztucDoStozka[32][0] - vertex_RysunekSztucDoStozka[34][0]),//34, 32
                        vertex_RysunekSztucDoStozka[32][0] + (vertex_RysunekSztucDoStozka[32][0] - vertex_RysunekSztucDoStozka[34][0]),//32,32
                        vertex_RysunekSztucDoStozka[32][1] + (vertex_RysunekSztucDoStozka[32][0] - vertex_RysunekSztucDoStozka[34][0])),//32,32
                22, 298, false, mMyPaint.rysunekKrawedz);


        if(wariant_zaznaczonej_danej>0&&wariant_zaznaczonej_danej<6) {
            // For n from 1 to 5 the group starts at 37+6n, so n=1 uses points 43 to 48 and n=5
            // uses 67 to 72. It draws polylines start to start+2 and start+3 to start+5, plus the
            // link start+1 to start+4.
            int skok = 37+wariant_zaznaczonej_danej*6;
            rysunekPath.reset();
            rysunekPath.moveTo(vertex_RysunekSztucDoStozka[skok][0], vertex_RysunekSztucDoStozka[skok][1]);
            rysunekPath.lineTo(vertex_RysunekSztucDoStozka[skok + 1][0], vertex_RysunekSztucDoStozka[skok + 1][1]);
            rysunekPath.lineTo(vertex_RysunekSztucDoStozka[skok + 2][0], vertex_RysunekSztucDoStozka[skok + 2][1]);
            rysunekPath.moveTo(vertex_RysunekSztucDoStozka[skok + 3][0], vertex_RysunekSztucDoStozka[skok + 3][1]);
            rysunekPath.lineTo(vertex_RysunekSztucDoStozka[skok + 4][0], vertex_RysunekSztucDoStozka[skok + 4][1]);
            rysunekPath.lineTo(vertex_RysunekSztucDoStozka[skok + 5][0], vertex_RysunekSztucDoStozka[skok + 5][1]);
            rysunekPath.moveTo(vertex_RysunekSztucDoStozka[skok+1][0], vertex_RysunekSztucDoStozka[skok+1][1]);
            rysunekPath.lineTo(vertex_RysunekSztucDoStozka[skok + 4][0], vertex_RysunekSztucDoStozka[skok + 4][1]);
            canvas.drawPath(rysunekPath,mMyPaint.rysunekElementZaznaczony);
        }

        // No reset here, so rysunekPath still holds the previous segments (the edge segments or
        // the 1–5 highlight) and strokes them again with rysunekKrawedz below. For each i the pair
        // 43+3i→44+3i and 44+3i→45+3i is added; the j++ at j==1 makes j 2, ending the inner loop
        // as its bound would. The last group reaches 77–78.
        for(int i = 0; i < 12; i++){
            for(int j = 0; j < 2; j++){
                rysunekPath.moveTo(vertex_RysunekSztucDoStozka[43+i*3+j][0], vertex_RysunekSztucDoStozka[43+i*3+j][1]);//43+i*3+j
                rysunekPath.lineTo(vertex_RysunekSztucDoStozka[44+i*3+j][0], vertex_RysunekSztucDoStozka[44+i*3+j][1]);//44+i*3+j
                if(j==1){j++;}
            }
        }

        // Links 44–47, 50–53, 56–59, 62–65 and 68–71 between neighbouring groups.
        for(int i=0;i<5;i++){
            rysunekPath.moveTo(vertex_RysunekSztucDoStozka[44 + i*6][0], vertex_RysunekSztucDoStozka[44 + i*6][1]);//44+i*6 47
            rysunekPath.lineTo(vertex_RysunekSztucDoStozka[44 + 3+i*6][0], vertex_RysunekSztucDoStozka[44 + 3+i*6][1]);
        }

        // Same two segments as highlight 8, added to the thin pass.
        rysunekPath.moveTo(vertex_RysunekSztucDoStozka[79][0], vertex_RysunekSztucDoStozka[79][1]);
        rysunekPath.lineTo(vertex_RysunekSztucDoStozka[74][0], vertex_RysunekSztucDoStozka[74][1]);
        rysunekPath.moveTo(vertex_RysunekSztucDoStozka[80][0], vertex_RysunekSztucDoStozka[80][1]);
        rysunekPath.lineTo(vertex_RysunekSztucDoStozka[77][0], vertex_RysunekSztucDoStozka[77][1]);
        canvas.drawPath(rysunekPath,mMyPaint.rysunekKrawedz);
        // Dashed lines tie marker points to sketch points; the one from 56 ends at point 8's x but
        // keeps 56's y, so it is horizontal.
        canvas.drawLine(vertex_RysunekSztucDoStozka[44][0], vertex_RysunekSztucDoStozka[44][1],
                vertex_RysunekSztucDoStozka[0][0], vertex_RysunekSztucDoStozka[0][1], mMyPaint.rysunekWymiarPrzerywana);
        canvas.drawLine(vertex_RysunekSztucDoStozka[47][0], vertex_RysunekSztucDoStozka[47][1],
                vertex_RysunekSztucDoStozka[1][0], vertex_RysunekSztucDoStozka[1][1], mMyPaint.rysunekWymiarPrzerywana);
        canvas.drawLine(vertex_RysunekSztucDoStozka[50][0], vertex_RysunekSztucDoStozka[50][1],
                vertex_RysunekSztucDoStozka[8][0], vertex_RysunekSztucDoStozka[8][1], mMyPaint.rysunekWymiarPrzerywana);
        canvas.drawLine(vertex_RysunekSztucDoStozka[53][0], vertex_RysunekSztucDoStozka[53][1],
                vertex_RysunekSztucDoStozka[7][0], vertex_RysunekSztucDoStozka[7][1], mMyPaint.rysunekWymiarPrzerywana);
        canvas.drawLine(vertex_RysunekSztucDoStozka[56][0], vertex_RysunekSztucDoStozka[56][1],
                vertex_RysunekSztucDoStozka[8][0], vertex_RysunekSztucDoStozka[56][1], mMyPaint.rysunekWymiarPrzerywana);
        canvas.drawLine(vertex_RysunekSztucDoStozka[59][0], vertex_RysunekSztucDoStozka[59][1],
                vertex_RysunekSztucDoStozka[0][0], vertex_RysunekSztucDoStozka[0][1], mMyPaint.rysunekWymiarPrzerywana);
        canvas.drawLine(vertex_RysunekSztucDoStozka[62][0], vertex_RysunekSztucDoStozka[62][1],
                vertex_RysunekSztucDoStozka[7][0], vertex_RysunekSztucDoStozka[7][1], mMyPaint.rysunekWymiarPrzerywana);
        canvas.drawLine(vertex_RysunekSztucDoStozka[65][0], vertex_RysunekSztucDoStozka[65][1],
                vertex_RysunekSztucDoStozka[10][0], vertex_RysunekSztucDoStozka[10][1], mMyPaint.rysunekWymiarPrzerywana);
        canvas.drawLine(vertex_RysunekSztucDoStozka[68][0], vertex_RysunekSztucDoStozka[68][1],
                vertex_RysunekSztucDoStozka[16][0], vertex_RysunekSztucDoStozka[16][1], mMyPaint.rysunekWymiarPrzerywana);
        canvas.drawLine(vertex_RysunekSztucDoStozka[24][0], vertex_RysunekSztucDoStozka[24][1],
                vertex_RysunekSztucDoStozka[71][0], vertex_RysunekSztucDoStozka[71][1], mMyPaint.rysunekWymiarPrzerywana);
        canvas.drawLine(vertex_RysunekSztucDoStozka[74][0], vertex_RysunekSztucDoStozka[74][1],
                vertex_RysunekSztucDoStozka[19][0], vertex_RysunekSztucDoStozka[19][1], mMyPaint.rysunekWymiarPrzerywana);
        canvas.drawLine(vertex_RysunekSztucDoStozka[77][0], vertex_RysunekSztucDoStozka[77][1],
                vertex_RysunekSztucDoStozka[33][0], vertex_RysunekSztucDoStozka[33][1], mMyPaint.rysunekWymiarPrzerywana);
    }

    private void initVertexRybka(Canvas canvas) {
        // With value_i=4 and value_d=100 there are 10 points and krok ≈ 78.54, so both rows get x
        // = 0, 78.54, 157.08, 235.62 and 314.16. Bottom y is the canvas height and top y is the
        // height minus wynik[i]. With value_i = 0, krok is infinite and the single x is NaN (0 ×
        // ∞).
        vertex_rybka = new float[2*value_i+2][2];
        float krok = (float) (value_d*Math.PI/value_i);
        for (int i = 0 ; i < value_i+1; i++ ) {
            vertex_rybka[i][0] = krok*i;
            vertex_rybka[i][1] = canvas.getHeight();
            vertex_rybka[i + value_i+1][0] = vertex_rybka[i][0];
            vertex_rybka[i + value_i+1][1] = canvas.getHeight()-wynikSztucDoStozka[i];
        }
        // Points are built in canvas pixels and then fitted to the view with the padding.
        // obnizVertexOY's result is not assigned, so it can only act on vertex_rybka itself.
        vertex_rybka = mMyMath.skalujVertex(this,vertex_rybka,PADING_RYSUNEK);
        mMyMath.obnizVertexOY(this,vertex_rybka,PADING_RYSUNEK);
    }

    /**
     * The parameter picks the highlight; the strip's point layout comes from initVertexRybka with
     * the current value_i.
     */
    private void rysujWynik(Canvas canvas, int wybrany_parametr_kol){

        // Smallest y is the highest point on screen. The search covers every top point. 999999
        // starts above any screen y.
        float minV = 999999;
        int minIndex = 0;
        for(int i = value_i + 1; i<vertex_rybka.length;i++) {
            if (minV > vertex_rybka[i][1]){
                minV = vertex_rybka[i][1];
                minIndex = i;
            }
        }

        // Gradient from the bottom point under the highest top point (index minIndex − value_i −
        // 1) up to that top point, so shading follows the tallest column.
        LinearGradient linearGradient = new LinearGradient(
                vertex_rybka[minIndex-value_i-1][0], vertex_rybka[minIndex-value_i-1][1],
                vertex_rybka[minIndex][0],vertex_rybka[minIndex][1],
                getResources().getColor(R.color.ligthBronz01),
                getResources().getColor(R.color.ligthBronz02),
                Shader.TileMode.MIRROR);
        mMyPaint.rysunekTlo.setShader(linearGradient);

        // The outline runs along the bottom row left to right, then back along the top row right
        // to left, so the filled path is the area between the two rows.
        rysunekPath.reset();
        rysunekPath.moveTo(vertex_rybka[0][0],vertex_rybka[0][1]);

        for(int i=1; i<value_i+1; i++){
            rysunekPath.lineTo(vertex_rybka[i][0],vertex_rybka[i][1]);
        }
        for(int i=vertex_rybka.length-1; i>value_i;i--){
            rysunekPath.lineTo(vertex_rybka[i][0],vertex_rybka[i][1]);
        }
        canvas.drawPath(rysunekPath,mMyPaint.rysunekTlo);

        // One seam per column, from bottom point i to top point i+value_i+1.
        for(int i=0;i<value_i+1;i++) {
            canvas.drawLine(vertex_rybka[i][0], vertex_rybka[i][1],vertex_rybka[i+value_i+1][0], vertex_rybka[i+value_i+1][1], mMyPaint.rysunekKrawedz);
        }

        rysunekPath.reset();
        // Bottom and top rows become two open polylines: at i == value_i the path jumps with
        // moveTo to value_i+1, and the i++ skips that point, so the next lineTo goes to value_i+2.
        // The strip's ends are not joined here.
        rysunekPath.moveTo(vertex_rybka[0][0],vertex_rybka[0][1]);
        for(int i=1; i<vertex_rybka.length;i++){
            rysunekPath.lineTo(vertex_rybka[i][0],vertex_rybka[i][1]);
            if(i==value_i){
                rysunekPath.moveTo(vertex_rybka[i+1][0],vertex_rybka[i+1][1]);
                i++;
            }
        }
        canvas.drawPath(rysunekPath,mMyPaint.rysunekKrawedz);

        // The box for 0 spans the bottom row's x range, from the bottom edge up to the highest top
        // y. The style goes back to STROKE right after, because the sketch highlights use the same
        // paint.
        mMyPaint.rysunekElementZaznaczony.setStyle(Paint.Style.FILL_AND_STROKE);
        if(wybrany_parametr_kol==0){
            canvas.drawRect(vertex_rybka[0][0], vertex_rybka[minIndex][1],vertex_rybka[value_i][0],vertex_rybka[0][1], mMyPaint.rysunekElementZaznaczony);
        }
        mMyPaint.rysunekElementZaznaczony.setStyle(Paint.Style.STROKE);
        // k in 1..value_i+1 marks column k−1, from bottom point k−1 to top point k+value_i; with
        // value_i=4 and k=2 that joins points 1 and 7.
        if(wybrany_parametr_kol>0&&wybrany_parametr_kol<=value_i+1) {
            canvas.drawLine(vertex_rybka[wybrany_parametr_kol-1][0], vertex_rybka[wybrany_parametr_kol - 1][1],
                    vertex_rybka[wybrany_parametr_kol + value_i][0], vertex_rybka[wybrany_parametr_kol + value_i][1],
                    mMyPaint.rysunekElementZaznaczony);
            // Picking the first or the last column also draws both end columns, 0 and value_i,
            // together.
            if(wybrany_parametr_kol==1||wybrany_parametr_kol==value_i+1) {
                canvas.drawLine(vertex_rybka[0][0], vertex_rybka[0][1],
                        vertex_rybka[value_i + 1][0], vertex_rybka[value_i + 1][1],
                        mMyPaint.rysunekElementZaznaczony);
                canvas.drawLine(vertex_rybka[value_i][0], vertex_rybka[value_i][1],
                        vertex_rybka[value_i * 2 + 1][0], vertex_rybka[value_i * 2 + 1][1],
                        mMyPaint.rysunekElementZaznaczony);
            }
        }
    }
}

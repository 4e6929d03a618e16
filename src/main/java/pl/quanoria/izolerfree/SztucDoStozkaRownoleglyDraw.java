/*
 * Custom Android view that paints one of two pictures, chosen by a boolean flag that onDraw reads.
 * In drawing mode a fixed vertex table is scaled to the view and traced as filled and stroked
 * shapes. A thick, semi-transparent red overlay marks the part whose index is held in
 * wariant_zaznaczonej_danej. In result mode, value_i, value_d and the result array are turned into
 * a baseline row and a profile row of points, filled as a band and crossed by one vertical line
 * per station, with an optional highlight chosen by wariant_zaznaczonego_wyniku. Every shape goes
 * through one shared Path and the shared paints of MyPaint, so each block either resets the path
 * or deliberately keeps appending to it. The setters only store values and none calls
 * invalidate(), so the owner must request a redraw.
 */
package pl.quanoria.izolerfree;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class SztucDoStozkaRownoleglyDraw extends View {

    /**
     * Margin passed to MyMath scaling, for both the drawing vertices and the chart vertices.
     */
    private static final float PADING_RYSUNEK = 10;

    MyMath mMyMath;
    MyPaint mMyPaint;

    /**
     * Rows are [x, y] points; rysujRysunek reads indices 0 through 80. Each drawing-mode frame
     * replaces it with its scaled copy.
     */
    private float[][] vertex_RysunekSztucDoStozkaRownolegly;

    /**
     * true selects the technical drawing, false the result chart; onDraw unboxes it, so it must
     * never be null.
     */
    private Boolean rysuj_rysunek_boolean;

    /**
     * Result values, one per station; initVertexRybka reads indices 0..value_i, so it needs at
     * least value_i+1 entries.
     */
    private float[] wynikSztucDoStozkaRownolegly;

    /**
     * Number of intervals on the chart, which therefore has value_i+1 stations.
     */
    private int value_i;
    /**
     * Length that, multiplied by π, gives the chart's unscaled width.
     */
    private float value_d;

    /**
     * Indices 0..value_i form the baseline and value_i+1..2*value_i+1 the profile, with point
     * i+value_i+1 directly above point i.
     */
    private float[][] vertex_rybka;


    /**
     * Reused by every shape; a block resets it first unless it is meant to add to what is already
     * there.
     */
    private Path rysunekPath;

    /**
     * Pixel stroke widths: thin for outlines, thick for highlights, both derived from scaleApp.
     */
    private float width_small,width_big;

    /**
     * scaledDensity, which is the display density multiplied by the user's font-size factor.
     */
    private float scaleApp;


    /**
     * 0 marks nothing; 1..5 mark one pair of vertex triples, 6 the arc around vertices 13/14, 7
     * the five segments from 15 to 24, and 8 the lines among vertices 73..80.
     */
    private int wariant_zaznaczonej_danej;

    /**
     * 0 marks the chart's bounding rectangle and 1..value_i+1 one station line; the start value
     * 999999 matches neither unless value_i is at least 999998, so a fresh view shows no result
     * highlight.
     */
    private int wariant_zaznaczonego_wyniku;

    {
        // Instance initializer; it runs after super(context, attrs) returns and before the
        // constructor body. getContext() therefore already works here, and scaleApp is set by the
        // time the constructor calls initPaint().
        mMyMath = new MyMath();
        mMyPaint = new MyPaint();
        vertex_RysunekSztucDoStozkaRownolegly = new VertexSzkic().sztucDoStozkaRownolegly();
        rysunekPath = new Path();

        scaleApp = getContext().getResources().getDisplayMetrics().scaledDensity;

        rysuj_rysunek_boolean=true;

        wariant_zaznaczonej_danej = 0;
        wariant_zaznaczonego_wyniku = 999999;
    }



    public void setRysuj_rysunek_boolean(Boolean rysuj_rysunek_boolean) {
        this.rysuj_rysunek_boolean = rysuj_rysunek_boolean;
    }

    /**
     * Keeps the reference, and the array is read on every result-mode frame, so later changes to
     * its contents appear on the next redraw.
     */
    public void setWynikSztucDoStozka(float[] wynikSztucDoStozkaRownolegly) {
        this.wynikSztucDoStozkaRownolegly = wynikSztucDoStozkaRownolegly;
    }

    public void setWariant_zaznaczonego_wyniku(int wariant_zaznaczonego_wyniku) {
        this.wariant_zaznaczonego_wyniku = wariant_zaznaczonego_wyniku;
    }

    public void setValue_d(float value_d) {
        this.value_d = value_d;
    }

    public void setValue_i(int value_i) {
        this.value_i = value_i;
    }

    public void setWariant_zaznaczonej_danej(int wariant_zaznaczonej_danej) {
        this.wariant_zaznaczonej_danej = wariant_zaznaczonej_danej;
    }


    public SztucDoStozkaRownoleglyDraw(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }



    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The two checks are exclusive, so exactly one picture is drawn per frame.
        if(rysuj_rysunek_boolean) {
            rysujRysunek(canvas, PADING_RYSUNEK);
        }
        if(!rysuj_rysunek_boolean) {
            // Chart points are rebuilt from the current setter values and canvas height on every
            // frame, and this must happen before rysujWynik reads them.
            initVertexRybka(canvas);

            rysujWynik(canvas, wariant_zaznaczonego_wyniku);

        }
    }



    private void initPaint() {
        // Example: scaledDensity 2.0 gives 2 px outlines and 12 px highlights. With 1.5, the int
        // casts below cut the edge strokes to 1 px, while rysunekTlo keeps 1.5.
        width_small = scaleApp*1;
        width_big = 6*scaleApp;

        mMyPaint.rysunekKrawedz.setStrokeWidth((int) width_small);

        mMyPaint.rysunekKrawedzGray.setStrokeWidth((int) width_small);

        mMyPaint.rysunekTlo.setStrokeWidth(width_small);

        mMyPaint.rysunekElementZaznaczony.setColor(getResources().getColor(R.color.red02));
        mMyPaint.rysunekElementZaznaczony.setStrokeWidth(width_big);
        // Alpha 180 of 255 lets the thin edges drawn later show through the red highlight.
        mMyPaint.rysunekElementZaznaczony.setAlpha(180);
        mMyPaint.rysunekElementZaznaczony.setStyle(Paint.Style.STROKE);
    }


    /**
     * The vertex table is scaled to the view and stored back into the field, so the next frame
     * passes already-scaled points to skalujVertex.
     */
    private void rysujRysunek(Canvas canvas, float paddingRysunek) {

        //skalowanie vertex rysunku
        vertex_RysunekSztucDoStozkaRownolegly = mMyMath.skalujVertex(this, vertex_RysunekSztucDoStozkaRownolegly, paddingRysunek);

        //rysuj kontury
        mMyPaint.rysunekTlo.setShader(new LinearGradient(vertex_RysunekSztucDoStozkaRownolegly[0][0],
                vertex_RysunekSztucDoStozkaRownolegly[0][1],
                vertex_RysunekSztucDoStozkaRownolegly[38][0],
                vertex_RysunekSztucDoStozkaRownolegly[38][1],
                getResources().getColor(R.color.lightGray04), getResources().getColor(R.color.white02),
                Shader.TileMode.MIRROR));

        //obrys silo gorne
        rysunekPath.reset();
        // Closed polygon through vertices 0..8, filled with the gradient mirrored between vertex 0
        // and vertex 38.
        rysunekPath.moveTo(vertex_RysunekSztucDoStozkaRownolegly[0][0],vertex_RysunekSztucDoStozkaRownolegly[0][1]);
        for (int i = 1; i < 8+1; i++) {
            rysunekPath.lineTo(vertex_RysunekSztucDoStozkaRownolegly[i][0],vertex_RysunekSztucDoStozkaRownolegly[i][1]);
        }
        rysunekPath.lineTo(vertex_RysunekSztucDoStozkaRownolegly[0][0], vertex_RysunekSztucDoStozkaRownolegly[0][1]);
        canvas.drawPath(rysunekPath, mMyPaint.rysunekTlo);

        //obrys silo srodkowa
        rysunekPath.reset();
        rysunekPath.moveTo(vertex_RysunekSztucDoStozkaRownolegly[2][0],vertex_RysunekSztucDoStozkaRownolegly[2][1]);
        for (int i = 3; i < 6+1; i++) {
            rysunekPath.lineTo(vertex_RysunekSztucDoStozkaRownolegly[i][0],vertex_RysunekSztucDoStozkaRownolegly[i][1]);
        }
        // addArc opens its own contour after the open polyline 2..6, and a fill closes each
        // contour with a straight edge. The oval runs from v7.x to v12.x mirrored, so v12.x is its
        // centre: v7.x 40 and v12.x 100 give a right edge of 160. The arc starts at 99° and sweeps
        // 130° clockwise (Android angles, y downward).
        rysunekPath.addArc(new RectF(vertex_RysunekSztucDoStozkaRownolegly[7][0], vertex_RysunekSztucDoStozkaRownolegly[12][1], vertex_RysunekSztucDoStozkaRownolegly[12][0] + (vertex_RysunekSztucDoStozkaRownolegly[12][0] - vertex_RysunekSztucDoStozkaRownolegly[7][0]), vertex_RysunekSztucDoStozkaRownolegly[2][1]),99,130);



        // Gradient is moved to run between vertices 5 and 4 before the second fill.
        mMyPaint.rysunekTlo.setShader(new LinearGradient(vertex_RysunekSztucDoStozkaRownolegly[5][0], vertex_RysunekSztucDoStozkaRownolegly[5][1],
                vertex_RysunekSztucDoStozkaRownolegly[4][0], vertex_RysunekSztucDoStozkaRownolegly[4][1],
                getResources().getColor(R.color.lightGray04), getResources().getColor(R.color.white02),
                Shader.TileMode.MIRROR));
        canvas.drawPath(rysunekPath, mMyPaint.rysunekTlo);

        rysunekPath.reset();
        // Same outline as the first fill, rebuilt so it can be stroked as edges, with the segments
        // 35→36, 37→38 and 39→40 appended.
        rysunekPath.moveTo(vertex_RysunekSztucDoStozkaRownolegly[0][0],vertex_RysunekSztucDoStozkaRownolegly[0][1]);
        for (int i = 1; i < 8+1; i++) {
            rysunekPath.lineTo(vertex_RysunekSztucDoStozkaRownolegly[i][0],vertex_RysunekSztucDoStozkaRownolegly[i][1]);
        }
        rysunekPath.lineTo(vertex_RysunekSztucDoStozkaRownolegly[0][0], vertex_RysunekSztucDoStozkaRownolegly[0][1]);

        //krawedz blachy przegrody srodkowej
        for (int i = 0; i < 3; i++) {
            rysunekPath.moveTo(vertex_RysunekSztucDoStozkaRownolegly[35+2*i][0], vertex_RysunekSztucDoStozkaRownolegly[35+2*i][1]);
            rysunekPath.lineTo(vertex_RysunekSztucDoStozkaRownolegly[36+2*i][0], vertex_RysunekSztucDoStozkaRownolegly[36+2*i][1]);
        }

        canvas.drawPath(rysunekPath, mMyPaint.rysunekKrawedz);

        //zaznaczony element - sito do osadzenia
        if(wariant_zaznaczonej_danej==6){
            // Highlights are drawn before the thin edges so those edges stay visible on top. The
            // oval is centred on v14.x, starts at v13.x, runs from v14.y down to v10.y, and the
            // arc covers 253° to 329°.
            canvas.drawArc(new RectF(vertex_RysunekSztucDoStozkaRownolegly[13][0], vertex_RysunekSztucDoStozkaRownolegly[14][1], vertex_RysunekSztucDoStozkaRownolegly[14][0] + (vertex_RysunekSztucDoStozkaRownolegly[14][0] - vertex_RysunekSztucDoStozkaRownolegly[13][0]), vertex_RysunekSztucDoStozkaRownolegly[10][1]),253,76,false, mMyPaint.rysunekElementZaznaczony);

            //link do prostej przedluzajacej osadzenie
            rysunekPath.reset();
            rysunekPath.moveTo(vertex_RysunekSztucDoStozkaRownolegly[7][0], vertex_RysunekSztucDoStozkaRownolegly[7][1]);
            rysunekPath.lineTo(vertex_RysunekSztucDoStozkaRownolegly[6][0], vertex_RysunekSztucDoStozkaRownolegly[6][1]);
            rysunekPath.lineTo(vertex_RysunekSztucDoStozkaRownolegly[9][0], vertex_RysunekSztucDoStozkaRownolegly[9][1]);
            canvas.drawPath(rysunekPath, mMyPaint.rysunekElementZaznaczony);
        }


        //osadzenie gorne w silosie
        canvas.drawArc(new RectF(vertex_RysunekSztucDoStozkaRownolegly[7][0], vertex_RysunekSztucDoStozkaRownolegly[12][1], vertex_RysunekSztucDoStozkaRownolegly[12][0] + (vertex_RysunekSztucDoStozkaRownolegly[12][0] - vertex_RysunekSztucDoStozkaRownolegly[7][0]), vertex_RysunekSztucDoStozkaRownolegly[2][1]),99,130,false, mMyPaint.rysunekKrawedz);
        //link i do niego przekatna
        rysunekPath.reset();
        // Line from vertex 6 to vertex 2, stroked with the rysunekOs paint.
        rysunekPath.moveTo(vertex_RysunekSztucDoStozkaRownolegly[6][0], vertex_RysunekSztucDoStozkaRownolegly[6][1]);
        rysunekPath.lineTo(vertex_RysunekSztucDoStozkaRownolegly[2][0], vertex_RysunekSztucDoStozkaRownolegly[2][1]);

        //druga krawedz silosa osadzenia
        rysunekPath.moveTo(vertex_RysunekSztucDoStozkaRownolegly[9][0], vertex_RysunekSztucDoStozkaRownolegly[9][1]);
        canvas.drawPath(rysunekPath, mMyPaint.rysunekOs);


        //sito gorne - okrag
        mMyPaint.rysunekTlo.setShader(new RadialGradient(vertex_RysunekSztucDoStozkaRownolegly[32][0],
                vertex_RysunekSztucDoStozkaRownolegly[32][1],
                vertex_RysunekSztucDoStozkaRownolegly[32][0] - vertex_RysunekSztucDoStozkaRownolegly[34][0],
                getResources().getColor(R.color.white), getResources().getColor(R.color.lightGray03),
                Shader.TileMode.MIRROR));
        // Circle centred on vertex 32 with radius v32.x - v34.x, so vertex 34 lies on its left
        // edge at the centre's height; x values 200 and 170 give radius 30.
        canvas.drawCircle(vertex_RysunekSztucDoStozkaRownolegly[32][0],vertex_RysunekSztucDoStozkaRownolegly[32][1],vertex_RysunekSztucDoStozkaRownolegly[32][0] - vertex_RysunekSztucDoStozkaRownolegly[34][0], mMyPaint.rysunekTlo);


        //sito gorne - rysunek techniczny
        rysunekPath.reset();
        rysunekPath.moveTo(vertex_RysunekSztucDoStozkaRownolegly[34][0],vertex_RysunekSztucDoStozkaRownolegly[34][1]);
        // Horizontal and vertical diameters of that circle, each running from the centre minus the
        // radius to the centre plus the radius.
        rysunekPath.lineTo(vertex_RysunekSztucDoStozkaRownolegly[32][0]+(vertex_RysunekSztucDoStozkaRownolegly[32][0]-vertex_RysunekSztucDoStozkaRownolegly[34][0]),vertex_RysunekSztucDoStozkaRownolegly[32][1]);
        rysunekPath.moveTo(vertex_RysunekSztucDoStozkaRownolegly[32][0],vertex_RysunekSztucDoStozkaRownolegly[32][1]-(vertex_RysunekSztucDoStozkaRownolegly[32][0]-vertex_RysunekSztucDoStozkaRownolegly[34][0])); rysunekPath.lineTo(vertex_RysunekSztucDoStozkaRownolegly[32][0],vertex_RysunekSztucDoStozkaRownolegly[32][1]+(vertex_RysunekSztucDoStozkaRownolegly[32][0]-vertex_RysunekSztucDoStozkaRownolegly[34][0]));

        rysunekPath.moveTo(vertex_RysunekSztucDoStozkaRownolegly[41][0],vertex_RysunekSztucDoStozkaRownolegly[41][1]); rysunekPath.lineTo(vertex_RysunekSztucDoStozkaRownolegly[42][0],vertex_RysunekSztucDoStozkaRownolegly[42][1]);
        // Swapping the x values of 41 and 42 gives the other diagonal of the rectangle they span,
        // so the two pairs form an X.
        rysunekPath.moveTo(vertex_RysunekSztucDoStozkaRownolegly[42][0],vertex_RysunekSztucDoStozkaRownolegly[41][1]); rysunekPath.lineTo(vertex_RysunekSztucDoStozkaRownolegly[41][0],vertex_RysunekSztucDoStozkaRownolegly[42][1]);

        canvas.drawPath(rysunekPath, mMyPaint.rysunekKrawedz);

        //sito gorne - krawedz okrag
        mMyPaint.rysunekTlo.setShader(new RadialGradient(vertex_RysunekSztucDoStozkaRownolegly[32][0],
                vertex_RysunekSztucDoStozkaRownolegly[32][1],
                vertex_RysunekSztucDoStozkaRownolegly[33][0] - vertex_RysunekSztucDoStozkaRownolegly[32][0],
                -1, getResources().getColor(R.color.lightGray02),
                Shader.TileMode.MIRROR));
        // Inner circle with radius v33.x - v32.x; its gradient start colour -1 is the ARGB int
        // 0xFFFFFFFF, opaque white.
        canvas.drawCircle(vertex_RysunekSztucDoStozkaRownolegly[32][0],vertex_RysunekSztucDoStozkaRownolegly[32][1],vertex_RysunekSztucDoStozkaRownolegly[33][0] - vertex_RysunekSztucDoStozkaRownolegly[32][0], mMyPaint.rysunekTlo);


        //lejek
        mMyPaint.rysunekTlo.setShader(new LinearGradient(vertex_RysunekSztucDoStozkaRownolegly[16][0] - (vertex_RysunekSztucDoStozkaRownolegly[16][0] - vertex_RysunekSztucDoStozkaRownolegly[20][0]), vertex_RysunekSztucDoStozkaRownolegly[16][1],
                vertex_RysunekSztucDoStozkaRownolegly[20][0], vertex_RysunekSztucDoStozkaRownolegly[20][1],
                getResources().getColor(R.color.lightGray03), getResources().getColor(R.color.white),
                Shader.TileMode.MIRROR));

        rysunekPath.reset();
        // The gradient set just above starts at x = v16.x - (v16.x - v20.x), which equals v20.x,
        // at the height of v16. The outline then runs 16→24→23→21.
        rysunekPath.moveTo(vertex_RysunekSztucDoStozkaRownolegly[16][0], vertex_RysunekSztucDoStozkaRownolegly[16][1]);
        rysunekPath.lineTo(vertex_RysunekSztucDoStozkaRownolegly[24][0], vertex_RysunekSztucDoStozkaRownolegly[24][1]);
        rysunekPath.lineTo(vertex_RysunekSztucDoStozkaRownolegly[23][0], vertex_RysunekSztucDoStozkaRownolegly[23][1]);
        rysunekPath.lineTo(vertex_RysunekSztucDoStozkaRownolegly[21][0], vertex_RysunekSztucDoStozkaRownolegly[21][1]);
        // polokrag lewy
        rysunekPath.addArc(new RectF(vertex_RysunekSztucDoStozkaRownolegly[29][0], vertex_RysunekSztucDoStozkaRownolegly[31][1], vertex_RysunekSztucDoStozkaRownolegly[31][0] + (vertex_RysunekSztucDoStozkaRownolegly[31][0] - vertex_RysunekSztucDoStozkaRownolegly[29][0]), vertex_RysunekSztucDoStozkaRownolegly[29][1] + (vertex_RysunekSztucDoStozkaRownolegly[29][1] - vertex_RysunekSztucDoStozkaRownolegly[31][1])),50,-120);
        // The arc just added is centred on (v31.x, v29.y), starts at 50° and sweeps 120°
        // counterclockwise. addArc opened a new contour, so this lineTo continues from the arc's
        // end to 17, then 15, and back to 16.
        rysunekPath.lineTo(vertex_RysunekSztucDoStozkaRownolegly[17][0], vertex_RysunekSztucDoStozkaRownolegly[17][1]);
        rysunekPath.lineTo(vertex_RysunekSztucDoStozkaRownolegly[15][0], vertex_RysunekSztucDoStozkaRownolegly[15][1]);
        rysunekPath.lineTo(vertex_RysunekSztucDoStozkaRownolegly[16][0], vertex_RysunekSztucDoStozkaRownolegly[16][1]);
        canvas.drawPath(rysunekPath, mMyPaint.rysunekTlo);

        // polokrag prawy
        rysunekPath.reset();
        // Sweeping clockwise from 90° to 270° covers the oval's left half, from bottom through
        // left to top; when filled alone, the open side closes with a straight chord. The centre x
        // is v23.x.
        rysunekPath.addArc(new RectF(vertex_RysunekSztucDoStozkaRownolegly[25][0], vertex_RysunekSztucDoStozkaRownolegly[21][1], vertex_RysunekSztucDoStozkaRownolegly[23][0] + (vertex_RysunekSztucDoStozkaRownolegly[23][0] - vertex_RysunekSztucDoStozkaRownolegly[25][0]), vertex_RysunekSztucDoStozkaRownolegly[23][1]),90,180);
        canvas.drawPath(rysunekPath, mMyPaint.rysunekTlo);
        rysunekPath.reset();
        // Same half-oval shape, centred on v15.x, between the heights of v15 and v17.
        rysunekPath.addArc(new RectF(vertex_RysunekSztucDoStozkaRownolegly[27][0], vertex_RysunekSztucDoStozkaRownolegly[15][1], vertex_RysunekSztucDoStozkaRownolegly[15][0] + (vertex_RysunekSztucDoStozkaRownolegly[15][0] - vertex_RysunekSztucDoStozkaRownolegly[27][0]), vertex_RysunekSztucDoStozkaRownolegly[17][1]),90,180);
        canvas.drawPath(rysunekPath, mMyPaint.rysunekTlo);



        //zaznaczony element - przegroda
        if(wariant_zaznaczonej_danej==8){
            rysunekPath.reset();
            rysunekPath.moveTo(vertex_RysunekSztucDoStozkaRownolegly[79][0], vertex_RysunekSztucDoStozkaRownolegly[79][1]);
            rysunekPath.lineTo(vertex_RysunekSztucDoStozkaRownolegly[74][0], vertex_RysunekSztucDoStozkaRownolegly[74][1]);
            rysunekPath.moveTo(vertex_RysunekSztucDoStozkaRownolegly[80][0], vertex_RysunekSztucDoStozkaRownolegly[80][1]);
            rysunekPath.lineTo(vertex_RysunekSztucDoStozkaRownolegly[77][0], vertex_RysunekSztucDoStozkaRownolegly[77][1]);

            for (int i = 0; i < 2; i++) {
                rysunekPath.moveTo(vertex_RysunekSztucDoStozkaRownolegly[73 + 3*i][0], vertex_RysunekSztucDoStozkaRownolegly[73 + 3*i][1]);
                rysunekPath.lineTo(vertex_RysunekSztucDoStozkaRownolegly[74 + 3*i][0], vertex_RysunekSztucDoStozkaRownolegly[74 + 3*i][1]);
                rysunekPath.lineTo(vertex_RysunekSztucDoStozkaRownolegly[75 + 3*i][0], vertex_RysunekSztucDoStozkaRownolegly[75 + 3*i][1]);
            }

            canvas.drawPath(rysunekPath, mMyPaint.rysunekElementZaznaczony);
        }



        //zaznaczony element - zawor
        if(wariant_zaznaczonej_danej==7){

            //linki
            rysunekPath.reset();

            for (int i = 0; i < 5; i++) {
                // Five segments, 15+2i→16+2i: 15→16, 17→18, 19→20, 21→22, 23→24.
                rysunekPath.moveTo(vertex_RysunekSztucDoStozkaRownolegly[15+2*i][0], vertex_RysunekSztucDoStozkaRownolegly[15+2*i][1]);
                rysunekPath.lineTo(vertex_RysunekSztucDoStozkaRownolegly[16+2*i][0], vertex_RysunekSztucDoStozkaRownolegly[16+2*i][1]);
            }
            canvas.drawPath(rysunekPath, mMyPaint.rysunekElementZaznaczony);
        }

        //zawor
        rysunekPath.reset();
        // Same segments stroked thin. The path is not reset afterwards, so unless the 1..5
        // highlight resets it, they stay in it and are stroked again with the partition edges.
        for (int i = 0; i < 5; i++) {
            rysunekPath.moveTo(vertex_RysunekSztucDoStozkaRownolegly[15+2*i][0], vertex_RysunekSztucDoStozkaRownolegly[15+2*i][1]);
            rysunekPath.lineTo(vertex_RysunekSztucDoStozkaRownolegly[16+2*i][0], vertex_RysunekSztucDoStozkaRownolegly[16+2*i][1]);
        }
        canvas.drawPath(rysunekPath, mMyPaint.rysunekKrawedz);
        // Same oval as the filled arc, stroked from 292° through 88°, which ends at 20°.
        canvas.drawArc(new RectF(vertex_RysunekSztucDoStozkaRownolegly[29][0], vertex_RysunekSztucDoStozkaRownolegly[31][1], vertex_RysunekSztucDoStozkaRownolegly[31][0] + (vertex_RysunekSztucDoStozkaRownolegly[31][0] - vertex_RysunekSztucDoStozkaRownolegly[29][0]), vertex_RysunekSztucDoStozkaRownolegly[29][1] + (vertex_RysunekSztucDoStozkaRownolegly[29][1] - vertex_RysunekSztucDoStozkaRownolegly[31][1])),292,88,false, mMyPaint.rysunekKrawedz);
        canvas.drawArc(new RectF(vertex_RysunekSztucDoStozkaRownolegly[27][0], vertex_RysunekSztucDoStozkaRownolegly[15][1], vertex_RysunekSztucDoStozkaRownolegly[15][0] + (vertex_RysunekSztucDoStozkaRownolegly[15][0] - vertex_RysunekSztucDoStozkaRownolegly[27][0]), vertex_RysunekSztucDoStozkaRownolegly[17][1]),90,180,false, mMyPaint.rysunekKrawedz);
        // A sweep of 160° stops 20° short of the filled half-oval.
        canvas.drawArc(new RectF(vertex_RysunekSztucDoStozkaRownolegly[25][0], vertex_RysunekSztucDoStozkaRownolegly[21][1], vertex_RysunekSztucDoStozkaRownolegly[23][0] + (vertex_RysunekSztucDoStozkaRownolegly[23][0] - vertex_RysunekSztucDoStozkaRownolegly[25][0]), vertex_RysunekSztucDoStozkaRownolegly[23][1]),90,160,false, mMyPaint.rysunekKrawedz);
        canvas.drawLine(vertex_RysunekSztucDoStozkaRownolegly[16][0], vertex_RysunekSztucDoStozkaRownolegly[16][1], vertex_RysunekSztucDoStozkaRownolegly[24][0], vertex_RysunekSztucDoStozkaRownolegly[24][1], mMyPaint.rysunekKrawedz);

        // The rect is the bounding square of the circle around vertex 32. The stroke starts at 22°
        // and sweeps 298°, leaving a 62° gap from 320° to 22° around the right side.
        canvas.drawArc(new RectF(vertex_RysunekSztucDoStozkaRownolegly[34][0], vertex_RysunekSztucDoStozkaRownolegly[32][1] - (vertex_RysunekSztucDoStozkaRownolegly[32][0] - vertex_RysunekSztucDoStozkaRownolegly[34][0]), vertex_RysunekSztucDoStozkaRownolegly[32][0] + (vertex_RysunekSztucDoStozkaRownolegly[32][0] - vertex_RysunekSztucDoStozkaRownolegly[34][0]), vertex_RysunekSztucDoStozkaRownolegly[32][1] + (vertex_RysunekSztucDoStozkaRownolegly[32][0] - vertex_RysunekSztucDoStozkaRownolegly[34][0])),22,298,false, mMyPaint.rysunekKrawedz);


        if(wariant_zaznaczonej_danej>=1 && wariant_zaznaczonej_danej<=5){

            // Each choice picks six consecutive vertices: 1 gives 43..48, 5 gives 67..72.
            int v1 = 6*wariant_zaznaczonej_danej + 37;

            //zaznaczony element
            rysunekPath.reset();
            rysunekPath.moveTo(vertex_RysunekSztucDoStozkaRownolegly[v1][0],vertex_RysunekSztucDoStozkaRownolegly[v1][1]);
            rysunekPath.lineTo(vertex_RysunekSztucDoStozkaRownolegly[v1+1][0],vertex_RysunekSztucDoStozkaRownolegly[v1+1][1]);
            rysunekPath.lineTo(vertex_RysunekSztucDoStozkaRownolegly[v1+2][0],vertex_RysunekSztucDoStozkaRownolegly[v1+2][1]);
            rysunekPath.moveTo(vertex_RysunekSztucDoStozkaRownolegly[v1+3][0],vertex_RysunekSztucDoStozkaRownolegly[v1+3][1]);
            rysunekPath.lineTo(vertex_RysunekSztucDoStozkaRownolegly[v1+4][0],vertex_RysunekSztucDoStozkaRownolegly[v1+4][1]);
            rysunekPath.lineTo(vertex_RysunekSztucDoStozkaRownolegly[v1+5][0],vertex_RysunekSztucDoStozkaRownolegly[v1+5][1]);
            rysunekPath.moveTo(vertex_RysunekSztucDoStozkaRownolegly[v1+1][0],vertex_RysunekSztucDoStozkaRownolegly[v1+1][1]);
            // Joins the middle points of the two triples, the same pairs that are later joined in
            // thin stroke.
            rysunekPath.lineTo(vertex_RysunekSztucDoStozkaRownolegly[v1+4][0],vertex_RysunekSztucDoStozkaRownolegly[v1+4][1]);

            canvas.drawPath(rysunekPath, mMyPaint.rysunekElementZaznaczony);
        }



        // No reset here, so these segments join whatever the path holds: the valve segments, or
        // the highlighted triples when 1..5 is chosen, which then get a thin stroke over the red
        // one. For each i the inner loop adds 43+3i→44+3i and 44+3i→45+3i; i=11 reaches 76..78.
        for (int i = 0; i < 12; i++) {
            //przegroda srodkowa
            for (int j = 0; j < 2; j++) {
                rysunekPath.moveTo(vertex_RysunekSztucDoStozkaRownolegly[43 + i * 3 + j][0],vertex_RysunekSztucDoStozkaRownolegly[43 + i * 3 + j][1]);
                rysunekPath.lineTo(vertex_RysunekSztucDoStozkaRownolegly[44 + i * 3 + j][0],vertex_RysunekSztucDoStozkaRownolegly[44 + i * 3 + j][1]);
                if(j==1){j++;}
            }
        }

        // Joins the middle points 44→47, 50→53, 56→59, 62→65 and 68→71.
        for (int i = 0; i < 5; i++) {
            rysunekPath.moveTo(vertex_RysunekSztucDoStozkaRownolegly[6 * i + 44][0], vertex_RysunekSztucDoStozkaRownolegly[6 * i + 44][1]);
            rysunekPath.lineTo(vertex_RysunekSztucDoStozkaRownolegly[6 * i + 47][0], vertex_RysunekSztucDoStozkaRownolegly[6 * i + 47][1]);
        }
        //os przegrody
        rysunekPath.moveTo(vertex_RysunekSztucDoStozkaRownolegly[79][0], vertex_RysunekSztucDoStozkaRownolegly[79][1]);
        rysunekPath.lineTo(vertex_RysunekSztucDoStozkaRownolegly[74][0], vertex_RysunekSztucDoStozkaRownolegly[74][1]);
        rysunekPath.moveTo(vertex_RysunekSztucDoStozkaRownolegly[80][0], vertex_RysunekSztucDoStozkaRownolegly[80][1]);
        rysunekPath.lineTo(vertex_RysunekSztucDoStozkaRownolegly[77][0], vertex_RysunekSztucDoStozkaRownolegly[77][1]);
        // One stroke covers everything gathered since the last reset.
        canvas.drawPath(rysunekPath, mMyPaint.rysunekKrawedz);




        //linie wymiarowe przerywane
        canvas.drawLine(vertex_RysunekSztucDoStozkaRownolegly[44][0], vertex_RysunekSztucDoStozkaRownolegly[44][1], vertex_RysunekSztucDoStozkaRownolegly[0][0], vertex_RysunekSztucDoStozkaRownolegly[0][1], mMyPaint.rysunekWymiarPrzerywana);
        // Each dashed line runs from the middle point of a triple to an outline vertex.
        canvas.drawLine(vertex_RysunekSztucDoStozkaRownolegly[47][0], vertex_RysunekSztucDoStozkaRownolegly[47][1], vertex_RysunekSztucDoStozkaRownolegly[1][0], vertex_RysunekSztucDoStozkaRownolegly[1][1], mMyPaint.rysunekWymiarPrzerywana);
        canvas.drawLine(vertex_RysunekSztucDoStozkaRownolegly[50][0], vertex_RysunekSztucDoStozkaRownolegly[50][1], vertex_RysunekSztucDoStozkaRownolegly[8][0], vertex_RysunekSztucDoStozkaRownolegly[8][1], mMyPaint.rysunekWymiarPrzerywana);
        canvas.drawLine(vertex_RysunekSztucDoStozkaRownolegly[53][0], vertex_RysunekSztucDoStozkaRownolegly[53][1], vertex_RysunekSztucDoStozkaRownolegly[7][0], vertex_RysunekSztucDoStozkaRownolegly[7][1], mMyPaint.rysunekWymiarPrzerywana);
        // Ends at (v8.x, v56.y), so unlike the others this line is horizontal.
        canvas.drawLine(vertex_RysunekSztucDoStozkaRownolegly[56][0], vertex_RysunekSztucDoStozkaRownolegly[56][1], vertex_RysunekSztucDoStozkaRownolegly[8][0], vertex_RysunekSztucDoStozkaRownolegly[56][1], mMyPaint.rysunekWymiarPrzerywana);
        canvas.drawLine(vertex_RysunekSztucDoStozkaRownolegly[59][0], vertex_RysunekSztucDoStozkaRownolegly[59][1], vertex_RysunekSztucDoStozkaRownolegly[0][0], vertex_RysunekSztucDoStozkaRownolegly[0][1], mMyPaint.rysunekWymiarPrzerywana);
        canvas.drawLine(vertex_RysunekSztucDoStozkaRownolegly[62][0], vertex_RysunekSztucDoStozkaRownolegly[62][1], vertex_RysunekSztucDoStozkaRownolegly[7][0], vertex_RysunekSztucDoStozkaRownolegly[7][1], mMyPaint.rysunekWymiarPrzerywana);
        canvas.drawLine(vertex_RysunekSztucDoStozkaRownolegly[65][0], vertex_RysunekSztucDoStozkaRownolegly[65][1], vertex_RysunekSztucDoStozkaRownolegly[10][0], vertex_RysunekSztucDoStozkaRownolegly[10][1], mMyPaint.rysunekWymiarPrzerywana);
        canvas.drawLine(vertex_RysunekSztucDoStozkaRownolegly[68][0], vertex_RysunekSztucDoStozkaRownolegly[68][1], vertex_RysunekSztucDoStozkaRownolegly[16][0], vertex_RysunekSztucDoStozkaRownolegly[16][1], mMyPaint.rysunekWymiarPrzerywana);
        canvas.drawLine(vertex_RysunekSztucDoStozkaRownolegly[24][0], vertex_RysunekSztucDoStozkaRownolegly[24][1], vertex_RysunekSztucDoStozkaRownolegly[71][0], vertex_RysunekSztucDoStozkaRownolegly[71][1], mMyPaint.rysunekWymiarPrzerywana);
        canvas.drawLine(vertex_RysunekSztucDoStozkaRownolegly[74][0], vertex_RysunekSztucDoStozkaRownolegly[74][1], vertex_RysunekSztucDoStozkaRownolegly[19][0], vertex_RysunekSztucDoStozkaRownolegly[19][1], mMyPaint.rysunekWymiarPrzerywana);
        canvas.drawLine(vertex_RysunekSztucDoStozkaRownolegly[77][0], vertex_RysunekSztucDoStozkaRownolegly[77][1], vertex_RysunekSztucDoStozkaRownolegly[33][0], vertex_RysunekSztucDoStozkaRownolegly[33][1], mMyPaint.rysunekWymiarPrzerywana);
    }


    private void initVertexRybka(Canvas canvas) {
        vertex_rybka = new float[2 * value_i + 2][2];
        // dx = value_d·π/value_i, so the baseline spans π·value_d. Example: value_d 100 and
        // value_i 4 give dx ≈ 78.54 and x = 0, 78.54, 157.08, 235.62, 314.16. At value_i 0, dx is
        // infinite (or NaN) and 0·dx gives NaN.
        float dx = (float) (value_d * 2 * Math.PI / 2 / value_i);
        for (int i = 0; i < value_i + 1; i++) {
            vertex_rybka[i][0] = i * dx;
            vertex_rybka[i][1] = canvas.getHeight();
            vertex_rybka[i + value_i + 1][0] = vertex_rybka[i][0];
            // Screen y grows downward, so the result is subtracted: a result of 50 on a 400 px
            // canvas puts the point at y 350.
            vertex_rybka[value_i + i + 1][1] = canvas.getHeight() - wynikSztucDoStozkaRownolegly[i];
        }

        // Scaling fits both rows into the view with the margin; rysujWynik reads the resulting
        // array.
        vertex_rybka = mMyMath.skalujVertex(this, vertex_rybka, PADING_RYSUNEK);

        // Called on the already scaled array, and nothing is taken from it.
        mMyMath.obnizVertexOY(this, vertex_rybka, PADING_RYSUNEK);

    }

    private void rysujWynik(Canvas canvas, int wariant_zaznaczonego_wyniku) {
        //szukaj max
        float max = 999999;
        // The smallest y is the highest point on screen, which is the largest result; 999999 only
        // seeds the search. The loop covers the upper row only.
        int pos_max = 0;

        for (int i = value_i + 1; i < vertex_rybka.length; i++) {
            if(max > vertex_rybka[i][1]){
                max = vertex_rybka[i][1];
                pos_max = i;
            }
        }

        // pos_max - value_i - 1 is the baseline point under the peak; the gradient runs from the
        // baseline up to the peak.
        mMyPaint.rysunekTlo.setShader(new LinearGradient(vertex_rybka[pos_max - value_i - 1][0],
                vertex_rybka[pos_max - value_i - 1][1],
                vertex_rybka[pos_max][0],
                vertex_rybka[pos_max][1],
                getResources().getColor(R.color.ligthBronz01), getResources().getColor(R.color.ligthBronz02),
                Shader.TileMode.MIRROR));

        //krzywa obrysy
        rysunekPath.reset();
        // Closed outline: the baseline left to right, then the profile right to left back to the
        // point above 0; the fill closes the last gap.
        rysunekPath.moveTo(vertex_rybka[0][0], vertex_rybka[0][1]);

        for (int i = 1; i < value_i + 1; i++) {
            rysunekPath.lineTo(vertex_rybka[i][0], vertex_rybka[i][1]);
        }
        for (int i = vertex_rybka.length - 1; i > value_i ; i--) {
            rysunekPath.lineTo(vertex_rybka[i][0], vertex_rybka[i][1]);
        }
        canvas.drawPath(rysunekPath, mMyPaint.rysunekTlo);

        //prostokątny obrys
        for (int i = 0; i < value_i + 1; i++) {
            // One vertical per station, from baseline point i to profile point i+value_i+1.
            canvas.drawLine(vertex_rybka[i][0], vertex_rybka[i][1], vertex_rybka[i + value_i + 1][0], vertex_rybka[value_i + i + 1][1], mMyPaint.rysunekKrawedz);
        }

        rysunekPath.reset();
        rysunekPath.moveTo(vertex_rybka[0][0], vertex_rybka[0][1]);
        // When i reaches value_i, it skips to value_i+1 and moves there, so the baseline and the
        // profile are stroked as two separate polylines. Example with value_i 2: lines to 1 and 2,
        // move to 3, then lines to 4 and 5.
        for (int i = 1; i < vertex_rybka.length; i++) {
            rysunekPath.lineTo(vertex_rybka[i][0],vertex_rybka[i][1]);
            if(i==value_i){
                i++;
                rysunekPath.moveTo(vertex_rybka[i][0], vertex_rybka[i][1]);
            }
        }

        canvas.drawPath(rysunekPath,mMyPaint.rysunekKrawedz);


        // The shared highlight paint switches to fill only for the rectangle and is set back to
        // stroke afterwards, because rysujRysunek and the lines below rely on stroke.
        mMyPaint.rysunekElementZaznaczony.setStyle(Paint.Style.FILL_AND_STROKE);
        if(wariant_zaznaczonego_wyniku==0){
            // Rectangle from the first to the last baseline x, and from the peak height down to
            // the baseline.
            canvas.drawRect(vertex_rybka[0][0],vertex_rybka[pos_max][1],vertex_rybka[value_i][0],vertex_rybka[0][1],mMyPaint.rysunekElementZaznaczony);
        }
        mMyPaint.rysunekElementZaznaczony.setStyle(Paint.Style.STROKE);


        // Choice w marks station w-1, from baseline index w-1 to profile index w+value_i. Example:
        // value_i 4 and w 3 give a line from point 2 to point 7.
        if(wariant_zaznaczonego_wyniku>0 && wariant_zaznaczonego_wyniku<=value_i+1){
            canvas.drawLine(vertex_rybka[wariant_zaznaczonego_wyniku -1][0], vertex_rybka[wariant_zaznaczonego_wyniku -1][1], vertex_rybka[wariant_zaznaczonego_wyniku+value_i][0], vertex_rybka[value_i+wariant_zaznaczonego_wyniku][1], mMyPaint.rysunekElementZaznaczony);

            //linki analizowanej ramionki
            if(wariant_zaznaczonego_wyniku==1 || wariant_zaznaczonego_wyniku== value_i+1){
                // Both end stations are marked together, so choosing 1 or value_i+1 gives the same
                // picture.
                canvas.drawLine(vertex_rybka[0][0], vertex_rybka[0][1], vertex_rybka[value_i + 1][0], vertex_rybka[value_i + 1][1], mMyPaint.rysunekElementZaznaczony);
                canvas.drawLine(vertex_rybka[value_i][0], vertex_rybka[value_i][1], vertex_rybka[2*value_i + 1][0], vertex_rybka[2*value_i + 1][1], mMyPaint.rysunekElementZaznaczony);
            }
        }





    }



}

/*
 * Draws one of two pictures on a custom Android view, chosen by rysuj_rysunek_Boolean in onDraw.
 * When the flag is true, rysujRysunek scales the fixed sketch points loaded from VertexSzkic in
 * the constructor. It then paints shaded shapes, outlines and dimension lines, plus a thick red
 * overlay when wariant_zaznaczonej_danej picks an item. When the flag is false, initVertexRybka
 * builds a two-row point grid from value_d, value_i and wynikSztucDoWalca, and rysujWynik fills
 * and outlines it and highlights the part chosen by wariant_zaznaczonego_wyniku. Values arrive
 * through setters before drawing, and one Path object is reset and reused across the drawing
 * steps.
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

public class SztucDoWalcaDraw extends View{

    /**
     * onDraw reads this flag: true draws the sketch and false draws the result chart. It must not
     * be set to null, because the if statements unbox it.
     */
    private Boolean rysuj_rysunek_Boolean =true;    // determinuje co ma byc rysware na canvie

    MyMath mMyMath = new MyMath();
    MyPaint mMyPaint = new MyPaint();
    /**
     * Sketch points as [x, y] pairs. rysujRysunek reads indices up to 47.
     */
    private float[][] vertex_;                     // inicjalizacja w konstruktorze view, skalowanie w klasie mMyMath
    private float[] wynikSztucDoWalca;             // dodawane do view przez jego setter  setWynikSztucDoWalca
    private Path rysunekPath = new Path();    // obiek przechowujacy informajce o jakims rysowanym elemencie (Path) itp
    /**
     * Field initialisers run after the View super constructor, so getContext() already returns the
     * context passed in.
     */
    private float scaleApp = getContext().getResources().getDisplayMetrics().scaledDensity;    // czynnik skalujacy rysunek wzgledem "skali" telefonu
    /**
     * Thin and thick stroke widths in pixels, set in initPaint to 1 and 6 times scaleApp.
     */
    private float width_small, width_big;
    /**
     * initVertexRybka rebuilds this on each result draw. Indices 0..value_i are the bottom row,
     * and value_i+1..2*value_i+1 are the curve row above it.
     */
    private float[][] vertex_rybka;   // przechowuje wierzcholki przy rysowaniu "rzutu profilu"
    private float value_d;            // srednica powierzchni dramu
    /**
     * Must be at least 1 in result mode, because it divides the row length. wynikSztucDoWalca
     * needs value_i+1 entries.
     */
    private int value_i;     // liczba sekcji, na jaka podzielona jest powierzchnia dramu
//zmienne do załączenia danego elementu na widoku gotowego wyniku:
    private int wariant_zaznaczonej_danej=0;   // 0 -nic ; 1, 2 itp kolejnosc danej oraz
    /**
     * In rysujWynik, 0 highlights the bounding box of the shaded area and 1..value_i+1 highlights
     * one vertical line. The default 999999 matches neither, so nothing is highlighted.
     */
    private int wariant_zaznaczonego_wyniku=999999; // 0 -nic ; 1, 2 itp kolejnosc punktu



    /**
     * Padding passed to the scaling helpers for both pictures.
     */
    private static final float PADING_RYSUNEK = 10;    // oddalenie od krawedzi


//////////////////////////////////////////////////////////////////////
// Setters
/////////////////////////////////////////////////////////////////////
    public void setRysuj_rysunek_Boolean(Boolean rysuj_rysunek_Boolean) {this.rysuj_rysunek_Boolean = rysuj_rysunek_Boolean;}

    /**
     * One height per bottom point: entry i lifts point i above the bottom edge before scaling.
     * None of the setters calls invalidate, so a new value shows only on the next redraw.
     */
    public void setWynikSztucDoWalca(float[] wynikSztucDoWalca) { this.wynikSztucDoWalca = wynikSztucDoWalca; }

    public void setValue_d(float value_d) {this.value_d = value_d;}

    public void setValue_i(int value_i) {this.value_i = value_i;}

    public void setVertex_rybka(float[][] vertex_rybka) {this.vertex_rybka = vertex_rybka;}

    public void setWariant_zaznaczonej_danej(int wariant_zaznaczonej_danej) { this.wariant_zaznaczonej_danej = wariant_zaznaczonej_danej; }

    public void setWariant_zaznaczonego_wyniku(int wariant_zaznaczonego_wyniku) { this.wariant_zaznaczonego_wyniku = wariant_zaznaczonego_wyniku; }


    //konstruktor
    public SztucDoWalcaDraw(Context context, AttributeSet attrs) {
        super(context, attrs);


        // Loaded once. Each later onDraw feeds the current array back into skalujVertex and keeps
        // the array it returns.
        vertex_= new VertexSzkic().sztucDoWalca();

        // initPaint needs scaleApp, which the field initialisers have already set by this point.
        initPaint();
    }



    ///////////////////////////////////////////////////////////////////////
    // @Override / onDraw()
    ///////////////////////////////////////////////////////////////////////
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The two branches exclude each other, so only one picture is drawn per frame.
        if (rysuj_rysunek_Boolean) rysujRysunek(canvas, PADING_RYSUNEK);

// jesli chcemy wyswietlic wynik
        if (!rysuj_rysunek_Boolean) {
            // The grid depends on the canvas height, so it is rebuilt on every draw before
            // rysujWynik reads it.
            initVertexRybka(canvas);
            rysujWynik(canvas, wariant_zaznaczonego_wyniku);
        }

    }


//////////////////////////////////////////////////////////////
// initPaint
/////////////////////////////////////////////////////////////
    private void initPaint(){

        // Example: a scaledDensity of 2.625 gives widths of 2.625 and 15.75 pixels.
        width_small = 1.0f*scaleApp;
        width_big = 6.0f*scaleApp;

        // The edge paints get the width truncated to an int, so 2.625 becomes 2. rysunekTlo below
        // keeps the unrounded value.
        mMyPaint.rysunekKrawedz.setStrokeWidth((int)width_small);
        mMyPaint.rysunekKrawedzLuk.setStrokeWidth((int)width_small);
        mMyPaint.rysunekKrawedzGray.setStrokeWidth((int)width_small);

        mMyPaint.rysunekTlo.setStrokeWidth(width_small);

        // The selection overlay is red02 at alpha 180 of 255 with a thick stroke. rysujWynik
        // switches it to FILL_AND_STROKE for one rectangle and then back.
        mMyPaint.rysunekElementZaznaczony.setColor(getResources().getColor(R.color.red02));
        mMyPaint.rysunekElementZaznaczony.setStrokeWidth(width_big);
        mMyPaint.rysunekElementZaznaczony.setAlpha(180);
        mMyPaint.rysunekElementZaznaczony.setStyle(Paint.Style.STROKE);

    }


/////////////////////////////////////////////////////////////
// rysujRysunek
/////////////////////////////////////////////////////////////
    private void rysujRysunek(Canvas canvas, float PADING_RYSUNEK){

// skalowanie i przesuwanie wierzcholkow wzgledem canvasu
        vertex_ =mMyMath.skalujVertex(SztucDoWalcaDraw.this, vertex_, PADING_RYSUNEK);

//**********************  Rysowanie elipsy   ************************
        mMyPaint.rysunekTlo.setShader(new LinearGradient(vertex_[7][0],vertex_[7][1],
                vertex_[7][0]+(vertex_[6][0]-vertex_[7][0])/2,vertex_[7][1],
                getResources().getColor(R.color.lightGray04), getResources().getColor(R.color.white02), Shader.TileMode.MIRROR));
        // The horizontal gradient set above runs from vertex 7 to the midpoint of vertices 7 and 6
        // and mirrors there, so the shading is symmetric about the axis drawn below.
        rysunekPath.reset();

        rysunekPath.reset();
        // Closed outline through vertices 0 to 7 in order, filled first and then stroked.
        rysunekPath.moveTo(vertex_[0][0],vertex_[0][1] );
        for(int i=1; i<8 ; i++)
        {rysunekPath.lineTo(vertex_[i][0],vertex_[i][1] );}
        rysunekPath.lineTo(vertex_[0][0],vertex_[0][1] );
        canvas.drawPath(rysunekPath,mMyPaint.rysunekTlo);
        canvas.drawPath(rysunekPath,mMyPaint.rysunekKrawedz);

        // Vertical axis line at that same midpoint x, running from the height of vertex 7 to that
        // of vertex 0.
        canvas.drawLine(vertex_[7][0]+(vertex_[6][0]-vertex_[7][0])/2,vertex_[7][1],
                vertex_[7][0]+(vertex_[6][0]-vertex_[7][0])/2,vertex_[0][1],mMyPaint.rysunekOs);

//****************************  rysowanie tulei 1*******************************************
        mMyPaint.rysunekTlo.setShader(new LinearGradient(vertex_[4][0],vertex_[4][1],
                vertex_[11][0],vertex_[11][1],
                getResources().getColor(R.color.lightGray04), getResources().getColor(R.color.white02), Shader.TileMode.MIRROR));

        rysunekPath.reset();
        // Outline 2-3-4-5, closed by a quadratic curve back to 2 with vertex 47 as the control
        // point, and filled with the gradient between vertices 4 and 11.
        rysunekPath.moveTo(vertex_[2][0], vertex_[2][1]);
        rysunekPath.lineTo(vertex_[3][0], vertex_[3][1]);
        rysunekPath.lineTo(vertex_[4][0], vertex_[4][1]);
        rysunekPath.lineTo(vertex_[5][0], vertex_[5][1]);
        rysunekPath.quadTo(vertex_[47][0], vertex_[47][1], vertex_[2][0], vertex_[2][1]);
        canvas.drawPath(rysunekPath, mMyPaint.rysunekTlo);

        // odcinki parami: 8-9, 10-11, 12-13
        for(int i=8; i<13 ; i++)
        {rysunekPath.moveTo(vertex_[i][0],vertex_[i][1]);
            // The extra increment makes i take the values 8, 10 and 12, so each pass adds one
            // segment.
            i++;
            rysunekPath.lineTo(vertex_[i][0],vertex_[i][1]);}
        // rysunekPath still holds the filled outline, so this stroke also outlines that shape
        // along with the three segments.
        canvas.drawPath(rysunekPath, mMyPaint.rysunekKrawedz);

        rysunekPath.reset();
        rysunekPath.moveTo(vertex_[5][0],vertex_[5][1]);
        rysunekPath.quadTo(vertex_[47][0],vertex_[47][1],vertex_[2][0],vertex_[2][1]);
        // The curve from 5 to 2 is stroked again with the arc paint, over the plain edge.
        canvas.drawPath(rysunekPath,mMyPaint.rysunekKrawedzLuk);

        rysunekPath.reset();
        rysunekPath.moveTo(vertex_[5][0],vertex_[5][1]);
        // A second curve between the same ends, bowed toward control vertex 16 and drawn dashed.
        rysunekPath.quadTo(vertex_[16][0],vertex_[16][1],vertex_[2][0],vertex_[2][1]);
        canvas.drawPath(rysunekPath,mMyPaint.rysunekKrawedzLukPrzerywana);

//****************************  rysowanie lusku  *******************************************
        mMyPaint.rysunekTlo.setShader(new LinearGradient(vertex_[18][0],vertex_[18][1],
                vertex_[18][0],vertex_[22][1],
                getResources().getColor(R.color.lightGray04), getResources().getColor(R.color.white02), Shader.TileMode.MIRROR));

        rysunekPath.reset();
        // Quadrilateral 25-26-18-17, filled with a vertical gradient from the height of vertex 18
        // to that of vertex 22.
        rysunekPath.moveTo(vertex_[25][0], vertex_[25][1]);
        rysunekPath.lineTo(vertex_[26][0], vertex_[26][1]);
        rysunekPath.lineTo(vertex_[18][0], vertex_[18][1]);
        rysunekPath.lineTo(vertex_[17][0], vertex_[17][1]);
        rysunekPath.lineTo(vertex_[25][0], vertex_[25][1]);
        canvas.drawPath(rysunekPath, mMyPaint.rysunekTlo);

        // Centred on the x of vertex 18 at mid-height between 18 and 26, with a radius of half
        // that height, which matches the centre and half height of the oval below.
        mMyPaint.rysunekTlo.setShader(new RadialGradient(vertex_[18][0],vertex_[18][1]+(vertex_[26][1]-vertex_[18][1])/2 ,
                (vertex_[26][1]-vertex_[18][1])/2,getResources().getColor(R.color.lightGray02),
                getResources().getColor(R.color.lightGray04), Shader.TileMode.MIRROR));

        // The box spans from x18 minus (x22 minus x18) to x22, so the oval is centred on vertex
        // 18. Example: x18 = 100 and x22 = 130 give left 70 and right 130.
        canvas.drawArc(new RectF(vertex_[18][0]-(vertex_[22][0]-vertex_[18][0]), vertex_[18][1],
                vertex_[22][0], vertex_[26][1]), 0, 360, true, mMyPaint.rysunekTlo);

        mMyPaint.rysunekTlo.setShader(new RadialGradient(vertex_[28][0],vertex_[28][1] ,vertex_[23][0]-vertex_[28][0],
                getResources().getColor(R.color.white),
                getResources().getColor(R.color.lightGray03), Shader.TileMode.MIRROR));

        // Circle centred on vertex 28, with a radius equal to the vertical distance from vertex 4
        // to vertex 28.
        canvas.drawCircle(vertex_[28][0], vertex_[28][1], vertex_[28][1]-vertex_[4][1], mMyPaint.rysunekTlo);

        // The same oval, stroked with useCenter false, so no lines run to the centre as they do in
        // the filled version.
        canvas.drawArc(new RectF(vertex_[18][0]-(vertex_[22][0]-vertex_[18][0]), vertex_[18][1],
                vertex_[22][0], vertex_[26][1]), 0, 360, false, mMyPaint.rysunekKrawedz);

        rysunekPath.reset();
        // odcinki parami: 17-18, 19-20, ... 25-26
        for(int i=17;i<26;i++)
        {rysunekPath.moveTo(vertex_[i][0], vertex_[i][1]);
            // Pairs again: i takes 17, 19, 21, 23 and 25, giving segments 17-18 through 25-26.
            i++;
            rysunekPath.lineTo(vertex_[i][0], vertex_[i][1]);}
        // Adds segment 18-26 and two diagonals. The diagonal end x mirrors x24 about x26: x24 = 80
        // and x26 = 100 give 120, so the two lines cross.
        rysunekPath.moveTo(vertex_[18][0], vertex_[18][1]);
        rysunekPath.lineTo(vertex_[26][0], vertex_[26][1]);

        rysunekPath.moveTo(vertex_[20][0], vertex_[20][1]);
        rysunekPath.lineTo(vertex_[26][0] + vertex_[26][0]-vertex_[24][0], vertex_[24][1]);

        rysunekPath.moveTo(vertex_[24][0], vertex_[24][1]);
        rysunekPath.lineTo(vertex_[26][0] + vertex_[26][0]-vertex_[24][0], vertex_[20][1]);
        canvas.drawPath(rysunekPath, mMyPaint.rysunekKrawedz);

        canvas.drawCircle(vertex_[28][0], vertex_[28][1], vertex_[28][1]-vertex_[4][1], mMyPaint.rysunekKrawedz);

        // Horizontal line at the circle centre's height from the x of vertex 27 to the x of vertex
        // 29. The path was not reset, so the earlier segments are stroked again with it.
        rysunekPath.moveTo(vertex_[27][0], vertex_[28][1]);
        rysunekPath.lineTo(vertex_[29][0], vertex_[28][1]);
        canvas.drawPath(rysunekPath, mMyPaint.rysunekKrawedz);

        rysunekPath.reset();
//***************************************************************************************
// Rysuj element zaznaczony na ekranie(jesli cos jest zaznaczone)
//**************************************************************************************
        int index=0;
        // Maps the selected item to the first vertex of its group: 1 to 35 and 2 to 41 (the two
        // dimension groups drawn below), and 3 to 27. Values 4 and 5 use fixed vertices, and any
        // other value adds nothing.
        index=wariant_zaznaczonej_danej==1?35:index;
        index=wariant_zaznaczonej_danej==2?41:index;
        index=wariant_zaznaczonej_danej==3?27:index;
        // For 1, starting at index 35, this traces 35-36-37 and 38-39-40 and then joins 36 to 39.
        // Value 2 does the same starting from 41.
        if(wariant_zaznaczonej_danej==1 ||  wariant_zaznaczonej_danej==2   ) {
            for (int i = 0; i < 2; i++) {
                rysunekPath.moveTo(vertex_[index + 3 * i][0], vertex_[index + 3 * i][1]);
                rysunekPath.lineTo(vertex_[index + 3 * i + 1][0], vertex_[index + 3 * i + 1][1]);
                rysunekPath.lineTo(vertex_[index + 3 * i + 2][0], vertex_[index + 3 * i + 2][1]);
            }
            rysunekPath.moveTo(vertex_[index + 1][0], vertex_[index + 1][1]);
            rysunekPath.lineTo(vertex_[index + 4][0], vertex_[index + 4][1]);
        }
        if(wariant_zaznaczonej_danej==3 ) {
            for (int i = 0; i < 2; i++) {
                rysunekPath.moveTo(vertex_[index + 3 * i][0], vertex_[index + 3 * i][1]);
                rysunekPath.lineTo(vertex_[index + 3 * i + 1][0], vertex_[index + 3 * i + 1][1]);
                rysunekPath.lineTo(vertex_[index + 3 * i + 2][0], vertex_[index + 3 * i + 2][1]);
            }
            rysunekPath.moveTo(vertex_[31][0], vertex_[31][1]);
            rysunekPath.lineTo(vertex_[34][0], vertex_[34][1]);

            rysunekPath.moveTo(vertex_[28][0], vertex_[28][1]);
            rysunekPath.lineTo(vertex_[33][0], vertex_[33][1]);
        }
        // Repeats the oval's segment and its two diagonals.
        if(wariant_zaznaczonej_danej==4 ) {
            rysunekPath.moveTo(vertex_[18][0], vertex_[18][1]);
            rysunekPath.lineTo(vertex_[26][0], vertex_[26][1]);

            rysunekPath.moveTo(vertex_[20][0], vertex_[20][1]);
            rysunekPath.lineTo(vertex_[26][0] + vertex_[26][0]-vertex_[24][0], vertex_[24][1]);

            rysunekPath.moveTo(vertex_[24][0], vertex_[24][1]);
            rysunekPath.lineTo(vertex_[26][0] + vertex_[26][0]-vertex_[24][0], vertex_[20][1]);
        }

        // Polyline 6-5-14, plus an arc that goes straight onto the canvas instead of into the
        // path.
        if(wariant_zaznaczonej_danej==5 ) {
            rysunekPath.moveTo(vertex_[6][0], vertex_[6][1]);
            rysunekPath.lineTo(vertex_[5][0], vertex_[5][1]);
            rysunekPath.lineTo(vertex_[14][0], vertex_[14][1]);
            // A square box of side 2r, with r = y5 minus y14, centred on x15 at the height of
            // vertex 5. The sweep starts at 270 degrees, straight up in Android's clockwise
            // angles, and covers 53 degrees. Example: y14 = 40 and y5 = 100 give r = 60 and a box
            // from y 40 to 160.
            canvas.drawArc(new RectF(vertex_[15][0]-(vertex_[5][1]-vertex_[14][1]),
                    vertex_[14][1],
                    vertex_[15][0]+(vertex_[5][1]-vertex_[14][1]),
                    vertex_[14][1]+(vertex_[5][1]-vertex_[14][1])*2
            ), 270, 53, false, mMyPaint.rysunekElementZaznaczony);


        }


        // Painted before the dimension lines, so those lines land on top of the translucent
        // overlay.
        canvas.drawPath(rysunekPath,mMyPaint.rysunekElementZaznaczony);
        // Clears the overlay segments so they are not stroked again with the dimension paint.
        rysunekPath.reset();

//***************************************************************************************
// Rysuj wymiary (i pozostalo)  tulei 1
//**************************************************************************************


////*********   Wymiary tulei 1 ************
        for(int i =0;i<4;i++)
        {for(int j=0;j<2;j++) {
            // For each i, this adds 35+3i to 36+3i and then 36+3i to 37+3i, giving groups 35-37,
            // 38-40, 41-43 and 44-46. Bumping j when it is 1 ends the inner loop, which would stop
            // at that point anyway.
            rysunekPath.moveTo(vertex_[35 + j+3 * i][0], vertex_[35 + j+3 * i][1]);
            rysunekPath.lineTo(vertex_[36 + j+3 * i][0], vertex_[36 + j+3 * i][1]);
            if(j==1){j++;}
        }}


        for(int i =0;i<2;i++)
        {
            // Joins the middle points of paired groups: 36 to 39 and 42 to 45.
            rysunekPath.moveTo(vertex_[36 + 6*i][0], vertex_[36 + 6*i][1]);
            rysunekPath.lineTo(vertex_[39 + 6*i][0], vertex_[39 + 6*i][1]);
        }


        for(int i =0;i<2;i++)
        {
            // Two three-point polylines, 27-28-29 and 30-31-32.
            rysunekPath.moveTo(vertex_[27 + 3*i][0], vertex_[27 + 3*i][1]);
            rysunekPath.lineTo(vertex_[28 + 3*i][0], vertex_[28 + 3*i][1]);
            rysunekPath.lineTo(vertex_[29+ 3*i][0], vertex_[29+ 3*i][1]);
        }

        rysunekPath.moveTo(vertex_[31][0], vertex_[31][1]);
        rysunekPath.lineTo(vertex_[34][0], vertex_[34][1]);

        rysunekPath.moveTo(vertex_[28][0], vertex_[28][1]);
        rysunekPath.lineTo(vertex_[33][0], vertex_[33][1]);



        canvas.drawPath(rysunekPath, mMyPaint.rysunekKrawedz);
//*********   Wymiary ogolne  ************

        canvas.drawLine(vertex_[4][0], vertex_[4][1], vertex_[14][0], vertex_[14][1], mMyPaint.rysunekKrawedz);

        // The same arc as the overlay for selection 5, here drawn in the thin edge paint.
        canvas.drawArc(new RectF(vertex_[15][0]-(vertex_[5][1]-vertex_[14][1]),
                vertex_[14][1],
                vertex_[15][0]+(vertex_[5][1]-vertex_[14][1]),
                vertex_[14][1]+(vertex_[5][1]-vertex_[14][1])*2
        ), 270, 53, false, mMyPaint.rysunekKrawedz);

        // Dashed lines linking sketch points to the ends of the dimension groups.
        canvas.drawLine(vertex_[0][0], vertex_[0][1], vertex_[36][0], vertex_[36][1], mMyPaint.rysunekWymiarPrzerywana);
        canvas.drawLine(vertex_[1][0], vertex_[1][1], vertex_[39][0], vertex_[39][1], mMyPaint.rysunekWymiarPrzerywana);

        canvas.drawLine(vertex_[18][0], vertex_[18][1], vertex_[42][0], vertex_[42][1], mMyPaint.rysunekWymiarPrzerywana);
        canvas.drawLine(vertex_[26][0], vertex_[26][1], vertex_[45][0], vertex_[45][1], mMyPaint.rysunekWymiarPrzerywana);
        canvas.drawLine(vertex_[31][0], vertex_[31][1], vertex_[21][0], vertex_[21][1], mMyPaint.rysunekWymiarPrzerywana);

        // Horizontal dashed line at the height of vertex 28, out to the x of vertex 23.
        canvas.drawLine(vertex_[28][0], vertex_[28][1], vertex_[23][0], vertex_[28][1], mMyPaint.rysunekWymiarPrzerywana);


    }  // end private void rysujRysunek(Canvas canvas, float PADING_RYSUNEK)


/////////////////////////////////////////////////////////////////////
// private void initVertexRybka(Canvas canvas)
/////////////////////////////////////////////////////////////////////
    private void initVertexRybka(Canvas canvas)
    {   // 0-i --dol      i+1-2i+1 --rybka

        // Holds 2*(value_i+1) points: a bottom row at the canvas bottom and a curve row lifted by
        // wynikSztucDoWalca.
        vertex_rybka = new float[value_i*2+2][2];
        // The spacing is value_d times pi divided by value_i, so the row spans value_d times pi.
        // Example: value_d = 100 and value_i = 4 give about 78.54, with x values 0, 78.54, 157.08,
        // 235.62 and 314.16 before scaling.
        float dlugoscLinii = (float) (value_d * 2 * Math.PI / 2 / value_i);

        for (int i = 0; i < value_i +1; i++) {

            vertex_rybka[i][0] =  dlugoscLinii * i;
            vertex_rybka[i][1] = canvas.getHeight();
            vertex_rybka[i+value_i+1][0] =  dlugoscLinii * i;
            // Subtracting moves the point up because screen y grows downward. Example: a canvas
            // height of 800 and a result of 30 give y = 770.
            vertex_rybka[i+value_i+1][1] = canvas.getHeight()-wynikSztucDoWalca[i];

        }
        // Scaling comes first, and obnizVertexOY then receives the array that skalujVertex
        // returned.
        vertex_rybka = mMyMath.skalujVertex(this, vertex_rybka, PADING_RYSUNEK);
        mMyMath.obnizVertexOY(this, vertex_rybka, PADING_RYSUNEK);


    }  // end private void initVertexRybka(Canvas canvas)

    /**
     * Paints the result grid: a gradient-filled area between the rows, a vertical line per column,
     * the two row polylines and the chosen highlight.
     */
    private void rysujWynik(Canvas canvas, int wariantZaznaczonegoPunktu)
    {
//---------------------------  szukanie punktu najmniejszej wysokosci  ---------------------------------
// szukamy najwyzej polozonego punktu dla danych, z ktorymi mamy do czynienia
        float min = 999999;
        // minElement later sets the gradient end and the rectangle top. Subtracting value_i+1 from
        // it reaches the bottom point in the same column.
        int minElement = 0;
        // The scan runs through the whole curve row. The smallest y is the highest point on screen.
        for (int i = value_i + 1; i < vertex_rybka.length; i++)
        {
            if (min > vertex_rybka[i][1])
            {
                min = vertex_rybka[i][1];
                minElement = i;
            }

        }
//---------------------------  tło  ----------------------------------
        mMyPaint.rysunekTlo.setShader(new LinearGradient(vertex_rybka[minElement-value_i-1][0],vertex_rybka[minElement-value_i-1][1],
                vertex_rybka[minElement][0], vertex_rybka[minElement][1],
                getResources().getColor(R.color.ligthBronz01), getResources().getColor(R.color.ligthBronz02), Shader.TileMode.MIRROR));
        rysunekPath.reset();

        rysunekPath.reset();
        // The closed fill outline runs along the bottom row left to right and then along the curve
        // row right to left, so its edges do not cross.
        rysunekPath.moveTo(vertex_rybka[0][0],vertex_rybka[0][1] );

        for(int i=1; i<value_i+1 ; i++)
        {rysunekPath.lineTo(vertex_rybka[i][0],vertex_rybka[i][1] );}

        for(int i=vertex_rybka.length-1; i>value_i ; i--)
        {rysunekPath.lineTo(vertex_rybka[i][0],vertex_rybka[i][1] );}
        canvas.drawPath(rysunekPath,mMyPaint.rysunekTlo);

//---------------------------  rysowanie samego wykresu  ----------------------------------
        for(int i=0; i<value_i+1 ; i++)
        {canvas.drawLine(vertex_rybka[i][0], vertex_rybka[i][1],vertex_rybka[i+value_i+1][0],
                vertex_rybka[i+value_i+1][1],mMyPaint.rysunekKrawedz);}

//---------------------------  rysowanie ramki wykresu  -----------------------------------
        rysunekPath.reset();
        rysunekPath.moveTo(vertex_rybka[0][0], vertex_rybka[0][1]);
        for(int i=1; i<vertex_rybka.length ; i++)
        {
            rysunekPath.lineTo(vertex_rybka[i][0], vertex_rybka[i][1]);
            if(i==value_i)
            {i++;
                rysunekPath.moveTo(vertex_rybka[i][0], vertex_rybka[i][1]);
            }
        }
        canvas.drawPath(rysunekPath,mMyPaint.rysunekKrawedz);

        mMyPaint.rysunekElementZaznaczony.setStyle(Paint.Style.FILL_AND_STROKE);
        // Value 0 fills the box from the first to the last bottom x, and from the peak y down to
        // the bottom row.
        if(wariantZaznaczonegoPunktu==0) {canvas.drawRect(vertex_rybka[0][0], vertex_rybka[minElement][1],
                vertex_rybka[value_i][0],  vertex_rybka[0][1],  mMyPaint.rysunekElementZaznaczony);}
        // Stroke style is restored so the line highlights below, and the sketch overlay on later
        // frames, are stroked again.
        mMyPaint.rysunekElementZaznaczony.setStyle(Paint.Style.STROKE);
        if(wariantZaznaczonegoPunktu>0 && wariantZaznaczonegoPunktu<=value_i+1){
            // Point k, counted from 1, maps to bottom index k-1 and curve index k+value_i, which
            // lie in the same column.
            canvas.drawLine(vertex_rybka[wariantZaznaczonegoPunktu-1][0],  vertex_rybka[wariantZaznaczonegoPunktu-1][1],
                    vertex_rybka[wariantZaznaczonegoPunktu+value_i][0], vertex_rybka[wariantZaznaczonegoPunktu+value_i][1],
                    mMyPaint.rysunekElementZaznaczony);

            // The first and last columns are highlighted together, whichever of the two is chosen.
            if(wariantZaznaczonegoPunktu==1 ||  wariantZaznaczonegoPunktu==value_i+1){
                canvas.drawLine(vertex_rybka[0][0],  vertex_rybka[0][1],
                        vertex_rybka[value_i+1][0], vertex_rybka[value_i+1][1],
                        mMyPaint.rysunekElementZaznaczony);

                canvas.drawLine(vertex_rybka[value_i][0],  vertex_rybka[value_i][1],
                        vertex_rybka[value_i*2+1][0], vertex_rybka[value_i*2+1][1],
                        mMyPaint.rysunekElementZaznaczony);


            }

        }


    } // end private void rysujWynik(Canvas canvas, int wariantZaznaczonegoPunktu)







}

/*
 * Custom view that paints one of two pictures, chosen by rysuj_rysunek: a scaled line drawing
 * built from the fixed vertex table of VertexSzkic, with one group of dimension lines optionally
 * laid over it in thick translucent red, or a column chart built from a result array. Callers set
 * value_i, value_d and the result array before the chart is drawn, and choose highlights with the
 * two wariant setters. The setters only store values, and nothing here calls invalidate. Point
 * scaling goes through MyMath, and every shape shares the one rysunekPath and the MyPaint paints,
 * so shader and style changes carry over from step to step.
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

public class SztucDoWalcaKatProstyDraw  extends View {

    MyMath      mMyMath                 = new MyMath();


    MyPaint     mMyPaint                = new MyPaint();


    /**
     * Fixed table of x,y pairs, addressed by position throughout rysujRysunek.
     */
    private float[][]               vertex_                     = new VertexSzkic().sztucDoWalcaKatProsty();
    private Boolean                 rysuj_rysunek               = true;             //rysuj rysunek lub wykres dystrybucji naprężeń//
    private static final float      PADING_RYSUNEK              = 10;
    private Path                    rysunekPath                 = new Path();
    /**
     * Field initializers run after the View constructor, so getContext is already set here.
     */
    private float                   scaleApp                    = getContext().getResources().getDisplayMetrics().scaledDensity;
    private float                   width_small, width_big;

    /**
     * 1 to 4 select a dimension group to highlight; any other value highlights nothing.
     */
    private int                     wariant_zaznaczonej_danej   = 0;                // określa, która danech ma być zaznaczona w rysunku//

    /**
     * 0 marks the band up to the peak and 1 to value_i+1 mark a single column; the default is
     * outside both ranges, so nothing is marked.
     */
    private int                     wariant_zaznaczonego_wyniku = 999999;     // dla wykresu dytrybuxji naprężen określa, która współrzędna naprązeń ma być wyróżniona
    public void setRysuj_rysunek(Boolean rysuj_rysunek) {
        this.rysuj_rysunek = rysuj_rysunek;
    }

//    dystrybucja naprężeń//
    private int                     value_i;
    private float                   value_d;

    public void setValue_d(float value_d) {
        this.value_d = value_d;
    }

    public void setValue_i(int value_i) {
        this.value_i = value_i;
    }

    private float[]                 wynikSztucDoWalcaKatProsty;
    private float[][]               vertex_rybka;

    public void setWynikSztucDoWalcaKatProsty(float[] wynikSztucDoWalcaKatProsty) {
        this.wynikSztucDoWalcaKatProsty = wynikSztucDoWalcaKatProsty;
    }

    public void setVertex_rybka(float[][] vertex_rybka) {
        this.vertex_rybka = vertex_rybka;
    }


    public void setWariant_zaznaczonej_danej(int wariant_zaznaczonej_danej) {
        this.wariant_zaznaczonej_danej = wariant_zaznaczonej_danej;
    }

    public void setWariant_zaznaczonego_wyniku(int wariant_zaznaczonego_wyniku) {
        this.wariant_zaznaczonego_wyniku = wariant_zaznaczonego_wyniku;
    }

    public SztucDoWalcaKatProstyDraw(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(rysuj_rysunek){
            rysujRysunek(canvas, PADING_RYSUNEK );
        }
        if(!rysuj_rysunek){
            // The chart points are rebuilt from the current inputs on every draw, replacing
            // anything passed to setVertex_rybka.
            initVertexRybka(canvas);
            rysujWynik(canvas, wariant_zaznaczonego_wyniku);
        }
    }

    private void initPaint() {
        width_small             = scaleApp;
        width_big               = 6 * scaleApp;
        // The cast truncates edge widths to whole pixels. A density of 2.625 gives 2, while the
        // background keeps 2.625 and the highlight gets 15.75.
        mMyPaint.rysunekKrawedz.setStrokeWidth((int) width_small);
        mMyPaint.rysunekKrawedzGray.setStrokeWidth((int) width_small);
        mMyPaint.rysunekTlo.setStrokeWidth(width_small);

        mMyPaint.rysunekElementZaznaczony.setColor(getResources().getColor(R.color.red02));
        mMyPaint.rysunekElementZaznaczony.setStrokeWidth(width_big);
        mMyPaint.rysunekElementZaznaczony.setAlpha(180);
        mMyPaint.rysunekElementZaznaczony.setStyle(Paint.Style.STROKE);
    }

    private void rysujRysunek(Canvas canvas, float padding){
        // The result of skalujVertex replaces vertex_, so the next draw starts from these already
        // scaled points rather than from the original table.
        vertex_                 = mMyMath.skalujVertex(this,vertex_,padding);

        //tło walca//
        mMyPaint.rysunekTlo.setShader( new LinearGradient( vertex_[7][0],vertex_[7][1],vertex_[7][0]+(vertex_[6][0]-vertex_[7][0])/2,vertex_[7][1], getResources().getColor(R.color.lightGray04), getResources().getColor(R.color.white02), Shader.TileMode.MIRROR));
        // The gradient set above runs from point 7 to the midpoint of 7 and 6, and MIRROR reflects
        // it across the other half. This makes the shading symmetric about the axis drawn later at
        // that same midpoint.
        rysunekPath.reset();
        // Points 0 to 7 form the closed outline, which is filled with the gradient and then
        // stroked.
        rysunekPath.reset();rysunekPath.moveTo( vertex_[0][0],vertex_[0][1] );
        for(int i=1; i<8; i++){
            rysunekPath.lineTo( vertex_[i][0],vertex_[i][1] );
        }
        rysunekPath.lineTo( vertex_[0][0],vertex_[0][1] );
        canvas.drawPath(rysunekPath, mMyPaint.rysunekTlo);
        canvas.drawPath(rysunekPath, mMyPaint.rysunekKrawedz);

        //tło uchwytu walca//
        mMyPaint.rysunekTlo.setShader( new LinearGradient( vertex_[4][0],vertex_[4][1],vertex_[11][0],vertex_[11][1], getResources().getColor(R.color.lightGray04), getResources().getColor(R.color.white02), Shader.TileMode.MIRROR));
        // The oval spans from the x of point 10 to its mirror across point 5. A start of 90 with a
        // sweep of 180 runs clockwise from bottom through left to top, giving the left half, and
        // the rectangle fills the part from point 5 to point 4.
        canvas.drawArc(new RectF(vertex_[10][0],vertex_[5][1],vertex_[5][0]+(vertex_[5][0]-vertex_[10][0]),vertex_[2][1]),90,180,false,mMyPaint.rysunekTlo);
        canvas.drawRect(vertex_[5][0],vertex_[5][1],vertex_[4][0],vertex_[2][1],mMyPaint.rysunekTlo);

        //uchwyt walca//
        for(int i=8; i<13; i++){
            // i advances twice per pass, giving segments 8-9, 10-11 and 12-13. The path was not
            // reset, so the outline is stroked again along with them.
            rysunekPath.moveTo(vertex_[i][0],vertex_[i][1]);
            i++;
            rysunekPath.lineTo(vertex_[i][0],vertex_[i][1]);
        }
        canvas.drawPath(rysunekPath,mMyPaint.rysunekKrawedz);
        canvas.drawLine(vertex_[7][0]+(vertex_[6][0]-vertex_[7][0])/2,vertex_[7][1],vertex_[7][0]+(vertex_[6][0]-vertex_[7][0])/2,vertex_[0][1],mMyPaint.rysunekOs);
        canvas.drawArc(new RectF(vertex_[10][0],vertex_[5][1],vertex_[5][0]+(vertex_[5][0]-vertex_[10][0]),vertex_[2][1]),90,180,false,mMyPaint.rysunekKrawedz);
        // Dashed half oval whose horizontal radius is the vertical distance from point 8 to point
        // 12.
        canvas.drawArc(new RectF(vertex_[5][0]-(vertex_[12][1]-vertex_[8][1]),vertex_[5][1],vertex_[5][0]+(vertex_[12][1]-vertex_[8][1]),vertex_[2][1]),90,180,false,mMyPaint.rysunekWymiarPrzerywana);

        //tło wycinanej sztabki//
        mMyPaint.rysunekTlo.setShader( new LinearGradient( vertex_[15][0],vertex_[15][1],vertex_[19][0],vertex_[19][1], getResources().getColor(R.color.lightGray04), getResources().getColor(R.color.white02), Shader.TileMode.MIRROR));
        // The quad 22, 23, 15, 14 fills the bar with the gradient from point 15 to 19 set above.
        rysunekPath.reset();
        rysunekPath.moveTo(vertex_[22][0],vertex_[22][1]);
        rysunekPath.lineTo(vertex_[23][0],vertex_[23][1]);
        rysunekPath.lineTo(vertex_[15][0],vertex_[15][1]);
        rysunekPath.lineTo(vertex_[14][0],vertex_[14][1]);
        rysunekPath.lineTo(vertex_[22][0],vertex_[22][1]);
        canvas.drawPath(rysunekPath,mMyPaint.rysunekTlo);
        rysunekPath.reset();
        for(int i=14; i<23; i++){
            // Adds the pairs 14-15, 16-17, 18-19, 20-21 and 22-23. These lines are only stroked at
            // the later drawPath, so they land on top of the circle.
            rysunekPath.moveTo(vertex_[i][0],vertex_[i][1]);
            i++;
            rysunekPath.lineTo(vertex_[i][0],vertex_[i][1]);
        }
        rysunekPath.moveTo(vertex_[15][0],vertex_[15][1]);
        rysunekPath.lineTo(vertex_[23][0],vertex_[23][1]);

        //przecięcie sztabki na walcu//
        mMyPaint.rysunekTlo.setShader(new RadialGradient( vertex_[26][0],vertex_[24][1], vertex_[25][1]-vertex_[27][1],getResources().getColor(R.color.white),getResources().getColor(R.color.lightGray03) , Shader.TileMode.MIRROR ));
        // The circle is centred at the x of point 26 and the y of point 24, with a radius equal to
        // the height from point 27 to 25. It is filled, then outlined.
        canvas.drawCircle(vertex_[26][0],vertex_[24][1], vertex_[25][1]-vertex_[27][1],mMyPaint.rysunekTlo);
        canvas.drawCircle(vertex_[26][0],vertex_[24][1], vertex_[25][1]-vertex_[27][1],mMyPaint.rysunekKrawedz);
        rysunekPath.moveTo(vertex_[24][0],vertex_[24][1]);
        rysunekPath.lineTo(vertex_[25][0],vertex_[25][1]);
        rysunekPath.moveTo(vertex_[26][0],vertex_[26][1]);
        rysunekPath.lineTo(vertex_[26][0],vertex_[25][1]);
        canvas.drawPath(rysunekPath, mMyPaint.rysunekKrawedz);

        rysunekPath.reset();
        // k is the first vertex of the highlighted group. With no valid variant it stays 0 and the
        // path stays empty, so the red drawPath draws nothing.
        int k=0;
        if(wariant_zaznaczonej_danej==1) {
            k=28;
        }
        if(wariant_zaznaczonej_danej==2) {
            k=34;
        }
        if(wariant_zaznaczonej_danej==3) {
            k=40;
        }
        if(wariant_zaznaczonej_danej==4) {
            k=14;
        }
        //wymiary//
        if(wariant_zaznaczonej_danej==1 || wariant_zaznaczonej_danej==2){
            // Variants 1 and 2 use two three-point polylines plus a joining line; for variant 1
            // these are 28-29-30, 31-32-33 and 29-32.
            for(int id=0; id < 2; id++){
                rysunekPath.moveTo(vertex_[k+id*3][0],vertex_[k+id*3][1]);
                rysunekPath.lineTo(vertex_[k+1+id*3][0],vertex_[k+1+id*3][1]);
                rysunekPath.lineTo(vertex_[k+2+id*3][0],vertex_[k+2+id*3][1]);
            }
            rysunekPath.moveTo(vertex_[k+1][0],vertex_[k+1][1]);
            rysunekPath.lineTo(vertex_[k+1+3][0],vertex_[k+1+3][1]);
        }
        if(wariant_zaznaczonej_danej==3){
            // Variant 3 steps by 4, giving 40-41-42 and 44-45-46, then adds 41-43 and 45-47.
            for(int id=0; id < 2; id++){
                rysunekPath.moveTo(vertex_[k+id*4][0],vertex_[k+id*4][1]);
                rysunekPath.lineTo(vertex_[k+1+id*4][0],vertex_[k+1+id*4][1]);
                rysunekPath.lineTo(vertex_[k+2+id*4][0],vertex_[k+2+id*4][1]);
            }
            rysunekPath.moveTo(vertex_[k+1][0],vertex_[k+1][1]);
            rysunekPath.lineTo(vertex_[k+3][0],vertex_[k+3][1]);
            rysunekPath.moveTo(vertex_[k+5][0],vertex_[k+5][1]);
            rysunekPath.lineTo(vertex_[k+7][0],vertex_[k+7][1]);
        }
        if(wariant_zaznaczonej_danej==4){
            // Variant 4 marks the five bar segments, 14-15 through 22-23.
            for(int id=0; id < 5; id++){
                rysunekPath.moveTo(vertex_[k+id*2][0],vertex_[k+id*2][1]);
                rysunekPath.lineTo(vertex_[k+1+id*2][0],vertex_[k+1+id*2][1]);
            }
        }
        // The red overlay is painted before the plain dimension lines, so the thin lines stay
        // visible on top of it.
        canvas.drawPath(rysunekPath,mMyPaint.rysunekElementZaznaczony);

        rysunekPath.reset();
        // Each pass adds b to b+1 and b+1 to b+2, with b = 28+3*id, covering points 28 to 42. The
        // id2 bump at 1 ends the inner loop just as the loop test would.
        for(int id=0; id < 5; id++){
            for(int id2=0; id2 < 2; id2++){
                rysunekPath.moveTo(vertex_[28+id*3+id2][0],vertex_[28+id*3+id2][1]);
                rysunekPath.lineTo(vertex_[29+id*3+id2][0],vertex_[29+id*3+id2][1]);
                if (id2==1){ id2++;}
            }
        }
        for(int id=0; id < 2; id++){
            rysunekPath.moveTo(vertex_[29+id*6][0],vertex_[29+id*6][1]);
            rysunekPath.lineTo(vertex_[32+id*6][0],vertex_[32+id*6][1]);
        }
        rysunekPath.moveTo(vertex_[44][0],vertex_[44][1]);
        rysunekPath.lineTo(vertex_[45][0],vertex_[45][1]);
        rysunekPath.lineTo(vertex_[46][0],vertex_[46][1]);
        rysunekPath.moveTo(vertex_[43][0],vertex_[43][1]);
        rysunekPath.lineTo(vertex_[41][0],vertex_[41][1]);
        rysunekPath.moveTo(vertex_[45][0],vertex_[45][1]);
        rysunekPath.lineTo(vertex_[47][0],vertex_[47][1]);

        canvas.drawPath(rysunekPath,mMyPaint.rysunekKrawedz);
        // Dashed extension lines link outline points to dimension points. The last one keeps the y
        // of point 45, so it runs level to the x of point 20.
        canvas.drawLine(vertex_[0][0],vertex_[0][1],vertex_[29][0],vertex_[29][1],mMyPaint.rysunekWymiarPrzerywana);
        canvas.drawLine(vertex_[1][0],vertex_[1][1],vertex_[29+3][0],vertex_[29+3][1],mMyPaint.rysunekWymiarPrzerywana);
        canvas.drawLine(vertex_[4][0],vertex_[4][1],vertex_[29+6][0],vertex_[29+6][1],mMyPaint.rysunekWymiarPrzerywana);
        canvas.drawLine(vertex_[3][0],vertex_[3][1],vertex_[29+9][0],vertex_[29+9][1],mMyPaint.rysunekWymiarPrzerywana);
        canvas.drawLine(vertex_[29+12][0],vertex_[29+12][1],vertex_[15+3][0],vertex_[15+3][1],mMyPaint.rysunekWymiarPrzerywana);
        canvas.drawLine(vertex_[29+16][0],vertex_[29+16][1],vertex_[15+5][0],vertex_[29+16][1],mMyPaint.rysunekWymiarPrzerywana);
    }

    private void initVertexRybka(Canvas canvas){

        // Indexes 0 to value_i hold the baseline points and value_i+1 to 2*value_i+1 hold their
        // top partners, so wynik must have at least value_i+1 entries.
        vertex_rybka = new float[value_i*2+2][2];
        // The spacing is half the circumference, pi*d, split into value_i parts. For example, d=20
        // and value_i=4 give about 15.71, placing columns at 0, 15.71 and so on up to 62.83.
        float separ = (float) (2*Math.PI*value_d/2/value_i);
        for(int index=0; index<value_i+1; index++){
            vertex_rybka[index][0] = index*separ;
            vertex_rybka[index][1] = canvas.getHeight();
            vertex_rybka[value_i+index+1][0] = vertex_rybka[index][0];
            // Each top sits above the canvas bottom by its result value, before MyMath rescales
            // and shifts the points.
            vertex_rybka[value_i+index+1][1] = canvas.getHeight() - wynikSztucDoWalcaKatProsty[index];
        }
        vertex_rybka = mMyMath.skalujVertex(this,vertex_rybka,PADING_RYSUNEK);
        mMyMath.obnizVertexOY(this,vertex_rybka,PADING_RYSUNEK);
    }

    private void rysujWynik(Canvas canvas, int point_number){

        //znalezienie punktu krancowego//
        float y_min= 999999;
        int pointMin = 0;
        // Scans only the top points for the smallest y, the one nearest the top of the canvas.
        // Subtracting value_i+1 then gives its baseline partner in the same column, which anchors
        // the gradient.
        for(int i=value_i+1; i < vertex_rybka.length; i++){
            if(y_min > vertex_rybka[i][1]){
                y_min = vertex_rybka[i][1];
                pointMin = i;
            }
        }
        mMyPaint.rysunekTlo.setShader(new LinearGradient( vertex_rybka[pointMin - value_i -1 ][0],vertex_rybka[pointMin - value_i -1 ][1], vertex_rybka[pointMin][0], vertex_rybka[pointMin][1],getResources().getColor(R.color.ligthBronz01), getResources().getColor(R.color.ligthBronz02), Shader.TileMode.MIRROR ));
        rysunekPath.reset();
        // The fill runs along the baseline from left to right, then back along the tops from right
        // to left, closing one polygon.
        rysunekPath.moveTo(vertex_rybka[0][0],vertex_rybka[0][1]);
        for(int i=1; i < value_i+1; i++){
            rysunekPath.lineTo(vertex_rybka[i][0],vertex_rybka[i][1]);
        }
        for(int i=vertex_rybka.length-1; i > value_i; i--){
            rysunekPath.lineTo(vertex_rybka[i][0],vertex_rybka[i][1]);
        }
        canvas.drawPath(rysunekPath,mMyPaint.rysunekTlo);

        for(int i=0; i < value_i+1; i++){
            // Draws a vertical line for each column, from its baseline point to its top.
            canvas.drawLine(vertex_rybka[i][0], vertex_rybka[i][1], vertex_rybka[i+value_i+1][0], vertex_rybka[value_i+i+1][1],mMyPaint.rysunekKrawedz);
        }

        rysunekPath.reset();
        rysunekPath.moveTo(vertex_rybka[0][0], vertex_rybka[0][1]);
        // The baseline and the top curve share one path. At i==value_i the index skips to
        // value_i+1 with moveTo, so no line joins the right end of the baseline to the first top.
        for(int i=1; i < vertex_rybka.length; i++){
            rysunekPath.lineTo(vertex_rybka[i][0], vertex_rybka[i][1]);
            if(i==value_i){
                i=i+1;
                rysunekPath.moveTo(vertex_rybka[i][0], vertex_rybka[i][1]); }
        }
        canvas.drawPath(rysunekPath,mMyPaint.rysunekKrawedz);

        mMyPaint.rysunekElementZaznaczony.setStyle(Paint.Style.FILL_AND_STROKE);
        if(point_number==0) {
            // Variant 0 fills a rectangle across all columns, from the baseline up to the peak
            // height.
            canvas.drawRect(vertex_rybka[0][0], vertex_rybka[pointMin][1], vertex_rybka[value_i][0], vertex_rybka[0][1], mMyPaint.rysunekElementZaznaczony);
        }
        // The style goes back to STROKE, so the shared paint keeps stroke style for the
        // single-column lines and for the line drawing.
        mMyPaint.rysunekElementZaznaczony.setStyle(Paint.Style.STROKE);
        if(point_number>0 && point_number<value_i+2) {
            // Column point_number-1 joins baseline index point_number-1 to top index
            // point_number+value_i; with value_i=4 and point_number=5, that is 4 to 9.
            canvas.drawLine(vertex_rybka[point_number-1][0], vertex_rybka[point_number-1][1], vertex_rybka[point_number+value_i][0], vertex_rybka[point_number+value_i][1],mMyPaint.rysunekElementZaznaczony);
            if(point_number==1 || point_number==value_i+1){
                // The first and last columns are always marked together, as the two end edges.
                canvas.drawLine(vertex_rybka[0][0], vertex_rybka[0][1], vertex_rybka[value_i+1][0], vertex_rybka[value_i+1][1],mMyPaint.rysunekElementZaznaczony);
                canvas.drawLine(vertex_rybka[value_i][0], vertex_rybka[value_i][1], vertex_rybka[value_i*2+1][0], vertex_rybka[value_i*2+1][1],mMyPaint.rysunekElementZaznaczony); }
        }
    }
}

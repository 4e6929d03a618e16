/*
 * Draws a right triangle with its sides labelled a, b, c and its acute angles α and β, and can
 * mark chosen sides or angles in blue or red. Each onDraw runs four steps in a fixed order:
 * skalujDlugosci fits the stored leg lengths to the view, ustawWspolrzedne turns them into the
 * vertex array, ustawPedzle sets the paints for the current wariant, and rysujTrojkat draws from
 * the vertices and paints. The vertex array and the scaled bokA and bokB are shared state between
 * these steps. The setters only store values, so a change appears on the next onDraw.
 */
package pl.quanoria.izolerfree;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

public class TrojkatDraw extends View {

    MyMath myMath = new MyMath();

    /**
     * Each row is one vertex as {x, y}; vertex[1] is the right-angle corner at the bottom left,
     * vertex[0] the top end of side a and vertex[2] the right end of side b.
     */
    private float[][] vertex = new float[3][2];     //prostokątny zawsze ma 3 wierzchołki
    /**
     * Stroke widths in pixels, set from scaleApp in ustawPedzle on every draw.
     */
    private float szerokoscOdcinka, szerokoscKata;
    private float fontSize = 16;
    private RectF arcRectA = new RectF();
    private RectF arcRectB = new RectF();
    private RectF arcRectC = new RectF();
    private Paint odcinekA = new Paint();
    private Paint odcinekAPodpis = new Paint();
    private Paint odcinekB = new Paint();
    private Paint odcinekBPodpis = new Paint();
    private Paint odcinekC = new Paint();
    private Paint odcinekCPodpis = new Paint();
    private Paint lukA = new Paint();
    private Paint lukAPodpis = new Paint();
    private Paint lukB = new Paint();
    private Paint lukBPodpis = new Paint();
    private Paint lukC = new Paint();
    private Paint trojkat_tlo = new Paint();
    private Paint odcinekZaznaczony = new Paint();
    private Paint katZaznaczony = new Paint();
    private Path pathTrojkat;

    /**
     * Scaled density of the display, so strokes and text follow the user's font scale.
     */
    private float scaleApp;

    /**
     * wariant picks which data are coloured blue and whether the layout uses the real leg ratio;
     * wariantZaznaczonejDanej picks the single item highlighted in red (1 to 5), any other value
     * highlights nothing.
     */
    private int fontSizeMiddle, fontSizeBig, wariant, wariantZaznaczonejDanej, margines;
    /**
     * Lengths of side a (vertical) and side b (horizontal); setA and setB give any ratio, and
     * skalujDlugosci overwrites them with pixel lengths.
     */
    private float bokA, bokB;

    public TrojkatDraw(Context context) {
        super(context);
    }

    /**
     * Sets the density, the two font sizes and unit leg lengths; the other constructors leave
     * these fields at their defaults.
     */
    public TrojkatDraw(Context context, AttributeSet attrs) {
        super(context, attrs);

        scaleApp = getContext().getResources().getDisplayMetrics().scaledDensity;
        // With scaledDensity 2 this gives 16 * 2 + 10 = 42 px, and fontSizeBig gives 46 px.
        fontSizeMiddle = (int) (fontSize * scaleApp + 10);
        fontSizeBig = (int) (fontSize * scaleApp + 14);

        wariant = 0;
        wariantZaznaczonejDanej = 0;
        bokA = 1;
        bokB = 1;

    }

    public TrojkatDraw(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Scaling must run before the vertices are placed and the vertices before drawing, because
        // each step reads what the one before wrote.
        super.onDraw(canvas);
        skalujDlugosci();
        ustawWspolrzedne();
        ustawPedzle();
        rysujTrojkat(canvas);
    }

    public void skalujDlugosci() {
        // For a 300 px high view this gives 50, which the cap below lowers to 40.
        margines = getHeight() / 6;

        //przy grubszym brzegu margines ma max 40px
        if (margines > 40) margines = 40;

        //zapewnienie czystego rysunku - rysunek ma mieć minimalnie proporcjonalny kształt
        float skaler;
        // Compares how many pixels per unit each side allows and fits along the tighter one,
        // keeping 2.5 margins free; e.g. 300 x 400 px with a = 3, b = 4 gives 100 vs 100, so the
        // width branch runs: (400 - 100) / 4 = 75, making a = 225 and b = 300.
        if (getHeight() / bokA < getWidth() / bokB){
            skaler = (getHeight() - margines*2.5f)/bokA;
        } else skaler = (getWidth() - margines*2.5f)/bokB;

        //dziwnie skonstruowana proporcja uwzględniająca margines
        bokA = bokA * skaler;
        // The results are stored back, so the ratio of a to b stays the same and a later draw at
        // the same size gives the same pixel lengths.
        bokB = bokB * skaler;
    }

    public void ustawWspolrzedne() {

        // Variant 0 ignores the leg lengths and stretches the triangle to the view's margins, with
        // 20 px more space under side b for its label.
        if (this.wariant == 0) {
            vertex[0][0] = vertex[1][0] = margines;
            vertex[0][1] = margines;
            vertex[1][1] = vertex[2][1] = getHeight() - margines - 20;
            vertex[2][0] = getWidth() - margines;
        } else {
            // Other variants centre a triangle of the scaled lengths, so the shape shows the true
            // ratio of a to b.
            vertex[0][0] = vertex[1][0] = getWidth() / 2 - bokB / 2;
            vertex[0][1] = getHeight() / 2 - bokA / 2;
            vertex[1][1] = vertex[0][1] + bokA;
            vertex[2][0] = vertex[1][0] + bokB;
            vertex[2][1] = vertex[1][1];
        }

    }

    /**
     * Every paint is set again on each draw, so colours and widths left from a previous wariant
     * are reset before the blue marks below are applied.
     */
    public void ustawPedzle() {
        float szerokoscZaznaczenia = 8f * scaleApp;
        szerokoscOdcinka = 2f * scaleApp;
        szerokoscKata = 1f * scaleApp;

        odcinekA.setStrokeWidth(szerokoscOdcinka);
        odcinekA.setAntiAlias(true);
        odcinekA.setColor(Color.BLACK);

        odcinekAPodpis.setColor(Color.BLACK);
        odcinekAPodpis.setTextSize(fontSizeBig);

        odcinekB.setStrokeWidth(szerokoscOdcinka);
        odcinekB.setAntiAlias(true);
        odcinekB.setColor(Color.BLACK);

        odcinekBPodpis.setColor(Color.BLACK);
        odcinekBPodpis.setTextSize(fontSizeBig);

        odcinekC.setStrokeWidth(szerokoscOdcinka);
        odcinekC.setAntiAlias(true);
        odcinekC.setColor(Color.BLACK);

        odcinekCPodpis.setColor(Color.BLACK);
        odcinekCPodpis.setTextSize(fontSizeBig);

        odcinekZaznaczony.setStrokeWidth(szerokoscZaznaczenia);
        odcinekZaznaczony.setAntiAlias(true);
        odcinekZaznaczony.setColor(getResources().getColor(R.color.red02));
        odcinekZaznaczony.setAlpha(180);

        lukA.setStrokeWidth(szerokoscKata);
        lukA.setAntiAlias(true);
        lukA.setColor(Color.BLACK);
        lukA.setStyle(Paint.Style.STROKE);

        lukAPodpis.setStrokeWidth(1);
        lukAPodpis.setAntiAlias(true);
        lukAPodpis.setColor(Color.BLACK);
        lukAPodpis.setTextSize(fontSizeMiddle);
        Typeface tf = Typeface.create(Typeface.SERIF, Typeface.ITALIC);
        lukAPodpis.setTypeface(tf);

        lukB.setStrokeWidth(szerokoscKata);
        lukB.setAntiAlias(true);
        lukB.setColor(Color.BLACK);
        lukB.setStyle(Paint.Style.STROKE);

        lukBPodpis.setStrokeWidth(1);
        lukBPodpis.setAntiAlias(true);
        lukBPodpis.setColor(Color.BLACK);
        lukBPodpis.setTextSize(fontSizeMiddle);
        lukBPodpis.setTypeface(tf);

        lukC.setStrokeWidth(1);
        lukC.setAntiAlias(true);
        lukC.setColor(Color.BLACK);
        lukC.setStyle(Paint.Style.STROKE);

        katZaznaczony.setStrokeWidth(szerokoscZaznaczenia);
        katZaznaczony.setAntiAlias(true);
        katZaznaczony.setColor(getResources().getColor(R.color.red02));
        katZaznaczony.setAlpha(180);
        katZaznaczony.setStyle(Paint.Style.FILL_AND_STROKE);

        trojkat_tlo.setStrokeWidth(1);
        trojkat_tlo.setAntiAlias(true);
        trojkat_tlo.setStyle(Paint.Style.FILL);

        // Colour rules by wariant: 0 all black; 1 marks a and b, 2 a and c, 3 b and c; 4, 5, 6
        // mark angle α with a, b or c; 7, 8, 9 mark angle β with a, b or c.
        if (wariant == 0) {
            odcinekA.setColor(Color.BLACK);
            odcinekB.setColor(Color.BLACK);
            odcinekC.setColor(Color.BLACK);
            lukA.setColor(Color.BLACK);
            lukB.setColor(Color.BLACK);
        }

        //wpisywane dane dla ułatwienia sprawdzania wiedzy
        if (wariant == 1 || wariant == 2 || wariant == 4 || wariant == 7){
            odcinekA.setColor(Color.BLUE);
            odcinekAPodpis.setColor(Color.BLUE);}
        if (wariant == 2 || wariant == 3 || wariant == 6 || wariant == 9){
            odcinekC.setColor(Color.BLUE);
            odcinekCPodpis.setColor(Color.BLUE);}
        if (wariant == 3 || wariant == 1 || wariant == 5 || wariant == 8){
            odcinekB.setColor(Color.BLUE);
            odcinekBPodpis.setColor(Color.BLUE);}
        if (wariant == 4 || wariant == 5 || wariant == 6){
            lukA.setStrokeWidth(2);
            lukA.setColor(Color.BLUE);
            lukA.setStyle(Paint.Style.FILL_AND_STROKE);
            lukAPodpis.setStrokeWidth(2);
            lukAPodpis.setColor(Color.BLUE);}
        if (wariant == 7 || wariant == 8 || wariant == 9){
            lukB.setStrokeWidth(2);
            lukB.setColor(Color.BLUE);
            lukB.setStyle(Paint.Style.FILL_AND_STROKE);
            lukBPodpis.setStrokeWidth(2);
            lukBPodpis.setColor(Color.BLUE);}
    }

    public void rysujTrojkat(Canvas canvas) {

        int promienWypelnionegoA, promienWypelnionegoB, promienWypelnionegoC;

        // Each arc radius is a quarter of its adjacent leg in whole pixels; a 225 px side a gives
        // 56.
        promienWypelnionegoA = (int) (vertex[1][1] - vertex[0][1]) / 4;
        promienWypelnionegoB = (int) (vertex[2][0] - vertex[1][0]) / 4;

        // The right-angle mark uses the smaller radius so it fits inside both legs.
        if (promienWypelnionegoA < promienWypelnionegoB){
            promienWypelnionegoC = promienWypelnionegoA;
        } else promienWypelnionegoC = promienWypelnionegoB;

        // Square bounds centred on the vertex, as drawArc needs an oval box rather than a centre
        // and radius.
        arcRectA.set(vertex[0][0] - promienWypelnionegoA,
                vertex[0][1] - promienWypelnionegoA,
                vertex[0][0] + promienWypelnionegoA,
                vertex[0][1] + promienWypelnionegoA);
        arcRectB.set(vertex[2][0] - promienWypelnionegoB,
                vertex[2][1] - promienWypelnionegoB,
                vertex[2][0] + promienWypelnionegoB,
                vertex[2][1] + promienWypelnionegoB);
        arcRectC.set(vertex[1][0] - promienWypelnionegoC,
                vertex[1][1] - promienWypelnionegoC,
                vertex[1][0] + promienWypelnionegoC,
                vertex[1][1] + promienWypelnionegoC);

        //rysowanie trójkąta jako path
        pathTrojkat = new Path();
        // Closed path through the three vertices, used only for the background fill.
        pathTrojkat.moveTo(vertex[0][0], vertex[0][1]);
        pathTrojkat.lineTo(vertex[1][0], vertex[1][1]);
        pathTrojkat.lineTo(vertex[2][0], vertex[2][1]);
        pathTrojkat.close();

        //wypełnienie trójkąta tłem
        trojkat_tlo.setShader(new RadialGradient(
                vertex[0][0], vertex[0][1],
                myMath.dlugoscOdcinka(vertex[0], vertex[2]) / 2,
                getResources().getColor(R.color.lightGray03),
                getResources().getColor(R.color.white02),
                Shader.TileMode.MIRROR));

        //rysowanie tła trójkąta
        canvas.drawPath(pathTrojkat, trojkat_tlo);

        // Shaders are cleared each draw so a fill from an earlier wariant does not stay on the
        // arcs.
        lukA.setShader(null);
        lukB.setShader(null);
        boolean lukAWypelniony = false;
        boolean lukBWypelniony = false;

        // Variants 4 to 6 give α a gradient fill; the flag makes drawArc draw a filled wedge
        // through the centre instead of a bare arc.
        if (wariant >= 4 && wariant <= 6) {
            //wypełnienia kolejnych wycinków wartością Alpha
            lukA.setShader(new RadialGradient(vertex[0][0], vertex[0][1],
                    promienWypelnionegoA,
                    getResources().getColor(R.color.lightBlue01),
                    getResources().getColor(R.color.lightBlue02),
                    Shader.TileMode.MIRROR));
            lukAWypelniony = true;
        }

        if (wariant >= 7 && wariant <= 9) {
            lukB.setShader(new RadialGradient(vertex[2][0], vertex[2][1],
                    promienWypelnionegoB,
                    getResources().getColor(R.color.lightBlue01),
                    getResources().getColor(R.color.lightBlue02),
                    Shader.TileMode.MIRROR));
            lukBWypelniony = true;
        }
        // drawArc measures degrees clockwise from the positive x axis, and side a leaves vertex[0]
        // straight down at 90, so starting at 90 minus the angle and sweeping by that angle covers
        // the space between the hypotenuse and side a.
        canvas.drawArc(arcRectA, 90 - myMath.katPomiedzyOdcinkami(vertex[1], vertex[0], vertex[2]),
                myMath.katPomiedzyOdcinkami(vertex[1], vertex[0], vertex[2]), lukAWypelniony, lukA);
        // At vertex[2] side b points left at 180, and sweeping clockwise from there turns toward
        // the hypotenuse.
        canvas.drawArc(arcRectB, 180, myMath.katPomiedzyOdcinkami(vertex[1], vertex[2], vertex[0]), lukBWypelniony, lukB);
        // Quarter arc from straight up (270) to the right (360) marks the right angle between the
        // two legs.
        canvas.drawArc(arcRectC, 270, 90, false, lukC);

        // Labels sit at the middle of each side, moved by fixed pixel offsets that do not follow
        // screen density.
        canvas.drawText("a", vertex[0][0] - 30, vertex[1][1] - (vertex[1][1] - vertex[0][1]) / 2, odcinekAPodpis);
        canvas.drawText("b", vertex[2][0] - (vertex[2][0] - vertex[1][0]) / 2, vertex[1][1] + 35, odcinekBPodpis);
        canvas.drawText("c", vertex[2][0] - (vertex[2][0] - vertex[1][0]) / 2, vertex[1][1] - (vertex[1][1] - vertex[0][1]) / 2 - 15, odcinekCPodpis);
        canvas.drawText("α", vertex[0][0] + 3, vertex[0][1] - 3, lukAPodpis);
        canvas.drawText("β", vertex[2][0] + 3, vertex[2][1] - 3, lukBPodpis);

        // Red highlights: 1 side a, 2 side b, 3 hypotenuse c, 4 angle α wedge, 5 angle β wedge.
        if (wariantZaznaczonejDanej == 1) {
            canvas.drawLine(vertex[0][0], vertex[0][1], vertex[1][0], vertex[1][1], odcinekZaznaczony);
        }
        if (wariantZaznaczonejDanej == 2) {
            canvas.drawLine(vertex[1][0], vertex[1][1], vertex[2][0], vertex[2][1], odcinekZaznaczony);
        }
        if (wariantZaznaczonejDanej == 3) {
            canvas.drawLine(vertex[2][0], vertex[2][1], vertex[0][0], vertex[0][1], odcinekZaznaczony);
        }
        if (wariantZaznaczonejDanej == 4) {
            canvas.drawArc(arcRectA, 90 - myMath.katPomiedzyOdcinkami(vertex[1], vertex[0], vertex[2]),
                    myMath.katPomiedzyOdcinkami(vertex[1], vertex[0], vertex[2]), true, katZaznaczony);
        }
        if (wariantZaznaczonejDanej == 5) {
            canvas.drawArc(arcRectB, 180, myMath.katPomiedzyOdcinkami(vertex[1], vertex[2], vertex[0]), true, katZaznaczony);
        }

        // The thin sides are drawn last so they stay visible on top of the wide, half-transparent
        // red highlight.
        canvas.drawLine(vertex[0][0], vertex[0][1], vertex[1][0], vertex[1][1], odcinekA);
        canvas.drawLine(vertex[1][0], vertex[1][1], vertex[2][0], vertex[2][1], odcinekB);
        canvas.drawLine(vertex[2][0], vertex[2][1], vertex[0][0], vertex[0][1], odcinekC);

    }

    /**
     * The setters do not request a redraw; the new value is used by the next onDraw.
     */
    public void setWariant(int wariant) {
        this.wariant = wariant;
    }
    public void setA(float bokA) {
        this.bokA = bokA;
    }
    public void setB(float bokB) {
        this.bokB = bokB;
    }
    public void setWariantZaznaczonejDanej(int wariantZaznaczonejDanej) {
        this.wariantZaznaczonejDanej = wariantZaznaczonejDanej;
    }
}

/*
 * Draws a circle-segment diagram scaled to the view: a shaded disk of radius r, a red diameter, a
 * blue height h measured down from the top, a black chord b at that depth and a magenta arc of 2 *
 * alpha over it. onDraw first resets stroke widths in initPaint, then calls rysujRysunekOkrag,
 * which recomputes r, h, b and alpha from the current size and both ratios on every pass. The
 * setters only store values, so changes appear on the next redraw. wariantZaznaczonejDanej picks
 * one element to redraw thick as a highlight.
 */
package pl.quanoria.izolerfree;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class OkragDraw  extends View {
    MyMath myMath = new MyMath();
    MyPaint mMyPaint = new MyPaint();

    private float dlugoscWyjsciowa;
    private float r;
    private float b;
    private float h;
    private float alpha;

    /**
     * Height h as a fraction of r; values outside 0 to 2 push (r - h) / r out of [-1, 1], so acos
     * yields NaN for alpha.
     */
    private float stosunek_h_do_r = 0.4f;
    /**
     * Chord length b as a fraction of the diameter 2r, applied independently of h.
     */
    private float stosunek_d_do_b = 0.8f;

    /**
     * 1 selects the arc, 2 the diameter, 3 the height and 4 the chord; any other value highlights
     * nothing.
     */
    private int wariantZaznaczonejDanej;

    private float width_big;
    private float width_medium;
    private float width_small;
    /**
     * Scaled density that turns the 1, 3 and 6 stroke widths into pixels.
     */
    private float scaleApp;

    public void setStosunek_d_do_b(float stosunek_d_do_b) {
        this.stosunek_d_do_b = stosunek_d_do_b;
    }

    public void setStosunek_h_do_r(float stosunek_h_do_r) {
        this.stosunek_h_do_r = stosunek_h_do_r;

    }

    public void setWariantZaznaczonejDanej(int wariantZaznaczonejDanej) {
        this.wariantZaznaczonejDanej = wariantZaznaczonejDanej;
    }

    public OkragDraw(Context context) {
        super(context);
        scaleApp = getContext().getResources().getDisplayMetrics().scaledDensity;
    }

    public OkragDraw(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleApp = getContext().getResources().getDisplayMetrics().scaledDensity;
        wariantZaznaczonejDanej = 0;
    }

    public OkragDraw(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scaleApp = getContext().getResources().getDisplayMetrics().scaledDensity;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // initPaint must run first because the highlight branches leave rysunekElementZaznaczony
        // at width_big, and this resets it to width_medium each frame.
        initPaint();
        rysujRysunekOkrag(canvas);

    }

    private void initPaint() {
        width_small = 1*scaleApp;
        width_medium = 3*scaleApp;
        width_big = 6*scaleApp;

        // The int cast truncates the width, e.g. a scale of 2.625 gives 7.875, which becomes 7.
        mMyPaint.rysunekKrawedz.setStrokeWidth((int)width_medium);
        mMyPaint.rysunekKrawedzGray.setStrokeWidth((int)width_medium);
        mMyPaint.rysunekTlo.setStrokeWidth(width_big);
        mMyPaint.rysunekElementZaznaczony.setColor(getResources().getColor(R.color.red02));
        mMyPaint.rysunekElementZaznaczony.setStrokeWidth(width_medium);
        mMyPaint.rysunekElementZaznaczony.setAlpha(180);
        mMyPaint.rysunekElementZaznaczony.setStyle(Paint.Style.STROKE);

    }

    public void rysujRysunekOkrag(Canvas canvas) {

        // The shorter side bounds the drawing so the circle fits in both directions.
        if (getHeight() > getWidth()){
            dlugoscWyjsciowa = getWidth();
        } else {
            dlugoscWyjsciowa = getHeight();
        }
        // Radius is 90% of half the shorter side. Example: a 400 x 600 view gives r = 200 - 20 =
        // 180, h = 0.4 * 180 = 72, b = 2 * 180 * 0.8 = 288 and alpha = acos(108 / 180), about
        // 53.13 degrees.
        r = (float) ((dlugoscWyjsciowa / 2) - (dlugoscWyjsciowa / 2) * 0.1);
        h = stosunek_h_do_r * r;
        b = 2 * r * stosunek_d_do_b;
        alpha = (float) Math.toDegrees(Math.acos((r - h) / r));


        // The gradient is rebuilt every draw, running from white at the centre to light gray at r
        // and mirrored beyond.
        mMyPaint.rysunekTlo.setShader(new RadialGradient(getWidth() / 2, getHeight() / 2, r, getResources().getColor(R.color.white02), getResources().getColor(R.color.lightGray03),
                Shader.TileMode.MIRROR));
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, r, mMyPaint.rysunekTlo);

        mMyPaint.rysunekKrawedz.setStrokeWidth((int)width_small);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, r, mMyPaint.rysunekKrawedz);

        mMyPaint.rysunekKrawedz.setStrokeWidth((int)width_medium);
        mMyPaint.rysunekKrawedz.setStrokeWidth((int)width_medium);
        mMyPaint.rysunekKrawedz.setColor(Color.BLACK);
        // A crosshair with fixed 20 pixel arms, not scaled by density, marks the centre.
        canvas.drawLine(getWidth() / 2 - 20, getHeight() / 2, getWidth() / 2 + 20, getHeight() / 2, mMyPaint.rysunekKrawedz);
        canvas.drawLine(getWidth() / 2, getHeight() / 2 - 20, getWidth() / 2, getHeight() / 2 + 20, mMyPaint.rysunekKrawedz);

        //intEl przez 0
        mMyPaint.rysunekElementZaznaczony.setColor(Color.RED);
        mMyPaint.rysunekElementZaznaczony.setAlpha(180);
        canvas.drawLine(getWidth() / 2 - r, getHeight() / 2, getWidth() / 2 + r, getHeight() / 2, mMyPaint.rysunekElementZaznaczony);

        //h
        mMyPaint.rysunekElementZaznaczony.setColor(Color.BLUE);
        mMyPaint.rysunekElementZaznaczony.setAlpha(180);
        // Runs from the top of the circle down by h and ends at the depth where the chord is
        // drawn.
        canvas.drawLine(getWidth() / 2, getHeight() / 2 - r, getWidth() / 2, getHeight() / 2 - r + h, mMyPaint.rysunekElementZaznaczony);

        //alfa
        mMyPaint.rysunekElementZaznaczony.setColor(Color.MAGENTA);
        mMyPaint.rysunekElementZaznaczony.setAlpha(180);
        RectF oval = new RectF(getWidth() / 2 - r, getHeight() / 2 - r, getWidth() / 2 + r, getHeight() / 2 + r);
        // Canvas angles run clockwise from the positive x axis, so 270 points up. Starting at 270
        // - alpha and sweeping 2 * alpha centres the arc on the top, e.g. 216.87 to 323.13 degrees
        // for alpha 53.13, the points where a chord at depth h meets the circle.
        canvas.drawArc(oval, 90 - alpha + 180, 2 * alpha, false, mMyPaint.rysunekElementZaznaczony);
        //b
        mMyPaint.rysunekElementZaznaczony.setColor(Color.BLACK);
        mMyPaint.rysunekElementZaznaczony.setAlpha(180);
        // The chord is centred on the vertical axis at y = centre - r + h, the same depth where
        // the height line ends.
        canvas.drawLine(getWidth() / 2 - b / 2, getHeight() / 2 - r + h, getWidth() / 2 + b / 2, getHeight() / 2 - r + h, mMyPaint.rysunekElementZaznaczony);



        // The selected element is drawn again with width_big over its thin version, so it appears
        // thickened in its own colour.
        if(wariantZaznaczonejDanej == 1){
            mMyPaint.rysunekElementZaznaczony.setColor(Color.MAGENTA);
            mMyPaint.rysunekElementZaznaczony.setStrokeWidth(width_big);
            mMyPaint.rysunekElementZaznaczony.setAlpha(180);
            oval = new RectF(getWidth() / 2 - r, getHeight() / 2 - r, getWidth() / 2 + r, getHeight() / 2 + r);
            canvas.drawArc(oval, 90 - alpha + 180, 2 * alpha, false, mMyPaint.rysunekElementZaznaczony);
        }
        if(wariantZaznaczonejDanej == 2){
            mMyPaint.rysunekElementZaznaczony.setColor(Color.RED);
            mMyPaint.rysunekElementZaznaczony.setStrokeWidth(width_big);
            mMyPaint.rysunekElementZaznaczony.setAlpha(180);
            canvas.drawLine(getWidth() / 2 - r, getHeight() / 2, getWidth() / 2 + r, getHeight() / 2, mMyPaint.rysunekElementZaznaczony);
        }
        if(wariantZaznaczonejDanej == 3){
            mMyPaint.rysunekElementZaznaczony.setColor(Color.BLUE);
            mMyPaint.rysunekElementZaznaczony.setStrokeWidth(width_big);
            mMyPaint.rysunekElementZaznaczony.setAlpha(180);
            canvas.drawLine(getWidth() / 2, getHeight() / 2 - r, getWidth() / 2, getHeight() / 2 - r + h, mMyPaint.rysunekElementZaznaczony);
        }
        if(wariantZaznaczonejDanej == 4){
            mMyPaint.rysunekElementZaznaczony.setColor(Color.BLACK);
            mMyPaint.rysunekElementZaznaczony.setStrokeWidth(width_big);
            mMyPaint.rysunekElementZaznaczony.setAlpha(180);
            canvas.drawLine(getWidth() / 2 - b / 2, getHeight() / 2 - r + h, getWidth() / 2 + b / 2, getHeight() / 2 - r + h, mMyPaint.rysunekElementZaznaczony);
        }
    }
}

/*
 * Builds one set of ready-configured Paint objects that drawing code reads through public fields:
 * solid and gray outlines, dashed dimension lines, a dash-dot axis, fills, a half-transparent
 * highlight and arc strokes. Every field is public and mutable. A caller that changes one, for
 * example its color or stroke width, changes it for every later use of the same MyPaint instance.
 * No paint sets a stroke width, so strokes use Paint's default.
 */
package pl.quanoria.izolerfree;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

public class MyPaint
{
    public Paint rysunekKrawedz;
    public Paint rysunekKrawedzGray;
    public Paint rysunekTlo;
    public Paint rysunekTloCzarne;
    public Paint rysunekElementZaznaczony;
    public Paint rysunekWymiarPrzerywana;
    public Paint rysunekOs;
    public Paint rysunekKrawedzLuk;
    public Paint rysunekKrawedzLukPrzerywana;


    public MyPaint()
    {
        // Most paints here use anti-aliasing, which smooths diagonal and curved edges.
        rysunekKrawedz = new Paint();
        rysunekKrawedz.setAntiAlias(true);
        rysunekKrawedz.setColor(Color.BLACK);
        rysunekKrawedz.setStyle(Paint.Style.STROKE);

        rysunekKrawedzGray = new Paint();
        rysunekKrawedzGray.setAntiAlias(true);
        rysunekKrawedzGray.setColor(Color.GRAY);
        rysunekKrawedzGray.setStyle(Paint.Style.STROKE);


        rysunekWymiarPrzerywana = new Paint();
        // This is the only paint with anti-aliasing turned off.
        rysunekWymiarPrzerywana.setAntiAlias(false);
        rysunekWymiarPrzerywana.setColor(Color.BLACK);
        rysunekWymiarPrzerywana.setStyle(Paint.Style.STROKE);
        // Intervals {4, 4} alternate 4 px drawn and 4 px skipped. Phase 0 starts the pattern with
        // a drawn segment.
        rysunekWymiarPrzerywana.setPathEffect(new DashPathEffect(new float[]{4, 4}, 0));

        rysunekOs = new Paint();
        rysunekOs.setAntiAlias(true);
        rysunekOs.setColor(Color.BLACK);
        rysunekOs.setStyle(Paint.Style.STROKE);
        // The pattern draws 10 px, skips 4, draws 1, skips 4, and repeats every 19 px, giving a
        // long-dash and dot line.
        rysunekOs.setPathEffect(new DashPathEffect(new float[]{10, 4, 1, 4}, 0));

        rysunekTlo = new Paint();
        rysunekTlo.setAntiAlias(true);
        // No color is set, so this fill uses Paint's default opaque black until a caller assigns
        // one.
        rysunekTlo.setStyle(Paint.Style.FILL);

        rysunekTloCzarne = new Paint();
        rysunekTloCzarne.setAntiAlias(true);
        rysunekTloCzarne.setStyle(Paint.Style.FILL);
        rysunekTloCzarne.setColor(Color.BLACK);

        rysunekElementZaznaczony = new Paint();
        rysunekElementZaznaczony.setAntiAlias(true);
        rysunekElementZaznaczony.setStyle(Paint.Style.FILL_AND_STROKE);
        // Alpha 180 of 255 is about 70% opacity. setColor replaces the alpha along with the color,
        // so a caller that later sets a color must include alpha in it or call setAlpha again.
        rysunekElementZaznaczony.setAlpha(180);

        rysunekKrawedzLuk = new Paint();
        rysunekKrawedzLuk.setStyle(Paint.Style.STROKE);
        rysunekKrawedzLuk.setAntiAlias(true);
        // Round caps add a half-stroke-width semicircle at each end of every stroke.
        rysunekKrawedzLuk.setStrokeCap(Paint.Cap.ROUND);
        rysunekKrawedzLuk.setColor(Color.BLACK);

        rysunekKrawedzLukPrzerywana = new Paint();
        rysunekKrawedzLukPrzerywana.setStyle(Paint.Style.STROKE);
        rysunekKrawedzLukPrzerywana.setAntiAlias(true);
        rysunekKrawedzLukPrzerywana.setStrokeCap(Paint.Cap.ROUND);
        rysunekKrawedzLukPrzerywana.setColor(Color.BLACK);
        // With round caps, each 4 px dash also gets rounded ends, which makes the gaps look
        // shorter than 4 px.
        rysunekKrawedzLukPrzerywana.setPathEffect(new DashPathEffect(new float[]{4, 4}, 0));
    }
}

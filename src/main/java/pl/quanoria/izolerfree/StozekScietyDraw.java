/*
 * Draws, on a custom Android view, either a labelled sketch of a truncated cone or the flat
 * development computed from its dimensions, chosen in onDraw by rysuj_rysunek_boolean. The sketch
 * path scales the fixed vertex table from VertexSzkic and paints fills, outlines, dashed
 * connectors and a red band over the selected input. The result path first rebuilds
 * vertex_WynikStozekSciety from H, R, r, i and the result lengths, then draws the sector (or a
 * strip when r equals R) with the selected result highlighted. None of the setters invalidate the
 * view, so new values only appear on the next draw. katStart and katPrzyWierzcholkuElementu are
 * written by initVertexDoWyniku and read by rysujWynik, which is why onDraw calls them in that
 * order.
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

public class StozekScietyDraw extends View {

	/**
	 * True draws the input sketch; false draws the computed development. It is read once per
	 * onDraw.
	 */
	boolean rysuj_rysunek_boolean = true;
	/**
	 * Values outside 1 to 5 highlight nothing; 1 to 4 pick a six-vertex dimension group in the
	 * sketch and 5 re-strokes the division lines.
	 */
	private int wariant_zaznaczonej_danej;	// 1 = Ha; 2 = Db; 3 = i; 4 = q; 5 =
											// tp
	private int wariant_zaznaczonego_wyniku; // 0 pole; 1 obic; 2 tsk

	MyMath mMyMath = new MyMath();
    MyPaint mMyPaint = new MyPaint();

	/**
	 * One row per entry of wynik_stozekSciety: columns 0-1 hold the outer point, 2-3 the point
	 * moved inward by that entry, 4-5 the centre (the sector apex for a cone, a copy of the inner
	 * point for the strip). It is rebuilt from scratch on every result draw.
	 */
	public float[][] vertex_WynikStozekSciety;
	/**
	 * Replaced by the scaled array on each sketch draw, so every draw scales the previous draw's
	 * output.
	 */
	private float[][] vertex_RysunekStozekSciety;
	final private static float PADING_RYSUNEK = 10;

	private float value_H, value_R, value_r;
	private int value_i;
	private float[] wynik_stozekSciety;

	/**
	 * Angle in radians that one division subtends at the sector apex.
	 */
	double katPrzyWierzcholkuElementu;
	/**
	 * Angle in radians of row 0's ray; row k lies at katStart minus k times the element angle.
	 */
	double katStart;

	/**
	 * Runs as a field initialiser, which Java executes after View's constructor returns, so
	 * getContext() is already available here.
	 */
	private float scaleApp = getContext().getResources().getDisplayMetrics().scaledDensity;

	/**
	 * The thin stroke is one scaled-density unit and the highlight stroke six of them; initPaint
	 * sets both again.
	 */
	private float width_small = scaleApp;
	private float width_big = width_small * 6;

	private Path rysunekPath = new Path();

	// --------------------------------------------------------------------------------------------
	public void setRysuj_rysunek_boolean(boolean rysuj_rysunek_boolean) {
		this.rysuj_rysunek_boolean = rysuj_rysunek_boolean;
	}

	// --------------------------------------------------------------------------------------------
	public void setWariant_zaznaczonego_wyniku(int wariant_zaznaczonego_wyniku) {
		// 0 fills the result's bounding box, 1 highlights the outer edge, and 2 plus k highlights
		// cross-section row k.
		this.wariant_zaznaczonego_wyniku = wariant_zaznaczonego_wyniku;
	}

	// --------------------------------------------------------------------------------------------
	public void setValue_H(float value_H) {
		this.value_H = value_H;
	}

	public void setValue_R(float value_R) {
		this.value_R = value_R;
	}

	public void setValue_r(float value_r) {
		this.value_r = value_r;
	}

	public void setValue_i(int value_i) {
		this.value_i = value_i;
	}

	/**
	 * The array reference is stored as given, and its length sets the row count; rysujWynik reads
	 * rows 0 to value_i, so it needs at least value_i + 1 entries.
	 */
	public void setWynik_stozekSciety(float[] wynik_stozekSciety) {
		this.wynik_stozekSciety = wynik_stozekSciety;
	}

	// --------------------------------------------------------------------------------------------
	public void setWariant_zaznaczonej_danej(int wariant_zaznaczonej_danej) {
		this.wariant_zaznaczonej_danej = wariant_zaznaczonej_danej;
	}

	// ------------------------------------------------------------------------------------
	// ------------------------------------------------------------------------------------
	public StozekScietyDraw(Context context, AttributeSet attrs) {
		super(context, attrs);
		// 0 lies outside 1 to 5, so no input is highlighted until a caller selects one.
		wariant_zaznaczonej_danej = 0;
		// 999999 equals neither 0 nor 1, and 999999 - 2 matches no row index of a result array of
		// ordinary size, so nothing is highlighted by default.
		wariant_zaznaczonego_wyniku = 999999;
		vertex_RysunekStozekSciety = new VertexSzkic().stozekSciety();

		initPaint();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// The two tests are complementary. Because the result geometry is rebuilt inside the draw,
		// setter changes are picked up without a separate recompute call.
		if (rysuj_rysunek_boolean)
			rysujRysunek(canvas, PADING_RYSUNEK);

		if (!rysuj_rysunek_boolean) {
			initVertexDoWyniku();
			rysujWynik(canvas, wariant_zaznaczonego_wyniku);
		}
	}

	// ------------------------------------------------------------------------------------
	private void initPaint() {
		width_small = scaleApp;
		width_big = width_small * 6;

        // The outline paints are truncated to whole pixels, while the background paint keeps the
        // fractional width.
        mMyPaint.rysunekKrawedz.setStrokeWidth((int) width_small);
        mMyPaint.rysunekKrawedzGray.setStrokeWidth((int) width_small);
        mMyPaint.rysunekTlo.setStrokeWidth(width_small);
        mMyPaint.rysunekElementZaznaczony.setColor(getResources().getColor(R.color.red02));
        mMyPaint.rysunekElementZaznaczony.setStrokeWidth((int) width_big);
        // Set after setColor, because setColor also replaces the alpha. At 180 of 255 the lines
        // underneath stay visible through the red.
        mMyPaint.rysunekElementZaznaczony.setAlpha(180);
        // rysujWynik switches this paint to FILL_AND_STROKE for the bounding box and restores
        // STROKE afterwards.
        mMyPaint.rysunekElementZaznaczony.setStyle(Paint.Style.STROKE);
    }

	// ------------------------------------------------------------------------------------
	private void rysujRysunek(Canvas canvas, float PADING_RYSUNEK) {
		vertex_RysunekStozekSciety = mMyMath.skalujVertex(this, vertex_RysunekStozekSciety, PADING_RYSUNEK);

		/** ----------------------------------------------------------- **/
		rysunekPath.reset();
        // Background: the quadrilateral through vertices 0, 4, 5 and 9, shaded by a mirrored
        // linear gradient running from vertex 0 to vertex 2.
        rysunekPath.moveTo(vertex_RysunekStozekSciety[0][0], vertex_RysunekStozekSciety[0][1]);
        rysunekPath.lineTo(vertex_RysunekStozekSciety[4][0], vertex_RysunekStozekSciety[4][1]);
        rysunekPath.lineTo(vertex_RysunekStozekSciety[5][0], vertex_RysunekStozekSciety[5][1]);
        rysunekPath.lineTo(vertex_RysunekStozekSciety[9][0], vertex_RysunekStozekSciety[9][1]);
        rysunekPath.lineTo(vertex_RysunekStozekSciety[0][0], vertex_RysunekStozekSciety[0][1]);
        mMyPaint.rysunekTlo.setShader(new LinearGradient(vertex_RysunekStozekSciety[0][0], vertex_RysunekStozekSciety[0][1], vertex_RysunekStozekSciety[2][0],
        		vertex_RysunekStozekSciety[2][1], getResources().getColor(R.color.lightGray04), getResources().getColor(R.color.white02),
                Shader.TileMode.MIRROR));
        canvas.drawPath(rysunekPath, mMyPaint.rysunekTlo);

		/** ----------------------------------------------------------- **/
        rysunekPath.reset();
        // Joins vertex i to vertex 9 - i, giving the pairs (0,9), (1,8), (2,7), (3,6) and (4,5).
        for (int i = 0; i < 5; i++) {
            rysunekPath.moveTo(vertex_RysunekStozekSciety[i][0], vertex_RysunekStozekSciety[i][1]);
            rysunekPath.lineTo(vertex_RysunekStozekSciety[9 - i][0], vertex_RysunekStozekSciety[9 - i][1]);
        }
        rysunekPath.moveTo(vertex_RysunekStozekSciety[0][0], vertex_RysunekStozekSciety[0][1]);
        rysunekPath.lineTo(vertex_RysunekStozekSciety[4][0], vertex_RysunekStozekSciety[4][1]);

        rysunekPath.moveTo(vertex_RysunekStozekSciety[5][0], vertex_RysunekStozekSciety[5][1]);
        rysunekPath.lineTo(vertex_RysunekStozekSciety[9][0], vertex_RysunekStozekSciety[9][1]);
        rysunekPath.close();
        canvas.drawPath(rysunekPath, mMyPaint.rysunekKrawedz);

		/** ----------------------------------------------------------- **/
		if (wariant_zaznaczonej_danej >= 1 && wariant_zaznaczonej_danej <= 4) {
			// Each selectable input owns six consecutive vertices: selection 1 uses 29..34, 2 uses
			// 35..40, 3 uses 41..46 and 4 uses 47..52. Two three-point polylines and the link
			// between their middle points are stroked in red.
			int id = 23 + 6 * wariant_zaznaczonej_danej;
			rysunekPath.reset();
            rysunekPath.moveTo(vertex_RysunekStozekSciety[id][0], vertex_RysunekStozekSciety[id][1]);
            rysunekPath.lineTo(vertex_RysunekStozekSciety[id + 1][0], vertex_RysunekStozekSciety[id + 1][1]);
            rysunekPath.lineTo(vertex_RysunekStozekSciety[id + 2][0], vertex_RysunekStozekSciety[id + 2][1]);

            rysunekPath.moveTo(vertex_RysunekStozekSciety[id + 3][0], vertex_RysunekStozekSciety[id + 3][1]);
            rysunekPath.lineTo(vertex_RysunekStozekSciety[id + 4][0], vertex_RysunekStozekSciety[id + 4][1]);
            rysunekPath.lineTo(vertex_RysunekStozekSciety[id + 5][0], vertex_RysunekStozekSciety[id + 5][1]);

            rysunekPath.moveTo(vertex_RysunekStozekSciety[id + 1][0], vertex_RysunekStozekSciety[id + 1][1]);
            rysunekPath.lineTo(vertex_RysunekStozekSciety[id + 4][0], vertex_RysunekStozekSciety[id + 4][1]);
            canvas.drawPath(rysunekPath, mMyPaint.rysunekElementZaznaczony);
        }

		/** ----------------------------------------------------------- **/
        rysunekPath.reset();
		for (int i = 0; i < 4; i++) {
			canvas.drawLine(vertex_RysunekStozekSciety[30 + 6 * i][0], vertex_RysunekStozekSciety[30 + 6 * i][1], vertex_RysunekStozekSciety[33 + 6 * i][0],
                    vertex_RysunekStozekSciety[33 + 6 * i][1], mMyPaint.rysunekKrawedz);
		}

		// i takes the values 0, 1, 3 and 4: at i == 1 the body sets it to 2 and the loop increment
		// moves it to 3. The segments starting at 43, 31, 37 and 49 are therefore never drawn.
		for (int i = 0; i < 5; i++) {
            rysunekPath.moveTo(vertex_RysunekStozekSciety[41 + i][0], vertex_RysunekStozekSciety[41 + i][1]);
            rysunekPath.lineTo(vertex_RysunekStozekSciety[42 + i][0], vertex_RysunekStozekSciety[42 + i][1]);

            rysunekPath.moveTo(vertex_RysunekStozekSciety[29 + i][0], vertex_RysunekStozekSciety[29 + i][1]);
            rysunekPath.lineTo(vertex_RysunekStozekSciety[30 + i][0], vertex_RysunekStozekSciety[30 + i][1]);

            rysunekPath.moveTo(vertex_RysunekStozekSciety[35 + i][0], vertex_RysunekStozekSciety[35 + i][1]);
            rysunekPath.lineTo(vertex_RysunekStozekSciety[36 + i][0], vertex_RysunekStozekSciety[36 + i][1]);

            rysunekPath.moveTo(vertex_RysunekStozekSciety[47 + i][0], vertex_RysunekStozekSciety[47 + i][1]);
            rysunekPath.lineTo(vertex_RysunekStozekSciety[48 + i][0], vertex_RysunekStozekSciety[48 + i][1]);

			if (i == 1)
				i = 2;
		}
        canvas.drawPath(rysunekPath, mMyPaint.rysunekKrawedz);

		/** ----------------------------------------------------------- **/
        rysunekPath.reset();
        // Dashed connectors: 42-9-36, 45-0-30, 33-4-51, 5-48 and 39-10.
        rysunekPath.moveTo(vertex_RysunekStozekSciety[42][0], vertex_RysunekStozekSciety[42][1]);
        rysunekPath.lineTo(vertex_RysunekStozekSciety[9][0], vertex_RysunekStozekSciety[9][1]);
        rysunekPath.lineTo(vertex_RysunekStozekSciety[36][0], vertex_RysunekStozekSciety[36][1]);

        rysunekPath.moveTo(vertex_RysunekStozekSciety[45][0], vertex_RysunekStozekSciety[45][1]);
        rysunekPath.lineTo(vertex_RysunekStozekSciety[0][0], vertex_RysunekStozekSciety[0][1]);
        rysunekPath.lineTo(vertex_RysunekStozekSciety[30][0], vertex_RysunekStozekSciety[30][1]);

        rysunekPath.moveTo(vertex_RysunekStozekSciety[33][0], vertex_RysunekStozekSciety[33][1]);
        rysunekPath.lineTo(vertex_RysunekStozekSciety[4][0], vertex_RysunekStozekSciety[4][1]);
        rysunekPath.lineTo(vertex_RysunekStozekSciety[51][0], vertex_RysunekStozekSciety[51][1]);

        rysunekPath.moveTo(vertex_RysunekStozekSciety[5][0], vertex_RysunekStozekSciety[5][1]);
        rysunekPath.lineTo(vertex_RysunekStozekSciety[48][0], vertex_RysunekStozekSciety[48][1]);

        rysunekPath.moveTo(vertex_RysunekStozekSciety[39][0], vertex_RysunekStozekSciety[39][1]);
        rysunekPath.lineTo(vertex_RysunekStozekSciety[10][0], vertex_RysunekStozekSciety[10][1]);
        canvas.drawPath(rysunekPath, mMyPaint.rysunekWymiarPrzerywana);

		/** ----------------------------------------------------------- **/
        rysunekPath.reset();
        // The short polyline 9-10-5 is drawn in the grey outline paint.
        rysunekPath.moveTo(vertex_RysunekStozekSciety[9][0], vertex_RysunekStozekSciety[9][1]);
        rysunekPath.lineTo(vertex_RysunekStozekSciety[10][0], vertex_RysunekStozekSciety[10][1]);
        rysunekPath.lineTo(vertex_RysunekStozekSciety[5][0], vertex_RysunekStozekSciety[5][1]);
        canvas.drawPath(rysunekPath, mMyPaint.rysunekKrawedzGray);

		/** ----------------------------------------------------------- **/
        mMyPaint.rysunekTlo.setShader(new RadialGradient(vertex_RysunekStozekSciety[28][0], vertex_RysunekStozekSciety[11][1],
        		vertex_RysunekStozekSciety[14][0] - vertex_RysunekStozekSciety[28][0], -1, getResources().getColor(R.color.lightGray04),
                Shader.TileMode.MIRROR));
        // The circle around vertex 11, with radius x14 - x11, is filled with the radial gradient
        // set above and then outlined. That gradient is centred at vertex 28's x and vertex 11's
        // y, with -1 (opaque white) as its centre colour.
        canvas.drawCircle(vertex_RysunekStozekSciety[11][0], vertex_RysunekStozekSciety[11][1],
        		vertex_RysunekStozekSciety[14][0] - vertex_RysunekStozekSciety[11][0], mMyPaint.rysunekTlo);
        canvas.drawCircle(vertex_RysunekStozekSciety[11][0], vertex_RysunekStozekSciety[11][1],
        		vertex_RysunekStozekSciety[14][0] - vertex_RysunekStozekSciety[11][0], mMyPaint.rysunekKrawedz);

		/** ----------------------------------------------------------- **/
		for (int i = 0; i < 4; i++) {
			canvas.drawLine(vertex_RysunekStozekSciety[12 + i][0], vertex_RysunekStozekSciety[12 + i][1], vertex_RysunekStozekSciety[16 + i][0],
					vertex_RysunekStozekSciety[16 + i][1], mMyPaint.rysunekKrawedz);
		}

		/** ----------------------------------------------------------- **/
        mMyPaint.rysunekTlo.setShader(null);
        // The second circle is centred on vertex 20 with radius x23 - x20, filled first and
        // outlined after.
        mMyPaint.rysunekTlo.setShader(new RadialGradient(vertex_RysunekStozekSciety[20][0], vertex_RysunekStozekSciety[20][1],
        		vertex_RysunekStozekSciety[23][0] - vertex_RysunekStozekSciety[20][0], -1, getResources().getColor(R.color.lightGray02),
                Shader.TileMode.MIRROR));
        canvas.drawCircle(vertex_RysunekStozekSciety[20][0], vertex_RysunekStozekSciety[20][1],
        		vertex_RysunekStozekSciety[23][0] - vertex_RysunekStozekSciety[20][0], mMyPaint.rysunekTlo);
        canvas.drawCircle(vertex_RysunekStozekSciety[20][0], vertex_RysunekStozekSciety[20][1],
        		vertex_RysunekStozekSciety[23][0] - vertex_RysunekStozekSciety[20][0], mMyPaint.rysunekKrawedz);

		/** ----------------------------------------------------------- **/
        canvas.drawLine(vertex_RysunekStozekSciety[11][0] - canvas.getWidth() / 50, vertex_RysunekStozekSciety[11][1], vertex_RysunekStozekSciety[11][0]
                + canvas.getWidth() / 50, vertex_RysunekStozekSciety[11][1], mMyPaint.rysunekKrawedz);

        // With the horizontal stroke above, this marks vertex 11 with a cross whose arms reach
        // width / 50 pixels each way. Integer division applies, so a 1000-px canvas gives 20.
        canvas.drawLine(vertex_RysunekStozekSciety[11][0], vertex_RysunekStozekSciety[11][1] - canvas.getWidth() / 50, vertex_RysunekStozekSciety[11][0],
                vertex_RysunekStozekSciety[11][1] + canvas.getWidth() / 50, mMyPaint.rysunekKrawedz);

		/** ----------------------------------------------------------- **/
		if (wariant_zaznaczonej_danej == 5) {
			// The thick red stroke is drawn first and the thin edge over it, so the line itself
			// stays visible on top of the band.
			for (int i = 0; i < 4; i++) {
				canvas.drawLine(vertex_RysunekStozekSciety[12 + i][0],
                        vertex_RysunekStozekSciety[12 + i][1], vertex_RysunekStozekSciety[16 + i][0],
                        vertex_RysunekStozekSciety[16 + i][1], mMyPaint.rysunekElementZaznaczony);

				canvas.drawLine(vertex_RysunekStozekSciety[12 + i][0],
						vertex_RysunekStozekSciety[12 + i][1], vertex_RysunekStozekSciety[16 + i][0],
						vertex_RysunekStozekSciety[16 + i][1], mMyPaint.rysunekKrawedz);
			}
		}
	}

	// ------------------------------------------------------------------------------------
	private void initVertexDoWyniku() {
		// The row count follows the result array, not value_i.
		vertex_WynikStozekSciety = new float[wynik_stozekSciety.length][6];
		double alfa, beta, a, R1, R2;

		// alfa is the slant angle, from a run of (R - r) / 2 and a rise of H; for example R = 200,
		// r = 100, H = 50 gives atan(50 / 50) = pi/4. When r equals R the float division yields
		// infinity (NaN if H is 0), and only the strip branch runs, which uses R2 alone.
		alfa = Math.atan(value_H / (value_R/2f - value_r/2f));
		// R1 is the slant height of the full, untruncated cone and the radius of the developed
		// sector: 100 / cos(pi/4) ≈ 141.42.
		a = (float) ((value_R/2f) / Math.cos(alfa));
		R1 = a;
		// R2 is the chord between adjacent division points on a circle of diameter R; for i = 4 it
		// is 200 * sin(pi/4) ≈ 141.42.
		R2 = (float) (value_R * Math.sin(Math.PI * 2 / (value_i * 2)));
		// beta is the apex angle that chord R2 subtends at radius R1: 2 * asin(141.42 / 2 /
		// 141.42) = 2 * asin(0.5) = pi/3.
		beta = ( 2 * Math.asin(R2 / 2 / R1));
		// This simplifies to pi/2 + beta * i / 2, so the i divisions sit symmetrically about the
		// downward vertical of the y-down canvas. In the example they run from 7pi/6 (210 degrees)
		// down to -pi/6.
		katStart = Math.PI - (Math.PI - beta * value_i) / 2;
		katPrzyWierzcholkuElementu = beta;

		// -------------------------------------- stozekSciety
		if (value_r != value_R) {
			for (int i = 0; i < vertex_WynikStozekSciety.length; i++) {
				// Placing the apex at (R1, R1) keeps every point in the range 0 to 2·R1 on both
				// axes before scaling.
				vertex_WynikStozekSciety[i][4] = (float) R1;
				vertex_WynikStozekSciety[i][5] = (float) R1;
				vertex_WynikStozekSciety[i][0] = (float) (vertex_WynikStozekSciety[i][4] + R1
						* Math.cos(katStart - katPrzyWierzcholkuElementu * i));
				vertex_WynikStozekSciety[i][1] = (float) (vertex_WynikStozekSciety[i][5] + R1
						* Math.sin(katStart - katPrzyWierzcholkuElementu * i));
				// The inner point lies on the same ray at radius R1 - wynik[i]; an entry of 0 puts
				// it on the outer arc.
				vertex_WynikStozekSciety[i][2] = (float) (vertex_WynikStozekSciety[i][4] + ((float) R1 - wynik_stozekSciety[i])
						* Math.cos(katStart - katPrzyWierzcholkuElementu * i));
				vertex_WynikStozekSciety[i][3] = (float) (vertex_WynikStozekSciety[i][5] + ((float) R1 - wynik_stozekSciety[i])
						* Math.sin(katStart - katPrzyWierzcholkuElementu * i));
			}
			// Scaling comes first, then centring on both axes, all on the new array.
			vertex_WynikStozekSciety = mMyMath.skalujVertex_new(this, vertex_WynikStozekSciety, PADING_RYSUNEK);
			mMyMath.wyposrodkujVertex_OX(this, vertex_WynikStozekSciety);
			mMyMath.wyposrodkujVertex_OY(this, vertex_WynikStozekSciety);
            mMyPaint.rysunekTlo.setShader(new RadialGradient(vertex_WynikStozekSciety[value_i / 2][4],
            		vertex_WynikStozekSciety[value_i / 2][5],
            		vertex_WynikStozekSciety[value_i / 2][1] - vertex_WynikStozekSciety[value_i / 2][5], getResources().getColor(R.color.ligthBronz02),
                    getResources().getColor(R.color.ligthBronz01), Shader.TileMode.MIRROR));
		}

		// ----o7--------------------------------- prostokat
		else {
			// Strip case: row i sits at x = R2·i on a baseline at the view's height, and its inner
			// point is raised by wynik[i], since canvas y grows downward. The centre copies the
			// inner point, so the arc radius xl in rysujWynik becomes row 0's length.
			for (int i = 0; i < vertex_WynikStozekSciety.length; i++) {
				vertex_WynikStozekSciety[i][0] = (float) (R2 * i);
				vertex_WynikStozekSciety[i][1] = (float) (getHeight());
				vertex_WynikStozekSciety[i][2] = vertex_WynikStozekSciety[i][0];
				vertex_WynikStozekSciety[i][3] = vertex_WynikStozekSciety[i][1] - wynik_stozekSciety[i];
				vertex_WynikStozekSciety[i][4] = vertex_WynikStozekSciety[i][2];
				vertex_WynikStozekSciety[i][5] = vertex_WynikStozekSciety[i][3];
			}
			vertex_WynikStozekSciety = mMyMath.skalujVertex_new(this, vertex_WynikStozekSciety, PADING_RYSUNEK);
			mMyMath.wyposrodkujVertex_OX(this, vertex_WynikStozekSciety);
			mMyMath.wyposrodkujVertex_OY(this, vertex_WynikStozekSciety);
		}
	}

	// ------------------------------------------------------------------------------------
	private void rysujWynik(Canvas canvas, int which_result) {
		/** ----------------------------------------------------------- **/
		/** stozekSciety - o2 **/
		if (value_r != value_R) {
			// boczna sciana stozka gradientem
			canvas.drawLine(vertex_WynikStozekSciety[0][0], vertex_WynikStozekSciety[0][1],
                    vertex_WynikStozekSciety[0][4], vertex_WynikStozekSciety[0][5], mMyPaint.rysunekKrawedzGray);

			// Cone only: this line and the one above draw the sector's two bounding radii, from
			// rows 0 and value_i to the apex.
			canvas.drawLine(vertex_WynikStozekSciety[value_i][0], vertex_WynikStozekSciety[value_i][1],
                    vertex_WynikStozekSciety[value_i][4], vertex_WynikStozekSciety[value_i][5], mMyPaint.rysunekKrawedzGray);

		}

		/** ----------------------------------------------------------- **/
		/** stozekSciety - o3 **/
		// sciany pionowe
        mMyPaint.rysunekTlo.setShader(new LinearGradient(vertex_WynikStozekSciety[value_i / 2][0], vertex_WynikStozekSciety[value_i / 2][1],
        		vertex_WynikStozekSciety[value_i / 2][4], vertex_WynikStozekSciety[value_i / 2][5], getResources().getColor(R.color.ligthBronz01),
                getResources().getColor(R.color.ligthBronz02), Shader.TileMode.MIRROR));
		// xl is the scaled apex-to-outer distance, i.e. R1 after scaling in the cone case.
		float xl = mMyMath.dlugoscOdcinka(vertex_WynikStozekSciety[0][4], vertex_WynikStozekSciety[0][5], vertex_WynikStozekSciety[0][0],
				vertex_WynikStozekSciety[0][1]);
		// After this loop, one arc starts at pi - katStart = pi/2 - beta·i/2 and sweeps
		// 2·(katStart - pi/2) = beta·i, tracing the whole outer arc in the edge paint. In the
		// example it starts at -30 degrees and sweeps 240.
		for (int i = 0; i < value_i; i++) {
			// Arc i starts at katStart - beta·(i+1) and sweeps beta, so it lies between the rays
			// of rows i+1 and i. Canvas angles are clockwise degrees from +x, which matches these
			// math angles on a y-down canvas.
			canvas.drawArc(new RectF(vertex_WynikStozekSciety[0][4] - xl, vertex_WynikStozekSciety[0][5] - xl, vertex_WynikStozekSciety[0][4] + xl,
					vertex_WynikStozekSciety[0][5] + xl), (float) (Math.toDegrees(katStart) - Math.toDegrees(katPrzyWierzcholkuElementu) * (i + 1)), (float) Math.toDegrees(katPrzyWierzcholkuElementu),
					false, mMyPaint.rysunekTlo);
		}
		// krawedz pionowa gornej podstawy
		canvas.drawArc(new RectF(vertex_WynikStozekSciety[0][4] - xl, vertex_WynikStozekSciety[0][5] - xl, vertex_WynikStozekSciety[0][4] + xl, vertex_WynikStozekSciety[0][5] + xl),
                (float) Math.toDegrees(Math.PI - katStart),
                (float) Math.toDegrees(Math.PI / 2 - (Math.PI - katStart)) * 2f, false, mMyPaint.rysunekKrawedz);

		/** ----------------------------------------------------------- **/
		// wypelnienie sciany bocznej
		rysunekPath.reset();
        // The fill path runs along the outer points 0..value_i, across to inner point value_i,
        // then back through the inner points to 0; inner point value_i is added twice.
        rysunekPath.moveTo(vertex_WynikStozekSciety[0][0], vertex_WynikStozekSciety[0][1]);
		for (int i = 1; i < value_i + 1; i++) {
            rysunekPath.lineTo(vertex_WynikStozekSciety[i][0], vertex_WynikStozekSciety[i][1]);
		}
		// i is reused as the loop variable of every later loop.
		int i = value_i;
        rysunekPath.lineTo(vertex_WynikStozekSciety[i][2], vertex_WynikStozekSciety[i][3]);
		for (int i_wsteczna = value_i; i_wsteczna >= 0; i_wsteczna--) {
            rysunekPath.lineTo(vertex_WynikStozekSciety[i_wsteczna][2], vertex_WynikStozekSciety[i_wsteczna][3]);
		}
        canvas.drawPath(rysunekPath, mMyPaint.rysunekTlo);

		/** ----------------------------------------------------------- **/
		if (which_result == 1) {
			// wymiar pionowy pierwszego przekroju po skosie
			if (value_r != value_R)
                canvas.drawLine(vertex_WynikStozekSciety[0][0], vertex_WynikStozekSciety[0][1], vertex_WynikStozekSciety[0][4],
                        vertex_WynikStozekSciety[0][5], mMyPaint.rysunekElementZaznaczony);

			// pogrubienie gornej i dolnej krawedzi skosnej stozka scietego
			for (i = 0; i < vertex_WynikStozekSciety.length - 1; i++) {
                // Strokes each consecutive pair of outer points across all rows in red.
                canvas.drawLine(vertex_WynikStozekSciety[i][0], vertex_WynikStozekSciety[i][1], vertex_WynikStozekSciety[i + 1][0],
                        vertex_WynikStozekSciety[i + 1][1], mMyPaint.rysunekElementZaznaczony);
			}
		}

		/** ----------------------------------------------------------- **/
		/** przekroj mt [n][0] **/
		// linie przekroju
		for (i = 0; i < vertex_WynikStozekSciety.length; i++) {
			// Result code 2 + k selects row k; for example, 2 highlights row 0.
			if (which_result - 2 == i) {
                canvas.drawLine(vertex_WynikStozekSciety[i][0], vertex_WynikStozekSciety[i][1], vertex_WynikStozekSciety[i][2],
                        vertex_WynikStozekSciety[i][3], mMyPaint.rysunekElementZaznaczony);

				// Choosing either end row highlights both end rows.
				if (i == 0 || i == vertex_WynikStozekSciety.length - 1) {
                    canvas.drawLine(vertex_WynikStozekSciety[0][0], vertex_WynikStozekSciety[0][1], vertex_WynikStozekSciety[0][2],
                            vertex_WynikStozekSciety[0][3], mMyPaint.rysunekElementZaznaczony);
					canvas.drawLine(vertex_WynikStozekSciety[vertex_WynikStozekSciety.length - 1][0], vertex_WynikStozekSciety[vertex_WynikStozekSciety.length - 1][1],
							vertex_WynikStozekSciety[vertex_WynikStozekSciety.length - 1][2], vertex_WynikStozekSciety[vertex_WynikStozekSciety.length - 1][3],
                            mMyPaint.rysunekElementZaznaczony);
				}
			}

			// normale do przekroju
            canvas.drawLine(vertex_WynikStozekSciety[i][0], vertex_WynikStozekSciety[i][1], vertex_WynikStozekSciety[i][2], vertex_WynikStozekSciety[i][3],
                    mMyPaint.rysunekKrawedz);

			// linie wyznaczajace kolejne pasma podzialu
			if (i < vertex_WynikStozekSciety.length - 1) {
				// gradient
				if (value_r != value_R) {
					// The outer chord uses the grey paint for a cone and the normal edge paint for
					// the strip.
					canvas.drawLine(vertex_WynikStozekSciety[i][0], vertex_WynikStozekSciety[i][1],
                            vertex_WynikStozekSciety[i + 1][0], vertex_WynikStozekSciety[i + 1][1], mMyPaint.rysunekKrawedzGray);
				} else {
					canvas.drawLine(vertex_WynikStozekSciety[i][0], vertex_WynikStozekSciety[i][1],
                            vertex_WynikStozekSciety[i + 1][0], vertex_WynikStozekSciety[i + 1][1], mMyPaint.rysunekKrawedz);
				}

				// Chord between consecutive inner points.
				canvas.drawLine(vertex_WynikStozekSciety[i][2], vertex_WynikStozekSciety[i][3], vertex_WynikStozekSciety[i + 1][2],
						vertex_WynikStozekSciety[i + 1][3], mMyPaint.rysunekKrawedz);

				canvas.drawLine(vertex_WynikStozekSciety[i][2], vertex_WynikStozekSciety[i][3], vertex_WynikStozekSciety[i + 1][2],
						vertex_WynikStozekSciety[i + 1][3], mMyPaint.rysunekKrawedz);
			}
		}

		/** ----------------------------------------------------------- **/
		if (which_result == 0) {

			// ograniczenie wyniku, minimum i maksimum
			float minX = 999999, minY = 99999, maxX = 0, maxY = 0;
			// Bounding box: x comes from the outer points only, y from both outer and inner
			// points. Minima start high and maxima start at 0, so a negative coordinate never
			// lowers a maximum.
			for (i = 0; i < vertex_WynikStozekSciety.length; i++) {
				if (minX >= vertex_WynikStozekSciety[i][0]) {
					minX = vertex_WynikStozekSciety[i][0];
				}
				if (maxX <= vertex_WynikStozekSciety[i][0]) {
					maxX = vertex_WynikStozekSciety[i][0];
				}

				if (minY >= vertex_WynikStozekSciety[i][1]) {
					minY = vertex_WynikStozekSciety[i][1];
				}
				if (minY >= vertex_WynikStozekSciety[i][3]) {
					minY = vertex_WynikStozekSciety[i][3];
				}

				if (maxY <= vertex_WynikStozekSciety[i][1]) {
					maxY = vertex_WynikStozekSciety[i][1];
				}
				if (maxY <= vertex_WynikStozekSciety[i][3]) {
					maxY = vertex_WynikStozekSciety[i][3];
				}
			}
            // The box is filled with the translucent red, and STROKE is restored so later
            // highlights draw as outlines again.
            mMyPaint.rysunekElementZaznaczony.setStyle(Paint.Style.FILL_AND_STROKE);
			canvas.drawRect(minX, minY, maxX, maxY, mMyPaint.rysunekElementZaznaczony);
            mMyPaint.rysunekElementZaznaczony.setStyle(Paint.Style.STROKE);
		}
	}
}

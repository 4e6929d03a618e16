/*
 * Custom view that draws one of two pictures, chosen by rysuj_rysunek_boolean: a fixed,
 * dimensioned sketch built from the VertexSzkic().Stozek() point table, or a result outline
 * computed from value_i, value_R, value_r and wynik_stozek. Callers set the inputs and highlight
 * variants through the setters. In sketch mode rysujRysunek scales the table and draws fills,
 * edges and dimension lines, plus the highlight picked by wariant_zaznaczonej_danej. In result
 * mode every onDraw first rebuilds vertices in initVertexDoWyniku, then rysujWynik fills and
 * outlines them and highlights the part picked by wariant_zaznaczonego_wyniku. The Paint objects
 * in mMyPaint are shared by both paths, so their shader and style are replaced or restored around
 * each use.
 */
package pl.quanoria.izolerfree;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class StozekDraw extends View
{
	MyMath mMyMath = new MyMath();
	MyPaint mMyPaint = new MyPaint();
	
	//tablica vertexow rysunku
	private float[][] vertex_RysunekStozek = new VertexSzkic().Stozek();;			
	//dane wejsciowe
	private float  value_R, value_r;
	private int value_i;
	//wyniki obliczen stozka
	private float[] wynik_stozek;
	// zmienna przelaczania sie rysunku Rysunek, Wynik
	boolean rysuj_rysunek_boolean = true;
	
	//PRIVATE------------------------------------
	private Path rysunekPath = new Path();
	/**
	 * Field initializers run after super(c, attrs) returns, so getContext() is already set here;
	 * initPaint, called later in the constructor, turns this density into stroke widths.
	 */
	private float scaleApp = this.getContext().getResources().getDisplayMetrics().scaledDensity;
	private float width_small, width_big;
	private float[][] vertices;
	/**
	 * 0 leaves the sketch unhighlighted; 1 to 3, 4, 5 and 6 each select a group drawn in
	 * rysujRysunek.
	 */
	private int wariant_zaznaczonej_danej = 0;
	/**
	 * Starts above the 9000 limit tested in rysujWynik, so no result element is highlighted until
	 * a variant is set; 0 selects the filled bounding rectangle.
	 */
	private int wariant_zaznaczonego_wyniku = 999999;
	
	double katStart;
	double katPrzyWierzcholkuElementu;
	private static final float PADING_RYSUNEK = 10;
	public float[][] vertex_WynikStozek;
	
	//------------Getter Setter-----------------
	public void setRysuj_rysunek_boolean(boolean rysuj_rysunek_boolean) { this.rysuj_rysunek_boolean = rysuj_rysunek_boolean; }
	/**
	 * These setters only store values and request no redraw, so the caller must invalidate the
	 * view after changing them.
	 */
	public void setWariant_zaznaczonego_wyniku(int wariant_zaznaczonego_wyniku) { this.wariant_zaznaczonego_wyniku = wariant_zaznaczonego_wyniku; }
	public void setWariant_zaznaczonej_danej(int wariant_zaznaczonej_danej) { this.wariant_zaznaczonej_danej = wariant_zaznaczonej_danej; }
	public void setValue_R(float value_R) { this.value_R = value_R; }
	public void setValue_r(float value_r) { this.value_r = value_r; }
	public void setValue_i(int value_i) { this.value_i = value_i; }
	public void setWynik_stozek(float[] wynik_stozek) { this.wynik_stozek = wynik_stozek; }
	
	
	//-----------------Metody----------------------
	public StozekDraw(Context c, AttributeSet attrs) 
	{
		super(c,attrs);
		initPaint();
	}
	
	@Override
	protected void onDraw(Canvas canvas) 
	{
		super.onDraw(canvas);
		
		// Both branches test the same flag, so exactly one picture is drawn per frame.
		if(rysuj_rysunek_boolean)
		{
			rysujRysunek(canvas, PADING_RYSUNEK);
		}
		
		if(!rysuj_rysunek_boolean)
		{
			// Vertices are rebuilt on every frame, which needs value_i of at least 1 and
			// wynik_stozek holding at least 2*value_i+4 entries, because the loop reads up to
			// index 3+2*value_i.
			initVertexDoWyniku();
			rysujWynik(canvas, wariant_zaznaczonego_wyniku);
		}
	}

	private void initPaint()
	{
		width_small = scaleApp;
		// The casts below truncate: a scaledDensity of 2.625 gives a 2 px edge stroke and a 15 px
		// highlight stroke (15.75 truncated), while rysunekTlo keeps the unrounded 2.625.
		width_big = 6 * width_small;
		
		mMyPaint.rysunekKrawedz.setStrokeWidth((int) width_small);
		mMyPaint.rysunekKrawedzGray.setStrokeWidth((int) width_small);
		mMyPaint.rysunekTlo.setStrokeWidth(width_small);
		
		mMyPaint.rysunekElementZaznaczony.setColor(getResources().getColor(R.color.red02));
		mMyPaint.rysunekElementZaznaczony.setStrokeWidth((int) width_big);
		// Alpha 180 of 255 leaves thin edges drawn under the wide highlight partly visible.
		mMyPaint.rysunekElementZaznaczony.setAlpha(180);
		mMyPaint.rysunekElementZaznaczony.setStyle(Paint.Style.STROKE); 
	}
	
	/**
	 * The scaled table returned by skalujVertex replaces the field, so each later draw scales the
	 * already-scaled array; the parameter shadows the class constant of the same name.
	 */
	private void rysujRysunek(Canvas canvas, float PADING_RYSUNEK)
	{
		// skaluj rysunek stozka
		vertex_RysunekStozek = mMyMath.skalujVertex(this,vertex_RysunekStozek,PADING_RYSUNEK);
				
		//TLO elipsa i prostakat
		this.rysunekPath.reset();
		// The background is the quadrilateral 0-4-5-9, filled before any edges so the edges stay
		// on top.
		this.rysunekPath.moveTo(vertex_RysunekStozek[0][0], vertex_RysunekStozek[0][1]);
		this.rysunekPath.lineTo(vertex_RysunekStozek[4][0], vertex_RysunekStozek[4][1]);
		this.rysunekPath.lineTo(vertex_RysunekStozek[5][0], vertex_RysunekStozek[5][1]);
		this.rysunekPath.lineTo(vertex_RysunekStozek[9][0], vertex_RysunekStozek[9][1]);
		this.rysunekPath.lineTo(vertex_RysunekStozek[0][0], vertex_RysunekStozek[0][1]);
		
		// The gradient runs from point 0 toward point 2 shifted 19 px down and mirrors beyond that
		// span.
		mMyPaint.rysunekTlo.setShader(new LinearGradient(vertex_RysunekStozek[0][0], vertex_RysunekStozek[0][1], 
				vertex_RysunekStozek[2][0], vertex_RysunekStozek[2][1]+19,
				getResources().getColor(R.color.lightGray04),
				getResources().getColor(R.color.white02),
				Shader.TileMode.MIRROR) );
		
		canvas.drawPath(this.rysunekPath,mMyPaint.rysunekTlo);
		
		//prostakaty
		this.rysunekPath.reset();
		// Joins i with 9-i, giving five segments: 0-9, 1-8, 2-7, 3-6 and 4-5.
		for(int i=0; i<5;i++)
		{
			this.rysunekPath.moveTo(vertex_RysunekStozek[i][0], vertex_RysunekStozek[i][1]);
			this.rysunekPath.lineTo(vertex_RysunekStozek[9-i][0], vertex_RysunekStozek[9-i][1]);
		}
		canvas.drawPath(this.rysunekPath,mMyPaint.rysunekKrawedz);
		
		//linie przekroju
		this.rysunekPath.reset();
		// The edges 0-4 and 5-9 close the band around the five segments.
		this.rysunekPath.moveTo(vertex_RysunekStozek[0][0], vertex_RysunekStozek[0][1]);
		this.rysunekPath.lineTo(vertex_RysunekStozek[4][0], vertex_RysunekStozek[4][1]);
				
		this.rysunekPath.moveTo(vertex_RysunekStozek[5][0], vertex_RysunekStozek[5][1]);
		this.rysunekPath.lineTo(vertex_RysunekStozek[9][0], vertex_RysunekStozek[9][1]);
		canvas.drawPath(this.rysunekPath,mMyPaint.rysunekKrawedz);
		
		//zaznaczone elementy elipsy
		if(wariant_zaznaczonej_danej >= 1 && wariant_zaznaczonej_danej <=3) 
		{ 
			// Variant 1 gives index 29, 2 gives 35 and 3 gives 41; each group uses six points from
			// index to index+5, so variant 3 reads up to point 46 and the table needs at least 47
			// points.
			int index = 23+(wariant_zaznaczonej_danej*6);
			//krawedz glowny i pomocnicza
			this.rysunekPath.reset();
			this.rysunekPath.moveTo(vertex_RysunekStozek[index][0], vertex_RysunekStozek[index][1]);
			this.rysunekPath.lineTo(vertex_RysunekStozek[index+1][0], vertex_RysunekStozek[index + 1][1]);
			this.rysunekPath.lineTo(vertex_RysunekStozek[index+2][0], vertex_RysunekStozek[index + 2][1]);
			
			this.rysunekPath.moveTo(vertex_RysunekStozek[index+3][0], vertex_RysunekStozek[index + 3][1]);
			this.rysunekPath.lineTo(vertex_RysunekStozek[index+4][0], vertex_RysunekStozek[index + 4][1]);
			this.rysunekPath.lineTo(vertex_RysunekStozek[index+5][0], vertex_RysunekStozek[index + 5][1]);
			
			// This joins the middle points of the two three-point polylines.
			this.rysunekPath.moveTo(vertex_RysunekStozek[index+1][0], vertex_RysunekStozek[index + 1][1]);
			this.rysunekPath.lineTo(vertex_RysunekStozek[index+4][0], vertex_RysunekStozek[index + 4][1]);
			canvas.drawPath(this.rysunekPath,mMyPaint.rysunekElementZaznaczony);
		}
		
			
		//opcje opisu wysokosci
		this.rysunekPath.reset();
		// Draws the long segments 30-33, 36-39 and 42-45.
		for(int i=0;i<3;i++)
		{
			//kologodniej bylo by stworzyc tablice pomocnicza zawierajaca wskazniki do wierzcholkow linii
			canvas.drawLine(vertex_RysunekStozek[30+(6*i)][0], vertex_RysunekStozek[30+(6*i)][1],
							vertex_RysunekStozek[33+(6*i)][0], vertex_RysunekStozek[33+(6*i)][1],
							mMyPaint.rysunekKrawedz);
		}
		for(int i=0; i<5;i++)
		{
			this.rysunekPath.moveTo(vertex_RysunekStozek[41+i][0], vertex_RysunekStozek[41+i][1]); 
			this.rysunekPath.lineTo(vertex_RysunekStozek[42+i][0], vertex_RysunekStozek[42+i][1]);
			this.rysunekPath.moveTo(vertex_RysunekStozek[29+i][0], vertex_RysunekStozek[29+i][1]);
			this.rysunekPath.lineTo(vertex_RysunekStozek[30+i][0], vertex_RysunekStozek[30+i][1]);
			this.rysunekPath.moveTo(vertex_RysunekStozek[35+i][0], vertex_RysunekStozek[35+i][1]);
			this.rysunekPath.lineTo(vertex_RysunekStozek[36+i][0], vertex_RysunekStozek[36+i][1]);
			// The extra increment at i == 1 makes i take 0, 1, 3 and 4, leaving out the middle
			// segments 31-32, 37-38 and 43-44, whose span the long lines above already cover.
			if(i==1) i++;//pomijanie elementu 2
		}
		canvas.drawPath(this.rysunekPath,mMyPaint.rysunekKrawedz);
		
		//opisy wymiarow
		this.rysunekPath.reset();
		// Dashed leader lines join the dimension groups to the corner points 9, 0, 10 and 4.
		this.rysunekPath.moveTo(vertex_RysunekStozek[42][0], vertex_RysunekStozek[42][1]);
		this.rysunekPath.lineTo(vertex_RysunekStozek[9][0], vertex_RysunekStozek[9][1]);
		this.rysunekPath.lineTo(vertex_RysunekStozek[36][0], vertex_RysunekStozek[36][1]);
		
		this.rysunekPath.moveTo(vertex_RysunekStozek[45][0], vertex_RysunekStozek[45][1]);
		this.rysunekPath.lineTo(vertex_RysunekStozek[0][0], vertex_RysunekStozek[0][1]);
		this.rysunekPath.lineTo(vertex_RysunekStozek[30][0],vertex_RysunekStozek[30][1]);
		
		this.rysunekPath.moveTo(vertex_RysunekStozek[39][0], vertex_RysunekStozek[39][1]);
		this.rysunekPath.lineTo(vertex_RysunekStozek[10][0], vertex_RysunekStozek[10][1]);
		
		this.rysunekPath.moveTo(vertex_RysunekStozek[4][0], vertex_RysunekStozek[4][1]);
		this.rysunekPath.lineTo(vertex_RysunekStozek[33][0], vertex_RysunekStozek[33][1]);
		canvas.drawPath(this.rysunekPath,mMyPaint.rysunekWymiarPrzerywana);
		
		//gorny elipsa
		mMyPaint.rysunekTlo.setShader(new RadialGradient(
				vertex_RysunekStozek[28][0], vertex_RysunekStozek[11][1], 
				vertex_RysunekStozek[14][0]-vertex_RysunekStozek[28][0],
				Color.WHITE,
				getResources().getColor(R.color.lightGray04),
				Shader.TileMode.MIRROR) );
		// The gradient is centred at the x of point 28 and the y of point 11, while the circle
		// itself uses point 11 and reaches to point 14; it is filled first, then outlined with the
		// same geometry.
		canvas.drawCircle(vertex_RysunekStozek[11][0], vertex_RysunekStozek[11][1],
						vertex_RysunekStozek[14][0]-vertex_RysunekStozek[11][0],
						mMyPaint.rysunekTlo);
		canvas.drawCircle(vertex_RysunekStozek[11][0], vertex_RysunekStozek[11][1],
				vertex_RysunekStozek[14][0]-vertex_RysunekStozek[11][0],
				mMyPaint.rysunekKrawedz);	
		
		//zaznaczony krty elipsy gornej
		for(int i=0; i<8;i++) 
		{
			// Eight segments, from point 12+i to point 21+i for i from 0 to 7.
			canvas.drawLine(vertex_RysunekStozek[12+i][0], vertex_RysunekStozek[12+i][1],
					vertex_RysunekStozek[21+i][0], vertex_RysunekStozek[21+i][1],
					mMyPaint.rysunekKrawedz);
		}
		// The shader is cleared and then at once replaced, so rysunekTlo leaves this method still
		// holding the lower gradient until the background step of the next draw sets a new one.
		mMyPaint.rysunekTlo.setShader(null);
		
		//dolny elipsa
		mMyPaint.rysunekTlo.setShader(new RadialGradient(
				vertex_RysunekStozek[20][0], vertex_RysunekStozek[20][1], 
				vertex_RysunekStozek[23][0]-vertex_RysunekStozek[20][0],
				Color.WHITE,
				getResources().getColor(R.color.lightGray02),
				Shader.TileMode.MIRROR) );
		// The lower circle is centred at point 20, with its radius reaching the x of point 23.
		canvas.drawCircle(vertex_RysunekStozek[20][0], vertex_RysunekStozek[20][1],
						vertex_RysunekStozek[23][0]-vertex_RysunekStozek[20][0],
						mMyPaint.rysunekTlo);
		canvas.drawCircle(vertex_RysunekStozek[20][0], vertex_RysunekStozek[20][1],
				vertex_RysunekStozek[23][0]-vertex_RysunekStozek[20][0],
				mMyPaint.rysunekKrawedz);
		
		//sodek elipsy
		canvas.drawLine(vertex_RysunekStozek[20][0]-(canvas.getWidth()/70), vertex_RysunekStozek[20][1],
						vertex_RysunekStozek[20][0]+(canvas.getWidth()/70), vertex_RysunekStozek[20][1],
						mMyPaint.rysunekKrawedz); 
		// getWidth()/70 and getWidth()/50 are integer divisions: on a 1080 px canvas the cross
		// arms are 15 px at point 20 and 21 px at point 11.
		canvas.drawLine(vertex_RysunekStozek[20][0], vertex_RysunekStozek[20][1]-canvas.getWidth()/70,
						vertex_RysunekStozek[20][0], vertex_RysunekStozek[20][1]+canvas.getWidth()/70,
						mMyPaint.rysunekKrawedz);
		
		//gora elipsy
		canvas.drawLine(vertex_RysunekStozek[11][0]-(canvas.getWidth()/50), vertex_RysunekStozek[11][1],
						vertex_RysunekStozek[11][0]+(canvas.getWidth()/50), vertex_RysunekStozek[11][1],
						mMyPaint.rysunekKrawedz); 
		canvas.drawLine(vertex_RysunekStozek[11][0], vertex_RysunekStozek[11][1]-canvas.getWidth()/50,
						vertex_RysunekStozek[11][0], vertex_RysunekStozek[11][1]+canvas.getWidth()/50,
						mMyPaint.rysunekKrawedz);
		
		//promieni i wysokosc vylko gdyz opcja zaznaczona
		if(wariant_zaznaczonej_danej == 5)	
		{
			for(int i=0; i<4;i++)
			{
				// The wide highlight is drawn first and the thin edge over it, so the centre line
				// stays visible inside the band.
				canvas.drawLine(vertex_RysunekStozek[12+i][0], vertex_RysunekStozek[12+i][1], 
						vertex_RysunekStozek[16+i][0], vertex_RysunekStozek[16+i][1],
						mMyPaint.rysunekElementZaznaczony);
				canvas.drawLine(vertex_RysunekStozek[12+i][0], vertex_RysunekStozek[12+i][1], 
						vertex_RysunekStozek[16+i][0], vertex_RysunekStozek[16+i][1],
						mMyPaint.rysunekKrawedz);
			}
		}
		
		//osie U V srodka elipsy
		this.rysunekPath.reset();
		// This L shape runs from (x of 11, y of 20) to point 20, then up to (x of 20, y of 11),
		// linking the two circle centres with one horizontal and one vertical leg.
		this.rysunekPath.moveTo(vertex_RysunekStozek[11][0],vertex_RysunekStozek[20][1]);
		this.rysunekPath.lineTo(vertex_RysunekStozek[20][0],vertex_RysunekStozek[20][1]);
		this.rysunekPath.lineTo(vertex_RysunekStozek[20][0],vertex_RysunekStozek[11][1]);
		
		// The small ticks are ±4 raw pixels and are not scaled by density.
		this.rysunekPath.moveTo(vertex_RysunekStozek[11][0]-4, vertex_RysunekStozek[20][1]+4);
		this.rysunekPath.lineTo(vertex_RysunekStozek[11][0]+4, vertex_RysunekStozek[20][1]-4);
		this.rysunekPath.moveTo(vertex_RysunekStozek[20][0]-4, vertex_RysunekStozek[11][1]+4);
		this.rysunekPath.lineTo(vertex_RysunekStozek[20][0]+4, vertex_RysunekStozek[11][1]-4);
		canvas.drawPath(this.rysunekPath,mMyPaint.rysunekKrawedz);	
		
		//zaznaczona odleglosc miedzy srodkami stozka
		this.rysunekPath.reset();
		// The path is reset just before this, so when the variant is neither 4 nor 6 an empty path
		// is drawn; variant 4 highlights the horizontal leg and variant 6 the vertical one.
		if(wariant_zaznaczonej_danej == 4)
		{
			this.rysunekPath.moveTo(vertex_RysunekStozek[11][0],vertex_RysunekStozek[20][1]);
			this.rysunekPath.lineTo(vertex_RysunekStozek[20][0],vertex_RysunekStozek[20][1]);
		}
		if(wariant_zaznaczonej_danej == 6)
		{
			this.rysunekPath.moveTo(vertex_RysunekStozek[20][0],vertex_RysunekStozek[20][1]);
			this.rysunekPath.lineTo(vertex_RysunekStozek[20][0],vertex_RysunekStozek[11][1]);
		}
		canvas.drawPath(this.rysunekPath,mMyPaint.rysunekElementZaznaczony);
	}

	/**
	 * Builds 2*value_i+2 points in unscaled units, each placed from earlier ones by an edge length
	 * taken from wynik_stozek and an angle, then scales the result and centres it on the canvas.
	 */
	private void initVertexDoWyniku()
	{
		//deklaracja wierzcholkow do wyniku
		this.vertices = new float[this.value_i*2+2][2];
		
		//kat rozwarcory pojedyczgo elementu w radianach
		double katStart = Math.toRadians(360/(float)value_i)/2;// /2 bo w kazdym kwadracie pe lne dwa promienie krawedzi
				
		//dlugosci dwoch wysokosci w kazdym kwadracie tworzonego wielokata
		float wyskoscHZewnetzna = (float) (2*(Math.sin(katStart)*value_R/2));//musza byc rowne dlugosci przeciwleglej krawedzi
		// With value_i = 6, katStart is 30 degrees (0.5236 rad); 2*(sin*R/2) reduces to
		// sin(katStart)*R, so R = 10 gives 5 and r = 4 gives 2. Here katStart is a local that
		// shadows the field.
		float wyskoscHWewnetrzna = (float) (2*(Math.sin(katStart)*value_r/2));
				
		//punkt cognieca
		vertices[0][0] = 0; 
		// Point 0 sits at the origin and point 1 is wynik_stozek[3] away along y; the tiny x
		// offset keeps the two x values of the first edge different.
		vertices[0][1] = 0;
			
		vertices[1][0] = 0.0001f; // 0.0001f nie moze byc nul zeby avtan nie bazgroly
		vertices[1][1] = this.wynik_stozek[3];
		
		double katPrzyWierzcholkuElementu;
		//pozycji wierzcholkow pwnych wierzcholkow wielokata 2i
		for (int j=0; j < ((2*this.value_i));j++)
		{
			//wylicz arcus tangens aktualnego boku
			katPrzyWierzcholkuElementu = Math.atan(mMyMath.rownanieProstej(vertices[j][0],vertices[j][1],vertices[j+1][0],vertices[j+1][1])[0]);
			// The loop advances j by 2 per pass (loop step plus j++), and each pass fills points
			// j+2 and j+3; for value_i = 2, j takes 0 and 2 and fills slots 2 to 5 of 6. atan
			// spans only half a turn, so π is added in these two sign and y-order cases to pick
			// the opposite direction.
			if (katPrzyWierzcholkuElementu>0 && (vertices[j][1]<vertices[j+1][1]))
			{
				katPrzyWierzcholkuElementu+= Math.PI;
			}
			if (katPrzyWierzcholkuElementu<0 && (vertices[j][1]>vertices[j+1][1]))
			{
				katPrzyWierzcholkuElementu+= Math.PI;
			} 
			//przypisz wspolrzedne wysokosci wewnetrznej, znajac kat i dlugosc 
			katStart = mMyMath.twierdzenieCos(wynik_stozek[3+j], wynik_stozek[3+j+1], wyskoscHWewnetrzna);
			// Point j+2 lies wynik_stozek[4+j] away from point j+1, turned by the angle from
			// twierdzenieCos (inner height) relative to the edge direction.
			vertices[2+j][0] = (float) (vertices[j+1][0] + wynik_stozek[3+j+1]*Math.cos(katPrzyWierzcholkuElementu + katStart));
			vertices[2+j][1] = (float) (vertices[j+1][1] + wynik_stozek[3+j+1]*Math.sin(katPrzyWierzcholkuElementu + katStart)); 
			/* wysokosci wewnetrzne i zewnetrzne musza za pomoca twierdzenia cos
			 * muszn bedzie uwzne zai kata atan wspolrze rzednyc krawedzi w kazdym kroku
			 * powyzna funkcja wywolana 2*ui
			*/
				
			katPrzyWierzcholkuElementu = Math.atan(mMyMath.rownanieProstej(vertices[j+1][0],vertices[j+1][1],vertices[j+2][0],vertices[j+2][1])[0]);
			// For the edge from j+1 to j+2, π is subtracted instead and the turn below is
			// negative, so point j+3 falls on the other side of that edge.
			if (katPrzyWierzcholkuElementu>0 && (vertices[j+1][1]<vertices[j+2][1]))
				katPrzyWierzcholkuElementu-=Math.PI;
			if (katPrzyWierzcholkuElementu<0 && (vertices[j+1][1]>vertices[j+2][1]))
				katPrzyWierzcholkuElementu-=Math.PI;
			
			// Uses the outer height; point j+3 lies wynik_stozek[5+j] away from point j+2.
			katStart = mMyMath.twierdzenieCos(wynik_stozek[3+j+1], wynik_stozek[3+j+2], wyskoscHZewnetzna);
			vertices[2+j+1][0] = (float) (vertices[2+j][0] + wynik_stozek[3+j+2]*Math.cos(katPrzyWierzcholkuElementu - katStart));
			vertices[2+j+1][1] = (float) (vertices[2+j][1] + wynik_stozek[3+j+2]*Math.sin(katPrzyWierzcholkuElementu - katStart));
				
			// pomijanie elementu tam gdzie elipsa lepiej z init
			j++;
		}
		
		//skaluj wektor wynikowy
		mMyMath.skalujVertex(this,vertices,PADING_RYSUNEK);
		//wyposrodkuj wektor wynikowy po OX i OY tak aby srodek wieloboka w srodku canvy
		mMyMath.wyposrodkujVertex_OX(this,vertices);
		// Scaling and centring run only after all points exist, because every point is placed
		// relative to earlier ones in unscaled units.
		mMyMath.wyposrodkujVertex_OY(this,vertices);
	}
	
	private void rysujWynik(Canvas ca,int whatVariantSelected)
	{
		// This local instance shadows the mMyMath field.
		MyMath mMyMath  = new MyMath(); 
		//skrajne wierzcholki wielokata
		float[][] vertices_skajne;
		// The extreme points are used only by variant 0, to size the filled rectangle.
		vertices_skajne = mMyMath.GetSkrajneWierzcholki(vertices);
		
		//deklaracja koloru gradientu
		mMyPaint.rysunekTlo.setShader(new LinearGradient(vertices[0][0], vertices[0][1], vertices[1+2*value_i][0], vertices[1+2*value_i][1],
				getResources().getColor(R.color.ligthBronz01),
				getResources().getColor(R.color.ligthBronz02),
				Shader.TileMode.MIRROR) );
		
		//tlo
		rysunekPath.reset();
		// The outline runs forward through the even points 0 to 2*value_i, then back through the
		// odd points from 2*value_i+1 down to 1; for value_i = 2 the order is 0, 2, 4, 5, 3, 1.
		rysunekPath.moveTo(vertices[0][0], vertices[0][1]);
		
		//from 1 do n
		for(int i=0;i<2*this.value_i+1;i+=2) 
			rysunekPath.lineTo(vertices[i][0], vertices[i][1]);
			
		//from n do 0
		for(int i=2*this.value_i+1;i>0;i-=2)
			rysunekPath.lineTo(vertices[i][0], vertices[i][1]);
			
		ca.drawPath(rysunekPath, mMyPaint.rysunekTlo);
			
		//podswitlie zewnerza
		if(whatVariantSelected == 2)
		{
			rysunekPath.reset();
			// Variant 2 traces the odd chain from 1 to 2*value_i+1.
			rysunekPath.moveTo(vertices[1][0], vertices[1][1]);
			for(int i=1; i <=2*this.value_i+1;i+=2)
				rysunekPath.lineTo(vertices[i][0], vertices[i][1]);
			ca.drawPath(rysunekPath, mMyPaint.rysunekElementZaznaczony);
		}
		
		//wyniokowi wieloboka 
		if(whatVariantSelected == 1)
		{
			rysunekPath.reset();
			// Variant 1 traces the even chain from 0 to 2*value_i.
			rysunekPath.moveTo(vertices[0][0], vertices[0][1]);
			for(int i=0; i <2*this.value_i+1;i+=2)
				rysunekPath.lineTo(vertices[i][0], vertices[i][1]);
			ca.drawPath(rysunekPath, mMyPaint.rysunekElementZaznaczony);
		}
				
		//podkreslenie wybranego element, procz szerokosci, jesszcze pokrycie
		if(whatVariantSelected>2 && whatVariantSelected<9000)
		{
			// Highlights the segment from w-3 to w-2: w = 3 gives 0-1 and w = 4 gives 1-2, while
			// the largest in-range w, 2*value_i+3, gives 2*value_i to 2*value_i+1.
			ca.drawLine(vertices[whatVariantSelected-3][0],vertices[whatVariantSelected-3][1],
						vertices[whatVariantSelected-2][0],vertices[whatVariantSelected-2][1],
						mMyPaint.rysunekElementZaznaczony);
			// The first and last segments are highlighted together whenever either one is chosen.
			if(whatVariantSelected==3 || whatVariantSelected==2*this.value_i+3)
			{
				ca.drawLine(vertices[2*this.value_i][0],vertices[2*this.value_i][1],
						vertices[2*this.value_i+1][0],vertices[2*this.value_i+1][1],
						mMyPaint.rysunekElementZaznaczony);
				
				ca.drawLine(vertices[0][0],vertices[0][1],
						vertices[1][0],vertices[1][1],
						mMyPaint.rysunekElementZaznaczony);
			}
		}
		//bolk scian bez wierzchu i podkeadu oraz szczyt wysokosci
		for(int i=0; i<2*this.value_i+1;i++)
		{
			// Even i draws segments 0-1, 2-3 and so on with the main edge paint, and odd i draws
			// 1-2, 3-4 and so on in gray; the i to i+2 lines below trace each chain, and stop at i
			// < 2*value_i to stay inside the array.
			if(i%2 == 0)//i patsi []
				ca.drawLine(vertices[i][0],vertices[i][1],
							vertices[i+1][0],vertices[i+1][1], mMyPaint.rysunekKrawedz);
			else //i niepasi {}
				ca.drawLine(vertices[i][0],vertices[i][1],
						vertices[i+1][0],vertices[i+1][1], mMyPaint.rysunekKrawedzGray);
			//powierzchnia gorna i dolna
			if(i<2*value_i)
				ca.drawLine(vertices[i][0],vertices[i][1],
							vertices[i+2][0],vertices[i+2][1], mMyPaint.rysunekKrawedz);
		}
		
		//wyniokowi i podkela
		mMyPaint.rysunekElementZaznaczony.setStyle(Paint.Style.FILL_AND_STROKE);
		// The style is switched to fill only for this rectangle and restored to STROKE afterwards,
		// because the other highlights share this paint as a stroke. The rectangle takes its x
		// bounds from extreme entries 3 and 1 and its y bounds from entries 0 and 2.
		if(whatVariantSelected==0)
			ca.drawRect(vertices_skajne[3][0], vertices_skajne[0][1], vertices_skajne[1][0], vertices_skajne[2][1],
					mMyPaint.rysunekElementZaznaczony);
		mMyPaint.rysunekElementZaznaczony.setStyle(Paint.Style.STROKE);
		
	}
}
